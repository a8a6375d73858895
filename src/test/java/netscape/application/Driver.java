package netscape.application;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

/** Does for the tests what the user does: clicks, picks and types through the Swing parts. */
public class Driver {
    public static void click(Button button) {
        ((AbstractButton) button.component).doClick();
    }

    public static void pick(Popup popup, int index) {
        ((JComboBox<?>) popup.component).setSelectedIndex(index);
    }

    public static void type(TextField field, String text) {
        ((JTextField) field.component).setText(text);
    }

    /** Presses Return in the field. */
    public static void enter(TextField field) {
        ((JTextField) field.component).postActionEvent();
    }

    public static String title(Button button) {
        return ((AbstractButton) button.component).getText();
    }

    public static String titles(Popup popup) {
        String titles = "";
        for (int i = 0; i < popup.count(); i++) titles += (i > 0 ? ", " : "") + popup.itemAt(i);
        return titles;
    }
}
