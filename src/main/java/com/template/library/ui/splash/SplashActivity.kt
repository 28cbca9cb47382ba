package com.template.library.ui.splash

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import app.binding.DividerBinding
import app.resources.LayoutIds
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.getVersionCode
import com.template.library.PrintApp
import com.template.library.base.BaseActivity
import com.template.library.ui.guide.FirstActivity
import com.template.library.ui.login.PrivacyAgreementSpan
import com.template.library.ui.login.UserAgreementSpan
import com.template.library.ui.main.MainActivity
import com.template.library.utils.SdkServices
import com.template.library.utils.showPrivacyDialog
import com.template.library.utils.showPrivacyOutDialog
import com.template.library.utils.showUpgradeDialog

/**
 * The launcher: the privacy terms on a first start, then the upgrade check and the coin
 * configuration, then the welcome guide or the main screen.
 */
class SplashActivity : BaseActivity<SplashViewModel, DividerBinding>() {
    /**
     * Guards route so the observer and the timeout open the next screen only once.
     */
    private var routed = false

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(LayoutIds.splash_activity)

    override fun initView() {
        // Once the terms are accepted, later starts skip them.
        if (!MMKVUtils.isFirst) {
            checkAndStart()
            return
        }
        val text = SpannableString("欢迎使用！请阅读《用户协议》和《隐私协议》，同意后开始使用。").apply {
            // The ranges cover each bracketed title, brackets included. Changing the text shifts
            // them.
            setSpan(UserAgreementSpan(this@SplashActivity, "http://www.app-docs.example/docs/3ddy_100.html"), 8, 14, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            setSpan(PrivacyAgreementSpan(this@SplashActivity, "http://www.app-docs.example/docs/3ddy_101.html"), 15, 21, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        showPrivacyDialog(text) { handler ->
            if (handler == "confirm") {
                // Saved before the SDKs start, so the terms are not asked again.
                MMKVUtils.isFirst = false
                // The SDKs start only after consent.
                SdkServices.initSdk(application)
                (application as PrintApp).appViewModel.agreePrivacy.postValue(true)
                checkAndStart()
            } else {
                // the out-dialog's cancel leaves the app; closing it returns to the terms
                showPrivacyOutDialog { finish() }
            }
        }
    }

    override fun initData() {}

    /** A newer version offered by the server is shown and stops here; otherwise the app opens. */
    private fun checkAndStart() {
        mViewModel.upgradeInfo.observe(this) {
            // Both the flag and a higher versionCode are needed. An equal or lower version opens
            // the app.
            if (it.upgrade && it.versionCode > getVersionCode()) showUpgradeDialog(it) else route()
        }
        mViewModel.getUpgradeInfo()
        // Fetched alongside the upgrade check. Routing does not wait for it.
        mViewModel.getChanCoinConfig()
        // no answer from the upgrade check: open the app anyway
        Handler(Looper.getMainLooper()).postDelayed({ if (mViewModel.upgradeInfo.value == null) route() }, 3000)
    }

    private fun route() {
        // The isFinishing check keeps the timeout from starting a screen after the user has left.
        if (routed || isFinishing) return
        routed = true
        // Defaults to true, so a fresh install sees the guide.
        val first = mmkv.decodeBool("fistGuidePage", true)
        startActivity(Intent(this, if (first) FirstActivity::class.java else MainActivity::class.java))
        // Finished so that back from the next screen leaves the app instead of returning here.
        finish()
    }
}
