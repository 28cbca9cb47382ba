/*
 * Shows one ModelGoodsBean as a row of text views: title, size, the printPx value, and two prices
 * prefixed with the sign "¥". setBean stores the bean, sets flag 0x1 and requests a rebind.
 * executeBindings then reads the bean's getters and writes all five texts. A full invalidation
 * (flag 0x2) also calls setTextFlags on the print price view. No ids are mapped, so all six views,
 * root included, come from binding tags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import app.resources.BindingVariables;

public class ItemModelGoodsBinding extends AbstractGoodsItemBinding {

    public ItemModelGoodsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // viewIdMap is null, so mapBindings fills the six slots only from binding tags: 0 is the
        // root, 1 the title, 2 the size, 3 the original price, 4 the actual price and 5 the print
        // price.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                null, viewIdMap));
    }

    public ItemModelGoodsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.sizeText = (android.widget.TextView) bindings[2];
        this.sizeText.setTag(null);
        this.originalPriceText = (android.widget.TextView) bindings[3];
        this.originalPriceText.setTag(null);
        this.actualPriceText = (android.widget.TextView) bindings[4];
        this.actualPriceText.setTag(null);
        this.printPriceText = (android.widget.TextView) bindings[5];
        this.printPriceText.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 is set alone. Because the text block tests mask 0x3, a full
                // invalidation rewrites the texts from the current bean and also runs the
                // setTextFlags step.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.bean == variableId) {
            setBean((com.norbevex.basal.model.ModelGoodsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.norbevex.basal.model.ModelGoodsBean bean) {
        this.mBean = bean;
        synchronized(this) {
            // Flag 0x1 falls within mask 0x3, so the next pass rewrites all five texts, but it
            // skips the 0x2-only block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norbevex.basal.model.ModelGoodsBean bean = mBean;
        java.lang.String beanFormatPrice = null;
        java.lang.String beanTitle = null;
        java.lang.String beanFormatSize = null;
        java.lang.String beanPrintPx = null;
        java.lang.String beanFormatActualPrice = null;
        java.lang.String concatTextLeAndroidStringStringActualPriceText = null;
        java.lang.String concatTextLeAndroidStringStringPrintPriceText = null;

        // Mask 0x3 matches either a new bean (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // When bean is null, the getters are skipped and the locals stay null. Title, size
                // and original price are then set to null. Both price strings still become "¥"
                // followed by "null", because Java string concatenation writes a null String as
                // null. With a bean whose formatActualPrice is "12.50", actualPriceText reads
                // "¥12.50".
                if (bean != null) {
                    // read bean.formatPrice
                    beanFormatPrice = bean.getFormatPrice();
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.formatSize
                    beanFormatSize = bean.getFormatSize();
                    // read bean.printPx
                    beanPrintPx = bean.getPrintPx();
                    // read bean.formatActualPrice
                    beanFormatActualPrice = bean.getFormatActualPrice();
                }


                // read ("¥") + (beanFormatActualPrice)
                concatTextLeAndroidStringStringActualPriceText = ("¥") + (beanFormatActualPrice);
                // read ("¥") + (beanFormatPrice)
                concatTextLeAndroidStringStringPrintPriceText = ("¥") + (beanFormatPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Pairing: actualPriceText gets the prefixed formatActualPrice, printPriceText the
            // prefixed formatPrice, and originalPriceText the unprefixed printPx value.
            TextViewBindingAdapter.setText(this.actualPriceText, concatTextLeAndroidStringStringActualPriceText);
            TextViewBindingAdapter.setText(this.originalPriceText, beanPrintPx);
            TextViewBindingAdapter.setText(this.printPriceText, concatTextLeAndroidStringStringPrintPriceText);
            TextViewBindingAdapter.setText(this.sizeText, beanFormatSize);
            TextViewBindingAdapter.setText(this.titleText, beanTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only when flag 0x2 is set, that is after the constructor or invalidateAll,
            // never after setBean alone.
            com.norbevex.basal.utils.TextBindUtils.setTextFlags(this.printPriceText, 0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView sizeText;
    @NonNull
    public final android.widget.TextView originalPriceText;
    @NonNull
    public final android.widget.TextView actualPriceText;
    @NonNull
    public final android.widget.TextView printPriceText;
}
