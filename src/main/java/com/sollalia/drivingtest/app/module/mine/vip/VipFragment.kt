/*
 * Builds the VIP purchase page on top of AhzxVipFragment. It binds a Koin-provided VipViewModel,
 * fills the comment and problem lists from it, and assembles a membership notice containing
 * tappable links. The overridden hooks hand the base class the agreement view, the goods
 * RecyclerView, the item layout and the item spacing. initView sets all this up once per created
 * view. onResume reloads the stored login response into the view model every time the page returns
 * to the foreground.
 */
package com.sollalia.drivingtest.app.module.mine.vip

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galtalin.base.arch.list.adapter.CommonAdapter
import com.galtalin.base.widget.GridSpacingItemDecoration
import com.galtalin.wxpay.lib.ChannelHelper
import com.galtalin.lib.module.mine.vip.AhzxVipFragment
import com.sollalia.drivingtest.app.BR
import com.sollalia.drivingtest.app.R
import com.sollalia.drivingtest.app.common.ListHelper
import com.sollalia.drivingtest.app.data.bean.CommentBean
import com.sollalia.drivingtest.app.data.bean.ProblemBean
import com.sollalia.drivingtest.app.databinding.FragmentVipBinding
import config.AppConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.DensityUtil
import ui.StatusBarUtil

class VipFragment : AhzxVipFragment<FragmentVipBinding, VipViewModel>() {

    /**
     * Koin resolves this lazily on first access, and getViewModel returns that same instance.
     */
    private val mViewModel by viewModel<VipViewModel>()

    override fun getViewModel(): VipViewModel = mViewModel

    /**
     * super.initView runs before any other step. Next the status bar is styled, then the layout
     * receives the view model, page and lifecycle owner, and only after that are the lists and the
     * notice text built.
     */
    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        StatusBarUtil.setupStatusBar(requireActivity())
        StatusBarUtil.applyPageStyle(requireActivity())
        mViewBinding.viewModel = getViewModel()
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this

        // 设置标题栏
        mViewBinding.headerLayout.setOnLeftImageViewClickListener {
            // The header's left icon closes the page through finishWithResult.
            finishWithResult()
        }

        // 设置评论列表
        mViewBinding.commentRecyclerView.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL, false
        )
        // Each comment row binds its item to the layout variable BR.viewModel. The list is
        // submitted only once, so it shows whatever comments holds when initView runs.
        mViewBinding.commentRecyclerView.adapter =
            object : CommonAdapter<CommentBean>(ListHelper.getSimpleItemCallback(), BR.viewModel) {
                override fun getItemLayoutId(): Int =
                    R.layout.item_comment
            }.apply { submitList(getViewModel().comments) }

        // 设置问题列表
        mViewBinding.problemRecyclerView.layoutManager = LinearLayoutManager(
            requireContext(), RecyclerView.VERTICAL, false
        )
        // This uses the same one-time submission as the comment list, built from problems and
        // inflated with item_problem.
        mViewBinding.problemRecyclerView.adapter =
            object : CommonAdapter<ProblemBean>(ListHelper.getSimpleItemCallback(), BR.viewModel) {
                override fun getItemLayoutId(): Int =
                    R.layout.item_problem
            }.apply { submitList(getViewModel().problems) }

        // Without LinkMovementMethod, the ClickableLinkSpans below would be drawn but would not
        // receive taps.
        mViewBinding.tvAlertCont.movementMethod = LinkMovementMethod.getInstance()
        // Clearing the text first lets the following appends build the notice from scratch.
        mViewBinding.tvAlertCont.text = ""
        mViewBinding.tvAlertCont.append("1.会员时长一个月=30天;\n2.开通会员后默认您已经同意")
        // The span covers the whole piece of text from 0 to length. Because it is exclusive on
        // both ends, text appended next to it does not join the link. Its URL is AppConfig.baseUrl
        // plus a relative path.
        mViewBinding.tvAlertCont.append(SpannableString("《会员服务协议》").apply {
            val wwwUrl = AppConfig.baseUrl + "links/47/member/141.html"
            val linkColor = requireContext().getColor(com.galtalin.wxpay.lib.R.color.color_accent)
            setSpan(
                ClickableLinkSpan(requireContext(), linkColor, wwwUrl, "《会员服务协议》", null),
                0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        })
        mViewBinding.tvAlertCont.append("，可以使用APP内所有功能，会员开通后")

        // This link uses the same accent colour and span rules as the agreement link.
        mViewBinding.tvAlertCont.append(SpannableString("不支持退款").apply {
            val wwwUrl = ""
            val linkColor = requireContext().getColor(com.galtalin.wxpay.lib.R.color.color_accent)
            setSpan(
                ClickableLinkSpan(requireContext(), linkColor, wwwUrl, "不支持退款", null),
                0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        })
        mViewBinding.tvAlertCont.append("，请您体验满意后再进行购买。(虚拟产品不支持退款，详情请查看")

        // Only this span receives an action, ProtectionLawDialogAction built on this fragment; the
        // other two spans pass null.
        mViewBinding.tvAlertCont.append(SpannableString("《消费者权益保护法》").apply {
            val wwwUrl = ""
            val linkColor = requireContext().getColor(com.galtalin.wxpay.lib.R.color.color_accent)
            setSpan(
                ClickableLinkSpan(
                    requireContext(),
                    linkColor,
                    wwwUrl,
                    "《消费者权益保护法》",
                    ProtectionLawDialogAction(this@VipFragment)
                ),
                0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        })
        mViewBinding.tvAlertCont.append(");\n3.VIP特权跟您购买时登录的账号绑定一起的哟，若有疑问，可以咨询客服。")
    }

    /**
     * Re-reading the login response on every resume and publishing it through loginResp keeps
     * bound views in step with the latest stored login.
     */
    override fun onResume() {
        super.onResume()
        // 刷新用户信息
        val viewModel = getViewModel()
        viewModel.loginResp.value = ChannelHelper.getLoginResp(viewModel.app)
    }

    override fun setupAgreementText() {

    }

    /**
     * Converts 10 dp to pixels for the current screen density and uses that as the gap between
     * goods.
     */
    override fun addGoodItemDecoration(vipGoodRecyclerView: RecyclerView) {
        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(DensityUtil.dp2px(requireContext(), 10))
        )
    }

    /**
     * These hooks tell the base class which views and item layout to use for the agreement text
     * and the goods list.
     */
    override fun getAgreementView(): TextView = mViewBinding.protocol

    override fun getGoodRecyclerView(): RecyclerView = mViewBinding.priceRecyclerView

    override fun getAdapterLayoutRes(): Int = 24

    override fun getItemLayoutRes(): Int = R.layout.item_good

    companion object {
        const val initialIndex = 0
    }
}
