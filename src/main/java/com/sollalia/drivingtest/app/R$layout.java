/*
 * Holds int ids for layout resources: activities, dialogs, fragments, list items, a settings row
 * and a tab item. Code hands these ids to layout inflation. Each is a compile-time constant, and
 * ids rise in name order with uneven spacing.
 */
package com.sollalia.drivingtest.app;

public final class R$layout {
  public static final int activity_base_list_with_header = 2131558428;

  public static final int activity_main = 2131558429;

  public static final int activity_splash = 2131558430;

  public static final int common_header_layout = 2131558565;

  public static final int dialog_exmination_layout = 2131558583;

  public static final int dialog_look_video_ad = 2131558585;

  public static final int dialog_protection_law = 2131558588;

  public static final int dialog_vip_ad_layout = 2131558591;

  /**
   * empty_layout_1 and empty_layout_2 are consecutive (2131558592, 2131558593) and are separate
   * ids from layout_subject_empty.
   */
  public static final int empty_layout_1 = 2131558592;

  public static final int empty_layout_2 = 2131558593;

  public static final int fragment_examination_details_list = 2131558596;

  public static final int fragment_examination_listview = 2131558597;

  public static final int fragment_get_license = 2131558599;

  public static final int fragment_home = 2131558600;

  public static final int fragment_license_content = 2131558601;

  public static final int fragment_look_pdf = 2131558602;

  /** 我的 */
  public static final int fragment_mine = 2131558603;

  public static final int fragment_register = 2131558604;

  public static final int fragment_register_content = 2131558605;

  public static final int fragment_select_cartype = 2131558606;

  /** 模拟考试 */
  public static final int fragment_simulate_exam = 2131558607;

  public static final int fragment_subject = 2131558608;

  public static final int fragment_vip = 2131558609;

  public static final int item_comment = 2131558611;

  public static final int item_examination = 2131558612;

  public static final int item_examination_index = 2131558613;

  public static final int item_examination_records = 2131558614;

  public static final int item_good = 2131558615;

  public static final int item_problem = 2131558616;

  /**
   * layout_item_setting (2131558793) is far above item_problem (2131558616), yet the order still
   * follows the names.
   */
  public static final int layout_item_setting = 2131558793;

  public static final int layout_subject_empty = 2131558794;

  public static final int tab_item = 2131558864;
}
