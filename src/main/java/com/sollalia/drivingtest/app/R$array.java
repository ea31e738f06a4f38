/*
 * Holds four consecutive int ids for array resources, one for each share_*_arrs name. Each is a
 * compile-time constant.
 */
package com.sollalia.drivingtest.app;

public final class R$array {
  public static final int share_classname_arrs = 2130903040;

  public static final int share_icon_arrs = 2130903041;

  public static final int share_name_arrs = 2130903042;

  public static final int share_packname_arrs = 2130903043;
}
