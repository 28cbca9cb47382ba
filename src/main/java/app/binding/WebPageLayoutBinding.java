/*
 * Concrete binding for the web page layout, with no variables or observed fields. Four ids map to
 * slots 1 to 4, and mapBindings fills a five-slot array with the root at index 0. The constructor
 * casts and reorders the slots for WebPageBinding. One dirty flag is set by invalidateAll and
 * cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

public class WebPageLayoutBinding extends WebPageBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(ViewIds.topView, 1);
    viewIdMap.put(ViewIds.contentWebView, 2);
    viewIdMap.put(ViewIds.topImage, 3);
    viewIdMap.put(ViewIds.webTitleText, 4);
  }

  public long dirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public WebPageLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  public WebPageLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[3], (View) bindings[1], (TextView) bindings[4], (WebView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the lookup tag, and setRootTag then ties this binding to the root view.
    this.rootLayout.setTag(null);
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
    // Returns true for every id while storing nothing.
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
