/*
 * Holds the views of the address-input dialog: three input fields, five labels, an icon and a
 * divider. It binds no data: no field is observed, variables are ignored, and the bind pass only
 * resets its flag. Reading and checking the entered text is left to the dialog code.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.template.library.R;

/**
 * Binding for layout/dialog_input_address; no variables, the dialog reads the inputs itself.
 */
public class DialogInputAddressBinding extends AbstractEditBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each ID gets an index from 1 to 10, with the root at 0, giving the array length of 11
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelOne, 1);
        sViewsWithIds.put(R.id.iconImage, 2);
        sViewsWithIds.put(R.id.secondInput, 3);
        sViewsWithIds.put(R.id.thirdInput, 4);
        sViewsWithIds.put(R.id.labelTwo, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.firstInput, 7);
        sViewsWithIds.put(R.id.labelFour, 8);
        sViewsWithIds.put(R.id.labelFive, 9);
        sViewsWithIds.put(R.id.labelThree, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogInputAddressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogInputAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three EditTexts go first in the order firstInput (index 7), secondInput (3) and
        // thirdInput (4). They are followed by iconImage, the labels in order one to five (indexes
        // 1, 5, 10, 8, 9) and the divider (6). Each cast must match the layout's view type, or
        // construction throws.
        super(bindingComponent, root, 0,
                (EditText) bindings[7],
                (EditText) bindings[3],
                (EditText) bindings[4],
                (ImageView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[10],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (View) bindings[6]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag. It marks a pass pending until executeBindings clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted and its value dropped, since no view here is filled from a
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
