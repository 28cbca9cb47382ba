/*
 * Binds a category-detail screen whose only variable is a click proxy: the cover image and the
 * description text get click listeners that call back() and toNext() on it. Views are found
 * through mapBindings, with slots 3 to 8 taken from viewIdMap and slots 0 to 2 from tags. With no
 * observed fields, updates come only from invalidateAll and setClickProxy, and executeBindings
 * acts only on the full-refresh bit.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.template.library.utils.SampleCoverVideo;

import app.resources.BindingVariables;
import app.resources.ViewIds;
import com.template.library.generated.callback.ClickListener;
import androidx.databinding.DataBindingComponent;

public class WdCategoryDetailsContentBinding extends WdCategoryDetailsActivityBinding implements ClickListener.ClickHandler {

    /**
     * Slots 3 to 8 belong to untagged views; the tagged ones fill slot 0 (root), 1 (desText) and 2
     * (coverImage).
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Built with id 2, which onClick handles with back(); attached to the cover image.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Built with id 1, which onClick handles with toNext(); attached to the description text.
     */
    @Nullable
    public final View.OnClickListener mCallback0;

    static {
        viewIdMap.put(ViewIds.separator, 3);
        viewIdMap.put(ViewIds.videoPlayer, 4);
        viewIdMap.put(ViewIds.thumbGrid, 5);
        viewIdMap.put(ViewIds.titleText, 6);
        viewIdMap.put(ViewIds.listGrid, 7);
        viewIdMap.put(ViewIds.subtitleText, 8);
    }

    public WdCategoryDetailsContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }
    public WdCategoryDetailsContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange always returns false. desText and
        // coverImage come from tagged slots 1 and 2, so their tags are cleared below through the
        // inherited fields.
        super(bindingComponent, root, 0
            , (SampleCoverVideo) bindings[4]
            , (ImageView) bindings[2]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[5]
            , (View) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            );
        this.coverImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.desText.setTag(null);
        setRootTag(root);
        mCallback1 = new ClickListener(this, 2);
        mCallback0 = new ClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only one executeBindings tests, so only this call attaches the
                // listeners.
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
        if (BindingVariables.click == variableId) {
            setClickProxy((com.template.library.ui.vd.WdCategoryDetailsActivity.ClickProxy) variable);
        }
        else {
            // Any id other than click is rejected with false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable com.template.library.ui.vd.WdCategoryDetailsActivity.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x1 is not among the masks executeBindings checks; onClick reads mClickProxy
            // when the click happens, so a new proxy takes effect without a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.clickProxy);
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
            // Taking and zeroing the flags under the lock leaves any later change for the next
            // pass.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.coverImage.setOnClickListener(mCallback1);
            this.desText.setOnClickListener(mCallback0);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each ClickListener was built with: 1 from the description text, 2
        // from the cover image.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.template.library.ui.vd.WdCategoryDetailsActivity.ClickProxy clickProxy = mClickProxy;



                // A null proxy means the click does nothing.
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.toNext();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;
                // clickProxy
                com.template.library.ui.vd.WdCategoryDetailsActivity.ClickProxy clickProxy = mClickProxy;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.back();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
    flag mapping end*/
}
