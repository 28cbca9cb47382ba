/*
 * Wires the guided capture screen's tagged views to a click proxy. The constructor maps 15 slots,
 * passes them to the base binding, clears the binding tags and calls invalidateAll. There are no
 * observable fields, so executeBindings only installs listeners, and only when the full-rebind bit
 * 0x2 is set. Each listener checks the current proxy when it is tapped.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.imageview.ShapeableImageView;

import com.template.library.R;
import com.template.library.ui.guide.GuideCaptureActivity;
import app.resources.BindingVariables;

/**
 * Binding for layout/activity_guide_capture: boundViewN carries tag binding_N; the click proxy gets back,
 * the three photo slots (toFace), capture, retake, gallery and upload.
 */
public class ActivityGuideCaptureBinding extends GuideCaptureBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 10 to 14 are looked up by id. The root at 0 and the tagged views at 1 to 9 fill
        // the rest of the 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraPreview, 10);
        sViewsWithIds.put(R.id.overlayView, 11);
        sViewsWithIds.put(R.id.progressText, 12);
        sViewsWithIds.put(R.id.nextText, 13);
        sViewsWithIds.put(R.id.submitText, 14);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Dirty bits: 0x1 click proxy, 0x2 everything. invalidateAll in the constructor overwrites the
     * -1 start value.
     */
    private long mDirtyFlags = -1L;

    public ActivityGuideCaptureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityGuideCaptureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, so onFieldChange returns false and updateRegistration is
        // never called.
        super(bindingComponent, root, 0,
                (CardView) bindings[5],
                (ImageView) bindings[3],
                (ShapeableImageView) bindings[4],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (PreviewView) bindings[10],
                (View) bindings[11],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[9],
                (TextView) bindings[13],
                (TextView) bindings[12],
                (TextView) bindings[14]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.boundView3.setTag(null);
        this.boundView1.setTag(null);
        this.boundView2.setTag(null);
        this.boundView9.setTag(null);
        // avatarImage holds slot 4 and has its tag cleared, but executeBindings gives it no
        // listener.
        this.avatarImage.setTag(null);
        this.boundView6.setTag(null);
        this.boundView5.setTag(null);
        this.boundView7.setTag(null);
        this.boundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Any other variable id returns false, telling the caller that this layout does not use
        // it.
        if (BindingVariables.clickProxy == variableId) {
            setClickProxy((GuideCaptureActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setClickProxy(@Nullable GuideCaptureActivity.ClickProxy value) {
        this.mClickProxy = value;
        synchronized (this) {
            // No block in executeBindings tests 0x1. The lambdas read mClickProxy when clicked, so
            // a changed proxy needs no rebinding.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.clickProxy);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            boundView3.setOnClickListener(v -> {
                if (mClickProxy != null) mClickProxy.back();
            });
            boundView1.setOnClickListener(v -> {
                // toFace receives the slot index: 0, 1 and 2 for boundView1, boundView2 and
                // boundView9 in that order.
                if (mClickProxy != null) mClickProxy.toFace(0);
            });
            boundView2.setOnClickListener(v -> {
                if (mClickProxy != null) mClickProxy.toFace(1);
            });
            boundView9.setOnClickListener(v -> {
                if (mClickProxy != null) mClickProxy.toFace(2);
            });
            boundView5.setOnClickListener(v -> {
                // boundView5 takes the picture and boundView6 retakes it; keep these indices in
                // step with the layout's binding tags.
                if (mClickProxy != null) mClickProxy.takePicture();
            });
            boundView6.setOnClickListener(v -> {
                if (mClickProxy != null) mClickProxy.toAgain();
            });
            boundView7.setOnClickListener(v -> {
                if (mClickProxy != null) mClickProxy.toLocalPic();
            });
            boundView8.setOnClickListener(v -> {
                if (mClickProxy != null) mClickProxy.toUpload();
            });
        }
    }
}
