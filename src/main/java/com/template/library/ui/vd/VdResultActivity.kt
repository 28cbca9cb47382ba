/*
 * Plays the result video of a VdTaskBean taken from the "vdWorksBean" Parcelable extra, on a loop,
 * and lets the user save it. initView reads the bean and starts playback, while onPause, onResume
 * and onDestroy pause, resume and release the current player in step with the activity. The
 * ClickProxy is bound into the layout as the clickProxy variable, so the layout's views call back
 * and saveVideo. saveVideo downloads bean.video into the Movies directory while a loading view is
 * shown.
 */
package com.template.library.ui.vd

import android.Manifest
import android.os.Environment
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.VdTaskBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import com.template.library.base.BaseActivity
import com.template.library.utils.checkXXPermission
import com.template.library.utils.loadvideo.FileDownloader
import app.binding.AbstractResultBinding
import download.FileDownloadListener
import app.resources.BindingVariables
import app.resources.LayoutIds

class VdResultActivity : BaseActivity<BaseViewModel, AbstractResultBinding>() {
    /**
     * Assigned in initView; saveVideo reads it, and reading it before that assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bean: VdTaskBean
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(LayoutIds.abstractResult)
            .addBindingParam(BindingVariables.clickProxy, ClickProxy())
    }

    override fun initView() {
        // The !! makes a missing "vdWorksBean" extra throw a NullPointerException here.
        bean = intent.getParcelableExtra("vdWorksBean")!!
        mBinding.coverVideo.run {
            setUp(
                bean.video,
                true,
                null
            )
            setLooping(true)
            startPlayLogic()
        }
    }

    override fun onDestroy() {
        // Exceptions from releasing the player are printed and not rethrown, so super.onDestroy
        // still runs.
        try {
            mBinding.coverVideo.getCurrentPlayer().release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun initData() {

    }

    override fun onPause() {
        // Playback is paused before super.onPause and resumed after super.onResume.
        mBinding.coverVideo.getCurrentPlayer().onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.coverVideo.getCurrentPlayer().onVideoResume()
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }

        fun saveVideo() {
            // The download code is the trailing lambda handed to checkXXPermission, so it runs
            // only if that helper invokes it.
            checkXXPermission(
                this@VdResultActivity,
                "我们需要申请文件存储权限以便保存图片或视频到您的相册",
                arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            ) {
                showLoading("下载中")
                FileDownloader.getInstance().let {
                    it.download(
                        bean.video,
                        mActivity,
                        Environment.DIRECTORY_MOVIES,
                        object : FileDownloadListener {
                            // Every status other than -1 is ignored here, so percent, sofar and
                            // total are not shown to the user.
                            override fun onFileDownStatus(
                                status: Int,
                                data: Any?,
                                percent: Int,
                                sofar: Long,
                                total: Long
                            ) {
                                // -1 is a failed download
                                if (status == -1) error(data as? java.lang.Exception)
                            }

                            // The save counts as done only when this path arrives; the loading
                            // view is hidden here, or in error when the download fails.
                            override fun onDownLoadFilePath(path: String?) {
                                loge("视频下载路径：$path", TAG)
                                showToast(this@VdResultActivity, "视频已保存到相册")
                                hideLoading()
                            }

                            // Ends the loading view opened before the download and shows a failure
                            // toast.
                            fun error(e: java.lang.Exception?) {
                                hideLoading()
                                showToast(this@VdResultActivity, "下载失败，请稍后重试")
                            }

                        })
                }
            }

        }
    }
}
