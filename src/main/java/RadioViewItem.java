import netscape.application.Target;
import netscape.application.View;
import netscape.util.Hashtable;

/**
 * A View that can attach itself to or detach from a given root view. It has a drawing hook for
 * subclasses and an optional state table. The constructor points view at itself and then calls
 * drawRadioView, so a subclass builds its content there.
 */
public class RadioViewItem extends View implements Target {
  public Target target;
  public View rootview;
  public View view;
  public Hashtable state;

  public RadioViewItem(View rootview, Target target, int x, int y, int w, int h) {
    super(x, y, w, h);
    this.rootview = rootview;
    this.target = target;
    view = this;
    // The override runs before the subclass constructor body and its field initializers, so it
    // must not depend on them.
    drawRadioView(view);
  }

  public void drawRadioView(View view) {
  }

  public View getView() {
    return view;
  }

  public void hide() {
    // The hierarchy check makes repeated hide or show calls do nothing. The root is marked dirty
    // so the vacated or newly covered area is redrawn.
    if (view.isInViewHierarchy()){
      view.removeFromSuperview();
      view.setDirty(true);
      rootview.setDirty(true);
    }
  }

  public void show() {
    if (!view.isInViewHierarchy()){
      rootview.addSubview(view);
      view.setDirty(true);
      rootview.setDirty(true);
    }
  }

  /**
   * Hides the given item if there is one, then shows this one and returns it as the new active
   * item.
   */
  public RadioViewItem activate(RadioViewItem item) {
    if (item == null)  {
      show();
      return this;
    }
    item.hide();
    show();
    return this;
  }

  public void setState(Hashtable state) {
    this.state = state;
  }

  public Hashtable getState() {
    return state;
  }

  public void performCommand(String cmd, Object data) {
  }
}
