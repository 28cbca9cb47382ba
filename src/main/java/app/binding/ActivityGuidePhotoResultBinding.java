/*
 * Binds the photo result layout's eight id-mapped views to the base binding and holds no variables
 * or observable fields. The binding pass is empty: executeBindings only clears the flag that
 * invalidateAll set in the constructor. After that first pass, hasPendingBindings reports false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.template.library.R;

/**
 * Binding for layout/activity_guide_photo_result; no variables, the screen sets its own listeners.
 */
public class ActivityGuidePhotoResultBinding extends GuidePhotoResultBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 come from ids and slot 0 is the root layout, which gives the array size of
        // 9 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.video, 2);
        sViewsWithIds.put(R.id.cover, 3);
        sViewsWithIds.put(R.id.duration, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
        sViewsWithIds.put(R.id.footerDivider, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityGuidePhotoResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityGuidePhotoResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields; the argument order differs from the slot order, so match
        // casts to indices, not positions.
        super(bindingComponent, root, 0,
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (View) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (VideoView) bindings[2],
                (View) bindings[8]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses; it marks a pending pass that has nothing to
            // apply.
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
        // Reports every variable id as accepted without storing it. The other bindings return
        // false for ids they do not know.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, so hasPendingBindings turns false after the
            // first frame.
            mDirtyFlags = 0;
        }
    }
}
