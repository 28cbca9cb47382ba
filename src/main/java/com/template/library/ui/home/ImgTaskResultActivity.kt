/*
 * Shows the result image of a generation task and lets the user save it or submit it as a 3D model
 * task. The task arrives either as a Parcelable extra or, when a task number extra is present, is
 * fetched through the view model while a waiting dialog is shown; detailsResult then fills
 * taskBean and cover. Saving and submitting both require taskBean status 2, and both send non-VIP
 * users to the VIP page. A non-VIP user who has not yet seen the guide gets a looping guide video
 * before submitting.
 */
package com.template.library.ui.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import app.binding.ItemVideoListBinding
import download.FileDownloadListener
import com.bumptech.glide.Glide
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.ImgTaskBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.channel
import com.norbevex.basal.utils.loge
import com.template.library.base.BaseActivity
import com.template.library.ui.login.LoginActivity
import com.template.library.ui.vip.CoinBuyActivity
import com.template.library.ui.vip.VipVideoActivity
import com.template.library.ui.works.WorksActivity
import com.template.library.utils.checkXXPermission
import com.template.library.utils.intentValues
import com.template.library.utils.isCdkChannel
import com.template.library.utils.loadvideo.FileDownloader
import com.template.library.utils.needBuyCoin
import com.template.library.utils.sendTalkingDataEvent
import com.template.library.utils.showTaskSubmitLoadingDialog
import app.resources.LayoutIds

class ImgTaskResultActivity : BaseActivity<ImgTaskResultViewModel, ItemVideoListBinding>() {
    /**
     * One of these is picked at random each time the guide overlay opens.
     */
    private val videoUrls = arrayListOf(
        "https://cdn.example/product/videos/guide_model_a.mp4",
        "https://cdn.example/product/videos/guide_model_b.mp4",
        "https://cdn.example/product/videos/guide_model_c.mp4",
        "https://cdn.example/product/videos/guide_model_d.mp4",
        "https://cdn.example/product/videos/guide_model_e.mp4",
    )
    /**
     * Holds the URL picked for the current guide; it is set just before the player is set up.
     */
    private var guideVideoUrl = ""

    /**
     * Null until the task arrives; the save and submit handlers treat null like an unfinished
     * task, since null?.status != 2 is true.
     */
    private var taskBean: ImgTaskBean? = null
    private var taskDialog: AlertDialog? = null
    /**
     * URL of the result image; it is loaded into the avatar view, downloaded on save and passed to
     * submitModelTask.
     */
    var cover = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        // 非dev渠道启用FLAG_SECURE，禁止截屏
        if (channel != "dev")
            this.window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        super.onCreate(savedInstanceState)

    }

    override fun initData() {
        // Refreshes the button label once the coin config arrives, with the same three-way choice
        // as initView but taking the cost from the config result; a cost of 0 or less leaves the
        // number out.
        mViewModel.configResult observe {
            mBinding.subtitleText.text =
                if (!MMKVUtils.decodeBoolean("showedVideoGuide") && !isVip()) "下一步"
                else if (tripoModel > 0) "生成3D模型（消耗${tripoModel}积分）"
                else "生成3D模型（消耗积分）"
        }
        mViewModel.getChanCoinConfig()
        //请求失败
        mViewModel.loadState observe {
            // Any failed request closes both the waiting dialog and the loading spinner, so
            // neither stays up after an error.
            taskDialog?.dismiss()
            hideLoading()
            showToast(errMessage)
            // Errors that needBuyCoin recognizes also open the coin purchase page, subject to the
            // login check.
            if (errMessage.needBuyCoin()) {
                startWithLoginCheck<CoinBuyActivity>()
            }
        }

        //任务提交成功
        mViewModel.submitResult observe {
            hideLoading()
            taskDialog?.dismiss()
            // Status -1 shows the failure toast; any other status opens the works page with index
            // 1.
            if (status == -1) {
                showToast("作品生成失败，请稍后再试")
            } else {
                startWithLoginCheck<WorksActivity>("index" to 1)
            }
        }

        //任务详情
        mViewModel.detailsResult observe {
            hideLoading()
            taskDialog?.dismiss()
            // Clears the stored latest task number once this task's details arrive, but only when
            // it matches this task.
            if (MMKVUtils.decodeString("latestTaskNo") == taskNo) {
                MMKVUtils.encode("latestTaskNo", "")
            }
            if (status == -1) {
                showToast("作品生成失败，请稍后再试")
            } else {
                taskBean = this
                // taskBean was assigned on the line above, so the !! cannot throw here.
                this@ImgTaskResultActivity.cover = taskBean!!.resultCover
                Glide.with(this@ImgTaskResultActivity).load(cover).into(mBinding.avatar)
            }
        }
    }

    override fun initView() {
        sendTalkingDataEvent("图片结果页面_展示")
        // Non-VIP users who have not seen the guide get the next-step label; everyone else gets
        // the generate label with the cached modelCoin cost, e.g. modelCoin 20 shows 20, while 0
        // or a missing value shows no number.
        mBinding.subtitleText.text =
            if (!MMKVUtils.decodeBoolean("showedVideoGuide") && !isVip()) "下一步"
            else {
                val modelCoin = MMKVUtils.decodeInt("modelCoin")
                if (modelCoin > 0) "生成3D模型（消耗${modelCoin}积分）"
                else "生成3D模型（消耗积分）"
            }

        // A non-empty task number means the task must be fetched; otherwise it is expected as a
        // Parcelable extra.
        val taskNo = intent.getStringExtra("taskNo")
        if (taskNo.isNullOrEmpty()) {
            taskBean = intent.getParcelableExtra(
                "taskBean"
            )
            cover = taskBean?.resultCover ?: ""
            Glide.with(this).load(cover).into(mBinding.avatar)
            if (MMKVUtils.decodeString("latestTaskNo") == taskNo) {
                MMKVUtils.encode("latestTaskNo", "")
            }
        } else {
            // Set before get4oTaskDetails is called so the request is for this task.
            mViewModel.taskNo.set(taskNo)
            // The dialog callback gets a boolean: true leaves for the works page and false for the
            // VIP page, and either way this activity finishes.
            taskDialog = showTaskSubmitLoadingDialog(isVip()) {
                if (it) {
                    startWithLoginCheck<WorksActivity>()
                    this@ImgTaskResultActivity.finish()

                } else {
                    startWithLoginCheck<VipVideoActivity>("eventTag" to "升级会员免排队_会员页面")
                    this@ImgTaskResultActivity.finish()
                }
            }
            mViewModel.get4oTaskDetails()
        }
        // thumbImage acts as the exit button and logs the same exit event as the back key.
        mBinding.thumbImage.setOnClickListener {
            sendTalkingDataEvent("图片结果页面_退出")
            finish()
        }
        mBinding.closeIcon.setOnClickListener {
            // Only status 2 allows saving; a null task fails this check too.
            if (taskBean?.status != 2) {
                showToast("作品未生成成功")
                return@setOnClickListener
            }
            sendTalkingDataEvent("图片结果页面_下载原图")
            // Non-VIP users are sent to the VIP page instead of downloading.
            if (isVip())
                checkXXPermission(this@ImgTaskResultActivity,
                    "我们需要申请文件存储权限以便保存图片或视频到您的相册",
                    arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE"),
                    {
                        showLoading("下载中")
                        // Saves cover into the public pictures directory; success is reported
                        // through onDownLoadFilePath and failure through onFileDownStatus.
                        FileDownloader.getInstance().downloadFile(
                            cover, mActivity, Environment.DIRECTORY_PICTURES,
                            object : FileDownloadListener {
                                override fun onDownLoadFilePath(fileName: String?) {
                                    showToast("图片已保存到相册")
                                    hideLoading()
                                }

                                override fun onFileDownStatus(
                                    status: Int,
                                    data: Any?,
                                    progress: Int,
                                    current: Long,
                                    total: Long
                                ) {
                                    // A failed download reports status -1
                                    if (status == -1) error(data as? java.lang.Exception)
                                }

                                fun error(e: java.lang.Exception?) {
                                    hideLoading()
                                    showToast("下载失败，请稍后重试")
                                }
                            })
                    })
            else startWithLoginCheck<VipVideoActivity>()
        }
        // The empty listener makes the overlay clickable, so taps on it are consumed instead of
        // reaching views beneath.
        mBinding.controlsLayout.setOnClickListener {
        }
        mBinding.subtitleText.setOnClickListener {
            if (taskBean?.status != 2) {
                showToast("作品未生成成功")
                return@setOnClickListener
            }
            // Same condition as the label, so the button acts as next step exactly when it says
            // so.
            if (!MMKVUtils.decodeBoolean("showedVideoGuide") && !isVip()) {
                guideVideoUrl = videoUrls.random()
                sendTalkingDataEvent("图片结果页面_视频引导_展示")
                mBinding.controlsLayout.visibility = View.VISIBLE
                // playIcon closes the overlay and pauses the video without submitting.
                mBinding.playIcon.setOnClickListener {
                    sendTalkingDataEvent("图片结果页面_视频引导_关闭")
                    mBinding.controlsLayout.visibility = View.GONE
                    mBinding.videoPlayer.currentPlayer.onVideoPause()
                }
                loge("设置播放")
                mBinding.videoPlayer.visibility = View.VISIBLE
                mBinding.videoPlayer.setUp(guideVideoUrl, true, null)
                mBinding.videoPlayer.isLooping = true
                mBinding.videoPlayer.startPlayLogic()
                // titleText inside the overlay goes on to submit; both overlay listeners are
                // reassigned each time the guide opens.
                mBinding.titleText.setOnClickListener {
                    mBinding.videoPlayer.currentPlayer.onVideoPause()
                    mBinding.controlsLayout.visibility = View.GONE
                    sendTalkingDataEvent("图片结果页面_视频引导_点击生成3d模型")
                    toSubmit()
                }
            } else {
                sendTalkingDataEvent("图片结果页面_点击生成3d模型")
                toSubmit()
            }
        }

    }

    /**
     * Pausing here and resuming in onResume keeps the guide video from playing while the activity
     * is in the background.
     */
    override fun onPause() {
        mBinding.videoPlayer.currentPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.currentPlayer.onVideoResume()
    }


    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(LayoutIds.item_video_list)

    /**
     * VIP users submit cover as a 3D model task and mark the guide as seen, with results arriving
     * in submitResult or loadState; non-VIP users go to the VIP page.
     */
    fun toSubmit() {
        if (isVip()) {
            showLoading()
            MMKVUtils.encode("showedVideoGuide", true)
            mViewModel.submitModelTask(cover)
        } else startWithLoginCheck<VipVideoActivity>("eventTag" to "图片结果页面_生成3D模型_会员页面")
    }

    /**
     * Only logs the exit; super still handles the back key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            sendTalkingDataEvent("图片结果页面_退出")
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Releases the player and dismisses the waiting dialog before the activity is destroyed.
     */
    override fun onDestroy() {
        mBinding.videoPlayer.currentPlayer.release()
        taskDialog?.dismiss()
        super.onDestroy()
    }

    // 未登录先跳转登录页；CDK渠道下不打开会员页面
    private inline fun <reified T : Activity> startWithLoginCheck(vararg pairs: Pair<String, Any?>) {
        // Without login, T and pairs are ignored and the login page opens; the VIP check compares
        // simple class names, so on CDK channels a VipVideoActivity launch opens nothing at all.
        if (!isLogin()) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else if (T::class.java.simpleName != "VipActivity"
            && T::class.java.simpleName != "VipVideoActivity"
            || !isCdkChannel()
        ) {
            val intent = Intent(this, T::class.java)
            intent.intentValues(*pairs)
            startActivity(intent)
        }
    }

}
