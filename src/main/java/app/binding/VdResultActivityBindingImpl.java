/*
 * Wires two clicks to a VdResultActivity.ClickProxy: the back button calls back() and a label
 * calls saveVideo(). Two ClickListener objects, created with ids 1 and 2, are built once and
 * attached during a full binding pass. Each click then reaches onClick, which reads the proxy at
 * that moment. Because the proxy is looked up per click, replacing it needs no new listeners; the
 * layout observes no fields, so onFieldChange never asks for a rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.template.library.ui.vd.VdResultActivity;
import com.template.library.utils.SampleCoverVideo;

import app.resources.BindingVariables;
import app.resources.ViewIds;
import com.template.library.generated.callback.ClickListener;
import androidx.databinding.DataBindingComponent;

public class VdResultActivityBindingImpl extends AbstractResultBinding implements ClickListener.ClickHandler {

    // View ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // Views found by id take indexes 3 to 9. Indexes 0 to 2 come from binding tags, and they
        // are the three views whose tags the constructor clears.
        viewIdMap.put(ViewIds.divider, 3);
        viewIdMap.put(ViewIds.thirdLabel, 4);
        viewIdMap.put(ViewIds.fifthLabel, 5);
        viewIdMap.put(ViewIds.contentLayout, 6);
        viewIdMap.put(ViewIds.videoPlayer, 7);
        viewIdMap.put(ViewIds.firstLabel, 8);
        viewIdMap.put(ViewIds.secondLabel, 9);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView backButton;

    @Nullable
    public final View.OnClickListener saveClickListener;

    @Nullable
    public final View.OnClickListener backClickListener;

    /**
     * Bit 0x01 marks a new click proxy and 0x02 a full refresh. The starting -1 holds until the
     * constructor's invalidateAll sets the value to 2.
     */
    public long dirtyFlags = -1L;

    public VdResultActivityBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 10 is one past the highest mapped index, 9.
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, null, viewIdMap));
    }

    public VdResultActivityBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // A local field count of 0 matches onFieldChange, which has no slots to handle.
        super(component, view, 0, (SampleCoverVideo) objects[7], (LinearLayoutCompat) objects[6],
                (View) objects[3], (TextView) objects[8], (TextView) objects[9], (TextView) objects[4],
                (TextView) objects[2], (TextView) objects[5]);

        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        backButton = (ImageView) objects[1];
        backButton.setTag(null);
        fourthLabel.setTag(null);

        setRootTag(view);
        // Created before invalidateAll so both listeners exist when the first pass attaches them.
        // The ids 1 and 2 are the cases onClick switches on.
        saveClickListener = new ClickListener(this, 2);
        backClickListener = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, @Nullable Object value) {
        boolean set = true;
        // Any other variable id is rejected with false.
        if (BindingVariables.clickProxy == id) {
            setClickProxy((VdResultActivity.ClickProxy) value);
        } else {
            set = false;
        }
        return set;
    }

    @Override
    public boolean onFieldChange(int id, Object value, int index) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    public void setClickProxy(@Nullable VdResultActivity.ClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        synchronized (this) {
            // Only bit 0x01 is set, and executeBindings tests just 0x02, so no view changes here.
            // The new proxy takes effect at the next click, through onClick.
            dirtyFlags = dirtyFlags | 0x01;
        }
        notifyPropertyChanged(BindingVariables.clickProxy);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // Listeners are attached only on a full refresh, since their targets never change.
        if ((flags & 0x02) != 0L) {
            backButton.setOnClickListener(backClickListener);
            fourthLabel.setOnClickListener(saveClickListener);
        }

    }

    @Override
    public final void onClick(int id, View view) {
        VdResultActivity.ClickProxy proxy;
        switch (id) {
            case 1:
                // A null proxy makes the click do nothing rather than fail.
                proxy = mClickProxy;
                if (proxy != null) {
                    proxy.back();
                }
                break;
            case 2:
                proxy = mClickProxy;
                if (proxy != null) {
                    proxy.saveVideo();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

}
