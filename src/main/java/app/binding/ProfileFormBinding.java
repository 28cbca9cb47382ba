/*
 * Concrete binding for the form layout. Eleven view ids map to slots 1 to 11, mapBindings builds a
 * twelve-slot array with the root in slot 0, and the constructor routes each slot to the matching
 * FormLayoutBinding parameter. The layout declares no variables or observed fields, so binding
 * state is one dirty flag that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class ProfileFormBinding extends FormLayoutBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.topView, 1);
    viewIdMap.put(ViewIds.hintText, 2);
    viewIdMap.put(ViewIds.topImage, 3);
    viewIdMap.put(ViewIds.cancelText, 4);
    viewIdMap.put(ViewIds.titleText, 5);
    viewIdMap.put(ViewIds.passwordEdit, 6);
    viewIdMap.put(ViewIds.codeEdit, 7);
    viewIdMap.put(ViewIds.subtitleText, 8);
    viewIdMap.put(ViewIds.nameEdit, 9);
    viewIdMap.put(ViewIds.submitText, 10);
    viewIdMap.put(ViewIds.closeImage, 11);
  }

  public long dirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ProfileFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the eleven mapped ids plus index 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
  }

  public ProfileFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (EditText) bindings[9], (EditText) bindings[6], (EditText) bindings[7], (ImageView) bindings[3], (ImageView) bindings[11], (View) bindings[1], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[10], (TextView) bindings[4], (TextView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules a rebind. hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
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
}
