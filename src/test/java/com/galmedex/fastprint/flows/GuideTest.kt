/*
 * Walks the guide and first-order screens end to end against the test backend and TestCamera, with
 * native graphics so the saved screenshots hold the drawn views. Each screen is built with
 * Robolectric, tapped through its binding or by visible text, and followed through the intent it
 * starts. Each test starts from an empty MMKV with isFirst false. PayTask.testResultStatus is
 * cleared afterwards so a paid result never carries into the next test. Tests past the guide call
 * loginDevice first, which leaves the backend's userId in MMKV.
 */
package com.galmedex.fastprint.flows

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alipay.sdk.app.PayTask
import com.galmedex.fastprint.Screens
import com.galmedex.fastprint.TestBackend
import com.galmedex.fastprint.TestCamera
import com.norbevex.basal.utils.MMKVUtils
import com.template.library.dialog.VipDiscountDialog
import com.template.library.ui.guide.FirstActivity
import com.template.library.ui.guide.GuideAnimeActivity
import com.template.library.ui.guide.GuideCaptureActivity
import com.template.library.ui.guide.GuideChoosePicActivity
import com.template.library.ui.guide.GuidePhotoActivity
import com.template.library.ui.guide.GuidePhotoResultActivity
import com.template.library.ui.guide.SecondActivity
import com.template.library.ui.guide.SecondFragment
import com.template.library.ui.main.MainActivity
import com.template.library.ui.make.AddressActivity
import com.template.library.ui.make.SubmitResultActivity
import com.template.library.ui.works.WorksResultActivity
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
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
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GuideTest {
    @Before
    fun clean() {
        TestBackend.url
        TestCamera.install()
        MMKV.defaultMMKV().clearAll()
        MMKVUtils.isFirst = false
    }

    @After
    fun unpaid() {
        PayTask.testResultStatus = null
    }

    /** Pumps the main looper, moving its clock on (polls wait 3 s), until [done]. */
    private fun await(seconds: Int = 30, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Each round moves the looper clock 200 ms but sleeps only 10 ms, so a 3 s delay fires
            // after about 15 rounds, well within the wall-clock limit.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(10)
        }
    }

    private fun next(activity: Activity, cls: Class<*>): Intent {
        var i: Intent? = null
        // Every poll pops one started intent, so intents for other classes are dropped and the
        // wait goes on until one for cls appears.
        await { i = shadowOf(activity).nextStartedActivity; i != null && i!!.component?.className == cls.name }
        return i!!
    }

    /** Lets the pager's smooth scroll finish, then saves the screen. */
    private fun shot(act: Activity, name: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Screens.save(act, name)
    }

    /**
     * Building from the intent the previous screen started keeps its extras, as a real start
     * would.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().get()

    private fun toast(text: String) = await { ShadowToast.getTextOfLatestToast()?.toString() == text }

    private fun page(act: FragmentActivity, i: Int): SecondFragment {
        // Pages are found by the tags f0, f1 and so on that the pager gives its fragments, once
        // the fragment has a view.
        await { act.supportFragmentManager.findFragmentByTag("f$i")?.view != null }
        return act.supportFragmentManager.findFragmentByTag("f$i") as SecondFragment
    }

    private fun pickItem(f: SecondFragment, pos: Int) {
        // Waits for the row to be laid out, clicks it, then waits until the page marks it
        // selected.
        await { f.mBinding.list.childCount > pos }
        f.mBinding.list.getChildAt(pos).performClick()
        await { f.mBinding.list.getChildAt(pos).isSelected }
    }

    /** Guide: FirstActivity, six pages, device login; a missing choice shows its message, choices stay when going back. */
    @Test
    fun guideLogsInTheDeviceAndLeadsThroughSixPagesToThePictureScreen() {
        val first = Robolectric.buildActivity(FirstActivity::class.java).setup().get()
        Screens.save(first, "guide-welcome")
        Screens.click(first.window.decorView, "开始定制")
        val second = open(SecondActivity::class.java, next(first, SecondActivity::class.java))
        // A userId that is empty or "-1" means the device login has not come back yet.
        await { MMKVUtils.decodeString("userId").let { it.isNotEmpty() && it != "-1" } }
        assertTrue(MMKVUtils.decodeString("uniqueId").isNotEmpty())
        val root = second.window.decorView
        Screens.click(root, "下一步")
        // Next without a choice on page 0 shows this toast and stays on the page.
        toast("请选择你想要为谁制作3D人偶")
        shot(second, "guide-page0")
        val who = page(second, 0)
        pickItem(who, 0)
        assertTrue(who.mBinding.list.findViewWithText("我自己") && who.mBinding.list.findViewWithText("父母"))
        Screens.click(root, "下一步")
        page(second, 1).mBinding.label.performClick()
        Screens.click(root, "下一步")
        val ages = page(second, 2)
        pickItem(ages, 1)
        assertTrue(ages.mBinding.list.findViewWithText("15～20岁"))
        shot(second, "guide-page2")
        Screens.click(root, "下一步")
        val styles = page(second, 3)
        pickItem(styles, 2)
        // the default row is added to the shown list only, not to the page's own style list
        assertEquals(4, styles.mViewModel.styles.value!!.size)
        shot(second, "guide-page3-styles")
        second.mBinding.backButton.performClick()
        Screens.click(root, "下一步")
        Screens.click(root, "下一步")
        // Back from page 3 to 2, then two taps on next reach page 4; this works only because the
        // choices on pages 2 and 3 were kept.
        assertEquals(4, second.mBinding.viewPager.currentItem)
        shot(second, "guide-page4")
        Screens.click(root, "下一步")
        // On page 5 the title text is hidden.
        assertEquals(View.GONE, second.mBinding.titleText.visibility)
        shot(second, "guide-page5")
        // Skipping on page 5 leads to GuideChoosePicActivity, the end of the guide.
        page(second, 5).mBinding.skipButton.performClick()
        next(second, GuideChoosePicActivity::class.java)
    }

    /**
     * Encodes a 64×64 single-colour bitmap as PNG bytes for the content uris the tests register.
     */
    private fun pngBytes() = ByteArrayOutputStream().also {
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFF3366CC.toInt()) }
            .compress(Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()

    private fun loginDevice(): String {
        val second = Robolectric.buildActivity(SecondActivity::class.java).setup().get()
        await { MMKVUtils.decodeString("userId").let { it.isNotEmpty() && it != "-1" } }
        // SecondActivity logs the device in on start; it is finished once userId arrives, and the
        // stored id is returned.
        second.finish()
        return MMKVUtils.decodeString("userId")
    }

    /**
     * Posts a form body straight to the backend and requires a 200 answer; it is used below to
     * send the pay notification.
     */
    private fun post(path: String, form: String) {
        val c = URL(TestBackend.url + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write(form.toByteArray()) }
        assertEquals(200, c.responseCode)
        c.inputStream.close()
    }

    /** First 3D figure: picture, upload, address, VIP payment, 3D task, print order, result, main screen. */
    @Test
    fun pickedPictureBecomesAPrintedFigureAfterAddressAndPayment() {
        loginDevice()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.CAMERA")
        val png = pngBytes()
        val uri = Uri.parse("content://media/external/images/media/7")
        // The resolver serves the PNG bytes for this content uri, which the picker result hands to
        // the screen.
        shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(png))

        val pic = Robolectric.buildActivity(GuideChoosePicActivity::class.java).setup().get()
        pic.mBinding.coverImage.performClick()
        val pick = shadowOf(pic).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The screen asked for ACTION_GET_CONTENT; its result is delivered with the registered uri
        // as data, as a gallery pick would be.
        shadowOf(pic).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        Screens.save(pic, "guide-choose-pic")
        pic.mBinding.titleText.performClick()
        val photo = open(GuidePhotoActivity::class.java, next(pic, GuidePhotoActivity::class.java))
        Screens.save(photo, "guide-photo")
        photo.mBinding.subtitleText.performClick()

        val address = open(AddressActivity::class.java, next(photo, AddressActivity::class.java))
        val a = address.mBinding
        // The fields are filled by binding name. passwordEdit gets the recipient, which is later
        // read back on SubmitResultActivity. codeEdit gets the phone number and nameEdit the
        // street line.
        a.passwordEdit.setText("张三")
        a.codeEdit.setText("13800138000")
        a.subtitleText.performClick()
        // subtitleText opens a dialog, which is accepted with "确定" before the street line is
        // typed.
        Screens.click(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        a.nameEdit.setText("长安街1号")
        Screens.save(address, "guide-address")
        a.submitText.performClick()
        Screens.save(address, "guide-address-sure")
        // Submitting opens a confirmation dialog, and "确认" there leads to
        // GuidePhotoResultActivity.
        Screens.click(ShadowDialog.getLatestDialog().window!!.decorView, "确认")

        val result = open(GuidePhotoResultActivity::class.java, next(address, GuidePhotoResultActivity::class.java))
        // The img extra carries a path under /oss/ from the backend.
        assertTrue(result.intent.getStringExtra("img")!!.contains("/oss/"))
        result.mBinding.subtitle.performClick()
        var offer: VipDiscountDialog? = null
        // Waits until the VipDiscountDialog fragment is attached and its view model has selected
        // goods.
        await { offer = result.supportFragmentManager.fragments.firstOrNull { it is VipDiscountDialog } as VipDiscountDialog?; offer?.vm?.selGoods?.get() != null }
        Screens.save(result, "guide-vip-offer", offer!!.dialog)
        // With no testResultStatus the payment ends unpaid and "退出付款" is toasted; once it is
        // "9000" the same tap leads on to WorksResultActivity.
        Screens.click(offer!!.dialog!!.window!!.decorView, "立即开通")
        toast("退出付款")
        PayTask.testResultStatus = "9000"
        Screens.click(offer!!.dialog!!.window!!.decorView, "立即开通")
        val worksIntent = next(result, WorksResultActivity::class.java)
        // Posts the pay notification for the trade number in the screen's view model, after the
        // works screen has been started.
        post("v1/pay/notify", "tradeNo=" + result.mViewModel.aliPay.value!!.tradeNo)

        val works = open(WorksResultActivity::class.java, worksIntent)
        // Polls the works until status 2, after which the web view has loaded the viewer page with
        // the model3d value Uri-encoded as glbUrl.
        await { works.mViewModel.worksBean.get()?.status == 2 }
        assertEquals("https://data.example/chatgpt/h5/mxyl/index.html?glbUrl=" + Uri.encode(works.mViewModel.worksBean.get()!!.model3d),
            shadowOf(works.mBinding.webView).lastLoadedUrl)
        Screens.save(works, "guide-works-result")
        Screens.click(works.window.decorView, "确认打印")
        // The first click hits the screen's button; the wait is for the dialog that carries the
        // same label, which is clicked next.
        await { ShadowDialog.getLatestDialog()?.isShowing == true && ShadowDialog.getLatestDialog().window!!.decorView.findViewWithText("确认打印") }
        Screens.click(ShadowDialog.getLatestDialog().window!!.decorView, "确认打印")
        val submitted = open(SubmitResultActivity::class.java, next(works, SubmitResultActivity::class.java))
        // The recipient typed on the address screen shows on the submitted order.
        assertEquals("张三", submitted.mBinding.subtitleText.text.toString())
        Screens.save(submitted, "guide-submit-result")
        submitted.mBinding.iconImage.performClick()
        // iconImage leads back to MainActivity.
        next(submitted, MainActivity::class.java)
    }

    /**
     * Depth-first check that this view or any descendant is a TextView showing exactly text; it
     * returns only whether one exists.
     */
    private fun View.findViewWithText(text: String): Boolean =
        this is android.widget.TextView && this.text.toString() == text ||
            this is android.view.ViewGroup && (0 until childCount).any { getChildAt(it).findViewWithText(text) }

    /** The address form checks its fields in order and names the first empty one. */
    @Test
    fun addressFormNamesTheMissingField() {
        loginDevice()
        val address = Robolectric.buildActivity(AddressActivity::class.java).setup().get()
        address.mBinding.passwordEdit.setText("张三")
        address.mBinding.submitText.performClick()
        // Only the recipient is filled, so the first empty field checked is the phone number, and
        // the toast names it.
        assertEquals("请填写手机号", ShadowToast.getTextOfLatestToast())
    }

    /** The capture screen binds the front camera (a shot never comes back under Robolectric), gallery pictures fill the three slots and go on. */
    @Test
    fun captureScreenOpensTheFrontCameraAndTakesGalleryPicturesOn() {
        loginDevice()
        val app = RuntimeEnvironment.getApplication()
        val created = Robolectric.buildActivity(GuideCaptureActivity::class.java).create()
        // a tap on the shutter before the camera is bound does nothing
        created.get().ClickProxy().takePicture()
        // The rest of the lifecycle runs on the same controller, so the screen is the one whose
        // shutter was already tapped.
        val capture = created.start().postCreate(null).resume().visible().get()
        // CameraX binds on the main looper; the preview view gets the camera's surface request
        await(60) { capture.mBinding.cameraPreview.childCount > 0 }
        capture.ClickProxy().toUpload()
        // Upload with no picture yet is refused with a toast.
        assertEquals("请先拍摄本人照片", ShadowToast.getTextOfLatestToast())
        Screens.save(capture, "guide-capture")
        // the last slot first: the next pictures go to the slots still empty
        capture.ClickProxy().toFace(2)
        for (i in 1..3) {
            val uri = Uri.parse("content://media/external/images/media/$i")
            // Each uri gets its own stream, since a ByteArrayInputStream is used up by one read.
            shadowOf(app.contentResolver).registerInputStream(uri, ByteArrayInputStream(pngBytes()))
            capture.ClickProxy().toLocalPic()
            val pick = shadowOf(capture).nextStartedActivityForResult
            shadowOf(capture).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        }
        // After three picks every slot holds a picture and the next button shows.
        assertEquals(View.VISIBLE, capture.mBinding.nextText.visibility)
        // Uploading with the three pictures opens GuidePhotoActivity.
        capture.ClickProxy().toUpload()
        val photo = open(GuidePhotoActivity::class.java, next(capture, GuidePhotoActivity::class.java))
        shot(photo, "guide-photo-three")
    }

    /** Leaving the loading screen before its five seconds are up opens no next screen. */
    @Test
    fun loadingScreenLeftEarlyOpensNothing() {
        val anime = Robolectric.buildActivity(GuideAnimeActivity::class.java).setup()
        // The screen is destroyed at once, and the clock then runs six seconds, past the
        // five-second wait, with no screen started.
        anime.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertEquals(null, shadowOf(anime.get()).nextStartedActivity)
    }

    /** An unpaid account with no quota left: the 3D task is refused, the server's message is shown, and 返回 leaves. */
    @Test
    fun worksResultShowsTheRefusalWhenNoModelQuota() {
        loginDevice()
        // Opened directly with a backend img path, type 1 and first true, for an account that has
        // no model quota, so the backend refuses the 3D task.
        val works = open(WorksResultActivity::class.java, Intent(RuntimeEnvironment.getApplication(), WorksResultActivity::class.java)
            .putExtra("img", TestBackend.url + "oss/none.png").putExtra("type", 1).putExtra("first", true))
        toast("建模次数已用尽，请开通会员")
        Screens.save(works, "guide-works-refused")
        Screens.click(works.window.decorView, "返回")
        assertTrue(works.isFinishing)
    }
}
