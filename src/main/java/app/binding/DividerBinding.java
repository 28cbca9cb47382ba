/*
 * Base binding for a layout whose only referenced view is a single divider view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class DividerBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View divider;
  public DividerBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }
}
