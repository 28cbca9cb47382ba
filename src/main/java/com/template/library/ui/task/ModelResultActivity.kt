/*
 * Displays a generated 3D model in a web page and offers a print flow. initView reads the model
 * URL and task number from the intent, configures the WebView, makes the cover image close the
 * screen and routes the title text to the print flow. VIP users confirm an address, which is saved
 * to MMKV and forwarded with the task to the order page; other users go to the VIP video page.
 * Logged-out users are sent to login in both branches, and the WebView is destroyed when the
 * activity is.
 */
package com.template.library.ui.task

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebSettings
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.AddressBean
import com.template.library.base.BaseActivity
import com.template.library.ui.login.LoginActivity
import com.template.library.ui.vip.VipVideoActivity
import com.template.library.utils.intentValues
import com.template.library.utils.isCdkChannel
import com.template.library.utils.showInputAddressDialog
import app.binding.WebPageBinding
import com.template.library.R

class ModelResultActivity : BaseActivity<BaseViewModel, WebPageBinding>() {

    /**
     * Set from the intent in initView, empty when the extra is absent, and reused when the order
     * page is opened.
     */
    var glbUrl = ""
    var taskNo = ""

    override fun initView() {
        glbUrl = intent.getStringExtra("glbUrl") ?: ""
        taskNo = intent.getStringExtra("taskNo") ?: ""

        mBinding.coverImage.setOnClickListener {
            onBackClick(it)
        }
        mBinding.contentWebView.apply {
            val webSettings = settings
            webSettings.javaScriptEnabled = true
            webSettings.allowFileAccess = true
            webSettings.setSupportZoom(true)
            webSettings.databaseEnabled = true
            webSettings.allowFileAccess = true
            webSettings.domStorageEnabled = true
            webSettings.setSupportZoom(true)
            // No caching, so each visit loads the page from the network.
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

            // glbUrl is encoded into the query string, so characters such as & or # in it stay
            // part of the value.
            loadUrl("https://data.example/chatgpt/h5/mxyl/index.html?glbUrl=${Uri.encode(glbUrl)}")
        }

        mBinding.titleText.setOnClickListener {
            onVipClick(it)
        }
    }

    private fun onVipClick(view: View) {
        if (isVip()) {
            // The saved address goes to the dialog, and the address returned to the callback
            // replaces it in MMKV before any navigation.
            showInputAddressDialog(mmkv.decodeParcelable("userAddress", AddressBean::class.java)) { addressBean ->
                mmkv.encode("userAddress", addressBean)
                // cover is read from the launching intent here rather than being stored in
                // initView.
                val pairs = arrayOf(
                    "taskNo" to taskNo,
                    "glbUrl" to glbUrl,
                    "cover" to (intent.getStringExtra("cover") ?: "")
                )
                // Login is checked only after the address is confirmed, so a logged-out VIP user
                // saves an address before being sent to login.
                if (!isLogin()) {
                    startActivity(Intent(this, LoginActivity::class.java))
                } else if (OrderSubmitActivity::class.java.simpleName != "VipActivity" &&
                    OrderSubmitActivity::class.java.simpleName != "VipVideoActivity" || !isCdkChannel()
                ) {
                    // VIP pages are not opened on CDK channels
                    val intent = Intent(this, OrderSubmitActivity::class.java)
                    intentValues(intent, pairs)
                    startActivity(intent)
                }
            }
        } else {
            // A fixed event tag identifies this entry point to the VIP video page.
            val pairs = arrayOf("eventTag" to "模型结果页面_打印3d模型_会员页")
            if (!isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else if (VipVideoActivity::class.java.simpleName != "VipActivity" &&
                VipVideoActivity::class.java.simpleName != "VipVideoActivity" || !isCdkChannel()
            ) {
                // VIP pages are not opened on CDK channels
                val intent = Intent(this, VipVideoActivity::class.java)
                intentValues(intent, pairs)
                startActivity(intent)
            }
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_model_result)

    }

    override fun initData() {
    }

    override fun onDestroy() {
        // Destroying the WebView releases its page and resources when the screen closes.
        mBinding.contentWebView.destroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()

    }
}
