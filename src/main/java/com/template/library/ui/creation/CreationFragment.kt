/*
 * Lets the user pick one gallery image and a theme style (whose prompt fills the editable text),
 * then uploads the image and submits a generation task built from the returned image URL and the
 * prompt. State lives in the activity-scoped MainViewModel, which exposes theme lists, upload
 * URLs, task results and errors as LiveData that this fragment observes. Control runs from the
 * generate click to uploadOss, then through the uploadImgUrl observer to submit4oImgTask, and
 * finally to the taskResult observer, which opens the result page. The fields path and desc must
 * be set before the upload starts, because the later observer reads them.
 */
package com.template.library.ui.creation

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import androidx.fragment.app.activityViewModels
import app.binding.ProfileEditBinding
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.ThemeBean
import com.norbevex.basal.reform.getDateYMD2
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.showToastShort
import com.template.library.adapter.ThemeStyleAdapter
import com.template.library.base.BaseFragment
import com.template.library.ui.home.ImgTaskResultActivity
import com.template.library.ui.login.LoginActivity
import com.template.library.ui.main.MainViewModel
import com.template.library.ui.vip.VipVideoActivity
import com.template.library.utils.checkXXPermission
import com.template.library.utils.intentValues
import com.template.library.utils.isCdkChannel
import com.template.library.utils.needBuyVip
import com.template.library.utils.sendTalkingDataEvent
import com.template.library.utils.showThemeStyleDialog
import engine.GlideEngine
import app.resources.LayoutIds
import uri.UriPathUtils

class CreationFragment : BaseFragment<BaseViewModel, ProfileEditBinding>() {

    val mainVM: MainViewModel by activityViewModels()
    /**
     * Id of the highlighted theme, or -1 before any theme list has arrived; it decides which item
     * is marked when the full-list dialog opens.
     */
    var styleId = -1

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            CreationFragment().apply {
                arguments = Bundle()
            }
    }

    /**
     * Selection is moved by replacing items with sel-toggled copies at the same index and
     * submitting a new list, so the adapter's diff sees changed items rather than mutated ones.
     */
    val themeAdapter by lazy {
        val adapter = ThemeStyleAdapter(mActivity)
        adapter.setOnItemClickListener { _, bean, pos ->
            if (bean.title == "全部") {
                // Builds a separate copy of the full theme list for the dialog, with the mark
                // moved to styleId. For example, if index 0 is marked and styleId matches index 3,
                // index 0 becomes an unmarked copy and index 3 a marked one. When there is no list
                // yet, the click does nothing.
                val datas = mainVM.themeListResult.value
                datas?.let {
                    val dataList = it.toMutableList()
                    val selPre = it.indexOfFirst { it.sel }
                    if (selPre != -1) { dataList.removeAt(selPre); dataList.add(selPre, it[selPre].copy(sel = false)) }
                    val posPre = it.indexOfFirst { it.id == styleId }
                    if (posPre != -1) { dataList.removeAt(posPre); dataList.add(posPre, it[posPre].copy(sel = true)) }
                    mActivity.showThemeStyleDialog(dataList as ArrayList<ThemeBean>) { selItem ->
                        styleId = selItem.id
                        mBinding.inputText.setText(selItem.prompt)
                        val list = adapter.currentList.toMutableList()
                        val posSel = adapter.currentList.indexOfFirst { it.sel }
                        if (posSel != -1) { list.removeAt(posSel); list.add(posSel, adapter.currentList.get(posSel).copy(sel = false)) }
                        val posNew = adapter.currentList.indexOfFirst { it.id == selItem.id }
                        if (posNew != -1) { list.removeAt(posNew); list.add(posNew, adapter.currentList.get(posNew).copy(sel = true)) }
                        adapter.submitList(list)
                    }
                } ?: return@setOnItemClickListener
            } else {
                // Tapping the already-selected item leaves the prompt untouched, so any text the
                // user edited is kept.
                if (bean.sel) return@setOnItemClickListener
                styleId = bean.id
                val list = adapter.currentList.toMutableList()
                val selPos = adapter.currentList.indexOfFirst { it.sel }
                if (selPos != -1) { list.removeAt(selPos); list.add(selPos, adapter.currentList.get(selPos).copy(sel = false)) }
                // pos is used as an index into currentList, replacing the tapped item with its
                // selected copy.
                list.removeAt(pos)
                list.add(pos, bean.copy(sel = true))
                adapter.submitList(list)
                mBinding.inputText.setText(bean.prompt)
            }
        }
        adapter
    }

    override fun initData() {
        // A load error dismisses the loader and shows the message. When the message signals that
        // VIP is needed, the user goes to login first, or else to the VIP page tagged with the
        // event source.
        mainVM.loadState.observe(viewLifecycleOwner) {
            hideLoading()
            showToast(mActivity, it.errMessage)
            if (it.errMessage.needBuyVip()) {
                sendTalkingDataEvent("创作_立即生成_无免费次数")
                val pairs = arrayOf<Pair<String, Any?>>("eventTag" to "主页tab_创作_生成图片_会员页面")
                if (!isLogin()) {
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                } else if (VipVideoActivity::class.java.simpleName != "VipActivity"
                    && VipVideoActivity::class.java.simpleName != "VipVideoActivity"
                    || !isCdkChannel()
                ) {
                    val intent = Intent(requireContext(), VipVideoActivity::class.java)
                    intentValues(intent, pairs)
                    startActivity(intent)
                }
            }
        }
        mainVM.themeListResult.observe(viewLifecycleOwner) {
            // An empty list selects nothing. The flag is set on the shared instance, so the first
            // item shows as selected without a copy.
            it.firstOrNull()?.let { first ->
                first.sel = true
                styleId = first.id
                mBinding.inputText.setText(first.prompt)
            }
            themeAdapter.submitList(it)
        }
        // Requested after the observers above are registered, so that the first emission is
        // handled.
        mainVM.getThemeStyleList()
        // A status of -1 counts as a failed submission. Any other status stores the task number
        // under latestTaskNo and opens the result page with it, or opens login if the user is
        // signed out.
        mainVM.taskResult.observe(viewLifecycleOwner) {
            hideLoading()
            sendTalkingDataEvent("创作_立即生成_生成成功")
            if (it.status != -1) {
                MMKVUtils.encode("latestTaskNo", it.taskNo)
                val pairs = arrayOf<Pair<String, Any?>>("taskNo" to it.taskNo)
                if (!isLogin()) {
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                } else if (ImgTaskResultActivity::class.java.simpleName != "VipActivity"
                    && ImgTaskResultActivity::class.java.simpleName != "VipVideoActivity"
                    || !isCdkChannel()
                ) {
                    val intent = Intent(requireContext(), ImgTaskResultActivity::class.java)
                    intentValues(intent, pairs)
                    startActivity(intent)
                }
            } else {
                showToastShort(mActivity, "任务提交失败")
            }
        }
        // Each uploaded image URL triggers one task, paired with the desc captured when generate
        // was clicked.
        mainVM.uploadImgUrl.observe(viewLifecycleOwner) {
            val map = HashMap<String, Any>()
            map.put("image", it)
            map.put("prompt", desc)
            mainVM.submit4oImgTask(map)
        }
    }

    override fun initView() {
        arguments?.let {}
        mBinding.selectRecycler.adapter = themeAdapter
        mBinding.inputText.setVerticalScrollBarEnabled(true)
        val textView = mBinding.inputText
        textView.movementMethod = ScrollingMovementMethod.getInstance()
        // While the field has focus, the parent is stopped from intercepting touches so the text
        // can scroll inside it, and interception is released on ACTION_UP. Returning false lets
        // the field still handle the event itself.
        textView.setOnTouchListener { v, event ->
            if (v.hasFocus()) {
                v.parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
        mBinding.selectButton.setOnClickListener {
            sendTalkingDataEvent("创作_点击上传图片")
            mActivity.checkXXPermission("我们需要访问您设备上的照片、文件以便您进行预览和选择", Manifest.permission.READ_MEDIA_IMAGES) {
                PictureSelector.create(this@CreationFragment)
                    .openGallery(SelectMimeType.ofImage())
                    .setMaxSelectNum(1)
                    .setMinSelectNum(1)
                    .isDisplayCamera(false)
                    .setImageEngine(GlideEngine.getInstance())
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // Only one image can come back, because both the minimum and maximum
                            // selection are 1. From Android Q on, the reported path is parsed as a
                            // URI and resolved to a file path.
                            result[0]?.let {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                    path = it.path ?: ""
                                } else {
                                    path = UriPathUtils.getPath(mActivity, Uri.parse(it.path ?: ""))
                                }
                                Glide.with(this@CreationFragment).load(path).into(mBinding.profileImage)
                            }
                        }
                        override fun onCancel() { }
                    })
            }
        }
        mBinding.titleText.setOnClickListener {
            // The checks run in order: the image first, then a non-empty description. Either
            // failure shows a toast and stops before any upload.
            if (path.length == 0) {
                showToast(mActivity, "请上传图片")
                return@setOnClickListener
            }
            desc = mBinding.inputText.text.toString()
            if (desc.length == 0) {
                showToast(mActivity, "请选择主题或输入描述词")
                return@setOnClickListener
            }
            sendTalkingDataEvent("创作_立即生成")
            showLoading()
            // uploadOss shows its own loader with an upload message right after this one.
            uploadOss()
        }
    }

    /**
     * Local file path of the chosen image; empty means that no image has been picked yet.
     */
    private var path = ""
    fun uploadOss() {
        // Builds a per-user, per-day key ending in a millisecond timestamp. For example, with no
        // stored userId the default "1" gives wly/sz/user/1/<date>/<millis>.jpg.
        val objectKey =
            "wly/sz/user/" + mmkv.decodeString("userId", "1") + "/" + getDateYMD2(System.currentTimeMillis()) + "/" + System.currentTimeMillis() + ".jpg"
        showLoading("正在上传")
        // The callback's message is posted through runOnUiThread, so the toast is shown on the
        // main thread whichever thread calls back.
        mainVM.upLoadOss(objectKey, path) {
            hideLoading()
            mActivity.runOnUiThread { showToastShort(mActivity, it) }
        }
    }

    /**
     * The prompt captured at the generate click; the uploadImgUrl observer reads it later.
     */
    private var desc = ""
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(LayoutIds.fragmentCreation)
    }

}
