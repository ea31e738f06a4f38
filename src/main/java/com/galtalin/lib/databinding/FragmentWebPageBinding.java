package com.galtalin.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtalin.lib.R;
import com.galtalin.lib.widget.WebProgress;

/**
 * View binding for fragment_web_page: the web view with its loading bar on top.
 */
public final class FragmentWebPageBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final WebProgress webProgress;

    @NonNull
    public final WebView webView;

    private FragmentWebPageBinding(@NonNull FrameLayout rootView, @NonNull WebProgress webProgress, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webProgress = webProgress;
        this.webView = webView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWebPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_web_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentWebPageBinding((FrameLayout) root, root.findViewById(R.id.web_progress), root.findViewById(R.id.web_view));
    }
}
