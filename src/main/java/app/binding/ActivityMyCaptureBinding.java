/*
 * Wires the capture screen's controls, including the banner overlay, to a click proxy. The
 * constructor maps 16 slots and gives the banner, layouts, image buttons and preview to the base
 * binding. It keeps six text views here and clears their binding tags before scheduling the first
 * pass. No observable fields exist, so executeBindings only installs the eight click listeners,
 * once per full rebind marked by 0x2. Each listener checks the current proxy when tapped.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.template.library.R;
import com.template.library.ui.make.MyCaptureActivity;
import com.youth.banner.Banner;
import app.resources.BindingVariables;

/**
 * Binding for layout/activity_my_capture: the click proxy gets back, help, the guide overlay (close, empty
 * click), capture, retake, gallery and upload.
 */
public class ActivityMyCaptureBinding extends MyCaptureActivityBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 2 to 5, 7, 9 and 11 come from ids. Slots 0, 1, 6, 8, 10 and 12 to 15 are the root
        // and tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.beishuBt, 2);
        sViewsWithIds.put(R.id.changanglightBt, 3);
        sViewsWithIds.put(R.id.datingBt, 4);
        sViewsWithIds.put(R.id.lightOff, 5);
        sViewsWithIds.put(R.id.previewView, 7);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.view, 11);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView helpText;
    @NonNull
    private final TextView closeGuide;
    @NonNull
    private final TextView albumText;
    @NonNull
    private final TextView againText;
    @NonNull
    private final TextView shotText;
    @NonNull
    private final TextView uploadText;
    /**
     * Dirty bits: 0x1 click proxy, 0x2 everything. invalidateAll replaces the -1 start value
     * during construction.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyCaptureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityMyCaptureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields. The banner sits in slot 9, the clickable layout in slot 8 and
        // the back button in slot 1.
        super(bindingComponent, root, 0,
                (Banner) bindings[9],
                (ConstraintLayout) bindings[8],
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (PreviewView) bindings[7],
                (View) bindings[11]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        this.backBt.setTag(null);
        helpText = (TextView) bindings[6];
        helpText.setTag(null);
        this.rootLayout.setTag(null);
        closeGuide = (TextView) bindings[10];
        closeGuide.setTag(null);
        albumText = (TextView) bindings[12];
        albumText.setTag(null);
        againText = (TextView) bindings[13];
        againText.setTag(null);
        shotText = (TextView) bindings[14];
        shotText.setTag(null);
        uploadText = (TextView) bindings[15];
        uploadText.setTag(null);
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
        if (BindingVariables.click == variableId) {
            setClick((MyCaptureActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setClick(@Nullable MyCaptureActivity.ClickProxy value) {
        this.mClickProxy = value;
        synchronized (this) {
            // executeBindings tests only 0x2, so this bit alone runs no block; the listeners pick
            // up the new proxy at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.click);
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
            backBt.setOnClickListener(v -> {
                if (mClickProxy != null) mClickProxy.back();
            });
            helpText.setOnClickListener(v -> {
                if (mClickProxy != null) mClickProxy.toHelp();
            });
            // Setting a listener makes rootLayout clickable, so taps on it are consumed and routed
            // to emptyClick.
            rootLayout.setOnClickListener(v -> {
                if (mClickProxy != null) mClickProxy.emptyClick();
            });
            closeGuide.setOnClickListener(v -> {
                // The close text calls cancelBanner.
                if (mClickProxy != null) mClickProxy.cancelBanner();
            });
            albumText.setOnClickListener(v -> {
                if (mClickProxy != null) mClickProxy.toLocalPic();
            });
            againText.setOnClickListener(v -> {
                if (mClickProxy != null) mClickProxy.toAgain();
            });
            shotText.setOnClickListener(v -> {
                // The shot text calls takePicture. The album, again and upload texts map to
                // toLocalPic, toAgain and toUpload.
                if (mClickProxy != null) mClickProxy.takePicture();
            });
            uploadText.setOnClickListener(v -> {
                if (mClickProxy != null) mClickProxy.toUpload();
            });
        }
    }
}
