/*
 * Wires a video item's views with no data binding. The constructor maps seven views by id and root
 * tag, and the rebind cycle only sets and clears a single dirty bit, so no view content is written
 * here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.template.library.utils.SampleCoverVideo;

import app.resources.ViewIds;

public class VideoItemBindingImpl extends VideoItemBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Six views are found by layout id at indexes 1 to 6; index 0 is the tagged root layout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.line1, 1);
    sViewsWithIds.put(ViewIds.tvTitle, 2);
    sViewsWithIds.put(ViewIds.imgBack, 3);
    sViewsWithIds.put(ViewIds.cardView, 4);
    sViewsWithIds.put(ViewIds.videoPlayer, 5);
    sViewsWithIds.put(ViewIds.tvVideoTitle, 6);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, until the constructor's invalidateAll replaces it with 0x1.
   */
  public long dirtyFlags = -1L;

  public VideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seven slots, matching the root plus the six ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  public VideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, so onFieldChange never has a case to handle.
    super(bindingComponent, root, 0,
        (CardView) bindings[4],
        (SampleCoverVideo) bindings[5],
        (ImageView) bindings[3],
        (View) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[6]);

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clears the flag without writing any view, so hasPendingBindings turns false after the
      // first pass.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings pass.
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns true for any id, and the variable is not stored.
    return variableSet;
  }
}
