/*
 * Handles tab changes in one of two roles. With role 0 the target must be a tab helper, and the
 * listener swaps icons or tints between the previous and the new tab. With any other role the
 * target must be a MainActivity, and the listener may show an interstitial ad for the tab just
 * selected. In the ad path, a random switch decides first, then a per-tab check, and
 * performAdAction shows the ad through InterstitialAdController with the tab's action as the
 * callback.
 */
package app.ui

import placement.AdPlacement
import android.widget.TabHost
import com.galtalin.lib.topon.InterstitialAdController
import com.galtalin.lib.utils.AuditGuard
import com.galtalin.topon.TopOnGlobalCallBack
import com.sollalia.drivingtest.app.module.base.HideLoadingDialogAction
import com.sollalia.drivingtest.app.module.base.HideLoadingDialogFallbackAction
import com.sollalia.drivingtest.app.module.base.InvokeCallbackAction
import com.sollalia.drivingtest.app.module.base.MYBaseMainActivity
import com.sollalia.drivingtest.app.module.base.ShowLoadingDialogAction
import com.sollalia.drivingtest.app.module.main.HomeTabAction
import com.sollalia.drivingtest.app.module.main.LicenseTabAction
import com.sollalia.drivingtest.app.module.main.MainActivity
import com.sollalia.drivingtest.app.module.main.MainTabHelper
import com.sollalia.drivingtest.app.module.main.MineTabAction
import com.sollalia.drivingtest.app.module.main.SignupTabAction
import log.Logger
import kotlin.random.Random

/*
 * Tab切换事件监听器.
 * 触发插屏广告的逻辑，
 *
 * 相关逻辑的开关，如：
 *
 * 随机 inters_ad_tab_random
 * 首页 inters_ad_home
 *
 */
class TabChangeListener(private val target: Any, private val role: Int) : TabHost.OnTabChangeListener {
    /**
     * role: 0 means target is a tab helper handling icons, anything else means
     * target is a MainActivity handling ads.
     */
    override fun onTabChanged(tabId: String?) {
        when (role) {
            0 -> {
                (target as BaseTabHelper).apply {
                    // 有选中图标时切换图标，否则对图标着色
                    if (!(this as MainTabHelper).selectedIcons.isNullOrEmpty()) {
                        // mTabHost.currentTab is already the new index, while the helper's
                        // currentTab still holds the old one.
                        val curIndex = mTabHost.currentTab
                        val lastIndex = currentTab
                        setTabIcon(curIndex, true)
                        // When the same tab is selected again, its icon stays selected rather than
                        // being reset.
                        if (lastIndex != curIndex) {
                            setTabIcon(lastIndex, false)
                        }
                    } else if (!(this as MainTabHelper).normalIcons.isNullOrEmpty()) {
                        val curIndex = mTabHost.currentTab
                        val lastIndex = currentTab
                        setTabTint(curIndex, true)
                        if (lastIndex != curIndex) {
                            setTabTint(lastIndex, false)
                        }
                    }
                    // The external listener runs before currentTab is updated, so during its call
                    // the helper still reports the previous tab.
                    externalTabListener?.onTabChanged(tabId)
                    currentTab = mTabHost.currentTab
                }
            }

            else -> {
                (target as MainActivity).apply {
                    // 随机开关，决定是否展示广告
                    val isAdShouldLoad = run {
                        // If the random switch is not allowed, this is always true. If it is
                        // allowed, a coin flip decides, and apply logs the flip and returns it.
                        // Example: switch allowed and nextBoolean false gives false, so this
                        // change shows no ad.
                        !AuditGuard.isAdOperationAllowed(TopOnGlobalCallBack.AdType.INTERSTITIAL, "inters_ad_tab_random") || Random.nextBoolean().apply {
                            Logger.info("随机=> $this")
                        }
                    }

                    if (!isAdShouldLoad) {
                        return@apply
                    }

                    // Tab ids are the strings "0" to "3"; any other id shows nothing.
                    when (tabId) {
                        "0" -> {
                            // The ad path is entered when MainActivity.homeTabAdShown is true or
                            // the shared bottom-tab switch is allowed. performAdAction then checks
                            // the tab's own switch, so both checks must pass.
                            if ((MainActivity.homeTabAdShown || AuditGuard.isAdOperationAllowed(TopOnGlobalCallBack.AdType.INTERSTITIAL, "inters_ad_change_bottom_tab"))) {
                                performAdAction(this, "inters_ad_home", HomeTabAction.instance)
                            }
                        }

                        "1" -> {
                            if ((MainActivity.signupTabAdShown || AuditGuard.isAdOperationAllowed(TopOnGlobalCallBack.AdType.INTERSTITIAL, "inters_ad_change_bottom_tab"))) {
                                performAdAction(this, "inters_ad_signup", SignupTabAction.instance)
                            }
                        }

                        "2" -> {
                            if ((MainActivity.licenseTabAdShown || AuditGuard.isAdOperationAllowed(TopOnGlobalCallBack.AdType.INTERSTITIAL, "inters_ad_change_bottom_tab"))) {
                                performAdAction(this, "inters_ad_license", LicenseTabAction.instance)
                            }
                        }

                        "3" -> {
                            if ((MainActivity.mineTabAdShown || AuditGuard.isAdOperationAllowed(TopOnGlobalCallBack.AdType.INTERSTITIAL, "inters_ad_change_bottom_tab"))) {
                                performAdAction(this, "inters_ad_mine", MineTabAction.instance)
                            }
                        }
                    }
                }
            }
        }
    }

    // 开关打开时展示插屏广告，广告结束后执行 action
    private fun performAdAction(mActivity: MYBaseMainActivity<*, *>, actionSwitcher: String, action: () -> Unit) {
        // When this placement's switch is off, nothing happens and the action is not run.
        if (AuditGuard.isAdOperationAllowed(TopOnGlobalCallBack.AdType.INTERSTITIAL, actionSwitcher)) {
            // The same show_ad_loading result goes to the show, hide and fallback hide actions, so
            // all three agree on whether a loading dialog is used.
            val showLoading = AuditGuard.isAdOperationAllowed(TopOnGlobalCallBack.AdType.INTERSTITIAL, "show_ad_loading")
            InterstitialAdController(
                mActivity,
                AdPlacement.interstitialId,
                actionSwitcher,
                ShowLoadingDialogAction(showLoading, mActivity),
                HideLoadingDialogAction(showLoading, mActivity)
            ).showAd(InvokeCallbackAction(action), false, HideLoadingDialogFallbackAction(showLoading, mActivity))
        }
    }
}
