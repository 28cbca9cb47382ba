/*
 * Binds a layout whose only child view of interest is one shaped image inside a ConstraintLayout
 * root. It maps that image by id and passes it to the parent. It has no variables or expressions,
 * so its binding cycle only clears a single pending bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.databinding.DataBindingComponent;
import app.resources.ViewIds;

public class ShapeableImageBindingImpl extends ShapeableImageBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The image id is mapped to slot 1; slot 0 holds the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.image, 1);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public ShapeableImageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 2 slots: the root and the image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  public ShapeableImageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is 0 because this binding observes nothing.
    super(bindingComponent, root, 0, (ShapeableImageView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Returns true for every id, so any variable is accepted and ignored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Ends the pending state set by invalidateAll; no view is changed.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
