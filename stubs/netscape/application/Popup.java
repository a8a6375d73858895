/*
 * Stand-in for netscape.application.Popup: a Swing combo box of ListItems. When the user picks an
 * item the popup selects it and sends the item's command (its own when the item has none) to its
 * target with the popup as argument; changes made from code send nothing.
 */
package netscape.application;

import javax.swing.JComboBox;
import javax.swing.JComponent;

public class Popup extends View {
    String command;
    Target target;
    boolean quiet;

    public Popup(int x, int y, int width, int height) {
        super(x, y, width, height);
    }

    JComponent createComponent() {
        JComboBox<ListItem> box = new JComboBox<ListItem>();
        box.addActionListener(e -> picked());
        return box;
    }

    @SuppressWarnings("unchecked")
    JComboBox<ListItem> box() {
        return (JComboBox<ListItem>) component;
    }

    void picked() {
        ListItem item = selectedItem();
        if (quiet || target == null || item == null) return;
        target.performCommand(item.command != null ? item.command : command, this);
    }

    public ListItem addItem(String title, String command) {
        ListItem item = new ListItem(title, command);
        quiet = true;
        box().addItem(item);
        quiet = false;
        return item;
    }

    public void removeAllItems() {
        quiet = true;
        box().removeAllItems();
        quiet = false;
    }

    public void selectItem(ListItem item) {
        quiet = true;
        box().setSelectedItem(item);
        quiet = false;
    }

    public ListItem selectedItem() {
        return (ListItem) box().getSelectedItem();
    }

    public int selectedIndex() {
        return box().getSelectedIndex();
    }

    public int count() {
        return box().getItemCount();
    }

    public ListItem itemAt(int index) {
        return box().getItemAt(index);
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setTarget(Target target) {
        this.target = target;
    }
}
