/* Stand-in for netscape.application.Color: the named colors the project uses, as AWT colors. */
package netscape.application;

public class Color {
    public static final Color white = new Color(java.awt.Color.white);
    public static final Color lightGray = new Color(java.awt.Color.lightGray);
    public static final Color black = new Color(java.awt.Color.black);

    final java.awt.Color awtColor;

    Color(java.awt.Color awtColor) {
        this.awtColor = awtColor;
    }
}
