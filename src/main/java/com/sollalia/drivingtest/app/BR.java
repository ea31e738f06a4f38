package com.sollalia.drivingtest.app;

/**
 * Binding variable ids (the Android build generates this class); the values are the table in
 * DataBinderMapperImpl.InnerBrLookup.
 */
public class BR {
  /**
   * Ids follow name order from 1. Adding a variable shifts the ids after it, and 0 (_all) stands
   * for every variable.
   */
  public static final int _all = 0;

  public static final int count = 1;

  public static final int countDown = 2;

  public static final int descColor = 3;

  public static final int detail = 4;

  public static final int goneImage = 5;

  public static final int goneRight = 6;

  public static final int icon = 7;

  public static final int isGone = 8;

  public static final int isShow = 9;

  public static final int lineColor = 10;

  public static final int loadMoreState = 11;

  public static final int mViewModel = 12;

  public static final int notAnswered = 13;

  public static final int numberOfQuestions = 14;

  public static final int onClickCancelListener = 15;

  public static final int onClickCloseListener = 16;

  public static final int onClickLookAdListener = 17;

  public static final int onClickOpenVipListener = 18;

  public static final int onItemClickListener = 19;

  public static final int page = 20;

  public static final int score = 21;

  public static final int title = 22;

  public static final int titleColor = 23;

  public static final int viewModel = 24;

}
