package cast.protocol;

import java.util.List;

/**
 * A repeated field's list: mutable until made immutable; a mutable copy can be taken.
 */
public interface ProtoList extends List {
    boolean isMutable();

    void makeImmutable();

    /**
     * Returns a new mutable list with this list's elements. The capacity is only a sizing hint.
     */
    ProtoList mutableCopyWithCapacity(int capacity);
}
