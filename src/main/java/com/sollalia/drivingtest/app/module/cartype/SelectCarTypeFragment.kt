package com.sollalia.drivingtest.app.module.cartype

import android.os.Bundle
import android.view.View
import com.galtalin.base.arch.BaseViewModel
import com.sollalia.drivingtest.app.databinding.FragmentSelectCartypeBinding
import com.sollalia.drivingtest.app.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel

class SelectCarTypeFragment : MYBaseFragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Resolved lazily through Koin on first access, so it is only created when first used.
     */
    private val viewModelLazy: SelectCarTypeViewModel by viewModel()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        (binding as FragmentSelectCartypeBinding).lifecycleOwner = this
        (binding as FragmentSelectCartypeBinding).page = this
        (binding as FragmentSelectCartypeBinding).viewModel = viewModelLazy
    }

    /**
     * index is stored unchecked; the layout decides which values are valid.
     */
    fun selectCarType(index: Int) {
        viewModelLazy.carType.value = index
    }

    /**
     * Returns the same instance the binding uses, so the base class and the layout share one
     * state.
     */
    override fun getViewModel(): BaseViewModel {
        return viewModelLazy
    }
}
