/*
 * Shows the sign-up entry screen, exposing itself and its view model to the layout. Choosing a
 * type opens SignUpContentFragment with that type passed as an int extra.
 */
package com.sollalia.drivingtest.app.module.signup

import android.os.Bundle
import android.view.View
import com.galtalin.base.util.ActivityIntentHelper
import com.sollalia.drivingtest.app.databinding.FragmentSignupBinding
import com.sollalia.drivingtest.app.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpFragment : MYBaseFragment<FragmentSignupBinding, SignUpViewModel>() {

    private val signUpViewModel: SignUpViewModel by viewModel<SignUpViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewBinding.setLifecycleOwner(this)
        mViewBinding.page = this
        mViewBinding.viewModel = signUpViewModel
    }

    fun navigateToSignUpContent(signUpType: Int) {
        val intentBuilder = ActivityIntentHelper(this)
        // The value is forwarded unchecked; the receiving side must read the same key.
        intentBuilder.putExtra("intent_sign_up_type", signUpType)
        intentBuilder.startFragment(SignUpContentFragment::class.java)
    }

    override fun getViewModel(): SignUpViewModel {
        return signUpViewModel
    }
}
