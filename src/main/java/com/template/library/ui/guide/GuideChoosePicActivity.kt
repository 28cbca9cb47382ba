/*
 * Lets the user pick one local image, preview it, upload it and continue to GuidePhotoActivity.
 * Tapping the cover image asks for a storage permission, then opens the system content picker. The
 * chosen Uri is resolved to a path in filePath. Tapping the title uploads that path through the
 * view model. Success arrives through the uploadImgUrl LiveData observed in initData, while
 * failure comes back as a callback that shows a toast.
 */
package com.template.library.ui.guide

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import com.bumptech.glide.Glide
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.getDateYMD2
import com.norbevex.basal.utils.GsonUtil
import com.norbevex.basal.utils.showToastShort
import com.template.library.base.BaseActivity
import com.template.library.ui.login.LoginActivity
import com.template.library.utils.checkXXPermission
import com.template.library.utils.intentValues
import com.template.library.utils.isCdkChannel
import uri.UriPathUtils
import app.resources.LayoutIds
import app.binding.ProductCardBinding

class GuideChoosePicActivity : BaseActivity<GuideChoosePicViewModel, ProductCardBinding>() {

    /**
     * Written only by the picker callback and read by the upload click, so the upload uses
     * whichever image was picked most recently.
     */
    private var filePath: String = ""

    /**
     * Registered as a field so it exists before the activity starts, as the Activity Result API
     * requires; a null Uri means the picker was cancelled, which leaves any earlier selection and
     * preview unchanged.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            filePath = UriPathUtils.getPath(mActivity, uri)
            Glide.with(this).load(filePath)
                .into(mBinding.coverImage)

        }
    }

    override fun initView() {
        mBinding.badgeImage.setOnClickListener { finish() }
        mBinding.coverImage.setOnClickListener {
            checkXXPermission(
                this, "我们需要获取存储权限，以便您选择您的本地图片",
                "android.permission.MANAGE_EXTERNAL_STORAGE"
            ) {
                launcher.launch("image/*")
            }
        }
        mBinding.titleText.setOnClickListener {
            // Builds a key shaped like wly/sz/user/<userId>/<date>/<millis>.jpg, with userId
            // falling back to "1" when MMKV has no stored value.
            val objectName = "wly/sz/user/${mmkv.decodeString("userId", "1")}/${
                getDateYMD2(System.currentTimeMillis())
            }/${System.currentTimeMillis()}.jpg"
            showLoading("正在上传")
            mViewModel.upLoadOss(objectName, filePath) {
                hideLoading()
                // Posted to the main thread because this error callback's thread is not fixed by
                // the code here.
                runOnUiThread {
                    showToastShort(this, it)
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(LayoutIds.product_card)
    }

    override fun initData() {
        mViewModel.apply {
            uploadImgUrl.observe(this@GuideChoosePicActivity) {
                this@GuideChoosePicActivity.hideLoading()
                val activity = this@GuideChoosePicActivity
                // Wraps the single uploaded URL in a JSON array, which GuidePhotoActivity parses
                // back into a list under the same "faces" key.
                val pairs = arrayOf("faces" to GsonUtil.GsonString(arrayListOf(it)).toString())
                if (!activity.isLogin()) {
                    activity.startActivity(Intent(activity, LoginActivity::class.java))
                } else if (GuidePhotoActivity::class.java.simpleName != "VipActivity"
                    && GuidePhotoActivity::class.java.simpleName != "VipVideoActivity"
                    || !isCdkChannel()
                ) {
                    // GuidePhotoActivity's simple name matches neither compared name, so a
                    // logged-in user always reaches this step whatever isCdkChannel returns.
                    val intent = Intent(activity, GuidePhotoActivity::class.java)
                    intentValues(intent, pairs)
                    activity.startActivity(intent)
                }

            }
        }
    }
}
