/*
 * Holds the views of a category-detail screen: a video player, a cover image, two lists, a
 * separator and three text views, plus a click proxy. The constructor only stores each view; a
 * concrete binding attaches listeners and reads the proxy.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.template.library.ui.vd.WdCategoryDetailsActivity;
import com.template.library.utils.SampleCoverVideo;

public abstract class WdCategoryDetailsActivityBinding extends ViewDataBinding {
  public WdCategoryDetailsActivity.ClickProxy mClickProxy;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final RecyclerView listGrid;

  @NonNull
  public final RecyclerView thumbGrid;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView desText;

  /**
   * The last TextView argument becomes desText and the two before it become titleText and
   * subtitleText, so callers must pass the texts in that order.
   */
  public WdCategoryDetailsActivityBinding(Object bindingComponent, View rootView, int i,
      SampleCoverVideo sampleCoverVideo0, ImageView imageView1, RecyclerView recyclerView,
      RecyclerView recyclerView0, View view0, TextView textView0,
      TextView textView1, TextView textView) {
    super(bindingComponent, rootView, i);
    this.videoPlayer = sampleCoverVideo0;
    this.coverImage = imageView1;
    this.listGrid = recyclerView;
    this.thumbGrid = recyclerView0;
    this.separator2 = view0;
    this.titleText = textView0;
    this.subtitleText = textView1;
    this.desText = textView;
  }
}
