/*
 * Fills a home category child item from a CategoryChildBean. The real cover loads into coverImage
 * and the title into titleText, and typeBadge gets a visibility flag that is true only when the
 * bean's type is 2. All four views are placed by binding tags, so the id map is null. setCategory
 * and invalidateAll raise bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears the bits under the lock, reads the bean once and writes all three views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.CategoryChildBean;
import com.norbevex.basal.utils.DataBindUtils;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources.BindingVariables;

public class HomeCategoryChildBindingImpl extends HomeCategoryChildBinding {

    @Nullable
    public static final SparseIntArray sViewIdToIndex;
    static {
        // Null: with no id map, mapBindings places views only by their tags, into slots 0 to 3.
        sViewIdToIndex = null;
    }
    // views
    @NonNull
    public final ImageView typeBadge;
    @NonNull
    public final ConstraintLayout rootLayout;
    // runtime
    public long mDirtyFlags = -1L;

    public HomeCategoryChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: the root at 0, the cover at 1, the badge at 2 and the title at 3.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewIdToIndex));
    }

    //--------------------------------------------------------------------------------
    // METHODS - MAIN LIFECYCLE
    //--------------------------------------------------------------------------------

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind flag and bit 0x1 marks a category change. The mask 0x3 in
            // executeBindings matches either one.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears in one locked step, so a setCategory call during binding raises a
        // fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryRealCover = null;
        java.lang.String categoryTitle = null;
        boolean showTypeBadge = false;
        CategoryChildBean category = this.category;
        // Stays 0 for a null bean, so the badge flag comes out false.
        int intType = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean skips every getter; the views then get a null cover, a null title and a
            // false badge flag.
            if (category != null) {
                // read category.realCover
                categoryRealCover = category.getRealCover();
                // read category.title
                categoryTitle = category.getTitle();
                // read category.type
                intType = category.getType();
            }
            // read (category.type) == (2)
            showTypeBadge = (intType) == (2);
        }
        // Writes only after all reads. A type of 2 gives true for typeBadge; a type of 1 or 0, or
        // a null bean, gives false.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindUtils.loadImage(this.coverImage, categoryRealCover, null);
            DataBindUtils.visible(this.typeBadge, showTypeBadge);
            TextViewBindingAdapter.setText(this.titleText, categoryTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True until the first pass, since the field starts at all ones and invalidateAll leaves
        // 0x2.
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
    public void setCategory(@Nullable CategoryChildBean category) {
        // Stored before bit 0x1 is raised, so the read in executeBindings picks up the new bean.
        this.category = category;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the category property before the rebind request.
        notifyPropertyChanged(BindingVariables.category);
        super.requestRebind();
    }


    public HomeCategoryChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 1 and 3 in the superclass order, cover before title; the badge at slot 2
        // and the root stay in this class.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[1]
            , (TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to place each view.
        this.coverImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.typeBadge = (ImageView) bindings[2];
        this.typeBadge.setTag(null);
        titleText.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Raises the full-rebind bit so the views are filled even if setCategory is never called.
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
            setCategory((CategoryChildBean) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because a local field count of 0 registers no observable.
        return false;
    }

}
