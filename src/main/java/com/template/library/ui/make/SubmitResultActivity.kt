/*
 * Shows the result screen after a submission: it logs a display event, fills the text views from
 * an address, and decides where the user goes on leaving. The address comes from the "address"
 * intent extra, or from the one saved in mmkv under "userAddress" when the extra is missing. The
 * boolean "first" extra steers every exit: the icon and the back key open MainActivity first only
 * when it is true, and the time text always opens TaskActivity and passes the flag on.
 */
package com.template.library.ui.make

import android.annotation.SuppressLint
import android.view.KeyEvent
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.AddressBean
import com.template.library.base.BaseActivity
import com.template.library.ui.main.MainActivity
import com.template.library.ui.task.TaskActivity
import com.template.library.utils.oldSendEvent
import app.binding.ItemLayoutBinding
import app.resources.LayoutIds

class SubmitResultActivity : BaseActivity<BaseViewModel, ItemLayoutBinding>() {
    private var addressBean: AddressBean? = null
    @SuppressLint("SetTextI18n")
    override fun initView() {
        oldSendEvent("Submission_success_page_display")
        // The intent extra wins; mmkv is read only when the extra is null.
        addressBean = intent.getParcelableExtra("address") ?: mmkv.decodeParcelable("userAddress", AddressBean::class.java)
        mBinding.run {
            iconImage.setOnClickListener {
                // When "first" is false this only finishes, so the user lands on whatever screen
                // was below.
                if (intent.getBooleanExtra("first", false))
                    gotoActivity<MainActivity>(arrayOf())
                finish()
            }
            timeText.setOnClickListener {
                gotoActivity<TaskActivity>(arrayOf("first" to intent.getBooleanExtra("first", false)))
                finish()
            }
            subtitleText.text = addressBean?.nickname
            priceText.text = addressBean?.phone
            // With no address at all the template still runs and shows "null-null".
            titleText.text = "${addressBean?.area}-${addressBean?.address}"
            statusText.text = "物流信息以短信的形式\n发送到${addressBean?.phone}的手机账号"
        }
    }
    override fun initData() {

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(LayoutIds.SUBMIT_RESULT)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the press-down of the back key is handled here; every other key event goes to the
        // base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if (intent.getBooleanExtra("first", false))
                gotoActivity<MainActivity>(arrayOf())
            finish()
            // Returning true marks the event as handled, so the default back handling does not
            // also run.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
