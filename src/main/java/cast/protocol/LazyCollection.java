package cast.protocol;

import java.util.List;

/**
 * A lazily decoded list that is not a {@link LazyList}; it is copied into a new lazy list before
 * merging.
 */
public interface LazyCollection extends List {
}
