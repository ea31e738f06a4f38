/*
 * Holds int ids for color resources. Each id is a key that code resolves through the app's
 * resources, not a color value itself. Ids rise in name order: black (2131099705) comes before
 * colorPrimary (2131099739), and white (2131100085) is last.
 */
package com.sollalia.drivingtest.app;

public final class R$color {
  public static final int app_bg = 2131099698;

  /** 黑色 */
  public static final int black = 2131099705;

  /**
   * colorPrimary (2131099739) and color_primary (2131099745) are two separate ids, so code that
   * uses one is not affected by changes to the other.
   */
  public static final int colorPrimary = 2131099739;

  public static final int color_333 = 2131099741;

  public static final int color_666 = 2131099742;

  public static final int color_999 = 2131099743;

  public static final int color_accent = 2131099744;

  public static final int color_primary = 2131099745;

  public static final int color_primary_dark = 2131099746;

  public static final int purple_200 = 2131099932;

  public static final int purple_500 = 2131099933;

  public static final int purple_700 = 2131099934;

  public static final int setting_item_bg_color = 2131099985;

  public static final int setting_item_desc_color = 2131099986;

  public static final int setting_item_line_color = 2131099987;

  public static final int setting_item_title_color = 2131099988;

  public static final int tab_text_color = 2131099995;

  public static final int teal_200 = 2131099996;

  public static final int teal_700 = 2131099997;

  /** 文本背景 */
  public static final int text_bg = 2131100001;

  /** 透明 */
  public static final int translucent = 2131100009;

  /** 白色 */
  public static final int white = 2131100085;
}
