package com.sollalia.drivingtest.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollalia.drivingtest.app.R;
import com.sollalia.drivingtest.app.module.home.pdf.LookPdfFragment;
import com.sollalia.drivingtest.app.module.home.pdf.LookPdfViewModel;
import com.sollalia.drivingtest.app.views.HeaderLayout;

/**
 * Binding for fragment_look_pdf: the header and the column that the rendered pages go into.
 */
public abstract class FragmentLookPdfBinding extends ViewDataBinding {
  @NonNull
  public final HeaderLayout headerLayout;

  /**
   * A LinearLayout, so pages stack in the order they are added.
   */
  @NonNull
  public final LinearLayout pdfView;

  /**
   * Set through setPage so the concrete binding can schedule a rebind.
   */
  @Bindable
  protected LookPdfFragment mPage;

  /**
   * Nullable; the getter returns whatever was last set, including null.
   */
  @Bindable
  protected LookPdfViewModel mViewModel;

  /**
   * The view arguments must be the views with the matching ids in the inflated layout.
   */
  public FragmentLookPdfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderLayout headerLayout, LinearLayout pdfView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.pdfView = pdfView;
  }

  public abstract void setPage(@Nullable LookPdfFragment page);

  @Nullable
  public LookPdfFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable LookPdfViewModel viewModel);

  @Nullable
  public LookPdfViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Root only supplies layout params unless attachToRoot is true.
   */
  @NonNull
  public static FragmentLookPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id must be fragment_look_pdf, or the binding will be of a different class.
    return ViewDataBinding.<FragmentLookPdfBinding>inflateInternal(inflater, R.layout.fragment_look_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLookPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component, so callers never need the deprecated two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes are not turned into layout params.
    return ViewDataBinding.<FragmentLookPdfBinding>inflateInternal(inflater, R.layout.fragment_look_pdf, null, false, component);
  }

  public static FragmentLookPdfBinding bind(@NonNull View view) {
    // Uses the default component, like the non-deprecated inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from fragment_look_pdf, or the cast fails.
   */
  @Deprecated
  public static FragmentLookPdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLookPdfBinding)bind(component, view, R.layout.fragment_look_pdf);
  }
}
