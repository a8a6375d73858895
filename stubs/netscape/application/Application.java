/*
 * Stand-in for netscape.application.Application. Setting the main root view runs init(), so that
 * what init() makes is there once the root view is set; run() returns when that window closes.
 */
package netscape.application;

public class Application {
    RootView mainRootView;

    public void init() {
    }

    public void setMainRootView(RootView rootView) {
        mainRootView = rootView;
        init();
    }

    public RootView mainRootView() {
        return mainRootView;
    }

    public void run() {
        if (mainRootView == null || mainRootView.window == null) return;
        try {
            mainRootView.window.closed.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
