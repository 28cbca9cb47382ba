/*
 * Abstract binding for a task progress row. It holds the icon, the progress bar and four TextViews
 * in final fields set once by the constructor, and declares no data variable.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

/**
 * 任务项的Binding（任务进度）
 */
public abstract class TaskProgressBinding extends ViewDataBinding {

  // ==================== 图片 ====================
  /**
   * 图标图片
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView iconImage;

  // ==================== 进度条 ====================
  /**
   * 进度条
   */
  @androidx.annotation.NonNull
  public final android.widget.ProgressBar progressBar;
  /**
   * 副标题文本
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView subtitleText;
  /**
   * 数值文本
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView valueText;
  /**
   * 状态文本
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView statusText;

  // ==================== 文本展示 ====================
  /**
   * 标题文本
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;

  /**
   * 构造函数
   */
  public TaskProgressBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount, android.widget.ImageView ivIcon,
      android.widget.ProgressBar pbProgress, android.widget.TextView tvSubtitle, android.widget.TextView tvTitle, android.widget.TextView tvValue,
      android.widget.TextView tvStatus) {
    // The parameter order is icon, progress bar, subtitle, title, value, status, but title is
    // stored last. A subclass must pass its views in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = ivIcon;
    this.progressBar = pbProgress;
    this.subtitleText = tvSubtitle;
    this.valueText = tvValue;
    this.statusText = tvStatus;
    // titleText is taken from the fourth parameter, tvTitle, even though it is assigned last.
    this.titleText = tvTitle;
  }

}
