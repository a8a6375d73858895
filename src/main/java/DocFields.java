import netscape.application.Popup;
import netscape.application.Target;
import netscape.application.View;

/**
 * "<attribute> that <operator> <value>": a popup of the collection's attributes, the That label,
 * a popup of operators and an entry field. "InputWidget.OK" makes e.g. "title <contains> cat".
 * hide and show detach it from, and reattach it to, the parent.
 */
public class DocFields extends View implements Target, InputWidget {
  Popup attr;
  Label that;
  Popup op;
  EntryField entry;
  View parent;
  Target target;
  String expString = "";

  public DocFields(View parent, int x, int y, int w, int h) {
    super(x, y, w, h);
    this.parent = parent;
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
    // The value goes on the row below, as the other expression widgets' entries do.
    entry = new EntryField(this, null, 0, 25, w - x - 10, 20);
    addSubview(entry);
  }

  public boolean hasAttributes() {
    return attr.count() > 0;
  }

  public void setTarget(Target target) {
    this.target = target;
  }

  public void hide() {
    if (isInViewHierarchy()) {
      removeFromSuperview();
      parent.setDirty(true);
    }
  }

  public void show() {
    if (!isInViewHierarchy()) {
      parent.addSubview(this);
      parent.setDirty(true);
    }
  }

  public String stringValue() {
    return expString;
  }

  public void setStringValue(String str) {
    entry.setStringValue(str);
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
    else if (cmd.equals(InputWidget.CLEAR)) {
      entry.setStringValue("");
      expString = "";
    }
    else if (data == entry && target != null) {
      target.performCommand(cmd, this);
    }
  }
}
