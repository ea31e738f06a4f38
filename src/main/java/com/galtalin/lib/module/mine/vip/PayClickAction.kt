package com.galtalin.lib.module.mine.vip

/** The pay button's action once the user is logged in: pays for the selected good. */
class PayClickAction(private val page: AhzxVipFragment<*, *>) : () -> Unit {
    override fun invoke() {
        page.getViewModel().pay(page.requireActivity())
    }
}
