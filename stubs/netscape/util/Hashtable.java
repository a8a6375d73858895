/* Stand-in for netscape.util.Hashtable: java.util.Hashtable with the maker's names for its keys and size. */
package netscape.util;

public class Hashtable extends java.util.Hashtable<Object, Object> {
    public Object[] keysArray() {
        return keySet().toArray();
    }

    public int count() {
        return size();
    }
}
