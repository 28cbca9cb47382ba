package com.template.library.ui.login

import android.content.Context
import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.template.library.ui.mine.WebActivity

/** The agreement title in the login text: a tap opens the privacy page in WebActivity. */
class PrivacyAgreementSpan(private val ctx: Context, private val url: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        // A context that is not an activity would need FLAG_ACTIVITY_NEW_TASK. SplashActivity
        // passes itself.
        ctx.startActivity(Intent(ctx, WebActivity::class.java).putExtra("url", url))
    }
}
