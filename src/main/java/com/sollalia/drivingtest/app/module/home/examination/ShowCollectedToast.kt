/*
 * Returns a suspend block that ignores its Unit argument and shows a fixed toast. It needs the
 * fragment to be attached when it runs.
 */
package com.sollalia.drivingtest.app.module.home.examination

import kotlinx.coroutines.CoroutineScope
import toast.ToastUtils

fun ExaminationListFragment.showCollectedToast(): suspend CoroutineScope.(Unit) -> Unit = {
    ToastUtils.show(requireContext(), "已收藏")
}
