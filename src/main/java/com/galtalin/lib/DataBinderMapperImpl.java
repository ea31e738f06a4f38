package com.galtalin.lib;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalin.lib.databinding.ActivityWechatLoginBindingImpl;
import com.galtalin.lib.databinding.AhzxDialogCommonConfirmBindingImpl;
import com.galtalin.lib.databinding.AhzxDialogLoadingBindingImpl;
import com.galtalin.lib.databinding.AhzxDialogResponseExceptionBindingImpl;
import com.galtalin.lib.databinding.DialogClockUserBindingImpl;
import com.galtalin.lib.databinding.DialogSelectQuestionTypeBindingImpl;
import com.galtalin.lib.databinding.FragmentAccountSettingBindingImpl;
import com.galtalin.lib.databinding.FragmentFeedbackBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the lib module's binding layouts to their binding classes; unknown layouts fall through to
 * the mappers of collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get answers 0 for a missing key, and 0 here
   * means "not a layout of this module".
   */
  private static final int LAYOUT_AHZXDIALOGRESPONSEEXCEPTION = 1;

  private static final int LAYOUT_ACTIVITYWECHATLOGIN = 2;

  private static final int LAYOUT_DIALOGCLOCKUSER = 3;

  private static final int LAYOUT_AHZXDIALOGLOADING = 4;

  private static final int LAYOUT_AHZXDIALOGCOMMONCONFIRM = 5;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTING = 6;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 7;

  private static final int LAYOUT_DIALOGSELECTQUESTIONTYPE = 8;

  /**
   * Capacity 8 for the eight layouts; each layout needs one entry here and one in TAGS.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  private static final HashMap<String, Integer> TAGS = new HashMap<String, Integer>(8);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ahzx_dialog_response_exception, LAYOUT_AHZXDIALOGRESPONSEEXCEPTION);
    // TAGS maps a root's tag back to its layout id for getLayoutId; the "_0" suffix matches the
    // tag checked in getDataBinder.
    TAGS.put("layout/ahzx_dialog_response_exception_0", R.layout.ahzx_dialog_response_exception);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_login, LAYOUT_ACTIVITYWECHATLOGIN);
    TAGS.put("layout/activity_wechat_login_0", R.layout.activity_wechat_login);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clock_user, LAYOUT_DIALOGCLOCKUSER);
    TAGS.put("layout/dialog_clock_user_0", R.layout.dialog_clock_user);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ahzx_dialog_loading, LAYOUT_AHZXDIALOGLOADING);
    TAGS.put("layout/ahzx_dialog_loading_0", R.layout.ahzx_dialog_loading);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ahzx_dialog_common_confirm, LAYOUT_AHZXDIALOGCOMMONCONFIRM);
    TAGS.put("layout/ahzx_dialog_common_confirm_0", R.layout.ahzx_dialog_common_confirm);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_setting, LAYOUT_FRAGMENTACCOUNTSETTING);
    TAGS.put("layout/fragment_account_setting_0", R.layout.fragment_account_setting);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    TAGS.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_question_type, LAYOUT_DIALOGSELECTQUESTIONTYPE);
    TAGS.put("layout/dialog_select_question_type_0", R.layout.dialog_select_question_type);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Null lets the data binding library ask the mappers from collectDependencies for this layout.
    if (localizedLayoutId == 0) {
      return null;
    }
    Object tag = view.getTag();
    // A root inflated through data binding carries its layout tag; one without a tag cannot be
    // bound and fails here.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    switch (localizedLayoutId) {
      case LAYOUT_AHZXDIALOGRESPONSEEXCEPTION:
        // The layout id matched but the tag differs, so the view was not made from this layout's
        // bound version; that throws below.
        if ("layout/ahzx_dialog_response_exception_0".equals(tag)) {
          return new AhzxDialogResponseExceptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ahzx_dialog_response_exception is invalid. Received: " + tag);
      case LAYOUT_ACTIVITYWECHATLOGIN:
        if ("layout/activity_wechat_login_0".equals(tag)) {
          return new ActivityWechatLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wechat_login is invalid. Received: " + tag);
      case LAYOUT_DIALOGCLOCKUSER:
        if ("layout/dialog_clock_user_0".equals(tag)) {
          return new DialogClockUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_clock_user is invalid. Received: " + tag);
      case LAYOUT_AHZXDIALOGLOADING:
        if ("layout/ahzx_dialog_loading_0".equals(tag)) {
          return new AhzxDialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ahzx_dialog_loading is invalid. Received: " + tag);
      case LAYOUT_AHZXDIALOGCOMMONCONFIRM:
        if ("layout/ahzx_dialog_common_confirm_0".equals(tag)) {
          return new AhzxDialogCommonConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ahzx_dialog_common_confirm is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTACCOUNTSETTING:
        if ("layout/fragment_account_setting_0".equals(tag)) {
          return new FragmentAccountSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_setting is invalid. Received: " + tag);
      case LAYOUT_FRAGMENTFEEDBACK:
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      case LAYOUT_DIALOGSELECTQUESTIONTYPE:
        if ("layout/dialog_select_question_type_0".equals(tag)) {
          return new DialogSelectQuestionTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_question_type is invalid. Received: " + tag);
    }
    // Reached only for an internal id without a case; every id put in the lookup above has one.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here has several roots, so no binding is made from a view array.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same "not found" value as the lookup above.
    Integer id = tag == null ? null : TAGS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No variable ids of this module are turned into names; null is returned for every id.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base module's mapper handles the layouts this one returns null for.
    result.add(new com.galtalin.base.DataBinderMapperImpl());
    return result;
  }
}
