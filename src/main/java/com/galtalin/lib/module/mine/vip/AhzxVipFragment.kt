package com.galtalin.lib.module.mine.vip

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.galtalin.base.arch.BaseVMFragment
import com.galtalin.base.arch.list.SimpleItemCallback
import com.galtalin.base.arch.list.ItemCallbackWithData
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.base.arch.list.adapter.ItemClickListener
import com.galtalin.lib.data.bean.GoodInfo
import com.galtalin.lib.module.wechatlogin.AhzxLoginActivity
import com.galtalin.wxpay.lib.ChannelHelper

/**
 * The VIP page: the goods in getGoodRecyclerView (a tap selects one), the agreement text; the pay
 * button asks for the login first (loginLauncherObserverLazy), then PayClickAction pays.
 */
abstract class AhzxVipFragment<VB : ViewBinding, VM : AhzxVipViewModel> : BaseVMFragment<VB, VM>(),
    ItemClickListener<GoodInfo> {

    val loginLauncherObserverLazy = lazy {
        AhzxLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    abstract fun setupAgreementText()

    abstract fun addGoodItemDecoration(vipGoodRecyclerView: RecyclerView)

    abstract fun getAgreementView(): TextView

    abstract fun getGoodRecyclerView(): RecyclerView

    /** The item layout's variable that takes the good. */
    abstract fun getAdapterLayoutRes(): Int

    abstract fun getItemLayoutRes(): Int

    @Suppress("UNCHECKED_CAST")
    private val goodsAdapter by lazy {
        object : CommonAdapter<GoodInfo>(SimpleItemCallback() as ItemCallbackWithData<GoodInfo>, getAdapterLayoutRes(),
            itemClickListener = this@AhzxVipFragment) {
            override fun getItemLayoutId(): Int = getItemLayoutRes()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // the login launcher registers while the page is being created
        lifecycle.addObserver(loginLauncherObserverLazy.value)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        getGoodRecyclerView().layoutManager = GridLayoutManager(requireContext(), 3)
        addGoodItemDecoration(getGoodRecyclerView())
        getGoodRecyclerView().adapter = goodsAdapter
        setupAgreementText()
    }

    override fun observeViewModel() {
        getViewModel().goods.observe(viewLifecycleOwner) { goodsAdapter.submitList(it) }
    }

    override fun onItemClick(view: View, item: GoodInfo, position: Int) {
        getViewModel().selectGood(item)
    }

    /** Leaves the page; the result says whether the user is a member now. */
    fun finishWithResult() {
        val activity = requireActivity()
        activity.setResult(if (ChannelHelper.isPaidMember(activity)) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        activity.finish()
    }
}
