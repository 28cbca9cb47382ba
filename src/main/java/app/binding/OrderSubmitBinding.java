/*
 * Abstract binding for the order submit screen. It holds the screen's views as final fields,
 * filled once by the constructor, plus a mutable view model reference. OrderSubmitBindingImpl
 * passes in the views from its mapBindings array. It then fills the address, goods, price and
 * cover views from the view model's observable fields. The base declares no setter for the view
 * model; the subclass's setViewModel writes mViewModel and schedules the rebind.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import com.template.library.ui.task.OrderSubmitViewModel;

/**
 * 订单提交页面的Binding
 */
public abstract class OrderSubmitBinding extends ViewDataBinding {

  // ==================== 布局 ====================
  /**
   * 底部布局
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottom;
  /**
   * 地址布局
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mAddressLayout;
  /**
   * 商品布局
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mGoodsLayout;

  // ==================== 输入框 ====================
  /**
   * 备注输入框
   */
  @androidx.annotation.NonNull
  public final android.widget.EditText etRemark;

  // ==================== 图片 ====================
  /**
   * 箭头图标
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView imgArrow;
  /**
   * 返回图标
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView imgBack;
  /**
   * 封面图片
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.imageview.ShapeableImageView imgCover;

  // ==================== 分隔线 ====================
  /**
   * 分隔线
   */
  @androidx.annotation.NonNull
  public final android.view.View line1;

  // ==================== 文本展示 ====================
  /**
   * 地址文本
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView tvAddress;
  /**
   * 实付文本
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView tvActualPrice;
  /**
   * 优惠金额文本
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView tvDiscount;
  /**
   * 运费文本
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView tvFreight;
  /**
   * 商品金额文本
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView tvGoodsAmount;
  /**
   * 昵称文本
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView tvNickname;
  /**
   * 购买等级文本
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView tvPurchaseTier;
  /**
   * 电话文本
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView tvPhone;
  /**
   * 已付文本
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView tvPrepaid;
  /**
   * 备注文本
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView tvRemark;
  /**
   * 商品件重文本
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView tvShoppingWeight;
  /**
   * 标题文本
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView tvTitle;
  /**
   * ViewModel实例
   */
  public OrderSubmitViewModel mViewModel;

  /**
   * 构造函数
   */
  public OrderSubmitBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout bottom, androidx.constraintlayout.widget.ConstraintLayout mAddressLayout,
      androidx.constraintlayout.widget.ConstraintLayout mGoodsLayout, android.widget.EditText etRemark, android.widget.ImageView imgArrow,
      android.widget.ImageView imgBack, com.google.android.material.imageview.ShapeableImageView imgCover, android.view.View line1,
      android.widget.TextView tvAddress, android.widget.TextView tvActualPrice, android.widget.TextView tvDiscount,
      android.widget.TextView tvFreight, android.widget.TextView tvPrepaid, android.widget.TextView tvNickname,
      android.widget.TextView tvPurchaseTier, android.widget.TextView tvPhone, android.widget.TextView tvGoodsAmount,
      android.widget.TextView tvRemark, android.widget.TextView tvTitle, android.widget.TextView tvShoppingWeight) {
    // The super call must come first. _localFieldCount sizes the base's table of observed fields,
    // and the subclass passes 3.
    super(_bindingComponent, _root, _localFieldCount);
    // The parameters are not in field declaration order: tvPrepaid follows tvFreight,
    // tvGoodsAmount follows tvPhone, and tvTitle comes before tvShoppingWeight. A caller must
    // match the parameter list, not the field list. Because most of these are TextViews, a mix-up
    // compiles and silently puts views in the wrong fields.
    this.bottom = bottom;
    // mAddressLayout and mGoodsLayout are filled by the subclass from the views with layout ids
    // addressLayout and goodsLayout.
    this.mAddressLayout = mAddressLayout;
    this.mGoodsLayout = mGoodsLayout;
    this.etRemark = etRemark;
    this.imgArrow = imgArrow;
    this.imgBack = imgBack;
    this.imgCover = imgCover;
    this.line1 = line1;
    this.tvAddress = tvAddress;
    this.tvActualPrice = tvActualPrice;
    this.tvDiscount = tvDiscount;
    this.tvFreight = tvFreight;
    // tvPrepaid is assigned here, ahead of tvNickname, in the same position it holds in the
    // parameter list.
    this.tvPrepaid = tvPrepaid;
    this.tvNickname = tvNickname;
    this.tvPurchaseTier = tvPurchaseTier;
    this.tvPhone = tvPhone;
    // The subclass binds tvGoodsAmount, tvPrepaid and tvActualPrice to one actual price string, so
    // all three show the same value.
    this.tvGoodsAmount = tvGoodsAmount;
    this.tvRemark = tvRemark;
    // tvTitle is stored before tvShoppingWeight to match the parameter order.
    this.tvTitle = tvTitle;
    this.tvShoppingWeight = tvShoppingWeight;
  }

}
