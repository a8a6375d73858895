/*
 * Builds a search-expression panel from a "For" label, a popup that picks the kind of expression,
 * and several input widgets drawn at one spot. performCommand keeps exactly one of these widgets
 * visible and records it in activeInputWidget. showAdv fills the full popup and adds the BoolExp
 * operator row, while showSimple removes both and shows only anyexpSimple with this view's own
 * search and help buttons. setSearchPattern must be called before "InputWidget.OK" arrives,
 * because that command ends by notifying sp.
 */
import netscape.application.Button;
import netscape.application.Color;
import netscape.application.ListItem;
import netscape.application.Popup;
import netscape.application.Target;
import netscape.application.TextField;
import netscape.application.View;

public class BaseSearchExp extends View implements Target,InputWidget{
	static final String WORD = "word";
	static final String WORDS = "words";
	static final String PHRASE = "phrase";
	static final String NEAR = "near";
	static final String LITERAL = "literal";
	static final String DOCFIELDS = "docfields";	
	static final String ANYEXP = "anyexp";
	static final String ANYEXPSIMPLE = "anyexpsimple";
	
	/**
	 * Text of the last completed expression, copied from the active widget on "InputWidget.OK" and
	 * returned by stringValue.
	 */
	String expString = "";
	Popup exp;
	ContentSearch phrase;
	ContentSearch near;
	ContentSearch words;
	ContentSearch literal;
	ContentSearch anyexp;
	ContentSearch anyexpSimple;
	DocFields docfields;
	
	BoolExp boolop;
	Button ok;
	TextField label;
	InputWidget activeInputWidget;//current InputWidget selected by popup menu
	SearchPattern sp;
	Button search;
	Button help;

	public BaseSearchExp(int x, int y, int w, int h) {
		super(x, y, w, h);

		int lx = 10, ly = 0;
		
		label = new TextField(lx , ly + 2, 60, 20);
		label.setBorder(null);
		label.setBackgroundColor(Color.lightGray);
		label.setTextColor(Color.black);
		label.setStringValue(LangPhrase.lp.For);
		label.setEditable(false);
		label.setSelectable(false);
		label.setTarget(null);
		label.setJustification(2);
		addSubview(label);

		int ey, ex = label.x() + label.width() + 5;
		
		ey = ly;
		exp = new Popup(ex, ey, 130 , 20);
		exp.setTarget(this);

		ex += exp.width();
		// docfields sits to the right of the popup on the first row.
		docfields = new DocFields(this, ex, ey,w,h);
		docfields.setTarget(this);

		ex = 10;
		ey += exp.height() + 5;//ey default is zero
		// The expression widgets share this spot 25 pixels down, below the 20-pixel popup, and
		// performCommand shows them one at a time.
		phrase = new ContentSearch(this, ex, ey, w - 10 - 10, h - ly - 10);
		phrase.setSearchCommand("");
		phrase.setTokenize(false);
		phrase.setTarget(this);
		
		literal = new ContentSearch(this, ex, ey, w - 10 - 10, h - ly - 10);
		literal.setSearchCommand("");
		literal.setTokenize(false);
		literal.setQuotes(true);
		literal.setTarget(this);

		near = new ContentSearch(this, ex, ey, w - 10 - 10, h - ly - 10);
		near.setSearchCommand("<near>");
		near.setTarget(this);

		words = new ContentSearch(this, ex, ey, w - 10 -10, h - ly - 10);
		words.setSearchCommand("");
		words.setTarget(this);

		
		anyexp = new ContentSearch(this, ex, ey, w - 10 -10, h - ly - 10);
		anyexp.setSearchCommand("");
		anyexp.setTokenize(false);
		anyexp.setTarget(this);
		
			// anyexpSimple goes on the label's row rather than the row below the popup used by the
			// others.
			anyexpSimple = new ContentSearch(this, ex, label.y(), w - 10 -10, h - ly - 10);
			anyexpSimple.setSearchCommand("");
			anyexpSimple.setTokenize(false);
			anyexpSimple.setTarget(this);
		
		ex = 10;
		// The operator row starts 25 pixels under the proximity entry field.
		ey = near.entry.y() + near.entry.height() + 25;
		boolop = new BoolExp(ex, ey, w - 10 - 10, 50);
		

		// With w = 500, help lands at x 335 and search at 410, so search ends 20 pixels from the
		// right edge.
		ex = w - 150 - 15;
		ey = boolop.y();
		ey += 30;
		help = Button.createPushButton(ex, ey, 70, 20);
		help.setTitle(LangPhrase.lp.Help);
		help.setTarget(this);
		help.setCommand("help");
		help.setLoweredColor(Color.white);

		search = Button.createPushButton(help.x() + help.width() + 5, ey, 70, 20);
		search.setTitle(LangPhrase.lp.Search);
		search.setTarget(this);
		search.setCommand("search");
		search.setLoweredColor(Color.white);
		
		this.setDirty(true);

	}

	/**
	 * Routes search, help, the operator row and the input widgets to sp, and gives the entry
	 * fields the "search" command.
	 */
	public void setSearchPattern(SearchPattern sp) {
		this.sp = sp;
		search.setTarget(this.sp);
		help.setTarget(this.sp);
		boolop.setSearchPattern(sp);
		
		words.entry.setCommand("search");
		words.setTarget(this.sp);
		
		phrase.entry.setCommand("search");
		phrase.setTarget(this.sp);
		
		literal.entry.setCommand("search");
		literal.setTarget(this.sp);
		
		
		near.entry.setCommand("search");
		near.setTarget(this.sp);
		
		
		anyexp.setTarget(this.sp);
		
		anyexp.entry.setCommand("search");
		anyexpSimple.setTarget(this.sp);
		
		anyexpSimple.entry.setCommand("search");
		docfields.setTarget(this.sp);
		
		docfields.entry.setCommand("search");
	}

	Button addPushButton(String label, int bx, int by) {
		Button b = Button.createPushButton(bx, by, 80, 20);
		b.setTitle(label);
		b.setTarget(this);
		b.setCommand(label);
		b.setLoweredColor(Color.white);
		return b;
	}

	/**
	 * Rebuilds the popup while keeping the user's choice. The previous command, index and item
	 * count are saved first because removeAllItems discards them.
	 */
	void buildFullExpMenu() {
		if (!exp.isInViewHierarchy())
		{	this.addSubview(exp);
		}
		String cmd = "";
		int idx = 0, size = 0;
		ListItem selItem = exp.selectedItem();
		if (selItem != null) {
			size = exp.count();
			cmd = exp.selectedItem().command();
			idx = exp.selectedIndex();
		}

		exp.removeAllItems();
		exp.addItem(LangPhrase.lp.Words,WORDS);
		exp.addItem(LangPhrase.lp.Words_in_proximity,NEAR);
		exp.addItem(LangPhrase.lp.Phrase,PHRASE);
		exp.addItem(LangPhrase.lp.Literal,LITERAL);		

		// The Attribute entry is inserted before Any pattern only when docfields has attributes,
		// so the list has five or six items.
		if (docfields != null && docfields.hasAttributes())
		{	exp.addItem(LangPhrase.lp.Attribute,DOCFIELDS);
		}
		exp.addItem(LangPhrase.lp.Any_pattern,ANYEXP);

		// When the same index still holds the same command, the item is reselected without calling
		// performCommand.
		if (selItem != null && idx < exp.count() 
				&& cmd.equals(exp.itemAt(idx).command()))
		
		{
			exp.setCommand(exp.itemAt(idx).command());
			exp.selectItem(exp.itemAt(idx));
			
			// do not show the hidden text field(immediatly)
			
			return;
		}

		// If Any pattern was selected at index 4 of 5 and attributes then appear, the count
		// becomes 6 and idx moves to 5, which is Any pattern again; from the one-item simple menu
		// it moves to the last item, Any pattern too. If the list shrank and idx is now past the
		// end, it is clamped to the last item.
		if (selItem != null) {
			if (size < exp.count())
				idx += exp.count() - size;
			else if (exp.count() <= idx) {
				while (idx >= exp.count())
					idx--;
			}

			exp.setCommand(exp.itemAt(idx).command());
			exp.selectItem(exp.itemAt(idx));
			performCommand(exp.itemAt(idx).command(), exp);
			return;
		}

		// With no earlier selection, the first item, Words, is chosen and its widget shown.
		exp.setCommand(exp.itemAt(0).command());
		exp.selectItem(exp.itemAt(0));
		performCommand(exp.itemAt(0).command(), exp);
	}

	/**
	 * Leaves only Any pattern in the popup and takes the popup off screen; the dirty flag forces a
	 * redraw.
	 */
	void buildSimpleExpMenu() {
		if (exp != null) {
			exp.removeAllItems();

			exp.addItem(LangPhrase.lp.Any_pattern,ANYEXP);
			if (exp.isInViewHierarchy()) {
				exp.removeFromSuperview();
			
				this.setDirty(true);
			}
		}
	}

	public void hide() {
		
	}

	public void show() {
	}

	public void showAdv() {
		//first re-build complete base search menu
		buildFullExpMenu();
		if (!boolop.isInViewHierarchy())
		{
			this.addSubview(boolop);
		}

		// This view's own search and help buttons are removed because the BoolExp row carries its
		// own.
		if (this.search != null && search.isInViewHierarchy())
		{
			this.search.removeFromSuperview();
		}
		
		if (this.help != null && help.isInViewHierarchy())
		{
			this.help.removeFromSuperview();
		}
		
		
		
	
		// buildFullExpMenu may return without showing any widget, so this shows the widget for the
		// selected item.
		performCommand(exp.itemAt(exp.selectedIndex()).command(), exp);
		
	}

	public void showSimple() {
		if (boolop.isInViewHierarchy())
		{
			boolop.removeFromSuperview();
		}
		
		
		// The popup is cut down before anyexpSimple is shown, and this view's own search and help
		// buttons take over from the operator row.
		buildSimpleExpMenu();
		docfields.hide();
		performCommand(ANYEXPSIMPLE, this);
		
		if (!search.isInViewHierarchy())
			this.addSubview(search);

		if (!help.isInViewHierarchy())
			this.addSubview(help);
		
	}

	public void show(View v){
		
	}

		public String stringValue() {
			return expString;
		}
		public void setStringValue(String s) {
			expString = s;		
		}
	
	
	
 /**
  * Each expression command hides every other widget, shows its own and makes it activeInputWidget.
  * CLEAR and OK need activeInputWidget to have been set by an earlier expression command.
  */
 public void performCommand(String c, Object t){
		 if (c.equals(PHRASE))
		 {
			 anyexpSimple.hide();
			 docfields.hide();
			 near.hide();
			 words.hide();
			 anyexp.hide();
			 phrase.show();
			 literal.hide();
			 activeInputWidget = phrase; 
		 }
		 else if (c.equals(LITERAL))
		 {
			 anyexpSimple.hide();
			 docfields.hide();
			 near.hide();
			 words.hide();
			 anyexp.hide();
			 phrase.hide();
			 literal.show();
			 activeInputWidget = literal;
		 }
		 else if (c.equals(NEAR))
		 {
			anyexpSimple.hide();
			 phrase.hide();
			 anyexp.hide();
			 docfields.hide();
			 words.hide();
			 literal.hide();
			 near.show();
			 activeInputWidget = near;
		 }
		 else if (c.equals(WORDS))
		 {
			 anyexpSimple.hide();
			 phrase.hide();
			 near.hide();
			 anyexp.hide();
			 literal.hide();
			 docfields.hide();
			 words.show();
			 activeInputWidget = words;
		 }
		 else if (c.equals(DOCFIELDS))
		 {
			 anyexpSimple.hide();
			 near.hide();
			 phrase.hide();
			 anyexp.hide();
			 words.hide();
			 literal.hide();
			 docfields.show();
			 activeInputWidget = docfields;
		 }
		 else if (c.equals(ANYEXP))
		 {
			 anyexpSimple.hide();
			 docfields.hide();
			 near.hide();
			 words.hide();
			 phrase.hide();
			 literal.hide();
			 anyexp.show();
			 activeInputWidget = anyexp;		
		 }
		 else if (c.equals(ANYEXPSIMPLE))
		 {
			 docfields.hide();
			 near.hide();
			 words.hide();
			 literal.hide();
			 phrase.hide();
			 anyexp.hide();
			 anyexpSimple.show();
			 activeInputWidget = anyexpSimple;
		 }
		 else if (c.equals("InputWidget.CLEAR"))
		 {
			 ((Target)activeInputWidget).performCommand("InputWidget.CLEAR", this);	
		 }
		 else if (c.equals("InputWidget.OK"))//used by search action
		 {
			 ((Target)activeInputWidget).performCommand("InputWidget.OK", this);
			 // The widget handles its own OK first and its text is then copied, so sp is notified
			 // only after expString is updated.
			 this.expString =  activeInputWidget.stringValue(); 
			
			 sp.performCommand("InputWidget.OK", this);
		 }				
 }
}
