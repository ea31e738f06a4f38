/*
 * Maps this app module's data binding layouts to their binding classes and back. A layout resource
 * id is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then
 * switches on that local id, checks the root view's tag string and builds the matching binding.
 * getLayoutId runs the other way, from tag string to resource id through InnerLayoutIdLookup, and
 * convertBrIdToString names bindable property ids through InnerBrLookup. Layouts from other
 * modules get null or 0 here, and collectDependencies supplies eight further mappers for them.
 */
package com.sollalia.drivingtest.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalia.drivingtest.app.databinding.ActivityBaseListWithHeaderBindingImpl;
import com.sollalia.drivingtest.app.databinding.ActivityMainBindingImpl;
import com.sollalia.drivingtest.app.databinding.DialogExminationLayoutBindingImpl;
import com.sollalia.drivingtest.app.databinding.DialogLookVideoAdBindingImpl;
import com.sollalia.drivingtest.app.databinding.DialogProtectionLawBindingImpl;
import com.sollalia.drivingtest.app.databinding.DialogVipAdLayoutBindingImpl;
import com.sollalia.drivingtest.app.databinding.EmptyLayout1BindingImpl;
import com.sollalia.drivingtest.app.databinding.EmptyLayout2BindingImpl;
import com.sollalia.drivingtest.app.databinding.FragmentExamRecordsListBindingImpl;
import com.sollalia.drivingtest.app.databinding.FragmentExaminationDetailsListBindingImpl;
import com.sollalia.drivingtest.app.databinding.FragmentExaminationListviewBindingImpl;
import com.sollalia.drivingtest.app.databinding.FragmentGetLicenseBindingImpl;
import com.sollalia.drivingtest.app.databinding.FragmentHomeBindingImpl;
import com.sollalia.drivingtest.app.databinding.FragmentLicenseContentBindingImpl;
import com.sollalia.drivingtest.app.databinding.FragmentLookPdfBindingImpl;
import com.sollalia.drivingtest.app.databinding.FragmentMineBindingImpl;
import com.sollalia.drivingtest.app.databinding.FragmentRegisterBindingImpl;
import com.sollalia.drivingtest.app.databinding.FragmentRegisterContentBindingImpl;
import com.sollalia.drivingtest.app.databinding.FragmentSelectCartypeBindingImpl;
import com.sollalia.drivingtest.app.databinding.FragmentSimulateExamBindingImpl;
import com.sollalia.drivingtest.app.databinding.FragmentSubjectBindingImpl;
import com.sollalia.drivingtest.app.databinding.FragmentVipBindingImpl;
import com.sollalia.drivingtest.app.databinding.ItemCommentBindingImpl;
import com.sollalia.drivingtest.app.databinding.ItemExaminationBindingImpl;
import com.sollalia.drivingtest.app.databinding.ItemExaminationIndexBindingImpl;
import com.sollalia.drivingtest.app.databinding.ItemExaminationRecordsBindingImpl;
import com.sollalia.drivingtest.app.databinding.ItemGoodBindingImpl;
import com.sollalia.drivingtest.app.databinding.ItemProblemBindingImpl;
import com.sollalia.drivingtest.app.databinding.LayoutItemSettingBindingImpl;
import com.sollalia.drivingtest.app.databinding.LayoutSubjectEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no fields of their own; every answer comes from the static tables, so separate
 * instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * takes 0 to mean "not a layout of this module". A new layout needs the next free number, here
   * 31.
   */
  private static final int LAYOUT_ACTIVITYBASELISTWITHHEADER = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_DIALOGEXMINATIONLAYOUT = 3;

  private static final int LAYOUT_DIALOGLOOKVIDEOAD = 4;

  private static final int LAYOUT_DIALOGPROTECTIONLAW = 5;

  private static final int LAYOUT_DIALOGVIPADLAYOUT = 6;

  private static final int LAYOUT_EMPTYLAYOUT1 = 7;

  private static final int LAYOUT_EMPTYLAYOUT2 = 8;

  private static final int LAYOUT_FRAGMENTEXAMINATIONDETAILSLIST = 9;

  private static final int LAYOUT_FRAGMENTEXAMINATIONLISTVIEW = 10;

  private static final int LAYOUT_FRAGMENTGETLICENSE = 11;

  private static final int LAYOUT_FRAGMENTHOME = 12;

  private static final int LAYOUT_FRAGMENTLICENSECONTENT = 13;

  private static final int LAYOUT_FRAGMENTLOOKPDF = 14;

  private static final int LAYOUT_FRAGMENTMINE = 15;

  private static final int LAYOUT_FRAGMENTREGISTER = 16;

  private static final int LAYOUT_FRAGMENTREGISTERCONTENT = 17;

  private static final int LAYOUT_FRAGMENTSELECTCARTYPE = 18;

  private static final int LAYOUT_FRAGMENTSIMULATEEXAM = 19;

  private static final int LAYOUT_FRAGMENTSUBJECT = 20;

  private static final int LAYOUT_FRAGMENTVIP = 21;

  private static final int LAYOUT_ITEMCOMMENT = 22;

  private static final int LAYOUT_ITEMEXAMINATION = 23;

  private static final int LAYOUT_ITEMEXAMINATIONINDEX = 24;

  private static final int LAYOUT_ITEMEXAMINATIONRECORDS = 25;

  private static final int LAYOUT_ITEMGOOD = 26;

  private static final int LAYOUT_ITEMPROBLEM = 27;

  private static final int LAYOUT_LAYOUTITEMSETTING = 28;

  private static final int LAYOUT_LAYOUTSUBJECTEMPTY = 29;

  /**
   * The per-layout constants serve only as switch labels. Their values must be unique positive
   * ints, and their order need not follow the layout names.
   */
  private static final int LAYOUT_FRAGMENTEXAMRECORDSLIST = 30;

  /**
   * The capacity of 30 is the number of entries put below. Raising it when layouts are added
   * avoids a resize, but is not required for the map to be correct.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(30);

  static {
    // Keys are the R.layout resource ids and values are the local ids above. A layout added to
    // this module needs three matching edits: a put here, a case in getDataBinder with its tag
    // string, and a put in InnerLayoutIdLookup. Missing one makes the layout resolve in only one
    // direction or not at all.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base_list_with_header, LAYOUT_ACTIVITYBASELISTWITHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exmination_layout, LAYOUT_DIALOGEXMINATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_look_video_ad, LAYOUT_DIALOGLOOKVIDEOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_protection_law, LAYOUT_DIALOGPROTECTIONLAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vip_ad_layout, LAYOUT_DIALOGVIPADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_layout_1, LAYOUT_EMPTYLAYOUT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_layout_2, LAYOUT_EMPTYLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_examination_details_list, LAYOUT_FRAGMENTEXAMINATIONDETAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_examination_listview, LAYOUT_FRAGMENTEXAMINATIONLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_license, LAYOUT_FRAGMENTGETLICENSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_license_content, LAYOUT_FRAGMENTLICENSECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_look_pdf, LAYOUT_FRAGMENTLOOKPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register_content, LAYOUT_FRAGMENTREGISTERCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_cartype, LAYOUT_FRAGMENTSELECTCARTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simulate_exam, LAYOUT_FRAGMENTSIMULATEEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject, LAYOUT_FRAGMENTSUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment, LAYOUT_ITEMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_examination, LAYOUT_ITEMEXAMINATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_examination_index, LAYOUT_ITEMEXAMINATIONINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_examination_records, LAYOUT_ITEMEXAMINATIONRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_problem, LAYOUT_ITEMPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_setting, LAYOUT_LAYOUTITEMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_subject_empty, LAYOUT_LAYOUTSUBJECTEMPTY);
    // The last entry pairs fragment_exam_records_list with 30, out of name order; only distinct
    // local ids matter, since the map is keyed by resource id and the switch by value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam_records_list, LAYOUT_FRAGMENTEXAMRECORDSLIST);
  }

  /**
   * Builds the binding for a single-root layout. The resource id is narrowed to a local id, and
   * the view's tag is checked against the string expected for that layout. A new binding for the
   * given view and component is then returned, so each call creates a fresh object.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a resource id not in the table, which is how a layout from
    // another module falls through to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong to this module, so views of other
      // modules' layouts are never inspected.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails with RuntimeException rather than returning
      // null, which this method reserves for layouts it does not know.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All thirty local ids from 1 to 30 have a case, and each case either returns or throws, so
      // the switch never falls out for a positive id. Example: R.layout.item_good maps to 26; a
      // tag of "layout/item_good_0" gives an ItemGoodBindingImpl, while "layout/item_good_1"
      // throws IllegalArgumentException naming item_good and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASELISTWITHHEADER: {
          // The literal is compared with equals, so a tag that is not a String, or that differs in
          // any character, goes to the throw below. The literal must also match the key used for
          // this layout in InnerLayoutIdLookup.
          if ("layout/activity_base_list_with_header_0".equals(tag)) {
            return new ActivityBaseListWithHeaderBindingImpl(component, view);
          }
          // The message embeds the tag through string concatenation, so a tag that is not a String
          // shows its toString value.
          throw new IllegalArgumentException("The tag for activity_base_list_with_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXMINATIONLAYOUT: {
          if ("layout/dialog_exmination_layout_0".equals(tag)) {
            return new DialogExminationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exmination_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOOKVIDEOAD: {
          if ("layout/dialog_look_video_ad_0".equals(tag)) {
            return new DialogLookVideoAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_look_video_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROTECTIONLAW: {
          if ("layout/dialog_protection_law_0".equals(tag)) {
            return new DialogProtectionLawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_protection_law is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPADLAYOUT: {
          if ("layout/dialog_vip_ad_layout_0".equals(tag)) {
            return new DialogVipAdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_ad_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLAYOUT1: {
          if ("layout/empty_layout_1_0".equals(tag)) {
            return new EmptyLayout1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_layout_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLAYOUT2: {
          if ("layout/empty_layout_2_0".equals(tag)) {
            return new EmptyLayout2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_layout_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXAMINATIONDETAILSLIST: {
          if ("layout/fragment_examination_details_list_0".equals(tag)) {
            return new FragmentExaminationDetailsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_examination_details_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXAMINATIONLISTVIEW: {
          if ("layout/fragment_examination_listview_0".equals(tag)) {
            return new FragmentExaminationListviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_examination_listview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGETLICENSE: {
          if ("layout/fragment_get_license_0".equals(tag)) {
            return new FragmentGetLicenseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_license is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLICENSECONTENT: {
          if ("layout/fragment_license_content_0".equals(tag)) {
            return new FragmentLicenseContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_license_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKPDF: {
          if ("layout/fragment_look_pdf_0".equals(tag)) {
            return new FragmentLookPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_look_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERCONTENT: {
          if ("layout/fragment_register_content_0".equals(tag)) {
            return new FragmentRegisterContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_content is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTCARTYPE: {
          if ("layout/fragment_select_cartype_0".equals(tag)) {
            return new FragmentSelectCartypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_cartype is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMULATEEXAM: {
          if ("layout/fragment_simulate_exam_0".equals(tag)) {
            return new FragmentSimulateExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simulate_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBJECT: {
          if ("layout/fragment_subject_0".equals(tag)) {
            return new FragmentSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENT: {
          if ("layout/item_comment_0".equals(tag)) {
            return new ItemCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAMINATION: {
          if ("layout/item_examination_0".equals(tag)) {
            return new ItemExaminationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_examination is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAMINATIONINDEX: {
          if ("layout/item_examination_index_0".equals(tag)) {
            return new ItemExaminationIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_examination_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAMINATIONRECORDS: {
          if ("layout/item_examination_records_0".equals(tag)) {
            return new ItemExaminationRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_examination_records is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROBLEM: {
          if ("layout/item_problem_0".equals(tag)) {
            return new ItemProblemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_problem is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTITEMSETTING: {
          if ("layout/layout_item_setting_0".equals(tag)) {
            return new LayoutItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_item_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSUBJECTEMPTY: {
          if ("layout/layout_subject_empty_0".equals(tag)) {
            return new LayoutSubjectEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_subject_empty is invalid. Received: " + tag);
        }
        // This case sits last although its layout sorts among the fragments by name, which does
        // not matter for a switch on constant values.
        case  LAYOUT_FRAGMENTEXAMRECORDSLIST: {
          if ("layout/fragment_exam_records_list_0".equals(tag)) {
            return new FragmentExamRecordsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exam_records_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for a resource id this module does not
    // register.
    return null;
  }

  /**
   * Overload for a layout inflated into several root views. It never builds a binding. For an
   * unknown layout it returns null, and for a known one it only requires that the first view
   * carries a tag before also returning null, as this method has no per-layout cases.
   */
  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, whether the layout is known or not.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its R.layout resource id, using the same strings
   * getDataBinder compares against. Example: "layout/fragment_vip_0" returns
   * R.layout.fragment_vip, while "layout/fragment_vip_1" or a tag from another module returns 0.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched. Any unknown tag also gives 0, so
    // callers cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer from the map is unboxed only when present, which keeps a missing key from
    // throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a bindable property id from InnerBrLookup. Ids 0 to 24 are known, and any other id,
   * including a negative one, yields null from SparseArray.get. Example: 12 gives "mViewModel" and
   * 24 gives "viewModel".
   */
  @Override
  public final String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the data binding mappers of eight other modules for the data binding runtime to
   * consult alongside this one, covering layouts and property ids this class answers with null or
   * 0. A new list with new mapper instances is built on every call.
   */
  @Override
  public final List<DataBinderMapper> collectDependencies() {
    // The capacity of 8 equals the number of adds below; adding a module needs only another add,
    // since the list grows as needed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The first entry is the androidx data binding library's own base-adapters mapper; the rest
    // come from library modules of this app.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ahfyb.qqlogin.DataBinderMapperImpl());
    result.add(new com.galtalin.advertising.DataBinderMapperImpl());
    result.add(new com.galtalin.base.DataBinderMapperImpl());
    result.add(new com.galtalin.lib.DataBinderMapperImpl());
    result.add(new com.galtalin.permission.DataBinderMapperImpl());
    result.add(new com.galtalin.topon.DataBinderMapperImpl());
    result.add(new com.galtalin.wechatloginpay.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a static nested class, so this table is built on first use of InnerBrLookup,
   * separately from the outer class's static block; within this class only convertBrIdToString
   * reads it.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 25 matches the entries put below, which are the consecutive ids 0 to 24.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Id 0 is the reserved _all entry, the id data binding uses to signal that every property of
      // an observable changed.
      sKeys.put(0, "_all");
      sKeys.put(1, "count");
      sKeys.put(2, "countDown");
      sKeys.put(3, "descColor");
      sKeys.put(4, "detail");
      sKeys.put(5, "goneImage");
      sKeys.put(6, "goneRight");
      sKeys.put(7, "icon");
      sKeys.put(8, "isGone");
      sKeys.put(9, "isShow");
      sKeys.put(10, "lineColor");
      sKeys.put(11, "loadMoreState");
      sKeys.put(12, "mViewModel");
      sKeys.put(13, "notAnswered");
      sKeys.put(14, "numberOfQuestions");
      sKeys.put(15, "onClickCancelListener");
      sKeys.put(16, "onClickCloseListener");
      sKeys.put(17, "onClickLookAdListener");
      sKeys.put(18, "onClickOpenVipListener");
      sKeys.put(19, "onItemClickListener");
      sKeys.put(20, "page");
      sKeys.put(21, "score");
      sKeys.put(22, "title");
      sKeys.put(23, "titleColor");
      sKeys.put(24, "viewModel");
    }
  }

  /**
   * Like InnerBrLookup, this table is built on first use of its nested class, here when
   * getLayoutId runs. Its keys repeat the tag literals in getDataBinder's switch, and its values
   * repeat the keys of INTERNAL_LAYOUT_ID_LOOKUP, so all three must list the same thirty layouts.
   */
  public static final class InnerLayoutIdLookup {
    /**
     * The initial capacity of 30 matches the number of layouts. With the default load factor the
     * map may still resize once before all 30 entries are in, which affects speed only.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      // A put with a key already present would replace the earlier value, so each tag string must
      // appear once. Each value is the resource id of the layout that the tag names.
      sKeys.put("layout/activity_base_list_with_header_0", R.layout.activity_base_list_with_header);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/dialog_exmination_layout_0", R.layout.dialog_exmination_layout);
      sKeys.put("layout/dialog_look_video_ad_0", R.layout.dialog_look_video_ad);
      sKeys.put("layout/dialog_protection_law_0", R.layout.dialog_protection_law);
      sKeys.put("layout/dialog_vip_ad_layout_0", R.layout.dialog_vip_ad_layout);
      sKeys.put("layout/empty_layout_1_0", R.layout.empty_layout_1);
      sKeys.put("layout/empty_layout_2_0", R.layout.empty_layout_2);
      sKeys.put("layout/fragment_examination_details_list_0", R.layout.fragment_examination_details_list);
      sKeys.put("layout/fragment_examination_listview_0", R.layout.fragment_examination_listview);
      sKeys.put("layout/fragment_get_license_0", R.layout.fragment_get_license);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_license_content_0", R.layout.fragment_license_content);
      sKeys.put("layout/fragment_look_pdf_0", R.layout.fragment_look_pdf);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_register_content_0", R.layout.fragment_register_content);
      sKeys.put("layout/fragment_select_cartype_0", R.layout.fragment_select_cartype);
      sKeys.put("layout/fragment_simulate_exam_0", R.layout.fragment_simulate_exam);
      sKeys.put("layout/fragment_subject_0", R.layout.fragment_subject);
      sKeys.put("layout/fragment_vip_0", R.layout.fragment_vip);
      sKeys.put("layout/item_comment_0", R.layout.item_comment);
      sKeys.put("layout/item_examination_0", R.layout.item_examination);
      sKeys.put("layout/item_examination_index_0", R.layout.item_examination_index);
      sKeys.put("layout/item_examination_records_0", R.layout.item_examination_records);
      sKeys.put("layout/item_good_0", R.layout.item_good);
      sKeys.put("layout/item_problem_0", R.layout.item_problem);
      sKeys.put("layout/layout_item_setting_0", R.layout.layout_item_setting);
      sKeys.put("layout/layout_subject_empty_0", R.layout.layout_subject_empty);
      // fragment_exam_records_list comes last here too, matching its local id 30, but entry order
      // has no effect on a HashMap.
      sKeys.put("layout/fragment_exam_records_list_0", R.layout.fragment_exam_records_list);
    }
  }
}
