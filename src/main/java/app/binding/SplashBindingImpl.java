/*
 * Implements the splash layout binding with no variables and no observed fields. The static table
 * maps five view ids to fixed slots, and the constructor hands those slots to the base class in
 * its parameter order. executeBindings only clears the single full-refresh flag, because nothing
 * is bound.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SplashBindingImpl extends SplashBinding  {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slots are: 1 statusBar, 2 backButton, 3 pagView, 4 skipText and 5 videoView; slot 0, the
    // root, is found by its tag.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.template.library.R.id.statusBar, 1);
    sViewsWithIds.put(com.template.library.R.id.backButton, 2);
    sViewsWithIds.put(com.template.library.R.id.pagView, 3);
    sViewsWithIds.put(com.template.library.R.id.skipText, 4);
    sViewsWithIds.put(com.template.library.R.id.videoView, 5);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public SplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots cover the five ids above plus the root layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  public SplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 (id backButton) becomes imageView, slot 1 (id statusBar) becomes backgroundButton,
    // and slot 4 (id skipText) becomes skipButton.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (org.libpag.PAGView) bindings[3]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.VideoView) bindings[5]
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
      // Returns true for any id without storing a value.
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
