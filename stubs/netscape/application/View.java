/*
 * Stand-in for netscape.application.View (the maker's UI package, which no registry serves): a
 * rectangle in a tree of views. Each view draws and takes input through a Swing component, and
 * attaching a view attaches its component to its superview's.
 */
package netscape.application;

import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class View {
    JComponent component;
    View superview;
    Vector<View> subviews = new Vector<View>();

    static {
        // Plain rather than bold text, so that titles fit the sizes the callers give.
        javax.swing.UIManager.put("swing.boldMetal", Boolean.FALSE);
    }

    public View() {
        this(0, 0, 0, 0);
    }

    public View(int x, int y, int width, int height) {
        component = createComponent();
        component.setBounds(x, y, width, height);
    }

    /** The Swing component that draws this view; a plain see-through panel unless overridden. */
    JComponent createComponent() {
        return new ViewPanel();
    }

    public int x() { return component.getX(); }
    public int y() { return component.getY(); }
    public int width() { return component.getWidth(); }
    public int height() { return component.getHeight(); }

    /** Adds view on top of the other subviews, taking it from its former superview first. */
    public void addSubview(View view) {
        view.removeFromSuperview();
        view.superview = this;
        subviews.addElement(view);
        component.add(view.component, 0);
        component.revalidate();
        component.repaint();
    }

    public void removeFromSuperview() {
        if (superview != null) {
            superview.subviews.removeElement(this);
            superview.component.remove(component);
            superview.component.repaint();
            superview = null;
        }
    }

    /** True while this view is attached to a superview. */
    public boolean isInViewHierarchy() {
        return superview != null;
    }

    public View superview() {
        return superview;
    }

    /** The RootView at the top of this view's tree, or null when the tree is in no window. */
    public RootView rootView() {
        View top = this;
        while (top.superview != null) top = top.superview;
        return top instanceof RootView ? (RootView) top : null;
    }

    public void setDirty(boolean dirty) {
        if (dirty) component.repaint();
    }

    public void setFocusedView() {
        component.requestFocusInWindow();
    }

    public void sizeToMinSize() {
        component.setSize(component.getPreferredSize());
    }

    public void setBackgroundColor(Color color) {
        component.setOpaque(true);
        component.setBackground(color.awtColor);
    }

    public void setBorder(Border border) {
        component.setBorder(border == null ? null : border.awtBorder());
    }

    /** A panel that lays nothing out and lets overlapping siblings show through. */
    static class ViewPanel extends JPanel {
        ViewPanel() {
            super(null);
            setOpaque(false);
        }

        public boolean isOptimizedDrawingEnabled() {
            return false;
        }
    }
}
