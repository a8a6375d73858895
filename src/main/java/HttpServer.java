import netscape.application.Target;
import netscape.application.View;

/**
 * A labelled single-line entry laid out as one View: a Label 100 pixels wide on the left, and an
 * EntryField 20 high filling the rest of the width. hide detaches it from its parent and clears
 * focus, and show reattaches it to the parent remembered by hide. The infocus flag makes each call
 * act only when the state actually changes.
 */
public class HttpServer extends View implements Target, InputWidget {
  Label label;
  EntryField entry;
  boolean infocus = true;
  View superView;

  public HttpServer(int x, int y, int w, int h, String label_str) {
    super(x, y, w, h);
    int x_pos = 0;
    int y_pos = 0;
    label = new Label(x_pos,y_pos,100, h, label_str);
    addSubview(label);
    x_pos += label.width();
    entry = new EntryField(this, label, x_pos, y_pos, width()-label.width(), 20);
    addSubview(entry);
  }

  public void hide() {
    if (infocus) {
      // The parent is remembered for show(). show() before any hide() does nothing because
      // infocus starts true.
      superView = superview();
      // Focus is cleared first, so the root view does not keep pointing at a view that is about to
      // leave the hierarchy.
      rootView().setFocusedView(null);
      superView.setDirty(true);
      removeFromSuperview();
      superView.setDirty(true);
      infocus = false;
    }
  }

  public void show() {
    if (!infocus) {
      // Relies on superView set by an earlier hide, since this branch is reached only after hide
      // has run.
      superView.addSubview(this);
      superView.setFocusedView();
      superView.setDirty(true);
      infocus = true;
    }
  }

  public String stringValue() {
    if (entry.stringValue().length() != 0)
      return entry.stringValue();
    else
      return "";
  }

  public void setStringValue(String str) {
    entry.setStringValue( str );
  }

  public void performCommand(String cmd, Object data) {
  }
}
