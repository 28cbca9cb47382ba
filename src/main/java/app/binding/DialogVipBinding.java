/*
 * Binds the dialog_vip layout straight onto ViewDataBinding and exposes its list, icon and
 * empty-text views as public final fields for the dialog to fill. There are no variables or
 * observed fields. The constructor maps the inflated root into a 4-slot array, copies slots 1 to 3
 * into the fields and schedules one binding pass that only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.template.library.R;

/**
 * Binding for layout/dialog_vip (VipDialog): the goods grid, the close icon and the buy button.
 */
public class DialogVipBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconLeft, 1);
        sViewsWithIds.put(R.id.optionList, 2);
        sViewsWithIds.put(R.id.emptyText, 3);
    }

    @NonNull
    public final RecyclerView optionList;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final TextView emptyText;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to the single
     * full-rebind bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public DialogVipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogVipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no local fields are observed, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        this.optionList = (RecyclerView) bindings[2];
        this.iconLeft = (ImageView) bindings[1];
        this.emptyText = (TextView) bindings[3];
        mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker mapBindings used to find it. setRootTag then
        // attaches this binding to the root so it can be looked up from the view.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
