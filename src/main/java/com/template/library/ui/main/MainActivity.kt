/*
 * Hosts the app's main screen: five tab fragments in a ViewPager2 that only the bottom navigation
 * bar can move, plus login and account bookkeeping kept in MMKV. initView builds the pages and
 * wires the navigation. initData registers LiveData observers before starting the device-id login,
 * schedules a delayed phone-binding prompt and starts a polling loop for the latest task. onResume
 * refreshes user info, goods and coin config each time the screen returns. The application-scoped
 * AppViewModel carries user-info and goods state to other screens.
 */
package com.template.library.ui.main

import android.content.Intent
import android.os.Handler
import android.text.SpannableString
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.norbevex.basal.Constants
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.isMarketChannel
import com.norbevex.basal.utils.loge
import com.norbevex.basal.vm.ViewModelScope
import com.template.library.base.BaseActivity
import com.template.library.ui.creation.CreationFragment
import com.template.library.ui.home.HomeFragment
import com.template.library.ui.home.ImgTaskResultActivity
import com.template.library.ui.login.LoginActivity
import com.template.library.ui.mine.MineFragment
import com.template.library.ui.vd.VdFragment
import com.template.library.ui.works.WorksFragment
import com.template.library.utils.intentValues
import com.template.library.utils.isCdkChannel
import com.template.library.utils.loadvideo.MD5
import com.template.library.utils.sendTalkingDataEvent
import com.template.library.utils.showCommonDialog
import app.binding.MainActivityBinding
import device.DeviceInfo
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.resources.LayoutIds
import app.resources.ViewIds
import kotlin.system.exitProcess

class MainActivity : BaseActivity<MainViewModel, MainActivityBinding>() {
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * never exits.
     */
    private var exitTime: Long = 0
    var fragmentList: ArrayList<Fragment> = arrayListOf()
    /**
     * Obtained from an application-scope provider, so its LiveData is shared with other screens
     * rather than tied to this activity.
     */
    val appViewModel: AppViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(
            AppViewModel::class.java
        )
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(LayoutIds.main_activity)
    }

    /**
     * Links pager and bar in one direction. Swiping is disabled, so pages change only when a nav
     * item is selected, and each item id maps to a fixed index in fragments. The list order must
     * match those indices.
     */
    fun bindingVpNaviControl(
        activity: AppCompatActivity,
        vp: ViewPager2,
        navi: BottomNavigationView,
        fragments: List<Fragment>
    ) {
        vp.adapter = object : FragmentStateAdapter(activity) {
            // Returns the pre-built instance from the list rather than creating a new fragment.
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }
        vp.isUserInputEnabled = false
        // A null tint lets the icons show their own colors.
        navi.itemIconTintList = null
        navi.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                ViewIds.discover -> {
                    // The analytics event fires only when the tab actually changes. Reselecting
                    // the current tab repeats the switch without an event.
                    if (vp.currentItem != 0) {
                        sendTalkingDataEvent("主页tab_首页")
                    }
                    vp.setCurrentItem(0, false)

                }
                ViewIds.messages -> {
                    if (vp.currentItem != 1) {
                        sendTalkingDataEvent("主页tab_创作")
                    }
                    vp.setCurrentItem(1, false)
                }
                ViewIds.profile -> {
                    if (vp.currentItem != 2) {
                        sendTalkingDataEvent("主页tab_作品")
                    }
                    vp.setCurrentItem(2, false)
                }
                ViewIds.productions -> {
                    if (vp.currentItem != 3) {
                        sendTalkingDataEvent("主页tab_特效")
                    }
                    vp.setCurrentItem(3, false)
                }
                ViewIds.me -> {
                    if (vp.currentItem != 4) {
                        sendTalkingDataEvent("主页tab_我的")
                    }
                    vp.setCurrentItem(4, false)
                }
                else -> vp.setCurrentItem(0, false)
            }
            // Returning true marks the tapped item as selected. Unknown ids fall back to page 0
            // above.
            true
        }

    }

    override fun initView() {
        mmkv.encode("fistGuidePage", false)
        // This order fixes the page indices used by the nav listener: 0 home, 1 creation, 2 works,
        // 3 Vd, 4 mine.
        fragmentList.add(HomeFragment())
        fragmentList.add(CreationFragment())
        fragmentList.add(WorksFragment())
        fragmentList.add(VdFragment())
        fragmentList.add(MineFragment())
        bindingVpNaviControl(this, mBinding.pageView, mBinding.bottomNav, fragmentList)
        // With five pages, a limit of 5 keeps every page retained once it is created instead of
        // dropping distant ones.
        mBinding.pageView.offscreenPageLimit = 5
        // The listener fires only on selection, so the home tab shown at start is reported here.
        sendTalkingDataEvent("主页tab_首页")
    }

    override fun initData() {
        //用户信息
        mViewModel.userResult.observe(this) {
            loge("it=${it}")
            // isSuccess is nullable, and null counts as failure, which resets userId to -1 and the
            // stored bean to the default. On success, data is assumed non-null.
            if (it.isSuccess == true) {
                mmkv.encode("userInfoBean", it.data)
                mmkv.encode("userId", it.data!!.userId.toString())
            } else {
                mmkv.encode("userId","-1")
                mmkv.encode("userInfoBean", Constants.userDefBean)
            }
            // Set in both branches, so listeners refresh after every user-info response.
            appViewModel.notifyUserInfo.value = true
        }
        val uniqueId = mmkv.decodeString("uniqueId", "")
        // A stored id logs in again; only without one is a new id built from the device id plus
        // the current time, then hashed, so each such call produces a different value.
        if (uniqueId.isNullOrEmpty() || !isLogin()) {
            val uniqueId = if (uniqueId.isNullOrEmpty()) MD5.getMD5(DeviceInfo.deviceId() + System.currentTimeMillis()) else uniqueId
            mViewModel.useDidLogin(uniqueId)
        }
        // Each resetDid emission ignores the stored id and logs in with a freshly built one. The
        // new id is not saved here.
        appViewModel.resetDid.observe(this) {
            val uniqueId = MD5.getMD5(DeviceInfo.deviceId() + System.currentTimeMillis())
            mViewModel.useDidLogin(uniqueId)
        }
        //获取会员配置
        mViewModel.vipGoodsResult.observe(this) {
            // Publishes goods in app scope. onResume skips refetching once this value is non-null.
            appViewModel.goodsState.value = it
        }
        //未绑定提示
        val activity = this
        // After a 1000 ms delay, prompts only outside the market channel, for a VIP without a
        // bound phone. The finishing check keeps the dialog off an activity that is closing.
        Handler().postDelayed({
            if (!isMarketChannel()
                && isVip() && !isBindPhone()
            ) {
                if (isFinishing) {
                    return@postDelayed
                }
                showCommonDialog(
                    SpannableString("为防止会员信息丢失，请绑定手机号"),
                    "绑定", "下次绑定"
                ) {
                    // it is true when the confirm button is chosen. A user who is not logged in is
                    // sent to LoginActivity.
                    if (it) {
                        if (!activity.isLogin()) {
                            activity.startActivity(
                                Intent(
                                    activity,
                                    LoginActivity::class.java
                                )
                            )
                        } else {
                            if (LoginActivity::class.java.simpleName == "VipActivity" || LoginActivity::class.java.simpleName == "VipVideoActivity") {
                                if (!isCdkChannel()) {

                                    activity.startActivity(
                                        Intent(
                                            activity,
                                            LoginActivity::class.java
                                        ).apply { intentValues() }
                                    )
                                }
                            } else {

                                activity.startActivity(
                                    Intent(
                                        activity,
                                        LoginActivity::class.java
                                    ).apply { intentValues() }
                                )
                            }
                        }
                    }
                }
            }
        }, 1000)

        //最新任务结果
        mViewModel.latestTaskResult.observe(this) { bean ->
            if (bean.status == 2) {
                // Status 2 shows the result banner with its cover image. Other statuses leave the
                // banner as it is.
                mBinding.divider.visibility = View.VISIBLE
                Glide.with(this).load(bean.resultCover).into(mBinding.areaAvatar)
                // Tapping this icon only dismisses the banner.
                mBinding.searchIcon.setOnClickListener {
                    mBinding.rootLayout.visibility = View.GONE
                    mBinding.divider.visibility = View.GONE
                }
                // Tapping the title dismisses the banner and opens the result screen with the task
                // bean, or opens login when the user is not logged in.
                mBinding.pageTitle.setOnClickListener {
                    mBinding.rootLayout.visibility = View.GONE
                    mBinding.divider.visibility = View.GONE
                    if (!isLogin()) {
                        startActivity(Intent(this, LoginActivity::class.java))
                    } else {
                        if (ImgTaskResultActivity::class.java.simpleName == "VipActivity" || ImgTaskResultActivity::class.java.simpleName == "VipVideoActivity") {
                            if (!isCdkChannel()) {
                                startActivity(
                                    Intent(this, ImgTaskResultActivity::class.java)
                                        .apply { intentValues("taskBean" to bean) }
                                )
                            }
                        } else {
                            startActivity(
                                Intent(this, ImgTaskResultActivity::class.java)
                                    .apply { intentValues("taskBean" to bean) }
                            )
                        }
                    }
                }
                mBinding.rootLayout.visibility = View.VISIBLE
            }
            // Any result clears the stored task number, so the polling loop below stops at its
            // next check.
            MMKVUtils.encode("latestTaskNo", "")
        }

        //最新任务进度查询
        lifecycleScope.launch {
            // The block runs while the activity is resumed and restarts on each resume, so polling
            // continues after returning to the screen. Leaving RESUMED cancels it, including
            // during the delay.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                while (isActive) {
                    // Polls every 5000 ms only for a non-VIP with a pending task number. Otherwise
                    // the loop ends until the next resume.
                    if (!isVip() && MMKVUtils.decodeString("latestTaskNo").isNullOrEmpty().not()) {
                        loge("查询任务", TAG)
                        mViewModel.getLatestTask()
                        delay(5000)
                    } else {
                        loge("停止查询", TAG)
                        break
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // User info is refetched on every resume, so userResult and the stored userId stay
        // current.
        mViewModel.getUserInfo()
        // Goods are fetched only while the shared state is still empty.
        if (appViewModel.goodsState.value == null) {
            mViewModel.getGoodsList()
        }
        mViewModel.getChanCoinConfig()
    }

    /**
     * Example: a back press at t=10000 with exitTime 0 shows the toast and sets exitTime. A second
     * press at t=11500 is within 2000 ms, so it opens the launcher and then ends the process. A
     * second press at t=12500 would toast again.
     */
    override fun onKeyDown(keyCode: Int, keyEvent: KeyEvent): Boolean {
        // Other keys and back key-up events go to the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK || keyEvent.action != KeyEvent.ACTION_DOWN) {
            return super.onKeyDown(keyCode, keyEvent)
        }
        if (System.currentTimeMillis() - this.exitTime <= 2000) {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            startActivity(intent)
            exitProcess(0)
        }
        showToast("再按一次退出程序")
        this.exitTime = System.currentTimeMillis()
        return true
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

    }

}
