/* Stand-in for netscape.application.TextView: editable text of many lines in a Swing text area. */
package netscape.application;

import javax.swing.JComponent;
import javax.swing.JTextArea;

public class TextView extends View {
    public TextView(int x, int y, int width, int height) {
        super(x, y, width, height);
    }

    JComponent createComponent() {
        return new JTextArea();
    }

    JTextArea area() {
        return (JTextArea) component;
    }

    /** Appends text and returns the Range that it takes. */
    public Range appendString(String text) {
        Range range = new Range(area().getDocument().getLength(), text.length());
        area().append(text);
        return range;
    }

    public void replaceRangeWithString(Range range, String text) {
        area().replaceRange(text, range.index, range.index + range.length);
    }

    public void scrollRangeToVisible(Range range) {
        area().setCaretPosition(Math.min(range.index + range.length, area().getDocument().getLength()));
    }

    public String string() {
        return area().getText();
    }

    public void setString(String text) {
        area().setText(text);
    }
}
