package cast.protocol;

import java.util.List;

/**
 * A list of strings kept lazily, with an unmodifiable view of itself.
 */
public interface LazyList extends List {
    /**
     * The returned view cannot be modified through itself.
     */
    List getUnmodifiableView();
}
