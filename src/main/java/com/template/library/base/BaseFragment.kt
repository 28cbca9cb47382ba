/*
 * Fragment counterpart of the base activity: guarded navigation and a reused loading dialog on top
 * of BaseVmDbFragment. Intents and the dialog use requireContext(), so these calls need the
 * fragment to be attached.
 */
package com.template.library.base

import android.app.Activity
import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.BaseVmDbFragment
import com.template.library.ui.login.LoginActivity
import com.template.library.utils.LoadingDialog
import com.template.library.utils.LoadingUtils
import com.template.library.utils.intentValues
import com.template.library.utils.isCdkChannel

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    BaseVmDbFragment<VM, DB>() {

    private var mLoadingDialog: LoadingDialog? = null
    inline fun <reified A : Activity> gotoActivity(
        pair: Array<Pair<String, Any?>>,
        requestCode: Int = -1
    ) {
        // Unlike the activity version there is no isNeedLogin switch: every call requires
        // isLogin() to be true and otherwise opens LoginActivity.
        if (!isLogin()) {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
            return
        }
        // VipActivity and VipVideoActivity are dropped silently when isCdkChannel() is true, as in
        // the activity.
        if (A::class.java.simpleName=="VipActivity"||A::class.java.simpleName=="VipVideoActivity"){
            if (isCdkChannel()){
                return
            }
        }
        val intent = Intent(requireContext(), A::class.java)
        intentValues(intent, pair)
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
    ) {

        // Runs on the caller's thread with no runOnUiThread wrap; the dialog is created once, so
        // later msg values are not applied.
        if (mLoadingDialog == null) {
            mLoadingDialog = LoadingUtils.showLoading(
                requireContext(),
                msg,
                cancelable,
                cancelOutside
            )
        }
        mLoadingDialog?.show()
    }

    fun hideLoading() {
        mLoadingDialog?.dismiss()
    }

    override fun useVmDb():Pair<Boolean, Boolean> =Pair(true,true)
}
