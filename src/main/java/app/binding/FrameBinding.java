/*
 * Base binding for a layout with a FrameLayout content container and a tab divider view. Both
 * references are filled once in the constructor and never change.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class FrameBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;
  @NonNull
  public final View tabDivider;
  public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentContainer,
      View tabDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.tabDivider = tabDivider;
  }
}
