/*
 * Goods item binding that takes no views and keeps one ModelGoodsBean in mBean; subclasses define
 * how setBean stores it and updates the layout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.ModelGoodsBean;

public abstract class AbstractGoodsItemBinding extends ViewDataBinding {

    public AbstractGoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
         ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public ModelGoodsBean mBean;

    public abstract void setBean(@Nullable ModelGoodsBean Bean);

  @Nullable
  public ModelGoodsBean getBean() {
    return mBean;
  }
}
