/*
 * Base binding for a coin goods item that holds its label and price text views and the current
 * CoinGoodsBean, which is stored through setGoods and read through getGoods.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CoinGoodsItemBinding extends androidx.databinding.ViewDataBinding {
  public com.norbevex.basal.model.CoinGoodsBean mGoods;
  @NonNull
  public final TextView label;
  @NonNull
  public final TextView price;
  public CoinGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label,
      TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.price = price;
  }
  public abstract void setGoods(@Nullable com.norbevex.basal.model.CoinGoodsBean goods);

  @Nullable
  public com.norbevex.basal.model.CoinGoodsBean getGoods() {
    return mGoods;
  }
}
