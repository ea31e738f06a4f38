/*
 * Builds the home screen, a tab strip over a pager with one SubjectFragment page per entry in
 * tabTitles, bound to HomeViewModel through data binding. In onActivityCreated the fragment
 * registers itself as the view model's unlock listener and hands itself and the view model to the
 * layout. It then installs the pager adapter and finally links the tab layout, which takes its
 * labels from the adapter's getPageTitle.
 */
package com.sollalia.drivingtest.app.module.home

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.sollalia.drivingtest.app.databinding.FragmentHomeBinding
import com.sollalia.drivingtest.app.module.base.MYBaseFragment
import com.sollalia.drivingtest.app.module.home.subject.SubjectFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>(), HomeViewModel.ResourceUnlockListener {
    private val homeViewModel: HomeViewModel by viewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The view model's unlock event handler calls onResourceUnlocked through this reference.
        homeViewModel.listener = this
        mViewBinding.page = this
        mViewBinding.viewModel = homeViewModel
        mViewBinding.setLifecycleOwner(this)
        // A limit equal to the page count (2) keeps both subject pages alive across tab switches
        // instead of rebuilding them.
        mViewBinding.viewPager.offscreenPageLimit = tabTitles.size
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed.
        mViewBinding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getPageTitle(i: Int): CharSequence {
                return tabTitles[i]
            }

            override fun getItem(i: Int): Fragment {
                return when (i) {
                    // The second argument is the subject number, not the pager position.
                    0 -> SubjectFragment.newInstance(childFragmentManager, 1)
                    // The second tab shows subject four
                    1 -> SubjectFragment.newInstance(childFragmentManager, 4)
                    else -> SubjectFragment.newInstance(childFragmentManager, i + 1)
                }
            }

            override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
                super.setPrimaryItem(container, position, obj)
            }
        }
        mViewBinding.tabTopLayout.setupWithViewPager(mViewBinding.viewPager)
    }

    /**
     * Set at construction, so it is ready before onActivityCreated; its size gives the page count
     * and its order the tab labels.
     */
    val tabTitles: List<String> = listOf("科目一", "科目四")

    override fun onResourceUnlocked() {
    }

    override fun getViewModel(): HomeViewModel {
        return homeViewModel
    }
}
