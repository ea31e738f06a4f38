package com.galtalin.base;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalin.base.databinding.BaseLoadMoreLayoutBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the base module's one binding layout, base_load_more_layout, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any other layout id gives null, so the merged mapper can try the other modules.
    if (layoutId != R.layout.base_load_more_layout) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Only this exact tag is accepted; any other tag throws rather than binding a mismatched view.
    if ("layout/base_load_more_layout_0".equals(tag)) {
      return new BaseLoadMoreLayoutBindingImpl(component, view);
    }
    throw new IllegalArgumentException("The tag for base_load_more_layout is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root binding is not offered here; this always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means the tag is not a layout of this module.
    return "layout/base_load_more_layout_0".equals(tag) ? R.layout.base_load_more_layout : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 11 give null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters' mapper is merged in alongside this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 2 for the two entries below. The keys must match the BR ids.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(11, "loadMoreState");
    }
  }
}
