/*
 * Shows a welcome page that logs a display event and, when its title is tapped, logs a click,
 * opens SecondActivity with no extras and closes itself. The back key must be pressed twice within
 * two seconds before the app goes to the home screen and its process ends.
 */
package com.template.library.ui.guide

import android.content.Intent
import android.view.KeyEvent
import app.binding.SimpleItemBinding
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.template.library.base.BaseActivity
import com.template.library.utils.intentValues
import com.template.library.utils.isCdkChannel
import com.template.library.utils.oldSendEvent
import app.resources.LayoutIds
import kotlin.system.exitProcess

class FirstActivity : BaseActivity<BaseViewModel, SimpleItemBinding>() {
    override fun initData() {}

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(LayoutIds.FIRST_PAGE)
    }

    override fun initView() {
        oldSendEvent("Welcome_page_display")
        mBinding.titleText.setOnClickListener {
            //事件点
            oldSendEvent("Welcome_button_click")

            val pairs = arrayOf<Pair<String, Any?>>()
            // VIP pages are not opened on CDK channels
            if (SecondActivity::class.java.simpleName != "VipActivity" && SecondActivity::class.java.simpleName != "VipVideoActivity" || !isCdkChannel()) {
                val intent = Intent(this, SecondActivity::class.java)
                intentValues(intent, pairs)
                startActivity(intent)
            }
            finish()
        }
    }
    private var exitTime:Long = 0

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // exitTime starts at 0, so the first press always shows the toast. For example, a press at
        // 10000 ms and another at 11500 ms differ by 1500, which is not above 2000, so the app
        // exits.
        if ((keyCode == KeyEvent.KEYCODE_BACK)&&(event.action == KeyEvent.ACTION_DOWN)){
            if((System.currentTimeMillis()-exitTime) > 2000){
                showToast(this, "再按一次退出程序")
                exitTime = System.currentTimeMillis()
            }else{
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                startActivity(intent)
                exitProcess(0)
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
