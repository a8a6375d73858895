/* Stand-in for netscape.application.Range: where a piece of text starts and how long it is. */
package netscape.application;

public class Range {
    public int index;
    public int length;

    public Range(int index, int length) {
        this.index = index;
        this.length = length;
    }
}
