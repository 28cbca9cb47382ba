/*
 * Lets the user pick one or two pictures, upload them and submit a task built from the launch
 * config bean. initView creates two picture pages with matching tabs and keeps them in
 * fragmentList. A member's tap starts a chain of view-model results observed in initData:
 * taskStatus validates the pictures and starts the first upload. Each uploadImgUrl adds one stored
 * path and either uploads the next picture or submits. result forwards the updated bean to
 * VdSubmitActivity, and loadState reports errors. uploadIndex, images and imgParams carry the
 * progress between these callbacks.
 */
package com.template.library.ui.vd

import android.annotation.SuppressLint
import android.content.Intent
import android.text.SpannableString
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.binding.TabPagerBinding
import com.google.android.material.tabs.TabLayout
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.WdIntentBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.loge
import com.template.library.base.BaseActivity
import com.template.library.ui.login.LoginActivity
import com.template.library.ui.vip.CoinBuyActivity
import com.template.library.ui.vip.VipVideoActivity
import com.template.library.utils.FileOssUpload
import com.template.library.utils.intentValues
import com.template.library.utils.isCdkChannel
import com.template.library.utils.needBuyCoin
import com.template.library.utils.sendTalkingDataEvent
import com.template.library.utils.showCommonDialog
import com.template.library.R
import util.DateFormatUtil

class VdUploadPicActivity : BaseActivity<VdUploadPicViewModel, TabPagerBinding>() {


    /**
     * Position in images of the picture being uploaded; reset to 0 before each run.
     */
    private var uploadIndex = 0
    /**
     * Index 0 is the one-picture page, index 1 the two-picture page; the pager, the tap handler
     * and the observers all read pictures from here by page position.
     */
    internal val fragmentList = arrayListOf<VdUploadPicFragment>()
    /**
     * Used only to choose the starting page: 1 opens the one-picture page, any other value (0, 2,
     * …) opens the two-picture page.
     */
    private var maxImageSelection = 1
    private lateinit var bean: WdIntentBean

    @SuppressLint("MissingInflatedId")
    override fun initView() {
        val cList = arrayListOf("上传1张照片", "上传2张照片")
        // Throws if the launch intent carries no "configBean".
        bean = intent.getParcelableExtra("configBean")!!
        maxImageSelection = bean.picNum
        // After a recreation the pager's pages come back through the fragment manager (tagged
        // "f" plus the position), so those are kept rather than new ones.
        fragmentList.add(supportFragmentManager.findFragmentByTag("f0") as? VdUploadPicFragment ?: VdUploadPicFragment.newInstance(0, ""))
        // The second page starts with the bean's picB, which the upload chain later recognises and
        // does not upload again.
        fragmentList.add(supportFragmentManager.findFragmentByTag("f1") as? VdUploadPicFragment ?: VdUploadPicFragment.newInstance(1, bean.picB ?: ""))
        sendTalkingDataEvent("vd特效提交页面_展示")
        mBinding.titleText.text = "制作需开通会员 每次消耗${MMKVUtils.decodeInt("vdCoin")}算力"
        mBinding.titleText.visibility = if (isVip()) View.GONE else View.VISIBLE
        mBinding.priceText.text = if (isVip()) "立即制作（制作消耗${MMKVUtils.decodeInt("vdCoin")}算力）" else "立即制作"
        mBinding.statusText.text = intent.getStringExtra("title")
        mBinding.backIcon.setOnClickListener {
            sendTalkingDataEvent("vd特效提交页面_退出")
            finish()
        }
        // The button stays disabled until btnStatus reports that the shown page has its pictures.
        mBinding.priceText.isEnabled = false
        mBinding.priceText.setOnClickListener {
            sendTalkingDataEvent("vd特效提交页面_生成同款")
            if (!isVip()) {
                val pairs = arrayOf<Pair<String, Any?>>("eventTag" to "vd特效提交页面_生成同款_会员页")
                if (!isLogin()) {
                    Intent(this, LoginActivity::class.java).apply {
                        startActivity(this)
                    }
                } else if ((VipVideoActivity::class.java.simpleName != "VipActivity" && VipVideoActivity::class.java.simpleName != "VipVideoActivity") || !isCdkChannel()) {
                    // membership pages are not opened on CDK channels
                    val launchIntent = Intent(this, VipVideoActivity::class.java)
                    intentValues(launchIntent, pairs)
                    startActivity(launchIntent)
                }
            } else {
                // The loading state stays on through the status check, the uploads and the submit;
                // hideLoading runs on result, on an error, on an upload failure, when an earlier
                // task is still processing or when a picture is missing.
                showLoading()
                mViewModel.getVdTaskStatus()
            }
        }
        mBinding.tabLayout.removeAllTabs() // 清除Tab
        for ((index, title) in cList.withIndex()) {
            val customTabView =
                View.inflate(mBinding.tabLayout.context, R.layout.tab_pic_txt, null)
            val titleTextView = customTabView.findViewById<TextView>(R.id.title_text)
            titleTextView.text = title
            // The first tab is marked by hand because the selection listener is only attached
            // below.
            if (index == 0) {
                titleTextView.isSelected = true
            }
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setCustomView(customTabView))
        }
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) return
                mBinding.pager.currentItem = tab.position
                tab.customView?.findViewById<TextView>(R.id.title_text)?.isSelected = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.title_text)?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })

        // Pages hand back the fragments kept in initView rather than new ones, so imagesParam can
        // be read straight from fragmentList.
        mBinding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return cList.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }

        }
        mBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBinding.let {
                    mBinding.tabLayout.getTabAt(position)?.select()
                    val pair = fragmentList[position].imagesParam
                    // Page 0 needs only the first picture, page 1 needs both; e.g. picB preset but
                    // first picture empty on page 1 gives false.
                    mViewModel.btnStatus.value = if (position == 0) {
                        pair.first.isNotEmpty()
                    } else {
                        pair.first.isNotEmpty() && pair.second.isNotEmpty()
                    }

                }
            }
        })
        // Tab, indicator scroll and pager are all set to the same starting page; the scroll is
        // posted so it runs after the tab layout has been laid out.
        mBinding.tabLayout.getTabAt(if (maxImageSelection == 1) 0 else 1)?.select()
        mBinding.tabLayout.post {
            mBinding.tabLayout.setScrollPosition(if (maxImageSelection == 1) 0 else 1, 0f, true)
        }
        mBinding.pager.setCurrentItem(if (maxImageSelection == 1) 0 else 1, false)
    }

    @SuppressLint("RestrictedApi")
    override fun initData() {
        mViewModel.taskStatus.observe(this) {
            // A task still running blocks a new submit; nothing is uploaded.
            if (it.processing) {
                hideLoading()
                showCommonDialog(SpannableString("上个任务正在生成中，请完成后提交"), "确定", "取消") {
                }
                return@observe
            }
            // Only the page currently shown decides which pictures are sent, even if the other
            // page also has pictures.
            val pair = if (mBinding.pager.currentItem == 0) fragmentList[0].imagesParam else fragmentList[1].imagesParam
            if (mBinding.pager.currentItem == 0) {
                if (pair.first.isEmpty()) {
                    showToast("请选择图片");
                    hideLoading()
                    return@observe
                }
            } else {
                if (pair.first.isEmpty()) {
                    showToast("请选择图片");
                    hideLoading()
                    return@observe
                } else if (pair.second.isEmpty()) {
                    showToast("请选择图片")
                    hideLoading()
                    return@observe
                }
            }
            // Both slots are always filled, so on page 0 images[1] may be an empty string; the
            // result observer copies it into picB as is.
            images.clear()
            images.add(pair.first)
            images.add(pair.second)
            uploadIndex = 0
            imgParams = ""
            uploadImages(images[uploadIndex])

        }
        // Any load error ends the loading state; a message that means coins are short also leads
        // to login or the coin purchase page.
        mViewModel.loadState.observe(this) {
            hideLoading()
            showToast(it.errMessage)
            if (it.errMessage.needBuyCoin()) {
                val pairs = arrayOf<Pair<String, Any?>>()
                if (!isLogin()) {
                    Intent(this, LoginActivity::class.java).apply {
                        startActivity(this)
                    }
                } else if ((CoinBuyActivity::class.java.simpleName != "VipActivity" && CoinBuyActivity::class.java.simpleName != "VipVideoActivity") || !isCdkChannel()) {
                    // membership pages are not opened on CDK channels
                    val launchIntent = Intent(this, CoinBuyActivity::class.java)
                    intentValues(launchIntent, pairs)
                    startActivity(launchIntent)
                }
            }
        }
        mViewModel.result.observe(this) {
            hideLoading()
            val title = intent.getStringExtra("title") ?: ""
            // picNum is taken from the page: page 0 gives 1, page 1 gives 2.
            val bean = bean.copy(picNum = mBinding.pager.currentItem + 1, picA = images[0], picB = images[1])
            val pairs = arrayOf<Pair<String, Any?>>("title" to title, "configBean" to bean)
            if (!isLogin()) {
                Intent(this, LoginActivity::class.java).apply {
                    startActivity(this)
                }
            } else if ((VdSubmitActivity::class.java.simpleName != "VipActivity" && VdSubmitActivity::class.java.simpleName != "VipVideoActivity") || !isCdkChannel()) {
                // membership pages are not opened on CDK channels
                val launchIntent = Intent(this, VdSubmitActivity::class.java)
                intentValues(launchIntent, pairs)
                startActivity(launchIntent)
            }
            // The page closes even when the user is sent to login instead of the submit page.
            finish()
        }
        mViewModel.uploadImgUrl.observe(this) {
            // keep only the object path of each uploaded image
            imgParams = if (imgParams.isEmpty()) {
                it.replace(FileOssUpload.urlPrefix, "")
            } else {
                imgParams + "," + it.replace(FileOssUpload.urlPrefix, "")
            }
            loge("imgs=$imgParams", TAG)
            // On page 0 the chain stops after the first picture. On page 1 with images = [local,
            // picB], after index 0 the index moves to 1; that entry equals picB, so it is appended
            // unchanged and submitted without a second upload.
            if (uploadIndex != images.size - 1 && mBinding.pager.currentItem != 0) {
                uploadIndex++
                if (images[uploadIndex] == bean.picB) {
                    // the preset second picture is already online
                    imgParams = imgParams + "," + images[uploadIndex]
                    // picB is appended without the prefix stripping applied to upload results.
                    mViewModel.submitTask(bean.id, imgParams)
                } else {
                    uploadImages(images[uploadIndex])
                }
            } else {
                mViewModel.submitTask(bean.id, imgParams)
            }
        }
        mViewModel.btnStatus.observe(this) {
            mBinding.priceText.isEnabled = it
            mBinding.priceText.alpha = if (it) 1f else 0.5f
        }
    }

    private var imgParams: String = ""
    private val images = arrayListOf<String>()

    /**
     * Builds the object key as ait2i/user/<day as yyyyMMdd>/<stored userId>/<current
     * millis>.<extension of path>; a path without a dot uses the whole path as extension. The URL
     * of a successful upload comes back through uploadImgUrl.
     */
    fun uploadImages(path: String) {
        mViewModel.upLoadOss(
            "ait2i/user/" + DateFormatUtil.format("yyyyMMdd", System.currentTimeMillis()) + "/" + MMKVUtils.decodeString(
                "userId"
            ) + "/" + System.currentTimeMillis() + "." + path.substringAfterLast(".")
            , path
        ) {
            // Hiding loading on the UI thread, since the callback is run on the UI thread
            // explicitly here. imgParams keeps whatever was gathered, but the next run resets it
            // in the taskStatus observer.
            runOnUiThread {
                hideLoading()
            }
            loge("osserro=$it", TAG)
        }
    }

    /**
     * The back key logs the same exit event as the back icon before closing.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            sendTalkingDataEvent("vd特效提交页面_退出")
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_vd_upload_pic)
    }

    override fun onResume() {
        super.onResume()
        // Re-queried on every resume, so returning from a purchase or login page refreshes the
        // coin data.
        mViewModel.getChanUserCoin()
    }
}
