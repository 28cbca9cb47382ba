/*
 * Binds a variant of the four-text list item: a constraint layout root and four text views, with
 * no variables and no observed fields. The constructor locates the views, hands the texts to the
 * superclass and clears the root tag. Each binding pass only clears the dirty flag, so this class
 * sets no text itself.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;
import androidx.databinding.DataBindingComponent;

public class ItemFourTextVariantBinding extends AbstractFourTextVariantBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        viewIdMap.put(ViewIds.firstText, 1);
        viewIdMap.put(ViewIds.secondText, 2);
        viewIdMap.put(ViewIds.thirdText, 3);
        viewIdMap.put(ViewIds.fourthText, 4);
    }

    public ItemFourTextVariantBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    public ItemFourTextVariantBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass as 4, 2, 3, 1, that is fourthText, secondText, thirdText,
        // firstText; the root in slot 0 is the only tagged view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 stands for the whole layout, so this marks everything dirty.
                mDirtyFlags = 0x1L;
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
        // Every id is accepted with true, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass consists only of zeroing the flags, after which hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
