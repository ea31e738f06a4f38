/*
 * Immutable library settings: a store type defaulting to NBJY, optional layout, drawable and
 * colour values where null leaves a value unset, and an untyped login activity proxy.
 */
package com.galtalin.wxpay.lib

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.galtalin.lib.data.bean.StoreType

data class AhzxConfig(
    val storeType: StoreType = StoreType.NBJY,
    @LayoutRes val updateDialogLayoutId: Int? = null,
    @DrawableRes val updateDialogTopDrawableId: Int? = null,
    @DrawableRes val updateBtnBgDrawableId: Int? = null,
    @ColorInt val stateBgColor: Int? = null,
    val stateIsDark: Boolean = false,
    val loginActivityProxy: Any? = null,
)
