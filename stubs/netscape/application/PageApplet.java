/*
 * Stand-in for the web page that hosts the programs, and for the browser around it. Parameters
 * are the Java system properties of the same name (-DNS-collection=docs), the code base comes
 * from the "codebase" property (null when unset), and showDocument prints the target and the
 * URL on standard output where a browser would open the page.
 */
package netscape.application;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AudioClip;
import java.awt.Image;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

@SuppressWarnings({"deprecation", "removal"})
class PageApplet extends Applet implements AppletContext {
    public String getParameter(String name) {
        return System.getProperty(name);
    }

    public URL getCodeBase() {
        String codebase = System.getProperty("codebase");
        try {
            return codebase == null ? null : new URL(codebase);
        } catch (MalformedURLException e) {
            return null;
        }
    }

    public AppletContext getAppletContext() {
        return this;
    }

    public void showDocument(URL url, String target) {
        System.out.println(target + " " + url);
    }

    public void showDocument(URL url) {
        showDocument(url, "_self");
    }

    public AudioClip getAudioClip(URL url) { return null; }
    public Image getImage(URL url) { return null; }
    public Applet getApplet(String name) { return null; }
    public Enumeration<Applet> getApplets() { return new Vector<Applet>().elements(); }
    public void showStatus(String status) { }
    public void setStream(String key, InputStream stream) { }
    public InputStream getStream(String key) { return null; }
    public Iterator<String> getStreamKeys() { return new Vector<String>().iterator(); }
}
