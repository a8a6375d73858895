import java.io.IOException;

import netscape.application.Button;
import netscape.application.Popup;
import netscape.application.Target;
import netscape.application.View;

/**
 * "Search in:" with a menu of the search server's collections and the Advanced check. The
 * collections come from the server at the code base's host and port (else searchhost.example);
 * menu stays null when none could be had, and the Advanced check is then not shown. Each item
 * shows a collection's alias and has its name as command.
 */
public class CollectionView extends View implements Target {
    static final String RDM="/rdm";
    static final String WEBPUB="web_htm";

    Label label;
    Popup menu;
    Button advancedButton;
    RdmParser rdm;
    SearchPattern sp;

    public CollectionView(int x, int y, int w, int h) {
        super(x,y,w,h);
        label= new Label(0, 2, 70, 20, LangPhrase.lp.Search_in);
        label.setJustification(2);
        addSubview(label);
        rdm= readCollections();
        if(rdm != null && rdm.collectionCount() > 0) {
            menu= new Popup(75, 0, 130, 20);
            for(int i= 0; i < rdm.collectionCount(); i++)
                menu.addItem(rdm.colldesc[i].CollectionAlias, rdm.colldesc[i].CollectionName);
            menu.setTarget(this);
            addSubview(menu);
        }
        advancedButton= Button.createCheckButton(220, 0, 100, 20);
        advancedButton.setTitle(LangPhrase.lp.Advanced);
        advancedButton.sizeToMinSize();
        advancedButton.setCommand(SearchPattern.ADVANCED);
        advancedButton.setTarget(this);
        if(menu != null) addSubview(advancedButton);
    }

    /** Asks the host and port that a SearchQuery sends its searches to. */
    RdmParser readCollections() {
        SearchQuery server= new SearchQuery();
        try {
            HttpGet get= new HttpGet("http://" + server.host + ":" + server.port + RDM);
            if(get.getResponseStatus() == 200) return new RdmParser(get.getResponseBody());
        }catch(IOException e) {
            System.out.println("httpget:"+e);
        }
        return null;
    }

    public void setSearchPattern(SearchPattern sp) {
        this.sp= sp;
    }

    /** A menu choice reaches the SearchPattern as "collection"; other commands go on as they are. */
    public void performCommand(String command, Object arg) {
        if(sp == null) return;
        if(arg == menu) sp.performCommand(SearchPattern.COLLECTION, menu);
        else sp.performCommand(command, arg);
    }

    public CollectionDesc activeCollection() {
        if(menu == null) return null;
        return rdm.collectionDesc(menu.selectedItem().command());
    }

    /** Selects the named collection's item, sending nothing; false when the menu has none. */
    boolean select(String name) {
        for(int i= 0; menu != null && i < menu.count(); i++)
            if(menu.itemAt(i).command().equals(name)) {
                menu.selectItem(menu.itemAt(i));
                return true;
            }
        return false;
    }

    /** Selects the named collection and loads its fields as a menu choice does. */
    public void setActiveCollection(String name) {
        if(select(name)) performCommand(name, menu);
    }

    public void selectWebPub() {
        select(WEBPUB);
    }

    /** Fills popup with the attributes of the named collection: alias as title, name as command. */
    public void updateDocFields(Popup popup, String name) {
        popup.removeAllItems();
        CollectionDesc desc= rdm == null ? null : rdm.collectionDesc(name);
        for(int i= 0; desc != null && i < desc.attrcount; i++)
            popup.addItem(desc.attrDesc[i].alias, desc.attrDesc[i].name);
    }
}
