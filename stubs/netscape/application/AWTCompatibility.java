/* Stand-in for netscape.application.AWTCompatibility: hands out the applet of the web page. */
package netscape.application;

import java.applet.Applet;

public class AWTCompatibility {
    static Applet applet;

    /** The one PageApplet, made on first use; making it needs a display. */
    public static synchronized Applet awtApplet() {
        if (applet == null) applet = new PageApplet();
        return applet;
    }
}
