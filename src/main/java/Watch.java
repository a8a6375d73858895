/*
 * Shows the current date and time in a borderless, read-only, light gray text field that fills the
 * view. Constructing the view starts a background thread, which redraws the field once per second.
 * stop clears the thread reference, and the loop in run ends on its next check.
 */
import java.util.Date;

import netscape.application.Color;
import netscape.application.TextField;
import netscape.application.View;

/** Encapsulates "Watch"
  * Provides a "Watch" to view.*/

public class Watch extends View implements Runnable
{
   /**
    * volatile, so the running loop sees the null that stop writes from another thread.
    */
   volatile Thread watchThread ;
   TextField  time ;

   public Watch(int x,int y,int w,int h)
   {
      super(x,y,w,h) ;
      time = new TextField(0,0,w,h) ;

      time.setBorder(null) ;

      time.setBackgroundColor(Color.lightGray);
      time.setTextColor(Color.black);
      time.setStringValue("");

      time.setEditable(false) ;
      time.setSelectable(false) ;
      time.setTarget(null) ;

      this.addSubview(time) ;

      start() ;
   }

   public void start()
   {
      // Creates a thread only when none is set, so a repeated call does not start a second
      // updater.
      if(watchThread == null )
      {
         watchThread = new Thread(this,"Watch");
         watchThread.start();
      }
   }
   public void stop()
   {
      watchThread = null;
   }

   // Runs until stop() clears watchThread
   public void run() 
   {
      // After stop, the thread may still sleep once more, up to one second, before the check
      // fails.
      while (Thread.currentThread() == watchThread)
      {
         drawDate();
	 try { Thread.sleep(1000); } 
         catch (InterruptedException e) {}
      }
   }

   public void drawDate() 
   {
      Date currentDate = new Date();
      // Month comes from getMonth()+1 and year from 1900+getYear(), and no field is zero padded,
      // so a single-digit value prints as one digit.
      time.setStringValue("On    "                     + 
                                 (currentDate.getMonth()+1)   + 
                                 ":"                 + 
                                 currentDate.getDate()+ 
                                 ":"                 + 
                                 (1900+currentDate.getYear()) + 
                                 "  At  "            + 
                                 currentDate.getHours() + 
                                 ":"                 + 
                             currentDate.getMinutes()     + 
                             ":"                 + 
                             currentDate.getSeconds());
      System.out.flush() ; 
   }
}
