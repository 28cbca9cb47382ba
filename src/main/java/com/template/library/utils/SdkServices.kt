package com.template.library.utils

import android.app.Application
import com.norbevex.basal.utils.getChannel
import com.tendcloud.tenddata.TalkingDataSDK

/** Starts the third-party SDKs once the user has agreed to the privacy terms. */
object SdkServices {
    fun initSdk(app: Application) {
        TalkingDataSDK.init(app, "YOUR_APP_ID", getChannel(), "")
        // Both SDKs are initialised on each call; nothing here guards against a second call.
        Jginit(app)
    }
}
