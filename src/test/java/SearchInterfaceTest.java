/*
 * Runs the search window as a user would, against a SearchServer started on a free port. The
 * "codebase" property points the app at that server, and page parameters are set as system
 * properties before start builds the app. The Driver helpers pick, type, click, enter and leave
 * act on the widgets. System.out is captured because each page the app opens is printed as a line
 * of target and URL. Each test builds a fresh app, and restore puts back the shared properties
 * afterwards.
 */
import static netscape.application.Driver.click;
import static netscape.application.Driver.enter;
import static netscape.application.Driver.leave;
import static netscape.application.Driver.pick;
import static netscape.application.Driver.title;
import static netscape.application.Driver.titles;
import static netscape.application.Driver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.ServerSocket;

import netscape.application.ExternalWindow;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The search window's jobs, driven as the user drives them, against the search server stand-in. */
public class SearchInterfaceTest {
    static SearchServer server;
    static String base;
    /**
     * These are cleared after every test so that one test's page parameters do not leak into the
     * next.
     */
    static final String[] PARAMETERS = {"search-applet-search", "search-applet-help", "NS-collection", "NS-display-query"};
    PrintStream stdout = System.out;
    ByteArrayOutputStream shown = new ByteArrayOutputStream();
    SearchInterface app;
    SearchPattern sp;
    BaseSearchExp exp;

    @BeforeClass
    public static void startServer() throws Exception {
        int port;
        // Binding port 0 and then closing it yields a port that is free for the server to take.
        try (ServerSocket free = new ServerSocket(0)) { port = free.getLocalPort(); }
        server = new SearchServer(port, "stubs/collections.tsv");
        server.start();
        base = "http://127.0.0.1:" + port;
        // The trailing slash is kept; the app takes the server's host and port from this value.
        System.setProperty("codebase", base + "/");
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.socket.close();
        System.clearProperty("codebase");
    }

    @Before
    public void captureOutput() {
        // Autoflush makes each printed page line reach the buffer at once.
        System.setOut(new PrintStream(shown, true));
    }

    @After
    public void restore() {
        System.setOut(stdout);
        // Some tests point codebase elsewhere, so it is reset here for the next test.
        System.setProperty("codebase", base + "/");
        for (String name : PARAMETERS) System.clearProperty(name);
    }

    /** What SearchInterface.main does before run(). */
    void start() {
        app = new SearchInterface();
        app.setMainRootView(new ExternalWindow().rootView());
        sp = app.pattern;
        exp = sp.baseExp;
    }

    String area() {
        return sp.query.area.stringValue();
    }

    /**
     * Picks the expression kind by its index in the popup, types into the entry of the widget that
     * kind shows, and adds the line to the query area.
     */
    void addLine(int kind, String text) {
        pick(exp.exp, kind);
        type(((ContentSearch) exp.activeInputWidget).entry, text);
        click(exp.boolop.next);
    }

    @Test
    public void startsWithTheServersCollections() throws Exception {
        start();
        // The menu titles come from the server's collection list; "docs" shows its name, as it has
        // no alias.
        assertEquals("Web Pages, docs", titles(sp.collectionView.menu));
        assertEquals("web_htm", app.getCollectionName());
        assertEquals("Search in:", sp.collectionView.label.stringValue());
        assertTrue(sp.collectionView.advancedButton.state());
        assertEquals("Words, Words in Proximity, Phrase, Literal, Attribute, Any Pattern", titles(exp.exp));
        assertTrue(exp.boolop.isInViewHierarchy() && exp.boolop.help.isInViewHierarchy());
        assertEquals("Add Line", title(exp.boolop.next));
        assertTrue(sp.query.isInViewHierarchy() && sp.query.area.isInViewHierarchy());
        assertEquals("Undo Line, Clear", title(sp.query.undo) + ", " + title(sp.query.clear));
        // Pointing codebase at a port with no listener makes the collection read fail, so a second
        // start has no menu and no Advanced check.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("codebase", "http://127.0.0.1:" + closed.getLocalPort() + "/");
        }
        start();
        assertTrue(sp.collectionView.menu == null && !sp.collectionView.advancedButton.isInViewHierarchy());
    }

    @Test
    public void pageParametersSetTitlesCollectionAndQuery() {
        System.setProperty("search-applet-search", "Find");
        System.setProperty("search-applet-help", "");
        System.setProperty("NS-collection", "docs");
        // The query is split before each operator, one line each, so the area gets "cat",
        // "<and>dog" and "<or>bird"; the empty help parameter leaves the title "Help".
        System.setProperty("NS-display-query", "cat<and>dog<or>bird");
        start();
        assertEquals("Find", title(exp.boolop.search));
        assertEquals("Find", title(exp.search));
        assertEquals("Help", title(exp.boolop.help));
        assertEquals("docs", app.getCollectionName());
        assertEquals("cat\n<and>dog\n<or>bird\n", area());
    }

    @Test
    public void collectionChoiceLoadsItsAttributes() {
        start();
        // Index 1, docs, has no attributes, so the Attribute kind drops out and the popup shows 5
        // kinds; web_htm brings it back.
        pick(sp.collectionView.menu, 1);
        assertEquals("Words, Words in Proximity, Phrase, Literal, Any Pattern", titles(exp.exp));
        pick(sp.collectionView.menu, 0);
        assertEquals("Words, Words in Proximity, Phrase, Literal, Attribute, Any Pattern", titles(exp.exp));
        assertEquals("title, author, modified", titles(exp.docfields.attr));
        // A collection chosen while Advanced is off still sets which kinds appear once Advanced is
        // back on.
        click(sp.collectionView.advancedButton);
        pick(sp.collectionView.menu, 1);
        click(sp.collectionView.advancedButton);
        assertEquals("Words, Words in Proximity, Phrase, Literal, Any Pattern", titles(exp.exp));
    }

    @Test
    public void eachKindShowsItsWidgetAndMakesItsExpression() {
        start();
        // Each row holds the widget, the typed text and the line it should produce; for example,
        // Words turns "cat,dog bird" into "cat, dog, bird".
        Object[][] kinds = {{exp.words, "cat,dog bird", "cat, dog, bird"}, {exp.near, "cat dog", "<near>(cat, dog)"},
                {exp.phrase, "black cat", "black cat"}, {exp.literal, "black cat", "\"black cat\""},
                {exp.docfields, "cat", "title <contains> cat"}, {exp.anyexp, "cat <or> dog", "cat <or> dog"}};
        // Only the picked kind's widget may be in the hierarchy; anyexpSimple never is while
        // Advanced is on.
        netscape.application.View[] widgets = {exp.words, exp.near, exp.phrase, exp.literal, exp.docfields, exp.anyexp, exp.anyexpSimple};
        for (int i = 0; i < kinds.length; i++) {
            pick(exp.exp, i);
            for (netscape.application.View widget : widgets)
                assertEquals(widget == kinds[i][0], widget.isInViewHierarchy());
            // Clearing first leaves exactly the one new line in the area.
            click(sp.query.clear);
            type(i == 4 ? exp.docfields.entry : ((ContentSearch) kinds[i][0]).entry, (String) kinds[i][1]);
            click(exp.boolop.next);
            assertEquals(kinds[i][2] + "\n", area());
        }
    }

    /**
     * Add Line empties the entry; choosing Or before the second line gives that line the "<or>"
     * prefix.
     */
    void addTwoLines() {
        addLine(0, "cat dog");
        assertEquals("", exp.words.entry.stringValue());
        click(exp.boolop.or);
        addLine(2, "black cat");
        assertEquals("", exp.phrase.entry.stringValue());
    }

    @Test
    public void addLineJoinsLinesWithTheChosenOperator() {
        start();
        addTwoLines();
        assertEquals("cat, dog\n<or>black cat\n", area());
    }

    @Test
    public void undoLineAndClear() {
        start();
        addTwoLines();
        click(sp.query.undo);
        // Undo drops only the last line, leaving one item.
        assertFalse(area().contains("black cat"));
        assertEquals(1, sp.query.area.itemCount());
        type(exp.phrase.entry, "half typed");
        // Clear empties both the area and the half-typed entry.
        click(sp.query.clear);
        assertEquals("", area());
        assertEquals("", exp.phrase.entry.stringValue());
    }

    @Test
    public void advancedOffLeavesTheAnyPatternFieldAlone() {
        start();
        addLine(0, "cat dog");
        // With Advanced off, the search uses only the simple field, "bird", and ignores the "cat,
        // dog" line still in the area.
        click(sp.collectionView.advancedButton);
        assertFalse(exp.exp.isInViewHierarchy() || exp.boolop.isInViewHierarchy() || sp.query.isInViewHierarchy());
        assertTrue(exp.anyexpSimple.isInViewHierarchy() && exp.search.isInViewHierarchy() && exp.help.isInViewHierarchy());
        type(exp.anyexpSimple.entry, "bird");
        click(exp.search);
        assertEquals("ns_search_results " + base + "/search?NS-collection=web_htm&NS-query=bird&NS-doc-number=20&NS-search-page=result\n", shown.toString());
        click(sp.collectionView.advancedButton);
        assertTrue(exp.exp.isInViewHierarchy() && exp.boolop.isInViewHierarchy() && sp.query.isInViewHierarchy());
        assertFalse(exp.anyexpSimple.isInViewHierarchy() || exp.search.isInViewHierarchy());
        // Turning Advanced back on shows all 6 kinds with Any Pattern selected.
        assertEquals(6, exp.exp.count());
        assertEquals("Any Pattern", exp.exp.selectedItem().toString());
        assertTrue(exp.anyexp.isInViewHierarchy());
    }

    @Test
    public void searchOpensTheResultPage() {
        start();
        // Search with an empty area opens nothing.
        click(exp.boolop.search);
        assertEquals("", shown.toString());
        addTwoLines();
        // The lines are joined without newlines and form-encoded: the comma becomes %2C, a space
        // becomes +, and < and > become %3C and %3E.
        String page = "ns_search_results " + base + "/search?NS-collection=web_htm&NS-query=cat%2C+dog%3Cor%3Eblack+cat&NS-doc-number=20&NS-search-page=result\n";
        click(exp.boolop.search);
        assertEquals(page, shown.toString());
        shown.reset();
        pick(exp.exp, 0);
        // Leaving the entry does not search, but Return in it sends the search and opens the same
        // page.
        leave(exp.words.entry);
        assertEquals("", shown.toString());
        enter(exp.words.entry);
        assertEquals(page, shown.toString());
    }

    @Test
    public void helpOpensTheHelpPage() {
        start();
        click(exp.boolop.help);
        assertEquals("_blank " + base + "/help/srchhelp.htm\n", shown.toString());
        // The codebase has no port, and both the help page and the later search come out with port
        // 80, read from the codebase as it stands when each is opened.
        System.setProperty("codebase", "http://127.0.0.1/");
        shown.reset();
        new SearchHelp().showHelp();
        addLine(0, "cat");
        click(exp.boolop.search);
        assertEquals("_blank http://127.0.0.1:80/help/srchhelp.htm\n"
                + "ns_search_results http://127.0.0.1:80/search?NS-collection=web_htm&NS-query=cat&NS-doc-number=20&NS-search-page=result\n", shown.toString());
    }

    @Test
    public void pageCalls() {
        start();
        addTwoLines();
        // getSearchQuery joins the area lines with nothing in between.
        assertEquals("cat, dog<or>black cat", app.getSearchQuery());
        app.setCollectionName("docs");
        assertEquals("docs", app.getCollectionName());
        // Choosing docs from the page also reloads the kinds: 5 without Attribute.
        assertEquals(5, exp.exp.count());
        app.setSearchQuery("a<and>b");
        assertEquals("a\n<and>b\n", area());
        click(sp.query.undo);
        // After the undo only "a" is left; the further undos on one line and then on none give an
        // empty query.
        assertEquals("a", app.getSearchQuery());
        click(sp.query.undo);
        click(sp.query.undo);
        assertEquals("", app.getSearchQuery());
        assertEquals(new About().cpr.stringValue(), app.getAbout());
        assertTrue(app.getAbout().length() > 0);
    }
}
