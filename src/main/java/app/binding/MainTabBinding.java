/*
 * Concrete binding for a main-screen layout that has no variables or observed fields. The static
 * id map gives each view id a slot, and mapBindings fills a ten-slot array from the root. The
 * constructor casts slots 1 to 9 into the parent's view fields, while slot 0 becomes rootLayout2.
 * Dirty state is a single flag that invalidateAll sets and executeBindings clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.imageview.ShapeableImageView;

import app.resources.ViewIds;

public class MainTabBinding extends MainActivityBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.mainLinearLayout, 1);
    viewIdMap.put(ViewIds.mainViewPager, 2);
    viewIdMap.put(ViewIds.mainBottomNavigation, 3);
    viewIdMap.put(ViewIds.mainFirstImage, 4);
    viewIdMap.put(ViewIds.mainConstraintLayout, 5);
    viewIdMap.put(ViewIds.mainShapeableImage, 6);
    viewIdMap.put(ViewIds.mainText, 7);
    viewIdMap.put(ViewIds.mainSecondImage, 8);
    viewIdMap.put(ViewIds.mainView, 9);
  }

  /**
   * Starts with every bit set, but the constructor resets it to 1 through invalidateAll.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout2;

  public MainTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: index 0 for the root plus the nine mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIdMap));
  }

  public MainTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (LinearLayoutCompat) bindings[1], (ImageView) bindings[4], (ShapeableImageView) bindings[6], (ImageView) bindings[8], (View) bindings[9], (BottomNavigationView) bindings[3], (TextView) bindings[7], (ViewPager2) bindings[2]);
    this.rootLayout2 = (ConstraintLayout) bindings[0];
    // Clears the tag left from the lookup, and setRootTag then ties this binding to the root view.
    this.rootLayout2.setTag(null);
    setRootTag(root);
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
    // Accepts every variable id and reports it as set, though nothing is stored.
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
