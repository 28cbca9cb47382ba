/*
 * Binds one category child bean to a four-view item. The bean's real cover goes to iconImage and
 * its title to nameText, and a type of 2 produces the visibility flag passed for coverImage. The
 * setter and invalidateAll each raise a bit in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the bits under the lock, and pushes values into the views when either bit
 * is set. The constructor ends with invalidateAll, so the views are filled on the first pass even
 * if no bean is ever set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norbevex.basal.utils.DataBindUtils;

import app.resources.BindingVariables;
import androidx.databinding.DataBindingComponent;

public class CategoryChildItemBindingImpl extends CategoryChildItemBinding  {

    @Nullable
    public static final android.util.SparseIntArray viewIdMap = null;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final ImageView coverImage;
    public CategoryChildItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array for the root at slot 0 and the three tagged child views at
        // slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    public CategoryChildItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 1 and 3 to the superclass with a local field count of 0. No observable
        // field is registered, which is why onFieldChange can return false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to place each view in the array.
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.nameText.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Raises the full-rebind bit so the first pass fills the views even when no bean is set; a
        // null bean then binds null text and a null cover.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, clearing the initial all-ones value; 0x2 alone still
                // passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the field starts at
            // all ones and invalidateAll leaves 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the categoryChild id is accepted. Any other id returns false and leaves state
        // untouched, and a value of another type throws ClassCastException at the cast.
        if (BindingVariables.categoryChild == variableId) {
            setCategoryChild((com.norbevex.basal.model.CategoryChildBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryChild(@Nullable com.norbevex.basal.model.CategoryChildBean CategoryChild) {
        // Stored before the bit is raised. A null bean is allowed and binds as null text, a null
        // cover and a false visibility flag.
        this.categoryChild = CategoryChild;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's property before the rebind request.
        notifyPropertyChanged(BindingVariables.categoryChild);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a setter call made during binding
        // raises a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norbevex.basal.model.CategoryChildBean categoryChildBean = this.categoryChild;
        java.lang.String categoryChildBeanTitle = null;
        java.lang.String categoryChildBeanRealCover = null;
        boolean javaLangObjectEquals = false;
        // Stays 0 for a null bean, so the type-2 check below gives false.
        int categoryChildBeanType = 0;

        // Either bit selects a full read. After invalidateAll, 0x2 & 0x3 = 0x2 passes; after the
        // setter, 0x1 & 0x3 = 0x1 passes too.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean skips the getters, leaving null strings and type 0.
                if (categoryChildBean != null) {
                    // read categoryChild.title
                    categoryChildBeanTitle = categoryChildBean.getTitle();
                    // read categoryChild.realCover
                    categoryChildBeanRealCover = categoryChildBean.getRealCover();
                    // read categoryChild.type
                    categoryChildBeanType = categoryChildBean.getType();
                }


                // read categoryChild.type == 2
                javaLangObjectEquals = (categoryChildBeanType) == (2);
        }
        // Writes only after all reads, using the same mask. The image view gets the real cover
        // string, coverImage gets only the type-2 flag, and nameText gets the title.
        if ((dirtyFlags & 0x3L) != 0) {

            com.norbevex.basal.utils.DataBindUtils.loadImage(this.iconImage, categoryChildBeanRealCover, null);
            DataBindUtils.visible(this.coverImage, javaLangObjectEquals);
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so a
            // repeated pass with the same title does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, categoryChildBeanTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryChild
        flag 1 (0x2L): null
    flag mapping end*/
}
