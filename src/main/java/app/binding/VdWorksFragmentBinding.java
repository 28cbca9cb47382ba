/*
 * Binds a works-list screen to a page view model. Four observable states drive the refresh layout,
 * the RecyclerView and the empty text, while the adapter and refresh listener are plain variables.
 * Setters and field-change callbacks only OR a bit into dirtyFlags and request a rebind.
 * executeBindings later snapshots and clears the flags, then updates only the views whose bits are
 * set. Bits 1, 2, 4 and 8 track the four states, 0x10 the view model, 0x20 the adapter, 0x40 the
 * listener and 0x80 a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevex.basal.base.BasePageViewModel;
import com.norbevex.basal.bind.SmartRefreshBindingAdapter;
import com.norbevex.basal.model.VdTaskBean;
import com.norbevex.basal.reform.State;
import com.norbevex.basal.utils.DataBindUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.template.library.adapter.VdWorksAdapter;
import com.template.library.ui.vd.VdWorksViewModel;

import java.util.ArrayList;

import hc.ViewStyler;
import app.resources.BindingVariables;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class VdWorksFragmentBinding extends VdWorksBinding {
  @Nullable
  public static final SparseIntArray viewIdMap;

  static {
    // With no id map, mapBindings fills the five slots only from the layout's binding tags, so the
    // slot indexes come from the layout itself.
    viewIdMap = null;
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x80.
   */
  public long dirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  public VdWorksFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
  }

  public VdWorksFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four observable fields are declared to the superclass. This count matches registration
    // indexes 0 to 3 used in executeBindings and the cases in onFieldChange. Slot 3 goes to the
    // parent and is used below as titleText.
    super(bindingComponent, root, 4, (TextView) bindings[3]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Each looked-up view has its tag cleared so it no longer carries the binding tag.
    this.rootLayout.setTag(null);
    this.refreshLayout = (SmartRefreshLayout) bindings[1];
    this.refreshLayout.setTag(null);
    this.recyclerView = (RecyclerView) bindings[2];
    this.recyclerView.setTag(null);
    this.emptyText = (TextView) bindings[4];
    this.emptyText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BindingVariables.vm == variableId) {
      setViewModel((VdWorksViewModel) variable);
    } else if (BindingVariables.adapter == variableId) {
      setWorksAdapter((VdWorksAdapter) variable);
    } else if (BindingVariables.refreshListener == variableId) {
      setRefreshListener((OnRefreshLoadMoreListener) variable);
    } else {
      // Unknown ids return false, so callers can tell that the variable is not part of this
      // layout.
      variableSet = false;
    }
    return variableSet;
  }

  public void invalidateAll() {
    synchronized(this) {
        // Every view-update mask in executeBindings includes 0x80, so one full pass reapplies
        // everything, including the titleText styling.
        dirtyFlags = 128;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index given to updateRegistration, so case N handles the field
    // registered in slot N.
    switch (localFieldId) {
      case 0:
        return onChangeNoData((State<Boolean>) object, fieldId);
      case 1:
        return onChangeSuccessLoadData((State<Boolean>) object, fieldId);
      case 2:
        return onChangeSubmitList((State<ArrayList<VdTaskBean>>) object, fieldId);
      case 3:
        return onChangeNoMoreData((State<Boolean>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeNoData(State<Boolean> State, int fieldId) {
    // Only a whole-object change counts here. A specific property id returns false and leaves the
    // flags untouched, while returning true lets ViewDataBinding schedule a rebind.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        // Bit 1 selects the noData read and the empty-text visibility, both under mask 0x91.
        dirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeSuccessLoadData(State<Boolean> State, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        // Bit 2 selects the successLoadData read and the finishRefreshLoadMore call.
        dirtyFlags |= 2;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeSubmitList(State<ArrayList<VdTaskBean>> State, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        // Bit 4 re-reads the list and resubmits it to the RecyclerView.
        dirtyFlags |= 4;
      }
      return true;
    }
    return false;
  }

  public final boolean onChangeNoMoreData(State<Boolean> State, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        // Bit 8 re-reads the no-more-data state and pushes it to the refresh layout.
        dirtyFlags |= 8;
      }
      return true;
    }
    return false;
  }

  public void setRefreshListener(@Nullable OnRefreshLoadMoreListener refreshListener) {
    // The listener is kept in the inherited stateHolder field, which executeBindings reads back as
    // refreshListener.
    this.stateHolder = refreshListener;
    synchronized(this) {
      // 0x40 falls only under mask 0xc0, so only the refresh listener is rebound.
      dirtyFlags |= 0x40;
    }
    notifyPropertyChanged(BindingVariables.refreshListener);
    super.requestRebind();
  }

  public void setWorksAdapter(@Nullable VdWorksAdapter worksAdapter) {
    this.adapter = worksAdapter;
    synchronized(this) {
      // 0x20 falls only under mask 0xa0, so only the adapter is rebound.
      dirtyFlags |= 0x20;
    }
    notifyPropertyChanged(BindingVariables.adapter);
    super.requestRebind();
  }

  public void setViewModel(@Nullable VdWorksViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x10 is in masks 0x91, 0x92, 0x94 and 0x98. A new view model therefore re-reads and
      // re-registers all four states, but leaves the adapter and listener alone.
      dirtyFlags |= 0x10;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copying and then zeroing under the lock means changes that arrive during this pass set fresh
    // bits and cause another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // These are the defaults when the view model or a state is null: false for each flag and null
    // for the list.
    boolean noData = false;
    OnRefreshLoadMoreListener refreshListener = stateHolder;
    boolean successLoadData = false;
    ArrayList<VdTaskBean> submitList = null;
    boolean noMoreData = false;
    BasePageViewModel viewModel = this.viewModel;
    VdWorksAdapter worksAdapter = this.adapter;

    // 0x9f covers the four state bits, the view-model bit and the full-invalidation bit. Any one
    // of them means at least one state must be read.
    if ((dirtyFlags & 0x9f) != 0) {
      if ((dirtyFlags & 0x91) != 0) {
        // With a null view model, slot 0 is registered with null and noData falls back to false
        // through safeUnbox.
        ObservableField noDataRef = viewModel != null?viewModel.getNoData():null;
        updateRegistration(0, noDataRef);
        noData = ViewDataBinding.safeUnbox(noDataRef != null ? (Boolean) noDataRef.get() : null);
      }
      if ((dirtyFlags & 0x92) != 0) {
        ObservableField successLoadDataRef = viewModel != null?viewModel.getSuccessLoadData():null;
        updateRegistration(1, successLoadDataRef);
        successLoadData = ViewDataBinding.safeUnbox(successLoadDataRef != null ? (Boolean) successLoadDataRef.get() : null);
      }
      if ((dirtyFlags & 0x94) != 0) {
        ObservableField submitListRef = viewModel != null?viewModel.getSubmit():null;
        updateRegistration(2, submitListRef);
        if (submitListRef != null) {
          // If the state holder is absent, submitList stays null and is passed through as null.
          submitList = (ArrayList<VdTaskBean>) submitListRef.get();
        }
      }
      if ((dirtyFlags & 0x98) != 0) {
        ObservableField noMoreDataRef = viewModel != null?viewModel.getNoMoreData():null;
        updateRegistration(3, noMoreDataRef);
        noMoreData = ViewDataBinding.safeUnbox(noMoreDataRef != null ? (Boolean) noMoreDataRef.get() : null);
      }
    }

    // Example: after setViewModel the flags are 0x10. Since 0x10 & 0x98 is nonzero, no-more-data
    // is pushed, and the 0x92, 0x94 and 0x91 branches run as well. Masks 0xc0 and 0xa0 give zero,
    // so the listener and adapter are skipped.
    if ((dirtyFlags & 0x98) != 0) {
      SmartRefreshBindingAdapter.bindNoMoreData(this.refreshLayout, noMoreData);
    }
    if ((dirtyFlags & 0xc0) != 0) {
      SmartRefreshBindingAdapter.bindRefreshLoadListener(this.refreshLayout, refreshListener);
    }
    if ((dirtyFlags & 0x92) != 0) {
      com.norbevex.basal.bind.SmartRefreshBindingAdapter.finishRefreshLoadMore(this.refreshLayout, successLoadData);
    }
    if ((dirtyFlags & 0x94) != 0) {
      com.norbevex.basal.bind.RecyclerViewbindingAdapter.submitList(this.recyclerView, submitList);
    }
    if ((dirtyFlags & 0xa0) != 0) {
      // The two false arguments are passed unchanged to the adapter helper.
      com.norbevex.basal.bind.RecyclerViewbindingAdapter.setAdapter(this.recyclerView, worksAdapter, false, false);
    }
    if ((dirtyFlags & 0x91) != 0) {
      DataBindUtils.visible(this.emptyText, noData);
    }
    // Runs only on full invalidation, which the constructor triggers, so titleText is styled at
    // startup and again on any later invalidateAll.
    if ((dirtyFlags & 0x80) != 0) {
      ViewStyler.applyStyle(this.titleText, 0, 0xfff5f5f5, 0, 0.0F, 0.0F, 0.0F, 12.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null,
                    null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0,
                    null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, null, null, null, 0, 0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                    0.0F, 0.0F, 0.0F, 0, null, 0, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0,
                    0, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null,
                    null, null, null, null);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true while any bit remains, including bits set since the last executeBindings.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
}
