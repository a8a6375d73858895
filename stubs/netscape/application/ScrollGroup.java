/* Stand-in for netscape.application.ScrollGroup: a Swing scroll pane round one content view. */
package netscape.application;

import javax.swing.JComponent;
import javax.swing.JScrollPane;

public class ScrollGroup extends View {
    ScrollView scrollView;

    public ScrollGroup(int x, int y, int width, int height) {
        super(x, y, width, height);
        scrollView = new ScrollView(((JScrollPane) component).getViewport());
    }

    JComponent createComponent() {
        return new JScrollPane();
    }

    public void setHasVertScrollBar(boolean has) {
        ((JScrollPane) component).setVerticalScrollBarPolicy(has
                ? JScrollPane.VERTICAL_SCROLLBAR_ALWAYS : JScrollPane.VERTICAL_SCROLLBAR_NEVER);
    }

    public ScrollView scrollView() {
        return scrollView;
    }
}
