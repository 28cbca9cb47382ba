/*
 * Connects a cover layout to its parent binding class without binding any data of its own. The
 * constructor maps eleven views, passes ten to the parent and keeps the root layout. With no
 * variables and no observed fields, executeBindings only clears the flags that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import app.resources.ViewIds;

public class ContentCoverBinding extends ItemVideoListBinding {

    public ContentCoverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 1 to 10 come from the ids in viewIdMap. Slot 0, the root ConstraintLayout, is the
        // one view found by its binding tag, and that tag is cleared below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11,
                null, viewIdMap));
    }

    public ContentCoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.template.library.utils.SampleCoverVideo) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones, but this overwrite leaves just 0x1, so
                // hasPendingBindings reports true until the next executeBindings.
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
        // No variables are declared, so any id is accepted and nothing is stored; every call
        // returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass, which makes hasPendingBindings false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(ViewIds.statusView, 1);
        viewIdMap.put(ViewIds.leadingIcon, 2);
        viewIdMap.put(ViewIds.shapeImage, 3);
        viewIdMap.put(ViewIds.nameText, 4);
        viewIdMap.put(ViewIds.badgeIcon, 5);
        viewIdMap.put(ViewIds.actionLayout, 6);
        viewIdMap.put(ViewIds.videoCard, 7);
        viewIdMap.put(ViewIds.coverVideo, 8);
        viewIdMap.put(ViewIds.trailingIcon, 9);
        viewIdMap.put(ViewIds.infoText, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
