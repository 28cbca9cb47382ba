/*
 * Base binding for a capture guide screen built around a camera PreviewView with an overlay. It
 * also holds cards, images, an avatar and several texts, including next, progress and submit. The
 * constructor copies each view into a final field, and mClickProxy holds the activity's ClickProxy
 * for click handling. No variables are bound here beyond that field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;
import com.template.library.ui.guide.GuideCaptureActivity;

public abstract class GuideCaptureBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Holds the activity's ClickProxy; this class has no setter for it.
   */
  public GuideCaptureActivity.ClickProxy mClickProxy;
  @NonNull
  public final CardView boundView5;
  @NonNull
  public final ImageView boundView3;
  @NonNull
  public final ShapeableImageView avatarImage;
  @NonNull
  public final ImageView boundView6;
  @NonNull
  public final ImageView boundView7;
  @NonNull
  public final ImageView boundView8;
  @NonNull
  public final PreviewView cameraPreview;
  @NonNull
  public final View overlayView;
  @NonNull
  public final TextView boundView1;
  @NonNull
  public final TextView boundView2;
  @NonNull
  public final TextView boundView9;
  @NonNull
  public final TextView nextText;
  @NonNull
  public final TextView progressText;
  @NonNull
  public final TextView submitText;
  /**
   * Parameter order must match the order in which the implementing class passes the mapped views.
   */
  public GuideCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView boundView5,
      ImageView boundView3, ShapeableImageView boundView4, ImageView boundView6, ImageView boundView7,
      ImageView boundView8, PreviewView cameraPreview, View overlayView, TextView boundView1,
      TextView boundView2, TextView boundView9, TextView nextText, TextView progressText,
      TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boundView5 = boundView5;
    this.boundView3 = boundView3;
    // The field avatarImage receives the parameter named boundView4; the other fields keep their
    // parameter names.
    this.avatarImage = boundView4;
    this.boundView6 = boundView6;
    this.boundView7 = boundView7;
    this.boundView8 = boundView8;
    this.cameraPreview = cameraPreview;
    this.overlayView = overlayView;
    this.boundView1 = boundView1;
    this.boundView2 = boundView2;
    this.boundView9 = boundView9;
    this.nextText = nextText;
    this.progressText = progressText;
    this.submitText = submitText;
  }
}
