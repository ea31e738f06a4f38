// Stand-in for the pager2banner library (com.to.aboomy.pager2banner), which no registry serves: a
// pager over ViewPager2 with the members the app calls. It does not loop: the first and the last
// page are the ends.
package com.to.aboomy.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class Banner extends RelativeLayout {
    private static final long AUTO_TURN_MS = 3000L;

    private final ViewPager2 viewPager2;
    private ViewPager2.OnPageChangeCallback outerPageChangeListener;
    private boolean autoPlay;

    private final Runnable autoTurn = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = getAdapter();
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (autoPlay && count > 1) {
                // With 4 pages, page 3 turns to 0, scrolling back over all pages, since nothing
                // loops.
                setCurrentItem((getCurrentItem() + 1) % count, true);
                postDelayed(this, AUTO_TURN_MS);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager2 = new ViewPager2(context);
        addView(viewPager2, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The pager that shows the pages. */
    public ViewPager2 getViewPager2() {
        return viewPager2;
    }

    /** Pages shown beside the current one at each side: none, so adapter positions are item positions. */
    public int getSidePage() {
        return 0;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        viewPager2.setAdapter(adapter);
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return viewPager2.getAdapter();
    }

    public int getCurrentItem() {
        return viewPager2.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        viewPager2.setCurrentItem(item, smoothScroll);
    }

    /** The one page-change listener of the banner's user; a new one replaces the last. */
    public Banner setOuterPageChangeListener(ViewPager2.OnPageChangeCallback listener) {
        if (outerPageChangeListener != null) viewPager2.unregisterOnPageChangeCallback(outerPageChangeListener);
        outerPageChangeListener = listener;
        if (listener != null) viewPager2.registerOnPageChangeCallback(listener);
        return this;
    }

    /** Turns to the next page every few seconds while on. */
    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        removeCallbacks(autoTurn);
        if (autoPlay) postDelayed(autoTurn, AUTO_TURN_MS);
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoTurn);
        super.onDetachedFromWindow();
    }
}
