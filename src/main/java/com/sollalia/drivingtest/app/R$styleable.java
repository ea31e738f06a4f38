/*
 * Pairs attribute arrays with index constants. Each index is a position in the array named by its
 * prefix, and the array entries are the R$attr ids in that same order.
 */
package com.sollalia.drivingtest.app;

public final class R$styleable {
  public static final int HeaderLayout_center_text = 0;

  public static final int HeaderLayout_center_textcolor = 1;

  public static final int HeaderLayout_head_back = 2;

  public static final int HeaderLayout_left_image = 3;

  public static final int HeaderLayout_right_image = 4;

  public static final int HeaderLayout_right_text = 5;

  public static final int HeaderLayout_right_textcolor = 6;

  public static final int HeaderLayout_show_line = 7;

  /**
   * Entries must stay in the order of the index constants. For example, index 7
   * (HeaderLayout_show_line) reads 2130969902, the same value as R$attr.show_line.
   */
  public static final int[] HeaderLayout = { 
    2130968738, 2130968739, 2130969012, 2130969265, 2130969863, 2130969864, 
    2130969865, 2130969902
  };

  public static final int RatingStar_starFocus = 0;

  public static final int RatingStar_starNormal = 1;

  public static final int RatingStar_starNumber = 2;

  /**
   * RatingStar_starNumber is index 2, which reads 2130969927, the same value as R$attr.starNumber.
   */
  public static final int[] RatingStar = { 
    2130969925, 2130969926, 2130969927
  };
}
