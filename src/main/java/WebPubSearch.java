/*
 * Builds a search form laid out top to bottom in rows 20 pixels high with 10 pixel gaps. The first
 * row is a phrase entry, and the second a words entry with an AND/OR popup. Below them are three
 * condition rows, each made of an AND/OR popup, a document-field popup filled by CV for "web_htm",
 * an operator popup and an entry stretched to the right edge. stringValue returns only what
 * setStringValue stored, and show, hide and performCommand do nothing.
 */
import netscape.application.Button;
import netscape.application.Color;
import netscape.application.Popup;
import netscape.application.Target;
import netscape.application.View;

public class WebPubSearch extends View implements Target, InputWidget
{
   String        expString = "";

   Label    phraseLabel;
   EntryField  phraseEntry;
   Popup  boolopPhrase;
   Label   nearLabel;
   EntryField nearEntry;
   Popup  boolopNear;

   EntryField   [] entry;
   Popup [] attrop;
   Popup [] docfield;
   Popup [] boolop;
   int           maxentry = 3;
   Button        more;

   public WebPubSearch(
                       CollectionView     CV      ,
                       int                x       ,
                       int                y       ,
                       int                width   ,
                       int                height  ) 
   {

      super(x,y,width,height); 

      int offSet_x = 0;
      int offSet_y = 10;

      boolopPhrase = createBoolOp(offSet_x,offSet_y);
      // createBoolOp has already added the popup as a subview, so it is removed here. Its 50 pixel
      // width still pushes the label to x 60 and the entry to x 140.
      boolopPhrase.removeFromSuperview();

      phraseLabel = new Label(boolopPhrase.x() + boolopPhrase.width() + 10, offSet_y, 
                               80, 20, "Phrase like: ");
      this.addSubview(phraseLabel);

      phraseEntry = new EntryField(this, phraseLabel, phraseLabel.x() + phraseLabel.width(), offSet_y, 
                                                   160, 20); 
      this.addSubview(phraseEntry);

      offSet_x = 0;
      // Row tops run 10, 40, 70, 100 and 130, and the button below them lands at 160.
      offSet_y += phraseEntry.height() + 10;

      boolopNear = createBoolOp(offSet_x,offSet_y);
      nearLabel = new Label (boolopNear.x() + boolopNear.width() + 10, offSet_y, 
                               80, 20, "Words like:  ");
      this.addSubview(nearLabel);

      nearEntry = new EntryField(this, nearLabel, nearLabel.x() + nearLabel.width(), offSet_y, 
                                                  160, 20);
      this.addSubview(nearEntry);

      int j = 0;
      offSet_y += nearEntry.height() + 10;

      entry    = new EntryField[maxentry];
      attrop   = new Popup[maxentry];
      docfield = new Popup[maxentry];
      boolop   = new Popup[maxentry];

      // offSet_x stays 0, so every condition row starts at the left edge.
      for(j = 0, offSet_x = 0 ; j < maxentry; j++)
      {
         boolop[j] = createBoolOp(offSet_x,offSet_y);

         docfield[j] = new Popup(boolop[j].x()+ boolop[j].width(), offSet_y, 100,20);
	 CV.updateDocFields(docfield[j] ,  "web_htm");

         docfield[j].setTarget(this);
         this.addSubview(docfield[j]);

         attrop[j] = new Popup(docfield[j].x() + docfield[j].width(), offSet_y, 70 ,20);
         addAttrOp(attrop[j]);

         this.addSubview(attrop[j]);
     
         // With attrop at x 150 and width 70, the entry starts at 230 and is width minus 240 wide,
         // ending 10 pixels short of the right edge.
         entry[j] = new EntryField(this,null,attrop[j].x()+attrop[j].width() + 10 , offSet_y, 
                                   width - attrop[j].x() - attrop[j].width() - 20, 20) ;

	 offSet_y += entry[j].height() + 10;
         this.addSubview(entry[j]);
      }

               // Right-aligned 80 pixels from the edge, on the first free row below the condition
               // rows.
               more = Button.createPushButton(width - 80, offSet_y, 80, 20);
               more.setTitle("continue");
               more.setTarget(this);
               more.setCommand("more") ;
               more.setLoweredColor(Color.white);
   }

   /**
    * Each operator pairs a display text with a token: the text matches use angle-bracket tokens
    * such as "<contains>", and the comparisons use bare symbols.
    */
   void addAttrOp(Popup att) 
   {
      att.addItem("contains","<contains>");
      att.addItem("starts","<starts>");
      att.addItem("ends","<ends>");
      att.addItem("substring","<substring>");
      att.addItem("matches","<matches>");
      att.addItem("=","=");
      att.addItem(">",">");
      att.addItem(" < ","<");
      att.addItem(" >= ",">=");
      att.addItem("<=","<=");
   }

   /**
    * Creates a 50 by 20 AND/OR popup and adds it to this view as a side effect; callers that want
    * it hidden must remove it.
    */
   Popup createBoolOp(int x,int y) 
   {
      Popup po = new Popup(x, y, 50,20);
      po.addItem(" AND "," <and> ") ; 
      po.addItem(" OR "," <or> ") ; 
      this.addSubview(po);
      return po;
   }

   public void hide()
   {
   }

   public void performCommand (String commandString, Object data)
   {
   }

   public void show()
   {
   }

   /**
    * Empty until setStringValue is called; nothing in the form writes to it.
    */
   public String stringValue()
   {
      return expString;
   }

   public void setStringValue(String str)
   {
      expString=str;          
   }
}
