/* Stand-in for netscape.application.ScrollView: the visible part of a ScrollGroup's content. */
package netscape.application;

import javax.swing.JViewport;

public class ScrollView extends View {
    ScrollView(JViewport viewport) {
        component = viewport;
    }

    public void setContentView(View view) {
        ((JViewport) component).setView(view.component);
        view.superview = this;
    }
}
