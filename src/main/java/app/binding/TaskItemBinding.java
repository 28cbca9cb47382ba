/*
 * Base binding for a task list item: a shaped image, a Lottie animation and two texts, plus the
 * task record they display. The subclass implements setTask to store the record and bind it to
 * these views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.ImgTaskBean;

public abstract class TaskItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * The record currently shown. It should be changed through setTask, so that a subclass can
   * schedule the view update.
   */
  public ImgTaskBean task;

  public TaskItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView image, LottieAnimationView animation, TextView title, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.animation = animation;
    this.title = title;
    this.subtitle = subtitle;
  }

  /**
   * Accepts null. How the views show a missing task is left to the subclass.
   */
  public abstract void setTask(@Nullable ImgTaskBean task);
}
