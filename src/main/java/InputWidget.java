/**
 * Common contract for widgets that hold a string value and can be hidden or shown.
 */
public interface InputWidget {
  public static final String OK = "InputWidget.OK";
  public static final String CLEAR = "InputWidget.CLEAR";

  public String stringValue();
  public void setStringValue(String str);
  public void hide();
  public void show();
}
