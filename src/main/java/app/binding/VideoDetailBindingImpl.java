/*
 * Binds the video detail layout. It finds nine views by id and passes them to the parent, and it
 * keeps the actual root ConstraintLayout in its own field. There are no variables or expressions,
 * so invalidateAll and executeBindings only set and clear one pending bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.template.library.utils.SampleCoverVideo;

import androidx.databinding.DataBindingComponent;
import app.resources.ViewIds;

public class VideoDetailBindingImpl extends VideoDetailBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The ids map to slots 1 to 9, and slot 0 is kept for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.divider, 1);
    sViewsWithIds.put(ViewIds.webView, 2);
    sViewsWithIds.put(ViewIds.video, 3);
    sViewsWithIds.put(ViewIds.cover, 4);
    sViewsWithIds.put(ViewIds.videoTitle, 5);
    sViewsWithIds.put(ViewIds.contentLayout, 6);
    sViewsWithIds.put(ViewIds.avatar, 7);
    sViewsWithIds.put(ViewIds.videoSubtitle, 8);
    sViewsWithIds.put(ViewIds.playIcon, 9);
  }

  /**
   * This is the root of the layout (slot 0). The inherited rootLayout is the inner content layout
   * from slot 6.
   */
  @NonNull
  public final ConstraintLayout rootLayout4;

  public long dirtyFlags = -1L;

  public VideoDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has 10 slots: the root plus the nine id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  public VideoDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in the parent's order: content layout (6), video (3), cover (4), avatar
    // (7), play icon (9), divider (1), title (5), subtitle (8), web view (2).
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[6], (SampleCoverVideo) bindings[3], (ImageView) bindings[4], (ShapeableImageView) bindings[7], (ImageView) bindings[9], (View) bindings[1], (TextView) bindings[5], (TextView) bindings[8], (WebView) bindings[2]);
    this.rootLayout4 = (ConstraintLayout) bindings[0];
    this.rootLayout4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id, so any variable is accepted and ignored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Ends the pending state set by invalidateAll; no view is written.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
