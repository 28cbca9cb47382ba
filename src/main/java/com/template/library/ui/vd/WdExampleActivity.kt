/*
 * Shows a looping video described by the WdIntentBean passed under "configBean", with the title
 * taken from the "title" extra. Tapping durationText forwards both extras to VdUploadPicActivity,
 * or opens LoginActivity instead when isLogin() is false. Playback starts in initView and then
 * follows the activity lifecycle through onPause, onResume and onDestroy.
 */
package com.template.library.ui.vd

import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.WdIntentBean
import com.template.library.base.BaseActivity
import com.template.library.ui.login.LoginActivity
import com.template.library.utils.intentValues
import com.template.library.utils.isCdkChannel
import app.resources.LayoutIds
import app.binding.VideoItemBinding

class WdExampleActivity: BaseActivity<WdExampleViewModel,
        VideoItemBinding>() {

    private lateinit var bean: WdIntentBean
    private var picA = ""
    private var picB = ""
    private var maxImageSelection = 1

    /**
     * Sets a ConstraintLayout ratio on the player, so "16:9" becomes "h,16:9"; reassigning
     * layoutParams is what makes the view apply the change.
     */
    private fun adjustVideoViewAspectRatio(aspectRatio: String) {
        val layoutParams =
            mBinding.videoPlayer.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.dimensionRatio = "h," + aspectRatio
        mBinding.videoPlayer.layoutParams = layoutParams
    }

    override fun initView() {
        // The !! means the activity throws at startup if it is launched without a "configBean"
        // parcelable.
        bean = intent.getParcelableExtra("configBean")!!
        maxImageSelection = bean.picNum
        mBinding.run {
            titleText.text = intent.getStringExtra("title") ?: ""
            imgCover.setOnClickListener {
                finish()
            }
            durationText.setOnClickListener {
                // These pairs are built before the local intent below is declared, so both reads
                // still come from the activity's own intent.
                val pairs = arrayOf(
                    "title" to (intent.getStringExtra("title") ?: ""),
                    "configBean" to bean
                )
                if (!isLogin()) {
                    startActivity(Intent(this@WdExampleActivity, LoginActivity::class.java))
                } else {
                    // VIP pages are not opened on CDK channels
                    if (!(VdUploadPicActivity::class.java.simpleName == "VipActivity" ||
                                VdUploadPicActivity::class.java.simpleName == "VipVideoActivity") || !isCdkChannel()) {
                        val intent = Intent(this@WdExampleActivity, VdUploadPicActivity::class.java)
                        intentValues(intent, pairs)
                        startActivity(intent)
                    }
                }

            }
            //播放
            videoPlayer.setUp(bean.video,true,null)
            //循环播放
            videoPlayer.setLooping(true);
            videoPlayer.startPlayLogic()
        }
    }

    override fun initData() {

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            LayoutIds.video_item
        )
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }

        fun toNext() {

        }
    }

    override fun onDestroy() {
        // The release call is wrapped so an exception from the player cannot skip
        // super.onDestroy().
        try {
            mBinding.videoPlayer.currentPlayer.release()
        }catch (e:Exception){
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onPause() {
        // Playback is paused before super.onPause() and resumed after super.onResume(), matching
        // when the activity is in the foreground.
        mBinding.videoPlayer.currentPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.currentPlayer.onVideoResume();
    }

}
