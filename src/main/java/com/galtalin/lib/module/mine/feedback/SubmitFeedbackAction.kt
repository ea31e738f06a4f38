/*
 * Builds a feedback request from the app version, channel, device id and form fields, then sends
 * it through MainApi.
 */
package com.galtalin.lib.module.mine.feedback

import com.galtalin.base.util.DeviceUtil
import com.galtalin.wxpay.lib.IAhzxParamsProvider
import com.galtalin.lib.data.bean.FeedBackReq
import com.galtalin.lib.utils.ChannelUtil

// Sends the feedback form and returns the server's response.
internal suspend fun FeedbackViewModel.submit(): Any? {
    // Throws ClassCastException unless the Application implements IAhzxParamsProvider.
    val versionCode = (app as IAhzxParamsProvider).versionCode
    val channelId = ChannelUtil.getChannel(app)
    (app as IAhzxParamsProvider).updateParams()
    val mobileId = DeviceUtil.getDeviceId(app)

    // questionType is sent as text, so 3 becomes "3" and a null value becomes "null".
    val req = FeedBackReq(
            versionCode = versionCode,
            channelId = channelId,
            appId = "YOUR_APP_ID",
            appType = "ANDROID",
            mobileId = mobileId,
            userContact = contact.value,
            content = content.value,
            questionType = questionType.value.toString())

    return mainApi.feedback(req)
}
