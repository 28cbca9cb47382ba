/*
 * Shows the app version and holds two hidden long-press actions. A long press on the image shows
 * both channel values in a toast at any time. The long press on the subtitle works only after the
 * title has been tapped five times. It then shows the channels and the app id text, sends a pay
 * event, and passes the stored "mAId" string to copyContent.
 */
package com.template.library.ui.mine

import android.annotation.SuppressLint
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.getChannel
import com.norbevex.basal.utils.getVersionName
import com.norbevex.basal.utils.MMKVUtils
import com.template.library.base.BaseActivity
import com.template.library.utils.copyContent
import com.template.library.utils.getRealChannel
import com.template.library.utils.sendVolcanoPayEvent
import app.binding.ImageCardBinding
import app.resources.LayoutIds

class AboutActivity : BaseActivity<BaseViewModel, ImageCardBinding>() {
    // Taps on the title still needed before the long press shows the debug info
    private var clickNum = 5
    @SuppressLint("SetTextI18n")
    override fun initView() {
        mBinding.run {
            countText.text = getVersionName(this@AboutActivity)
            iconImage.setOnClickListener {
                finish()
            }
            titleText.setOnClickListener {
                // The count keeps dropping below zero. Any value of zero or less unlocks the
                // subtitle, so five taps (5 to 0) are enough.
                clickNum--
            }
            imageView.setOnLongClickListener {
                this@AboutActivity.showToast(getChannel() + "--" + getRealChannel())
                // Returning false leaves the long press unconsumed.
                false
            }
            subtitleText.setOnLongClickListener {
                if (clickNum > 0)
                    return@setOnLongClickListener false
                this@AboutActivity.showToast(getChannel() + "--" + getRealChannel() + "--" + "YOUR_APP_ID")
                sendVolcanoPayEvent("-1", 0)
                try {
                    // Any exception from reading or copying the value is printed and swallowed.
                    // The toast and event sent above still stand.
                    copyContent(MMKVUtils.decodeString("mAId"))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // As with the image, the long press is not consumed, even when it did its work.
                false
            }
        }
    }

    override fun initData() {

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(LayoutIds.ABOUT)
    }
}
