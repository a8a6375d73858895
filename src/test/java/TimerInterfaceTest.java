/*
 * Drives a TimerInterface the way a user would, through the Driver helpers, and checks what its
 * page getters report back. Each test first calls start, which sets the expiry system property,
 * builds the application and attaches it to a fresh ExternalWindow root view; in the Application
 * stub that setter runs init, so the timer field can only be read afterwards. The @After method
 * clears the property so that one test's expiry cannot reach the next. Values typed into a
 * DigiScale field are committed either by Return (enterValue) or by losing the focus (leave).
 */
import static netscape.application.Driver.click;
import static netscape.application.Driver.enter;
import static netscape.application.Driver.leave;
import static netscape.application.Driver.pick;
import static netscape.application.Driver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import netscape.application.ExternalWindow;
import org.junit.After;
import org.junit.Test;

/** The timer window's jobs, driven through its buttons and scales, read back by the page calls. */
public class TimerInterfaceTest {
    TimerInterface app;
    AgentTimer timer;

    /** What TimerInterface.main does before run(). */
    void start(String expiry) {
        // The expiry is passed as a decimal count of milliseconds since the epoch;
        // aNonNumericExpiryStopsInit shows that a non-number makes start throw
        // NumberFormatException.
        System.setProperty("NS-expiry-date-utc", expiry);
        app = new TimerInterface();
        app.setMainRootView(new ExternalWindow().rootView());
        // Read only after setMainRootView has run init.
        timer = app.timer;
    }

    @After
    public void clear() {
        System.clearProperty("NS-expiry-date-utc");
    }

    /**
     * Types the digits and then presses Return, so the field's target receives its command just as
     * it would from a user.
     */
    void enterValue(DigiScale scale, int value) {
        type(scale.field, Integer.toString(value));
        enter(scale.field);
    }

    @SuppressWarnings("deprecation")
    @Test
    public void startsWithTheExpiryOfThePage() throws Exception {
        start("1893456000000");
        assertEquals("1893456000000", app.getEndTime());
        Date expiry = new Date(1893456000000L);
        // Date's deprecated getters give the year minus 1900 and a zero-based month, hence the
        // +1900 and +1, and they work in the default time zone, so the expiry getters are expected
        // to give local dates.
        assertEquals(expiry.getYear() + 1900 + "/" + (expiry.getMonth() + 1) + "/" + expiry.getDate(),
                app.getExpiryYear() + "/" + app.getExpiryMonth() + "/" + app.getExpiryDay());
        assertTrue(timer.asapButton.state() && !timer.activateLaterButton.state());
        assertTrue(timer.soOftenButton.state() && timer.viewSoOften.isInViewHierarchy());
        assertEquals("1", app.getPeriod());
        assertEquals("1", app.getTimerType());
        String shown = timer.watch.time.stringValue();
        // Waits just over a second, so a clock that shows seconds must have changed by the time it
        // is read again.
        Thread.sleep(1100);
        assertNotEquals(shown, timer.watch.time.stringValue());
    }

    @Test(expected = NumberFormatException.class)
    public void aNonNumericExpiryStopsInit() {
        start("abc");
    }

    @SuppressWarnings("deprecation")
    @Test
    public void activateNowOrLater() {
        start("1893456000000");
        // Rounded down to a whole second so that a start time without milliseconds still passes;
        // for example, 1700000123456 becomes 1700000123000.
        long before = System.currentTimeMillis() / 1000 * 1000;
        app.getCurrentStartDate();
        long now = Long.parseLong(app.getStartTime());
        assertTrue(before <= now && now <= System.currentTimeMillis());
        // The two start choices are radio buttons, so in the Button stub choosing Later clears
        // ASAP.
        click(timer.activateLaterButton);
        assertFalse(timer.asapButton.state());
        TimePoint later = (TimePoint) timer.viewLater;
        assertTrue(later.isInViewHierarchy());
        enterValue(later.date.day, 5);
        enterValue(later.date.month, 3);
        enterValue(later.date.year, 2027);
        enterValue(later.time.hours, 14);
        enterValue(later.time.minutes, 30);
        // Seconds are set to 0 so the expected epoch time below has no stray seconds.
        later.time.seconds.reset(0);
        app.getCurrentStartDate();
        assertEquals("5 3 2027 14 30", app.getStartDay() + " " + app.getStartMonth() + " " + app.getStartYear()
                + " " + app.getStartHour() + " " + app.getStartMin());
        // Year 127 + 1900 = 2027 and the zero-based month 2 is March, so this is 5 March 2027
        // 14:30:00 in local time.
        assertEquals(Long.toString(new Date(127, 2, 5, 14, 30, 0).getTime()), app.getStartTime());
        // These values are committed by losing the focus, not by Return; minutes get "x", and the
        // assertion below expects the earlier 30 to stay.
        type(later.date.year.field, "2031");
        leave(later.date.year.field);
        type(later.time.hours.field, "9");
        leave(later.time.hours.field);
        type(later.time.minutes.field, "x");
        leave(later.time.minutes.field);
        app.getCurrentStartDate();
        assertEquals("2031 9 30", app.getStartYear() + " " + app.getStartHour() + " " + app.getStartMin());
    }

    @Test
    public void howOftenToTrigger() {
        start("1893456000000");
        click(timer.onceButton);
        assertTrue(timer.viewOnceOnly.isInViewHierarchy());
        assertFalse(timer.viewSoOften.isInViewHierarchy() || timer.viewWeekday.isInViewHierarchy() || timer.soOftenButton.state());
        // Once only gives type 0, period 0 and no days set.
        assertEquals("0 0 NNNNNNN", app.getTimerType() + " " + app.getPeriod() + " " + app.getDayVector());
        click(timer.soOftenButton);
        SoOften soOften = (SoOften) timer.viewSoOften;
        enterValue(soOften.digiscale, 15);
        pick(soOften.unit, 1);
        // Unit index 1 with 15 entered gives type 2 and period 15.
        assertEquals("2 15", app.getTimerType() + " " + app.getPeriod());
        click(timer.weekdayButton);
        assertTrue(timer.viewWeekday.isInViewHierarchy() && !timer.viewSoOften.isInViewHierarchy());
        click(((WeekDay) timer.viewWeekday).Mon);
        click(((WeekDay) timer.viewWeekday).Wed);
        // Mon and Wed give YNYNNNN, so the vector begins with Monday and Wednesday is third; the
        // weekday choice gives type 7.
        assertEquals("7 0 YNYNNNN", app.getTimerType() + " " + app.getPeriod() + " " + app.getDayVector());
    }

    @Test
    public void setEndTimeShowsTheExpiry() {
        start("1893456000000");
        // A new end time must also reach the WhenDeactivate scales, whose year and hour fields are
        // checked against the expiry getters.
        app.setEndTime("1924992000000");
        assertEquals("1924992000000", app.getEndTime());
        assertEquals(app.getExpiryYear(), timer.WhenDeactivate.date.year.field.stringValue());
        assertEquals(app.getExpiryHour(), timer.WhenDeactivate.time.hours.field.stringValue());
    }
}
