/*
 * Lets the user pick days of the week: a "Trigger on every" label with seven day check buttons,
 * built into whatever parent view drawRadioView receives. The constructor only passes its
 * arguments to RadioViewItem and builds nothing itself. The buttons sit in four columns at x 130,
 * 190, 250 and 310. The first three columns hold two days each, at y 10 and y 30, and Sun sits
 * alone in the last column.
 */
import netscape.application.Button;
import netscape.application.Target;
import netscape.application.View;

public class WeekDay extends RadioViewItem
{   
    Label      weekday    ;

    Button     Mon        ;
    Button     Tue        ;
    Button     Wed        ;
    Button     Thu        ;
    Button     Fri        ;
    Button     Sat        ;
    Button     Sun        ;
    
    
    public WeekDay(
                   View   parent  ,
                   Target target  ,
                   int    x       ,
                   int    y       ,
                   int    width   ,
                   int    height  
                   )
    {
       super(parent,target,x,y,width,height);
    }
    public void drawRadioView(View parent)
    {
       int x = 10; int y = 10;
       // Created with zero size; nothing in this method resizes it.
       weekday  = new Label (x,y,0,0,"Trigger on every");

       // Starting from x 10, this places the first column at 130.
       x += 120;
       Mon = Button.createCheckButton(x,y,10,10);
       y +=20;
       Tue = Button.createCheckButton(x,y,10,10);
       y +=20;
       // Each pair moves y down by 40 in total, so subtracting 40 returns to the top row before
       // the next column.
       y-= 40;
       x += 60;
       Wed = Button.createCheckButton(x,y,10,10);
       y +=20;
       Thu = Button.createCheckButton(x,y,10,10);
       y +=20;
       y-=40;
       x += 60;
       Fri = Button.createCheckButton(x,y,10,10);
       y +=20;
       Sat = Button.createCheckButton(x,y,10,10);
       y +=20;
       y-=40;
       x += 60;
       Sun = Button.createCheckButton(x,y,10,10);
       
       Mon.setTitle("Mon");
       // Each button starts at 10 by 10 and is resized to fit its title once the title is set.
       Mon.sizeToMinSize();
       Tue.setTitle("Tue");
       Tue.sizeToMinSize();
       Wed.setTitle("Wed");
       Wed.sizeToMinSize();
       Thu.setTitle("Thu");
       Thu.sizeToMinSize();
       Fri.setTitle("Fri");
       Fri.sizeToMinSize();
       Sat.setTitle("Sat");
       Sat.sizeToMinSize();
       Sun.setTitle("Sun");
       Sun.sizeToMinSize();
       
       // Every call creates new buttons and adds them to parent, replacing the references held in
       // the fields.
       parent.addSubview(weekday);
       parent.addSubview(Mon);
       parent.addSubview(Tue);
       parent.addSubview(Wed);
       parent.addSubview(Thu);
       parent.addSubview(Fri);
       parent.addSubview(Sat);
       parent.addSubview(Sun);
       
       // Marks parent for redraw so the newly added subviews appear.
       parent.setDirty(true);
   }

   /**
    * Required by Target; the check buttons get no commands here.
    */
   public void performCommand (String commandString, Object data)
   {
      return;
   }
}
