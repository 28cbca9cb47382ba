/*
 * A repeated-field list with a mutable flag. EMPTY is made immutable once in the static
 * initializer; every other instance starts mutable.
 */
package cast.protocol;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The repeated-field list of the messages; {@link #EMPTY} is the shared immutable empty one.
 */
public final class ProtoArrayList extends ArrayList implements ProtoList {
    public static final ProtoArrayList EMPTY = new ProtoArrayList(new ArrayList());
    public boolean mutable = true;

    static {
        EMPTY.makeImmutable();
    }

    public ProtoArrayList(Collection elements) {
        super(elements);
    }

    @Override
    public boolean isMutable() {
        return mutable;
    }

    @Override
    public void makeImmutable() {
        mutable = false;
    }

    @Override
    public ProtoList mutableCopyWithCapacity(int capacity) {
        // The copy is a new list, so it is mutable whatever this list's flag; capacity only
        // presizes it.
        ProtoArrayList copy = new ProtoArrayList(new ArrayList(capacity));
        copy.addAll(this);
        return copy;
    }
}
