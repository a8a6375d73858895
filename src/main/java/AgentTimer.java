/*
 * Builds an agent-scheduling form with three stacked groups: when to activate (now or later), how
 * often to trigger (once, periodically, or on chosen weekdays), and when to expire. The radio
 * buttons send no commands, so the getters read button state() and the TimePoint, SoOften and
 * WeekDay panels directly. drawRadioView must run first because it creates every widget the
 * getters touch. getCurrentStartDate must run before any getStart method because those read
 * currentStartDate. getStartTime and getEndTime turn the chosen fields into epoch milliseconds,
 * and setEndTime loads milliseconds back into the expiry field.
 */
import java.util.Date;

import netscape.application.Button;
import netscape.application.ContainerView;
import netscape.application.Target;
import netscape.application.View;

public class AgentTimer extends RadioViewItem{
	int containerWidth = 400;
	/**
	 * Set only by getCurrentStartDate, to either viewAsapShadow or viewLater, and null until then.
	 */
	TimePoint  currentStartDate;
	TimePoint  WhenDeactivate;
	
	/**
	 * Scratch Date shared while drawing: drawActivateOnAt sets it to the current time, and
	 * drawDeactivateOnAt seeds the expiry field from it and then sets it to null.
	 */
	java.util.Date date;
	Button asapButton;
	Button activateLaterButton;
	RadioViewItem viewAsap;
	RadioViewItem viewAsapShadow;
	RadioViewItem viewLater;
	RView whenActivateRView;
	Button onceButton;
	Button soOftenButton;
	Button weekdayButton;
	ButtonFactory buttonFactory;
	ViewItemFactory  viewFactory;
	RadioViewItem viewOnceOnly;
	RadioViewItem viewSoOften;
	RadioViewItem viewWeekday;
	RView triggerwhenRView;
	ContainerView viewTriggerWhen;

	
	Watch	watch;
/**
 * The groups start at y = 10, 95 and 235, and with heights 75, 130 and 55 this leaves a 10-pixel
 * gap between them. The call order matters because drawDeactivateOnAt reads the date left by
 * drawActivateOnAt.
 */
public void drawRadioView(View container){
	int x = 10;
	int y = 10;
	drawActivateOnAt(container, x, y);
	
	 y += 85;
	 drawTriggerWhen(container, x, y);

	 y += 140;
	 drawDeactivateOnAt(container, x, y);
	 
}
/**
 * Child panels are built with this object as their target, and any command they send is ignored
 * here.
 */
public void performCommand(String command, Object source){
	
	
}
void drawTriggerWhen(View container, int x, int y){

	containerWidth = 400;
	viewTriggerWhen = new ContainerView(x, y, containerWidth, 130);
	viewTriggerWhen.setTitle("How often to trigger");
	
	x = 10;
	y = 15;
	// A null target means clicks send no command; the choice is read later through state().
	onceButton = Button.createRadioButton(x, y, 10, 10);
	onceButton.setTitle("Only once");
	onceButton.sizeToMinSize();
	onceButton.setState(false);	 
	onceButton.setType(2);
	onceButton.setTarget(null);
	viewTriggerWhen.addSubview(onceButton);
	
	y+=20;
	soOftenButton = Button.createRadioButton(x, y, 10, 10);
	soOftenButton.setTitle("Every so often");
	soOftenButton.sizeToMinSize();
	soOftenButton.setState(false);	 
	soOftenButton.setType(2);
	soOftenButton.setTarget(null);
	
	
	viewTriggerWhen.addSubview(soOftenButton);
	
	y+=20;
	weekdayButton = Button.createRadioButton(x, y, 10, 10);
	weekdayButton.setTitle("Every chosen weekday");
	weekdayButton.sizeToMinSize();
	weekdayButton.setState(false);	 
	weekdayButton.setType(2);
	weekdayButton.setTarget(null);
	viewTriggerWhen.addSubview(weekdayButton);
	container.addSubview(viewTriggerWhen);
	// Detail panels start at y = 75, under the third button, and all three share the same
	// rectangle.
	y+=20;
	buttonFactory = new ButtonFactory();
	buttonFactory.addItem(onceButton);
	buttonFactory.addItem(soOftenButton);
	buttonFactory.addItem(weekdayButton);
	
	viewOnceOnly = new OnceOnly(viewTriggerWhen, this, x, y, containerWidth-20, 60);
	viewSoOften = new SoOften(viewTriggerWhen, this, x, y, containerWidth-20, 60);
	viewWeekday = new WeekDay(viewTriggerWhen, this, x, y, containerWidth-20, 60);
	
	viewFactory = new ViewItemFactory();
	viewFactory.addItem(viewOnceOnly);
	viewFactory.addItem(viewSoOften);
	viewFactory.addItem(viewWeekday);
	triggerwhenRView = new RView(3, buttonFactory, viewFactory);
	// The command "1" and viewSoOften both match the second button/view pair added above, the
	// "Every so often" choice.
	triggerwhenRView.performCommand("1", viewSoOften);

}
/**
 * Refreshes the shadow TimePoint to the current moment, so choosing "Now" reports the time of this
 * call rather than the time the form was drawn.
 */
public void getCurrentStartDate() {	
	date = new java.util.Date();

	((TimePoint)viewAsapShadow).setValue(date);

	if (asapButton.state())
		currentStartDate  =(TimePoint)viewAsapShadow;
	else
	
		currentStartDate  =(TimePoint)viewLater;
	
}

public int getStartSeconds() {
	return currentStartDate.time.getSeconds();
}
public int getStartMinutes() {
	return currentStartDate.time.getMinutes();
}
public int getStartHours() {
	return currentStartDate.time.getHours();
}
public int getStartDay() {
 return 	currentStartDate.date.getDay();
}
public int getStartMonth() {
	return currentStartDate.date.getMonth();
}
public int getStartYear() {
	return 	currentStartDate.date.getYear();
}
public int getExpiryDay() {
	 return 	WhenDeactivate.date.getDay();
	}
public int getExpiryMonth() {
		return WhenDeactivate.date.getMonth();
	}
public int getExpiryYear() {
		return 	WhenDeactivate.date.getYear();
	}
	
public int getExpirySeconds() {
		return 	WhenDeactivate.time.getSeconds();
	}
public int getExpiryMinutes() {
		return 	WhenDeactivate.time.getMinutes();
	}
	
public int getExpiryHours() {
		return 	WhenDeactivate.time.getHours();
	}
public long getStartTime()
{
	// The deprecated Date constructor counts years from 1900 and months from zero, so a year Y and
	// month M from the TimePoint become Y-1900 and M-1. The fields are read in the local time
	// zone.
	return new java.util.Date(getStartYear()-1900, getStartMonth()-1, getStartDay(), getStartHours(), getStartMinutes(), getStartSeconds()).getTime();
}
	
public long getEndTime()
	{
		return new java.util.Date(getExpiryYear()-1900, getExpiryMonth()-1, getExpiryDay(), getExpiryHours(), getExpiryMinutes(), getExpirySeconds()).getTime();


	}
/**
 * Inverse of getEndTime: the millisecond value is wrapped in a Date and pushed into the expiry
 * field.
 */
public void setEndTime(long time)
{
	WhenDeactivate.setValue(new java.util.Date(time));
}

/**
 * Builds seven Y/N flags in Monday-to-Sunday order, so ticking only Mon and Wed gives "YNYNNNN".
 * Any other trigger mode returns "NNNNNNN".
 */
public String getDayVector(){
	String s = "";
	if(weekdayButton.state()){
		 if(((WeekDay)viewWeekday).Mon.state())
			s+=	"Y";
		 else 
			 s+=	"N";
			
		 if(((WeekDay)viewWeekday).Tue.state())
			s+=	"Y";
		 else 
			 s+=	"N";
		 if(((WeekDay)viewWeekday).Wed.state())
			s+=	"Y";
		 else 
			 s+=	"N";
		 if(((WeekDay)viewWeekday).Thu.state())
			s+=	"Y";
		 else 
			 s+=	"N";
		 if(((WeekDay)viewWeekday).Fri.state())
			s+=	"Y";
		 else 
			 s+=	"N";
		 if(((WeekDay)viewWeekday).Sat.state())
			s+=	"Y";
		 else 
			 s+=	"N";
		 if(((WeekDay)viewWeekday).Sun.state())
			s+=	"Y";
		 else 
			 s+=	"N";
		 
	}
	else 
		 s+=	"NNNNNNN";
	
	return s;
	
}

/**
 * Returns the SoOften scale value in periodic mode and 0 in every other mode.
 */
public int  getPeriod(){
	if(soOftenButton.state()==true)
		return ((SoOften)viewSoOften).digiscale.getValue();
	else
		return 0;
}
/**
 * Returns "0" for once, "7" for weekdays, and "0" when no mode is selected. In periodic mode the
 * code is 1 plus the unit list index, so index 2 yields "3".
 */
public String  getTimerType(){
	if(onceButton.state()==true)
		return "0";
	if(soOftenButton.state()==true)
	{
		return  Integer.toString(1 + ((SoOften)viewSoOften).unit.selectedIndex());
		
	}
	if(weekdayButton.state()==true)
		return "7";
	else return "0";
}
public AgentTimer(View container,Target t, int x, int y, int w, int h){
super(container, t, x, y, w, h);

}
void drawActivateOnAt(View container, int x, int y){

	containerWidth = 400;
	ContainerView viewActivateOnAt = new ContainerView(x, y, containerWidth, 75);
	viewActivateOnAt.setTitle("When to activate this agent");
	
	x = 10;
	y = 20;
	asapButton = Button.createRadioButton(x, y, 10, 10);
	asapButton.setTitle("Now");

	asapButton.sizeToMinSize();
	asapButton.setState(false);	 
	asapButton.setType(2);
	asapButton.setTarget(null);
	viewActivateOnAt.addSubview(asapButton);
	watch = new Watch(asapButton.x() + 100, asapButton.y(), 200, 20);
	viewActivateOnAt.addSubview(watch);
	y += 25;
	activateLaterButton = Button.createRadioButton(x, y, 10, 10);
	activateLaterButton.setTitle("Later");

	activateLaterButton.sizeToMinSize();
	activateLaterButton.setState(false);	 
	activateLaterButton.setType(2);
	activateLaterButton.setTarget(null);
	viewActivateOnAt.addSubview(activateLaterButton);

	
	ButtonFactory factory = new ButtonFactory();
	factory.addItem(asapButton);
	factory.addItem(activateLaterButton);

	// With the button at x 10, labelOffset is 110 and each TimePoint is 400 - 110 - 10 = 280 wide.
	int labelOffset = activateLaterButton.x() + 100;
	viewLater = new TimePoint(viewActivateOnAt, this, labelOffset, activateLaterButton.y(), containerWidth - labelOffset - 10, 20);
	date = new java.util.Date();
	((TimePoint)viewLater).setValue(date);
	// "Now" has no detail view. The shadow TimePoint is kept out of viewFactory and only supplies
	// the current time for getCurrentStartDate.
	viewAsap = null;
	viewAsapShadow = new TimePoint(viewActivateOnAt, this, labelOffset, activateLaterButton.y() - 5, containerWidth - labelOffset - 10, 20);
	((TimePoint)viewAsapShadow).setValue(date);

	viewFactory = new ViewItemFactory();

	viewFactory.addItem(viewAsap);
	viewFactory.addItem(viewLater);

	whenActivateRView = new RView(2, factory, viewFactory);
	whenActivateRView.performCommand("0", viewAsap);
	
	container.addSubview(viewActivateOnAt);
	 
}

void drawDeactivateOnAt(View container, int x, int y){

	containerWidth = 400;
	ContainerView viewExpires = new ContainerView(x, y, containerWidth, 55);


	viewExpires.setTitle("When to expire");
	container.addSubview(viewExpires);	
	
	x = 10;
	y = 22;
	WhenDeactivate = new TimePoint(viewExpires, this, x, y, containerWidth - 2 * x, 20);

	// date still holds the time set in drawActivateOnAt, so the expiry starts at that moment.
	WhenDeactivate.setValue(date);
	viewExpires.addSubview(WhenDeactivate);
	date = null;


	 
}

}
