/*
 * Shows one WdExampleBean in an item view. setExample stores the bean, sets flag 0x1 and requests
 * a rebind; executeBindings later reads the bean's cover and title and pushes them to the
 * inherited image and title views. The constructor fills the view slots and then calls
 * invalidateAll, so a first pass always runs even with no bean. All pending work lives in the
 * mDirtyFlags bitmask, which is always read and written under synchronized(this).
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources.BindingVariables;

public class ItemExampleBindingImpl extends ExampleItemBinding  {
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    public ItemExampleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the image and 2 the title, matching the indexes the next
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    public ItemExampleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, which lies inside the 0x3 mask of executeBindings, so the first pass
        // writes both views even if no bean was ever set; both then get null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value that invalidateAll replaces
            // during construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BindingVariables.example is accepted; any other id returns false, so the caller
        // knows the value was not taken. An object of the wrong type under that id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BindingVariables.example == variableId) {
            setExample((com.norbevex.basal.model.WdExampleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExample(@Nullable com.norbevex.basal.model.WdExampleBean Example) {
        this.example = Example;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.example);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setExample that runs after this
        // sets its bit again for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norbevex.basal.model.WdExampleBean example = this.example;
        java.lang.String imagePathExampleGetCover = null;
        java.lang.String exampleGetTitle = null;

        // 0x3 covers the bean flag and the invalidate flag; for example, 0x2 after construction
        // gives 0x2 & 0x3 = 2, so the reads run.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean both strings stay null, so the loader gets a null path and the
                // title is set to null.
                if (example != null) {
                    // read example.getCover()
                    imagePathExampleGetCover = example.getCover();
                    // read example.getTitle()
                    exampleGetTitle = example.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.norbevex.basal.utils.DataBindUtils.loadImage(this.image, imagePathExampleGetCover, null);
            TextViewBindingAdapter.setText(this.title, exampleGetTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): example
        flag 1 (0x2L): null
    flag mapping end*/
}
