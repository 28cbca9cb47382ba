/*
 * Abstract binding for a simple list row, holding a divider view and a title TextView. It has no
 * data variable, and SimpleItemBindingImpl supplies both views from its mapBindings array.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

/**
 * 简单项的Binding
 */
public abstract class SimpleItemBinding extends ViewDataBinding {

  // ==================== 分隔线 ====================
  /**
   * 分隔线
   */
  @androidx.annotation.NonNull
  public final android.view.View dividerView;

  // ==================== 文本展示 ====================
  /** 标题文本 */
  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;

  /**
   * 构造函数
   */
  public SimpleItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      android.view.View line, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // The parameters line and tvTitle are stored as dividerView and titleText.
    this.dividerView = line;
    this.titleText = tvTitle;
  }

}
