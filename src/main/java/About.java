/**
 * The about text that the page reads through SearchInterface.getAbout.
 */
public class About {
    Label cpr = new Label(0, 0, 0, 0, "Search Interface: builds queries for the search server");
}
