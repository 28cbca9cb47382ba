/*
 * Binds a category details layout and routes taps on two of its views to a click proxy. The
 * constructor maps nine views, passes eight to the parent and creates two ClickListener callbacks.
 * executeBindings attaches the callbacks only after a full invalidation. onClick reads mClickProxy
 * at tap time and calls back() or toNext(). Dirty state lives in mDirtyFlags and is changed only
 * while holding the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.template.library.generated.callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import app.resources.BindingVariables;
import app.resources.ViewIds;

public class CategoryDetailsBinding extends AbstractCategoryDetailsBinding implements ClickListener.ClickHandler {

    public CategoryDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a nine-slot array. Slots 3 to 8 come from the ids in viewIdMap, while
        // slots 0 to 2 (root layout, footer text and back image) are found through the layout's
        // binding tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                null, viewIdMap));
    }

    public CategoryDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.template.library.utils.SampleCoverVideo) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // The views found by binding tags get their tags cleared, and setRootTag then stores this
        // binding on the root view.
        this.backImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // Id 2 goes with the back image and id 1 with the footer text, matching the cases in
        // onClick. A tap on backImage calls back(), and a tap on footerText calls toNext().
        mBackCallback1 = new ClickListener(this, 2);
        mBackCallback2 = new ClickListener(this, 1);
        // rebind dirty flags
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 rather than ORing them in; 0x2 is the only bit
                // executeBindings checks, so the listeners are attached on the next pass.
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
        if (BindingVariables.clickProxy == variableId) {
            setClickProxy((com.template.library.ui.vd.WdCategoryDetailsActivity.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickProxy(@Nullable com.template.library.ui.vd.WdCategoryDetailsActivity.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized(this) {
            // Flag 0x1 schedules a rebind, but executeBindings does nothing for it. onClick reads
            // mClickProxy on every tap, so a new proxy takes effect without reattaching listeners.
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
            mDirtyFlags = 0;
        }
        // A pass triggered only by setClickProxy has dirtyFlags 0x1; since 0x1 & 0x2 is zero, it
        // skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backImage.setOnClickListener(mBackCallback1);
            this.footerText.setOnClickListener(mBackCallback2);
        }
    }
    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        com.template.library.ui.vd.WdCategoryDetailsActivity.ClickProxy clickProxy = mClickProxy;



        // Both cases skip the call when no proxy is set, so taps before setClickProxy, or after it
        // is given null, do nothing.
        switch(callbackId) {
            case 1: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.toNext();
                }
                break;
            }
            case 2: {
                // clickProxy != null
                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.back();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickProxy
        flag 1 (0x2L): null
    flag mapping end*/
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // Filled during class initialization, so the map exists before the first constructor
        // passes it to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.statusView, 3);
        viewIdMap.put(ViewIds.detailsVideo, 4);
        viewIdMap.put(ViewIds.secondList, 5);
        viewIdMap.put(ViewIds.titleText, 6);
        viewIdMap.put(ViewIds.firstList, 7);
        viewIdMap.put(ViewIds.subtitleText, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mBackCallback1;
    @Nullable
    public final android.view.View.OnClickListener mBackCallback2;
}
