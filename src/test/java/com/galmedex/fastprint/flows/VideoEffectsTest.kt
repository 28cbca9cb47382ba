/*
 * Drives the AI video effect flow and its refusals under Robolectric against the test backend,
 * with every helper private to this class. user signs in a new device id and pays goods by posting
 * the notify path directly. pick taps a picture slot and feeds a chosen image to the picker's
 * result listener. next waits for the next started intent that is not the picker's own and returns
 * it, so each test builds the target activity itself. clean must run first, setting BaseApp's
 * context, clearing MMKV, granting media permissions and moving the picker's last-click time back.
 */
package com.galmedex.fastprint.flows

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.galmedex.fastprint.Screens
import com.galmedex.fastprint.TestBackend
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.norbevex.basal.BaseApp
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.model.WdIntentBean
import com.norbevex.basal.utils.MMKVUtils
import com.template.library.ui.main.MainActivity
import com.template.library.ui.vd.VdFragment
import com.template.library.ui.vd.VdResultActivity
import com.template.library.ui.vd.VdSubmitActivity
import com.template.library.ui.vd.VdUploadPicActivity
import com.template.library.ui.vd.VdUploadPicFragment
import com.template.library.ui.vd.VdWorksFragment
import com.template.library.ui.vd.WdCategoryDetailsActivity
import com.template.library.ui.vd.WdExampleActivity
import com.template.library.ui.vip.CoinBuyActivity
import com.template.library.ui.vip.VipVideoActivity
import com.template.library.ui.works.WorksActivity
import com.template.library.utils.LoadingDialog
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.tencent.mmkv.MMKV
import app.resources.ViewIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** AI video effects: effect page -> examples -> upload pictures -> submit -> works -> result. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp")
class VideoEffectsTest {
    /**
     * JUnit builds a new instance for each test, so every test gets its own view model.
     */
    private val vm = BaseViewModel()

    @Before
    fun clean() {
        TestBackend.url
        // BaseApp's context is pointed at this test's application before any screen is built.
        BaseApp.mBaseContext = RuntimeEnvironment.getApplication()
        MMKV.defaultMMKV().clearAll()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.READ_MEDIA_IMAGES", "android.permission.MANAGE_EXTERNAL_STORAGE")
        // the gallery ignores a second open within 600 ms of the last; the clock starts again with each test
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1000L)
    }

    /**
     * A null success body is stored as Unit, so the wait still ends for empty responses.
     */
    private fun <T> call(block: suspend () -> com.norbevex.basal.model.ApiResponse<T>): T {
        var r: Any? = null
        vm.request({ block() }, { r = it ?: Unit }, { r = it })
        TestBackend.await { r != null }
        @Suppress("UNCHECKED_CAST") return r as T
    }

    /** A signed-in user; goods bought (601 VIP, 701 coins) are paid by the payment platform's notify. */
    private fun user(vararg goods: String): UserBean {
        // One id serves both as the login device and as the stored uniqueId.
        val did = "device-${System.nanoTime()}"
        val u: UserBean = call { vm.baseRequest.useDidLogin(did, "oppo") }
        MMKVUtils.encode("userId", u.userId)
        MMKVUtils.encode("uniqueId", did)
        for (g in goods) {
            // Each good is ordered with aliPay and its trade number posted to the notify path,
            // which must answer 200.
            val trade = call { vm.baseRequest.aliPay(g) }.tradeNo
            (URL(TestBackend.url + "v1/pay/notify").openConnection() as HttpURLConnection).run {
                requestMethod = "POST"; doOutput = true
                outputStream.use { it.write("tradeNo=$trade".toByteArray()) }
                assertEquals(200, responseCode)
            }
        }
        // Read after the purchases and cached under userInfoBean, so screens see the goods just
        // bought.
        return call { vm.baseRequest.getUserInfo() }!!.also { MMKV.defaultMMKV().encode("userInfoBean", it) }
    }

    /**
     * Skips intents for com.luck. classes, the picker's own screens, and waits up to 15 seconds.
     * It asserts the class and returns the intent, so callers can read its extras or build the
     * activity from it.
     */
    private fun next(a: Activity, cls: Class<*>): Intent {
        var i: Intent? = null
        TestBackend.await(15) { i = shadowOf(a).nextStartedActivity?.takeUnless { it.component!!.className.startsWith("com.luck.") }; i != null }
        assertEquals(cls.name, i!!.component!!.className)
        return i!!
    }

    /**
     * Runs what is due on the main looper without moving its clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Waits until the adapter holds more than pos items and idles for layout; the !! fails if that
     * holder is not laid out.
     */
    private fun itemAt(list: RecyclerView, pos: Int): View {
        TestBackend.await { list.adapter!!.itemCount > pos }
        idle()
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /**
     * Collects RecyclerViews depth-first without looking inside a found one, so the outermost list
     * comes first.
     */
    private fun lists(v: View): List<RecyclerView> =
        if (v is RecyclerView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { lists(v.getChildAt(it)) } else listOf()

    /**
     * Collects the text of every TextView, EditText and Button subclasses included, in tree order.
     */
    private fun texts(v: View): List<String> = if (v is android.widget.TextView) listOf(v.text.toString())
        else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOf()

    /**
     * A distinct name per call keeps each slot's picture in its own file; each is a solid 64 by 64
     * image.
     */
    private fun png(name: String, rgb: Int): String {
        val f = File(RuntimeEnvironment.getApplication().cacheDir, "$name.png")
        val b = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(rgb) }
        f.outputStream().use { b.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return f.absolutePath
    }

    /** Taps a picture slot, and the gallery hands its pick back through the fragment's own callback. */
    private fun pick(slot: View, path: String) {
        // Moves the clock on a second past the picker's guard, then taps, answers through the
        // listener, and idles so the slot shows the pick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        slot.performClick()
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(path, "image/png")))
        idle()
    }

    /**
     * True when no LoadingDialog is still showing, including when none was ever shown.
     */
    private fun loadingHidden() = ShadowDialog.getShownDialogs().none { it is LoadingDialog && it.isShowing }

    /**
     * Builds the upload screen directly with a config bean, skipping the effect pages.
     */
    private fun upload(bean: WdIntentBean): VdUploadPicActivity = Robolectric.buildActivity(VdUploadPicActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), VdUploadPicActivity::class.java).putExtra("title", "t").putExtra("configBean", bean)).setup().get()

    @Test
    fun effectFromTheEffectPageToTheSavedVideo() {
        user("601", "701")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // productions on the bottom bar shows the video effects tab.
        main.mBinding.bottomNav.selectedItemId = ViewIds.productions
        idle()
        val vd = main.supportFragmentManager.fragments.filterIsInstance<VdFragment>().first()
        // Waits for at least three effects before the screenshot.
        itemAt(vd.mBinding.recyclerView, 2)
        Screens.save(main, "video-effects")
        // the banner's first picture opens the couple effects
        val banner = vd.mBinding.bannerView
        // ViewPager2 keeps its pages in a single RecyclerView child; the item at the banner's
        // current position is tapped, and only the started intent's cid is read.
        itemAt(banner.viewPager2.getChildAt(0) as RecyclerView, banner.currentItem).performClick()
        assertEquals(29, next(main, WdCategoryDetailsActivity::class.java).getIntExtra("cid", 0))
        // The second effect in the list opens its category details, which this time are built.
        itemAt(vd.mBinding.recyclerView, 1).performClick()
        val details = Robolectric.buildActivity(WdCategoryDetailsActivity::class.java, next(main, WdCategoryDetailsActivity::class.java)).setup().get()
        assertEquals("跨越时空的拥抱", details.mBinding.subtitleText.text.toString())
        itemAt(details.mBinding.listGrid, 0)
        Screens.save(details, "video-effect-details", null)
        details.mBinding.listGrid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val example = Robolectric.buildActivity(WdExampleActivity::class.java, next(details, WdExampleActivity::class.java)).setup().get()
        Screens.save(example, "video-example", null)
        // durationText starts the upload screen, which opens on its second page, whose two slots
        // receive different pictures.
        example.mBinding.durationText.performClick()
        val up = Robolectric.buildActivity(VdUploadPicActivity::class.java, next(example, VdUploadPicActivity::class.java)).setup().get()
        idle()
        assertEquals(1, up.mBinding.pager.currentItem)
        val page = up.fragmentList[1]
        pick(page.mBinding.contentLayout, png("a", 0xffcc4444.toInt()))
        pick(page.mBinding.footerLayout, png("b", 0xff4444cc.toInt()))
        // The make button is enabled here, once both slots hold a picture.
        assertTrue(up.mBinding.priceText.isEnabled)
        TestBackend.await { page.mBinding.logoImage.drawable != null }
        Screens.save(up, "video-upload", null)
        up.mBinding.priceText.performClick()
        val submitIntent = next(up, VdSubmitActivity::class.java)
        val bean = submitIntent.getParcelableExtra<WdIntentBean>("configBean")!!
        // The two pictures are passed on as picNum in the config bean.
        assertEquals(2, bean.picNum)
        val submit = Robolectric.buildActivity(VdSubmitActivity::class.java, submitIntent).setup().get()
        // Eleven seconds of looper time pass before the screenshot and the dialog that leads to
        // the works page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        Screens.save(submit, "video-submitted")
        Screens.click(ShadowDialog.getLatestDialog().window!!.decorView, "前往作品页")
        val works = Robolectric.buildActivity(WorksActivity::class.java, next(submit, WorksActivity::class.java)).setup().get()
        // VdWorksFragment sits inside the works screen's child fragments.
        val frag = works.supportFragmentManager.fragments.flatMap { f: Fragment -> f.childFragmentManager.fragments }
            .filterIsInstance<VdWorksFragment>().first()
        // each look at the list (a pull to refresh) moves the task on: created -> queueing -> scheduling -> success
        TestBackend.await(20) {
            // While the first task is not yet at status 2, this asks for the list again, sleeps
            // 300 ms and yields false, so each poll is one refresh.
            frag.mViewModel.submit.get()?.firstOrNull()?.getStatus() == 2 || false.also { frag.mViewModel.getVideoTaskList(true); Thread.sleep(300) }
        }
        // The first RecyclerView in the fragment's view holds the tasks.
        val item = itemAt(lists(frag.requireView()).first(), 0)
        Screens.save(works, "video-works", null)
        item.performClick()
        val result = Robolectric.buildActivity(VdResultActivity::class.java, next(works, VdResultActivity::class.java)).setup().get()
        // The result screen plays at once, and its video address ends in .gif.
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, result.mBinding.coverVideo.currentState)
        assertTrue(result.bean.video.endsWith(".gif"))
        Screens.save(result, "video-result", null)
        Screens.click(result.window.decorView, "保存")
        TestBackend.await { ShadowToast.getTextOfLatestToast() == "视频已保存到相册" }
        // a video whose link is gone: the save says it failed and the loading goes away
        val gone = Robolectric.buildActivity(VdResultActivity::class.java, Intent(RuntimeEnvironment.getApplication(), VdResultActivity::class.java)
            .putExtra("vdWorksBean", result.bean.copy(video = TestBackend.url + "oss/gone.mp4"))).setup().get()
        // With its link gone, the save reports a failure and the loading dialog must be gone.
        Screens.click(gone.window.decorView, "保存")
        TestBackend.await { ShadowToast.getTextOfLatestToast() == "下载失败，请稍后重试" }
        assertTrue(loadingHidden())
    }

    @Test
    fun withoutMembershipMakingOpensTheVipPage() {
        user()
        // A user with nothing bought is sent to the VIP page on making.
        val up = upload(WdIntentBean(1201, "", 1, "", ""))
        pick(up.fragmentList[0].mBinding.contentLayout, png("c", 0xff44cc44.toInt()))
        up.mBinding.priceText.performClick()
        next(up, VipVideoActivity::class.java)
    }

    @Test
    fun aMemberWithoutCoinsIsToldAndSentToBuyCoins() {
        user("601")
        val up = upload(WdIntentBean(1201, "", 1, "", ""))
        pick(up.fragmentList[0].mBinding.contentLayout, png("d", 0xff44cccc.toInt()))
        up.mBinding.priceText.performClick()
        next(up, CoinBuyActivity::class.java)
        // With good 601 alone, making is refused with a toast carrying a code and a message, and
        // the coin purchase page opens.
        assertEquals("1002,积分不足，请购买积分", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun whileTheLastTaskIsMadeNothingIsUploaded() {
        user("601", "701")
        // A task is submitted through the API first, so making is refused while it is still in
        // progress.
        call { vm.baseRequest.submitVdTask(hashMapOf("exampleId" to 1201, "images" to TestBackend.url + "oss/seed/ffffff.png")) }
        val up = upload(WdIntentBean(1201, "", 1, "", ""))
        pick(up.fragmentList[0].mBinding.contentLayout, png("e", 0xffcccc44.toInt()))
        up.mBinding.priceText.performClick()
        TestBackend.await { ShadowDialog.getShownDialogs().any { it.isShowing && "上个任务正在生成中，请完成后提交" in texts(it.window!!.decorView) } }
        // The refusal comes before any upload: no picture address was set and the loading dialog
        // is gone.
        assertEquals(null, up.mViewModel.uploadImgUrl.value)
        assertTrue(loadingHidden())
        // an empty picture address is refused here and never sent
        up.mViewModel.submitTask(1201, "")
        // One second of real time passes for the request, and idle then runs its posted result,
        // which is the refusal toast.
        Thread.sleep(1000)
        idle()
        assertEquals("图片地址获取失败", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPictureChosenAfterTheScreenIsMadeAgainIsTheOneSent() {
        user("601")
        val up = Robolectric.buildActivity(VdUploadPicActivity::class.java, Intent(RuntimeEnvironment.getApplication(), VdUploadPicActivity::class.java)
            .putExtra("title", "t").putExtra("configBean", WdIntentBean(1201, "", 1, "", ""))).setup().recreate().get()
        idle()
        // Looks up the page by isAdded and pageIndex 0, so the pick goes to the fragment attached
        // to the recreated screen.
        val page = up.supportFragmentManager.fragments.filterIsInstance<VdUploadPicFragment>().first { it.isAdded && it.pageIndex == 0 }
        pick(page.mBinding.contentLayout, png("f", 0xffcc44cc.toInt()))
        up.mBinding.priceText.performClick()
        // uploaded and submitted: the stand-in asks this member for coins
        next(up, CoinBuyActivity::class.java)
    }
}
