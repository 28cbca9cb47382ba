/*
 * Exercises MainActivity and the Mine section (about, settings, web pages, back-to-exit, the VIP
 * bind prompt, the latest-task banner and logout) under Robolectric against TestBackend. Tests
 * first set up server state directly with call(), which runs a BaseViewModel request and waits for
 * its result, and storedUser(), which leaves in MMKV what an earlier app start would. They then
 * start MainActivity, move the main looper's clock with looper.idle and idleFor to run delayed
 * work, and follow navigation through next(), which waits for and consumes the next
 * started-activity intent. clean() resets MMKV, the application-scope ViewModel store and
 * BaseApp.mBaseContext before every test so nothing carries over.
 */
package com.galmedex.fastprint.flows

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import app.resources.ViewIds
import com.galmedex.fastprint.Screens
import com.galmedex.fastprint.TestBackend
import com.norbevex.basal.BaseApp
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.vm.ApplicationInstance
import com.norbevex.basal.vm.ViewModelScope
import com.template.library.ui.home.ImgTaskResultActivity
import com.template.library.ui.login.LoginActivity
import com.template.library.ui.main.AppViewModel
import com.template.library.ui.main.MainActivity
import com.template.library.ui.mine.AboutActivity
import com.template.library.ui.mine.SettingActivity
import com.template.library.ui.mine.WebActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The main screen and Mine (settings, about, web pages) against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainAndMineTest {
    private val mmkv get() = MMKV.defaultMMKV()
    /**
     * idle() runs tasks already due on the main looper; idleFor() also advances its clock so
     * delayed tasks run.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * One BaseViewModel per test instance, made on first use, serves every call() request.
     */
    private val vm by lazy { BaseViewModel() }

    @Before
    fun clean() {
        TestBackend.url
        mmkv.clearAll()
        // Application-scope ViewModels such as AppViewModel outlive an activity; without clearing
        // them, a goodsState left by an earlier test could satisfy this test's waits.
        ApplicationInstance.viewModelStore.clear()
        // Set before any call(), so code reading BaseApp.mBaseContext sees this test's
        // application.
        BaseApp.mBaseContext = RuntimeEnvironment.getApplication()
    }

    private fun <T> call(block: suspend BaseViewModel.() -> com.norbevex.basal.model.ApiResponse<T>): T {
        // r stays null until the success callback sets it, so the wait ends only when a non-null
        // result arrives; a null result never ends it.
        var r: T? = null
        vm.request({ vm.block() }, { r = it })
        TestBackend.await { r != null }
        return r!!
    }

    /** A stored user as an earlier start of the app leaves it (device login, then what [more] does). */
    private fun storedUser(more: (UserBean) -> Unit = {}): UserBean {
        val did = "device-${System.nanoTime()}"
        val u = call { baseRequest.useDidLogin(did, "oppo") }
        // userId and uniqueId are written before more() runs, so requests made there already find
        // this user stored.
        MMKVUtils.encode("userId", u.userId)
        MMKVUtils.encode("uniqueId", did)
        more(u)
        // User info is fetched after more(), so the stored bean shows its effects (a VIP grade, a
        // bound phone) and not just the login response.
        return call { baseRequest.getUserInfo() }!!.also { mmkv.encode("userInfoBean", it) }
    }

    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)).setup().visible().get()

    /**
     * Unlike LoginTest's search, a view counts only when it is shown; a matching hidden view is
     * passed over but its children are still searched.
     */
    private fun find(v: View, match: (View) -> Boolean): View? = if (match(v) && v.isShown) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

    private fun shown(a: Activity, t: (String) -> Boolean) = find(a.window.decorView) { it is TextView && t(it.text.toString()) } as TextView?

    private fun next(a: Activity): Intent {
        var i: Intent? = null
        // Each try consumes at most one recorded start, and the wait repeats until one appears, so
        // successive next() calls return successive starts.
        TestBackend.await { i = shadowOf(a).nextStartedActivity; i != null }
        return i!!
    }

    private fun tab(main: MainActivity, id: Int, page: Int) {
        main.mBinding.bottomNav.findViewById<View>(id).performClick()
        looper.idle()
        // Confirms the click moved the pager to the expected page index.
        assertEquals(page, main.mBinding.pageView.currentItem)
    }

    @Test
    fun firstStartLogsTheDeviceInAndTheTabsSwitchToMine() {
        val main = startMain()
        val app = ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
        // device login, coin config and VIP goods on start, the user info a second later
        TestBackend.await { MMKVUtils.decodeString("userId").length > 3 && MMKVUtils.decodeString("note").isNotEmpty() && app.goodsState.value != null }
        // One second of looper time lets the delayed user-info request go out.
        looper.idleFor(Duration.ofSeconds(1))
        TestBackend.await { app.notifyUserInfo.value == true }
        Screens.save(main, "main")
        tab(main, ViewIds.messages, 1)
        tab(main, ViewIds.profile, 2)
        tab(main, ViewIds.productions, 3)
        tab(main, ViewIds.me, 4)
        val user = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)!!
        // Mine is ready once it shows the stored nickname and a "0" label.
        TestBackend.await { shown(main) { it == user.realNickName } != null && shown(main) { it == "0" } != null }
        assertTrue(shown(main) { it == "开通会员" } != null)
        Screens.save(main, "main-mine")
        // entries: about shows the version; without a bound phone settings asks for login; service opens the help page
        Screens.click(main.window.decorView, "关于我们")
        // The AboutActivity is built from the intent the About entry actually started, so the test
        // follows real navigation.
        val about = Robolectric.buildActivity(AboutActivity::class.java, next(main)).setup().visible().get()
        assertTrue(shown(about) { it.startsWith("版本 V") } != null)
        Screens.save(about, "about")
        Screens.click(main.window.decorView, "设置")
        assertEquals(LoginActivity::class.java.name, next(main).component!!.className)
        Screens.click(main.window.decorView, "联系客服")
        val help = next(main)
        assertEquals(Intent.ACTION_VIEW, help.action)
        // The help page opens outside the app through ACTION_VIEW, at an address on TestBackend.
        assertTrue(help.data.toString().startsWith(TestBackend.url))
    }

    @Test
    fun backTwiceWithinTwoSecondsLeaves() {
        val main = startMain()
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        // The first press only warns: the activity neither finishes nor starts anything.
        assertTrue(!main.isFinishing && shadowOf(main).nextStartedActivity == null)
        // System.exit cannot be observed directly, so this manager turns the exit into a
        // SecurityException carrying the status; checkPermission allows everything else, including
        // removing the manager afterwards.
        val exit = object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        }
        @Suppress("DEPRECATION") System.setSecurityManager(exit)
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back)
            // Reached only if the second press returned without calling exit.
            throw AssertionError("stayed")
        } catch (e: SecurityException) {
            assertEquals("exit 0", e.message)
        } finally {
            // Removed in every case, so exit blocking cannot reach later tests.
            @Suppress("DEPRECATION") System.setSecurityManager(null)
        }
        // Before exiting, the activity started the home screen.
        assertTrue(shadowOf(main).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun vipWithoutPhoneIsAskedToBindIt() {
        storedUser {
            // The trade number of this order is what the payment notice below refers to.
            val trade = call { baseRequest.aliPay("601") }.tradeNo
            // the payment notice the pay provider would send (only a test may)
            (URL(TestBackend.url + "v1/pay/notify").openConnection() as HttpURLConnection).run {
                requestMethod = "POST"; doOutput = true
                outputStream.use { it.write("tradeNo=$trade".toByteArray()) }
                // A 200 means the backend took the notice, so storedUser's refetched user info
                // shows the VIP grade.
                assertEquals(200, responseCode)
            }
        }.also { assertTrue(it.vipGrade > 0 && it.phoneNum.isNullOrEmpty()) }
        val main = startMain()
        // One second of looper time lets the delayed start-up work run and show the prompt.
        looper.idleFor(Duration.ofSeconds(1))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        Screens.save(main, "main-bind-prompt")
        Screens.click(dialog.window!!.decorView, "绑定")
        assertEquals(LoginActivity::class.java.name, next(main).component!!.className)
    }

    @Test
    fun latestTaskBannerShowsTheFinishedTask() {
        var taskNo = ""
        storedUser {
            val image = TestBackend.url + "oss/seed/80a0c0.png"
            // The seed image is downloaded once before its URL goes into the task.
            URL(image).readBytes()
            taskNo = call { baseRequest.submit4oImgTask(hashMapOf("image" to image)) }.taskNo
        }
        // MainActivity reads latestTaskNo on start to find the task shown in the banner.
        MMKVUtils.encode("latestTaskNo", taskNo)
        val main = startMain()
        // Each check moves the looper clock five seconds so repeating poll work runs; the wait
        // ends when the banner layout turns visible.
        TestBackend.await(30) {
            looper.idleFor(Duration.ofSeconds(5))
            main.mBinding.rootLayout.visibility == View.VISIBLE
        }
        // Once the banner shows, the stored task number has been cleared.
        assertEquals("", MMKVUtils.decodeString("latestTaskNo"))
        TestBackend.await { main.mBinding.areaAvatar.drawable != null }
        Screens.save(main, "main-banner")
        main.mBinding.pageTitle.performClick()
        val result = next(main)
        assertEquals(ImgTaskResultActivity::class.java.name, result.component!!.className)
        // Opening the result also hides the banner.
        assertEquals(View.GONE, main.mBinding.rootLayout.visibility)
    }

    @Test
    fun settingsLogOutResetsTheUserAndLogsTheDeviceInAgain() {
        // Unique per run: "135" plus nanoTime mod 100,000,000 (up to eight digits), padded to 11
        // with zeros; a remainder of 4567 gives "1354567", then "13545670000".
        val phone = "135${System.nanoTime() % 100_000_000}".padEnd(11, '0')
        val bound = storedUser {
            call { baseRequest.getSmsCode(phone) }
            // SMS login inside more() binds the phone to the device user, so the refetched user
            // info carries it.
            call<UserBean> { baseRequest.smsPhoneLogin(phone, TestBackend.lastSmsCode(phone)) }
        }
        assertEquals(phone, bound.phoneNum)
        val main = startMain()
        looper.idleFor(Duration.ofSeconds(1))
        tab(main, ViewIds.me, 4)
        Screens.click(main.window.decorView, "设置")
        // With a bound phone, Settings opens SettingActivity, whereas the first test without one
        // got LoginActivity.
        val setting = Robolectric.buildActivity(SettingActivity::class.java, next(main)).setup().visible().get()
        Screens.save(setting, "setting")
        Screens.click(setting.window.decorView, "用户协议")
        val web = Robolectric.buildActivity(WebActivity::class.java, next(setting)).setup().visible().get()
        looper.idle()
        assertTrue(shown(web) { it == "用户隐私" } != null)
        assertEquals("http://www.appdocs.example/docs/3ddy_100.html", shadowOf(find(web.window.decorView) { it is WebView } as WebView).lastLoadedUrl)
        Screens.save(web, "setting-web")
        Screens.click(setting.window.decorView, "联系客服")
        assertEquals(Intent.ACTION_VIEW, next(setting).action)
        Screens.click(setting.window.decorView, "退出登录")
        // Confirming logout in the dialog closes the settings screen.
        Screens.click(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        assertTrue(setting.isFinishing)
        // the device is logged in again as a new user without a phone
        TestBackend.await { MMKVUtils.decodeString("userId").let { it.length > 3 && it != bound.userId } }
        assertTrue(mmkv.decodeParcelable("userInfoBean", UserBean::class.java)!!.phoneNum.isNullOrEmpty())
        // The device id survives logout, which the new device login relies on.
        assertNotEquals("", MMKVUtils.decodeString("uniqueId"))
    }
}
