/* Stand-in for netscape.application.ExternalWindow: a real top-level window, a Swing frame. */
package netscape.application;

import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.concurrent.CountDownLatch;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class ExternalWindow {
    JFrame frame = new JFrame();
    RootView rootView = new RootView(this);
    CountDownLatch closed = new CountDownLatch(1);

    public ExternalWindow() {
        frame.setContentPane(rootView.component);
        frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosed(WindowEvent e) {
                closed.countDown();
            }
        });
    }

    public RootView rootView() {
        return rootView;
    }

    /** The window size whose inside is width by height, once the frame has its decorations. */
    public Size windowSizeForContentSize(int width, int height) {
        if (!frame.isDisplayable()) frame.addNotify();
        Insets insets = frame.getInsets();
        return new Size(width + insets.left + insets.right, height + insets.top + insets.bottom);
    }

    public void sizeTo(int width, int height) {
        frame.setSize(width, height);
    }

    public void show() {
        frame.setVisible(true);
    }
}
