/*
 * Binds the logistics detail screen to its view model, adapter and click proxy. Setters and
 * field-change callbacks OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings snapshots and clears the flags, reads only the view-model fields whose bits are
 * set, and pushes the values into the views. Three ObservableFields of the view model are watched
 * through updateRegistration slots 0 to 2, so a change to one of them reruns only its own section.
 * Taps on three views route through ClickListener ids 1 to 3 into onClick, which forwards them to
 * the proxy.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevex.basal.bind.RecyclerViewbindingAdapter;
import com.norbevex.basal.model.LogisticsBean;
import com.norbevex.basal.model.LogisticsInfoBean;
import com.norbevex.basal.reform.State;
import com.norbevex.basal.utils.DataBindUtils;
import com.template.library.adapter.LogisticsAdapter;
import com.template.library.ui.task.LogisticsInfoActivity;
import com.template.library.ui.task.LogisticsInfoViewModel;

import java.util.List;

import app.resources.BindingVariables;
import com.template.library.R;
import com.template.library.generated.callback.ClickListener;

public class LogisticsInfoBindingImpl extends LogisticsInfoBinding implements ClickListener.ClickHandler {
    /**
     * Ids for views without binding expressions. Slots 0 to 9 hold the root and the views the
     * constructor untags, so these ids start at 10.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Created with id 1 and attached to tipImage; onClick maps it to proxy.back().
     */
    @Nullable
    public final View.OnClickListener backListener;
    // Bits: 1 logistics bean, 2 address, 4 order number, 8 view model, 0x10 proxy, 0x20 adapter, 0x40 everything
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final ImageView tipImage;
    /**
     * Id 3, attached to copyExpButton, which leads to copyNo(2). mlistener1 uses id 2 on
     * copyOrderButton, which leads to copyNo(1).
     */
    @Nullable
    public final View.OnClickListener mlistener;
    @Nullable
    public final View.OnClickListener mlistener1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.card_img, 10);
        sViewsWithIds.put(R.id.viewSplit, 11);
        sViewsWithIds.put(R.id.tv_logo, 12);
        sViewsWithIds.put(R.id.tv_detailed_address, 13);
    }

    public LogisticsInfoBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Fourteen slots: the root, nine untagged views and the four ids from the table.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, null, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Dispatches on BindingVariables ids. Any other id returns false, so the caller learns
        // that this layout has no such variable.
        if (BindingVariables.viewModel == i) {
            setViewModel((LogisticsInfoViewModel) obj);
        } else if (BindingVariables.proxy == i) {
            setProxy((LogisticsInfoActivity.ClickProxy) obj);
        } else if (BindingVariables.adapter != i) {
            return false;
        } else {
            setAdapter((LogisticsAdapter) obj);
        }
        return true;
    }

    /**
     * Bit 8 sits in the masks 0x49, 0x4a and 0x4c. A new view model therefore makes
     * executeBindings re-read all three observable fields and move the field registrations onto
     * the new model.
     */
    public void setViewModel(@Nullable LogisticsInfoViewModel logisticsInfoViewModel) {
        this.viewModel = logisticsInfoViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    /**
     * Bit 0x10 appears in none of the masks in executeBindings, so the rebind changes no view. The
     * new proxy takes effect on the next tap, because onClick reads the field at that point.
     */
    public void setProxy(@Nullable LogisticsInfoActivity.ClickProxy clickProxy) {
        this.proxy = clickProxy;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BindingVariables.proxy);
        super.requestRebind();
    }

    /**
     * Bit 0x20 falls only in the 0x60 mask, so this change reruns just the setAdapter call on
     * itemList.
     */
    public void setAdapter(@Nullable LogisticsAdapter logisticsAdapter) {
        this.adapter = logisticsAdapter;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(BindingVariables.adapter);
        super.requestRebind();
    }

    /**
     * Field ids match the updateRegistration slots: 0 is the logistics bean, 1 the address and 2
     * the order number. Returning true makes the base class schedule a rebind; any other id
     * returns false.
     */
    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeLogisticsBean((State) obj, i2);
        }
        if (i == 1) {
            return onChangeAddress((State) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeOrderNo((State) obj, i2);
    }

    /**
     * Only a whole-object notification (BindingVariables._all) counts. A notification for a single
     * property id is ignored and triggers no rebind. The address and order-number handlers below
     * follow the same rule for bits 2 and 4.
     */
    public final boolean onChangeLogisticsBean(State<LogisticsInfoBean> state, int i) {
        if (i != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeAddress(State<String> state, int i) {
        if (i != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    public final boolean onChangeOrderNo(State<String> state, int i) {
        if (i != BindingVariables._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x40 is enough, because every mask tested in executeBindings (0x4f,
            // 0x49, 0x4a, 0x4c, 0x60, 0x40) includes it, so every section runs.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock lets a change that arrives mid-bind set fresh bits
        // and cause another pass, instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LogisticsInfoViewModel model = this.viewModel;
        LogisticsAdapter logisticsAdapter = this.adapter;
        String expNameLabel;
        String addressValue;
        String orderNoLabel;
        String logo;
        List<LogisticsBean> list;
        String number;
        // 0x4f combines the everything bit with the bean, address, order-number and view-model
        // bits. If none of these is set, only the proxy or adapter changed, so no view-model field
        // is read.
        if ((dirtyFlags & 0x4fL) != 0L) {
            // 0x49 covers everything, the view model or the bean. For example, after
            // onChangeLogisticsBean the flags are 1, and 1 & 0x49 = 1, so this block runs while
            // the address and order-number blocks skip.
            if ((dirtyFlags & 0x49L) != 0L) {
                ObservableField logisticsBean;
                if (model != null) {
                    logisticsBean = model.getLogisticsBean();
                } else {
                    logisticsBean = null;
                }
                // Moves the slot-0 watcher onto the current field, so its later changes call
                // onFieldChange(0, ...). Passing null drops any earlier watcher on that slot.
                updateRegistration(0, logisticsBean);
                LogisticsInfoBean bean;
                if (logisticsBean != null) {
                    bean = (LogisticsInfoBean) logisticsBean.get();
                } else {
                    bean = null;
                }
                String expName;
                if (bean != null) {
                    logo = bean.getLogo();
                    list = bean.getList();
                    number = bean.getNumber();
                    expName = bean.getExpName();
                } else {
                    expName = null;
                    logo = null;
                    list = null;
                    number = null;
                }
                // String concatenation turns a null expName into the text null. The label then
                // reads null followed by the fixed suffix, not an empty string.
                expNameLabel = expName + "\u5305\u88f9\uff1a";
            } else {
                expNameLabel = null;
                logo = null;
                list = null;
                number = null;
            }
            if ((dirtyFlags & 0x4aL) != 0L) {
                ObservableField address;
                if (model != null) {
                    address = model.getAddress();
                } else {
                    address = null;
                }
                updateRegistration(1, address);
                if (address != null) {
                    addressValue = (String) address.get();
                } else {
                    addressValue = null;
                }
            } else {
                addressValue = null;
            }
            if ((dirtyFlags & 0x4cL) != 0L) {
                ObservableField orderNo;
                if (model != null) {
                    orderNo = model.getOrderNo();
                } else {
                    orderNo = null;
                }
                updateRegistration(2, orderNo);
                // If the field or its value is null, the label is the fixed prefix followed by the
                // text null.
                orderNoLabel = "\u8ba2\u5355\u7f16\u53f7\uff1a" + (orderNo != null ? (String) orderNo.get() : null);
            } else {
                orderNoLabel = null;
            }
        } else {
            orderNoLabel = null;
            expNameLabel = null;
            number = null;
            addressValue = null;
            logo = null;
            list = null;
        }
        // 0x60 means the adapter bit or the everything bit.
        long adapterFlags = dirtyFlags & 0x60L;
        // Logo, tracking number, list and company label all come from the same bean, so they
        // refresh together. The number goes to mboundView4, the view from slot 4.
        if ((dirtyFlags & 0x49L) != 0L) {
            DataBindUtils.loadImage(this.logoImage, logo, null);
            TextViewBindingAdapter.setText(this.mboundView4, number);
            RecyclerViewbindingAdapter.submitList(this.itemList, list);
            TextViewBindingAdapter.setText(this.expNameText, expNameLabel);
        }
        // Listeners are attached only on a full invalidate. They are created once in the
        // constructor and never replaced, so later passes skip this block.
        if ((dirtyFlags & 0x40L) != 0L) {
            this.tipImage.setOnClickListener(this.backListener);
            this.copyOrderButton.setOnClickListener(this.mlistener1);
            this.copyExpButton.setOnClickListener(this.mlistener);
        }
        if (adapterFlags != 0L) {
            RecyclerViewbindingAdapter.setAdapter(this.itemList, logisticsAdapter, false, false);
        }
        // The address text refreshes under 0x4a: the everything bit, the view model or the address
        // field.
        if ((dirtyFlags & 0x4aL) != 0L) {
            TextViewBindingAdapter.setText(this.addressText, addressValue);
        }
        if ((dirtyFlags & 0x4cL) != 0L) {
            TextViewBindingAdapter.setText(this.orderNoText, orderNoLabel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // ClickListener.ClickHandler
    public final void onClick(int i, View view) {
        // Ids match those given to the ClickListener instances in the constructor. Id 1 means
        // back, id 2 copies with argument 1 and id 3 copies with argument 2. A null proxy turns
        // the tap into a no-op.
        if (i == 1) {
            LogisticsInfoActivity.ClickProxy clickProxy = this.proxy;
            if (clickProxy != null) {
                clickProxy.back();
            }
        } else if (i == 2) {
            LogisticsInfoActivity.ClickProxy clickProxy2 = this.proxy;
            if (clickProxy2 != null) {
                clickProxy2.copyNo(1);
            }
        } else if (i == 3) {
            LogisticsInfoActivity.ClickProxy clickProxy3 = this.proxy;
            if (clickProxy3 != null) {
                clickProxy3.copyNo(2);
            }
        }
    }

    public LogisticsInfoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 3 is the number of observable-field slots used by updateRegistration. Views come from
        // the mapped array by slot; for example, slot 9 is the RecyclerView and slot 12 is passed
        // as backButton.
        super(dataBindingComponent, view, 3, (ImageView) objArr[2], (ImageView) objArr[12], (RecyclerView) objArr[9], (View) objArr[10], (TextView) objArr[5], (TextView) objArr[8], (TextView) objArr[3], (TextView) objArr[7], (TextView) objArr[13], (TextView) objArr[6], (TextView) objArr[11]);
        // Starts with every bit set, then invalidateAll narrows it to 0x40, so the first
        // executeBindings runs every section.
        this.mDirtyFlags = -1;
        // Clears the layout tags that mapBindings used to locate these bound views.
        this.logoImage.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        ImageView view2 = (ImageView) objArr[1];
        this.tipImage = view2;
        view2.setTag(null);
        TextView view3 = (TextView) objArr[4];
        this.mboundView4 = view3;
        view3.setTag(null);
        this.itemList.setTag(null);
        this.copyOrderButton.setTag(null);
        this.copyExpButton.setTag(null);
        this.expNameText.setTag(null);
        this.addressText.setTag(null);
        this.orderNoText.setTag(null);
        setRootTag(view);
        // Created before invalidateAll, so they already exist when the first full pass attaches
        // them.
        this.mlistener1 = new ClickListener(this, 2);
        this.mlistener = new ClickListener(this, 3);
        this.backListener = new ClickListener(this, 1);
        invalidateAll();
    }
}
