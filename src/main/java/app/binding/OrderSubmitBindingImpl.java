/*
 * Fills the order submit screen from an OrderSubmitViewModel. setViewModel and the three change
 * callbacks only set bits in dirtyFlags and ask for a rebind. executeBindings later snapshots
 * those bits, re-reads the cover, address and selected goods observable fields, re-registers
 * listeners on them, and writes the derived strings and image into the views. Each bit maps to one
 * source: 0x1 cover, 0x2 address, 0x4 goods, 0x8 view model and 0x10 a full refresh. Each view
 * group is guarded by a mask made of its own bit plus 0x8 and 0x10.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;

import com.google.android.material.imageview.ShapeableImageView;
import com.norbevex.basal.model.AddressBean;
import com.norbevex.basal.model.ModelGoodsBean;
import com.norbevex.basal.reform.State;
import com.norbevex.basal.utils.DataBindUtils;
import com.norbevex.basal.utils.TextBindUtils;
import com.template.library.ui.task.OrderSubmitViewModel;

import app.resources.BindingVariables;
import app.resources.ViewIds;

public class OrderSubmitBindingImpl extends OrderSubmitBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Views without binding expressions are found by layout id and placed at indexes 15 to 27.
    // Indexes 0 to 14 come from the binding tags that the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.line1, 15);
    sViewsWithIds.put(ViewIds.tvTitle, 16);
    sViewsWithIds.put(ViewIds.imgBack, 17);
    sViewsWithIds.put(ViewIds.bottom, 18);
    sViewsWithIds.put(ViewIds.imgArrow, 19);
    // goodsLayout and addressLayout feed the base fields mGoodsLayout and mAddressLayout through
    // bindings 20 and 23.
    sViewsWithIds.put(ViewIds.goodsLayout, 20);
    sViewsWithIds.put(ViewIds.tvFreight, 21);
    sViewsWithIds.put(ViewIds.tvPurchaseTier, 22);
    sViewsWithIds.put(ViewIds.addressLayout, 23);
    sViewsWithIds.put(ViewIds.tvRemark, 24);
    sViewsWithIds.put(ViewIds.etRemark, 25);
    sViewsWithIds.put(ViewIds.tvDiscount, 26);
    sViewsWithIds.put(ViewIds.tvShoppingWeight, 27);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView printPxText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView size2Text;

  @NonNull
  public final TextView size1Text;

  @NonNull
  public final TextView size0Text;

  @NonNull
  public final LinearLayout skuLayout;

  @NonNull
  public final TextView sizeText;

  /**
   * Starts with every bit set, until the constructor's invalidateAll replaces it with 0x10.
   */
  public long dirtyFlags = -1L;

  public OrderSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 28 slots, indexes 0 to 27: the root layout, fourteen bound views, and the thirteen views
    // listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
  }

  public OrderSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 3 is the number of observed fields: cover, address and goods. It must match the ids 0 to
    // 2 used in updateRegistration and onFieldChange.
    super(bindingComponent, root, 3,
        (ConstraintLayout) bindings[18],
        (ConstraintLayout) bindings[23],
        (ConstraintLayout) bindings[20],
        (EditText) bindings[25],
        (ImageView) bindings[19],
        (ImageView) bindings[17],
        (ShapeableImageView) bindings[4],
        (View) bindings[15],
        (TextView) bindings[3],
        (TextView) bindings[14],
        (TextView) bindings[26],
        (TextView) bindings[21],
        (TextView) bindings[13],
        (TextView) bindings[1],
        (TextView) bindings[22],
        (TextView) bindings[2],
        (TextView) bindings[12],
        (TextView) bindings[24],
        (TextView) bindings[16],
        (TextView) bindings[27]);

    // Each bound view's binding tag is cleared once mapBindings has used it to find the view.
    // imgCover and the tv fields live in the base class but are bound views too.
    this.imgCover.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.printPxText = (TextView) bindings[10];
    this.printPxText.setTag(null);
    this.priceText = (TextView) bindings[11];
    this.priceText.setTag(null);
    this.size2Text = (TextView) bindings[5];
    this.size2Text.setTag(null);
    this.size1Text = (TextView) bindings[6];
    this.size1Text.setTag(null);
    this.size0Text = (TextView) bindings[7];
    this.size0Text.setTag(null);
    this.skuLayout = (LinearLayout) bindings[8];
    this.skuLayout.setTag(null);
    this.sizeText = (TextView) bindings[9];
    this.sizeText.setTag(null);
    this.tvAddress.setTag(null);
    this.tvActualPrice.setTag(null);
    this.tvPrepaid.setTag(null);
    this.tvNickname.setTag(null);
    this.tvPhone.setTag(null);
    this.tvGoodsAmount.setTag(null);
    setRootTag(root);
    // Setting all bits dirty forces the first executeBindings pass to fill every view.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is part of every mask that executeBindings tests (0x19, 0x1a, 0x1c and 0x10), so this
      // bit alone refreshes every view. It is also the only bit that applies the fixed price text
      // flags and the sku layout style.
      dirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      // Snapshot and clear under the lock. A change callback that fires during this pass sets a
      // new bit and triggers another pass, instead of being wiped by a clear at the end.
      this.dirtyFlags = 0L;
    }
    String formatSize = null;
    // The view model is read once into a local, so the whole pass works on one instance even if
    // setViewModel runs meanwhile.
    OrderSubmitViewModel viewModel = this.mViewModel;
    String addressBeanArea = null;
    String addressBeanName = null;
    String addressBeanPhone = null;
    String addressBeanAddress = null;
    String fullAddress = null;
    String formatActualPrice = null;
    String formatPrice = null;
    String askBuySkuPrintPx = null;
    String formatSingleSize0 = null;
    String formatSingleSize1 = null;
    String formatSingleSize2 = null;
    String priceString = null;
    String actualPriceString = null;
    String cover = null;
    ObservableField<String> viewModelCover = null;
    ObservableField<AddressBean> viewModelAddressBean = null;
    ObservableField<ModelGoodsBean> viewModelSelGoods = null;
    AddressBean addressBean = null;
    ModelGoodsBean selGoods = null;

    if ((dirtyFlags & 0x1fL) != 0) {

      // 0x19 is 0x10, 0x8 and 0x1. The cover is reloaded on a full refresh, a new view model or a
      // cover change, but not on an address or goods change.
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.cover
          viewModelCover = viewModel.getCover();
        }
        // Registered even with null, so a replaced view model drops the listener on its old
        // field.
        updateRegistration(0, viewModelCover);

        // With no view model, or a view model whose cover field is null, cover stays null and
        // loadImage receives a null source.
        if (viewModelCover != null) {
          cover = viewModelCover.get();
        }
      }
      // 0x1a adds the address bit 0x2 to 0x18. Example: onAddressChanged sets only 0x2, so this
      // block and the address texts run while the cover and goods blocks are skipped.
      if ((dirtyFlags & 0x1aL) != 0) {

        if (viewModel != null) {
          // read viewModel.addressBean
          viewModelAddressBean = viewModel.getAddressBean();
        }
        updateRegistration(1, viewModelAddressBean);

        if (viewModelAddressBean != null) {
          addressBean = viewModelAddressBean.get();
        }

        if (addressBean != null) {
          // read addressBean.area
          addressBeanArea = addressBean.getArea();
          // read addressBean.nickname
          addressBeanName = addressBean.getNickname();
          // read addressBean.phone
          addressBeanPhone = addressBean.getPhone();
          // read addressBean.address
          addressBeanAddress = addressBean.getAddress();
        }

        // The full address is the area, one space, then the street address; area "A" and address
        // "B" give "A B".
        String areaPrefix = addressBeanArea + " ";
        fullAddress = areaPrefix + addressBeanAddress;
      }
      // 0x1c adds the goods bit 0x4. A setViewModel call (0x8) passes this mask and both others,
      // so a new view model refreshes every bound view except the fixed style.
      if ((dirtyFlags & 0x1cL) != 0) {

        if (viewModel != null) {
          // read viewModel.selGoods
          viewModelSelGoods = viewModel.getSelGoods();
        }
        updateRegistration(2, viewModelSelGoods);

        if (viewModelSelGoods != null) {
          selGoods = viewModelSelGoods.get();
        }

        if (selGoods != null) {
          // read selGoods.getFormatSingleSize(1)
          formatSingleSize1 = selGoods.getFormatSingleSize(1);
          // read selGoods.getFormatSingleSize(0)
          formatSingleSize0 = selGoods.getFormatSingleSize(0);
          // read selGoods.formatSize
          formatSize = selGoods.getFormatSize();
          // read selGoods.printPx
          askBuySkuPrintPx = selGoods.getPrintPx();
          // read selGoods.getFormatSingleSize(2)
          formatSingleSize2 = selGoods.getFormatSingleSize(2);
          // read selGoods.formatPrice
          formatPrice = selGoods.getFormatPrice();
          // read selGoods.getFormatActualPrice()
          formatActualPrice = selGoods.getFormatActualPrice();
        }
        // Both prices get the yen sign U+00A5 as a prefix. The actual price string then feeds
        // three views below.
        priceString = "\u00a5" + formatPrice;
        actualPriceString = "\u00a5" + formatActualPrice;
      }
    }

    // Views are written only after every read, and each write block uses the same mask as its read
    // block, so a view is written only when its source was re-read.
    if ((dirtyFlags & 0x19L) != 0) {
      DataBindUtils.loadImage(this.imgCover, cover, null);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.printPxText, askBuySkuPrintPx);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.size2Text, formatSingleSize2);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.size1Text, formatSingleSize0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.size0Text, formatSingleSize1);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, formatSize);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActualPrice, actualPriceString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrepaid, actualPriceString);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsAmount, actualPriceString);
    }
    // Only bit 0x10 passes here. The constant arguments to setTextFlags and applyStyle are
    // therefore applied on a full refresh and never on a data change.
    if ((dirtyFlags & 0x10L) != 0) {
      TextBindUtils.setTextFlags(this.priceText, 0);
      hc.ViewStyler.applyStyle(this.skuLayout, 0, 0xfff5f5f5, 0, 0.0F, 0.0F, 0.0F, 8.0F, 0.0F, 0.0F, 0.0F, 0.0F, null, null, null, 0, 0, null,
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
    // These texts take the address block's strings. With no address, the nickname and phone views
    // receive null text.
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, fullAddress);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, addressBeanName);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, addressBeanPhone);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True until a pass clears the snapshot. The initial -1 also reports pending before
      // invalidateAll runs.
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The localFieldId values 0 to 2 match the ids registered in executeBindings. A mismatch
    // marks the wrong bit.
    switch (localFieldId) {
      case 0: {
        return onCoverChanged((State<String>) object, fieldId);
      }
      case 1: {
        return onAddressChanged((State<AddressBean>) object, fieldId);
      }
      case 2: {
        return onGoodsChanged((State<ModelGoodsBean>) object, fieldId);
      }
    }
    return false;
  }

  public final boolean onCoverChanged(State<String> State, int fieldId) {
    // Each of the three callbacks marks its bit and returns true only for BindingVariables._all.
    // Any other field id returns false and leaves the flags unchanged.
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        // 0x1 passes mask 0x19 only, so a cover change reloads the image and nothing else.
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public final boolean onAddressChanged(State<AddressBean> State, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        // 0x2 passes mask 0x1a only, which refreshes the address, nickname and phone texts.
        dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  public final boolean onGoodsChanged(State<ModelGoodsBean> State, int fieldId) {
    if (fieldId == BindingVariables._all) {
      synchronized (this) {
        // 0x4 passes mask 0x1c only, which refreshes the goods, size and price texts.
        dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only the viewModel variable is accepted; any other id returns false.
    if (BindingVariables.viewModel == variableId) {
      setViewModel((OrderSubmitViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable OrderSubmitViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      // 0x8 is in all three data masks, so the next pass re-reads every observable field of the
      // new view model and moves the listener registrations to it.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BindingVariables.viewModel);
    super.requestRebind();
  }

}
