/*
 * Hosts a six-page guide in a ViewPager2 with swiping turned off, so pages change through the back
 * and title buttons. Before advancing, the title button checks the current page's selection in the
 * ViewModel, and it hides itself on the last page. On start, the screen logs in with a stored or
 * freshly derived id and caches the user result in mmkv. Help info is forwarded to the
 * application-scope AppViewModel. A second back press within two seconds sends the user home and
 * ends the process.
 */
package com.template.library.ui.guide

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.norbevex.basal.Constants
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.isMarketChannel
import com.norbevex.basal.utils.loge
import com.norbevex.basal.vm.ViewModelScope
import com.template.library.base.BaseActivity
import com.template.library.ui.login.LoginActivity
import com.template.library.ui.main.AppViewModel
import com.template.library.ui.mine.SettingActivity
import com.template.library.utils.intentValues
import com.template.library.utils.isCdkChannel
import com.template.library.utils.loadvideo.MD5
import com.template.library.utils.oldSendEvent
import device.DeviceInfo
import app.resources.LayoutIds
import app.binding.PagerBinding
import kotlin.system.exitProcess

class SecondActivity : BaseActivity<SecondViewModel, PagerBinding>() {

    /**
     * Resolved lazily from the application scope, so the help info stored in it outlives this
     * activity.
     */
    val appViewModel: AppViewModel by lazy { ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java) }
    /**
     * Kept in step with viewPager.currentItem by the two button handlers, which are the only code
     * here that changes the page.
     */
    private var currentPage = 0
    private var exitTime: Long = 0

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // A first press, or one more than 2000 ms after the last, only shows a toast and
            // records the time; presses at t=0 and t=1500 exit, while presses at t=0 and t=2500
            // just toast twice.
            if (System.currentTimeMillis().minus(exitTime) > 2000) {
                showToast("再按一次退出程序")
                exitTime = System.currentTimeMillis()
            } else {
                val home = Intent(Intent.ACTION_MAIN)
                home.addCategory(Intent.CATEGORY_HOME)
                startActivity(home)
                exitProcess(0)
            }
            // Back is consumed in both branches, so super never handles it.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun initData() {
        mViewModel.userResult.observe(this) {
            "it=$it".loge()
            // On failure the cache falls back to userId "-1" and the default bean, so later reads
            // still find a value.
            if (it.isSuccess) {
                mmkv.encode("userInfoBean", it.data)
                // The !! assumes that a successful result always carries data; userId is stored as
                // a string.
                mmkv.encode("userId", "${it.data!!.userId}")
            } else {
                mmkv.encode("userId", "-1")
                mmkv.encode("userInfoBean", Constants.userDefBean)
            }
        }
        // With an empty default, a missing key and a stored empty string take the same path in the
        // check below.
        val uniqueId = mmkv.decodeString("uniqueId","")
        // A stored id logs in again; only without one is a fresh id derived from device id plus
        // current time, so each such call yields a different value even on the same device.
        if (uniqueId.isNullOrEmpty() || !isLogin()) {
            val uniqueId = if (uniqueId.isNullOrEmpty()) MD5.getMD5(DeviceInfo.deviceId() + System.currentTimeMillis()) else uniqueId
            mViewModel.useDidLogin(uniqueId)
        }
        mViewModel.helpResult.observe(this) {
            appViewModel.helpResult.set(it)
        }
        // The request runs after its observer is registered, and the result is copied into
        // appViewModel.
        mViewModel.getHelpInfo()
    }

    override fun initView() {
        mBinding.rightButton.visibility = if (isMarketChannel()) View.VISIBLE else View.GONE
        mBinding.rightButton.setOnClickListener {
            if (!isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
                return@setOnClickListener
            } else if ((SettingActivity::class.java.simpleName == "VipActivity" || SettingActivity::class.java.simpleName == "VipVideoActivity") && isCdkChannel()) {
                return@setOnClickListener
            }
            val intent = Intent(this, SettingActivity::class.java)
            intentValues(intent, emptyArray())
            startActivity(intent)
        }

        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                // Positions 0 to 5; position 5 is the final page, where the title button is
                // hidden.
                return 6
            }

            override fun createFragment(position: Int): Fragment {
                return SecondFragment.newInstance(position)
            }

        }
        // With swiping off, every page change goes through the handlers that update currentPage.
        mBinding.viewPager.setUserInputEnabled(false)
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBinding.backButton.visibility = if (position == 0) View.GONE else View.VISIBLE
            }
        })
        mBinding.backButton.setOnClickListener {
            if (mBinding.viewPager.currentItem == 0) {
                return@setOnClickListener
            }
            // currentPage is decremented before moving, so the visibility check below sees the new
            // page; going back from 5 to 4 shows the title again.
            currentPage--
            mBinding.viewPager.setCurrentItem(mBinding.viewPager.currentItem - 1, true)
            mBinding.titleText.visibility = if (currentPage != 5) View.VISIBLE else View.GONE
        }
        mBinding.titleText.setOnClickListener {

            // On page 5 the handler does nothing.
            if (currentPage < 5) {
                // isNext is true when the current page's choice has been made; pages from 4 on
                // need no choice.
                val isNext = when (mBinding.viewPager.currentItem) {
                    0 -> {
                        oldSendEvent("For_whom_to_take_the_next_step")
                        // Each page's selection flag must be set, otherwise notN throws.
                        mViewModel.typeZero.notN
                    }
                    1 -> {
                        oldSendEvent("Gender_Next_Steps")
                        mViewModel.typeOne.notN
                    }
                    2 -> {
                        oldSendEvent("Age_Next_Steps")
                        mViewModel.typeTwo.notN
                    }
                    3 -> {
                        oldSendEvent("Style_Next")
                        mViewModel.typeThree.notN
                    }
                    else -> {
                        if (mBinding.viewPager.currentItem == 4) {
                            oldSendEvent("3D_Display_Next_Steps")
                        }
                        true
                    }
                }
                // Page 4 skips the check, so it always advances to 5.
                if (currentPage != 4) {
                    if (!isNext) {
                        val tips = when (currentPage) {
                            0 -> "请选择你想要为谁制作3D人偶"
                            1 -> "请选择性别"
                            2 -> "请选择制作3D打印人物的年龄"
                            3 -> "请选择你喜欢的3D打印风格"
                            else -> ""
                        }
                        showToast(tips)
                        return@setOnClickListener
                    }
                }
                // Clears isChoose before the page changes, so the next page starts with it false.
                mViewModel.isChoose.set(false)
                // Pre-increment: currentPage is advanced first, for example from 3 to 4, and that
                // new value is the target item.
                mBinding.viewPager.setCurrentItem(++currentPage, true)
                if (currentPage == 5) {
                    mBinding.titleText.visibility = View.GONE
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(LayoutIds.activitySecond)
    }
}
