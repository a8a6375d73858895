/* Stand-in for netscape.application.Border: a view's edge, drawn by a Swing border. */
package netscape.application;

public abstract class Border {
    abstract javax.swing.border.Border awtBorder();
}
