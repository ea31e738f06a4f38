/*
 * Holds int ids for custom view attributes. The same values appear again, in the same order,
 * inside R$styleable.HeaderLayout and R$styleable.RatingStar. A value changed here must be changed
 * there as well, or attribute lookups will no longer match.
 */
package com.sollalia.drivingtest.app;

public final class R$attr {
  public static final int center_text = 2130968738;

  public static final int center_textcolor = 2130968739;

  public static final int head_back = 2130969012;

  public static final int left_image = 2130969265;

  public static final int right_image = 2130969863;

  public static final int right_text = 2130969864;

  public static final int right_textcolor = 2130969865;

  public static final int show_line = 2130969902;

  public static final int starFocus = 2130969925;

  public static final int starNormal = 2130969926;

  /** 星星总数 */
  public static final int starNumber = 2130969927;
}
