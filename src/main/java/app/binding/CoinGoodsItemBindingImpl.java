/*
 * Binds a CoinGoodsBean to a goods item layout: the description goes to label, and the price,
 * prefixed with "¥", goes to price. setGoods stores the bean and sets one dirty bit, and
 * invalidateAll sets a separate full-refresh bit; both then request a rebind. executeBindings
 * later takes and clears the bits under the object lock and writes both texts if either bit was
 * set. The dirty-flag long is the state shared between the setters and the binding pass.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.resources.BindingVariables;

public class CoinGoodsItemBindingImpl extends CoinGoodsItemBinding  {

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    // With no id table, mapBindings finds all three views through their layout tags alone.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CoinGoodsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a three-slot array: index 0 is the root layout, 1 is the label and 2 is
    // the price. The second constructor's casts rely on that order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  public CoinGoodsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The lookup tags are cleared once the views are held, and setRootTag then attaches this
    // binding to the root view.
    this.mboundView0.setTag(null);
    this.label.setTag(null);
    this.price.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass fills both texts even if setGoods is never called.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so bit 0x2 alone stands for a full refresh; executeBindings
        // treats it like a goods change because both fall under mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any dirty bit is still waiting for executeBindings to clear it.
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
    // Any other id returns false, telling the caller the variable is not part of this layout; a
    // value of another type under the goods id fails the cast.
    if (BindingVariables.goods == variableId) {
      setGoods((com.norbevex.basal.model.CoinGoodsBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setGoods(@Nullable com.norbevex.basal.model.CoinGoodsBean Goods) {
    this.mGoods = Goods;
    synchronized(this) {
      // Bit 0x1 records the goods change; ORing keeps a pending full-refresh bit intact.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.goods);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setter running during this pass sets fresh bits
      // and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String goodsDesc = null;
    java.lang.String formatActualPriceJavaLangStringFormatColonYuan = null;
    java.lang.String formatActualPrice = null;
    com.norbevex.basal.model.CoinGoodsBean goods = mGoods;

    // Mask 0x3 covers goods (0x1) and full refresh (0x2). After setGoods alone the flags are 0x1,
    // 0x1 & 0x3 is nonzero, and both strings are recomputed.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null bean both values stay null; the concatenation below then yields "¥null" for
        // price while label receives null.
        if (goods != null) {
          // read goods.desc
          goodsDesc = goods.getDesc();
          // read goods.formatActualPrice
          formatActualPrice = goods.getFormatActualPrice();
        }


        // read ("¥") + (goods.formatActualPrice)
        formatActualPriceJavaLangStringFormatColonYuan = ("¥") + (formatActualPrice);
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      // Same mask as above, so views are written only in a pass that just recomputed their values.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, goodsDesc);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, formatActualPriceJavaLangStringFormatColonYuan);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): goods
      flag 1 (0x2L): null
    flag mapping end*/
}
