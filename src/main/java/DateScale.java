import netscape.application.View;

/**
 * Month, day and year scales, in the order the Watch shows them. getMonth is 1 to 12 and getYear
 * has four digits.
 */
public class DateScale extends View {

    DigiScale   day;
    DigiScale   month;
    DigiScale   year;

    public DateScale(int x,int y,int w,int h) {
        super(x,y,w,h);
        month=new DigiScale(0,0,40,h);
        day=new DigiScale(40,0,40,h);
        year=new DigiScale(80,0,w-80,h);
        day.setMinMax(1,31);
        month.setMinMax(1,12);
        year.setMinMax(1900,9999);
        addSubview(month);
        addSubview(day);
        addSubview(year);
    }

    public int getDay() { return day.current;}
    public int getMonth() { return month.current;}
    public int getYear() { return year.current;}
    public void setDay(int day) { this.day.reset(day);}
    public void setMonth(int month) { this.month.reset(month);}
    public void setYear(int year) { this.year.reset(year);}

}
