/*
 * Holds hour, minute and second DigiScale counters placed 40 pixels apart, each limited to its
 * clock range. The getters read each counter's current value and the setters reset it.
 */
import netscape.application.View;

public class TimeScale extends View {

    DigiScale   hours;
    DigiScale   minutes;
    DigiScale   seconds;

    public TimeScale(int x,int y,int w,int h) {
        super(x,y,w,h);
        // The size parameters are reused as a running x cursor that starts at the left edge.
        w=0;
        h=0;
        hours=new DigiScale(w,h,40,40);
        w+=40;
        minutes=new DigiScale(w,h,40,40);
        w+=40;
        seconds=new DigiScale(w,h,40,40);
        w+=40;
        hours.setMinMax(0,23);
        minutes.setMinMax(0,59);
        seconds.setMinMax(0,59);
        hours.reset();
        minutes.reset();
        seconds.reset();
        addSubview(hours);
        addSubview(minutes);
    }

    public int getHours() { return hours.current;}
    public int getMinutes() { return minutes.current;}
    public int getSeconds() { return seconds.current;}
    public void setHours(int hours) { this.hours.reset(hours);}
    public void setMinutes(int minutes) { this.minutes.reset(minutes);}
    public void setSeconds(int seconds) { this.seconds.reset(seconds);}

}
