/*
 * Top-level application for the search form. init loads the UI phrases, builds a SearchPattern
 * inside a fixed 390×265 container and applies any collection and query passed in as applet
 * parameters. Phrases must be set before the pattern is built, and the pattern must exist before
 * setQueryData, which writes into it. The other public methods read or write the pattern's
 * collection and query for outside callers, and main runs the same application in a standalone
 * window.
 */
import java.applet.Applet;

import netscape.application.AWTCompatibility;
import netscape.application.Application;
import netscape.application.ContainerView;
import netscape.application.ExternalWindow;
import netscape.application.Size;
import netscape.application.Target;
import netscape.application.View;

public class SearchInterface extends Application implements Target {

    LangPhrase phrases;
    ContainerView view;
    public SearchPattern pattern;

    public void init() {
        super.init();
        int x= 0;
        int y= 0;
        int   w= 390;
        int  h= 265;

        // Runs before the pattern is created so that the pattern's labels can use these phrases.
        setPhrases();

        view= new ContainerView(x, y, w, h);
        pattern= new SearchPattern(view, null, x, y, w, h);
        // Needs pattern to exist, because it forwards the parameters into it.
        setQueryData();


        view.addSubview(pattern.getView());

        mainRootView().addSubview(view);
    }

    void setQueryData() {
        // Each parameter is applied only when present; otherwise the pattern keeps its defaults.
        Applet applet= AWTCompatibility.awtApplet();
        if (applet != null) {
            if(applet.getParameter("NS-collection")!= null)
                setCollectionName(applet.getParameter("NS-collection"));
            if(applet.getParameter("NS-display-query")!= null)
                setSearchQuery(applet.getParameter("NS-display-query"));
        }
    }

    void setPhrases() {
        phrases= new LangPhrase();
        phrases.setStatic(phrases);

        Applet applet= AWTCompatibility.awtApplet();
        // Under an applet, every label comes from a named page parameter and may be null when that
        // parameter is absent. Without an applet, fixed Polish phrases are used.
        if (applet != null) {
            phrases.set_search(applet.getParameter("search-applet-search"));
            phrases.set_search_in(applet.getParameter("search-applet-search-in"));
            phrases.set_for(applet.getParameter("search-applet-for"));
            phrases.set_advanced(applet.getParameter("search-applet-advanced"));
            phrases.set_help(applet.getParameter("search-applet-help"));
            phrases.set_add_line(applet.getParameter("search-applet-add-line"));
            phrases.set_undo_line(applet.getParameter("search-applet-undo-line"));
            phrases.set_clear(applet.getParameter("search-applet-clear"));
            phrases.set_and_search_for(applet.getParameter("search-applet-and-search-for"));
            phrases.set_or_search_for(applet.getParameter("search-applet-or-search-for"));
            phrases.set_words(applet.getParameter("search-applet-words"));
            phrases.set_words_in_proximity(applet.getParameter("search-applet-words-in-proximity"));
            phrases.set_phrase(applet.getParameter("search-applet-phrase"));
            phrases.set_literal(applet.getParameter("search-applet-literal"));
            phrases.set_attribute(applet.getParameter("search-applet-attribute"));
            phrases.set_any_pattern(applet.getParameter("search-applet-any-pattern"));
            phrases.set_that(applet.getParameter("search-applet-that"));
            phrases.set_contains(applet.getParameter("search-applet-contains"));
            phrases.set_starts(applet.getParameter("search-applet-starts"));
            phrases.set_ends(applet.getParameter("search-applet-ends"));
            phrases.set_matches(applet.getParameter("search-applet-matches"));
            phrases.set_has_a_substring(applet.getParameter("search-applet-has-a-substring"));
        }
        else {
            phrases.set_search_in("Szukaj w:");
            phrases.set_for("czego:");
            phrases.set_advanced("Zaawansowany");
            phrases.set_search("Szukaj");
            phrases.set_help("Pomoc");
            phrases.set_add_line("Dodaj linie");
            phrases.set_undo_line("Skresl linie");
            phrases.set_clear("Wymaz");
            phrases.set_and_search_for("i szukaj w ...");
            phrases.set_or_search_for("lub szukaj w ...");
            phrases.set_words("slow");
            phrases.set_words_in_proximity("slow blisko siebie");
            phrases.set_phrase("sekwencji slow");
            phrases.set_literal("doslownych wyrazen");
            phrases.set_attribute("atrybutow");
            phrases.set_any_pattern("dowolnych wyrazen");
            phrases.set_that("ktory");
            phrases.set_contains("zawiera");
            phrases.set_starts("zaczyna sie");
            phrases.set_ends("konczy sie");
            phrases.set_matches("pasuje do");
            phrases.set_has_a_substring("zawiera tekst");
        }

    }

    public String getSearchQuery() {
        String st= "";
        // Sends OK to the base expression first so that any pending entry reaches the query area
        // before it is read.
        pattern.baseExp.performCommand("InputWidget.OK", this);
        // Copies the area text with every newline and carriage return removed, so an area holding
        // "a\nb\n" yields "ab".
        for (int ii= 0;ii<pattern.query.area.stringValue().length(); ii++)
            if( (pattern.query.area.stringValue().charAt(ii)!= '\n')
                    &&(pattern.query.area.stringValue().charAt(ii) != '\r') )
                st= st+ pattern.query.area.stringValue().charAt(ii);
        return st;
    }

    public String getCollectionName() {
        // Reads the name field of whichever collection the collection view reports as active.
        return pattern.collectionView.activeCollection().CollectionName;
    }

    public void setSearchQuery(String st) {
        pattern.setSearchQuery(st);
    }

    public void setCollectionName(String st) {
        pattern.setCollectionName(st);
    }


    public String getAbout() {
        // Builds a new About object only to read its cpr text.
        About about= new About();
        return about.cpr.stringValue();
    }

    public  void performCommand(String command, Object arg) {

    }

    /**
     * Standalone entry point: roots the application in an external window sized for its content
     * view, shows the window, runs the event loop and exits the JVM when run returns.
     */
    public static void main(String[] args)   {
        SearchInterface app = new SearchInterface();
        ExternalWindow  win = new ExternalWindow();
        app.setMainRootView(win.rootView());
        Size size = win.windowSizeForContentSize(app.view.width(), app.view.height());
        win.sizeTo(size.width, size.height);
        win.show();
        app.run();
        System.exit(0);
    }

}
