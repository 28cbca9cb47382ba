/*
 * Finds a works result screen's views and wires three text controls to a click proxy. The id map
 * places four children in slots 1 to 4, while the three controls are placed by their tags at 5 to
 * 7. Each control gets a ClickListener built with this binding as handler and a source id of 1, 2
 * or 3, matching the cases in onClick. invalidateAll sets bit 0x2, and executeBindings attaches
 * the three listeners when that bit is set. The proxy is read only at click time, so it can be set
 * or replaced without a rebind.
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

import com.template.library.ui.works.WorksResultActivity;

import app.resources.BindingVariables;
import app.resources.ViewIds;

/**
 * Works result binding. The back, style-again and print controls at bindings[5] to [7] call
 * clickProxy.back(), toAgainStyle() and toSure().
 */
public class WorksResultBindingImpl extends WorksResultBinding implements com.template.library.generated.callback.ClickListener.ClickHandler {

    @Nullable
    public static final SparseIntArray sViewIdToIndex;
    static {
        // Four ids fill slots 1 to 4, the root takes slot 0 and the three tagged controls 5 to 7,
        // which gives the count of 8 passed to mapBindings.
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(ViewIds.divider, 1);
        sViewIdToIndex.put(ViewIds.webView, 2);
        sViewIdToIndex.put(ViewIds.actionImage, 3);
        sViewIdToIndex.put(ViewIds.resultText, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Created once in the constructor and kept, so every pass attaches the same listener objects.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    // runtime
    public long mDirtyFlags = -1L;

    public WorksResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings returns the filled array that the array constructor casts slot by slot.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, null, sViewIdToIndex));
    }

    //--------------------------------------------------------------------------------
    // METHODS - MAIN LIFECYCLE
    //--------------------------------------------------------------------------------

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the only bit executeBindings checks, so invalidateAll is what gets the
            // listeners attached.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears under the lock, so a request made during the pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // setClickProxy raises no bit, so only a pass after invalidateAll reaches this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView5.setOnClickListener(mCallback1);
            this.mboundView6.setOnClickListener(mCallback2);
            this.mboundView7.setOnClickListener(mCallback3);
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


    // Stores the proxy; the controls' listeners read it when they are pressed
    public void setClickProxy(@Nullable WorksResultActivity.ClickProxy clickProxy) {
        // Raises no dirty bit, sends no notification and requests no rebind. A null proxy makes
        // every press do nothing.
        this.clickProxy = clickProxy;
    }


    public WorksResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The actionImage slot 3 fills coverImage and the resultText slot 4 fills titleText, in
        // the superclass parameter order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (View) bindings[1]
            , (TextView) bindings[4]
            , (WebView) bindings[2]
            );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        mboundView5 = (TextView) bindings[5];
        // Clears the tags that mapBindings used to place the three controls.
        mboundView5.setTag(null);
        mboundView6 = (TextView) bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (TextView) bindings[7];
        mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.template.library.generated.callback.ClickListener(this, 1);
        mCallback2 = new com.template.library.generated.callback.ClickListener(this, 2);
        mCallback3 = new com.template.library.generated.callback.ClickListener(this, 3);
        // Raises the full-rebind bit so the first pass attaches the listeners.
        invalidateAll();
    }

	//--------------------------------------------------------------------------------
	// BINDINGS - OVERRIDES
	//--------------------------------------------------------------------------------

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Accepts only the clickProxy id; other ids return false. A value of another type throws
        // ClassCastException at the cast.
        if (BindingVariables.clickProxy == variableId) {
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

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Read into a local once, so the null check and the call below use the same proxy even if
        // setClickProxy runs in between.
        WorksResultActivity.ClickProxy clickProxy = this.clickProxy;
        // Presses before a proxy is set, or after it is set to null, are dropped.
        if (clickProxy == null) {
            return;
        }
        // A source id outside 1 to 3 matches no case and does nothing.
        switch (sourceId) {
            case 1:
                clickProxy.back();
                break;
            case 2:
                clickProxy.toAgainStyle();
                break;
            case 3:
                clickProxy.toSure();
                break;
        }
    }

}
