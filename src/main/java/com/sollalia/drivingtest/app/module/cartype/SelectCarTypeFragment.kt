/*
 * Lets the user pick a car type: it binds itself, its lifecycle and the Koin-provided view model
 * into the layout, and selectCarType writes the chosen index into carType.
 */
package com.sollalia.drivingtest.app.module.cartype

import android.os.Bundle
import android.view.View
import com.sollalia.drivingtest.app.databinding.FragmentSelectCartypeBinding
import com.sollalia.drivingtest.app.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelectCarTypeFragment : MYBaseFragment<FragmentSelectCartypeBinding, SelectCarTypeViewModel>() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Resolved lazily through Koin on first access, so it is only created when first used; the
     * binding reads it too.
     */
    val viewModelLazy: Lazy<SelectCarTypeViewModel> = viewModel()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Needed so LiveData read in binding expressions updates the views.
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModelLazy.value
    }

    fun selectCarType(index: Int) {
        viewModelLazy.value.carType.value = index
    }

    /**
     * Returns the same lazy instance the binding uses, so the base class and the layout share one
     * view model.
     */
    override fun getViewModel(): SelectCarTypeViewModel {
        return viewModelLazy.value
    }
}
