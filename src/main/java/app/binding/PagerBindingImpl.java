/*
 * Implements the pager layout binding with no variables and no observed fields. The static table
 * maps five view ids to fixed slots, and the constructor hands those slots to the base class in
 * its parameter order. executeBindings only clears the single full-refresh flag, because nothing
 * is bound.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PagerBindingImpl extends PagerBinding  {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots are: 1 statusBar, 2 viewPager, 3 backButton, 4 tabTitle and 5 rightButton; slot 0, the
    // root, is found by its tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.template.library.R.id.statusBar, 1);
    sViewsWithIds.put(com.template.library.R.id.viewPager, 2);
    sViewsWithIds.put(com.template.library.R.id.backButton, 3);
    sViewsWithIds.put(com.template.library.R.id.tabTitle, 4);
    sViewsWithIds.put(com.template.library.R.id.rightButton, 5);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public PagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots cover the five ids above plus the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  public PagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1, the view with id statusBar, becomes tabDivider; the other slots go to the fields
    // named like their ids.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag and means a full refresh.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any id by returning true without storing a value.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the flag so hasPendingBindings turns false.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
