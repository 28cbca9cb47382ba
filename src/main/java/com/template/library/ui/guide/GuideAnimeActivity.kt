/*
 * Plays a looping loading animation and a muted, looping video, then after five seconds moves to
 * the login screen or, when logged in, to GuidePhotoResultActivity with the image it received. It
 * also observes results from GuideAnimeViewModel, so a failed task sends the user to login or to
 * GuideCaptureActivity instead. Removing the handler's callbacks in onDestroy keeps the delayed
 * move from firing after the screen is gone.
 */
package com.template.library.ui.guide

import android.content.Intent
import android.os.Handler
import app.binding.SplashBinding
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.showToastLong
import com.template.library.base.BaseActivity
import com.template.library.ui.login.LoginActivity
import com.template.library.utils.intentValues
import com.template.library.utils.isCdkChannel
import com.template.library.utils.oldSendEvent
import app.resources.LayoutIds
import org.libpag.PAGFile

class GuideAnimeActivity : BaseActivity<GuideAnimeViewModel, SplashBinding>() {

    private var img:String = ""

    private var taskNo:String = ""

    private val handler = Handler()

    override fun initData() {
        mViewModel.loadState.observe(this) {
            showToast(this, it.errMessage)
        }
        mViewModel.result.observe(this){
            // Only an unfinished result acts here; with the view model's polling that means a
            // status of -1, while a status of 2 is left to the delayed move.
            if (it.status != 2){
                showToastLong(this, "模型生成失败请重试拍摄")
                val pairs = arrayOf<Pair<String, Any?>>()
                if (!isLogin()) {
                    startActivity(Intent(this, LoginActivity::class.java))
                } else if (GuideCaptureActivity::class.java.simpleName != "VipActivity" && GuideCaptureActivity::class.java.simpleName != "VipVideoActivity" || !isCdkChannel()) {
                    val intent = Intent(this, GuideCaptureActivity::class.java)
                    intentValues(intent, pairs)
                    startActivity(intent)
                }
                finish()
            }
        }
    }
    override fun initView() {
        // A missing extra becomes an empty string, which is still passed on as img.
        img = intent.getStringExtra("img")?:""
        val composition = PAGFile.Load(getAssets(), "pag_loading.pag")
        mBinding.pagView.composition = composition
        mBinding.pagView.setRepeatCount(-1)
        mBinding.pagView.play()
        mBinding.videoView.setOnPreparedListener {
            it.setVolume(0.0F,0.0F)
            it.isLooping = true
            it.start()
        }
        // After 5000 ms this always leaves for login or the photo result screen, whether or not a
        // task result has arrived, unless the screen has been closed before.
        handler.postDelayed({
            // The image is forwarded under the same key it was read from.
            val pairs = arrayOf<Pair<String, Any?>>("img" to img)
            if (!isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else if (GuidePhotoResultActivity::class.java.simpleName != "VipActivity" && GuidePhotoResultActivity::class.java.simpleName != "VipVideoActivity" || !isCdkChannel()) {
                val intent = Intent(this, GuidePhotoResultActivity::class.java)
                intentValues(intent, pairs)
                startActivity(intent)
            }
            finish()
        }, 5000)

        oldSendEvent("Create_page_loading_display")
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(LayoutIds.GUIDE_ANIME)
    }

    override fun onDestroy() {
        // Passing null removes every pending callback, including the five-second move.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
