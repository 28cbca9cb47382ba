/*
 * Builds the profile page, which shows the stored nickname, VIP state and coin balance, and whose
 * layout sends taps to ClickProxy through the click binding variable. Its views are filled from
 * three sources: local storage under the key "userInfoBean", the application-wide notifyUserInfo
 * signal and the activity-shared coinResult. On each resume it asks for the coin balance again,
 * and for help info only if none is loaded yet. The service link depends on that help info having
 * arrived.
 */
package com.template.library.ui.mine

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.activityViewModels
import app.binding.MineFragmentBinding
import com.bumptech.glide.Glide
import com.norbevex.basal.Constants
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.vm.ViewModelScope
import com.template.library.base.BaseFragment
import com.template.library.ui.login.LoginActivity
import com.template.library.ui.main.AppViewModel
import com.template.library.ui.main.MainViewModel
import com.template.library.ui.task.TaskActivity
import com.template.library.ui.vip.CoinBuyActivity
import com.template.library.ui.vip.VipVideoActivity
import com.template.library.ui.works.WorksActivity
import com.template.library.utils.oldSendEvent
import com.template.library.utils.sendTalkingDataEvent
import app.resources.BindingVariables
import app.resources.DrawableIds
import app.resources.LayoutIds

class MineFragment : BaseFragment<BaseViewModel, MineFragmentBinding>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            LayoutIds.mine_fragment
        ).addBindingParam(BindingVariables.click, ClickProxy())
    }

    /**
     * Taken from an application-wide scope, so notifyUserInfo is the same instance seen outside
     * this fragment's activity.
     */
    val appViewModel: AppViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(
            AppViewModel::class.java
        )
    }

    /**
     * Scoped to the host activity, so helpResult and coinResult are shared with other screens of
     * that activity.
     */
    val mainViewModel: MainViewModel by activityViewModels()

    inner class ClickProxy {

        fun toWorks() {
            oldSendEvent("My_works_click")
            gotoActivity<WorksActivity>(arrayOf())
        }

        fun toTask() {
            sendTalkingDataEvent("我的页面_点击作品")
            oldSendEvent("My_order_click")
            gotoActivity<TaskActivity>(arrayOf())
        }

        fun toVipPage() {
            sendTalkingDataEvent("我的页面_点击开通会员")
            gotoActivity<VipVideoActivity>(arrayOf())
        }

        fun toSetting() {
            // Users with a bound phone open settings, and everyone else is sent to login.
            if (isBindPhone) gotoActivity<SettingActivity>(arrayOf()) else gotoActivity<LoginActivity>(arrayOf())
        }

        fun toCoin() {
            sendTalkingDataEvent("我的页面_点击算力")
            gotoActivity<CoinBuyActivity>(arrayOf())
        }

        fun toService() {
            // Login comes before the help-info check, so logged-out users never trigger the help
            // request from here.
            if (!isLogin()) {
                gotoActivity<LoginActivity>(arrayOf())
                return
            }

            // Help info not loaded yet: request it instead of opening the link
            if (mainViewModel.helpResult.get() == null) {
                mainViewModel.getHelpInfo()
                return
            }

            // Reached only once helpResult holds a value, so the first tap before loading merely
            // starts the request and a later tap opens the link.
            val uri = Uri.parse(mainViewModel.helpResult.notN.wxUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }

        fun toBindPhone() {
            // An already-bound user gets a toast instead of the login screen.
            if (isBindPhone) {
                showToast(mActivity, "您已绑定手机号")
                return
            }
            gotoActivity<LoginActivity>(arrayOf())
        }

        fun toAddress() {}

        fun toAboutUs() {
            gotoActivity<AboutActivity>(arrayOf())
        }

        fun toLogin() {}
    }

    override fun initData() {

        // Each emission re-reads the stored profile instead of using the emitted value, and falls
        // back to Constants.userDefBean when nothing is stored.
        appViewModel.notifyUserInfo.observe(viewLifecycleOwner) {

            val userBean =
                mmkv.decodeParcelable("userInfoBean", UserBean::class.java) ?: Constants.userDefBean
            mBinding.apply {
                orderText.text = userBean.realNickName
                // These two visibilities follow isVip from the base class, while the arrow icon
                // below follows the stored bean's isVIP().
                collectText.visibility = if (isVip) View.GONE else View.VISIBLE
                feedbackText.visibility = if (isVip) View.VISIBLE else View.GONE
                Glide.with(this@MineFragment)
                    .load(if (userBean.isVIP()) DrawableIds.arrow_vip else DrawableIds.arrow_orver)
                    .into(arrowIcon)
                feedbackText.text = userBean.vipDueDate()
            }
        }

        // The balance comes from the credit field and is shown as plain text.
        mainViewModel.coinResult.observe(viewLifecycleOwner) { result ->
            mBinding.historyText.text = result.credit.toString()
        }
    }

    override fun onResume() {
        super.onResume()
        // Help info is requested only while missing, but the coin balance is refreshed on every
        // resume.
        if (mainViewModel.helpResult.get() == null) mainViewModel.getHelpInfo()
        mainViewModel.getUserCoin()
    }

    override fun initView() {
        // Shows the stored nickname at once, without waiting for notifyUserInfo.
        mBinding.orderText.text =
            (mmkv.decodeParcelable("userInfoBean", UserBean::class.java) ?: Constants.userDefBean).realNickName
    }
}
