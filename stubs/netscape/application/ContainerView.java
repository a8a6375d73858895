/* Stand-in for netscape.application.ContainerView: a view that groups others under a title. */
package netscape.application;

import javax.swing.BorderFactory;

public class ContainerView extends View {
    public ContainerView(int x, int y, int width, int height) {
        super(x, y, width, height);
    }

    public void setTitle(String title) {
        component.setBorder(BorderFactory.createTitledBorder(title));
    }
}
