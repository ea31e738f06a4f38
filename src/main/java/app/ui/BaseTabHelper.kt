/*
 * Base for a bottom-tab helper that inflates tab views with text and icon and marks the selected
 * tab by swapping its icon or tinting it. The last selected index is kept in currentTab. The
 * helper owns a TabChangeListener in role 0, which updates the icons, forwards the event to
 * externalTabListener and then records the new index. Icon lists and the tint colour are read
 * through a cast to MainTabHelper.
 */
package app.ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.TabHost
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentManager
import com.galtalin.base.R
import com.galtalin.base.widget.tab.SimpleMenuItem
import com.galtalin.base.widget.tab.StableFragmentTabHost
import com.sollalia.drivingtest.app.module.main.MainTabHelper

abstract class BaseTabHelper(
    val mTabHost: StableFragmentTabHost,
    val mFragmentManager: FragmentManager,
    val mContext: Context,
    val defaultTab: Int
) {
    var externalTabListener: TabHost.OnTabChangeListener? = null

    /**
     * Holds the previously selected index until TabChangeListener overwrites it after a change; it
     * starts at defaultTab.
     */
    var currentTab = defaultTab

    val tabChangeListener = TabChangeListener(this, 0)

    /**
     * A null string or drawable id hides that part of the tab view instead of leaving it empty.
     */
    fun createTabView(@StringRes strId: Int?, @DrawableRes drawableId: Int?): View {
        val view = LayoutInflater.from(mContext).inflate(R.layout.base_layout_tab_item, null)

        if (strId != null) {
            view.findViewById<TextView>(R.id.tvTabText).setText(strId)
        } else {
            view.findViewById<TextView>(R.id.tvTabText).visibility = View.GONE
        }

        if (drawableId != null) {
            view.findViewById<SimpleMenuItem>(R.id.ivTabIcon).setIcon(ContextCompat.getDrawable(mContext, drawableId))
        } else {
            view.findViewById<SimpleMenuItem>(R.id.ivTabIcon).visibility = View.GONE
        }

        return view
    }

    // 选中时着色，未选中时清除着色
    fun setTabTint(curIndex: Int, selected: Boolean) {
        // A null tint list clears the tint on the icon's first compound drawable, so the drawable
        // shows its own colours again.
        val tintList = if (selected) ColorStateList.valueOf((this as MainTabHelper).tintColor) else null
        DrawableCompat.setTintList(
            mTabHost.tabWidget.getChildTabViewAt(curIndex).findViewById<SimpleMenuItem>(R.id.ivTabIcon).compoundDrawables[0],
            tintList
        )
    }

    // 根据选中状态切换图标
    fun setTabIcon(curIndex: Int, selected: Boolean) {
        mTabHost.tabWidget.getChildTabViewAt(curIndex).findViewById<SimpleMenuItem>(R.id.ivTabIcon).setIcon(
            if (selected) {
                // curIndex indexes selectedIcons and normalIcons directly, so each list needs an
                // entry for every tab.
                ContextCompat.getDrawable(mContext, (this as MainTabHelper).selectedIcons!![curIndex])
            } else {
                ContextCompat.getDrawable(mContext, (this as MainTabHelper).normalIcons!![curIndex])
            }
        )
    }

}
