package com.sollalia.drivingtest.app.module.main

/** Run when the home tab's interstitial has closed: the tab has had its ad. */
class HomeTabAction : () -> Unit {
    override fun invoke() {
        MainActivity.homeTabAdShown = true
    }

    companion object {
        /**
         * One shared instance per tab; each invoke sets a process-wide flag on MainActivity's
         * companion.
         */
        val instance = HomeTabAction()
    }
}

/** Run when the sign-up tab's interstitial has closed. */
class SignupTabAction : () -> Unit {
    override fun invoke() {
        MainActivity.signupTabAdShown = true
    }

    companion object {
        val instance = SignupTabAction()
    }
}

/** Run when the get-licence tab's interstitial has closed. */
class LicenseTabAction : () -> Unit {
    override fun invoke() {
        MainActivity.licenseTabAdShown = true
    }

    companion object {
        val instance = LicenseTabAction()
    }
}

/** Run when the mine tab's interstitial has closed. */
class MineTabAction : () -> Unit {
    override fun invoke() {
        MainActivity.mineTabAdShown = true
    }

    companion object {
        val instance = MineTabAction()
    }
}
