/*
 * Maps each animation name to an int resource id. The ids run one after another, so each
 * enter/exit or in/out pair sits one apart, as with dialog_enter 2130772011 and dialog_exit
 * 2130772012.
 */
package com.sollalia.drivingtest.app;

public final class R$anim {
  /** 进入 */
  public static final int dialog_enter = 2130772011;

  public static final int dialog_exit = 2130772012;

  public static final int photo_dialog_in_anim = 2130772040;

  public static final int photo_dialog_out_anim = 2130772041;

  public static final int push_left_in = 2130772042;

  public static final int push_left_out = 2130772043;

  public static final int push_right_in = 2130772044;

  public static final int push_right_out = 2130772045;

  public static final int scale_anim = 2130772046;
}
