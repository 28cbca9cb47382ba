/*
 * An ArrayList that is also a LazyList and gives a read-only view of itself.
 */
package cast.protocol;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The mutable {@link LazyList}.
 */
public final class LazyArrayList extends ArrayList implements LazyList {
    public LazyArrayList(int capacity) {
        super(capacity);
    }

    @Override
    public List getUnmodifiableView() {
        // The view is live: changes to this list show through it, and writes through it throw.
        return Collections.unmodifiableList(this);
    }
}
