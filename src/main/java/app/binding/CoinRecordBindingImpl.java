/*
 * Fills a coin record row from a CoinRecordBean. setBean stores the bean and sets a dirty bit,
 * requestRebind schedules executeBindings, and that pass copies the bean's title, create time and
 * formatted credit into three TextViews. Every method here reads and writes the dirty flags under
 * the instance lock. No observable fields are registered, so a change inside the same bean shows
 * only after setBean or invalidateAll runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.norbevex.basal.model.CoinRecordBean;

import app.resources.BindingVariables;

public class CoinRecordBindingImpl extends CoinRecordBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = null;
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView creditText;

  public long dirtyFlags = -1L;

  public CoinRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root layout at 0 and the title, create time and credit TextViews at 1 to 3.
    // All four are found by their tags, since sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  public CoinRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1]);

    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.createTimeText = (TextView) bindings[2];
    this.createTimeText.setTag(null);
    this.creditText = (TextView) bindings[3];
    this.creditText.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x2 is a full refresh and bit 0x1 a new bean. executeBindings tests mask 0x3, so
      // either bit rebinds all three texts.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Clearing the flags under the lock means a setBean that runs during this pass sets a new
      // bit and gets its own pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String createTime = null;
    CoinRecordBean bean = this.bean;
    String credit = null;
    String title = null;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null bean all three strings stay null, and each TextView is given null text.
      if (bean != null) {
        // read bean.formatCredit
        credit = bean.formatCredit();
        // read bean.title
        title = bean.getTitle();
        // read bean.createTime
        createTime = bean.getCreateTime();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, createTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditText, credit);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BindingVariables.bean == variableId) {
      setBean((CoinRecordBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable CoinRecordBean Bean) {
    this.bean = Bean;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.bean);
    super.requestRebind();
  }

}
