import netscape.application.Target;
import netscape.application.View;

/**
 * An entry field whose text becomes a search expression on "InputWidget.OK": split into a token
 * sequence unless tokenizing is off ("cat dog" gives "cat, dog"), quoted when quotes are on, and
 * wrapped in the search command when there is one ("<near>(cat, dog)"). hide and show detach it
 * from, and reattach it to, the parent. Return in the entry sends the entry's command, "search"
 * unless set otherwise, to the target.
 */
public class ContentSearch extends View implements Target, InputWidget {
  EntryField entry;
  View parent;
  Target target;
  String searchCommand = "";
  boolean tokenize = true;
  boolean quotes = false;
  String expString = "";

  public ContentSearch(View parent, int x, int y, int w, int h) {
    this(parent, x, y, w, h, 0, w);
  }

  /** The entry is entryW wide at (0, entryY). */
  ContentSearch(View parent, int x, int y, int w, int h, int entryY, int entryW) {
    super(x, y, w, h);
    this.parent = parent;
    entry = new EntryField(this, null, 0, entryY, entryW, 20);
    entry.setCommand("search");
    addSubview(entry);
  }

  public void setSearchCommand(String command) {
    searchCommand = command;
  }

  public void setTokenize(boolean tokenize) {
    this.tokenize = tokenize;
  }

  public void setQuotes(boolean quotes) {
    this.quotes = quotes;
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

  public void performCommand(String cmd, Object data) {
    if (cmd.equals(InputWidget.OK)) {
      // An empty entry gives no expression.
      expString = entry.stringValue();
      if (expString.length() == 0) return;
      if (tokenize) expString = new TokenSequence().scanTokens(expString);
      if (quotes) expString = "\"" + expString + "\"";
      if (searchCommand.length() > 0) expString = searchCommand + "(" + expString + ")";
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
