/*
 * Hosts four tabs of print tasks, each a PrintTaskFragment created by a ViewPager2 adapter, with
 * its task type chosen from the tab position and its title kept in sync by TabLayoutMediator.
 * Tapping the background image and pressing the back key both run the same routing. When the
 * activity was started with the "first" extra, the user goes to login if not logged in and
 * otherwise to the main screen. Opening the screen also stores false under "fistGuidePage" and
 * records a display event.
 */
package com.template.library.ui.task

import android.content.Intent
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.template.library.base.BaseActivity
import com.template.library.ui.login.LoginActivity
import com.template.library.ui.main.MainActivity
import com.template.library.utils.intentValues
import com.template.library.utils.isCdkChannel
import com.template.library.utils.oldSendEvent
import app.resources.LayoutIds
import app.binding.TaskActivityBinding

class TaskActivity : BaseActivity<BaseViewModel, TaskActivityBinding>() {
    override fun initData() {
    }

    override fun initView() {
        mmkv.encode("fistGuidePage", false)
        // Tab labels. The list size sets the page count, and the index order must match the
        // position-to-type mapping in createFragment.
        val list = arrayListOf("全部", "打印中", "寄送中", "已收货")
        mBinding.backgroundImage.setOnClickListener {
            if (intent.getBooleanExtra("first", false)) {
                val pairs = arrayOf<Pair<String, Any>>()
                // Unlike the back-key path, this return skips finish, so this activity stays open
                // behind the login screen.
                if (!isLogin()) {
                    startActivity(Intent(this, LoginActivity::class.java))
                    return@setOnClickListener
                }
                if ((MainActivity::class.java.simpleName == "VipActivity" ||
                            MainActivity::class.java.simpleName == "VipVideoActivity")
                    && isCdkChannel()
                ) {
                    return@setOnClickListener
                }
                // pairs is empty, so no extras are added to the intent.
                startActivity(Intent(this, MainActivity::class.java).intentValues(*pairs))
            }
            // Without the "first" extra, the click only closes this screen.
            finish()
        }
        mBinding.viewPager.adapter = object :
            FragmentStateAdapter(this) {

            override fun getItemCount(): Int {
                return list.size
            }


            override fun createFragment(position: Int): Fragment {
                return PrintTaskFragment.newInstance(
                    taskType = when (position) {
                        1 -> "0"
                        2 -> "1"
                        3 -> "2"
                        else -> ""
                    }
                )
            }

        }
        // The two true flags are autoRefresh and smoothScroll. The callback titles each tab from
        // list by its position.
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPager,
            true,
            true
        ) { tab, position -> tab.setText(list[position]) }.attach()
        mBinding.tabLayout.getTabAt(0)?.select()
        oldSendEvent("My_order_page_display")
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Only the press is handled and consumed. Any other back action falls through to
                // super.
                if (event.action == KeyEvent.ACTION_DOWN) {

                    if (intent.getBooleanExtra("first", false)) {
                        val pairs = arrayOf<Pair<String, Any>>()
                        if (!isLogin()) {
                            // Here the activity still finishes after starting login, unlike the
                            // background-image click.
                            startActivity(Intent(this, LoginActivity::class.java))
                        } else if ((MainActivity::class.java.simpleName == "VipActivity" ||
                                    MainActivity::class.java.simpleName == "VipVideoActivity")
                            && isCdkChannel()
                        ) {
                            // nothing to open
                        } else {
                            startActivity(Intent(this, MainActivity::class.java).intentValues(*pairs))
                        }
                    }
                    finish()
                    // Returning true consumes the key, so the default back handling does not also
                    // run.
                    return true
                }
                super.onKeyDown(keyCode, event)
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // No binding variables are added, and views are reached directly through mBinding.
        return DataBindingConfig(LayoutIds.activity_task)
    }
}
