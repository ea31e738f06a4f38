/*
 * Holds four style and theme ids in character order, so both names starting with uppercase come
 * before activityAnimation.
 */
package com.sollalia.drivingtest.app;

public final class R$style {
  public static final int QMUITopBar = 2131886433;

  public static final int Theme_AppTheme = 2131886601;

  public static final int activityAnimation = 2131886915;

  public static final int subjectCustomTabText = 2131886942;
}
