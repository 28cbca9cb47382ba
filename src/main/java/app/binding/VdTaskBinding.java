/*
 * Abstract binding for a VdTaskBean row. It holds an avatar image, a Lottie animation view and the
 * current task, and leaves setTask for subclasses to implement.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.VdTaskBean;

/**
 * VdTaskBean 数据项的Binding
 */
public abstract class VdTaskBinding extends ViewDataBinding {

  // ==================== 图片 ====================
  /** 头像图片 */
  @androidx.annotation.NonNull
  public final com.google.android.material.imageview.ShapeableImageView avatarImage;

  // ==================== 数据绑定 ====================
  /** 任务数据 */
  public VdTaskBean task;

  // ==================== 动画 ====================
  /** 加载动画视图 */
  @androidx.annotation.NonNull
  public final com.airbnb.lottie.LottieAnimationView loadingAnimation;

  /**
   * 构造函数
   */
  public VdTaskBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      com.google.android.material.imageview.ShapeableImageView ivAvatar, com.airbnb.lottie.LottieAnimationView lavLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    // ivAvatar and lavLoading are stored as avatarImage and loadingAnimation.
    this.avatarImage = ivAvatar;
    this.loadingAnimation = lavLoading;
  }

  /**
   * The constructor does not assign task, so it is null until something sets it.
   */
  public abstract void setTask(@androidx.annotation.Nullable VdTaskBean task);

}
