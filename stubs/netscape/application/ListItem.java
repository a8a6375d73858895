/* Stand-in for netscape.application.ListItem: one entry of a Popup, a title and its command. */
package netscape.application;

public class ListItem {
    String title;
    String command;

    ListItem(String title, String command) {
        this.title = title;
        this.command = command;
    }

    public String command() {
        return command;
    }

    public String toString() {
        return title;
    }
}
