/*
 * Drives LoginActivity under Robolectric against TestBackend, covering SMS login, binding a phone
 * to a device user, phone validation, the agreement gate and the agreement links. Each test opens
 * a fresh activity through open(), finds views by walking the window's view tree with find() and
 * text(), and waits on network results with TestBackend.await. askCode() fills the phone field,
 * taps the send-code button and reads the sent code back from TestBackend.lastSmsCode, so login
 * tests call it before typing a code. State shared between tests lives in the default MMKV store,
 * which clean() wipes before every test.
 */
package com.galmedex.fastprint.flows

import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.galmedex.fastprint.Screens
import com.galmedex.fastprint.TestBackend
import com.norbevex.basal.BaseApp
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.MMKVUtils
import com.template.library.ui.login.LoginActivity
import com.template.library.ui.mine.WebActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** Log in or bind a phone number on LoginActivity against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginTest {
    /**
     * A getter rather than a stored value, so every use asks MMKV for its default instance at that
     * moment.
     */
    private val mmkv get() = MMKV.defaultMMKV()

    @Before
    fun clean() {
        // The value is discarded; the property is read only so TestBackend is touched before each
        // test body runs.
        TestBackend.url
        // Removes userId, userInfoBean and the rest, so no test inherits a logged-in user;
        // decodeString("userId") then gives "", as later asserts expect.
        mmkv.clearAll()
    }

    private fun open(): LoginActivity {
        val app = RuntimeEnvironment.getApplication()
        // setup() takes the activity through create, start and resume, and visible() attaches its
        // window so decorView holds content the searches can walk.
        return Robolectric.buildActivity(LoginActivity::class.java, Intent(app, LoginActivity::class.java)).setup().visible().get()
    }

    /**
     * Depth-first, pre-order: returns v when it matches, otherwise the first match among its
     * children in index order, or null when nothing in the subtree matches.
     */
    private fun find(v: View, match: (View) -> Boolean): View? = if (match(v)) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), match) } }

    /**
     * The cast throws when no TextView's text satisfies t, so a missing view fails the test at
     * once rather than yielding null.
     */
    private fun text(root: View, t: (String) -> Boolean) = find(root) { it is TextView && t(it.text.toString()) } as TextView

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Asks for a code for [phone] on the screen and returns the one the stand-in wrote to its log. */
    private fun askCode(a: LoginActivity, phone: String): String {
        a.mBinding.phoneInput.setText(phone)
        Screens.click(a.window.decorView, "获取验证码")
        // Waits for the send-success toast, so the code is in TestBackend's log before lastSmsCode
        // reads it for this phone.
        TestBackend.await { toast() == "发送成功" }
        return TestBackend.lastSmsCode(phone)
    }

    @Test
    fun deviceUserBindsThePhoneWithTheSmsCode() {
        // the device login MainActivity does on a first start
        BaseApp.mBaseContext = RuntimeEnvironment.getApplication()
        var device: UserBean? = null
        // A nanoTime suffix makes the device id unique, so each run gets a fresh device user; the
        // success callback hands the returned UserBean to device.
        BaseViewModel().run { request({ baseRequest.useDidLogin("device-${System.nanoTime()}", "oppo") }, { device = it }) }
        TestBackend.await { device != null }
        // Storing the device user under userInfoBean and userId puts LoginActivity in binding
        // mode, which the "绑定手机号" button label checked below confirms.
        mmkv.encode("userInfoBean", device!!)
        mmkv.encode("userId", device!!.userId)

        val a = open()
        val b = a.mBinding
        assertEquals("绑定手机号", b.loginButton.text.toString())
        val code = askCode(a, "13812345678")
        // the send-code button counts down and stays disabled meanwhile
        val sms = text(a.window.decorView) { it.endsWith("s再次获取") }
        assertFalse(sms.isEnabled)
        val first = sms.text.toString()
        // The label must change within the wait, which shows the counter actually ticks rather
        // than being set once.
        TestBackend.await(5) { sms.text.toString() != first }
        assertTrue(sms.text.toString().endsWith("s再次获取"))
        // without a code the login button stays off
        assertFalse(b.loginButton.isEnabled)
        b.passwordInput.setText(code)
        TestBackend.await { b.loginButton.isEnabled }
        // Tapping the logo ticks the agreement (its selected state is what the agreement test
        // checks); without it, login would stop at the consent dialog.
        b.logo.performClick()
        Screens.save(a, "login")
        b.loginButton.performClick()
        TestBackend.await { a.isFinishing }
        val stored = mmkv.decodeParcelable("userInfoBean", UserBean::class.java)!!
        // Binding keeps the device user's id; only the stored phone number changes.
        assertEquals(device!!.userId, MMKVUtils.decodeString("userId"))
        assertEquals("13812345678", stored.phoneNum)
    }

    @Test
    fun shortPhoneNumberAsksForACorrectOne() {
        val a = open()
        a.mBinding.phoneInput.setText("1381234")
        Screens.click(a.window.decorView, "获取验证码")
        // Seven digits fail validation: only a toast appears, and the send-code button below keeps
        // its label and enabled state, so no countdown started.
        assertEquals("请输入正确的手机号码", toast())
        assertTrue(find(a.window.decorView) { it is TextView && it.text.toString() == "获取验证码" }!!.isEnabled)
        // the 145 and 147 prefixes are mobile numbers too
        askCode(a, "14712345678")
    }

    @Test
    fun untickedAgreementAsksFirstAndDecliningSendsNothing() {
        val a = open()
        a.mBinding.phoneInput.setText("13912345678")
        a.mBinding.passwordInput.setText("123456")
        // The agreement is not ticked, so this tap opens a consent dialog instead of sending a
        // login request.
        a.mBinding.loginButton.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertTrue(text(dialog.window!!.decorView) { it.startsWith("登录即表明同意") }.text.isNotEmpty())
        // Runs pending main-looper work so the dialog is fully laid out before the screenshot.
        shadowOf(Looper.getMainLooper()).idle()
        Screens.save(a, "login-agreement")
        Screens.click(dialog.window!!.decorView, "不同意")
        assertFalse(a.mBinding.logo.isSelected)
        assertFalse(a.isFinishing)
        assertEquals("", MMKVUtils.decodeString("userId"))
    }

    @Test
    fun wrongCodeShowsTheServersMessageAndTheRightOneLogsIn() {
        val a = open()
        val b = a.mBinding
        val code = askCode(a, "13712345678")
        // Picks a code that surely differs from the real one: if the server sent "000000" the test
        // types "111111", otherwise "000000".
        b.passwordInput.setText(if (code == "000000") "111111" else "000000")
        b.logo.performClick()
        b.loginButton.performClick()
        TestBackend.await { toast() == "验证码错误" }
        assertFalse(a.isFinishing)
        // no device user stored: a plain SMS login (v5/user/login)
        b.passwordInput.setText(code)
        b.loginButton.performClick()
        TestBackend.await { a.isFinishing }
        assertEquals("13712345678", mmkv.decodeParcelable("userInfoBean", UserBean::class.java)!!.phoneNum)
        // A userId longer than three characters is the sign that a real id, not "", was stored.
        assertTrue(MMKVUtils.decodeString("userId").length > 3)
    }

    @Test
    fun agreementLinksOpenTheirPagesInWebActivity() {
        val a = open()
        val agreement = text(a.window.decorView) { it.startsWith("登录即表明同意") }
        val spans = (agreement.text as Spanned).getSpans(0, agreement.text.length, ClickableSpan::class.java)
        assertEquals(2, spans.size)
        val urls = spans.map { span ->
            span.onClick(agreement)
            // nextStartedActivity removes the intent it returns, so each span click is matched
            // with its own started WebActivity.
            shadowOf(a).nextStartedActivity.also { assertEquals(WebActivity::class.java.name, it.component!!.className) }
        }.map { it.getStringExtra("url") }
        // Compared as sets, so the order of the two spans in the sentence does not matter.
        assertEquals(setOf("http://www.app-docs.example/docs/privacy.html", "http://www.app-docs.example/docs/terms.html"), urls.toSet())
        val web = Robolectric.buildActivity(WebActivity::class.java, Intent(a, WebActivity::class.java).putExtra("url", urls[0])).setup().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        val view = find(web.window.decorView) { it is WebView } as WebView
        // The WebView loads exactly the url extra WebActivity was started with.
        assertEquals(urls[0], shadowOf(view).lastLoadedUrl)
        Screens.save(web, "login-web")
    }

    @Test
    fun oneTapIsUnavailableAndWeChatSendsNothing() {
        val a = open()
        val b = a.mBinding
        // the JVerification stand-in reports unavailable: the one-tap entry is hidden, SMS login stays
        assertEquals(View.GONE, b.registerButton.visibility)
        // performClick runs the click listener even though the view is GONE, which is how the
        // unavailable-message toast is reached.
        b.registerButton.performClick()
        assertEquals("检测是否插入SIM卡,或者当前网络不支持一键登录", toast())
        b.avatar.performClick()
        assertEquals("请仔细阅读并同意隐私政策", toast())
        b.logo.performClick()
        // With the agreement now ticked, the tap gets past the consent check; idle() runs the work
        // it posts so the dialog can be checked.
        b.avatar.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // the real WeChat SDK finds no WeChat app: the request goes nowhere and no user is stored
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(a.isFinishing)
        assertEquals("", MMKVUtils.decodeString("userId"))
    }
}
