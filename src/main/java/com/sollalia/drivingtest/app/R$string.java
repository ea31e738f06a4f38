/*
 * Holds six string resource ids, four of them for tab labels. Each is resolved to text through the
 * app's resources and holds no text itself.
 */
package com.sollalia.drivingtest.app;

public final class R$string {
  public static final int app_name = 2131820741;

  public static final int fixed_list_with_header_behavior = 2131820759;

  public static final int tab_get_the_license = 2131820885;

  public static final int tab_home_mine = 2131820886;

  public static final int tab_home_page = 2131820887;

  public static final int tab_sign_up = 2131820888;
}
