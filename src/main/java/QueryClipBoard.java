import netscape.application.Button;
import netscape.application.Color;
import netscape.application.Target;
import netscape.application.View;

/**
 * The query area with its Undo Line and Clear buttons. The buttons' commands go on to the
 * superview, the SearchPattern, and "InputWidget.CLEAR" empties the area.
 */
public class QueryClipBoard extends View implements Target {
    ScrollEntry area;
    Button undo;
    Button clear;

    public QueryClipBoard(int x, int y, int w, int h) {
        super(x,y,w,h);
        area= new ScrollEntry(10, 5, w-100, h-10);
        addSubview(area);
        undo= addPushButton(LangPhrase.lp.Undo_line, SearchPattern.UNDO, w-90, 5);
        clear= addPushButton(LangPhrase.lp.Clear, SearchPattern.CLEAR, w-90, 30);
    }

    Button addPushButton(String label, String command, int x,int y) {
        Button button=Button.createPushButton(x,y,80,20);
        button.setTitle(label);
        button.setTarget(this);
        button.setCommand(command);
        button.setLoweredColor(Color.white);
        addSubview(button);
        return button;
    }

    public void performCommand(String command, Object arg) {
        if(command.equals(InputWidget.CLEAR)) area.performCommand(command,this);
        else if(superview() instanceof Target) ((Target)superview()).performCommand(command,this);
    }
}
