/* Stand-in for netscape.application.Size: a width and a height. */
package netscape.application;

public class Size {
    public int width;
    public int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
