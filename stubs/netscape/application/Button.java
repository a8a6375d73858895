/*
 * Stand-in for netscape.application.Button: type 0 is a push button, 1 a toggle (check) button
 * and 2 a radio button, each a Swing button. A click sends the command to the target with the
 * button as argument; choosing a radio button clears the other radio buttons of its superview.
 */
package netscape.application;

import java.awt.Insets;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JRadioButton;

public class Button extends View {
    int type;
    String command;
    Target target;

    public Button(int x, int y, int width, int height) {
        super(x, y, width, height);
    }

    public static Button createPushButton(int x, int y, int width, int height) {
        return new Button(x, y, width, height);
    }

    public static Button createCheckButton(int x, int y, int width, int height) {
        Button button = new Button(x, y, width, height);
        button.setType(1);
        return button;
    }

    public static Button createRadioButton(int x, int y, int width, int height) {
        Button button = new Button(x, y, width, height);
        button.setType(2);
        return button;
    }

    JComponent createComponent() {
        return swingButton(new JButton());
    }

    AbstractButton swingButton(AbstractButton button) {
        button.setMargin(new Insets(0, 2, 0, 2));
        if (!(button instanceof JButton)) button.setBorder(BorderFactory.createEmptyBorder());
        button.addActionListener(e -> click());
        return button;
    }

    AbstractButton button() {
        return (AbstractButton) component;
    }

    void click() {
        if (type == 2 && superview != null) {
            for (View view : superview.subviews)
                if (view != this && view instanceof Button && ((Button) view).type == 2)
                    ((Button) view).setState(false);
        }
        if (type == 2) setState(true);
        if (target != null) target.performCommand(command, this);
    }

    /** Swaps in the Swing button of the new type, in the old one's place. */
    public void setType(int type) {
        if (type == this.type) return;
        this.type = type;
        AbstractButton old = button();
        component = swingButton(type == 0 ? new JButton() : type == 1 ? new JCheckBox() : new JRadioButton());
        component.setBounds(old.getBounds());
        button().setText(old.getText());
        button().setSelected(old.isSelected());
        if (superview != null) {
            int index = superview.component.getComponentZOrder(old);
            superview.component.remove(old);
            superview.component.add(component, index);
        }
    }

    public void setTitle(String title) {
        button().setText(title);
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public String command() {
        return command;
    }

    public void setTarget(Target target) {
        this.target = target;
    }

    public boolean state() {
        return button().isSelected();
    }

    public void setState(boolean state) {
        button().setSelected(state);
    }

    /** The pressed look is left to the Swing look and feel. */
    public void setLoweredColor(Color color) {
    }
}
