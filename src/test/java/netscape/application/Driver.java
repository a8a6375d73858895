package netscape.application;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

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

    /** Takes the focus from the field, as a click on another control does. */
    public static void leave(TextField field) {
        FocusEvent lost = new FocusEvent(field.component, FocusEvent.FOCUS_LOST);
        for (FocusListener listener : field.component.getFocusListeners()) listener.focusLost(lost);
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
