/*
 * Binds the paged image-task list screen. The view model's four observable states drive the
 * empty-state views, the RecyclerView's list and the SmartRefreshLayout's load-more state, while
 * the adapter and the refresh listener are passed straight through. The setters and the
 * field-change callbacks only OR bits into dirtyFlags and schedule a rebind. executeBindings later
 * takes those bits and updates just the views whose bits are set. Each State is registered under a
 * fixed local field id from 0 to 3, and onFieldChange maps that id back to its bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norbevex.basal.base.BasePageViewModel;
import com.norbevex.basal.bind.RecyclerViewbindingAdapter;
import com.norbevex.basal.bind.SmartRefreshBindingAdapter;
import com.norbevex.basal.model.ImgTaskBean;
import com.norbevex.basal.reform.State;
import com.norbevex.basal.utils.DataBindUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.template.library.adapter.ImgWorksAdapter;
import com.template.library.ui.works.ImgWorksViewModel;

import java.util.ArrayList;

import androidx.databinding.DataBindingComponent;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import app.resources.BindingVariables;

public class ImgWorksBindingImpl extends ImgWorksBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Bit set of pending work: 0x1 submit, 0x2 noData, 0x4 noMoreData, 0x8 successLoadData, 0x10
   * viewModel, 0x20 refreshListener, 0x40 adapter, 0x80 full invalidation. The constructor's
   * invalidateAll replaces the -1 initializer with 0x80.
   */
  public long dirtyFlags = -1L;

  public ImgWorksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has five slots: the root at 0 and four views at 1 to 4. With sViewsWithIds null,
    // mapBindings locates them by the binding tags the layout gives them, which the constructor
    // then clears.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  public ImgWorksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 4 gives one observable slot per State handled in onFieldChange. Slots
    // 3, 2 and 1 fill emptyIcon, recyclerView and refreshLayout.
    super(bindingComponent, root, 4, (ImageView) bindings[3], (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]);
    this.emptyIcon.setTag(null);
    // emptyText exists only in this subclass, so it is read from slot 4 here rather than passed to
    // the parent.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.emptyText = (TextView) bindings[4];
    this.emptyText.setTag(null);
    this.recyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Unknown ids return false, so the caller learns the variable is not supported here. A value
    // of the wrong type for a known id throws ClassCastException at the cast.
    if (BindingVariables.viewModel == variableId) {
      setViewModel((ImgWorksViewModel) variable);
    }
    else if (BindingVariables.smartListener == variableId) {
      setRefreshListener((OnRefreshLoadMoreListener) variable);
    }
    else if (BindingVariables.adapter == variableId) {
      setAdapter((ImgWorksAdapter) variable);
    }
    else {
        return false;
    }

    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids 0 to 3 match the updateRegistration calls in executeBindings; any other id is
    // ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeSubmit((State<ArrayList<ImgTaskBean>>) object, fieldId);
      case 1 :
        return onChangeNoData((State<Boolean>) object, fieldId);
      case 2 :
        return onChangeNoMoreData((State<Boolean>) object, fieldId);
      case 3 :
        return onChangeSuccessLoadData((State<Boolean>) object, fieldId);
    }
    return false;
  }

  public final boolean onChangeSubmit(State<ArrayList<ImgTaskBean>> viewModelSubmit, int fieldId) {
    // Only a whole-object change (_all) marks the bit. A change reported for any other field id
    // leaves the flags untouched and returns false, so no rebind follows.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Marks the bit that drives the visibility of the empty icon and the empty text.
   */
  public final boolean onChangeNoData(State<Boolean> viewModelNoData, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Marks the bit that drives bindNoMoreData on the refresh layout.
   */
  public final boolean onChangeNoMoreData(State<Boolean> viewModelNoMoreData, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Marks the bit that drives finishRefreshLoadMore on the refresh layout.
   */
  public final boolean onChangeSuccessLoadData(State<Boolean> viewModelSuccessLoadData, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x10 falls inside all four State masks, so a new view model makes the next pass re-read
   * and re-register every State from it.
   */
  public void setViewModel(@Nullable ImgWorksViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

  /**
   * Only bit 0x20 is set, so the next pass rebinds the listener without reading any view-model
   * state.
   */
  public void setRefreshListener(@Nullable OnRefreshLoadMoreListener refreshListener) {
    this.refreshListener = refreshListener;
    synchronized(this) {
        dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingVariables.refreshListener);
    super.requestRebind();
  }

  /**
   * Example: after only this call dirtyFlags is 0x40. Since 0x40 & 0x9f is 0, no State is read;
   * since 0x40 & 0xc0 is nonzero, only setAdapter runs on the RecyclerView.
   */
  public void setAdapter(@Nullable ImgWorksAdapter adapter) {
    this.adapter = adapter;
    synchronized(this) {
        dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BindingVariables.adapter);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock. A change that arrives while the views are
    // being updated then sets fresh bits and causes another pass, instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // The fields are read once into locals, so the whole pass uses one set of values. The view
    // model is held as a BasePageViewModel, which supplies the four State getters.
    BasePageViewModel viewModel = this.viewModel;
    OnRefreshLoadMoreListener refreshListener = this.refreshListener;
    ImgWorksAdapter adapter = this.adapter;
    // These defaults are what the views receive when the view model or a State is null: a null
    // list and false for each flag.
    State<ArrayList<ImgTaskBean>> viewModelSubmit = null;
    boolean viewModelNoMoreDataGetValue = false;
    boolean viewModelSuccessLoadDataGetValue = false;
    State<Boolean> viewModelNoData = null;
    boolean viewModelNoDataGetValue = false;
    State<Boolean> viewModelNoMoreData = null;
    State<Boolean> viewModelSuccessLoadData = null;
    ArrayList<ImgTaskBean> viewModelSubmitGetValue = null;

    // 0x9f is the union of the four State bits, the view-model bit and the full-invalidation bit,
    // so a change to only the listener or only the adapter skips every read.
    if ((dirtyFlags & 0x9fL) != 0) {


      // 0x91 is set by a change of the submit State, a new view model, or a full invalidation.
      if ((dirtyFlags & 0x91L) != 0) {
            if (viewModel != null) {
                // read viewModel.submit
                viewModelSubmit = viewModel.getSubmit();
            }
        // Registration runs even with a null State. The listener on a previous view model's State
        // is then dropped, and slot 0 follows only the current State.
        updateRegistration(0, viewModelSubmit);


        if (viewModelSubmit != null) {
            // read viewModel.submit.get()
            viewModelSubmitGetValue = viewModelSubmit.get();
        }
      }
      if ((dirtyFlags & 0x92L) != 0) {
            if (viewModel != null) {
                // read viewModel.noData
                viewModelNoData = viewModel.getNoData();
            }
        updateRegistration(1, viewModelNoData);


        // safeUnbox turns a null Boolean into false, so a State holding null reads as false here
        // and in the blocks below.
        if (viewModelNoData != null) {
            // read viewModel.noData.get()
            viewModelNoDataGetValue = ViewDataBinding.safeUnbox(viewModelNoData.get());
        }
      }
      if ((dirtyFlags & 0x94L) != 0) {
            if (viewModel != null) {
                // read viewModel.noMoreData
                viewModelNoMoreData = viewModel.getNoMoreData();
            }
        updateRegistration(2, viewModelNoMoreData);


        if (viewModelNoMoreData != null) {
            // read viewModel.noMoreData.get()
            viewModelNoMoreDataGetValue = ViewDataBinding.safeUnbox(viewModelNoMoreData.get());
        }
      }
      if ((dirtyFlags & 0x98L) != 0) {
            if (viewModel != null) {
                // read viewModel.successLoadData
                viewModelSuccessLoadData = viewModel.getSuccessLoadData();
            }
        updateRegistration(3, viewModelSuccessLoadData);


        if (viewModelSuccessLoadData != null) {
            // read viewModel.successLoadData.get()
            viewModelSuccessLoadDataGetValue = ViewDataBinding.safeUnbox(viewModelSuccessLoadData.get());
        }
      }
    }
    // View updates run after all the reads. Each update is guarded by the same mask as the read
    // that produced its value, so it never uses a default left over from a skipped read.
    if ((dirtyFlags & 0x92L) != 0) {
        DataBindUtils.visible(this.emptyIcon, viewModelNoDataGetValue);
        DataBindUtils.visible(this.emptyText, viewModelNoDataGetValue);
    }
    if ((dirtyFlags & 0x91L) != 0) {
        RecyclerViewbindingAdapter.submitList(this.recyclerView, viewModelSubmitGetValue);
    }
    // 0xc0 is set by a new adapter or a full invalidation. The two trailing false arguments are
    // always passed as written.
    if ((dirtyFlags & 0xc0L) != 0) {
        RecyclerViewbindingAdapter.setAdapter(this.recyclerView, adapter, false, false);
    }
    if ((dirtyFlags & 0x94L) != 0) {
        SmartRefreshBindingAdapter.bindNoMoreData(this.refreshLayout, viewModelNoMoreDataGetValue);
    }
    // 0xa0 is set by a new listener or a full invalidation.
    if ((dirtyFlags & 0xa0L) != 0) {
        SmartRefreshBindingAdapter.bindRefreshLoadListener(this.refreshLayout, refreshListener);
    }
    // Example: a successLoadData change sets 0x8. Since 0x8 & 0x98 is nonzero, the State is
    // re-read and finishRefreshLoadMore gets its value; masks 0x92, 0x91 and 0x94 then skip the
    // other views.
    if ((dirtyFlags & 0x98L) != 0) {
        SmartRefreshBindingAdapter.finishRefreshLoadMore(this.refreshLayout, viewModelSuccessLoadDataGetValue);
    }
  }
}
