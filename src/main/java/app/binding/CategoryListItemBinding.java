/*
 * Binds a category list bean's title into titleText; the child list view is only located by id and
 * handed to the superclass. setCategory stores the bean, raises bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock and,
 * when either is set, reads the title (null for a null bean) and writes it. Slot 0 holds the root,
 * slot 1 the tagged title and slot 2 the id-mapped child list.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevex.basal.model.CategoryListBean;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources.BindingVariables;
import app.resources.ViewIds;

public class CategoryListItemBinding extends CategoryItemBinding {

    @Nullable
    public static final SparseIntArray sViewIdToIndex;
    static {
        sViewIdToIndex = new SparseIntArray();
        // Only the child list is found by id; the title at slot 1 is placed by its binding tag, so
        // it needs no entry.
        sViewIdToIndex.put(ViewIds.childList, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // runtime
    public long mDirtyFlags = -1L;

    public CategoryListItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Three slots: the root, the tagged title, and the child list from the id map.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewIdToIndex));
    }

    //--------------------------------------------------------------------------------
    // METHODS - MAIN LIFECYCLE
    //--------------------------------------------------------------------------------

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind flag; bit 0x1 marks a category change. Either bit passes
            // the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears in one locked step, so a setCategory call during binding raises a new
        // bit for the following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryTitle = null;
        // Read after the flags are taken, so the pass binds whichever bean was stored last.
        CategoryListBean category = this.mCategory;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null category skips the getter and leaves the title null, which is then written to
            // titleText.
            if (category != null) {
                // read category.title
                categoryTitle = category.getTitle();
            }
        }
        // Same mask as the read above: with flags 0x1 from setCategory, 0x1 & 0x3 = 0x1 passes and
        // the title is written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, categoryTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass runs, since the field starts at all ones and
        // invalidateAll leaves 0x2.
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


    @Override
    public void setCategory(@Nullable CategoryListBean category) {
        // A null bean is accepted and later binds as a null title.
        this.mCategory = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the category property, then schedules the pass.
        notifyPropertyChanged(BindingVariables.category);
        super.requestRebind();
    }


    public CategoryListItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the child list from slot 2 before the title from slot 1, matching the superclass
        // parameter order.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        // Only the root and the title carry binding tags to clear; the child list was found by id.
        titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

	//--------------------------------------------------------------------------------
	// BINDINGS - OVERRIDES
	//--------------------------------------------------------------------------------

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Accepts only the category id; other ids return false. A value of another type throws
        // ClassCastException at the cast.
        if (BindingVariables.category == variableId) {
            setCategory((CategoryListBean) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is registered with a local field count of 0.
        return false;
    }

}
