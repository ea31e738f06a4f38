/*
 * Zero-argument callback that calls showContent on the given view model when invoked.
 */
package com.galtalin.lib.module.wechatlogin

class ClearStateAction(private val viewModel: WeChatLoginViewModel) : (() -> Unit) {
    override fun invoke() {
        viewModel.showContent()
    }
}
