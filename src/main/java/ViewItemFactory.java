/*
 * Stores up to 256 RadioViewItems in the order they are added and returns them by index.
 */
import netscape.application.Target;

public class ViewItemFactory  implements  Target {
    RadioViewItem [] item;
    
    int              count ;
    int              max = 256 ;

    public ViewItemFactory()
    {
       item = new RadioViewItem[max];
    }
    
    public void addItem(RadioViewItem item)
    {
       this.item[count] = item;
       // After the 256th add, count wraps to 0, so the next add overwrites slot 0 and getItem
       // again reports only the indices below count.
       count = (count + 1) % max;
    }
    
    public RadioViewItem getItem(int i)
    {
       if(i < 0 || i >= count)
          return(null);
       return item[i];
    }

    public void performCommand(String s,Object o) 
    {
    }

}
