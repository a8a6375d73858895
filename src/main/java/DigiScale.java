import netscape.application.Button;
import netscape.application.Target;
import netscape.application.TextField;
import netscape.application.View;

/**
 * A number kept between min and max. The user types it (Return or leaving the field takes it) or steps it with the
 * + and - buttons, which stand in the w - n pixels right of the n-pixel field.
 */
public class DigiScale extends View implements Target {

    static final String UP="up";
    static final String DOWN="down";
    static final String SET="set";

    int min=0;
    int max=9999;
    int current;
    TextField field;
    Button up;
    Button down;

    public DigiScale(int x,int y,int w,int h) {
        this(x,y,w,h,w-10);
    }

    public DigiScale(int x,int y,int w,int h,int n) {
        super(x,y,w,h);
        field=new TextField(0,0,n,20);
        field.setJustification(2);
        field.setCommand(SET);
        field.setFocusLostCommand(SET);
        field.setTarget(this);
        addSubview(field);
        up=Button.createPushButton(n,0,w-n,10);
        up.setTitle("+");
        up.setCommand(UP);
        up.setTarget(this);
        addSubview(up);
        down=Button.createPushButton(n,10,w-n,10);
        down.setTitle("-");
        down.setCommand(DOWN);
        down.setTarget(this);
        addSubview(down);
        reset();
    }

    public void setMinMax(int min,int max) {
        this.min=min;
        this.max=max;
        reset(current);
    }

    public void reset() { reset(min);}

    /** Values outside min..max are taken to the nearer end. */
    public void reset(int value) {
        current=Math.max(min,Math.min(max,value));
        field.setStringValue(Integer.toString(current));
    }

    public int getValue() { return current;}

    public void performCommand(String command, Object arg) {
        if(command.equals(UP)) reset(current+1);
        else if(command.equals(DOWN)) reset(current-1);
        else if(command.equals(SET)) {
            // Text that is no number puts the last value back.
            try { reset(Integer.parseInt(field.stringValue().trim()));}
            catch(NumberFormatException e) { reset(current);}
        }
    }
}
