/*
 * Binds a SecondFViewModel to the layout: its integer type picks which group of views is shown,
 * its title fills the title view, and its tips string fills and shows the tips view. Setters and
 * field-change callbacks only set bits in dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, re-registers listeners on the model's current fields, and updates
 * only the views whose bits were set. Every access to dirtyFlags holds the instance lock, so a
 * change flagged during a pass is kept for the next one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevex.basal.reform.State;
import com.norbevex.basal.utils.DataBindUtils;
import com.norbevex.basal.widget.CenterTextView;
import com.template.library.ui.guide.SecondFViewModel;
import com.youth.banner.Banner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.resources.BindingVariables;
import app.resources.ViewIds;
import androidx.databinding.DataBindingComponent;

public class SecondFragmentBindingImpl extends SecondFragmentBinding {

    // View ids mapped to their index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only views found by id are listed, at indexes 9 to 13. Indexes 0 to 8 are filled from
        // the views' binding tags, which is why the constructor clears those tags afterwards.
        viewIdMap.put(ViewIds.divider, 9);
        viewIdMap.put(ViewIds.list, 10);
        viewIdMap.put(ViewIds.firstTab, 11);
        viewIdMap.put(ViewIds.thirdTab, 12);
        viewIdMap.put(ViewIds.secondTab, 13);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RadioGroup tabGroup;

    /**
     * The bits mean: 0x01 type field changed, 0x02 title changed, 0x04 tips changed, 0x08 model
     * replaced, 0x10 full refresh. Starting at -1 sets every bit until the constructor's
     * invalidateAll narrows the value to 0x10.
     */
    public long dirtyFlags = -1L;

    public SecondFragmentBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 14 is the bindings array size: the highest mapped index, 13, plus one.
        this(component, view, ViewDataBinding.mapBindings(component, view, 14, null, viewIdMap));
    }

    public SecondFragmentBindingImpl(DataBindingComponent component, View view, Object[] objects) {
        // The second and third tabs come from indexes 13 and 12, following viewIdMap rather than
        // array order.
        super(component, view, 3, (Banner) objects[5], (RadioButton) objects[11], (RadioButton) objects[13],
                (RadioButton) objects[12], (RecyclerView) objects[10], (View) objects[9], (TextView) objects[3],
                (TextView) objects[4], (CenterTextView) objects[6], (CenterTextView) objects[7],
                (TextView) objects[2], (TextView) objects[1]);

        banner.setTag(null);
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
        tabGroup = (RadioGroup) objects[8];
        tabGroup.setTag(null);
        label.setTag(null);
        hint.setTag(null);
        skipButton.setTag(null);
        nextButton.setTag(null);
        tipsView.setTag(null);
        titleView.setTag(null);

        setRootTag(view);

        // Schedules the first full pass; without it the views keep their layout defaults until
        // something else requests a rebind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, @Nullable Object value) {
        boolean set = true;
        // Returns false for any other variable id, telling the caller that the variable does not
        // belong to this layout.
        if (BindingVariables.model == id) {
            setModel((SecondFViewModel) value);
        } else {
            set = false;
        }
        return set;
    }

    @Override
    public boolean onFieldChange(int id, Object value, int index) {
        // Cases 0 to 2 are the slots that executeBindings registers for type, title and tips. They
        // match the localFieldCount of 3 passed to the base constructor.
        switch (id) {
            case 0:
                return onChangeModelType((State<Integer>) value, index);
            case 1:
                return onChangeModelTitle((State<String>) value, index);
            case 2:
                return onChangeModelTips((State<String>) value, index);
            default:
                return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 falls inside every mask in executeBindings and
            // already forces every view update.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    public final boolean onChangeModelType(State<Integer> state, int id) {
        // Only a whole-object change notification marks the field dirty. Returning true tells the
        // base class a rebind is needed; other property ids are ignored with false.
        if (id == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x01L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelTitle(State<String> state, int id) {
        if (id == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x02L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeModelTips(State<String> state, int id) {
        if (id == BindingVariables._all) {
            synchronized (this) {
                dirtyFlags |= 0x04L;
            }
            return true;
        }
        return false;
    }

    public void setModel(@Nullable SecondFViewModel model) {
        this.model = model;
        synchronized (this) {
            // 0x08 is in all three masks, because a new model means every observable must be
            // re-read and re-registered.
            dirtyFlags |= 0x08L;
        }
        notifyPropertyChanged(BindingVariables.model);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a change flagged while this
            // method runs survives into the next pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        boolean bannerVisible = false, layoutVisible = false, buttonsVisible = false, tipsVisible = false;
        String text = null, tipsText = null;

        SecondFViewModel model = this.model;

        // 26 is 0x02|0x08|0x10: title changed, model replaced, or full refresh.
        if ((26 & flags) != 0) {
            ObservableField<String> title = null;
            if (model != null) {
                title = model.getTitle();
            }

            // Moves slot 1's listener onto the current title field. With a null model this passes
            // null and the slot listens to nothing.
            updateRegistration(1, title);

            if (title != null) {
                text = title.get();
            }
        }

        // 25 is 0x01|0x08|0x10: type changed, model replaced, or full refresh.
        if ((25 & flags) != 0) {
            ObservableField<Integer> type = null;
            if (model != null) {
                type = model.getType();
            }
            updateRegistration(0, type);

            int value;
            // safeUnbox turns a null model, field or value into 0, which matches no case, so every
            // group gets false. For type 4 only the banner and tab group get true; for 1, the
            // label and hint; for 5, the skip and next buttons.
            value = ViewDataBinding.safeUnbox(type != null ? type.get() : null);
            bannerVisible = value == 4;
            buttonsVisible = value == 5;
            layoutVisible = value == 1;
        }

        // 28 is 0x04|0x08|0x10: tips changed, model replaced, or full refresh.
        if ((flags & 28) != 0) {
            ObservableField<String> tips = null;
            if (model != null) {
                tips = model.getTips();
            }

            updateRegistration(2, tips);

            if (tips != null) {
                tipsText = tips.get();
            }
            // The tips view is passed false only when the tips text is an empty string.
            boolean isEmpty = tipsText != null ? tipsText.isEmpty() : false;
            tipsVisible = !isEmpty;
        }

        if ((25 & flags) != 0) {
            // The tab group always gets the same visibility as the banner, and each other pair
            // moves together.
            DataBindUtils.visible(banner, bannerVisible);
            DataBindUtils.visible(tabGroup, bannerVisible);
            DataBindUtils.visible(label, layoutVisible);
            DataBindUtils.visible(hint, layoutVisible);
            DataBindUtils.visible(skipButton, buttonsVisible);
            DataBindUtils.visible(nextButton, buttonsVisible);
        }

        if ((flags & 28) != 0) {
            DataBindUtils.visible(tipsView, tipsVisible);
            TextViewBindingAdapter.setText(tipsView, tipsText);
        }

        if ((26 & flags) != 0) {
            TextViewBindingAdapter.setText(titleView, text);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the 0x10 left by the constructor before the first
        // pass.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

}
