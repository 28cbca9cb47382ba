/*
 * Holds the views of the "mine" profile page: an avatar, a banner, an arrow icon, a divider and
 * ten text rows, kept as final fields. It also holds a MineFragment.ClickProxy variable, which a
 * subclass can attach to these views so that clicks reach the fragment.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.template.library.ui.mine.MineFragment;

public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView inviteText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView historyText;

  @NonNull
  public final TextView feedbackText;

  /**
   * The fragment's click handler, set as a binding variable. It stays null until a caller supplies
   * it.
   */
  public MineFragment.ClickProxy clickProxy;

  /**
   * The ten TextView arguments share a type, so passing them out of this order still compiles but
   * shows each value in the wrong row.
   */
  public MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatar, ImageView banner, ImageView arrowIcon, View divider,
      TextView nameText, TextView phoneText, TextView levelText, TextView inviteText,
      TextView balanceText, TextView couponText, TextView orderText, TextView collectText,
      TextView historyText, TextView feedbackText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.banner = banner;
    this.arrowIcon = arrowIcon;
    this.divider = divider;
    this.nameText = nameText;
    this.phoneText = phoneText;
    this.levelText = levelText;
    this.inviteText = inviteText;
    this.balanceText = balanceText;
    this.couponText = couponText;
    this.orderText = orderText;
    this.collectText = collectText;
    this.historyText = historyText;
    this.feedbackText = feedbackText;
  }
}
