/*
 * Screen where the user picks one image and a text prompt, uploads the image, then submits an
 * image task and opens its result page. Tapping the title, or confirming the description dialog,
 * calls toUploadImg. It needs a non-empty path and starts the upload through the view model. The
 * uploaded URL comes back on uploadImgUrl, and toSubmit checks desc and sends image and prompt
 * with submit4oImgTask. The result then stores the task number and navigates. Errors on loadState
 * show a toast and may route to login, VIP or coin pages. The fields path and desc are filled from
 * intent extras in initView, then changed by the picker and the dialog.
 */
package com.template.library.ui.home

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.KeyEvent

import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.getDateYMD2
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.showToastLong
import com.norbevex.basal.utils.showToastShort
import com.template.library.base.BaseActivity
import com.template.library.ui.login.LoginActivity
import com.template.library.ui.vip.CoinBuyActivity
import com.template.library.ui.vip.VipVideoActivity
import com.template.library.utils.checkXXPermission
import com.template.library.utils.intentValues
import com.template.library.utils.isCdkChannel
import com.template.library.utils.needBuyCoin
import com.template.library.utils.needBuyVip
import com.template.library.utils.sendTalkingDataEvent
import com.template.library.utils.showImageStyleDescDialog

import app.binding.AbstractCardBinding
import engine.GlideEngine
import uri.UriPathUtils
import app.resources.LayoutIds

/**
 * Reads path, desc and resultCover in initView, and observes the view model's LiveData in
 * initData.
 */
class ImgTaskSubmitActivity : BaseActivity<ImgTaskSubmitViewModel, AbstractCardBinding>() {
    /**
     * Shown only in firstImage; it comes from the "resultCover" extra and is never uploaded.
     */
    private var resultCover = ""
    /**
     * Image to upload: it starts as the "cover" extra and is replaced by the picker. An empty
     * value blocks the upload.
     */
    var path = ""
    var desc = ""

    /**统计事件 */
    var allEventTag = "总_图片提交页面"

    override fun initData() {
        // The error text decides the route: needBuyVip leads to the VIP page, needBuyCoin to the
        // coin page. A user who is not logged in is sent to login instead.
        mViewModel.loadState.observe(this) {
            hideLoading()
            showToastLong(this@ImgTaskSubmitActivity,it.errMessage)
            if(it.errMessage.needBuyVip()){
                val pairs = arrayOf("eventTag" to "图片提交页面_次数用尽_会员页面")
                if (!isLogin()) {
                    startActivity(Intent(this, LoginActivity::class.java))
                } else if ((VipVideoActivity::class.java.simpleName != "VipActivity"
                            && VipVideoActivity::class.java.simpleName != "VipVideoActivity")
                    || !isCdkChannel()
                ) {
                    // For VipVideoActivity the simple-name test is false, so this page opens only
                    // when isCdkChannel() is false.
                    val intent = Intent(this, VipVideoActivity::class.java)
                    intent.intentValues(pairs)
                    startActivity(intent)
                }
            }else if(it.errMessage.needBuyCoin()){
                val pairs = arrayOf("eventTag" to "图片提交页面_积分不足_会员页面")
                if (!isLogin()) {
                    startActivity(Intent(this, LoginActivity::class.java))
                } else if ((CoinBuyActivity::class.java.simpleName != "VipActivity"
                            && CoinBuyActivity::class.java.simpleName != "VipVideoActivity")
                    || !isCdkChannel()
                ) {
                    // CoinBuyActivity's simple name matches neither string, so the coin page opens
                    // whenever the user is logged in.
                    val intent = Intent(this, CoinBuyActivity::class.java)
                    intent.intentValues(pairs)
                    startActivity(intent)
                }
            }
        }
        // A successful upload goes straight to submission, so desc is only checked after the image
        // is already uploaded.
        mViewModel.uploadImgUrl.observe(this) { url ->
            toSubmit(url)
        }
        mViewModel.result.observe(this) { data ->
            hideLoading()
            // Sent before the status check, so it fires for every result, including status -1.
            sendTalkingDataEvent(allEventTag + "_提交成功")
            if (data.status != -1) {
                // Saved before navigating, so the latest task number is kept even if login opens
                // instead of the result page.
                MMKVUtils.encode("latestTaskNo", data.taskNo)
                val pairs = arrayOf("taskNo" to data.taskNo)
                if (!isLogin()) {
                    startActivity(Intent(this, LoginActivity::class.java))
                } else if ((ImgTaskResultActivity::class.java.simpleName != "VipActivity"
                            && ImgTaskResultActivity::class.java.simpleName != "VipVideoActivity")
                    || !isCdkChannel()
                ) {
                    // ImgTaskResultActivity's name matches neither string, so a logged-in user
                    // always reaches this page.
                    val intent = Intent(this, ImgTaskResultActivity::class.java)
                    intent.intentValues(pairs)
                    startActivity(intent)
                }
                // Runs for any status other than -1, whichever page was opened.
                finish()
            } else {
                showToastShort(this@ImgTaskSubmitActivity, "任务提交失败")
            }
        }
    }

    override fun initView() {
        // Missing extras become "", and an empty path later stops the upload.
        desc = intent.getStringExtra("desc") ?: ""
        path = intent.getStringExtra("cover") ?: ""
        resultCover = intent.getStringExtra("resultCover") ?: ""
        Glide.with(this).load(path).into(mBinding.secondImage)
        Glide.with(this).load(resultCover).into(mBinding.firstImage)
        mBinding.iconImage.setOnClickListener{
            sendTalkingDataEvent("图片提交页面_退出")
            sendTalkingDataEvent(allEventTag + "_退出")
            finish()
        }
        mBinding.secondLayout.setOnClickListener {
            sendTalkingDataEvent(allEventTag + "_修改图片")
            sendTalkingDataEvent("图片提交页面_修改图片")
            // The picker opens only inside the callback that runs once READ_MEDIA_IMAGES is
            // granted.
            checkXXPermission(
                mActivity, "我们需要访问您设备上的照片、文件以便您进行预览和选择",
                arrayOf("android.permission.READ_MEDIA_IMAGES"),
            ) {
                //这里是拿到所有权限后的回调
                PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setMinSelectNum(1)
                    .isDisplayCamera(false)
                    .setImageEngine(GlideEngine.getInstance())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // Min and max are both 1, so index 0 exists when onResult is called.
                            val media = result[0]
                            if (media != null) {
                                // Below Android Q (API 29) media.path is used as is. From Q onward
                                // it is parsed as a Uri and resolved by UriPathUtils.getPath.
                                path = when (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                    true -> media.path ?: ""
                                    else -> UriPathUtils.getPath(
                                        mActivity,
                                        Uri.parse(media.path ?: "")
                                    )
                                }
                                Glide.with(this@ImgTaskSubmitActivity).load(path)
                                    .into(mBinding.secondImage)
                            }
                        }

                        // Cancelling leaves path and the shown image unchanged.
                        override fun onCancel() {

                        }

                    })
            }
        }
        mBinding.firstLayout.setOnClickListener {
            sendTalkingDataEvent(allEventTag + "_查看描述")
            sendTalkingDataEvent("图片提交页面_查看描述")
            // The dialog's callback replaces desc with the edited text and then uploads at once.
            showImageStyleDescDialog(desc) {
                desc = it
                sendTalkingDataEvent(allEventTag + "_提交")
                sendTalkingDataEvent("图片提交页面_查看描述_提交")
                toUploadImg()
            }
        }
        mBinding.titleText.setOnClickListener {
            sendTalkingDataEvent(allEventTag + "_提交")
            sendTalkingDataEvent("图片提交页面_提交")
            toUploadImg()
        }
        sendTalkingDataEvent(allEventTag + "_展示")
        sendTalkingDataEvent("图片提交页面_展示")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-down of Back sends the exit events, so they fire once per
        // press, not again on release. The key is still passed to super, so Back keeps its normal
        // behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            sendTalkingDataEvent("图片提交页面_退出")
            sendTalkingDataEvent(allEventTag + "_退出")
        }
        return super.onKeyDown(keyCode, event)
    }

    fun toSubmit(img: String) {
        // An empty prompt stops here with a toast, so no task is submitted.
        if (desc.isEmpty()) {
            showToastShort(this@ImgTaskSubmitActivity, "请填写提示词")
            return
        }
        val map = HashMap<String, Any>()
        map["image"] = img
        map["prompt"] = desc
        mViewModel.submit4oImgTask(map)
    }

    fun toUploadImg() {
        if (path.isEmpty()) {
            showToastShort(this@ImgTaskSubmitActivity, "请选择图片")
            return
        }
        // Builds wly/sz/user/<userId, default "1">/<getDateYMD2 of now>/<now in ms>.jpg. For
        // example, userId 42 at 1700000000000 ms ends in "/user/42/<date>/1700000000000.jpg".
        val objectName =
            "wly/sz/user/${mmkv.decodeString("userId", "1")}/${
                getDateYMD2(
                    System.currentTimeMillis()
                )
            }/${System.currentTimeMillis()}.jpg"
        // On success this loading is hidden by the result or loadState observer, not here.
        showLoading("正在上传图片")
        mViewModel.upLoadOss(objectName, path) {
            hideLoading()
            // runOnUiThread posts the toast to the main thread, so it also works if the callback
            // runs on another thread.
            mActivity.runOnUiThread {
                showToastShort(mActivity, it)
            }
        }
    }

    override fun getDataBindingConfig() =
        DataBindingConfig(
            LayoutIds.img_task_submit
        )

    override fun onPause() {
        super.onPause()
    }
}
