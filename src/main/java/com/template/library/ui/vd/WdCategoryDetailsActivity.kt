/*
 * Shows one category's effect examples. The first four go into a selectable top strip, and the
 * selected item's video loops in the player; the rest fill a grid. The list comes from
 * WdDetailsViewModel.wdResult, which onResume requests with the cid passed to startActivity.
 * Tapping a grid item, or the next action in ClickProxy, builds a WdIntentBean and opens
 * WdExampleActivity or VdUploadPicActivity, or the login screen when the user is not logged in.
 * Lifecycle callbacks pause, restart and release the player, and analytics events mark showing and
 * leaving the page.
 */
package com.template.library.ui.vd

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.WdCategoryDetailsActivityBinding
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.WdExampleBean
import com.norbevex.basal.model.WdIntentBean
import com.norbevex.basal.reform.showToast
import com.template.library.adapter.WdExampleAdapter
import com.template.library.adapter.WdExampleSelAdapter
import com.template.library.base.BaseActivity
import com.template.library.ui.login.LoginActivity
import com.template.library.utils.intentValues
import com.template.library.utils.isCdkChannel
import com.template.library.utils.sendTalkingDataEvent
import app.resources.BindingVariables
import app.resources.LayoutIds
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack

class WdCategoryDetailsActivity :
    BaseActivity<WdDetailsViewModel, WdCategoryDetailsActivityBinding>() {

    companion object {
        /**
         * Callers use this to pass cid and title; initView reads them back, falling back to -1 and
         * an empty title.
         */
        fun startActivity(context: Context, cid: Int, title: String) {
            context.startActivity(
                Intent(context, WdCategoryDetailsActivity::class.java)
                    .putExtra("cid", cid)
                    .putExtra("title", title)
            )
        }
    }

    /**
     * Position of the selected item in topAdapter. It starts at 0 to match the first item the
     * observer marks selected, and toNext reads the item at this index.
     */
    private var selIndex = 0
    private var cid: Int = -1
    private val topAdapter: WdExampleSelAdapter by lazy {
        val adapter = WdExampleSelAdapter(this)
        adapter.setOnItemClickListener { _, example, position ->
            if (!example.sel) {
                // A new list of copies is submitted rather than changing items in place. For
                // example, clicking position 2 while selIndex is 0 puts a sel = true copy at 2 and
                // a sel = false copy at 0.
                val mutableList = adapter.currentList.toMutableList()
                mutableList.removeAt(position)
                mutableList.add(position, example.copy(sel = true))
                if (selIndex != -1) {
                    mutableList.removeAt(selIndex)
                    mutableList.add(selIndex, adapter.currentList[selIndex].copy(sel = false))
                }
                adapter.submitList(mutableList)
                // Items without a video still change selection but leave the current playback
                // running.
                if (!example.video.isNullOrEmpty()) {
                    mBinding.videoPlayer.setUp(example.video, true, null)
                    mBinding.videoPlayer.setLooping(true)
                    mBinding.videoPlayer.startButton.visibility = View.GONE
                    mBinding.videoPlayer.startPlayLogic()
                }
            }
            // Set even when the clicked item was already selected, so selIndex always equals the
            // last clicked position.
            selIndex = position
        }
        adapter
    }
    private val otherAdapter: WdExampleAdapter by lazy {
        val adapter = WdExampleAdapter(this)
        adapter.setOnItemClickListener { _, example, position ->
            val pairs = arrayOf<Pair<String, Any?>>(
                "configBean" to WdIntentBean(
                    id = example.id,
                    video = example.video ?: "",
                    picNum = example.imageCount,
                    picA = "",
                    picB = example.syntheticImage ?: "",
                ), "title" to example.title
            )
            // Builds the same extras toNext sends, but from the clicked grid item; without login
            // only the login screen opens.
            if (!isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else if (WdExampleActivity::class.java.simpleName != "VipActivity"
                && WdExampleActivity::class.java.simpleName != "VipVideoActivity"
                || !isCdkChannel()
            ) {
                // 兑换码渠道 拦截会员页面
                val intent = Intent(this, WdExampleActivity::class.java)
                intentValues(intent, *pairs)
                startActivity(intent)
            }
        }
        adapter
    }
    private var picA: String = ""
    private var picB: String = ""
    private var maxImageSelection = 1
    private fun adjustVideoViewAspectRatio(ratio: String) {
        val layoutParams = mBinding.videoPlayer.layoutParams as ConstraintLayout.LayoutParams
        // The ratio string gets a "w," prefix, which tells ConstraintLayout that the width is the
        // side derived from the ratio, for example "w,9:16".
        layoutParams.dimensionRatio = "w,$ratio"
        mBinding.videoPlayer.layoutParams = layoutParams
    }

    override fun initData() {
        mBinding.videoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onPrepared(url: String?, vararg objects: Any?) {
                super.onPrepared(url, *objects)
                val videoWidth = mBinding.videoPlayer.currentVideoWidth
                val videoHeight = mBinding.videoPlayer.currentVideoHeight
            }
        })

        mViewModel.wdResult.observe(this) {
            try {
                if (it.isNotEmpty()) {
                    // Marks the first item selected in place before submitting, matching
                    // selIndex's starting value of 0, and starts its video.
                    it[0].sel = true

                    mBinding.videoPlayer.setUp(it[0].video ?: "", true, null)
                    mBinding.videoPlayer.setLooping(true)
                    mBinding.videoPlayer.startButton.visibility = View.GONE
                    mBinding.videoPlayer.startPlayLogic()
                }
                // The first four items fill the top strip and the rest fill the grid; with six
                // items, indices 0-3 go to topAdapter and 4-5 to otherAdapter.
                topAdapter.submitList(it.take(4))
                otherAdapter.submitList(it.takeLast(it.size - 4))
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Placed in finally so the title and grid visibility follow the list size even
                // when submitting throws; the grid shows only when there are more than four items.
                mBinding.titleText.visibility = if (it.size > 4) View.VISIBLE else View.GONE
                mBinding.listGrid.visibility = if (it.size > 4) View.VISIBLE else View.GONE
            }
        }
    }

    override fun initView() {
        cid = intent.getIntExtra("cid", -1)
        mBinding.subtitleText.text = (intent.getStringExtra("title") ?: "")
        mBinding.thumbGrid.adapter = topAdapter
        mBinding.listGrid.adapter = otherAdapter
        sendTalkingDataEvent("AI特效_详情页_展示")
    }

    override fun onDestroy() {
        try {
            // Releases the player before super.onDestroy; any exception is only logged, so
            // teardown continues.
            mBinding.videoPlayer.getCurrentPlayer().release();
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK
            && event.action == KeyEvent.ACTION_DOWN
        ) {
            // Only logs the exit event; super still handles the key, so back navigation proceeds
            // as usual.
            sendTalkingDataEvent("AI特效_详情页_退出")
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        // Pairs with startPlayLogic in onResume, which restarts playback when the page returns.
        mBinding.videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Requests data only while no result has arrived, so coming back from another screen does
        // not refetch.
        if (mViewModel.wdResult.value == null) {
            mViewModel.getWdExampleList(cid)
        }
        mBinding.videoPlayer.startPlayLogic()
    }

    inner class ClickProxy {
        fun back() {
            sendTalkingDataEvent("AI特效_详情页_退出")
            finish()
        }

        fun toNext() {
            // Guards currentList[selIndex], which would throw on an empty list.
            if (topAdapter.itemCount == 0) {
                showToast(this@WdCategoryDetailsActivity, "暂无数据")
                return
            }
            sendTalkingDataEvent("AI特效_详情页_生成同款")
            // Stores the selected item's imageCount, the same value sent below as picNum.
            maxImageSelection = topAdapter.currentList[selIndex].imageCount
            val pairs = arrayOf<Pair<String, Any?>>(
                "title" to topAdapter.currentList[selIndex].title,
                "configBean" to WdIntentBean(
                    id = topAdapter.currentList[selIndex].id,
                    video = topAdapter.currentList[selIndex].video ?: "",
                    picNum = topAdapter.currentList[selIndex].imageCount,
                    picA = "",
                    picB = topAdapter.currentList[selIndex].syntheticImage ?: "",
                )
            )
            if (!isLogin()) {
                startActivity(Intent(this@WdCategoryDetailsActivity, LoginActivity::class.java))
            } else if (VdUploadPicActivity::class.java.simpleName != "VipActivity"
                && VdUploadPicActivity::class.java.simpleName != "VipVideoActivity"
                || !isCdkChannel()
            ) {
                // 兑换码渠道 拦截会员页面
                val intent = Intent(this@WdCategoryDetailsActivity, VdUploadPicActivity::class.java)
                intentValues(intent, *pairs)
                startActivity(intent)
            }
        }
    }

    /**
     * Binds ClickProxy as the layout's click variable so its back and toNext handle the layout's
     * clicks.
     */
    override fun getDataBindingConfig() =
        DataBindingConfig(LayoutIds.activity_wd_category_details).addBindingParam(BindingVariables.click, ClickProxy())
}
