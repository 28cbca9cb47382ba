/*
 * Binds a WebViewModel and a click proxy to a page with a title, a back image and a WebView. The
 * model's name and url are observable State holders, and executeBindings registers a listener on
 * each. When one of them fires, onFieldChange sets that field's dirty bit, so only its view is
 * refreshed: name goes to titleText, and url goes through WebViewBindingAdapter.loadPage.
 * Replacing the whole model sets a bit that refreshes both. The back image's listener is attached
 * on a full refresh and calls back() on whatever ClickProxy is set at the moment of the click.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.BindingVariables;

public class WebBindingImpl extends WebBinding implements com.template.library.generated.callback.ClickListener.ClickHandler {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only statusBar is found by id, at slot 4; slots 0 to 3 come from layout tags.
    sViewsWithIds.put(com.template.library.R.id.statusBar, 4);
  }
  // views
  @NonNull
  public final android.widget.ImageView mboundView2;
  // variables
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  public WebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 root container, 1 titleText, 2 back image, 3 webView, 4 statusBar, matching
    // the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  public WebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the number of observed fields: slot 0 for viewModel.url and slot 1 for
    // viewModel.name, used by updateRegistration and onFieldChange.
    super(bindingComponent, root, 2
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.view.View) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.webkit.WebView) bindings[3]
        );
    // Lookup tags are cleared once the views are held; setRootTag then attaches this binding to
    // the root.
    this.rootContainer.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.titleText.setTag(null);
    this.webView.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.template.library.generated.callback.ClickListener(this, 1);
    // Runs after mCallback1 is assigned, so the full-refresh pass it requests has a listener to
    // attach.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit; every mask in executeBindings includes it, so all three
        // views are updated.
        mDirtyFlags = 0x10L;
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
    boolean variableSet = true;
    // Unknown ids return false; a value of the wrong type under a known id fails the cast.
    if (BindingVariables.viewModel == variableId) {
      setViewModel((com.template.library.ui.mine.WebViewModel) variable);
    }
    else if (BindingVariables.clickProxy == variableId) {
      setClickProxy((com.template.library.ui.mine.WebActivity.ClickProxy) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable com.template.library.ui.mine.WebViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 is in both the url mask 0x15 and the name mask 0x16, so a new model reloads the
      // page and retitles. A null model sends null to both views and drops both registrations.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }
  public void setClickProxy(@Nullable com.template.library.ui.mine.WebActivity.ClickProxy ClickProxy) {
    this.mClickProxy = ClickProxy;
    synchronized(this) {
      // Bit 0x8 is in no mask of executeBindings: the proxy is read only at click time, so a new
      // proxy works without any view update.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.clickProxy);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 for the url holder and 1 for the
    // name holder.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelUrl((com.norbevex.basal.reform.State<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelName((com.norbevex.basal.reform.State<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelUrl(com.norbevex.basal.reform.State<java.lang.String> ViewModelUrl, int fieldId) {
    // Only a whole-object notification (_all) marks the url dirty; any other field id returns
    // false and schedules nothing.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelName(com.norbevex.basal.reform.State<java.lang.String> ViewModelName, int fieldId) {
    // Same rule as for url, but bit 0x2 means only the title is recomputed.
    if (fieldId == BindingVariables._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes during this pass set fresh bits for a later
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelUrlGet = null;
    com.norbevex.basal.reform.State<java.lang.String> viewModelName = null;
    com.norbevex.basal.reform.State<java.lang.String> viewModelUrl = null;
    java.lang.String viewModelNameGet = null;
    com.template.library.ui.mine.WebViewModel viewModel = mViewModel;

    // 0x17 is url 0x1, name 0x2, viewModel 0x4 and full refresh 0x10 combined; a clickProxy change
    // alone (0x8) skips every read.
    if ((dirtyFlags & 0x17L) != 0) {

      // Example: the url holder notifies and the flags become 0x1. 0x1 & 0x15 is nonzero, so the
      // url is read and loaded, while 0x1 & 0x16 is zero and the title is left alone.
      if ((dirtyFlags & 0x15L) != 0) {

        if (viewModel != null) {
          // read viewModel.url
          viewModelUrl = viewModel.getUrl();
        }
        // Called even with null: the slot follows the current model's holder, and null drops the
        // listener kept from a previous model.
        updateRegistration(0, viewModelUrl);


        if (viewModelUrl != null) {
          // read viewModel.url.get()
          viewModelUrlGet = viewModelUrl.get();
        }
      }
      if ((dirtyFlags & 0x16L) != 0) {

        if (viewModel != null) {
          // read viewModel.name
          viewModelName = viewModel.getName();
        }
        // Same as for url, for slot 1.
        updateRegistration(1, viewModelName);


        if (viewModelName != null) {
          // read viewModel.name.get()
          viewModelNameGet = viewModelName.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x10L) != 0) {

      // The listener object never changes, so it is attached only on a full refresh.
      this.mboundView2.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x16L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelNameGet);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      com.norbevex.basal.bind.WebViewBindingAdapter.loadPage(this.webView, viewModelUrlGet);
    }
  }
  // callback impls
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // clickProxy != null
    boolean clickProxyJavaLangObjectNull = false;
    // clickProxy
    com.template.library.ui.mine.WebActivity.ClickProxy clickProxy = mClickProxy;



    // Read once into a local so the check and the call use the same proxy; sourceId is not checked
    // because this binding has a single callback, id 1.
    clickProxyJavaLangObjectNull = (clickProxy) != (null);
    if (clickProxyJavaLangObjectNull) {




      // With no proxy set, the click does nothing.
      clickProxy.back();
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.url
      flag 1 (0x2L): viewModel.name
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): clickProxy
      flag 4 (0x10L): null
    flag mapping end*/
}
