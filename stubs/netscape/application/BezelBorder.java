/* Stand-in for netscape.application.BezelBorder: a bevelled edge, raised for type 0, else lowered. */
package netscape.application;

import javax.swing.border.BevelBorder;

public class BezelBorder extends Border {
    int type;
    Color color;

    public BezelBorder(int type, Color color) {
        this.type = type;
        this.color = color;
    }

    javax.swing.border.Border awtBorder() {
        return new BevelBorder(type == 0 ? BevelBorder.RAISED : BevelBorder.LOWERED,
                java.awt.Color.white, color.awtColor);
    }
}
