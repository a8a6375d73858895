import netscape.application.Button;

/**
 * The Button twin of ViewItemFactory: keeps the buttons in the order they were added.
 */
public class ButtonFactory {
    Button []        item;
    
    int              count ;
    int              max = 256 ;

    public ButtonFactory()
    {
       item = new Button[max];
    }
    
    public void addItem(Button item)
    {
       this.item[count] = item;
       count = (count + 1) % max;
    }
    
    public Button getItem(int i)
    {
       if(i < 0 || i >= count)
          return(null);
       return item[i];
    }

}
