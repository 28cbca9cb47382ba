/*
 * Base activity for view-model plus data-binding screens that adds guarded navigation, one reused
 * loading dialog and page tracking. onResume and onPause report page begin and end to
 * TalkingDataSDK under the subclass's simple name.
 */
package com.template.library.base

import android.app.Activity
import android.content.Intent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.BaseVmDbActivity
import com.template.library.ui.login.LoginActivity
import com.template.library.utils.LoadingDialog
import com.template.library.utils.LoadingUtils
import com.template.library.utils.intentValues
import com.template.library.utils.isCdkChannel
import com.tendcloud.tenddata.TalkingDataSDK

abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseVmDbActivity<VM, DB>() {

   private var mLoadingDialog: LoadingDialog?=null

    /**
     * Reified, so A::class.java names the concrete target; when isLogin() is false it opens
     * LoginActivity instead, unless isNeedLogin is false.
     */
    inline fun <reified A : Activity> gotoActivity(
        pair: Array<Pair<String, Any?>>,
        requestCode: Int = -1,
        isNeedLogin: Boolean = true
    ) {
        if (isNeedLogin) {
            if (!isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
                return
            }
        }
        // Matched by simple name, so VipActivity or VipVideoActivity is silently not opened when
        // isCdkChannel() is true.
        if (A::class.java.simpleName=="VipActivity"||A::class.java.simpleName=="VipVideoActivity"){
            if (isCdkChannel()){
                return
            }
        }
        val intent = Intent(this, A::class.java)
        intentValues(intent, pair)
        // -1 means no result is wanted; requestCode 7 opens via startActivityForResult and comes
        // back to onActivityResult with 7.
        if (requestCode == -1) {
            startActivity(intent)
        } else {
            startActivityForResult(intent, requestCode)
        }
    }

    fun showLoading(
        msg: String = "加载中",
        cancelable: Boolean = true,
        cancelOutside: Boolean = false
    ) = runOnUiThread {
        // The dialog is built once and reused, so msg and the two flags only take effect on the
        // first call.
        if (mLoadingDialog== null)
        {
            mLoadingDialog = LoadingUtils.showLoading(this, msg, cancelable, cancelOutside)
        }
        mLoadingDialog?.show()
    }

    /** Observes with this screen as owner; the block runs on each value as its receiver. */
    infix fun <T> LiveData<T>.observe(block: T.() -> Unit) = observe(this@BaseActivity) { it.block() }

    fun hideLoading() {
       // The reference is kept either way, so a later showLoading shows this same dialog again.
       if (!isFinishing){
           mLoadingDialog?.dismiss()
       }
    }

    /**
     * onPageEnd runs in onPause and onPageBegin in onResume, so each resume and pause pair up.
     */
    override fun onPause() {
        super.onPause()
        TalkingDataSDK.onPageEnd(this, javaClass.simpleName)
    }

    override fun onResume() {
        super.onResume()
        TalkingDataSDK.onPageBegin(this, javaClass.simpleName)
    }
}
