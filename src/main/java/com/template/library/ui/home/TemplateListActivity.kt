/*
 * Shows one category's templates as a paged list and sends each tap to one of two flows. Type-0
 * items open a details dialog, then a permission check, then a gallery picker for a single image;
 * the item's prompt and the picked image's path go to ImgTaskSubmitActivity. All other items open
 * TemplateActivity. Refresh and load-more both call the view model's list request. On resume, a
 * stored "latestTaskNo" triggers a lookup of the latest task, and a finished result appears as a
 * banner in the binding root.
 */
package com.template.library.ui.home

import android.Manifest
import android.net.Uri
import android.os.Build
import android.view.KeyEvent
import android.view.View
import app.binding.TemplateListBinding
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.MMKVUtils
import com.template.library.adapter.TemplateListAdapter
import com.template.library.base.BaseActivity
import com.template.library.utils.checkXXPermission
import com.template.library.utils.sendTalkingDataEvent
import com.template.library.utils.showTemplateDetailsDialog
import uri.UriPathUtils
import engine.GlideEngine
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import app.resources.BindingVariables
import app.resources.LayoutIds

class TemplateListActivity : BaseActivity<TemplateListViewModel, TemplateListBinding>() {
    /**
     * Holds the prompt of the most recently tapped type-0 item. It is a field because the gallery
     * callback reads it later, and each new tap overwrites it.
     */
    var desc = ""
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(LayoutIds.activity_category_list, BindingVariables.vm, mViewModel)
            .addBindingParam(BindingVariables.adapter, TemplateListAdapter(this).apply {
                setOnItemClickListener { _, cdata, _ ->
                    sendTalkingDataEvent("样例列表_点击样例")
                    // Only type 0 goes through the upload flow. Every other type value falls to
                    // the else branch.
                    when (cdata.type) {
                        0 -> {
                            desc = cdata.prompt
                            mActivity.showTemplateDetailsDialog(cdata) {
                                mActivity.checkXXPermission(
                                    "我们需要访问您设备上的照片、文件以便您进行预览和选择",
                                    Manifest.permission.READ_MEDIA_IMAGES
                                ) {
                                    // The minimum and maximum are both 1 and the camera entry is
                                    // hidden, so the user must pick exactly one existing image.
                                    PictureSelector.create(this@TemplateListActivity)
                                        .openGallery(SelectMimeType.ofImage())
                                        .setMaxSelectNum(1)
                                        .setMinSelectNum(1)
                                        .isDisplayCamera(false)
                                        .setImageEngine(GlideEngine.getInstance())
                                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                                            override fun onResult(result: java.util.ArrayList<LocalMedia>) {
                                                // Only the first item is read, since the picker
                                                // limits the selection to one.
                                                val mLocalMedia = result[0]
                                                if (mLocalMedia != null) {
                                                    // Below API 29 the media path is used directly; from
                                                    // 29 on it is parsed as a Uri and resolved through
                                                    // UriPathUtils. A null path becomes an empty string
                                                    // first.
                                                    val realPath = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                                        mLocalMedia.path ?: ""
                                                    } else {
                                                        UriPathUtils.getPath(
                                                            mActivity,
                                                            Uri.parse(mLocalMedia.path ?: "")
                                                        )
                                                    }
                                                    sendTalkingDataEvent("样例列表_直接上传照片")
                                                    // Sends the remembered prompt as "desc" and the
                                                    // resolved path as "cover".
                                                    gotoActivity<ImgTaskSubmitActivity>(arrayOf("desc" to desc,
                                                        "cover" to realPath
                                                    ))
                                                }
                                            }

                                            // Cancelling the picker does nothing and leaves the
                                            // user on the list.
                                            override fun onCancel() {

                                            }
                                        })
                                }
                            }
                        }

                        else -> {
                            sendTalkingDataEvent("样例列表_前往样例详情")
                            // Passes the tapped item as "template" together with an event-name
                            // prefix for the details screen.
                            gotoActivity<TemplateActivity>(arrayOf("template" to cdata,
                                "eventTag" to "样例列表_样例详情_"
                            ))
                        }
                    }
                }
            })
            .addBindingParam(BindingVariables.multiState, object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Passes false to the view model's page request. onRefresh passes true, which
                    // initData also uses for the first load.
                    mViewModel.getCategoryModelList(false)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.getCategoryModelList(true)
                }
            })
    }

    override fun initData() {
        mViewModel.getCategoryModelList(true)
        // The view model only posts tasks with status 2 or -1, so this runs for those two cases.
        // Only status 2 shows the banner, but both cases clear "latestTaskNo", so onResume stops
        // querying.
        mViewModel.latestTaskResult.observe(this) { bean ->
            if (bean.status == 2) {
                mBinding.apply {
                    Glide.with(this@TemplateListActivity).load(bean.resultCover).into(avatar)
                    // The right icon hides the whole banner root, and tapping the title opens
                    // ImgTaskResultActivity with the task bean.
                    rightIcon.setOnClickListener {
                        root.visibility = View.GONE
                    }
                    titleText.setOnClickListener {
                        gotoActivity<ImgTaskResultActivity>(arrayOf("taskBean" to bean
                        ))
                    }
                    // The banner becomes visible only after its image and click handlers are set.
                    root.visibility = View.VISIBLE

                }
            }
            MMKVUtils.encode("latestTaskNo", "")
        }
    }

    override fun initView() {
        // Is -1 when the intent has no "cId" extra. Every list request reads this id.
        mViewModel.categoryId.set(intent.getIntExtra("cId", -1))

        mBinding.apply {
            // Shows the intent's "title" extra in emptyText.
            emptyText.text = intent.getStringExtra("title")
            leftIcon.setOnClickListener {
                sendTalkingDataEvent("样例列表_退出")
                finish()
            }
        }
        sendTalkingDataEvent("样例列表_展示")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Logs the exit event on the key-down half of a back press only. Returning super keeps the
        // normal back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            sendTalkingDataEvent("样例列表_退出")
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // A non-empty "latestTaskNo" means a task is still waiting for its result. Once initData's
        // observer clears it, no lookup is made.
        if (MMKVUtils.decodeString("latestTaskNo").isNotEmpty()) {
            mViewModel.getLatestTask()
        }
    }
}
