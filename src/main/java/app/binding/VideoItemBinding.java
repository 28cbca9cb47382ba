/*
 * Abstract binding for a video item. It holds a card view, a SampleCoverVideo player, a cover
 * image, a plain view and two TextViews in final fields set once. It has no data variable, and
 * VideoItemBindingImpl supplies the views.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

/**
 * 视频项的Binding
 */
public abstract class VideoItemBinding extends ViewDataBinding {

  // ==================== 数字/文本 ====================
  /**
   * 视频时长文本
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView durationText;
  // ==================== 布局 ====================
  /**
   * 卡片视图
   */
  @androidx.annotation.NonNull
  public final androidx.cardview.widget.CardView cardView;
  /**
   * 视频播放器
   */
  @androidx.annotation.NonNull
  public final com.template.library.utils.SampleCoverVideo videoPlayer;

  // ==================== 图片 ====================
  /**
   * 封面图片
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView imgCover;

  // ==================== View ====================
  /**
   * 阴影View
   */
  @androidx.annotation.NonNull
  public final android.view.View view;

  // ==================== 文本展示 ====================
  /**
   * 标题文本
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView titleText;

  /**
   * 构造函数
   */
  public VideoItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cardView, com.template.library.utils.SampleCoverVideo videoPlayer, android.widget.ImageView imgCover,
      android.view.View view, android.widget.TextView durationText, android.widget.TextView titleText) {
    // The parameter order is card, player, cover image, view, duration text, title text. The
    // subclass passes bindings 4, 5, 3, 1, 2 and 6 in that order.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.videoPlayer = videoPlayer;
    this.imgCover = imgCover;
    this.view = view;
    this.durationText = durationText;
    // durationText is assigned before titleText, following the parameter order.
    this.titleText = titleText;
  }

}
