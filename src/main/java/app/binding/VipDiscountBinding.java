/*
 * Abstract binding for the VIP discount dialog. It holds the dialog's icon, layouts, plan radio
 * group and buttons, and price and note TextViews in final fields set once by the constructor. The
 * view model reference is not set by the constructor, and setViewModel is left for subclasses to
 * implement.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import com.template.library.dialog.VipDiscountViewModel;

/**
 * 会员优惠弹窗的Binding
 */
public abstract class VipDiscountBinding extends ViewDataBinding {

  // ==================== 数字/文本 ====================
  /**
   * 折扣文本
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView discountText;

  // ==================== 图片 ====================
  /**
   * 关闭图标
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView closeIcon;

  // ==================== 布局 ====================
  /**
   * 选项布局
   */
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat optionLayout;
  /**
   * 价格布局
   */
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat priceLayout;

  // ==================== 单选按钮 ====================
  /**
   * 月度单选按钮
   */
  @androidx.annotation.NonNull
  public final android.widget.RadioButton monthRadio;
  /**
   * 年度单选按钮
   */
  @androidx.annotation.NonNull
  public final android.widget.RadioButton yearRadio;

  // ==================== 单选组 ====================
  /**
   * 套餐单选组
   */
  @androidx.annotation.NonNull
  public final android.widget.RadioGroup planGroup;

  // ==================== 数字/文本 ====================
  /**
   * 价格文本
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView priceText;
  /**
   * 原价文本
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView originalPriceText;
  /**
   * 注意文本
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView noteText;

  // ==================== 文本展示 ====================
  /**
   * 节省文本
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView saveText;
  /**
   * ViewModel实例
   */
  public VipDiscountViewModel viewModel;

  /**
   * 构造函数
   */
  public VipDiscountBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ImageView closeIcon,
      androidx.appcompat.widget.LinearLayoutCompat optionLayout, androidx.appcompat.widget.LinearLayoutCompat priceLayout,
      android.widget.RadioButton monthRadio, android.widget.RadioButton yearRadio, android.widget.RadioGroup planGroup,
      android.widget.TextView originalPriceText, android.widget.TextView priceText, android.widget.TextView discountText, android.widget.TextView noteText,
      android.widget.TextView saveText) {
    // The super call must come first, before any final field is assigned. _localFieldCount sizes
    // the base's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter order is close icon, option layout, price layout, month, year, plan group,
    // original price, price, discount, note, save. This differs from field declaration order,
    // where discountText comes first, so callers must follow the parameter list.
    this.closeIcon = closeIcon;
    this.optionLayout = optionLayout;
    this.priceLayout = priceLayout;
    this.monthRadio = monthRadio;
    this.yearRadio = yearRadio;
    this.planGroup = planGroup;
    this.originalPriceText = originalPriceText;
    this.priceText = priceText;
    // discountText is the ninth parameter, though it is declared first among the fields.
    this.discountText = discountText;
    this.noteText = noteText;
    this.saveText = saveText;
  }

  /**
   * The constructor does not assign viewModel, so it is null until it is set.
   */
  public abstract void setViewModel(
      @androidx.annotation.Nullable VipDiscountViewModel viewModel);

}
