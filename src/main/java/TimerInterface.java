/*
 * Runs an AgentTimer as a netscape.application program inside a 430 by 300 container view, and
 * exposes the timer's start, expiry, period and day settings as strings. init builds the view and
 * the timer, then reads the expiry from the applet parameter "NS-expiry-date-utc" and passes it to
 * setEndTime before attaching the views. Every getter reads the timer, so all of them depend on
 * init having run. main hosts the same program in a standalone ExternalWindow.
 */
import netscape.application.AWTCompatibility;
import netscape.application.Application;
import netscape.application.ContainerView;
import netscape.application.ExternalWindow;
import netscape.application.Size;
import netscape.application.Target;
import netscape.application.View;

public class TimerInterface extends Application implements Target,Runnable {
   ContainerView view ;
   public AgentTimer         timer ;

   private boolean allset;

   public TimerInterface()
   {
      allset = false;
   }

   public void init()
   {
      super.init();

      view = new ContainerView(0,0,430,300);
      timer = new AgentTimer(view,null,0,0,430,300);
      timer.getCurrentStartDate();
      // The parameter must be decimal text for a long; Long.parseLong throws NumberFormatException
      // on null or non-numeric text, and init then stops before any view is attached.
      this.setEndTime(AWTCompatibility.awtApplet().getParameter("NS-expiry-date-utc"));

      view.addSubview(timer.getView());
      mainRootView().addSubview(view);
      // Set last, so it is true only after the timer and both views are in place.
      allset  = true;
   }

   public String getTimerType()
   {
      return timer.getTimerType();
   }
   public void getCurrentStartDate()
   {
      timer.getCurrentStartDate();
   }
   /**
    * Numeric getters use Integer.toString with no padding, so a day of 7 comes back as "7", not
    * "07".
    */
   public String getStartDay()
   {
      return Integer.toString(timer.getStartDay());
   }
   public String getStartMonth()
   {
      return Integer.toString(timer.getStartMonth());
   }
   public String getStartYear()
   {
      return Integer.toString(timer.getStartYear());
   }
   public String getExpiryDay()
   {
      return Integer.toString(timer.getExpiryDay());
   }
   public String getExpiryMonth()
   {
      return Integer.toString(timer.getExpiryMonth());
   }
   public String getExpiryYear()
   {
      return Integer.toString(timer.getExpiryYear());
   }
   public String getStartSec()
   {
      return Integer.toString(timer.getStartSeconds());
   }
   public String getStartMin()
   {
      return Integer.toString(timer.getStartMinutes());
   }
   public String getStartHour()
   {
      return Integer.toString(timer.getStartHours());
   }
   public String getExpirySec()
   {
      return Integer.toString(timer.getExpirySeconds());
   }
   public String getExpiryMin()
   {
      return Integer.toString(timer.getExpiryMinutes());
   }
   public String getExpiryHour()
   {
      return Integer.toString(timer.getExpiryHours());
   }
   public String getPeriod()
   {
      return Integer.toString(timer.getPeriod());
   }

   public String getDayVector()
   {
      return timer.getDayVector();
   }

   public String getStartTime()
   {
      return Long.toString(timer.getStartTime());
   }
   public String getEndTime()
   {
      return Long.toString(timer.getEndTime());
   }
   /**
    * Parses decimal text into a long, so "123" gives 123L; a bad string throws before the timer is
    * touched.
    */
   public void setEndTime(String time)
   {
      timer.setEndTime(Long.parseLong(time));
   }

   /**
    * Required by Target; no command has any effect.
    */
   public void performCommand (String commandString, Object data)
   {
      return;
   }

   /**
    * Sizes the window so its content area matches the container view, shows it, and exits the
    * process once run returns.
    */
   public static void main(String argv[])
   {
      TimerInterface me = new TimerInterface ();
      ExternalWindow mw = new ExternalWindow ();
      me.setMainRootView (mw.rootView());
      Size sz 
                     = mw.windowSizeForContentSize (me.view.width(), me.view.height());
      mw.sizeTo     (sz.width, sz.height);
      mw.show       ();
      me.run        ();
      System.exit(0) ;
   }
}
