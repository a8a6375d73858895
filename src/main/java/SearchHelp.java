/*
 * Builds the help page address from the applet's code base host and port, or from a fixed host on
 * port 80 when there is none, and opens it in a new browser window when asked.
 */
import java.applet.Applet;
import java.io.IOException;
import java.net.URL;

import netscape.application.AWTCompatibility;
import netscape.application.Target;

public class SearchHelp implements Target {
    String host;
    int port=80;
    String url;
    URL urlObj;

    public SearchHelp() {
        Applet applet=AWTCompatibility.awtApplet();
        URL codeBase = applet.getCodeBase();
        if (codeBase != null && !codeBase.getHost().equals("")) {
            host = codeBase.getHost();
            // A code base with no explicit port reports -1, so the scheme's default port is used.
            port=codeBase.getPort() == -1 ? codeBase.getDefaultPort() : codeBase.getPort();
        } else {
            host = "searchhost.example";
            port=80;
        }
        url= "http://" + host + ":" + port + "/help/srchhelp.htm";
        try {
            urlObj= new URL(url) ;
        }catch(IOException e) {
            System.out.println("httpget:"+e);
        }
    }

    public void showHelp() {
        if(urlObj!=null) {
        Applet applet=AWTCompatibility.awtApplet();
        applet.getAppletContext().showDocument(urlObj,"_blank");
        }
    }

    public void performCommand(String command, Object arg) {
    }
}
