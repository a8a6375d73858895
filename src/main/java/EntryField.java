import netscape.application.Target;
import netscape.application.TextField;
import netscape.application.View;

/**
 * One-line editable field. Return sends its command to its target, which starts as the owner when
 * the owner is a Target. The label, which may be null, is laid out by the caller.
 */
public class EntryField extends TextField {

    public EntryField(View owner, Label label, int x, int y, int w, int h) {
        super(x, y, w, h);
        if (owner instanceof Target) setTarget((Target) owner);
    }
}
