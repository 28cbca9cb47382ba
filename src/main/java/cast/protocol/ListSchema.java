/*
 * Handles repeated-field lists stored inside messages, reached by raw field offset through
 * UnsafeUtil. makeImmutable swaps the stored list for a read-only form or freezes it in place.
 * mergeList makes the target's list writable and sized, appends the source list, and writes the
 * result back at the same offset.
 */
package cast.protocol;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.cast.UnusedCastMarker;

public final class ListSchema extends ListSchemaBase {
    /**
     * Runtime class of the JDK unmodifiable-list wrapper, used to spot lists that are already
     * read-only.
     */
    public static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override
    public final void makeImmutable(Object message, long offset) {
        List list = (List) UnsafeUtil.getObject(message, offset);
        // Lazy lists supply their own read-only view; a list already wrapped read-only returns
        // early with nothing written.
        if (list instanceof LazyList) {
            list = ((LazyList) list).getUnmodifiableView();
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(list.getClass())) {
            return;
        } else {
            // Primitive proto lists are frozen in place instead of wrapped, so the field keeps the
            // same reference and nothing is written back.
            if ((list instanceof PrimitiveList) && (list instanceof ProtoList)) {
                ProtoList protoList = (ProtoList) list;
                if (protoList.isMutable()) {
                    protoList.makeImmutable();
                }
                return;
            }
            list = Collections.unmodifiableList(list);
        }
        UnsafeUtil.putObject(message, offset, list);
    }

    @Override
    public final void mergeList(Object target, Object source, long offset) {
        List list = (List) UnsafeUtil.getObject(source, offset);
        int size = list.size();
        List mutableListAt = (List) UnsafeUtil.getObject(target, offset);
        // Make the target list writable, with room for the source elements.
        if (mutableListAt.isEmpty()) {
            if (mutableListAt instanceof LazyList) {
                mutableListAt = new LazyArrayList(size);
            } else if ((mutableListAt instanceof PrimitiveList) && (mutableListAt instanceof ProtoList)) {
                mutableListAt = ((ProtoList) mutableListAt).mutableCopyWithCapacity(size);
            } else {
                mutableListAt = new ArrayList<>(size);
            }
            UnsafeUtil.putObject(target, offset, mutableListAt);
        } else if (UNMODIFIABLE_LIST_CLASS.isAssignableFrom(mutableListAt.getClass())) {
            // A read-only target is copied into an ArrayList sized for both lists so the append
            // can go ahead.
            ArrayList arrayList = new ArrayList(mutableListAt.size() + size);
            arrayList.addAll(mutableListAt);
            UnsafeUtil.putObject(target, offset, arrayList);
            mutableListAt = arrayList;
        } else if (mutableListAt instanceof LazyCollection) {
            LazyArrayList lazyArrayList = new LazyArrayList(mutableListAt.size() + size);
            // Copies the old lazy elements in at index 0, since the new list is still empty at
            // this point.
            lazyArrayList.addAll(lazyArrayList.size(), mutableListAt);
            UnsafeUtil.putObject(target, offset, lazyArrayList);
            mutableListAt = lazyArrayList;
        } else if ((mutableListAt instanceof PrimitiveList) && (mutableListAt instanceof ProtoList)) {
            ProtoList protoList = (ProtoList) mutableListAt;
            // Only a frozen primitive list is copied; a mutable one is appended to in place.
            if (!protoList.isMutable()) {
                mutableListAt = protoList.mutableCopyWithCapacity(mutableListAt.size() + size);
                UnsafeUtil.putObject(target, offset, mutableListAt);
            }
        }
        // After this, a non-empty target gets the source appended and is stored; an empty target
        // is replaced by the source list object itself. Example: target empty, source [a, b] gives
        // size2 0, so the field ends up holding the source list. Example: target [x], source []
        // appends nothing and stores [x].
        int size2 = mutableListAt.size();
        if (size2 > 0 && size > 0) {
            mutableListAt.addAll(list);
        }
        if (size2 > 0) {
            list = mutableListAt;
        }
        UnsafeUtil.putObject(target, offset, list);
    }

    public ListSchema(UnusedCastMarker marker) {
        super(null);
    }
}
