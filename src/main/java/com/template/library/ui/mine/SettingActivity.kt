/*
 * Runs the settings screen, whose layout calls the methods of a ClickProxy bound as clickProxy.
 * initView sends users with no bound phone to login, shows the version name and sets the first
 * item's visibility by channel. It then fetches the application-scoped AppViewModel, which the
 * click handlers share. Logout and account deletion reset the locally stored user, raise flags on
 * that view model and clear the analytics user ID before closing.
 */
package com.template.library.ui.mine

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.view.View
import android.webkit.WebView

import com.norbevex.basal.Constants
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.base.request
import com.norbevex.basal.utils.channel
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.getChannel
import com.norbevex.basal.utils.getVersionName
import com.norbevex.basal.vm.ViewModelScope
import com.template.library.base.BaseActivity
import com.template.library.ui.login.LoginActivity
import com.template.library.ui.main.AppViewModel
import com.template.library.utils.isCdkChannel
import com.template.library.utils.showPrivacyDialog

import app.resources.BindingVariables
import app.resources.LayoutIds

import app.binding.SettingBinding

import com.bytedance.applog.AppLog

class SettingActivity : BaseActivity<BaseViewModel,SettingBinding>() {
    /**
     * Assigned only at the end of initView, so every handler that reads it needs initView to have
     * run first.
     */
    lateinit var appViewModel: AppViewModel
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(LayoutIds.activity_setting).addBindingParam(
            BindingVariables.clickProxy, ClickProxy()
        )
    }

    override fun initView() {
        if (!isBindPhone()) {
            gotoActivity<LoginActivity>(arrayOf())
            finish()
        }
        mBinding.apply {
            text = getVersionName(this@SettingActivity)
            // The item shows only when the channel is "xlj" or isCdkChannel() is true; any other
            // channel without the cdk flag gets GONE.
            firstItem.visibility  =  if(getChannel()!= "xlj" && !isCdkChannel() ) View.GONE else View.VISIBLE
        }
        appViewModel = ViewModelScope().getApplicationScopeViewModel(
            AppViewModel::class.java
        )
    }

    override fun initData() {

    }

    inner class ClickProxy {
        fun toAboutUs(){
            gotoActivity<AboutActivity>(arrayOf())
        }
        
        fun unlogin(){
            // A logged-out user is sent to login instead of being asked to confirm.
            if(!isLogin()){
                gotoActivity<LoginActivity>(arrayOf())
                return
            }
              this@SettingActivity.showPrivacyDialog(
                SpannableString("确定退出登录？"),
                "取消", "确定",listener = {
                    if (it=="confirm"){
                        // Puts the stored identity back to its logged-out values: userId "-1", an
                        // empty uniqueId and the default user bean.
                        MMKVUtils.encode("userId",  "-1")
                        MMKVUtils.encode("uniqueId",  "")
                        mmkv.encode("userInfoBean", Constants.userDefBean)
                        // These three flags on the shared view model announce the logout to
                        // whatever observes them.
                        appViewModel.exitUserSuccess.value=true
                        appViewModel.notifyUserInfo.value=true
                        appViewModel.resetDid.value=true
                        AppLog.setUserUniqueID(null)
                        finish()
                    }
                })
        }
        
        fun clear(){
            // 创建一个新的WebView实例来清除缓存
            val webView = WebView(this@SettingActivity)
            webView.clearCache(true)
            // 销毁WebView实例
            webView.destroy()
        }
        
        fun privacy(){
            gotoActivity<WebActivity>(arrayOf("url" to "http://www.appdocs.example/docs/3ddy_101.html", "name" to "隐私协议"))
        }
        
        
        fun toUser(){
            gotoActivity<WebActivity>(arrayOf("url" to "http://www.appdocs.example/docs/3ddy_100.html", "name" to "用户隐私"))
        }
        
        fun toService(){
            // The link comes from the help result held by the shared view model; only SecondActivity
            // sets it, so a missing one is loaded first and the link opened then.
            val help = appViewModel.helpResult.get()
            if (help == null) {
                // On success the loaded help is stored and toService runs again, now finding it
                // and opening the link; a null result opens nothing.
                mViewModel.request({ mViewModel.baseRequest.getHelpInfo(channel) }, { it?.let { h -> appViewModel.helpResult.set(h); toService() } })
                return
            }
            val uri = Uri.parse(help.wxUrl)
            val intent =  Intent(Intent.ACTION_VIEW,uri)
            // Sets a new task flag on the view intent before the link opens.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
            startActivity(intent)
        }

        fun toActivate(){
        }
        
        
        
        fun logOff(){
            // Same guard as in unlogin: without a login the user is sent to the login screen.
            if(!isLogin()){
                gotoActivity<LoginActivity>(arrayOf())
                return
            }

            this@SettingActivity.showPrivacyDialog( SpannableString("注销账号将会失去所有的东西,是否继续"),
                "再想想", "确定",listener = {
                    if (it=="confirm"){
                        // The confirm branch repeats the local reset steps of unlogin; this method
                        // makes no request of its own.
                        MMKVUtils.encode( "userId",  "-1")
                        MMKVUtils.encode("uniqueId",  "")
                        mmkv.encode( "userInfoBean", Constants.userDefBean)
                        appViewModel.exitUserSuccess.value=true
                        appViewModel.notifyUserInfo.value=true
                        appViewModel.resetDid.value=true
                        AppLog.setUserUniqueID(null)
                        finish()
                    }
                })
     }
        fun back(){
            finish()
        }
    }
}
