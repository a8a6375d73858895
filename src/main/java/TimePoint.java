/*
 * Date and time picker. drawRadioView places "On" and "At" labels, a DateScale and a TimeScale in
 * the given superview, and setValue loads them from a java.util.Date. setValue needs drawRadioView
 * to have run first, because it writes into those scales.
 */
import java.util.Date;

import netscape.application.Target;
import netscape.application.View;

public class TimePoint extends RadioViewItem {

    Label on;
    Label at;
    DateScale date;
    TimeScale time;

    public TimePoint(View view,Target target, int x,int y,int w,int h) {
        super(view,target,x,y,w,h);
    }

    public void drawRadioView(View superview) {
        View label;
        int x=0;
        int y=0;
        // The labels sit 5 pixels lower so they line up with the taller scales.
        label = new Label(x,y+5,0,0,"On");
        x=label.x() + label.width() + 10;
        date=new DateScale(x,y,140,40);
        x = date.x() + date.width();
        superview.addSubview(label);
        superview.addSubview(date);
        label = new Label(x,y+5,0,0,"At");
        superview.addSubview(label);
        x=label.x() + label.width() + 10;
        time=new TimeScale(x,y,80,40);
        x +=80;
        superview.addSubview(time);
        superview.setDirty(true);
    }

    public void setValue(Date d) {
        date.setDay(d.getDate());
        // Date months are zero-based and years count from 1900, so both are shifted to calendar
        // values; for example, month 0 becomes 1.
        date.setMonth(d.getMonth()+1);
        date.setYear(d.getYear()+1900);
        time.setSeconds(d.getSeconds());
        time.setMinutes(d.getMinutes());
        time.setHours(d.getHours());
    }

    public static void printDate(Date d) {
        // Prints month:day:year, then hours:minutes:seconds, with no zero padding.
        System.out.println(""+(d.getMonth()+1)+":"+d.getDate()+":"+(d.getYear()+1900)+"   "+d.getHours()+":"+d.getMinutes()+":"+d.getSeconds());
    }

    public void  performCommand(String command, Object arg) {
    }
}
