/*
 * Lays out an interval picker: a label, a numeric DigiScale limited to 0–9999 and starting at 1,
 * and a popup of time units. The widgets are added to the superview passed to drawRadioView rather
 * than to this view, and their popup target ignores every command.
 */
import netscape.application.Popup;
import netscape.application.Target;
import netscape.application.View;

public class SoOften extends RadioViewItem {

    Label sooften;
    DigiScale digiscale;
    Popup unit;

    public SoOften(View view,Target target, int x,int y,int w,int h) {
        super(view,target,x,y,w,h);
    }

    public void drawRadioView(View superview) {
        int x=10;
        int y=10;
        sooften=new Label(x,y,0,0,"Trigger every");
        // Each widget starts 10 pixels to the right of the previous one's right edge.
        x=sooften.width()+x+10;
        digiscale= new DigiScale(x,y,50,40,40);
        x+=60;
        digiscale.setMinMax(0,9999);
        digiscale.reset(1);
        unit= new Popup(x,y,115,20);
        // Each unit has a plural title and a singular command string.
        unit.addItem("minutes","minute");
        unit.addItem("hours","hour");
        unit.addItem("days","day");
        unit.addItem("weeks","week");
        unit.addItem("months","month");
        unit.addItem("years","year");
        unit.setTarget(this);
        superview.addSubview(unit);
        superview.addSubview(digiscale);
        superview.addSubview(sooften);
        superview.setDirty(true);
    }

    public void  performCommand(String command, Object arg) {
    }
}
