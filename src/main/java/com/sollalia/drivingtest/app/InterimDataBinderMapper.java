package com.sollalia.drivingtest.app;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sollalia.drivingtest.app.databinding.*;

import java.util.HashMap;

/**
 * INTERIM: maps the app layouts that are in the build to their binding classes, with the same
 * tag check as the first commit's com.sollalia.drivingtest.app.DataBinderMapperImpl. It goes
 * (with its line in androidx.databinding.DataBinderMapperImpl) when that mapper compiles, i.e.
 * once every app layout's binding is in the build.
 *
 * To add a layout: one line in the static block below,
 *   add(R.layout.fragment_foo, "layout/fragment_foo_0", FragmentFooBindingImpl::new);
 * (the Impl's (DataBindingComponent, View) constructor).
 */
public class InterimDataBinderMapper extends DataBinderMapper {
  private interface Factory {
    ViewDataBinding create(DataBindingComponent component, View view);
  }

  private static final SparseArray<String> LAYOUT_TAGS = new SparseArray<>();

  private static final SparseArray<Factory> FACTORIES = new SparseArray<>();

  private static final HashMap<String, Integer> TAGS = new HashMap<>();

  static {
    add(R.layout.dialog_exmination_layout, "layout/dialog_exmination_layout_0", com.sollalia.drivingtest.app.databinding.DialogExminationLayoutBindingImpl::new);
    add(R.layout.dialog_vip_ad_layout, "layout/dialog_vip_ad_layout_0", com.sollalia.drivingtest.app.databinding.DialogVipAdLayoutBindingImpl::new);
    add(R.layout.empty_layout_1, "layout/empty_layout_1_0", com.sollalia.drivingtest.app.databinding.EmptyLayout1BindingImpl::new);
    add(R.layout.empty_layout_2, "layout/empty_layout_2_0", com.sollalia.drivingtest.app.databinding.EmptyLayout2BindingImpl::new);
    add(R.layout.fragment_exam_records_list, "layout/fragment_exam_records_list_0", com.sollalia.drivingtest.app.databinding.FragmentExamRecordsListBindingImpl::new);
    add(R.layout.fragment_examination_details_list, "layout/fragment_examination_details_list_0", com.sollalia.drivingtest.app.databinding.FragmentExaminationDetailsListBindingImpl::new);
    add(R.layout.fragment_examination_listview, "layout/fragment_examination_listview_0", com.sollalia.drivingtest.app.databinding.FragmentExaminationListviewBindingImpl::new);
    add(R.layout.fragment_simulate_exam, "layout/fragment_simulate_exam_0", com.sollalia.drivingtest.app.databinding.FragmentSimulateExamBindingImpl::new);
    add(R.layout.item_examination, "layout/item_examination_0", com.sollalia.drivingtest.app.databinding.ItemExaminationBindingImpl::new);
    add(R.layout.item_examination_index, "layout/item_examination_index_0", com.sollalia.drivingtest.app.databinding.ItemExaminationIndexBindingImpl::new);
    add(R.layout.item_examination_records, "layout/item_examination_records_0", com.sollalia.drivingtest.app.databinding.ItemExaminationRecordsBindingImpl::new);
    add(R.layout.activity_base_list_with_header, "layout/activity_base_list_with_header_0", ActivityBaseListWithHeaderBindingImpl::new);
    add(R.layout.activity_main, "layout/activity_main_0", ActivityMainBindingImpl::new);
    add(R.layout.fragment_select_cartype, "layout/fragment_select_cartype_0", FragmentSelectCartypeBindingImpl::new);
    add(R.layout.fragment_home, "layout/fragment_home_0", FragmentHomeBindingImpl::new);
    add(R.layout.fragment_subject, "layout/fragment_subject_0", FragmentSubjectBindingImpl::new);
    add(R.layout.layout_subject_empty, "layout/layout_subject_empty_0", LayoutSubjectEmptyBindingImpl::new);
    add(R.layout.fragment_register, "layout/fragment_register_0", FragmentRegisterBindingImpl::new);
    add(R.layout.fragment_register_content, "layout/fragment_register_content_0", FragmentRegisterContentBindingImpl::new);
    add(R.layout.fragment_get_license, "layout/fragment_get_license_0", FragmentGetLicenseBindingImpl::new);
    add(R.layout.fragment_license_content, "layout/fragment_license_content_0", FragmentLicenseContentBindingImpl::new);
    add(R.layout.fragment_look_pdf, "layout/fragment_look_pdf_0", FragmentLookPdfBindingImpl::new);
    add(R.layout.fragment_mine, "layout/fragment_mine_0", FragmentMineBindingImpl::new);
    add(R.layout.fragment_vip, "layout/fragment_vip_0", FragmentVipBindingImpl::new);
    add(R.layout.item_good, "layout/item_good_0", ItemGoodBindingImpl::new);
    add(R.layout.item_comment, "layout/item_comment_0", ItemCommentBindingImpl::new);
    add(R.layout.item_problem, "layout/item_problem_0", ItemProblemBindingImpl::new);
    add(R.layout.dialog_protection_law, "layout/dialog_protection_law_0", DialogProtectionLawBindingImpl::new);
    add(R.layout.dialog_look_video_ad, "layout/dialog_look_video_ad_0", DialogLookVideoAdBindingImpl::new);
  }

  private static void add(int layoutId, String tag, Factory factory) {
    LAYOUT_TAGS.put(layoutId, tag);
    FACTORIES.put(layoutId, factory);
    TAGS.put(tag, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    String expected = LAYOUT_TAGS.get(layoutId);
    if (expected == null) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (expected.equals(tag)) {
      return FACTORIES.get(layoutId).create(component, view);
    }
    throw new IllegalArgumentException("The tag for " + expected.substring(7, expected.length() - 2)
        + " is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer id = tag == null ? null : TAGS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
