/*
 * Turns the root view of an inflated layout into its matching ViewDataBinding object. A static
 * SparseIntArray maps each resource id from LayoutIds to a local number from 1 to 87.
 * getDataBinder looks up that number, checks the root view's tag and passes the work to one of two
 * switch methods, split at 50. Each switch method compares the tag with the exact "layout/..._0"
 * string it expects before it builds a binding. getLayoutId goes the other way, from a tag string
 * to a resource id, by reflection over LayoutIds, and convertBrIdToString finds a variable name by
 * reflection over BindingVariables. collectDependencies returns two further mapper instances.
 */
package com.template.library;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.resources.LayoutIds;

import app.binding.LogisticsInfoBindingImpl;
import app.binding.ActivityVdSubmitBinding;
import app.binding.LottieLoadingBindingImpl;
import app.binding.FragmentVdUploadPicBinding;
import app.binding.ItemSecondBinding;
import app.binding.ShowAddressSureDialogBinding;
import app.binding.MainTabBinding;
import app.binding.ActivityVdUploadPicBinding;
import app.binding.DialogTemplateDetailsBinding;
import app.binding.VdWorksFragmentBinding;
import app.binding.ItemTaskBinding;
import app.binding.StatsLayoutBinding;
import app.binding.ProfileFormBinding;
import app.binding.WebPageLayoutBinding;
import app.binding.ActivityVipVideoBinding;
import app.binding.DialogThemeStyleBinding;
import app.binding.FragmentWdBinding;
import app.binding.CategoryChildItemBindingImpl;
import app.binding.ItemFourTextBinding;
import app.binding.ChanCoinRecordBindingImpl;
import app.binding.ActivityMyCaptureBinding;
import app.binding.WdCategoryDetailsContentBinding;
import app.binding.DialogVipBinding;
import app.binding.FragmentWorksBinding;
import app.binding.ItemThemeStyleBinding;
import app.binding.ItemFourTextVariantBinding;
import app.binding.ActivityCoinBuyBinding;
import app.binding.OrderSubmitBindingImpl;
import app.binding.VideoItemBindingImpl;
import app.binding.DialogVipDiscountBinding;
import app.binding.CoinRecordBindingImpl;
import app.binding.ItemVdWorksBinding;
import app.binding.ShowUpgradeDialogBinding;
import app.binding.SimpleItemBindingImpl;
import app.binding.ActivityPrintStyleBinding;
import app.binding.WebBindingImpl;
import app.binding.DialogVipRetainBinding;
import app.binding.CoinGoodsItemBindingImpl;
import app.binding.ItemVipCommentBinding;
import app.binding.DividerBindingImpl;
import app.binding.SplashBindingImpl;
import app.binding.PagerBindingImpl;
import app.binding.TitleOnlyItemBinding;
import app.binding.CategoryDetailBinding;
import app.binding.CategoryListItemBinding;
import app.binding.ItemVipGoodsBinding;
import app.binding.TwoViewItemBinding;
import app.binding.ActivityGuideCaptureBinding;
import app.binding.ActivitySubmitResultBinding;
import app.binding.WorksResultBindingImpl;
import app.binding.FragmentHomeBinding;
import app.binding.HomeCategoryChildBindingImpl;
import app.binding.ItemVipGoodsGridBinding;
import app.binding.TextOnlyItemBindingImpl;
import app.binding.ProductCardBindingImpl;
import app.binding.TaskActivityBindingImpl;
import app.binding.DialogFreeBinding;
import app.binding.ImgWorksBindingImpl;
import app.binding.ShapeableImageBindingImpl;
import app.binding.ItemWdCategoryBinding;
import app.binding.TextImageBindingImpl;
import app.binding.CategoryGridBindingImpl;
import app.binding.VideoDetailBindingImpl;
import app.binding.ItemVideoBindingImpl;
import app.binding.FragmentMineBinding;
import app.binding.ItemImgWorksBinding;
import app.binding.ItemExampleBindingImpl;
import app.binding.ActivityGuidePhotoResultBinding;
import app.binding.TemplateListBindingImpl;
import app.binding.DialogImageStyleDescBinding;
import app.binding.MyWorksBindingImpl;
import app.binding.ContentTaskBinding;
import app.binding.ItemWdExampleSelectBinding;
import app.binding.ContentCoverBinding;
import app.binding.CategoryDetailsBinding;
import app.binding.DialogInputAddressBinding;
import app.binding.PrintTaskBinding;
import app.binding.ItemModelGoodsBinding;
import app.binding.ItemWorksBinding;
import app.binding.ActivityImgTaskSubmitBinding;
import app.binding.VdResultActivityBindingImpl;
import app.binding.DialogModelStyleBinding;
import app.binding.SecondFragmentBindingImpl;
import app.binding.ItemPrintStyleBinding;
import app.binding.SettingActivityBinding;
import app.binding.ActivityLoginBinding;
import app.binding.ImageCardBindingImpl;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.resources.BindingVariables;

/**
 * A layout is known here only if it is a key in INTERNAL_LAYOUT_ID_LOOKUP. For any other resource
 * id or tag, the lookups return null or 0 instead of throwing. A known layout with a missing or
 * mismatched tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 and run without gaps to 87. SparseIntArray.get returns 0 for a missing
   * key, and every caller treats only a result above 0 as a known layout, so a constant of 0 would
   * make its layout look unknown.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * The constants follow the alphabetical order of the layout names: activities, then dialogs,
   * fragments, items and the remaining names. Inserting a new layout in that order shifts every
   * later number, and any number that crosses 50 changes which switch method handles it.
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 2;

  private static final int LAYOUT_ACTIVITYCHANCOINRECORD = 3;

  private static final int LAYOUT_ACTIVITYCOINBUY = 4;

  private static final int LAYOUT_ACTIVITYFIRST = 5;

  private static final int LAYOUT_ACTIVITYGUIDEANIME = 6;

  private static final int LAYOUT_ACTIVITYGUIDECAPTURE = 7;

  private static final int LAYOUT_ACTIVITYGUIDECHOOSEPIC = 8;

  private static final int LAYOUT_ACTIVITYGUIDEPHOTO = 9;

  private static final int LAYOUT_ACTIVITYGUIDEPHOTORESULT = 10;

  private static final int LAYOUT_ACTIVITYIMGTASKRESULT = 11;

  private static final int LAYOUT_ACTIVITYIMGTASKSUBMIT = 12;

  private static final int LAYOUT_ACTIVITYLOGIN = 13;

  private static final int LAYOUT_ACTIVITYLOGISTICSINFO = 14;

  private static final int LAYOUT_ACTIVITYMAIN = 15;

  private static final int LAYOUT_ACTIVITYMODELRESULT = 16;

  private static final int LAYOUT_ACTIVITYMYCAPTURE = 17;

  private static final int LAYOUT_ACTIVITYORDERSUBMIT = 18;

  private static final int LAYOUT_ACTIVITYPRINTSTYLE = 19;

  private static final int LAYOUT_ACTIVITYSECOND = 20;

  private static final int LAYOUT_ACTIVITYSUBMITRESULT = 21;

  private static final int LAYOUT_ACTIVITYTASK = 22;

  private static final int LAYOUT_ACTIVITYTEMPLATE = 23;

  private static final int LAYOUT_ACTIVITYTEMPLATELIST = 24;

  private static final int LAYOUT_ACTIVITYVDCATEGORYDETAILS = 25;

  private static final int LAYOUT_ACTIVITYVDRESULT = 26;

  private static final int LAYOUT_ACTIVITYVDSUBMIT = 27;

  private static final int LAYOUT_ACTIVITYVDUPLOADPIC = 28;

  private static final int LAYOUT_ACTIVITYVIPVIDEO = 29;

  private static final int LAYOUT_ACTIVITYWDCATEGORYDETAILS = 30;

  private static final int LAYOUT_ACTIVITYWDEXAMPLE = 31;

  private static final int LAYOUT_ACTIVITYWEB = 32;

  private static final int LAYOUT_ACTIVITYWORKS = 33;

  private static final int LAYOUT_ACTIVITYWORKSRESULT = 34;

  private static final int LAYOUT_DIALOGFREE = 35;

  private static final int LAYOUT_DIALOGGENERATEGUIDE = 36;

  private static final int LAYOUT_DIALOGIMAGESTYLEDESC = 37;

  private static final int LAYOUT_DIALOGINPUTADDRESS = 38;

  private static final int LAYOUT_DIALOGMODELSTYLE = 39;

  private static final int LAYOUT_DIALOGTASKSUBMIT = 40;

  private static final int LAYOUT_DIALOGTEMPLATEDETAILS = 41;

  private static final int LAYOUT_DIALOGTHEMESTYLE = 42;

  private static final int LAYOUT_DIALOGVIP = 43;

  private static final int LAYOUT_DIALOGVIPDISCOUNT = 44;

  private static final int LAYOUT_DIALOGVIPRETAIN = 45;

  private static final int LAYOUT_FRAGMENTCREATION = 46;

  private static final int LAYOUT_FRAGMENTHOME = 47;

  private static final int LAYOUT_FRAGMENTIMGWORKS = 48;

  private static final int LAYOUT_FRAGMENTMINE = 49;

  /**
   * 50 is the last id that getDataBinderForFirstLayouts handles, because (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_FRAGMENTMYWORKS = 50;

  /**
   * 51 starts the second group, because (51 - 1) / 50 is 1, so this layout and every later one go
   * to getDataBinderForRemainingLayouts. If a number moves across this boundary without its case
   * moving too, the target switch hits default and returns null.
   */
  private static final int LAYOUT_FRAGMENTPRINTTASK = 51;

  private static final int LAYOUT_FRAGMENTSECOND = 52;

  private static final int LAYOUT_FRAGMENTVDUPLOADPIC = 53;

  private static final int LAYOUT_FRAGMENTVDWORKS = 54;

  private static final int LAYOUT_FRAGMENTWD = 55;

  private static final int LAYOUT_FRAGMENTWORKS = 56;

  private static final int LAYOUT_ITEMCHANCOINRECORD = 57;

  private static final int LAYOUT_ITEMCOINGOODSGRID = 58;

  private static final int LAYOUT_ITEMHOMECATEGORY = 59;

  private static final int LAYOUT_ITEMHOMECATEGORYCHILD = 60;

  private static final int LAYOUT_ITEMHOMETEMPLATE = 61;

  private static final int LAYOUT_ITEMIMGWORKS = 62;

  private static final int LAYOUT_ITEMLOGISTICS = 63;

  private static final int LAYOUT_ITEMMODELGOODS = 64;

  private static final int LAYOUT_ITEMPRINTSTYLE = 65;

  private static final int LAYOUT_ITEMSECOND = 66;

  private static final int LAYOUT_ITEMTASK = 67;

  private static final int LAYOUT_ITEMTEMPLATELIST = 68;

  private static final int LAYOUT_ITEMTHEMESTYLE = 69;

  private static final int LAYOUT_ITEMVDWORKS = 70;

  private static final int LAYOUT_ITEMVIPCOMMENT = 71;

  private static final int LAYOUT_ITEMVIPGOODS = 72;

  private static final int LAYOUT_ITEMVIPGOODSGRID = 73;

  private static final int LAYOUT_ITEMWDCATEGORY = 74;

  private static final int LAYOUT_ITEMWDEXAMPLE = 75;

  private static final int LAYOUT_ITEMWDEXAMPLESELECT = 76;

  private static final int LAYOUT_ITEMWORKS = 77;

  private static final int LAYOUT_SETTINGACTIVITY = 78;

  private static final int LAYOUT_SHOWADDRESSSUREDIALOG = 79;

  private static final int LAYOUT_SHOWCOMMONDIALOG = 80;

  private static final int LAYOUT_SHOWPRIVACYDIALOG = 81;

  private static final int LAYOUT_SHOWPRIVACYOUTDIALOG = 82;

  private static final int LAYOUT_SHOWUPGRADEDIALOG = 83;

  private static final int LAYOUT_SPLASHACTIVITY = 84;

  private static final int LAYOUT_TABCUSTOMTXT = 85;

  private static final int LAYOUT_TABPICTXT = 86;

  /**
   * This is the highest local id. It equals the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * stays in group 1, since (87 - 1) / 50 is 1. An id of 101 or more would fall into group 2,
   * which getDataBinder does not dispatch.
   */
  private static final int LAYOUT_TABWORKSTXT = 87;

  /**
   * Keys are resource ids from LayoutIds and values are the local ids above. The capacity of 87
   * equals the number of put calls in the static block below, so the array should not need to grow
   * while it is filled.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(87);

  static {
    // The table is filled once, when the class is initialised, before any method can read it. If
    // two LayoutIds fields held the same value, the later put would replace the earlier mapping
    // and the first layout would no longer be recognised.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_chan_coin_record, LAYOUT_ACTIVITYCHANCOINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_coin_buy, LAYOUT_ACTIVITYCOINBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_first, LAYOUT_ACTIVITYFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_guide_anime, LAYOUT_ACTIVITYGUIDEANIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_guide_capture, LAYOUT_ACTIVITYGUIDECAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_guide_choose_pic, LAYOUT_ACTIVITYGUIDECHOOSEPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_guide_photo, LAYOUT_ACTIVITYGUIDEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_guide_photo_result, LAYOUT_ACTIVITYGUIDEPHOTORESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_img_task_result, LAYOUT_ACTIVITYIMGTASKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_img_task_submit, LAYOUT_ACTIVITYIMGTASKSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_logistics_info, LAYOUT_ACTIVITYLOGISTICSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_model_result, LAYOUT_ACTIVITYMODELRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_my_capture, LAYOUT_ACTIVITYMYCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_order_submit, LAYOUT_ACTIVITYORDERSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_print_style, LAYOUT_ACTIVITYPRINTSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_second, LAYOUT_ACTIVITYSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_submit_result, LAYOUT_ACTIVITYSUBMITRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_task, LAYOUT_ACTIVITYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_template, LAYOUT_ACTIVITYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_template_list, LAYOUT_ACTIVITYTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_vd_category_details, LAYOUT_ACTIVITYVDCATEGORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_vd_result, LAYOUT_ACTIVITYVDRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_vd_submit, LAYOUT_ACTIVITYVDSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_vd_upload_pic, LAYOUT_ACTIVITYVDUPLOADPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_vip_video, LAYOUT_ACTIVITYVIPVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_wd_category_details, LAYOUT_ACTIVITYWDCATEGORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_wd_example, LAYOUT_ACTIVITYWDEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_works, LAYOUT_ACTIVITYWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_works_result, LAYOUT_ACTIVITYWORKSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_free, LAYOUT_DIALOGFREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_generate_guide, LAYOUT_DIALOGGENERATEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_image_style_desc, LAYOUT_DIALOGIMAGESTYLEDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_input_address, LAYOUT_DIALOGINPUTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_model_style, LAYOUT_DIALOGMODELSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_task_submit, LAYOUT_DIALOGTASKSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_template_details, LAYOUT_DIALOGTEMPLATEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_theme_style, LAYOUT_DIALOGTHEMESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_vip, LAYOUT_DIALOGVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_vip_discount, LAYOUT_DIALOGVIPDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dialog_vip_retain, LAYOUT_DIALOGVIPRETAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_creation, LAYOUT_FRAGMENTCREATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_img_works, LAYOUT_FRAGMENTIMGWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_my_works, LAYOUT_FRAGMENTMYWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_print_task, LAYOUT_FRAGMENTPRINTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_second, LAYOUT_FRAGMENTSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_vd_upload_pic, LAYOUT_FRAGMENTVDUPLOADPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_vd_works, LAYOUT_FRAGMENTVDWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_wd, LAYOUT_FRAGMENTWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_works, LAYOUT_FRAGMENTWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_chan_coin_record, LAYOUT_ITEMCHANCOINRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_coin_goods_grid, LAYOUT_ITEMCOINGOODSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_home_category, LAYOUT_ITEMHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_home_category_child, LAYOUT_ITEMHOMECATEGORYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_home_template, LAYOUT_ITEMHOMETEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_img_works, LAYOUT_ITEMIMGWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_logistics, LAYOUT_ITEMLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_model_goods, LAYOUT_ITEMMODELGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_print_style, LAYOUT_ITEMPRINTSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_second, LAYOUT_ITEMSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_task, LAYOUT_ITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_template_list, LAYOUT_ITEMTEMPLATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_theme_style, LAYOUT_ITEMTHEMESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_vd_works, LAYOUT_ITEMVDWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_vip_comment, LAYOUT_ITEMVIPCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_vip_goods, LAYOUT_ITEMVIPGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_vip_goods_grid, LAYOUT_ITEMVIPGOODSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_wd_category, LAYOUT_ITEMWDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_wd_example, LAYOUT_ITEMWDEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_wd_example_select, LAYOUT_ITEMWDEXAMPLESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.item_works, LAYOUT_ITEMWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.setting_activity, LAYOUT_SETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.show_address_sure_dialog, LAYOUT_SHOWADDRESSSUREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.show_common_dialog, LAYOUT_SHOWCOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.show_privacy_dialog, LAYOUT_SHOWPRIVACYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.show_privacy_out_dialog, LAYOUT_SHOWPRIVACYOUTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.show_upgrade_dialog, LAYOUT_SHOWUPGRADEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tab_custom_txt, LAYOUT_TABCUSTOMTXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tab_pic_txt, LAYOUT_TABPICTXT);
    // Each layout needs a constant, a put here and a case in the switch method its group selects.
    // Without the put, getDataBinder returns null and getLayoutId returns 0 for that layout;
    // without the case, the switch hits default and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.tab_works_txt, LAYOUT_TABWORKSTXT);
  }

  /**
   * Returns a new list on each call holding one new androidx base-adapters mapper and one mapper
   * from another package, in that order. These are the mappers this one declares as dependencies.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.norbevex.basal.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds a single root view. An unknown resource id gives null, not an exception. The view's tag
   * is read only once the layout is known, so a view from any other layout needs no tag to pass
   * through here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key, so 0 here means the layout is not
    // one of the 87 listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The switch methods compare this tag with their expected strings. A known layout whose root
      // has no tag could never match, so it fails here with a RuntimeException instead of an
      // IllegalArgumentException later.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per method
      int group = (localizedLayoutId - 1) / 50;
      // For example, fragment_home has local id 47, and (47 - 1) / 50 is 0, so it goes to the
      // first method. item_works has 77, and (77 - 1) / 50 is 1, so it goes to the second.
      if(group == 0) {
        // The tag already read is passed along, so the switch methods do not call getTag again.
        return getDataBinderForFirstLayouts(component, view, localizedLayoutId, tag);
      }
      if(group == 1) {
        return getDataBinderForRemainingLayouts(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for unknown layouts and for any group other than 0 or 1. With local ids capped at
    // 87, the second case does not arise.
    return null;
  }

  /**
   * Handles layouts whose root is several views. For a known layout it checks the tag of views[0],
   * and every path that does not throw returns null, so this overload builds no binding for any
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before the lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same rule as the single-view overload: 0 means the layout is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Handles local ids 1 to 50. Each case accepts the tag only if it equals that layout's exact
   * layout/<name>_0 string, and then builds the binding from component and view. Any other tag,
   * including a non-String object, ends in an IllegalArgumentException that quotes the tag
   * received. Ids outside 1 to 50 reach default and return null. The method is public, so a caller
   * who uses it directly, without the lookup, must do the null-tag and group checks itself.
   */
  public final ViewDataBinding getDataBinderForFirstLayouts(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 1, the lowest this switch accepts, since (1 - 1) / 50 is 0.
      case  LAYOUT_ACTIVITYABOUT: {
        // equals is called on the string literal, so a null tag causes no NullPointerException; it
        // falls through to the throw below.
        if ("layout/activity_about_0".equals(tag)) {
          return new ImageCardBindingImpl(component, view);
        }
        // String concatenation prints a null tag as "null" and any other object through its
        // toString, so the message shows exactly what was received.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESS: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ProfileFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANCOINRECORD: {
        if ("layout/activity_chan_coin_record_0".equals(tag)) {
          return new ChanCoinRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chan_coin_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOINBUY: {
        if ("layout/activity_coin_buy_0".equals(tag)) {
          return new ActivityCoinBuyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coin_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFIRST: {
        if ("layout/activity_first_0".equals(tag)) {
          return new SimpleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_first is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDEANIME: {
        if ("layout/activity_guide_anime_0".equals(tag)) {
          return new SplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_anime is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDECAPTURE: {
        // The expected tag is the layout name between layout/ and _0, the same form getLayoutId
        // parses. Calling getLayoutId on this string returns LayoutIds.activity_guide_capture.
        if ("layout/activity_guide_capture_0".equals(tag)) {
          return new ActivityGuideCaptureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_capture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDECHOOSEPIC: {
        if ("layout/activity_guide_choose_pic_0".equals(tag)) {
          return new ProductCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_choose_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDEPHOTO: {
        if ("layout/activity_guide_photo_0".equals(tag)) {
          return new CategoryGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDEPHOTORESULT: {
        if ("layout/activity_guide_photo_result_0".equals(tag)) {
          return new ActivityGuidePhotoResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_photo_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMGTASKRESULT: {
        if ("layout/activity_img_task_result_0".equals(tag)) {
          return new ContentCoverBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_img_task_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMGTASKSUBMIT: {
        if ("layout/activity_img_task_submit_0".equals(tag)) {
          return new ActivityImgTaskSubmitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_img_task_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGISTICSINFO: {
        if ("layout/activity_logistics_info_0".equals(tag)) {
          return new LogisticsInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistics_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODELRESULT: {
        if ("layout/activity_model_result_0".equals(tag)) {
          return new WebPageLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_model_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYCAPTURE: {
        if ("layout/activity_my_capture_0".equals(tag)) {
          return new ActivityMyCaptureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_capture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERSUBMIT: {
        if ("layout/activity_order_submit_0".equals(tag)) {
          return new OrderSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRINTSTYLE: {
        if ("layout/activity_print_style_0".equals(tag)) {
          return new ActivityPrintStyleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_print_style is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECOND: {
        if ("layout/activity_second_0".equals(tag)) {
          return new PagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_second is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITRESULT: {
        if ("layout/activity_submit_result_0".equals(tag)) {
          return new ActivitySubmitResultBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASK: {
        if ("layout/activity_task_0".equals(tag)) {
          return new TaskActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPLATE: {
        if ("layout/activity_template_0".equals(tag)) {
          return new VideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPLATELIST: {
        if ("layout/activity_template_list_0".equals(tag)) {
          return new TemplateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVDCATEGORYDETAILS: {
        if ("layout/activity_vd_category_details_0".equals(tag)) {
          return new CategoryDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vd_category_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVDRESULT: {
        if ("layout/activity_vd_result_0".equals(tag)) {
          return new VdResultActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vd_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVDSUBMIT: {
        if ("layout/activity_vd_submit_0".equals(tag)) {
          return new ActivityVdSubmitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vd_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVDUPLOADPIC: {
        if ("layout/activity_vd_upload_pic_0".equals(tag)) {
          return new ActivityVdUploadPicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vd_upload_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPVIDEO: {
        if ("layout/activity_vip_video_0".equals(tag)) {
          return new ActivityVipVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWDCATEGORYDETAILS: {
        if ("layout/activity_wd_category_details_0".equals(tag)) {
          return new WdCategoryDetailsContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wd_category_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWDEXAMPLE: {
        if ("layout/activity_wd_example_0".equals(tag)) {
          return new VideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wd_example is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new WebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKS: {
        if ("layout/activity_works_0".equals(tag)) {
          return new TitleOnlyItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_works is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWORKSRESULT: {
        if ("layout/activity_works_result_0".equals(tag)) {
          return new WorksResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_works_result is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFREE: {
        if ("layout/dialog_free_0".equals(tag)) {
          return new DialogFreeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_free is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGENERATEGUIDE: {
        if ("layout/dialog_generate_guide_0".equals(tag)) {
          return new ItemVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_generate_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMAGESTYLEDESC: {
        if ("layout/dialog_image_style_desc_0".equals(tag)) {
          return new DialogImageStyleDescBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_style_desc is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINPUTADDRESS: {
        if ("layout/dialog_input_address_0".equals(tag)) {
          return new DialogInputAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_input_address is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGMODELSTYLE: {
        if ("layout/dialog_model_style_0".equals(tag)) {
          return new DialogModelStyleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_model_style is invalid. Received: " + tag);
      }
      // This case closes a loop: getLayoutId on this tag returns LayoutIds.dialog_task_submit,
      // that id looks up local id 40, and getDataBinder then routes control back to this case.
      case  LAYOUT_DIALOGTASKSUBMIT: {
        if ("layout/dialog_task_submit_0".equals(tag)) {
          return new LottieLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_submit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTEMPLATEDETAILS: {
        if ("layout/dialog_template_details_0".equals(tag)) {
          return new DialogTemplateDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_template_details is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTHEMESTYLE: {
        if ("layout/dialog_theme_style_0".equals(tag)) {
          return new DialogThemeStyleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_theme_style is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIP: {
        if ("layout/dialog_vip_0".equals(tag)) {
          return new DialogVipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPDISCOUNT: {
        if ("layout/dialog_vip_discount_0".equals(tag)) {
          return new DialogVipDiscountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVIPRETAIN: {
        if ("layout/dialog_vip_retain_0".equals(tag)) {
          return new DialogVipRetainBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vip_retain is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCREATION: {
        if ("layout/fragment_creation_0".equals(tag)) {
          return new CategoryDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIMGWORKS: {
        if ("layout/fragment_img_works_0".equals(tag)) {
          return new ImgWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_img_works is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      // Local id 50, the last one this switch handles. The next id, 51, is handled only in
      // getDataBinderForRemainingLayouts.
      case  LAYOUT_FRAGMENTMYWORKS: {
        if ("layout/fragment_my_works_0".equals(tag)) {
          return new MyWorksBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_works is invalid. Received: " + tag);
      }
      // Any local id above 50, or any value not in the table, ends here with null instead of an
      // exception, unlike a known id with a wrong tag.
      default:
        return null;
    }
  }

  /**
   * Follows the same pattern as getDataBinderForFirstLayouts for local ids 51 to 87. The tag must
   * equal layout/<name>_0 exactly, and a mismatch throws with the received tag quoted. Ids 1 to 50
   * fall to default and return null, even though the lookup knows them, so calling this method
   * directly needs the same group check getDataBinder makes.
   */
  public final ViewDataBinding getDataBinderForRemainingLayouts(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Local id 51, the first of this group, since (51 - 1) / 50 is 1.
      case  LAYOUT_FRAGMENTPRINTTASK: {
        if ("layout/fragment_print_task_0".equals(tag)) {
          return new PrintTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_print_task is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSECOND: {
        if ("layout/fragment_second_0".equals(tag)) {
          return new SecondFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_second is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVDUPLOADPIC: {
        if ("layout/fragment_vd_upload_pic_0".equals(tag)) {
          return new FragmentVdUploadPicBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vd_upload_pic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVDWORKS: {
        if ("layout/fragment_vd_works_0".equals(tag)) {
          return new VdWorksFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vd_works is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWD: {
        if ("layout/fragment_wd_0".equals(tag)) {
          return new FragmentWdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wd is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWORKS: {
        if ("layout/fragment_works_0".equals(tag)) {
          return new FragmentWorksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_works is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHANCOINRECORD: {
        if ("layout/item_chan_coin_record_0".equals(tag)) {
          return new CoinRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chan_coin_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOINGOODSGRID: {
        if ("layout/item_coin_goods_grid_0".equals(tag)) {
          return new CoinGoodsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_coin_goods_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECATEGORY: {
        // This tag and the item_home_category_child tag below differ only after "category". The
        // match uses whole-string equals, so neither is accepted in place of the other.
        if ("layout/item_home_category_0".equals(tag)) {
          return new CategoryListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECATEGORYCHILD: {
        // getLayoutId cuts this tag at its last underscore, the one before 0, so it reads the
        // field item_home_category_child and not item_home_category.
        if ("layout/item_home_category_child_0".equals(tag)) {
          return new HomeCategoryChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_category_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETEMPLATE: {
        if ("layout/item_home_template_0".equals(tag)) {
          return new ShapeableImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMGWORKS: {
        if ("layout/item_img_works_0".equals(tag)) {
          return new ItemImgWorksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img_works is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGISTICS: {
        if ("layout/item_logistics_0".equals(tag)) {
          return new ContentTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMODELGOODS: {
        if ("layout/item_model_goods_0".equals(tag)) {
          return new ItemModelGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_model_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRINTSTYLE: {
        if ("layout/item_print_style_0".equals(tag)) {
          return new ItemPrintStyleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_print_style is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSECOND: {
        if ("layout/item_second_0".equals(tag)) {
          return new ItemSecondBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_second is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASK: {
        if ("layout/item_task_0".equals(tag)) {
          return new ItemTaskBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATELIST: {
        if ("layout/item_template_list_0".equals(tag)) {
          return new CategoryChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEMESTYLE: {
        if ("layout/item_theme_style_0".equals(tag)) {
          return new ItemThemeStyleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_theme_style is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVDWORKS: {
        if ("layout/item_vd_works_0".equals(tag)) {
          return new ItemVdWorksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vd_works is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPCOMMENT: {
        if ("layout/item_vip_comment_0".equals(tag)) {
          return new ItemVipCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPGOODS: {
        if ("layout/item_vip_goods_0".equals(tag)) {
          return new ItemVipGoodsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPGOODSGRID: {
        if ("layout/item_vip_goods_grid_0".equals(tag)) {
          return new ItemVipGoodsGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_goods_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWDCATEGORY: {
        if ("layout/item_wd_category_0".equals(tag)) {
          return new ItemWdCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wd_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWDEXAMPLE: {
        if ("layout/item_wd_example_0".equals(tag)) {
          return new ItemExampleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wd_example is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWDEXAMPLESELECT: {
        if ("layout/item_wd_example_select_0".equals(tag)) {
          return new ItemWdExampleSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wd_example_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWORKS: {
        if ("layout/item_works_0".equals(tag)) {
          return new ItemWorksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_works is invalid. Received: " + tag);
      }
      case  LAYOUT_SETTINGACTIVITY: {
        if ("layout/setting_activity_0".equals(tag)) {
          return new SettingActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWADDRESSSUREDIALOG: {
        if ("layout/show_address_sure_dialog_0".equals(tag)) {
          return new ShowAddressSureDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for show_address_sure_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWCOMMONDIALOG: {
        if ("layout/show_common_dialog_0".equals(tag)) {
          return new StatsLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for show_common_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWPRIVACYDIALOG: {
        if ("layout/show_privacy_dialog_0".equals(tag)) {
          return new ItemFourTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for show_privacy_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWPRIVACYOUTDIALOG: {
        if ("layout/show_privacy_out_dialog_0".equals(tag)) {
          return new ItemFourTextVariantBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for show_privacy_out_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SHOWUPGRADEDIALOG: {
        if ("layout/show_upgrade_dialog_0".equals(tag)) {
          return new ShowUpgradeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for show_upgrade_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASHACTIVITY: {
        if ("layout/splash_activity_0".equals(tag)) {
          return new DividerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TABCUSTOMTXT: {
        if ("layout/tab_custom_txt_0".equals(tag)) {
          return new TwoViewItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_custom_txt is invalid. Received: " + tag);
      }
      case  LAYOUT_TABPICTXT: {
        if ("layout/tab_pic_txt_0".equals(tag)) {
          return new TextOnlyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_pic_txt is invalid. Received: " + tag);
      }
      // Local id 87, the highest value in the lookup.
      case  LAYOUT_TABWORKSTXT: {
        if ("layout/tab_works_txt_0".equals(tag)) {
          return new TextImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_works_txt is invalid. Received: " + tag);
      }
      // Reached for local ids 1 to 50 and for any other value not listed above, returning null.
      default:
        return null;
    }
  }

  /**
   * Works in reverse of the tag check: it maps a tag string to a LayoutIds value, not to a local
   * id. It returns 0 instead of throwing when the tag cannot be resolved, and it never reads a
   * view.
   */
  @Override
  public int getLayoutId(String tag) {
    // A root tag "layout/NAME_0" of this module gives R.layout.NAME, any other tag 0.
    if (tag == null || !tag.startsWith("layout/") || tag.lastIndexOf('_') < 7) {
      // Reached for a null tag, a tag without the layout/ prefix, or a tag with no underscore at
      // index 7 or later. That last test stops substring(7, ...) below from getting an end index
      // before its start. For example, layout/main has no underscore, so lastIndexOf returns -1
      // and the method returns 0.
      return 0;
    }
    // ReflectiveOperationException covers NoSuchFieldException, raised when LayoutIds has no
    // public field of that name, and IllegalAccessException; both become 0.
    try {
      // All text between the prefix and the last underscore is taken as the field name, and the
      // text after that underscore is not checked. For example, in layout/fragment_home_0 the last
      // underscore is at index 20, so substring(7, 20) is fragment_home and
      // LayoutIds.fragment_home is read. getInt(null) works because the static block reads these
      // fields as static.
      int id = LayoutIds.class.getField(tag.substring(7, tag.lastIndexOf('_'))).getInt(null);
      // LayoutIds can hold a field that is not in the lookup, so the id is returned only for
      // layouts this mapper knows; any other field gives 0.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(id) > 0 ? id : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /**
   * Maps a numeric binding-variable id back to its field name. It scans the public fields of
   * BindingVariables and compares each field's int value with localId.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // getFields returns public fields in no fixed order, so if two fields held the same value,
    // either name could come back.
    for (java.lang.reflect.Field field : BindingVariables.class.getFields()) {
      try {
        // The first field whose value equals localId wins, and the scan stops there.
        if (field.getInt(null) == localId) {
          return field.getName();
        }
      } catch (IllegalAccessException e) {
        // An access failure ends the whole scan with null, even if a later field would have
        // matched.
        return null;
      }
    }
    // No field matched, for example for an id that BindingVariables never declares.
    return null;
  }
}
