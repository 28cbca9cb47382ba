package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.template.library.ui.works.WorksResultActivity;

import app.resources.BindingVariables;
import app.resources.ViewIds;

/**
 * Works result binding. Its click proxy is stored but feeds no expression, so j only clears flags.
 */
public class WorksResultBindingImpl extends WorksResultBinding {

    @Nullable
    public static final SparseIntArray sViewIdToIndex;
    static {
        // Four ids fill slots 1 to 4 and the root takes slot 0, which gives the count of 5 passed
        // to v.
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(ViewIds.divider, 1);
        sViewIdToIndex.put(ViewIds.webView, 2);
        sViewIdToIndex.put(ViewIds.actionImage, 3);
        sViewIdToIndex.put(ViewIds.resultText, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // runtime
    public long mDirtyFlags = -1L;

    public WorksResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, null, sViewIdToIndex));
    }

    //--------------------------------------------------------------------------------
    // METHODS - MAIN LIFECYCLE
    //--------------------------------------------------------------------------------

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind flag; no setter here sets another bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    //--------------------------------------------------------------------------------
    // METHODS - GETTERS & SETTERS
    //--------------------------------------------------------------------------------


    // Only stores the proxy; no view is bound to it
    public void setClickProxy(@Nullable WorksResultActivity.ClickProxy clickProxy) {
        // This assignment does not set a dirty bit or call D, so no rebind is scheduled.
        this.clickProxy = clickProxy;
    }


    public WorksResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is passed as the cover image and slot 4 as the title. These are the slots mapped
        // from actionImage and resultText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (View) bindings[1]
            , (TextView) bindings[4]
            , (WebView) bindings[2]
            );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

	//--------------------------------------------------------------------------------
	// BINDINGS - OVERRIDES
	//--------------------------------------------------------------------------------

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only the clickProxy id is accepted; any other id reports false.
        if (BindingVariables.click == variableId) {
            setClickProxy((com.template.library.ui.works.WorksResultActivity.ClickProxy) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
