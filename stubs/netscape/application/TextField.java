/*
 * Stand-in for netscape.application.TextField: one line of text in a Swing text field. Return
 * sends the command to the target with the field as argument; losing the focus sends the
 * focus-lost command, when one is set.
 */
package netscape.application;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

import javax.swing.JComponent;
import javax.swing.JTextField;

public class TextField extends View {
    String command;
    String focusLostCommand;
    Target target;

    public TextField(int x, int y, int width, int height) {
        super(x, y, width, height);
    }

    JComponent createComponent() {
        JTextField field = new JTextField();
        field.addActionListener(e -> {
            if (target != null) target.performCommand(command, this);
        });
        field.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                if (target != null && focusLostCommand != null) target.performCommand(focusLostCommand, TextField.this);
            }
        });
        return field;
    }

    JTextField field() {
        return (JTextField) component;
    }

    public String stringValue() {
        return field().getText();
    }

    public void setStringValue(String text) {
        field().setText(text);
    }

    public void setEditable(boolean editable) {
        field().setEditable(editable);
    }

    public void setSelectable(boolean selectable) {
        field().setFocusable(selectable);
    }

    public void setTextColor(Color color) {
        field().setForeground(color.awtColor);
    }

    /** 0 left, 1 centered, 2 right. */
    public void setJustification(int justification) {
        field().setHorizontalAlignment(justification == 1 ? JTextField.CENTER
                : justification == 2 ? JTextField.RIGHT : JTextField.LEFT);
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setFocusLostCommand(String command) {
        focusLostCommand = command;
    }

    public void setTarget(Target target) {
        this.target = target;
    }
}
