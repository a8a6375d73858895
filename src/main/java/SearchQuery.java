/*
 * Turns the finished query text into a GET request on /search at the stored host and port, then
 * shows the result page in the browser frame named ns_search_results. The collection must be set
 * before process is called, because process reads its name.
 */
import java.applet.Applet;
import java.io.IOException;
import java.net.URL;

import netscape.application.AWTCompatibility;
import netscape.application.Target;
import netscape.util.Hashtable;

public class SearchQuery implements Target {

    CollectionDesc collection;
    String query;
    String url;
    String host;
    int port=80;

    public SearchQuery() {
        Applet applet=AWTCompatibility.awtApplet();
        URL codeBase = applet.getCodeBase();
        // When the code base has no usable host, a fixed host is used and the port stays 80.
        if(codeBase!=null && codeBase.getHost().equals("")==false) {
            host=codeBase.getHost();
            port=codeBase.getPort() == -1 ? codeBase.getDefaultPort() : codeBase.getPort();
        }
        else {
            host="searchhost.example";
        }
    }

    public void setCollection(CollectionDesc collection ) {
        this.collection = collection;
    }

    public void setHost(String host ) {
        this.host = host;
    }

    public void setPort(int port ) {
        this.port = port;
    }

    /**
     * Removes newlines only; carriage returns pass through unchanged.
     */
    String VerifiedQuery(String query) {
     String p="";
        for(int i=0; i < query.length(); i++) {
            if(query.charAt(i)!= '\n') p=p+query.charAt(i) ;
        }
        return p;
    }

    public void process(String q) {
        query=VerifiedQuery(q);
        // keys lists the four parameter names and is passed to the encoder together with the table
        // of values.
        String keys[]={"NS-collection","NS-query","NS-doc-number","NS-search-page"};
        Hashtable hashtable= new Hashtable();
        hashtable.put("NS-collection",collection.CollectionName);
        hashtable.put("NS-query",query);
        hashtable.put("NS-doc-number","20");
        hashtable.put("NS-search-page","result");
        HttpPostEncoder encoder = new HttpPostEncoder();
        url= "http://" + host + ":" + port +  "/search?"+encoder.Encode(hashtable,keys);
        try {
            URL urlObj= new URL(url) ;
            Applet applet=AWTCompatibility.awtApplet();
            applet.getAppletContext().showDocument(urlObj,"ns_search_results");
        }catch(IOException e) {
            System.out.println("httpget:"+e);
        }

    }
    public void  performCommand(String command, Object arg) {
        // Resets the last built URL and query; the collection, host and port are kept.
        if (command.equals("InputWidget.CLEAR")) {
            url="";
            query="";
        }
    }
}
