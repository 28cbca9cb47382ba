/*
 * Keeps the views of a capture screen, a camera preview, a banner, a root layout, five image
 * buttons and a plain view, along with a click proxy that a concrete binding sets. Nothing is
 * bound here; the constructor only stores each view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.template.library.ui.make.MyCaptureActivity;
import com.youth.banner.Banner;

public abstract class MyCaptureActivityBinding extends ViewDataBinding {
  /**
   * Starts null, and no code here reads it.
   */
  public MyCaptureActivity.ClickProxy mClickProxy;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView backBt;

  @NonNull
  public final ImageView beishuBt;

  @NonNull
  public final ImageView changanglightBt;

  @NonNull
  public final ImageView datingBt;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final View view;

  /**
   * Views are stored in argument order, so imageView0 becomes backBt and imageView12 becomes
   * fourthImage.
   */
  public MyCaptureActivityBinding(Object bindingComponent, View rootView, int i,
      Banner banner0, ConstraintLayout constraintLayout,
      ImageView imageView0, ImageView imageView1, ImageView imageView10,
      ImageView imageView11, ImageView imageView12,
      PreviewView previewView0, View view2) {
    super(bindingComponent, rootView, i);
    this.banner = banner0;
    this.rootLayout = constraintLayout;
    this.backBt = imageView0;
    this.beishuBt = imageView1;
    this.changanglightBt = imageView10;
    this.datingBt = imageView11;
    this.fourthImage = imageView12;
    this.previewView = previewView0;
    this.view = view2;
  }
}
