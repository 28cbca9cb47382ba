package androidx.databinding;

/** Loaded by DataBindingUtil via reflection; the data binding compiler generates it in the app. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Adds the app module's generated mapper, so its layouts resolve to their binding classes.
   */
  DataBinderMapperImpl() {
    addMapper(new com.galmedex.fastprint.DataBinderMapperImpl());
  }
}
