/*
 * Buffer of objects backed by an array starting at capacity four, with a public size count and
 * dirty flag; the constructor argument is ignored.
 */
package cast.protocol;

public class ObjectArrayBuffer extends BaseArrayBuffer {
    public Object[] elements = new Object[4];
    public int size = 0;
    public boolean dirty;

    public ObjectArrayBuffer(int i) {
    }
}
