// Stand-in for the AnyThink/TopOn ad SDK's filled native ad (com.anythink.nativead.api.NativeAd):
// rendering puts a plain grey "广告" placeholder into the container and reports the impression;
// a tap on it reports a click.
package com.anythink.nativead.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;

public class NativeAd {
    private final Context context;
    private final ATAdInfo adInfo;
    private ATNativeEventListener eventListener;

    NativeAd(Context context, String placementId) {
        this.context = context;
        this.adInfo = new ATAdInfo(placementId);
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        this.eventListener = listener;
    }

    /** Renders the ad into container; selfRenderView null means the SDK's own template. */
    public void renderAdContainer(ATNativeAdView container, View selfRenderView) {
        View view = selfRenderView;
        if (view == null) {
            TextView placeholder = new TextView(context);
            placeholder.setText("广告");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.DKGRAY);
            placeholder.setBackgroundColor(Color.LTGRAY);
            placeholder.setMinHeight((int) (80 * context.getResources().getDisplayMetrics().density));
            view = placeholder;
        }
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setOnClickListener(v -> {
            if (eventListener != null) eventListener.onAdClicked(container, adInfo);
        });
        if (eventListener != null) {
            // Reported during this call, before the view is laid out or seen.
            eventListener.onAdImpressed(container, adInfo);
        }
    }
}
