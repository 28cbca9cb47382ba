/*
 * Abstract binding for a coin record row. It keeps the title TextView and the current record, and
 * leaves setBean to the generated subclass, which also binds the row's create time and credit
 * views.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.CoinRecordBean;

/**
 * 积分记录项的Binding
 */
public abstract class CoinRecordBinding extends ViewDataBinding {

  // ==================== 文本展示 ====================
  /**
   * 标题文本
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;
  /**
   * 积分记录Bean
   */
  public CoinRecordBean bean;

  /**
   * 构造函数
   */
  public CoinRecordBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * Implemented by CoinRecordBindingImpl, which stores the bean, sets a dirty bit and schedules a
   * rebind.
   */
  public abstract void setBean(@androidx.annotation.Nullable CoinRecordBean bean);

}
