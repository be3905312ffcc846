/*
 * Maps this app's Android layout resource ids and root-view tag strings to concrete
 * ViewDataBinding classes for 103 layouts. A layout id is first translated through a static sparse
 * table into a dense local number from 1 to 103. getDataBinder then picks one of three switch
 * methods by dividing that number into blocks of 50, and the chosen method checks the root view's
 * tag against the exact expected string before constructing the binding. A reverse HashMap turns a
 * tag string back into the layout id, and a one-entry table names binding variable id 0. The
 * mapper also reports two library mappers as dependencies.
 */
package com.ixrovio.bottle;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrovio.bottle.databinding.ActivityAboutBindingImpl;
import com.ixrovio.bottle.databinding.ActivityAddAddressBindingImpl;
import com.ixrovio.bottle.databinding.ActivityAddressBindingImpl;
import com.ixrovio.bottle.databinding.ActivityAtlasBindingImpl;
import com.ixrovio.bottle.databinding.ActivityBottleDetailsBindingImpl;
import com.ixrovio.bottle.databinding.ActivityBottleDrinkBindingImpl;
import com.ixrovio.bottle.databinding.ActivityBottleDrinkConfirmOrderBindingImpl;
import com.ixrovio.bottle.databinding.ActivityBottleDrinkDetailBindingImpl;
import com.ixrovio.bottle.databinding.ActivityBottleDrinkLogidticListBindingImpl;
import com.ixrovio.bottle.databinding.ActivityBottleDrinkOrderDetailBindingImpl;
import com.ixrovio.bottle.databinding.ActivityBottlePayBindingImpl;
import com.ixrovio.bottle.databinding.ActivityBottlePaymentDetailBindingImpl;
import com.ixrovio.bottle.databinding.ActivityBottleToInteractBindingImpl;
import com.ixrovio.bottle.databinding.ActivityBuySuccessBindingImpl;
import com.ixrovio.bottle.databinding.ActivityConfirmOrderBindingImpl;
import com.ixrovio.bottle.databinding.ActivityCouponOrderDetailBindingImpl;
import com.ixrovio.bottle.databinding.ActivityDeliverBindingImpl;
import com.ixrovio.bottle.databinding.ActivityDeliverPrizeBindingImpl;
import com.ixrovio.bottle.databinding.ActivityDonateBindingImpl;
import com.ixrovio.bottle.databinding.ActivityDonationRecordBindingImpl;
import com.ixrovio.bottle.databinding.ActivityExchangeCenterBindingImpl;
import com.ixrovio.bottle.databinding.ActivityExchangeRecordBindingImpl;
import com.ixrovio.bottle.databinding.ActivityGiftOrderBindingImpl;
import com.ixrovio.bottle.databinding.ActivityGiftPackagePrizeDetailBindingImpl;
import com.ixrovio.bottle.databinding.ActivityGiftVipBindingImpl;
import com.ixrovio.bottle.databinding.ActivityGiveOthersBindingImpl;
import com.ixrovio.bottle.databinding.ActivityGoodsBindingImpl;
import com.ixrovio.bottle.databinding.ActivityGoodsDetailBindingImpl;
import com.ixrovio.bottle.databinding.ActivityInputVerificationCodeBindingImpl;
import com.ixrovio.bottle.databinding.ActivityInteractionBindingImpl;
import com.ixrovio.bottle.databinding.ActivityInteractionRecordBindingImpl;
import com.ixrovio.bottle.databinding.ActivityInviteFriendBindingImpl;
import com.ixrovio.bottle.databinding.ActivityLogOffBindingImpl;
import com.ixrovio.bottle.databinding.ActivityLoginBindingImpl;
import com.ixrovio.bottle.databinding.ActivityMainBindingImpl;
import com.ixrovio.bottle.databinding.ActivityMergeBindingImpl;
import com.ixrovio.bottle.databinding.ActivityModifyInfo2BindingImpl;
import com.ixrovio.bottle.databinding.ActivityModifyInfoBindingImpl;
import com.ixrovio.bottle.databinding.ActivityMyBottleBindingImpl;
import com.ixrovio.bottle.databinding.ActivityMyPrizeBindingImpl;
import com.ixrovio.bottle.databinding.ActivityOnlineBrandBindingImpl;
import com.ixrovio.bottle.databinding.ActivityOnlineGoodsDetailBindingImpl;
import com.ixrovio.bottle.databinding.ActivityOnlineOrderBindingImpl;
import com.ixrovio.bottle.databinding.ActivityOnlineOrderDetailBindingImpl;
import com.ixrovio.bottle.databinding.ActivityOnlineOrderListBindingImpl;
import com.ixrovio.bottle.databinding.ActivityOnlinePayOrderBindingImpl;
import com.ixrovio.bottle.databinding.ActivityOnlineSubmitOrderBindingImpl;
import com.ixrovio.bottle.databinding.ActivityOrderBindingImpl;
import com.ixrovio.bottle.databinding.ActivityOrderDetailBindingImpl;
import com.ixrovio.bottle.databinding.ActivityOutboundFailureBindingImpl;
import com.ixrovio.bottle.databinding.ActivityPlantDetailBindingImpl;
import com.ixrovio.bottle.databinding.ActivityProfileBindingImpl;
import com.ixrovio.bottle.databinding.ActivityRecipientOrderBindingImpl;
import com.ixrovio.bottle.databinding.ActivityReduceCarbonBindingImpl;
import com.ixrovio.bottle.databinding.ActivitySchoolAmbassadorBindingImpl;
import com.ixrovio.bottle.databinding.ActivitySearchBindingImpl;
import com.ixrovio.bottle.databinding.ActivitySelectCityBindingImpl;
import com.ixrovio.bottle.databinding.ActivitySelectShopBindingImpl;
import com.ixrovio.bottle.databinding.ActivitySeriesBindingImpl;
import com.ixrovio.bottle.databinding.ActivitySettingBindingImpl;
import com.ixrovio.bottle.databinding.ActivityShopBindingImpl;
import com.ixrovio.bottle.databinding.ActivityShoppingCartBindingImpl;
import com.ixrovio.bottle.databinding.ActivitySkinBindingImpl;
import com.ixrovio.bottle.databinding.ActivitySplashBindingImpl;
import com.ixrovio.bottle.databinding.ActivityStoreConfirmOrderBindingImpl;
import com.ixrovio.bottle.databinding.ActivityStoreGoodsDetailBindingImpl;
import com.ixrovio.bottle.databinding.ActivityStoreLogisticsBindingImpl;
import com.ixrovio.bottle.databinding.ActivityStoreOrderBindingImpl;
import com.ixrovio.bottle.databinding.ActivityStoreOrderDetailBindingImpl;
import com.ixrovio.bottle.databinding.ActivityTaskBindingImpl;
import com.ixrovio.bottle.databinding.ActivityUserInfoBindingImpl;
import com.ixrovio.bottle.databinding.ActivityVipBindingImpl;
import com.ixrovio.bottle.databinding.ActivityVipBuyBindingImpl;
import com.ixrovio.bottle.databinding.ActivityVipOpenSuccessBindingImpl;
import com.ixrovio.bottle.databinding.ActivityVipOrderBindingImpl;
import com.ixrovio.bottle.databinding.ActivityWebviewBindingImpl;
import com.ixrovio.bottle.databinding.ActivityWishBindingImpl;
import com.ixrovio.bottle.databinding.FragmentAtlasPrizeBindingImpl;
import com.ixrovio.bottle.databinding.FragmentBottleDrinkBindingImpl;
import com.ixrovio.bottle.databinding.FragmentBottleDrinkOrderBindingImpl;
import com.ixrovio.bottle.databinding.FragmentBottlePaymentDetailBindingImpl;
import com.ixrovio.bottle.databinding.FragmentCouponOrderBindingImpl;
import com.ixrovio.bottle.databinding.FragmentDispatchOrderBindingImpl;
import com.ixrovio.bottle.databinding.FragmentDonateBindingImpl;
import com.ixrovio.bottle.databinding.FragmentDrinkBindingImpl;
import com.ixrovio.bottle.databinding.FragmentGiftOrderBindingImpl;
import com.ixrovio.bottle.databinding.FragmentGiftPackagePrizeBindingImpl;
import com.ixrovio.bottle.databinding.FragmentGrantVipOrderBindingImpl;
import com.ixrovio.bottle.databinding.FragmentInteractionRankBindingImpl;
import com.ixrovio.bottle.databinding.FragmentLotteryPrizeBindingImpl;
import com.ixrovio.bottle.databinding.FragmentMineBindingImpl;
import com.ixrovio.bottle.databinding.FragmentOrderBindingImpl;
import com.ixrovio.bottle.databinding.FragmentPlantBindingImpl;
import com.ixrovio.bottle.databinding.FragmentReceivedOrderBindingImpl;
import com.ixrovio.bottle.databinding.FragmentRecentInteractionBindingImpl;
import com.ixrovio.bottle.databinding.FragmentRecycleBindingImpl;
import com.ixrovio.bottle.databinding.FragmentShopBuyBindingImpl;
import com.ixrovio.bottle.databinding.FragmentStoreBindingImpl;
import com.ixrovio.bottle.databinding.FragmentStoreGoodsBindingImpl;
import com.ixrovio.bottle.databinding.FragmentStoreOrderBindingImpl;
import com.ixrovio.bottle.databinding.FragmentTotalOrderBindingImpl;
import com.ixrovio.bottle.databinding.FragmentVipOrderBindingImpl;
import com.ixrovio.bottle.databinding.FragmentWishBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Follows the androidx DataBinderMapper contract: the lookup methods return null, or 0 for
 * getLayoutId, when the input does not belong to this module's layouts, rather than throwing. The
 * class has no instance fields. Every table is static and filled in a static initializer, and
 * nothing in this class writes to them afterward, so all instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Dense local numbers for each layout, running from 1 to 103 with no gaps. Zero is never used
   * because SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not one of
   * this module's. The numbering also decides dispatch: (n - 1) / 50 selects the switch method.
   * Renumbering a layout can move it to another block, and its case must then move to that block's
   * method.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDADDRESS = 2;

  private static final int LAYOUT_ACTIVITYADDRESS = 3;

  private static final int LAYOUT_ACTIVITYATLAS = 4;

  private static final int LAYOUT_ACTIVITYBOTTLEDETAILS = 5;

  private static final int LAYOUT_ACTIVITYBOTTLEDRINK = 6;

  private static final int LAYOUT_ACTIVITYBOTTLEDRINKCONFIRMORDER = 7;

  private static final int LAYOUT_ACTIVITYBOTTLEDRINKDETAIL = 8;

  private static final int LAYOUT_ACTIVITYBOTTLEDRINKLOGIDTICLIST = 9;

  private static final int LAYOUT_ACTIVITYBOTTLEDRINKORDERDETAIL = 10;

  private static final int LAYOUT_ACTIVITYBOTTLEPAY = 11;

  private static final int LAYOUT_ACTIVITYBOTTLEPAYMENTDETAIL = 12;

  private static final int LAYOUT_ACTIVITYBOTTLETOINTERACT = 13;

  private static final int LAYOUT_ACTIVITYBUYSUCCESS = 14;

  private static final int LAYOUT_ACTIVITYCONFIRMORDER = 15;

  private static final int LAYOUT_ACTIVITYCOUPONORDERDETAIL = 16;

  private static final int LAYOUT_ACTIVITYDELIVER = 17;

  private static final int LAYOUT_ACTIVITYDELIVERPRIZE = 18;

  private static final int LAYOUT_ACTIVITYDONATE = 19;

  private static final int LAYOUT_ACTIVITYDONATIONRECORD = 20;

  private static final int LAYOUT_ACTIVITYEXCHANGECENTER = 21;

  private static final int LAYOUT_ACTIVITYEXCHANGERECORD = 22;

  private static final int LAYOUT_ACTIVITYGIFTORDER = 23;

  private static final int LAYOUT_ACTIVITYGIFTPACKAGEPRIZEDETAIL = 24;

  private static final int LAYOUT_ACTIVITYGIFTVIP = 25;

  private static final int LAYOUT_ACTIVITYGIVEOTHERS = 26;

  private static final int LAYOUT_ACTIVITYGOODS = 27;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 28;

  private static final int LAYOUT_ACTIVITYINPUTVERIFICATIONCODE = 29;

  private static final int LAYOUT_ACTIVITYINTERACTION = 30;

  private static final int LAYOUT_ACTIVITYINTERACTIONRECORD = 31;

  private static final int LAYOUT_ACTIVITYINVITEFRIEND = 32;

  private static final int LAYOUT_ACTIVITYLOGOFF = 33;

  private static final int LAYOUT_ACTIVITYLOGIN = 34;

  private static final int LAYOUT_ACTIVITYMAIN = 35;

  private static final int LAYOUT_ACTIVITYMERGE = 36;

  private static final int LAYOUT_ACTIVITYMODIFYINFO = 37;

  private static final int LAYOUT_ACTIVITYMODIFYINFO2 = 38;

  private static final int LAYOUT_ACTIVITYMYBOTTLE = 39;

  private static final int LAYOUT_ACTIVITYMYPRIZE = 40;

  private static final int LAYOUT_ACTIVITYONLINEBRAND = 41;

  private static final int LAYOUT_ACTIVITYONLINEGOODSDETAIL = 42;

  private static final int LAYOUT_ACTIVITYONLINEORDER = 43;

  private static final int LAYOUT_ACTIVITYONLINEORDERDETAIL = 44;

  private static final int LAYOUT_ACTIVITYONLINEORDERLIST = 45;

  private static final int LAYOUT_ACTIVITYONLINEPAYORDER = 46;

  private static final int LAYOUT_ACTIVITYONLINESUBMITORDER = 47;

  private static final int LAYOUT_ACTIVITYORDER = 48;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 49;

  /**
   * Number 50 is the last of the first block: (50 - 1) / 50 = 0, so this layout's case is the
   * final one in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYOUTBOUNDFAILURE = 50;

  /**
   * Number 51 starts the second block: (51 - 1) / 50 = 1 sends it to internalGetViewDataBinding1,
   * which is why activity_plant_detail is the first case there.
   */
  private static final int LAYOUT_ACTIVITYPLANTDETAIL = 51;

  private static final int LAYOUT_ACTIVITYPROFILE = 52;

  private static final int LAYOUT_ACTIVITYRECIPIENTORDER = 53;

  private static final int LAYOUT_ACTIVITYREDUCECARBON = 54;

  private static final int LAYOUT_ACTIVITYSCHOOLAMBASSADOR = 55;

  private static final int LAYOUT_ACTIVITYSEARCH = 56;

  private static final int LAYOUT_ACTIVITYSELECTCITY = 57;

  private static final int LAYOUT_ACTIVITYSELECTSHOP = 58;

  private static final int LAYOUT_ACTIVITYSERIES = 59;

  private static final int LAYOUT_ACTIVITYSETTING = 60;

  private static final int LAYOUT_ACTIVITYSHOP = 61;

  private static final int LAYOUT_ACTIVITYSHOPPINGCART = 62;

  private static final int LAYOUT_ACTIVITYSKIN = 63;

  private static final int LAYOUT_ACTIVITYSPLASH = 64;

  private static final int LAYOUT_ACTIVITYSTORECONFIRMORDER = 65;

  private static final int LAYOUT_ACTIVITYSTOREGOODSDETAIL = 66;

  private static final int LAYOUT_ACTIVITYSTORELOGISTICS = 67;

  private static final int LAYOUT_ACTIVITYSTOREORDER = 68;

  private static final int LAYOUT_ACTIVITYSTOREORDERDETAIL = 69;

  private static final int LAYOUT_ACTIVITYTASK = 70;

  private static final int LAYOUT_ACTIVITYUSERINFO = 71;

  private static final int LAYOUT_ACTIVITYVIP = 72;

  private static final int LAYOUT_ACTIVITYVIPBUY = 73;

  private static final int LAYOUT_ACTIVITYVIPOPENSUCCESS = 74;

  private static final int LAYOUT_ACTIVITYVIPORDER = 75;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 76;

  private static final int LAYOUT_ACTIVITYWISH = 77;

  /**
   * Fragment layouts start at 78 and continue the activity numbering without a gap, keeping the
   * sequence dense so the block division still works.
   */
  private static final int LAYOUT_FRAGMENTATLASPRIZE = 78;

  private static final int LAYOUT_FRAGMENTBOTTLEDRINK = 79;

  private static final int LAYOUT_FRAGMENTBOTTLEDRINKORDER = 80;

  private static final int LAYOUT_FRAGMENTBOTTLEPAYMENTDETAIL = 81;

  private static final int LAYOUT_FRAGMENTCOUPONORDER = 82;

  private static final int LAYOUT_FRAGMENTDISPATCHORDER = 83;

  private static final int LAYOUT_FRAGMENTDONATE = 84;

  private static final int LAYOUT_FRAGMENTDRINK = 85;

  private static final int LAYOUT_FRAGMENTGIFTORDER = 86;

  private static final int LAYOUT_FRAGMENTGIFTPACKAGEPRIZE = 87;

  private static final int LAYOUT_FRAGMENTGRANTVIPORDER = 88;

  private static final int LAYOUT_FRAGMENTINTERACTIONRANK = 89;

  private static final int LAYOUT_FRAGMENTLOTTERYPRIZE = 90;

  private static final int LAYOUT_FRAGMENTMINE = 91;

  private static final int LAYOUT_FRAGMENTORDER = 92;

  private static final int LAYOUT_FRAGMENTPLANT = 93;

  private static final int LAYOUT_FRAGMENTRECEIVEDORDER = 94;

  private static final int LAYOUT_FRAGMENTRECENTINTERACTION = 95;

  private static final int LAYOUT_FRAGMENTRECYCLE = 96;

  private static final int LAYOUT_FRAGMENTSHOPBUY = 97;

  private static final int LAYOUT_FRAGMENTSTORE = 98;

  private static final int LAYOUT_FRAGMENTSTOREGOODS = 99;

  /**
   * Number 100 is the last of the second block, since (100 - 1) / 50 = 1; its case closes
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTSTOREORDER = 100;

  /**
   * Number 101 opens the third block: (101 - 1) / 50 = 2 routes it to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTTOTALORDER = 101;

  private static final int LAYOUT_FRAGMENTVIPORDER = 102;

  /**
   * 103 is the highest local number and equals the initial capacity given to both lookup tables. A
   * layout numbered 104 would still fall in the third block, since (104 - 1) / 50 = 2. Only a
   * number above 150 would need a fourth switch method and a matching case 3 in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTWISH = 103;

  /**
   * Translates an Android R.layout resource id, a large int assigned at build time, into the dense
   * local number above. A SparseIntArray suits these scattered int keys, and the 103 passed here
   * is only an initial capacity, not a limit. Looking up an id that was never put here returns 0,
   * which both getDataBinder methods treat as an unknown layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(103);

  static {
    // Each layout gets one entry pairing its resource id with its local number. Because put on an
    // existing key replaces the value, two entries with the same R.layout id would leave only the
    // later number reachable, and the earlier number's switch case would never be hit.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_atlas, LAYOUT_ACTIVITYATLAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bottle_details, LAYOUT_ACTIVITYBOTTLEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bottle_drink, LAYOUT_ACTIVITYBOTTLEDRINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bottle_drink_confirm_order, LAYOUT_ACTIVITYBOTTLEDRINKCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bottle_drink_detail, LAYOUT_ACTIVITYBOTTLEDRINKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bottle_drink_logidtic_list, LAYOUT_ACTIVITYBOTTLEDRINKLOGIDTICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bottle_drink_order_detail, LAYOUT_ACTIVITYBOTTLEDRINKORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bottle_pay, LAYOUT_ACTIVITYBOTTLEPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bottle_payment_detail, LAYOUT_ACTIVITYBOTTLEPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bottle_to_interact, LAYOUT_ACTIVITYBOTTLETOINTERACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_success, LAYOUT_ACTIVITYBUYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_order, LAYOUT_ACTIVITYCONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coupon_order_detail, LAYOUT_ACTIVITYCOUPONORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deliver, LAYOUT_ACTIVITYDELIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deliver_prize, LAYOUT_ACTIVITYDELIVERPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_donate, LAYOUT_ACTIVITYDONATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_donation_record, LAYOUT_ACTIVITYDONATIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_center, LAYOUT_ACTIVITYEXCHANGECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exchange_record, LAYOUT_ACTIVITYEXCHANGERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_order, LAYOUT_ACTIVITYGIFTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_package_prize_detail, LAYOUT_ACTIVITYGIFTPACKAGEPRIZEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gift_vip, LAYOUT_ACTIVITYGIFTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_give_others, LAYOUT_ACTIVITYGIVEOTHERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods, LAYOUT_ACTIVITYGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_detail, LAYOUT_ACTIVITYGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_verification_code, LAYOUT_ACTIVITYINPUTVERIFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interaction, LAYOUT_ACTIVITYINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interaction_record, LAYOUT_ACTIVITYINTERACTIONRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_friend, LAYOUT_ACTIVITYINVITEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_log_off, LAYOUT_ACTIVITYLOGOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merge, LAYOUT_ACTIVITYMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_info, LAYOUT_ACTIVITYMODIFYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_info2, LAYOUT_ACTIVITYMODIFYINFO2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_bottle, LAYOUT_ACTIVITYMYBOTTLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_prize, LAYOUT_ACTIVITYMYPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_brand, LAYOUT_ACTIVITYONLINEBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_goods_detail, LAYOUT_ACTIVITYONLINEGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_order, LAYOUT_ACTIVITYONLINEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_order_detail, LAYOUT_ACTIVITYONLINEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_order_list, LAYOUT_ACTIVITYONLINEORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_pay_order, LAYOUT_ACTIVITYONLINEPAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_online_submit_order, LAYOUT_ACTIVITYONLINESUBMITORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    // These pairings must agree with the switch methods' case labels. activity_outbound_failure
    // maps to 50 and is handled in the first switch method, while the next entry maps to 51 and is
    // handled in the second.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outbound_failure, LAYOUT_ACTIVITYOUTBOUNDFAILURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plant_detail, LAYOUT_ACTIVITYPLANTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recipient_order, LAYOUT_ACTIVITYRECIPIENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reduce_carbon, LAYOUT_ACTIVITYREDUCECARBON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_school_ambassador, LAYOUT_ACTIVITYSCHOOLAMBASSADOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_shop, LAYOUT_ACTIVITYSELECTSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_series, LAYOUT_ACTIVITYSERIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop, LAYOUT_ACTIVITYSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shopping_cart, LAYOUT_ACTIVITYSHOPPINGCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skin, LAYOUT_ACTIVITYSKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_confirm_order, LAYOUT_ACTIVITYSTORECONFIRMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_goods_detail, LAYOUT_ACTIVITYSTOREGOODSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_logistics, LAYOUT_ACTIVITYSTORELOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_order, LAYOUT_ACTIVITYSTOREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_order_detail, LAYOUT_ACTIVITYSTOREORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_task, LAYOUT_ACTIVITYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_buy, LAYOUT_ACTIVITYVIPBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_open_success, LAYOUT_ACTIVITYVIPOPENSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_order, LAYOUT_ACTIVITYVIPORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish, LAYOUT_ACTIVITYWISH);
    // Fragment layouts have no switch method of their own; they continue the shared numbering and
    // are split across the second and third methods. For example, fragment_atlas_prize at 78 is
    // handled by internalGetViewDataBinding1 because (78 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_atlas_prize, LAYOUT_FRAGMENTATLASPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottle_drink, LAYOUT_FRAGMENTBOTTLEDRINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottle_drink_order, LAYOUT_FRAGMENTBOTTLEDRINKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottle_payment_detail, LAYOUT_FRAGMENTBOTTLEPAYMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_coupon_order, LAYOUT_FRAGMENTCOUPONORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dispatch_order, LAYOUT_FRAGMENTDISPATCHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_donate, LAYOUT_FRAGMENTDONATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drink, LAYOUT_FRAGMENTDRINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_order, LAYOUT_FRAGMENTGIFTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_package_prize, LAYOUT_FRAGMENTGIFTPACKAGEPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_grant_vip_order, LAYOUT_FRAGMENTGRANTVIPORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interaction_rank, LAYOUT_FRAGMENTINTERACTIONRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lottery_prize, LAYOUT_FRAGMENTLOTTERYPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plant, LAYOUT_FRAGMENTPLANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_received_order, LAYOUT_FRAGMENTRECEIVEDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recent_interaction, LAYOUT_FRAGMENTRECENTINTERACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recycle, LAYOUT_FRAGMENTRECYCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_buy, LAYOUT_FRAGMENTSHOPBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store, LAYOUT_FRAGMENTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_goods, LAYOUT_FRAGMENTSTOREGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_order, LAYOUT_FRAGMENTSTOREORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_total_order, LAYOUT_FRAGMENTTOTALORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip_order, LAYOUT_FRAGMENTVIPORDER);
    // This is the last entry of the static block. The JVM runs the whole block once, when the
    // class is initialized, so every later lookup sees all 103 entries.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wish, LAYOUT_FRAGMENTWISH);
  }

  /**
   * Builds the binding for local numbers 1 to 50. For each known number it requires the root
   * view's tag to equal the string layout/<name>_0 exactly, then constructs the matching binding
   * class from the given component and view. Any other tag throws IllegalArgumentException naming
   * the layout and the tag received. The caller passes a non-null tag, and String.equals would
   * treat null as a mismatch anyway.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    // Switching on the dense local number rather than on the raw resource id keeps each method's
    // labels inside one block of 50 consecutive values.
    switch (localizedLayoutId) {
      // Worked case: a view inflated from activity_about carries the tag layout/activity_about_0.
      // The lookup gives 1, (1 - 1) / 50 = 0 selects this method, the tag matches, and an
      // ActivityAboutBindingImpl is returned.
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // A tag that does not match, such as one naming another layout or carrying another suffix,
        // throws here instead of returning null, so the caller sees the mismatch at once. The
        // message includes the tag's string form for diagnosis.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDADDRESS: {
        if ("layout/activity_add_address_0".equals(tag)) {
          return new ActivityAddAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESS: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATLAS: {
        if ("layout/activity_atlas_0".equals(tag)) {
          return new ActivityAtlasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_atlas is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOTTLEDETAILS: {
        if ("layout/activity_bottle_details_0".equals(tag)) {
          return new ActivityBottleDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bottle_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOTTLEDRINK: {
        if ("layout/activity_bottle_drink_0".equals(tag)) {
          return new ActivityBottleDrinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bottle_drink is invalid. Received: " + tag);
      }
      // Names that share a prefix, such as activity_bottle_drink and
      // activity_bottle_drink_confirm_order, cannot be confused, because equals compares whole
      // strings.
      case  LAYOUT_ACTIVITYBOTTLEDRINKCONFIRMORDER: {
        if ("layout/activity_bottle_drink_confirm_order_0".equals(tag)) {
          return new ActivityBottleDrinkConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bottle_drink_confirm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOTTLEDRINKDETAIL: {
        if ("layout/activity_bottle_drink_detail_0".equals(tag)) {
          return new ActivityBottleDrinkDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bottle_drink_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOTTLEDRINKLOGIDTICLIST: {
        if ("layout/activity_bottle_drink_logidtic_list_0".equals(tag)) {
          return new ActivityBottleDrinkLogidticListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bottle_drink_logidtic_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOTTLEDRINKORDERDETAIL: {
        if ("layout/activity_bottle_drink_order_detail_0".equals(tag)) {
          return new ActivityBottleDrinkOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bottle_drink_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOTTLEPAY: {
        if ("layout/activity_bottle_pay_0".equals(tag)) {
          return new ActivityBottlePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bottle_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOTTLEPAYMENTDETAIL: {
        if ("layout/activity_bottle_payment_detail_0".equals(tag)) {
          return new ActivityBottlePaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bottle_payment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOTTLETOINTERACT: {
        if ("layout/activity_bottle_to_interact_0".equals(tag)) {
          return new ActivityBottleToInteractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bottle_to_interact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYSUCCESS: {
        if ("layout/activity_buy_success_0".equals(tag)) {
          return new ActivityBuySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMORDER: {
        if ("layout/activity_confirm_order_0".equals(tag)) {
          return new ActivityConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUPONORDERDETAIL: {
        if ("layout/activity_coupon_order_detail_0".equals(tag)) {
          return new ActivityCouponOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVER: {
        if ("layout/activity_deliver_0".equals(tag)) {
          return new ActivityDeliverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deliver is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELIVERPRIZE: {
        if ("layout/activity_deliver_prize_0".equals(tag)) {
          return new ActivityDeliverPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deliver_prize is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDONATE: {
        if ("layout/activity_donate_0".equals(tag)) {
          return new ActivityDonateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_donate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDONATIONRECORD: {
        if ("layout/activity_donation_record_0".equals(tag)) {
          return new ActivityDonationRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_donation_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGECENTER: {
        if ("layout/activity_exchange_center_0".equals(tag)) {
          return new ActivityExchangeCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGERECORD: {
        if ("layout/activity_exchange_record_0".equals(tag)) {
          return new ActivityExchangeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTORDER: {
        if ("layout/activity_gift_order_0".equals(tag)) {
          return new ActivityGiftOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTPACKAGEPRIZEDETAIL: {
        if ("layout/activity_gift_package_prize_detail_0".equals(tag)) {
          return new ActivityGiftPackagePrizeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_package_prize_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIFTVIP: {
        if ("layout/activity_gift_vip_0".equals(tag)) {
          return new ActivityGiftVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gift_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGIVEOTHERS: {
        if ("layout/activity_give_others_0".equals(tag)) {
          return new ActivityGiveOthersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_give_others is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODS: {
        if ("layout/activity_goods_0".equals(tag)) {
          return new ActivityGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSDETAIL: {
        if ("layout/activity_goods_detail_0".equals(tag)) {
          return new ActivityGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTVERIFICATIONCODE: {
        if ("layout/activity_input_verification_code_0".equals(tag)) {
          return new ActivityInputVerificationCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_verification_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERACTION: {
        if ("layout/activity_interaction_0".equals(tag)) {
          return new ActivityInteractionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERACTIONRECORD: {
        if ("layout/activity_interaction_record_0".equals(tag)) {
          return new ActivityInteractionRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interaction_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEFRIEND: {
        if ("layout/activity_invite_friend_0".equals(tag)) {
          return new ActivityInviteFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGOFF: {
        if ("layout/activity_log_off_0".equals(tag)) {
          return new ActivityLogOffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_log_off is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERGE: {
        if ("layout/activity_merge_0".equals(tag)) {
          return new ActivityMergeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMODIFYINFO: {
        if ("layout/activity_modify_info_0".equals(tag)) {
          return new ActivityModifyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_info is invalid. Received: " + tag);
      }
      // activity_modify_info and activity_modify_info2 are separate layouts, with numbers 37 and
      // 38 and their own tags and binding classes. Because the comparison is exact, a
      // layout/activity_modify_info_0 tag never matches this case.
      case  LAYOUT_ACTIVITYMODIFYINFO2: {
        if ("layout/activity_modify_info2_0".equals(tag)) {
          return new ActivityModifyInfo2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_info2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYBOTTLE: {
        if ("layout/activity_my_bottle_0".equals(tag)) {
          return new ActivityMyBottleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_bottle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPRIZE: {
        if ("layout/activity_my_prize_0".equals(tag)) {
          return new ActivityMyPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_prize is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINEBRAND: {
        if ("layout/activity_online_brand_0".equals(tag)) {
          return new ActivityOnlineBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINEGOODSDETAIL: {
        if ("layout/activity_online_goods_detail_0".equals(tag)) {
          return new ActivityOnlineGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINEORDER: {
        if ("layout/activity_online_order_0".equals(tag)) {
          return new ActivityOnlineOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINEORDERDETAIL: {
        if ("layout/activity_online_order_detail_0".equals(tag)) {
          return new ActivityOnlineOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINEORDERLIST: {
        if ("layout/activity_online_order_list_0".equals(tag)) {
          return new ActivityOnlineOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINEPAYORDER: {
        if ("layout/activity_online_pay_order_0".equals(tag)) {
          return new ActivityOnlinePayOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_pay_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINESUBMITORDER: {
        if ("layout/activity_online_submit_order_0".equals(tag)) {
          return new ActivityOnlineSubmitOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_submit_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOUTBOUNDFAILURE: {
        if ("layout/activity_outbound_failure_0".equals(tag)) {
          return new ActivityOutboundFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_outbound_failure is invalid. Received: " + tag);
      }
    }
    // getDataBinder never reaches this line, because it passes this method only numbers 1 to 50
    // and each of them has a case above. A direct caller passing any other number gets null.
    return null;
  }

  /**
   * Multi-root variant of getDataBinder that receives the root views of one inflated layout. Only
   * views[0] is read, and its tag is checked when the layout id belongs to this module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] access below cannot go
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view method, a layout id unknown to this module maps to 0 and skips the tag
    // check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // For a known layout, a first root view with no tag raises a RuntimeException rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Builds the binding for local numbers 51 to 100. This covers the later activity layouts, from
   * activity_plant_detail to activity_wish, and the first 23 fragment layouts. The tag rule
   * matches the first block: a matching tag constructs the binding, a mismatch throws, and a
   * number without a case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Worked case: R.layout.activity_plant_detail looks up to 51, and (51 - 1) / 50 = 1 routes
      // it here. A tag of layout/activity_plant_detail_0 then yields an
      // ActivityPlantDetailBindingImpl.
      case  LAYOUT_ACTIVITYPLANTDETAIL: {
        if ("layout/activity_plant_detail_0".equals(tag)) {
          return new ActivityPlantDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plant_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECIPIENTORDER: {
        if ("layout/activity_recipient_order_0".equals(tag)) {
          return new ActivityRecipientOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recipient_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDUCECARBON: {
        if ("layout/activity_reduce_carbon_0".equals(tag)) {
          return new ActivityReduceCarbonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reduce_carbon is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHOOLAMBASSADOR: {
        if ("layout/activity_school_ambassador_0".equals(tag)) {
          return new ActivitySchoolAmbassadorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_school_ambassador is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCITY: {
        if ("layout/activity_select_city_0".equals(tag)) {
          return new ActivitySelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTSHOP: {
        if ("layout/activity_select_shop_0".equals(tag)) {
          return new ActivitySelectShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERIES: {
        if ("layout/activity_series_0".equals(tag)) {
          return new ActivitySeriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_series is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOP: {
        if ("layout/activity_shop_0".equals(tag)) {
          return new ActivityShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPPINGCART: {
        if ("layout/activity_shopping_cart_0".equals(tag)) {
          return new ActivityShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSKIN: {
        if ("layout/activity_skin_0".equals(tag)) {
          return new ActivitySkinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_skin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORECONFIRMORDER: {
        if ("layout/activity_store_confirm_order_0".equals(tag)) {
          return new ActivityStoreConfirmOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_confirm_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREGOODSDETAIL: {
        if ("layout/activity_store_goods_detail_0".equals(tag)) {
          return new ActivityStoreGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTORELOGISTICS: {
        if ("layout/activity_store_logistics_0".equals(tag)) {
          return new ActivityStoreLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREORDER: {
        if ("layout/activity_store_order_0".equals(tag)) {
          return new ActivityStoreOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREORDERDETAIL: {
        if ("layout/activity_store_order_detail_0".equals(tag)) {
          return new ActivityStoreOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTASK: {
        if ("layout/activity_task_0".equals(tag)) {
          return new ActivityTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_user_info_0".equals(tag)) {
          return new ActivityUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIP: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPBUY: {
        if ("layout/activity_vip_buy_0".equals(tag)) {
          return new ActivityVipBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPOPENSUCCESS: {
        if ("layout/activity_vip_open_success_0".equals(tag)) {
          return new ActivityVipOpenSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_open_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIPORDER: {
        if ("layout/activity_vip_order_0".equals(tag)) {
          return new ActivityVipOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // activity_wish (77) and fragment_wish (103) are different layouts with different tags. The
      // exact equals comparison keeps a fragment_wish view from matching this case, and that
      // layout is handled in the third block.
      case  LAYOUT_ACTIVITYWISH: {
        if ("layout/activity_wish_0".equals(tag)) {
          return new ActivityWishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wish is invalid. Received: " + tag);
      }
      // The order of cases inside the switch carries no meaning, since each label is matched by
      // value. What matters is that every label's number falls inside this method's range of 51 to
      // 100.
      case  LAYOUT_FRAGMENTATLASPRIZE: {
        if ("layout/fragment_atlas_prize_0".equals(tag)) {
          return new FragmentAtlasPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_atlas_prize is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTLEDRINK: {
        if ("layout/fragment_bottle_drink_0".equals(tag)) {
          return new FragmentBottleDrinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottle_drink is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTLEDRINKORDER: {
        if ("layout/fragment_bottle_drink_order_0".equals(tag)) {
          return new FragmentBottleDrinkOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottle_drink_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBOTTLEPAYMENTDETAIL: {
        if ("layout/fragment_bottle_payment_detail_0".equals(tag)) {
          return new FragmentBottlePaymentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottle_payment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUPONORDER: {
        if ("layout/fragment_coupon_order_0".equals(tag)) {
          return new FragmentCouponOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISPATCHORDER: {
        if ("layout/fragment_dispatch_order_0".equals(tag)) {
          return new FragmentDispatchOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dispatch_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDONATE: {
        if ("layout/fragment_donate_0".equals(tag)) {
          return new FragmentDonateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_donate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRINK: {
        if ("layout/fragment_drink_0".equals(tag)) {
          return new FragmentDrinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drink is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTORDER: {
        if ("layout/fragment_gift_order_0".equals(tag)) {
          return new FragmentGiftOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTPACKAGEPRIZE: {
        if ("layout/fragment_gift_package_prize_0".equals(tag)) {
          return new FragmentGiftPackagePrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_package_prize is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRANTVIPORDER: {
        if ("layout/fragment_grant_vip_order_0".equals(tag)) {
          return new FragmentGrantVipOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_grant_vip_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERACTIONRANK: {
        if ("layout/fragment_interaction_rank_0".equals(tag)) {
          return new FragmentInteractionRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interaction_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOTTERYPRIZE: {
        if ("layout/fragment_lottery_prize_0".equals(tag)) {
          return new FragmentLotteryPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_lottery_prize is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDER: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLANT: {
        if ("layout/fragment_plant_0".equals(tag)) {
          return new FragmentPlantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plant is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEIVEDORDER: {
        if ("layout/fragment_received_order_0".equals(tag)) {
          return new FragmentReceivedOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_received_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECENTINTERACTION: {
        if ("layout/fragment_recent_interaction_0".equals(tag)) {
          return new FragmentRecentInteractionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_interaction is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLE: {
        if ("layout/fragment_recycle_0".equals(tag)) {
          return new FragmentRecycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycle is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPBUY: {
        if ("layout/fragment_shop_buy_0".equals(tag)) {
          return new FragmentShopBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORE: {
        if ("layout/fragment_store_0".equals(tag)) {
          return new FragmentStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTOREGOODS: {
        if ("layout/fragment_store_goods_0".equals(tag)) {
          return new FragmentStoreGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_goods is invalid. Received: " + tag);
      }
      // fragment_store_order, number 100, is the highest number this method accepts.
      // fragment_total_order at 101 belongs to the next method, even though it follows directly in
      // the numbering.
      case  LAYOUT_FRAGMENTSTOREORDER: {
        if ("layout/fragment_store_order_0".equals(tag)) {
          return new FragmentStoreOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_order is invalid. Received: " + tag);
      }
    }
    // getDataBinder never reaches this line for numbers 51 to 100, since each has a case above.
    // Any other number passed directly yields null.
    return null;
  }

  /**
   * Builds the binding for local numbers 101 to 103, the last three fragment layouts, using the
   * same tag rule as the other two blocks. Its block spans numbers 101 to 150, so it can take up
   * to 50 cases before a fourth method would be needed.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Worked case: a fragment_total_order root view tagged layout/fragment_total_order_0 maps to
      // 101. (101 - 1) / 50 = 2 selects this method, which returns a
      // FragmentTotalOrderBindingImpl.
      case  LAYOUT_FRAGMENTTOTALORDER: {
        if ("layout/fragment_total_order_0".equals(tag)) {
          return new FragmentTotalOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_total_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIPORDER: {
        if ("layout/fragment_vip_order_0".equals(tag)) {
          return new FragmentVipOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_vip_order is invalid. Received: " + tag);
      }
      // Worked case for the highest number: 103 gives (103 - 1) / 50 = 2, with integer division
      // discarding the remainder of 2, so it is still handled here.
      case  LAYOUT_FRAGMENTWISH: {
        if ("layout/fragment_wish_0".equals(tag)) {
          return new FragmentWishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wish is invalid. Received: " + tag);
      }
    }
    // Any number without a case in this method, such as 104 to 150 if one were ever passed,
    // returns null.
    return null;
  }

  /**
   * Single-view entry point that turns a layout resource id and its inflated root view into a
   * binding. It runs the sparse lookup, requires a tag on the view for known layouts, and hands
   * the local number and tag to one of the three block methods. Unknown layout ids return null
   * without touching the view, so the view is dereferenced only when the id is one of this
   * module's layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for any id not put in the static block, for example a layout
    // that belongs to another module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers belong to this module. A result of 0, the missing-key default, skips
    // straight to the final null.
    if(localizedLayoutId > 0) {
      // The tag is read once here and passed down, so the chosen block method compares and reports
      // the same object.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is reported here, before any block method is
        // chosen.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method.
      switch ((localizedLayoutId - 1) / 50) {
        // Case 0 covers local numbers 1 to 50: number 1 gives 0 / 50 = 0, and number 50 gives 49 /
        // 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Case 1 covers numbers 51 to 100: 51 gives 50 / 50 = 1, and 100 gives 99 / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Case 2 covers numbers from 101: 101 gives 100 / 50 = 2, and 103 gives 102 / 50 = 2. A
        // number of 151 or more would give 3, match no case, and reach the null below.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here means either that the layout id is not one of this module's or that its local
    // number fell outside every block.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to its layout resource id. It returns 0 both for a
   * null tag and for a tag this module does not recognise.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag short-circuits to 0. HashMap.get(null) would also return null here, because no
    // null key is stored, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here triggers its static initializer. The 103-entry
    // map is therefore built only once a tag lookup is actually made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an unknown tag is turned into 0
    // first. For example, layout/activity_about_1 is not a key and yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a binding variable id. Only id 0 is stored, under the name _all.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray accepts any int key, negative ones included, and reports a missing key as null.
    // That null is returned as is for every id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this module's bindings depend on: the base-adapters mapper from androidx
   * data binding and the mapper in the com.chad.library package. Each call builds a new list
   * holding new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Fully qualified names are required because both classes have the same simple name as this
    // class, DataBinderMapperImpl, and cannot be imported alongside it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The returned ArrayList is freshly created on each call, so a caller that modifies it changes
    // only its own list.
    return result;
  }

  /**
   * Keeps the binding-variable name table in its own nested class, so the table is built only when
   * convertBrIdToString first runs.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 1 fits the single entry below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0, named _all, is the only id for which convertBrIdToString returns a non-null name.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keeps the tag-to-layout map in a nested class, so class initialization and its 103 insertions
   * wait until getLayoutId first reads sKeys.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The keys must mirror the tag strings compared in the three switch methods. Each value must
     * be the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to the same layout's local number, so
     * getLayoutId and getDataBinder agree. For example, layout/activity_about_0 gives
     * R.layout.activity_about, which gives 1. The 103 is an initial capacity; with the default
     * load factor the map may resize while filling, without changing any result.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(103);

    static {
      // Each key must equal exactly the string that the matching switch case compares against,
      // including the _0 suffix. If a key differed, getLayoutId would return 0 for that tag while
      // getDataBinder still accepted the tag.
      sKeys.put("layout/activity_about_0", com.ixrovio.bottle.R.layout.activity_about);
      sKeys.put("layout/activity_add_address_0", com.ixrovio.bottle.R.layout.activity_add_address);
      sKeys.put("layout/activity_address_0", com.ixrovio.bottle.R.layout.activity_address);
      sKeys.put("layout/activity_atlas_0", com.ixrovio.bottle.R.layout.activity_atlas);
      sKeys.put("layout/activity_bottle_details_0", com.ixrovio.bottle.R.layout.activity_bottle_details);
      sKeys.put("layout/activity_bottle_drink_0", com.ixrovio.bottle.R.layout.activity_bottle_drink);
      sKeys.put("layout/activity_bottle_drink_confirm_order_0", com.ixrovio.bottle.R.layout.activity_bottle_drink_confirm_order);
      sKeys.put("layout/activity_bottle_drink_detail_0", com.ixrovio.bottle.R.layout.activity_bottle_drink_detail);
      sKeys.put("layout/activity_bottle_drink_logidtic_list_0", com.ixrovio.bottle.R.layout.activity_bottle_drink_logidtic_list);
      sKeys.put("layout/activity_bottle_drink_order_detail_0", com.ixrovio.bottle.R.layout.activity_bottle_drink_order_detail);
      sKeys.put("layout/activity_bottle_pay_0", com.ixrovio.bottle.R.layout.activity_bottle_pay);
      sKeys.put("layout/activity_bottle_payment_detail_0", com.ixrovio.bottle.R.layout.activity_bottle_payment_detail);
      sKeys.put("layout/activity_bottle_to_interact_0", com.ixrovio.bottle.R.layout.activity_bottle_to_interact);
      sKeys.put("layout/activity_buy_success_0", com.ixrovio.bottle.R.layout.activity_buy_success);
      sKeys.put("layout/activity_confirm_order_0", com.ixrovio.bottle.R.layout.activity_confirm_order);
      sKeys.put("layout/activity_coupon_order_detail_0", com.ixrovio.bottle.R.layout.activity_coupon_order_detail);
      sKeys.put("layout/activity_deliver_0", com.ixrovio.bottle.R.layout.activity_deliver);
      sKeys.put("layout/activity_deliver_prize_0", com.ixrovio.bottle.R.layout.activity_deliver_prize);
      sKeys.put("layout/activity_donate_0", com.ixrovio.bottle.R.layout.activity_donate);
      sKeys.put("layout/activity_donation_record_0", com.ixrovio.bottle.R.layout.activity_donation_record);
      sKeys.put("layout/activity_exchange_center_0", com.ixrovio.bottle.R.layout.activity_exchange_center);
      sKeys.put("layout/activity_exchange_record_0", com.ixrovio.bottle.R.layout.activity_exchange_record);
      sKeys.put("layout/activity_gift_order_0", com.ixrovio.bottle.R.layout.activity_gift_order);
      sKeys.put("layout/activity_gift_package_prize_detail_0", com.ixrovio.bottle.R.layout.activity_gift_package_prize_detail);
      sKeys.put("layout/activity_gift_vip_0", com.ixrovio.bottle.R.layout.activity_gift_vip);
      sKeys.put("layout/activity_give_others_0", com.ixrovio.bottle.R.layout.activity_give_others);
      sKeys.put("layout/activity_goods_0", com.ixrovio.bottle.R.layout.activity_goods);
      sKeys.put("layout/activity_goods_detail_0", com.ixrovio.bottle.R.layout.activity_goods_detail);
      sKeys.put("layout/activity_input_verification_code_0", com.ixrovio.bottle.R.layout.activity_input_verification_code);
      sKeys.put("layout/activity_interaction_0", com.ixrovio.bottle.R.layout.activity_interaction);
      sKeys.put("layout/activity_interaction_record_0", com.ixrovio.bottle.R.layout.activity_interaction_record);
      sKeys.put("layout/activity_invite_friend_0", com.ixrovio.bottle.R.layout.activity_invite_friend);
      sKeys.put("layout/activity_log_off_0", com.ixrovio.bottle.R.layout.activity_log_off);
      sKeys.put("layout/activity_login_0", com.ixrovio.bottle.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.ixrovio.bottle.R.layout.activity_main);
      sKeys.put("layout/activity_merge_0", com.ixrovio.bottle.R.layout.activity_merge);
      sKeys.put("layout/activity_modify_info_0", com.ixrovio.bottle.R.layout.activity_modify_info);
      // activity_modify_info and activity_modify_info2 need separate keys because the map matches
      // whole strings, and neither key can stand in for the other.
      sKeys.put("layout/activity_modify_info2_0", com.ixrovio.bottle.R.layout.activity_modify_info2);
      sKeys.put("layout/activity_my_bottle_0", com.ixrovio.bottle.R.layout.activity_my_bottle);
      sKeys.put("layout/activity_my_prize_0", com.ixrovio.bottle.R.layout.activity_my_prize);
      sKeys.put("layout/activity_online_brand_0", com.ixrovio.bottle.R.layout.activity_online_brand);
      sKeys.put("layout/activity_online_goods_detail_0", com.ixrovio.bottle.R.layout.activity_online_goods_detail);
      sKeys.put("layout/activity_online_order_0", com.ixrovio.bottle.R.layout.activity_online_order);
      sKeys.put("layout/activity_online_order_detail_0", com.ixrovio.bottle.R.layout.activity_online_order_detail);
      sKeys.put("layout/activity_online_order_list_0", com.ixrovio.bottle.R.layout.activity_online_order_list);
      sKeys.put("layout/activity_online_pay_order_0", com.ixrovio.bottle.R.layout.activity_online_pay_order);
      sKeys.put("layout/activity_online_submit_order_0", com.ixrovio.bottle.R.layout.activity_online_submit_order);
      sKeys.put("layout/activity_order_0", com.ixrovio.bottle.R.layout.activity_order);
      sKeys.put("layout/activity_order_detail_0", com.ixrovio.bottle.R.layout.activity_order_detail);
      sKeys.put("layout/activity_outbound_failure_0", com.ixrovio.bottle.R.layout.activity_outbound_failure);
      // This entry starts the layouts whose local numbers fall in the second switch block, but the
      // map itself is flat. Its order has no effect on lookups, since HashMap finds keys by hash.
      sKeys.put("layout/activity_plant_detail_0", com.ixrovio.bottle.R.layout.activity_plant_detail);
      sKeys.put("layout/activity_profile_0", com.ixrovio.bottle.R.layout.activity_profile);
      sKeys.put("layout/activity_recipient_order_0", com.ixrovio.bottle.R.layout.activity_recipient_order);
      sKeys.put("layout/activity_reduce_carbon_0", com.ixrovio.bottle.R.layout.activity_reduce_carbon);
      sKeys.put("layout/activity_school_ambassador_0", com.ixrovio.bottle.R.layout.activity_school_ambassador);
      sKeys.put("layout/activity_search_0", com.ixrovio.bottle.R.layout.activity_search);
      sKeys.put("layout/activity_select_city_0", com.ixrovio.bottle.R.layout.activity_select_city);
      sKeys.put("layout/activity_select_shop_0", com.ixrovio.bottle.R.layout.activity_select_shop);
      sKeys.put("layout/activity_series_0", com.ixrovio.bottle.R.layout.activity_series);
      sKeys.put("layout/activity_setting_0", com.ixrovio.bottle.R.layout.activity_setting);
      sKeys.put("layout/activity_shop_0", com.ixrovio.bottle.R.layout.activity_shop);
      sKeys.put("layout/activity_shopping_cart_0", com.ixrovio.bottle.R.layout.activity_shopping_cart);
      sKeys.put("layout/activity_skin_0", com.ixrovio.bottle.R.layout.activity_skin);
      sKeys.put("layout/activity_splash_0", com.ixrovio.bottle.R.layout.activity_splash);
      sKeys.put("layout/activity_store_confirm_order_0", com.ixrovio.bottle.R.layout.activity_store_confirm_order);
      sKeys.put("layout/activity_store_goods_detail_0", com.ixrovio.bottle.R.layout.activity_store_goods_detail);
      sKeys.put("layout/activity_store_logistics_0", com.ixrovio.bottle.R.layout.activity_store_logistics);
      sKeys.put("layout/activity_store_order_0", com.ixrovio.bottle.R.layout.activity_store_order);
      sKeys.put("layout/activity_store_order_detail_0", com.ixrovio.bottle.R.layout.activity_store_order_detail);
      sKeys.put("layout/activity_task_0", com.ixrovio.bottle.R.layout.activity_task);
      sKeys.put("layout/activity_user_info_0", com.ixrovio.bottle.R.layout.activity_user_info);
      sKeys.put("layout/activity_vip_0", com.ixrovio.bottle.R.layout.activity_vip);
      sKeys.put("layout/activity_vip_buy_0", com.ixrovio.bottle.R.layout.activity_vip_buy);
      sKeys.put("layout/activity_vip_open_success_0", com.ixrovio.bottle.R.layout.activity_vip_open_success);
      sKeys.put("layout/activity_vip_order_0", com.ixrovio.bottle.R.layout.activity_vip_order);
      sKeys.put("layout/activity_webview_0", com.ixrovio.bottle.R.layout.activity_webview);
      sKeys.put("layout/activity_wish_0", com.ixrovio.bottle.R.layout.activity_wish);
      sKeys.put("layout/fragment_atlas_prize_0", com.ixrovio.bottle.R.layout.fragment_atlas_prize);
      sKeys.put("layout/fragment_bottle_drink_0", com.ixrovio.bottle.R.layout.fragment_bottle_drink);
      sKeys.put("layout/fragment_bottle_drink_order_0", com.ixrovio.bottle.R.layout.fragment_bottle_drink_order);
      sKeys.put("layout/fragment_bottle_payment_detail_0", com.ixrovio.bottle.R.layout.fragment_bottle_payment_detail);
      sKeys.put("layout/fragment_coupon_order_0", com.ixrovio.bottle.R.layout.fragment_coupon_order);
      sKeys.put("layout/fragment_dispatch_order_0", com.ixrovio.bottle.R.layout.fragment_dispatch_order);
      sKeys.put("layout/fragment_donate_0", com.ixrovio.bottle.R.layout.fragment_donate);
      sKeys.put("layout/fragment_drink_0", com.ixrovio.bottle.R.layout.fragment_drink);
      sKeys.put("layout/fragment_gift_order_0", com.ixrovio.bottle.R.layout.fragment_gift_order);
      sKeys.put("layout/fragment_gift_package_prize_0", com.ixrovio.bottle.R.layout.fragment_gift_package_prize);
      sKeys.put("layout/fragment_grant_vip_order_0", com.ixrovio.bottle.R.layout.fragment_grant_vip_order);
      sKeys.put("layout/fragment_interaction_rank_0", com.ixrovio.bottle.R.layout.fragment_interaction_rank);
      sKeys.put("layout/fragment_lottery_prize_0", com.ixrovio.bottle.R.layout.fragment_lottery_prize);
      sKeys.put("layout/fragment_mine_0", com.ixrovio.bottle.R.layout.fragment_mine);
      sKeys.put("layout/fragment_order_0", com.ixrovio.bottle.R.layout.fragment_order);
      sKeys.put("layout/fragment_plant_0", com.ixrovio.bottle.R.layout.fragment_plant);
      sKeys.put("layout/fragment_received_order_0", com.ixrovio.bottle.R.layout.fragment_received_order);
      sKeys.put("layout/fragment_recent_interaction_0", com.ixrovio.bottle.R.layout.fragment_recent_interaction);
      sKeys.put("layout/fragment_recycle_0", com.ixrovio.bottle.R.layout.fragment_recycle);
      sKeys.put("layout/fragment_shop_buy_0", com.ixrovio.bottle.R.layout.fragment_shop_buy);
      sKeys.put("layout/fragment_store_0", com.ixrovio.bottle.R.layout.fragment_store);
      sKeys.put("layout/fragment_store_goods_0", com.ixrovio.bottle.R.layout.fragment_store_goods);
      sKeys.put("layout/fragment_store_order_0", com.ixrovio.bottle.R.layout.fragment_store_order);
      sKeys.put("layout/fragment_total_order_0", com.ixrovio.bottle.R.layout.fragment_total_order);
      sKeys.put("layout/fragment_vip_order_0", com.ixrovio.bottle.R.layout.fragment_vip_order);
      // Final entry, making 103 keys in total, one for each local number from 1 to 103.
      sKeys.put("layout/fragment_wish_0", com.ixrovio.bottle.R.layout.fragment_wish);
    }
  }
}
