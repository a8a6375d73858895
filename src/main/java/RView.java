import netscape.application.Button;
import netscape.application.Target;

/**
 * Pairs buttons with panels so that one panel is shown at a time. The constructor fills both
 * arrays from the factories by index and gives each button its index as its command.
 * performCommand parses that index, hides the current panel, marks that button's state and shows
 * the new panel.
 */
public class RView implements Target {
  int itemcount;
  RadioViewItem active;
  int activeid;
  public RadioViewItem[] viewitem;
  public Button[] buttonitem;
  ButtonFactory buttonFactory;
  ViewItemFactory viewItemFactory;

  public RView(int n, ButtonFactory buttonFactory, ViewItemFactory viewItemFactory) {
    itemcount = n;
    this.buttonFactory = buttonFactory;
    this.viewItemFactory = viewItemFactory;
    
    buttonitem = new Button[itemcount];
    viewitem = new RadioViewItem[itemcount];
    for (int i = 0; i < itemcount; i++) {
      viewitem[i] = this.viewItemFactory.getItem(i);
      buttonitem[i] = this.buttonFactory.getItem(i);
      // items without a button are skipped
      if (buttonitem[i] != null) {
	buttonitem[i].setType(2);
	buttonitem[i].setTarget(this);
	// The index string is the only link back from a click to its panel.
	buttonitem[i].setCommand( String.valueOf(i));
      }
    }
  }

  public void performCommand (String cmd, Object data) {
    // A non-numeric command throws NumberFormatException, and an index outside the arrays throws
    // ArrayIndexOutOfBoundsException.
    int id = (new Integer(cmd)).intValue();

    if (active != null) active.hide();
    active = viewitem[id];
    buttonitem[id].setState(true);
    activeid = id;
    // A null panel slot leaves nothing shown and active null, so the next command hides nothing.
    if (active != null) active.show();
  }
}
