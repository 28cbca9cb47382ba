/*
 * Base binding for a comment item that holds an avatar image view and a content text view. It also
 * keeps the current CommentBean in mComment, supplied through setComment and returned by
 * getComment.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class CommentItemBinding extends androidx.databinding.ViewDataBinding {
  public com.norbevex.basal.model.CommentBean mComment;
  @NonNull
  public final ShapeableImageView avatar;
  @NonNull
  public final TextView content;
  public CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ShapeableImageView avatar,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.content = content;
  }
  /**
   * Null is accepted, and getComment reports only what mComment holds.
   */
  public abstract void setComment(@Nullable com.norbevex.basal.model.CommentBean comment);

  @Nullable
  public com.norbevex.basal.model.CommentBean getComment() {
    return mComment;
  }
}
