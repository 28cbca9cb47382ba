/*
 * Binds a layout with four shaped images, a cover, a divider and four texts, but it has no
 * variables and no expressions. It finds each view by id through a fixed slot table and hands the
 * views to the parent constructor. Its binding cycle only tracks whether a first pass is pending:
 * invalidateAll sets one bit, and executeBindings clears it without touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import app.resources.ViewIds;

public class CategoryGridBindingImpl extends ImageGridBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is left for the
    // root, so the ids fill slots 1 to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.divider, 1);
    sViewsWithIds.put(ViewIds.titleText, 2);
    sViewsWithIds.put(ViewIds.subtitleText, 3);
    sViewsWithIds.put(ViewIds.cover, 4);
    sViewsWithIds.put(ViewIds.firstImage, 5);
    sViewsWithIds.put(ViewIds.fourthImage, 6);
    sViewsWithIds.put(ViewIds.thirdImage, 7);
    sViewsWithIds.put(ViewIds.secondImage, 8);
    sViewsWithIds.put(ViewIds.nameText, 9);
    sViewsWithIds.put(ViewIds.descText, 10);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Pending-work bits. The -1 initializer is replaced with 0x1 when the constructor calls
   * invalidateAll, so hasPendingBindings stays true until the first executeBindings.
   */
  public long dirtyFlags = -1L;

  public CategoryGridBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 11 slots: the root at 0 and the ten id-mapped views at 1 to 10.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  public CategoryGridBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slots are passed in the parent's parameter order, not slot order: the cover (4), then
    // the images from slots 5, 8, 7 and 6, then the divider (1), then the texts from slots 9, 10,
    // 3 and 2. The local field count is 0 because nothing is observed.
    super(bindingComponent, root, 0, (ImageView) bindings[4], (ShapeableImageView) bindings[5], (ShapeableImageView) bindings[8], (ShapeableImageView) bindings[7], (ShapeableImageView) bindings[6], (View) bindings[1], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because no variable or observed field can mark a narrower change.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id, so any variable is accepted and then ignored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clearing the flags ends the pending state; no view is written.
        dirtyFlags = 0;
    }
  }
}
