import netscape.application.Target;
import netscape.application.View;

/**
 * A radio-view panel whose only content is a fixed label saying the agent triggers once. It
 * ignores commands.
 */
public class OnceOnly extends RadioViewItem {
  Label onceonly;

  public OnceOnly(View rootview, Target target, int x, int y, int w, int h) {
    super(rootview, target, x, y, w, h);
  }

  public void drawRadioView(View view) {
    // Runs from the superclass constructor. onceonly has no initializer, so the value assigned
    // here is not overwritten afterwards.
    onceonly = new Label(10, 10, 0, 0, "The agent will trigger only once");
    view.addSubview(onceonly);
    view.setDirty(true);
  }

  public void performCommand(String cmd, Object data) {
  }

}
