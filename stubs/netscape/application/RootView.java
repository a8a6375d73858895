/* Stand-in for netscape.application.RootView: the top view of an ExternalWindow, its content pane. */
package netscape.application;

import java.awt.KeyboardFocusManager;

public class RootView extends View {
    ExternalWindow window;

    RootView(ExternalWindow window) {
        this.window = window;
        component.setOpaque(true);
        component.setBackground(java.awt.Color.lightGray);
    }

    /** Gives view the keyboard focus; null takes it from every view. */
    public void setFocusedView(View view) {
        if (view != null) view.setFocusedView();
        else KeyboardFocusManager.getCurrentKeyboardFocusManager().clearGlobalFocusOwner();
    }
}
