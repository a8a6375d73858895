/*
 * A scrollable text list that appends tokens one at a time, keeps the text Range of each so the
 * latest can be undone, and reacts to string commands that clear it, undo a token, or detach it
 * from and reattach it to its parent view. The parent seen when it is detached is stored in
 * superView, so a later TOGGLECLICK or SHOW can put the entry back.
 */
import netscape.application.BezelBorder;
import netscape.application.Color;
import netscape.application.Range;
import netscape.application.ScrollGroup;
import netscape.application.Target;
import netscape.application.TextView;
import netscape.application.View;

public class ScrollEntry extends  View implements Target, InputWidget {

    static final String UNDO="undo";
    static final String HIDE="hide";
    static final String SHOW="show";
    static final String CLEAR="clear";
    static final String TOGGLECLICK="TOGGLECLICK";

    View superView;
    TextView infoView;
    ScrollGroup infoGroup;
    /**
     * Caps how many tokens are tracked; addToken drops input once count reaches this value.
     */
    int maxrange=512;
    int count;

    public ScrollEntry(int x, int y, int w, int h) {
        super(x,y,w,h);
        // The scroll group and the text view are both 20 pixels narrower than the entry itself.
        infoGroup=new ScrollGroup(0, 0, w-20, h);
        infoGroup.setHasVertScrollBar(true);
        infoGroup.setBorder(new BezelBorder(1, Color.lightGray));
        infoGroup.scrollView().setBackgroundColor(Color.white);
        infoView=new TextView(0, 0, w-20, h);
        infoView.setBackgroundColor(Color.white);
        infoGroup.scrollView().setContentView(infoView);
        addSubview(infoGroup);
    }
    /**
     * Fields are initialized in textual order, so maxrange is already 512 when this array is
     * sized. Slot i holds the range of the i-th token still present, and count is the next free
     * slot.
     */
    Range range[]=new Range[maxrange];
    public int itemCount() {return count;}

    public void addToken(String token) {
        // Empty tokens and tokens past the cap are ignored and change nothing.
        if(token.length()>0  && count < maxrange) {
            range[count]=infoView.appendString(token);
            infoView.scrollRangeToVisible(range[count]);
            count++;
            setDirty(true);
        }
    }

    public String stringValue() {
        return infoView.string();
    }

    public void setStringValue(String text) {
        infoView.setString(text);
    }

    /**
     * These InputWidget hooks do nothing; visibility is driven by the HIDE, SHOW and TOGGLECLICK
     * commands instead.
     */
    public void hide() {}
    public void show() {}

    public void setSuperView(View v) {
        superView = v;
    }
    public void  performCommand(String command, Object arg) {
        if(command.equals(CLEAR) ||command.equals("InputWidget.CLEAR")) {
            infoView.setString("");
            while(count>0) range[--count]=null;
            setDirty(true);
        }
        if(command.equals(UNDO) && count>0)  {
            // If earlier tokens remain, the last one is replaced by a newline; if it is the only
            // token, it is erased to empty text.
            if(count>1)infoView.replaceRangeWithString(range[--count],"\n" );
            else infoView.replaceRangeWithString(range[--count],"" );
            range[count]=null;
            setDirty(true);
        }
        if (command.equals(TOGGLECLICK)) {
            // Before detaching, the current parent is recorded so the else branch can reattach to
            // it.
            if (isInViewHierarchy()) {
                superView = superview();
                removeFromSuperview();
                superView.setDirty(true);
            } else if(superView != null) {
                superView.addSubview(this);
                superView.setDirty(true);
            }
        }
        if(command.equals(HIDE)) {
            if(superview() != null) superView=superview();
            removeFromSuperview();
        }
       if(command.equals(SHOW)) {
            if(superView != null ) superView.addSubview(this);
        }

    }
}
