/*
 * Abstract base that holds a goods item's cover image and its title, price and stock texts, plus
 * the GoodsDataState it displays. Subclasses pass the views in through the constructor and
 * implement setGoodsData.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.model.GoodsDataState;

public abstract class GoodsItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView stockText;
    // variables
    public GoodsDataState goodsData;

    /**
     * Receives views that a subclass has already located, and stores them unchanged in final
     * fields.
     */
    public GoodsItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView coverImage
        , TextView titleText
        , TextView priceText
        , TextView stockText
        ) {
        // The local field count goes to ViewDataBinding, which sizes its tracking of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        this.coverImage = coverImage;
        this.titleText = titleText;
        this.priceText = priceText;
        this.stockText = stockText;
    }

    //--------------------------------------------------------------------------------
    // METHODS - GETTERS & SETTERS
    //--------------------------------------------------------------------------------


    public abstract void setGoodsData(@Nullable GoodsDataState goodsData);

}
