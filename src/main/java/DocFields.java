import netscape.application.Popup;
import netscape.application.View;

/**
 * "<attribute> that <operator> <value>": a popup of the collection's attributes, the That label,
 * a popup of operators and, on the row below, the entry field of a ContentSearch.
 * "InputWidget.OK" makes e.g. "title <contains> cat".
 */
public class DocFields extends ContentSearch {
  Popup attr;
  Label that;
  Popup op;

  public DocFields(View parent, int x, int y, int w, int h) {
    super(parent, x, y, w, h, 25, w - x - 10);
    attr = new Popup(0, 0, 70, 20);
    addSubview(attr);
    that = new Label(attr.x() + attr.width() + 5, 2, 0, 0, LangPhrase.lp.That);
    addSubview(that);
    op = new Popup(that.x() + that.width() + 5, 0, 80, 20);
    op.addItem(LangPhrase.lp.Contains, "<contains>");
    op.addItem(LangPhrase.lp.Starts, "<starts>");
    op.addItem(LangPhrase.lp.Ends, "<ends>");
    op.addItem(LangPhrase.lp.Matches, "<matches>");
    op.addItem(LangPhrase.lp.Has_a_substring, "<substring>");
    addSubview(op);
  }

  public boolean hasAttributes() {
    return attr.count() > 0;
  }

  /**
   * With a CollectionView as argument, the command is a collection name whose attributes are
   * loaded into the attribute popup.
   */
  public void performCommand(String cmd, Object data) {
    if (data instanceof CollectionView) {
      ((CollectionView) data).updateDocFields(attr, cmd);
    }
    else if (cmd.equals(InputWidget.OK)) {
      if (entry.stringValue().length() == 0 || !hasAttributes()) expString = "";
      else expString = attr.selectedItem().command() + " " + op.selectedItem().command() + " " + entry.stringValue();
    }
    else super.performCommand(cmd, data);
  }
}
