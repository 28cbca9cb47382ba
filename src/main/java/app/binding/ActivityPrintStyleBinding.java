/*
 * Binds the print-style screen. It loads the photo at the view model's file path into imageView,
 * gives bottomList its adapter and the style list, and sends back, reshoot and confirm clicks to
 * the click proxy. Each setter and each observed State change sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes the bits, clears them, and refreshes only the
 * views those bits touch. The filePath and styleList States are watched through observation slots
 * 0 and 1, and their changes come back through onFieldChange.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norbevex.basal.bind.RecyclerViewbindingAdapter;
import com.norbevex.basal.model.PrintStyleBean;
import com.norbevex.basal.reform.State;
import com.norbevex.basal.utils.DataBindUtils;
import com.template.library.R;
import com.template.library.adapter.PrintStyleAdapter;
import com.template.library.ui.make.PrintStyleActivity;
import com.template.library.ui.make.PrintStyleViewModel;
import app.resources.BindingVariables;

import java.util.ArrayList;

/**
 * Binding for layout/activity_print_style: the photo from filePath, the style list (adapter and styleList)
 * and the click proxy (back, reshoot, confirm).
 */
public class ActivityPrintStyleBinding extends PrintStyleActivityBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps view IDs to indexes in the array that mapBindings fills, with index 0 being the
        // root. Indexes not listed here, such as 6 for the list and 9 for the confirm button, are
        // filled from view tags instead of IDs.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goodsTitle, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.sizeDesc, 5);
        sViewsWithIds.put(R.id.bottomNav, 7);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView backView;
    @NonNull
    private final TextView againText;
    /**
     * Bit layout: 0x1 view model, 0x2 adapter, 0x4 click proxy, 0x8 filePath changed, 0x10
     * styleList changed, 0x20 full rebind. The constructor's invalidateAll replaces the starting
     * -1 with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityPrintStyleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityPrintStyleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the observation slots 0 and 1 used in executeBindings. Each cast must
        // match the view type at that index, or construction throws ClassCastException.
        super(bindingComponent, root, 2,
                (ImageView) bindings[2],
                (RecyclerView) bindings[6],
                (View) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[9]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        backView = (ImageView) bindings[1];
        backView.setTag(null);
        this.imageView.setTag(null);
        this.bottomList.setTag(null);
        againText = (TextView) bindings[8];
        againText.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Schedules a full first bind, so the listeners are attached even if no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x20 alone passes every branch test in
            // executeBindings.
            mDirtyFlags = 0x20L;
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
        // An unknown id returns false, so the caller learns this layout lacks that variable. A
        // value of the wrong type for a known id throws ClassCastException.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((PrintStyleViewModel) variable);
        } else if (BindingVariables.adapter == variableId) {
            setAdapter((PrintStyleAdapter) variable);
        } else if (BindingVariables.clickProxy == variableId) {
            setProxyClick((PrintStyleActivity.ClickProxy) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable PrintStyleViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    public void setAdapter(@Nullable PrintStyleAdapter value) {
        this.mAdapter = value;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.adapter);
        super.requestRebind();
    }

    public void setProxyClick(@Nullable PrintStyleActivity.ClickProxy value) {
        this.mClickProxy = value;
        synchronized (this) {
            // No branch in executeBindings tests 0x4. The listeners read mClickProxy at click
            // time, so a new proxy, or null, takes effect without rebinding them.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingVariables.clickProxy);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (_all) marks the binding dirty. Notices about a single
        // property id are ignored.
        if (fieldId != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            // Slot 0 (filePath) becomes 1 << 3 = 0x8, and slot 1 (styleList) becomes 1 << 4 =
            // 0x10.
            mDirtyFlags |= 1L << (3 + localFieldId);
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under one lock means a change that lands during the bind
        // sets fresh bits and triggers another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrintStyleViewModel viewModel = mViewModel;
        if ((dirtyFlags & (0x1L | 0x8L | 0x20L)) != 0) {
            State<String> filePath = viewModel != null ? viewModel.getFilePath() : null;
            // Moves observation slot 0 onto the current State, so its later changes arrive as 0x8.
            // With no view model the State is null and loadImage receives a null path.
            updateRegistration(0, filePath);
            DataBindUtils.loadImage(imageView, filePath != null ? filePath.get() : null, null);
        }
        // A null adapter skips this branch and leaves bottomList's existing adapter in place.
        if ((dirtyFlags & (0x2L | 0x20L)) != 0 && mAdapter != null) {
            RecyclerViewbindingAdapter.setAdapter(bottomList, mAdapter, false, false);
        }
        // This branch also runs on 0x2, so a newly attached adapter gets the current list. For
        // example, setAdapter alone yields 0x2, which runs this branch and the one above it but
        // not the image branch.
        if ((dirtyFlags & (0x1L | 0x2L | 0x10L | 0x20L)) != 0) {
            State<ArrayList<PrintStyleBean>> styleList = viewModel != null ? viewModel.getStyleList() : null;
            updateRegistration(1, styleList);
            RecyclerViewbindingAdapter.submitList(bottomList, styleList != null ? styleList.get() : null);
        }
        // Each lambda checks for a null proxy only when clicked, so clicks before setProxyClick do
        // nothing.
        if ((dirtyFlags & 0x20L) != 0) {
            backView.setOnClickListener(v -> {
                if (mClickProxy != null) mClickProxy.back();
            });
            againText.setOnClickListener(v -> {
                if (mClickProxy != null) mClickProxy.toAgain();
            });
            submitButton.setOnClickListener(v -> {
                if (mClickProxy != null) mClickProxy.toSure();
            });
        }
    }
}
