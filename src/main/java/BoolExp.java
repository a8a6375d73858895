/*
 * Lets the user join search lines with AND or OR, and offers help, add-line and search buttons.
 * stringValue returns the chosen operator's command, "<and>" or "<or>", with And as the default.
 * setSearchPattern sends the push buttons straight to sp. performCommand turns "next" and
 * "InputWidget.CLEAR" into OK and CLEAR commands for the target given through setTarget.
 */
import netscape.application.Button;
import netscape.application.Color;
import netscape.application.Target;
import netscape.application.View;

public class BoolExp extends View implements Target,InputWidget{
	static final String AND = "<and>";
	static final String OR = "<or>";
	static final String NEXT = "next";
	boolean infocus = true;
	Button and;
	Button or;
	Button activeButton;
	Button next;
	Button search;
	Button help;
	Target target;
	SearchPattern sp;	
	public BoolExp(int x, int y, int w, int h){
		super(x, y, w, h);
		int	bx = 0, by = 10;		
		
		and = Button.createRadioButton(bx, by, w, h);
		and.setTitle(LangPhrase.lp.And_search_for);
		and.sizeToMinSize();
		and.setType(2);
		and.setCommand(AND);
		and.setTarget(this);
		and.setState(true);
		this.addSubview(and);
		
		// Runs before the Or button exists. The AND branch only sets activeButton, and target is
		// still null, so nothing is forwarded.
		performCommand(AND, this);
		
		bx = 0;
		by = and.y() + and.height() + 8;
		or = Button.createRadioButton(bx, by, w, h);
		or.setTitle(LangPhrase.lp.Or_search_for);
		or.sizeToMinSize();
		or.setType(2);
		or.setCommand(OR);
		or.setTarget(this);
		or.setState(false);
		this.addSubview(or);
		
		// With w = 480, help lands at x 250, next at 325 and search at 400, ending 10 pixels from
		// the edge.
		bx = w - 225 - 5;
		by = or.y() - 5;
		
		help = Button.createPushButton(bx, by , 70, 20);
		help.setTitle(LangPhrase.lp.Help);
		help.setTarget(this);
		help.setCommand("help");
		help.setLoweredColor(Color.white);
		this.addSubview(help);
		
		bx = bx + help.width() + 5;
		next = Button.createPushButton(bx, by, 70, 20);
		next.setTitle(LangPhrase.lp.Add_line);
		next.setTarget(this);
		next.setCommand("next");
		next.setLoweredColor(Color.white);
		this.addSubview(next);
		
		search = Button.createPushButton(bx + help.width() + 5, by , 70, 20);
		search.setTitle(LangPhrase.lp.Search);
		search.setTarget(this);
		search.setCommand("search");
		search.setLoweredColor(Color.white);
		this.addSubview(search);
	}
	
	public void setSearchPattern(SearchPattern sp) {
		this.sp = sp;
		
		help.setTarget(this.sp);
		
		search.setTarget(this.sp);
		
		next.setTarget(this.sp);
	}
	
	/**
	 * Clears focus for the whole window and records that, so a later show restores focus only
	 * once.
	 */
	public void hide(){
		this.rootView().setFocusedView(null);
		this.infocus = false;
	}
	
	public void show(){
		if (!this.infocus)
		{
			this.superview().setFocusedView();
			this.infocus = true;
		}
	}
	
	public String stringValue(){
			if(activeButton != null)
				return activeButton.command();
			else return "";
	
	}
	
	/**
	 * The argument is not read; any call resets the choice to And.
	 */
	public void setStringValue(String s){
		activeButton = and;
	}
	
	public void setTarget(Target target){
		this.target = target;
	}
	
	public void performCommand(String c, Object t){
		if (c.equals(NEXT) && target != null)
		{
			target.performCommand("InputWidget.OK", this);
		}
		if (c.equals("InputWidget.CLEAR") && target != null)
		{
			target.performCommand("InputWidget.CLEAR", this);
		}
		if (c.equals(AND))
		{
			activeButton = and;
		}
		else if (c.equals(OR))
		{
			activeButton = or;
		}
	}
	
}
