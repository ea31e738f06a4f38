/*
 * Holds int ids for drawable resources, each a compile-time constant that code resolves through
 * the app's resources. Ids rise in name order, from alipay to wepay, with wide spacing between
 * some neighbours. Numbered sets and each _n/_s pair use consecutive ids, which keeps related
 * images next to each other in the list.
 */
package com.sollalia.drivingtest.app;

public final class R$drawable {
  /**
   * alipay has the lowest id here (2131230807) and wepay the highest (2131231636).
   */
  public static final int alipay = 2131230807;

  /**
   * car_type_ic_1 to car_type_ic_4 hold consecutive ids, 2131231039 to 2131231042. Nothing here
   * groups them into an array, so a caller that picks one by index needs its own mapping.
   */
  public static final int car_type_ic_1 = 2131231039;

  public static final int car_type_ic_2 = 2131231040;

  public static final int car_type_ic_3 = 2131231041;

  public static final int car_type_ic_4 = 2131231042;

  /**
   * details_top_bg_n and details_top_bg_s are one apart (2131231052, 2131231053), as is every
   * _n/_s pair here. Swapping the two constants swaps the two images wherever they are used.
   */
  public static final int details_top_bg_n = 2131231052;

  public static final int details_top_bg_s = 2131231053;

  public static final int details_top_ic = 2131231054;

  public static final int dialog_close_ic = 2131231055;

  public static final int dialog_examination_bt_bg_n = 2131231056;

  public static final int dialog_examination_bt_bg_s = 2131231057;

  public static final int dialog_vip_ad_bg = 2131231058;

  public static final int dialog_vip_bnt_bg_ad = 2131231059;

  public static final int dialog_vip_bnt_bg_vip = 2131231060;

  public static final int examination_correct_count_ic = 2131231061;

  public static final int examination_error_count_ic = 2131231062;

  public static final int examination_select_n = 2131231063;

  public static final int examination_select_s = 2131231064;

  /**
   * get_the_license_1 to get_the_license_4 run consecutively from 2131231067 to 2131231070.
   */
  public static final int get_the_license_1 = 2131231067;

  public static final int get_the_license_2 = 2131231068;

  public static final int get_the_license_3 = 2131231069;

  public static final int get_the_license_4 = 2131231070;

  /** 练习 */
  public static final int home_page_practice_ic = 2131231071;

  /** 首页-服务 */
  public static final int home_page_service_ic_1 = 2131231072;

  public static final int home_page_service_ic_2 = 2131231073;

  public static final int home_page_service_ic_3 = 2131231074;

  public static final int home_page_service_ic_4 = 2131231075;

  public static final int home_page_service_ic_5 = 2131231076;

  /**
   * The three ic_ad_video_ ids run consecutively: close, icon, then logo.
   */
  public static final int ic_ad_video_close = 2131231077;

  public static final int ic_ad_video_icon = 2131231078;

  public static final int ic_ad_video_logo = 2131231079;

  public static final int ic_close = 2131231083;

  public static final int ic_comment_star = 2131231084;

  public static final int ic_empty_bg_1 = 2131231085;

  public static final int ic_empty_bg_2 = 2131231086;

  public static final int ic_error = 2131231087;

  public static final int ic_exam = 2131231088;

  public static final int ic_launcher = 2131231091;

  public static final int ic_launcher_background = 2131231092;

  public static final int ic_left_line_back = 2131231094;

  public static final int ic_left_line_white = 2131231095;

  /** 箭头 */
  public static final int ic_mine_menu_arrow = 2131231099;

  public static final int ic_mine_right_arrow = 2131231100;

  public static final int ic_order_partice = 2131231105;

  public static final int ic_right = 2131231107;

  public static final int ic_text_title = 2131231109;

  /** 我的-用户 */
  public static final int ic_user_def = 2131231110;

  public static final int ic_vip = 2131231111;

  public static final int ic_white_bg = 2131231113;

  /** 箭头 */
  public static final int icon_left_gray_arrow = 2131231114;

  /** VIP状态 */
  public static final int icon_vip_status = 2131231115;

  public static final int img_home_top_bg = 2131231116;

  /** 我的-顶部背景 */
  public static final int img_mine_top_bg = 2131231117;

  public static final int img_vip_bg = 2131231118;

  public static final int item_examination_star_n = 2131231119;

  public static final int item_examination_star_s = 2131231120;

  public static final int item_examination_title_ic_1 = 2131231121;

  public static final int item_examination_title_ic_2 = 2131231122;

  public static final int item_examination_title_ic_3 = 2131231123;

  public static final int item_record_n = 2131231124;

  public static final int item_record_s = 2131231125;

  public static final int pay_selected = 2131231406;

  public static final int pay_unselect = 2131231407;

  public static final int progress_style = 2131231408;

  public static final int shape_best_tag_bg = 2131231444;

  public static final int shape_license_content_bg = 2131231447;

  /** 模拟考试背景 */
  public static final int shape_simulate_exam_bg = 2131231449;

  public static final int shape_tab_background = 2131231450;

  /** 普通 */
  public static final int shape_tab_bg_nor = 2131231451;

  /** 选中 */
  public static final int shape_tab_bg_sel = 2131231452;

  public static final int shape_tab_item_indicator = 2131231453;

  /** 报名 */
  public static final int sign_up_ic_1 = 2131231454;

  public static final int sign_up_ic_2 = 2131231455;

  public static final int sign_up_ic_3 = 2131231456;

  public static final int sign_up_ic_4 = 2131231457;

  public static final int sign_up_ic_5 = 2131231458;

  public static final int stopwatch_start_ic = 2131231459;

  public static final int tab_background = 2131231460;

  /** 首页 */
  public static final int tab_home_page_n = 2131231461;

  public static final int tab_home_page_s = 2131231462;

  public static final int tab_home_type_indicator_bg = 2131231463;

  /** 拿驾照 */
  public static final int tab_license_n = 2131231464;

  public static final int tab_license_s = 2131231465;

  /** 我的 */
  public static final int tab_mine_n = 2131231466;

  public static final int tab_mine_s = 2131231467;

  /** 报名 */
  public static final int tab_sign_up_n = 2131231468;

  public static final int tab_sign_up_s = 2131231469;

  /**
   * vip_all_ic starts at 2131231632, well above tab_sign_up_s at 2131231469. The order still
   * follows the names.
   */
  public static final int vip_all_ic = 2131231632;

  public static final int vip_ic = 2131231633;

  /** vip */
  public static final int vip_top_bg = 2131231634;

  public static final int vip_top_ic = 2131231635;

  public static final int wepay = 2131231636;
}
