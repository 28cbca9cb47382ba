/*
 * Binds the task screen layout: a cover, a divider, a title, a tab bar and a ViewPager2, all found
 * by id, inside a ConstraintLayout root. The views go to the parent constructor for callers to use
 * directly. The binding has no variables, so invalidateAll and executeBindings only set and clear
 * one pending bit.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.DataBindingComponent;
import app.resources.ViewIds;

public class TaskActivityBindingImpl extends TaskActivityBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The ids map to slots 1 to 5, and slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.divider, 1);
    sViewsWithIds.put(ViewIds.titleText, 2);
    sViewsWithIds.put(ViewIds.cover, 3);
    sViewsWithIds.put(ViewIds.tabLayout, 4);
    sViewsWithIds.put(ViewIds.viewPager, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long dirtyFlags = -1L;

  public TaskActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 6 slots: the root plus the five id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  public TaskActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in the parent's parameter order: cover (3), tab layout (4), divider
    // (1), title (2), view pager (5). Each slot is cast to a distinct type, except the divider,
    // which is passed as a plain View.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (TabLayout) bindings[4], (View) bindings[1], (TextView) bindings[2], (ViewPager2) bindings[5]);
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
    // Ends the pending state set by invalidateAll; no view is written.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
