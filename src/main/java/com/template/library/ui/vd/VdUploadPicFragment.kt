/*
 * Lets the user pick one gallery image for each of up to two slots, after a permission check. Page
 * 0 uses only the first slot. Other pages also show the second slot, which may be prefilled from a
 * "url" argument. The chosen paths are kept in firstPath and secondPath and read back together
 * through imagesParam. After every pick, btnStatus on the activity-scoped VdUploadPicViewModel is
 * updated, so the host activity and its other fragments see the same state.
 */
package com.template.library.ui.vd

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import engine.GlideEngine
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.template.library.base.BaseFragment
import com.template.library.utils.checkXXPermission
import com.template.library.utils.sendTalkingDataEvent
import app.binding.PrintItemBinding
import uri.UriPathUtils
import app.resources.LayoutIds

class VdUploadPicFragment : BaseFragment<BaseViewModel, PrintItemBinding>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(LayoutIds.fragmentVdUploadPic)
    }

    /**
     * A value of 0 hides footerLayout and subtitleText, leaving only the first slot; any other
     * value shows the second slot too.
     */
    var pageIndex = 0
    private var defUrl = ""


    companion object {

        /**
         * The index and url are stored in the fragment arguments and read back in initView.
         */
        @JvmStatic
        fun newInstance(index: Int, url: String) =
            VdUploadPicFragment().apply {
                arguments = Bundle().apply {
                    putInt("index", index)
                    putString("url", url)
                }
            }
    }

    var firstPath = ""
    var secondPath = ""
    private val mainVM: VdUploadPicViewModel by activityViewModels()
    /**
     * Changes a slot's image and label only while the image is GONE, so repeated calls do nothing
     * and an INVISIBLE image is left alone.
     */
    fun showHidePic(index: Int) {
        if (index == 0 && mBinding.thumbnailImage.visibility == View.GONE) {
            mBinding.thumbnailImage.visibility = View.VISIBLE
            mBinding.titleText.visibility = View.VISIBLE

        }
        if (index == 1 && mBinding.logoImage.visibility == View.GONE) {
            mBinding.logoImage.visibility = View.VISIBLE
            mBinding.statusText.visibility = View.VISIBLE
        }
    }

    override fun initView() {
        arguments?.let {
            pageIndex = it.getInt("index")
            defUrl = it.getString("url") ?: ""
        }
        mBinding.footerLayout.visibility = if (pageIndex == 0) View.GONE else View.VISIBLE
        mBinding.subtitleText.visibility = if (pageIndex == 0) View.GONE else View.VISIBLE
        // A preset url fills only the second slot and only on page 1. It sets secondPath directly
        // and disables footerLayout so the slot is not offered for replacement.
        if (defUrl.isNotEmpty() && pageIndex == 1) {
            showHidePic(1)
            secondPath = defUrl
            Glide.with(mActivity)
                .load(defUrl)
                .into(mBinding.logoImage)
            mBinding.footerLayout.isEnabled = false
            mBinding.statusText.visibility = View.GONE

        }

        mBinding.contentLayout.setOnClickListener {
            index = 0
            takePhotos()
        }
        mBinding.footerLayout.setOnClickListener {
            index = 1
            takePhotos()
        }
    }

    /**
     * Unpicked slots come back as empty strings, for example ("", url) on page 1 before the first
     * photo is chosen.
     */
    val imagesParam: Pair<String, String> get() {
        return Pair(firstPath, secondPath)
    }

    override fun initData() {

    }

    /**
     * The click listeners set this before takePhotos, and the result callback reads it later, so
     * the image lands in the slot that was tapped last.
     */
    var index = 0
    fun takePhotos() {
        // The gallery is opened inside the block passed to checkXXPermission, together with a
        // READ_MEDIA_IMAGES request.
        checkXXPermission(
            mActivity,
            "我们需要访问您设备上的照片、文件以便您进行预览和选择", arrayOf(
                "android.permission.READ_MEDIA_IMAGES",
            )
        ) {
            // Allows exactly one image and shows no camera tile, which is why result[0] is read
            // without a size check.
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setMinSelectNum(1)
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine.getInstance())
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        result[0]?.apply {
                            // From Android Q on, the selected content URI is resolved to a file path
                            val resultPath = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                this.path ?: ""
                            } else {
                                UriPathUtils.getPath(mActivity, Uri.parse(this.path ?: ""))
                            }
                            if (index == 0) {
                                showHidePic(0)
                                firstPath = resultPath
                                Glide.with(mActivity)
                                    .load(firstPath)
                                    .into(mBinding.thumbnailImage)
                            } else {
                                showHidePic(1)
                                secondPath = resultPath
                                Glide.with(mActivity)
                                    .load(secondPath)
                                    .into(mBinding.logoImage)
                            }
                            // On page 0 any pick enables the button. On page 1 both paths must be
                            // non-empty; with a preset url, picking the first photo is enough.
                            mainVM.btnStatus.value =
                                if (pageIndex == 0) true else firstPath.isNotEmpty() && secondPath.isNotEmpty()
                            // The analytics event fires under the same condition that enables the
                            // button, so on page 1 it is sent only once both slots are filled.
                            if (pageIndex == 0 || (firstPath.isNotEmpty() && secondPath.isNotEmpty())) {
                                sendTalkingDataEvent("AI特效页_上传照片成功")
                            }
                        }
                    }

                    // Cancelling leaves both paths and btnStatus unchanged.
                    override fun onCancel() {

                    }
                })
        }


    }
}
