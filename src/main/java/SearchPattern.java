/*
 * Search form controller. It builds the collection selector, the expression builder (baseExp) and
 * the query area, then routes button and popup commands among them. Each line of the query area is
 * one clause: entering an expression appends a line, prefixed by the boolean operator when that
 * control is shown, and SEARCH passes the accumulated text to SearchQuery. The advanced button on
 * collectionView switches between advanced mode, where the query area collects lines and stays
 * visible, and simple mode, where the area is cleared before each entry and hidden. drawRadioView
 * must run before performCommand, because most handlers use the views it creates.
 */
import java.applet.Applet;
import java.net.URL;

import netscape.application.AWTCompatibility;
import netscape.application.Button;
import netscape.application.Color;
import netscape.application.ContainerView;
import netscape.application.Popup;
import netscape.application.Target;
import netscape.application.View;

public class SearchPattern extends RadioViewItem {

    static final String SEARCH="search";
    static final String NEXT="next";
    /**
     * Its value is "query", not "clear", so a button must send that string to trigger clearing.
     */
    static final String CLEAR="query";
    static final String UNDO="undo";
    static final String ADVANCED="advanced";
    static final String COLLECTION="collection";
    static final String QUERYAREA="queryarea";
    static final String HELP="help";

    QueryClipBoard query;
    Button queryButton;
    HttpServer httpServer;
    CollectionView collectionView;
    BaseSearchExp baseExp;
    ContainerView builder;
    SearchHelp searchhelp;
    View active;
    WebPubSearch webpubSearch;
    SearchQuery searchQuery;
    About about;

    public SearchPattern(View view,Target target, int x,int y,int w,int h) {
        super(view,target,x,y,w,h);
    }

    /**
     * Lays out the builder region, 162 pixels high, with the collection selector inside it.
     * Everything after the selector is built only when the selector has a menu.
     */
    public void drawRadioView(View superview) {
        int x=0;
        int y=0;
        searchQuery = new SearchQuery();
        builder= new ContainerView(x,y,superview.width(),162);
        x=0;
        y=10;
        addSubview(builder);
        collectionView= new CollectionView(x, y, superview.width(), 25);
        builder.addSubview(collectionView);
        collectionView.setSearchPattern(this);
        if (collectionView.menu != null) {
            y= collectionView.y() + collectionView.height();
            int h= 132;
            baseExp= new BaseSearchExp(x, y, superview.width(), h);
            baseExp.setSearchPattern(this);
            x=20;
            // The check button and the query area sit just below the builder, with the query area
            // raised by 2 pixels.
            y=builder.height()+builder.y();
            queryButton=Button.createCheckButton(x,y,100,20);
            queryButton.setTitle("Show Query");
            queryButton.setTarget(this);
            queryButton.sizeToMinSize();
            queryButton.setCommand(QUERYAREA);
            queryButton.setState(false);
            query=new QueryClipBoard(0, y-2, superview.width(), 105);
            // The form starts in advanced mode: the button is forced on and its command is
            // replayed, then the default collection is selected and applied.
            collectionView.advancedButton.setState(true);
            collectionView.performCommand(ADVANCED,this);
            collectionView.selectWebPub();
            performCommand(COLLECTION,collectionView.menu);
        }
    }

    /**
     * The command is the label text itself, so performCommand receives the label as its command
     * string.
     */
    Button addPushButton(String label, int x,int y) {
        Button button=Button.createPushButton(x,y,80,20);
        button.setTitle(label);
        button.setTarget(this);
        button.setCommand(label);
        button.setLoweredColor(Color.white);
        return button;
    }

    Button addToggleButton(String label, int x,int y) {
       ToggleButton toggle = new ToggleButton(x, y,10,10);
        toggle.setTitle(label);
        toggle.setCommand("toggleclick");
        toggle.setTarget(this);
        toggle.setType(1);
        toggle.sizeToMinSize();
        toggle.setState(false);
        toggle.setLoweredColor(Color.white);
        return toggle;
    }

    /**
     * Swaps the single active view. The old view gets its InputWidget hide hook and is removed,
     * then the new view is added and shown. Any view passed here must implement InputWidget, or
     * the cast throws.
     */
    public void show(View view) {
        if (active != view) {
            if (active != null) {
                ((InputWidget)active).hide();
                active.removeFromSuperview();
                active.setDirty(true);
                setDirty(true);
            }
            active= view;
            addSubview(active);
            ((InputWidget)active).show();
            active.setDirty(true);
            setDirty(true);
        }
    }
    /**
     * Removes the view only when it is the active one and currently attached; active still refers
     * to it afterward.
     */
    public void hide(View view) {
        if (view != null ) {
            if(active == view  && view.isInViewHierarchy()) {
                view.removeFromSuperview();
                setDirty(true);
            }
        }
    }
    public void showView(View view) {
        if (view != null ) {
            if(!view.isInViewHierarchy()) {
                addSubview(view);
                setDirty(true);
            }
        }
    }
    /**
     * Attaches the view to the given parent, but marks this view dirty rather than that parent.
     */
    public void showView(View view, View superView) {
        if (view != null ) {
            if(!view.isInViewHierarchy()) {
                superView.addSubview(view);
                setDirty(true);
            }
        }
    }
    public void hideView(View view) {
        if (view != null ) {
            if(view.isInViewHierarchy()) {
                view.removeFromSuperview();
                setDirty(true);
            }
        }
    }
    void setCollectionName(String name) {
        collectionView.setActiveCollection(name);
    }
    // Splits the query at each <and>/<or> operator, one line per part
    void setSearchQuery(String query) {
        // Null or empty input leaves the current query area unchanged.
        if(query == null  || query.length() <= 0) return;
        this.query.area.performCommand(ScrollEntry.CLEAR,this);
        int end=0;
        int end1=0;
        int current=0;
        // Each search starts after current, so the operator just split on is not found again and
        // stays at the head of the next line. For "a <and> b <or> c" the tokens are "a ", "<and> b
        // " and "<or> c", each followed by a newline.
        while (true) {
            end=query.indexOf("<and>",current+1);
            end1=query.indexOf("<or>",current+1);
            if (end1 >0 && (end1 < end  || end < 0)) {
                end=end1;
            }
            else if (end > 0  && (end < end1  || end1 < 0)) {
                // end already holds the <and> position.
            }
            else  {
                this.query.area.addToken(query.substring(current)+"\n"); return;
            }
            this.query.area.addToken(query.substring(current,end)+"\n");
            current=end;
        }
    }
    public void performCommand(String command, Object arg) {
        if(command.equals(ADVANCED)) {
            // In advanced mode this syncs the field list with the selected collection, shows the
            // full form, forces the query check button on while hiding it, and keeps the query
            // area visible. In simple mode it hides both.
            if(collectionView.advancedButton.state()) {
                baseExp.docfields.performCommand(collectionView.menu.selectedItem().command(),collectionView);
                baseExp.showAdv();
                active=baseExp;
                showView(baseExp,builder);
                queryButton.setState(true);
                hideView(queryButton);
                showView(query);
                return;
            }
            else {
                baseExp.showSimple();
                showView(baseExp,builder);
                active=baseExp;
                hideView(queryButton);
                hideView(query);
                return;
            }
        }
        else if(command.equals(HELP)) {
            // The help object is created once and reused for later requests.
            if(searchhelp ==null) searchhelp=new SearchHelp();
            if(searchhelp!=null ) {
                searchhelp.showHelp();
                return ;
            }
        }
        else if (command.equals(COLLECTION)) {
            // In advanced mode the expression menu is rebuilt for the newly chosen collection; in
            // simple mode only the base expression is shown.
            if(arg instanceof Popup) {
                Popup popup=(Popup)arg;
                showView(baseExp,builder);
                active=baseExp;
                if(collectionView.advancedButton.state()) {
                    baseExp.docfields.performCommand(popup.selectedItem().command(),collectionView);
                    baseExp.buildFullExpMenu();
                    return;
                }
            }
        }
        else if (command.equals(UNDO)) {
            query.area.performCommand(UNDO,this);
            return;
        }
        else if (command.equals(QUERYAREA)) {
            if(queryButton.state()) {
                showView(query);
            }
            else  hideView(query);
            return;
        }
        else if (command.equals(CLEAR)) {
            query.area.performCommand("InputWidget.CLEAR",this);
            searchQuery.performCommand("InputWidget.CLEAR",this);
            baseExp.performCommand("InputWidget.CLEAR",this);
            return;

        }
        else if (command.equals(NEXT)) {
            baseExp.performCommand("InputWidget.OK",this);
            return;
        }
        else if (command.equals(SEARCH)) {
            // In simple mode the area is cleared first, so only the current entry is submitted.
            if(!collectionView.advancedButton.state())query.performCommand("InputWidget.CLEAR",this);
            baseExp.performCommand("InputWidget.OK",this);
            query.setDirty(true);
            if(query.area.stringValue().length() > 0) {
                Applet applet=AWTCompatibility.awtApplet();
                URL codeBase = applet.getCodeBase();
                // The port is overridden only when a code base is present; otherwise SearchQuery
                // keeps its own port.
                if (codeBase != null && !codeBase.getHost().equals("")) {
                    searchQuery.setHost(codeBase.getHost());
                    searchQuery.setPort(codeBase.getPort() == -1 ? codeBase.getDefaultPort() : codeBase.getPort());
                }
                else {
                    searchQuery.setHost("searchhost.example");
                }
                searchQuery.setCollection(collectionView.activeCollection());
                searchQuery.process(query.area.stringValue());
                return;
            }
        }
        else if(command.equals("InputWidget.OK") ) {
            if(baseExp==arg ) {
                if(!collectionView.advancedButton.state())query.performCommand("InputWidget.CLEAR",this);
                String st=((InputWidget) arg).stringValue();
                // An empty expression adds nothing. Once the area has lines and the operator
                // control is shown, the operator's value is prepended: with one line present and
                // operator text T, the entry x becomes "Tx" plus a newline.
                if(st.length() >0 ) {
                    if(query.area.itemCount()>0 && baseExp.boolop.isInViewHierarchy())query.area.addToken(baseExp.boolop.stringValue()+st+"\n");
                    else query.area.addToken(st+"\n");
                }
                // Advanced mode clears the builder for the next clause; simple mode leaves it
                // filled.
                if(collectionView.advancedButton.state()) {
                    ((Target) arg).performCommand("InputWidget.CLEAR",this);
                }
                return;
            }
        }
    }
}
