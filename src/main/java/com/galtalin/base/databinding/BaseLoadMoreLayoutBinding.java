package com.galtalin.base.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.galtalin.base.arch.list.loadmore.LoadMoreState;

/**
 * Binding for base_load_more_layout, the list footer. Its one variable, loadMoreState, is the
 * adapter's observable footer state.
 */
public abstract class BaseLoadMoreLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout loadMoreContent;

    @NonNull
    public final FrameLayout loadMoreRoot;

    @NonNull
    public final ProgressBar pbLoadMore;

    @NonNull
    public final TextView tvLoadMore;

    /**
     * Null until setLoadMoreState is called.
     */
    @Nullable
    protected ObservableField<LoadMoreState> mLoadMoreState;

    /**
     * The subclass passes in the views found by the layout's ids.
     */
    protected BaseLoadMoreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout loadMoreContent
        , FrameLayout loadMoreRoot
        , ProgressBar pbLoadMore
        , TextView tvLoadMore
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadMoreContent = loadMoreContent;
        this.loadMoreRoot = loadMoreRoot;
        this.pbLoadMore = pbLoadMore;
        this.tvLoadMore = tvLoadMore;
    }

    /**
     * Takes the field rather than a state, so later set() calls update the footer without a new
     * binding call.
     */
    public abstract void setLoadMoreState(@Nullable ObservableField<LoadMoreState> loadMoreState);
}
