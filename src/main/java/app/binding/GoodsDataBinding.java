/*
 * Base binding for a goods data panel that holds an info layout and three text views for info,
 * update and count. It also keeps the current GoodsDataState in mGoodsState, supplied through
 * setGoodsState and read through getGoodsState.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

public abstract class GoodsDataBinding extends androidx.databinding.ViewDataBinding {
  public com.norbevex.basal.model.GoodsDataState mGoodsState;
  @NonNull
  public final LinearLayoutCompat infoLayout;
  @NonNull
  public final TextView infoText;
  @NonNull
  public final TextView updateText;
  @NonNull
  public final TextView countText;
  public GoodsDataBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat infoLayout,
      TextView infoText, TextView updateText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoLayout = infoLayout;
    this.infoText = infoText;
    this.updateText = updateText;
    this.countText = countText;
  }
  /**
   * Null is accepted. The three text views are exposed directly, so callers may also write them
   * without going through this state.
   */
  public abstract void setGoodsState(@Nullable com.norbevex.basal.model.GoodsDataState goodsState);

  @Nullable
  public com.norbevex.basal.model.GoodsDataState getGoodsState() {
    return mGoodsState;
  }
}
