import netscape.application.Color;
import netscape.application.TextField;

/**
 * Text that can't be edited. With a width or height of 0 it sizes itself to its text.
 */
public class Label extends TextField {

    public Label(int x, int y, int w, int h, String text) {
        super(x, y, w, h);
        setStringValue(text);
        setBorder(null);
        setBackgroundColor(Color.lightGray);
        setTextColor(Color.black);
        setEditable(false);
        setSelectable(false);
        if (w == 0 || h == 0) sizeToMinSize();
    }
}
