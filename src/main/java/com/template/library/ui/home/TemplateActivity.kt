/*
 * Shows one sample template and lets the user pick a photo to submit for it. A type 1 template
 * plays as a looping video, and a type 2 template loads its model in a WebView. A chosen photo is
 * sent with the template's cover and prompt to the image-submit screen. initView reads the
 * template and wires the screen. onResume asks the view model for the latest task when a task
 * number is stored, and the observer set in initData shows a result banner for a finished task and
 * then clears that number. Pause, resume and destroy keep the video player and WebView in step
 * with the activity.
 */
package com.template.library.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.KeyEvent
import android.view.View
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.CategoryChildBean
import com.norbevex.basal.utils.MMKVUtils
import com.template.library.base.BaseActivity
import com.template.library.ui.login.LoginActivity
import com.template.library.utils.checkXXPermission
import com.template.library.utils.intentValues
import com.template.library.utils.isCdkChannel
import com.template.library.utils.sendTalkingDataEvent
import app.binding.VideoDetailBinding
import engine.GlideEngine
import uri.UriPathUtils
import app.resources.LayoutIds

class TemplateActivity : BaseActivity<TemplateViewModel, VideoDetailBinding>() {


    /**
     * Comes from the "template" extra. When that extra is absent, initView returns before any view
     * is set up or listener is attached.
     */
    var bean: CategoryChildBean? = null
    /**
     * The caller's eventTag extra plus a suffix chosen by type. For example, "home_" with type 1
     * gives "home_视频". Every type other than 1 gets the 3D model suffix.
     */
    var eventTag = ""
    /**
     * A fixed prefix. Each tracked action sends one event under it and one under eventTag.
     */
    var allEventTag = "总_样例详情"
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(LayoutIds.videoDetail)
    }

    override fun initData() {

        // Only status 2 fills and shows the banner. latestTaskNo is cleared on every emission, so
        // onResume makes no further request until a new number is stored.
        mViewModel.latestTaskResult.observe(this){ taskBean ->
            if (taskBean.status == 2){
                mBinding.apply {
                    Glide.with(this@TemplateActivity).load(taskBean.resultCover).into(avatar)
                    // Tapping the play icon only hides the banner.
                    playIcon.setOnClickListener {
                        rootLayout.visibility = View.GONE
                    }
                    // Opens the result page for this task when logged in, and the login page
                    // otherwise.
                    subtitle.setOnClickListener {
                        if (isLogin()) {
                            // Vip pages are not opened on CDK channels
                            if (ImgTaskResultActivity::class.java.simpleName != "VipActivity"
                                && ImgTaskResultActivity::class.java.simpleName != "VipVideoActivity"
                                || !isCdkChannel()) {
                                val intent = Intent(this@TemplateActivity, ImgTaskResultActivity::class.java)
                                intentValues(intent, arrayOf("taskBean" to taskBean))
                                startActivity(intent)
                            }
                        } else {
                            startActivity(Intent(this@TemplateActivity, LoginActivity::class.java))
                        }
                    }
                    // The banner becomes visible only after its image and click handlers are set.
                    rootLayout.visibility = View.VISIBLE
                }
            }
            MMKVUtils.encode("latestTaskNo", "")
        }
    }

    override fun initView() {
        bean = intent.getParcelableExtra("template") ?: return

        eventTag = (intent.getStringExtra("eventTag") ?: "") + (if (bean!!.type == 1) "视频" else
            "3D模型"
            )

        mBinding.apply {
            cover.setOnClickListener {
                sendTalkingDataEvent("$allEventTag" + "_退出")
                sendTalkingDataEvent("$eventTag" + "_退出")
                finish()
            }

            // Type 1 gets the video view and type 2 the WebView. Any other type shows neither
            // view.
            if (bean!!.type == 1) {
                video.visibility = View.VISIBLE
                video.setUp(bean!!.video, true, null)
                video.isLooping = true
                video.startPlayLogic()
            }else if (bean!!.type == 2){
                webView.visibility = View.VISIBLE
                val settings =webView.settings
                settings.javaScriptEnabled = true //设置支持Javascript脚本执行
                settings.allowFileAccess = true   //启用或禁止WebKit访问文件数据
                settings.setSupportZoom(true)           //启用或禁用缩放
                settings.databaseEnabled = true
                settings.allowFileAccess = true
                settings.domStorageEnabled = true
                settings.setSupportZoom(true)
                // The model URL is passed encoded as the glbUrl query value; a null model gives an
                // empty value.
                webView.loadUrl("https://data.webapp.example/chatgpt/h5/mxyl/index.html?glbUrl=${Uri.encode(bean?.model?:"")}")
            }

            title.setOnClickListener {
                sendTalkingDataEvent("$eventTag" + "_点击上传")
                sendTalkingDataEvent("$allEventTag" + "_点击上传")
                // The picker opens only from the callback of the READ_MEDIA_IMAGES permission
                // request.
                checkXXPermission(mActivity, "我们需要访问您设备上的照片、文件以便您进行预览和选择", arrayOf("android.permission.READ_MEDIA_IMAGES")){
                    PictureSelector.create(mActivity)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(1)
                        .setMinSelectNum(1)
                        .isDisplayCamera(false)
                        .setImageEngine(GlideEngine.getInstance())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>) {
                                // Minimum and maximum selection are both 1, so index 0 is the
                                // single chosen image.
                                val media = result.get(0)
                                media?.let {
                                    var path = ""
                                    // Before Android Q the media path is used as it is. From Q on,
                                    // it is parsed as a Uri and resolved to a file path by
                                    // UriPathUtils.
                                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                        path = media.path ?: ""
                                    } else {
                                        path = UriPathUtils
                                            .getPath(mActivity, Uri.parse(media.path ?: ""))
                                    }
                                    sendTalkingDataEvent("$eventTag" + "_上传照片")
                                    sendTalkingDataEvent("$allEventTag" + "_上传照片")
                                    // These extras give the submit screen the picked image path
                                    // together with the template's cover and prompt.
                                    val arr= arrayOf(
                                        "cover" to path,
                                        "resultCover" to bean!!.cover,
                                        "desc" to bean!!.prompt
                                    )
                                    if (isLogin()) {
                                        // Vip pages are not opened on CDK channels
                                        if (ImgTaskSubmitActivity::class.java.simpleName != "VipActivity"
                                            && ImgTaskSubmitActivity::class.java.simpleName != "VipVideoActivity"
                                            || !isCdkChannel()) {
                                            val intent = Intent(this@TemplateActivity, ImgTaskSubmitActivity::class.java)
                                            intentValues(intent, arr)
                                            startActivity(intent)
                                        }
                                    } else {
                                        startActivity(Intent(this@TemplateActivity, LoginActivity::class.java))
                                    }

                                    // The activity finishes after a pick whether the next screen
                                    // is the submit page, the login page, or none.
                                    finish()
                                }
                            }

                            // Cancelling the picker leaves the page open with no further action.
                            override fun onCancel() {

                            }

                        })
                }
            }
        }
        sendTalkingDataEvent("$eventTag" + "_展示")
        sendTalkingDataEvent("$allEventTag" + "_展示")
    }

    /**
     * Any exception from releasing the player is printed and ignored, so the WebView is still
     * destroyed and super.onDestroy still runs.
     */
    public override fun onDestroy() {
        try {
            mBinding.video.currentPlayer.release()
        }catch (e:Exception){
            e.printStackTrace()
        }
        mBinding.webView.destroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {

        // The exit events are counted only on ACTION_DOWN, so the key's ACTION_UP does not report
        // them a second time. The key is then passed to super, so back navigation still happens.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event != null && event.action== KeyEvent.ACTION_DOWN) {
            sendTalkingDataEvent("$allEventTag" + "_退出")
            sendTalkingDataEvent("$eventTag" + "_退出")
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        // Only video templates have a player to pause here.
        if (bean!!.type == 1)
            mBinding.video.currentPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (bean!!.type == 1)
            mBinding.video.currentPlayer.onVideoResume()
        // The task fetch runs only when a task number is stored. Its result arrives through the
        // latestTaskResult observer.
        if (MMKVUtils.decodeString("latestTaskNo").isNotEmpty())
                mViewModel.getLatestTask()
    }
}
