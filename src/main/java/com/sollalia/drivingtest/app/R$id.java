/*
 * Holds int ids for views. Layouts assign these ids to views, and code passes them when looking up
 * those views. Each name maps to one int, and ids rise in plain character order. Uppercase letters
 * sort before "_", and "_" sorts before lowercase letters, so mixed-case names interleave with
 * underscored ones. Ids are unevenly spaced, so neighbouring names do not imply neighbouring ids.
 */
package com.sollalia.drivingtest.app;

public final class R$id {
  public static final int appBarLayout = 2131362157;

  public static final int appPageStateContainer = 2131362160;

  /** 轮播图 */
  public static final int banner = 2131362170;

  public static final int btn_right_text = 2131362186;

  public static final int cl = 2131362213;

  public static final int commentRecyclerView = 2131362220;

  public static final int dialog_ad = 2131362256;

  public static final int dialog_close = 2131362258;

  public static final int dialog_notarize = 2131362259;

  public static final int dialog_vip = 2131362260;

  public static final int header_layout = 2131362329;

  public static final int header_layout_right = 2131362330;

  public static final int img = 2131362344;

  public static final int is_empty = 2131362352;

  public static final int iv_collect = 2131362360;

  public static final int iv_dialog_close = 2131362362;

  /** LOGO */
  public static final int iv_logo = 2131362363;

  /**
   * layoutAtNativeAd (2131363029) comes before layout_look_advideo (2131363031) because "A"
   * precedes "_" in character order.
   */
  public static final int layoutAtNativeAd = 2131363029;

  public static final int layout_look_advideo = 2131363031;

  public static final int layout_open_vip = 2131363032;

  public static final int layout_vip = 2131363034;

  public static final int line = 2131363040;

  public static final int linearRightView = 2131363044;

  public static final int ll = 2131363048;

  public static final int ll_loading = 2131363050;

  /**
   * ll_option1 to ll_option4 hold consecutive ids, 2131363051 to 2131363054. Code that handles all
   * four must list the four constants itself.
   */
  public static final int ll_option1 = 2131363051;

  public static final int ll_option2 = 2131363052;

  public static final int ll_option3 = 2131363053;

  public static final int ll_option4 = 2131363054;

  public static final int ll_user = 2131363055;

  public static final int nativeAdView = 2131363124;

  public static final int paddingRoot = 2131363152;

  public static final int pdfView = 2131363163;

  public static final int priceRecyclerView = 2131363170;

  public static final int problemRecyclerView = 2131363172;

  public static final int progress_bar = 2131363175;

  public static final int protocol = 2131363178;

  public static final int recyclerView = 2131363212;

  public static final int refreshLayoutView = 2131363213;

  public static final int relative_root = 2131363214;

  /**
   * tab_content, tab_item_indicator, tab_item_text, tab_top_layout and tabhost run consecutively
   * from 2131363302 to 2131363306.
   */
  public static final int tab_content = 2131363302;

  public static final int tab_item_indicator = 2131363303;

  public static final int tab_item_text = 2131363304;

  public static final int tab_top_layout = 2131363305;

  public static final int tabhost = 2131363306;

  /**
   * The three title*View ids are 2131363343, 2131363345 and 2131363346; they are not one apart
   * throughout.
   */
  public static final int titleCenterView = 2131363343;

  public static final int titleLeftView = 2131363345;

  public static final int titleRightView = 2131363346;

  public static final int toolbarLayout = 2131363350;

  public static final int tv_alert_cont = 2131363391;

  public static final int tv_app_name = 2131363394;

  public static final int tv_best_tag = 2131363397;

  public static final int tv_desc = 2131363398;

  public static final int tv_info = 2131363407;

  public static final int tv_submit = 2131363421;

  /** 标题 */
  public static final int tv_title = 2131363423;

  public static final int tv_version = 2131363426;

  /**
   * viewPager comes before view_img for the same reason as layoutAtNativeAd: "P" sorts before "_".
   */
  public static final int viewPager = 2131363443;

  public static final int view_img = 2131363444;
}
