/*
 * A Button subclass whose constructor only passes its frame on.
 */
import netscape.application.Button;

public class ToggleButton extends Button {

    public ToggleButton(int x, int y, int w, int h) {
        super(x, y, w, h);
    }
}
