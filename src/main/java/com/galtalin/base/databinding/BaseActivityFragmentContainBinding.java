package com.galtalin.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtalin.base.R;

/**
 * View binding for base_activity_fragment_contain: the FrameLayout that holds the hosted fragment.
 */
public final class BaseActivityFragmentContainBinding implements ViewBinding {

    @NonNull
    public final FrameLayout fragmentContainer;

    private BaseActivityFragmentContainBinding(@NonNull FrameLayout fragmentContainer) {
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return fragmentContainer;
    }

    @NonNull
    public static BaseActivityFragmentContainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BaseActivityFragmentContainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent only supplies layout params. Attaching is done below.
        View root = inflater.inflate(R.layout.base_activity_fragment_contain, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        // The root view is the FrameLayout itself.
        return new BaseActivityFragmentContainBinding((FrameLayout) root);
    }
}
