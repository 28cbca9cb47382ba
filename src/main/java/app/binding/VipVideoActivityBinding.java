/*
 * Base binding for a video screen layout, holding sixteen views and three variable slots: a view
 * model, a click proxy and a comment adapter. The constructor forwards the binding component, root
 * view and observed-field count to ViewDataBinding. It then stores each view in a final public
 * field, so a subclass must pass all sixteen in parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.template.library.adapter.VipCommentAdapter;
import com.template.library.ui.vip.VipVideoActivity;
import com.template.library.ui.vip.VipVideoViewModel;

public abstract class VipVideoActivityBinding extends ViewDataBinding {
  /**
   * These variable fields are not final and start null. No setter is declared here, so whatever
   * assigns them also decides when the views are rebound.
   */
  public VipVideoViewModel viewModel;

  public VipVideoActivity.ClickProxy clickProxy;

  public VipCommentAdapter commentAdapter;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final LinearLayoutCompat leftLayout;

  @NonNull
  public final LinearLayoutCompat rightLayout;

  @NonNull
  public final RadioButton firstRadio;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioGroup tabGroup;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final RecyclerView relatedList;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final VideoView videoView;

  /**
   * Several parameters share a type: two LinearLayoutCompats, two RadioButtons, two RecyclerViews
   * and six TextViews. A swapped argument therefore compiles but wires the wrong view.
   */
  public VipVideoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, LinearLayoutCompat leftLayout, LinearLayoutCompat rightLayout,
      RadioButton firstRadio, RadioButton secondRadio, RadioGroup tabGroup,
      RecyclerView commentList, RecyclerView relatedList, View divider, TextView priceText,
      TextView countText, TextView nameText, TextView timeText, TextView tipText,
      TextView actionText, VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.tabGroup = tabGroup;
    this.commentList = commentList;
    this.relatedList = relatedList;
    this.divider = divider;
    this.priceText = priceText;
    this.countText = countText;
    this.nameText = nameText;
    this.timeText = timeText;
    this.tipText = tipText;
    this.actionText = actionText;
    this.videoView = videoView;
  }
}
