/*
 * Exercises the home templates, the AI image task, the creation tab and the 3D-model works screens
 * under Robolectric against the test backend. FlowSteps holds what every test shares. clean clears
 * storage and grants media permissions, user signs in a new device and pays goods by posting the
 * notify directly, tapPicker and pick replace the gallery by resetting its double-tap guard and
 * calling its result listener, and next waits for a given activity among those started. Tests
 * build screens from those intents and wait with until while the looper's clock moves on. They
 * then check state held in view models and bindings.
 */
package com.galmedex.fastprint.flows

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.CategoryItemBinding
import app.resources.ViewIds
import com.galmedex.fastprint.Screens
import com.galmedex.fastprint.TestBackend
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.ApiResponse
import com.norbevex.basal.model.ImgTaskBean
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.MMKVUtils
import com.template.library.ui.creation.CreationFragment
import com.template.library.ui.home.HomeFragment
import com.template.library.ui.home.ImgTaskResultActivity
import com.template.library.ui.home.ImgTaskSubmitActivity
import com.template.library.ui.home.TemplateActivity
import com.template.library.ui.home.TemplateListActivity
import com.template.library.ui.main.MainActivity
import com.template.library.ui.task.ModelResultActivity
import com.template.library.ui.vip.CoinBuyActivity
import com.template.library.ui.vip.VipVideoActivity
import com.template.library.ui.works.MyWorksFragment
import com.template.library.ui.works.WorksActivity
import com.tencent.mmkv.MMKV
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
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
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Steps shared by the template/image-task and my-works tests: a user, the picker, waiting for the next screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class FlowSteps {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own view model for
     * its requests.
     */
    val vm = BaseViewModel()

    @Before
    fun clean() {
        // The value is unused; the property is read before any request for its getter's own
        // effect.
        TestBackend.url
        MMKV.defaultMMKV().clearAll()
        // Granted up front so permission checks for reading images and managing storage pass
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            "android.permission.READ_MEDIA_IMAGES", "android.permission.MANAGE_EXTERNAL_STORAGE")
    }

    /** Pumps the main looper with its clock moving on (the screens poll with delays) until [done]. */
    fun until(seconds: Int = 20, done: () -> Boolean) =
        TestBackend.await(seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); done() }

    /**
     * Takes a plain suspend lambda, so callers name vm.baseRequest themselves. An error callback
     * raises an AssertionError formatted as the error code, a comma, then the message.
     */
    fun <T> call(block: suspend () -> ApiResponse<T>): T {
        var out: Any? = null
        // Completion is tracked apart from out because a successful body may be null, which user's
        // !! on getUserInfo then catches.
        var done = false
        vm.request(block, { out = it; done = true }, { throw AssertionError("${it.errCode},${it.errorMsg}") })
        TestBackend.await { done }
        @Suppress("UNCHECKED_CAST")
        return out as T
    }

    /** A device user (as MainActivity logs one in); each good is bought and paid by the platform's notify, as only a test may. */
    fun user(vararg goods: String): UserBean {
        // nanoTime makes each call a new user with nothing bought.
        val u = call { vm.baseRequest.useDidLogin("dev-${System.nanoTime()}", "oppo") }
        MMKVUtils.encode("userId", u.userId)
        // uniqueId is stored with a fixed value, unlike the per-test device id used to log in.
        MMKVUtils.encode("uniqueId", "dev")
        // Each good is ordered and posted paid in the order given, before the user info is read.
        for (g in goods) post("v1/pay/notify", "tradeNo=" + call { vm.baseRequest.aliPay(g) }.tradeNo)
        // Read after the purchases and cached under userInfoBean, so screens see the goods just
        // bought.
        val info = call { vm.baseRequest.getUserInfo() }!!
        MMKV.defaultMMKV().encode("userInfoBean", info)
        return info
    }

    /**
     * A form POST to a backend path; any status but 200 fails the assertion.
     */
    fun post(path: String, body: String) {
        val c = URL(TestBackend.url + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write(body.toByteArray()) }
        assertEquals(200, c.responseCode)
        c.inputStream.close()
    }

    /** A small PNG on the device, as the gallery would hand it over. */
    fun photo(): String {
        // A solid 96 by 64 image; the image-task test later checks that the result keeps exactly
        // this size. Each call overwrites the same photo.png in the cache.
        val bmp = Bitmap.createBitmap(96, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(0xff3388cc.toInt()) }
        val f = File(RuntimeEnvironment.getApplication().cacheDir, "photo.png")
        f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return f.absolutePath
    }

    /** Taps a view that opens the picker, a second after the last tap (the picker ignores taps within 600 ms of the one before). */
    fun tapPicker(v: View) {
        // lastClickTime is static, hence the null receiver. It is set to 0 and the clock is then
        // moved on a full second, well past the 600 ms guard.
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        v.performClick()
    }

    /** The picker's own result callback, called as PictureSelector calls it when a picture is chosen. */
    fun pick(path: String) {
        // Runs the tap's pending work first, so the picker config holds the listener that the
        // opened screen registered.
        shadowOf(Looper.getMainLooper()).idle()
        // Hands that listener a one-item list, as if the picture had been chosen.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia.generateLocalMedia(path, "image/png")))
    }

    /** Waits until [from] starts [cls] (passing over the picker's own screen), then starts it as Android would. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        // Consumes started intents until one targets cls, noting every class seen on the way, the
        // picker's own screen included.
        var i: Intent? = null
        val seen = mutableListOf<String?>()
        try {
            until { shadowOf(from).nextStartedActivity?.let { seen += it.component?.className; if (it.component?.className == cls.name) i = it }; i != null }
        } catch (e: IllegalStateException) {
            throw AssertionError("${cls.simpleName} not started; started: $seen; toast: ${ShadowToast.getTextOfLatestToast()}")
        }
        // Built visible and then idled, so work posted during start-up has run before the test
        // reads the screen.
        return Robolectric.buildActivity(cls, i).setup().visible().get().also { shadowOf(Looper.getMainLooper()).idle() }
    }

    /**
     * One 100 ms step of the looper binds the holders first; the !! fails if the position is not
     * laid out.
     */
    fun RecyclerView.clickItem(pos: Int) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
    }

    /** A finished image task made through the API from a picture in the object store. */
    fun finishedTask(): ImgTaskBean {
        // Fetches the seed object once, as Shop.image does, so it is present before the task
        // refers to it.
        URL(TestBackend.url + "oss/seed/3388cc.png").readBytes()
        val t = call { vm.baseRequest.submit4oImgTask(hashMapOf("image" to TestBackend.url + "oss/seed/3388cc.png", "prompt" to "水彩")) }
        var d = t
        // Polls the details with no pause and no limit until status is 2, then returns that last
        // bean.
        while (d.status != 2) d = call { vm.baseRequest.get4oTaskDetails(t.taskNo) }
        return d
    }

}

/** Home templates, the AI image task and the 3D model through their screens. */
class TemplatesAndImageTasksTest : FlowSteps() {
    @Test
    fun homeTabsTheTemplateListPagedAndAVideoTemplate() {
        // No goods are bought; the home screen needs only a signed-in user.
        user()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        // Waits for the three tabs, then idles so each tab's custom view is bound before its text
        // is read.
        until { home.mBinding.tabLayout.tabCount == 3 }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("视频", home.mBinding.tabLayout.getTabAt(1)!!.customView!!.findViewById<TextView>(ViewIds.tabText).text)
        Screens.save(main, "home")
        // "look all" on the first category: its list, 20 a page, then the rest on load-more
        home.mBinding.recyclerList.findViewHolderForAdapterPosition(0)!!.itemView
            .let { DataBindingUtil.getBinding<CategoryItemBinding>(it)!!.titleText.performClick() }
        // Tapping the first category's title opens its list, which pages 20 at a time and reaches
        // 24 with noMoreData set after one load-more.
        val list = next(main, TemplateListActivity::class.java)
        until { list.mViewModel.submit.notN.size == 20 }
        list.mBinding.refreshLayout.autoLoadMore()
        until { list.mViewModel.submit.notN.size == 24 }
        assertTrue(list.mViewModel.noMoreData.notN)
        Screens.save(list, "template-list")
        // the video tab scrolls to its row; a video sample opens its template with the video in the player
        home.mBinding.tabLayout.getTabAt(1)!!.select()
        // Selecting the video tab scrolls the rows; the 200 ms lets the scroll and binding finish
        // before row 1 is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The first sample in the second row opens a template whose video is visible, looping and
        // playing.
        home.mBinding.recyclerList.findViewHolderForAdapterPosition(1)!!.itemView
            .let { DataBindingUtil.getBinding<CategoryItemBinding>(it)!!.contentList.clickItem(0) }
        val tpl = next(main, TemplateActivity::class.java)
        assertEquals(View.VISIBLE, tpl.mBinding.video.visibility)
        assertTrue(tpl.mBinding.video.isLooping)
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, tpl.mBinding.video.currentState)
        Screens.save(tpl, "template")
    }

    @Test
    fun aTemplatePictureIsUploadedSubmittedPolledAndDownloaded() {
        user("601", "702")
        val list = Robolectric.buildActivity(TemplateListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TemplateListActivity::class.java).putExtra("cId", 1).putExtra("title", "热门"))
            .setup().visible().get()
        until { list.mViewModel.submit.notN.size == 20 }
        // The first template opens a dialog, and its titleText is what opens the picker.
        list.mBinding.recyclerView.clickItem(0)
        tapPicker(ShadowDialog.getLatestDialog().window!!.decorView.findViewById(ViewIds.titleText))
        pick(photo())
        val submit = next(list, ImgTaskSubmitActivity::class.java)
        Screens.save(submit, "img-task-submit")
        Screens.click(submit.window.decorView, "提交")
        val result = next(submit, ImgTaskResultActivity::class.java)
        Screens.save(result, "img-task-result-queue")
        // Waits for the detail result, which must come back finished at status 2.
        until { result.mViewModel.detailsResult.value != null }
        val task = result.mViewModel.detailsResult.value!!
        assertEquals(2, task.status)
        // the waiting dialog goes once the result is there
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)
        // the result is computed from the uploaded picture: same size, other pixels
        val img = BitmapFactory.decodeStream(URL(task.resultCover).openStream())
        assertEquals(96 to 64, img.width to img.height)
        until { result.mBinding.avatar.drawable is android.graphics.drawable.BitmapDrawable }
        Screens.save(result, "img-task-result", null)
        // closeIcon saves the picture, and success is reported by a toast.
        result.mBinding.closeIcon.performClick()
        until { ShadowToast.getTextOfLatestToast() == "图片已保存到相册" }
    }

    @Test
    fun theCreationTabSubmitsOnceFreeThenRoutesToVip() {
        user()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        // The messages item of the bottom bar shows the creation tab.
        main.mBinding.bottomNav.selectedItemId = ViewIds.messages
        val creation = main.supportFragmentManager.fragments.filterIsInstance<CreationFragment>().first()
        // Waits for four themes; the input then holds the first theme's text.
        until { creation.themeAdapter.itemCount == 4 }
        assertEquals("宫崎骏吉卜力动画风格", creation.mBinding.inputText.text.toString())
        tapPicker(creation.mBinding.selectButton)
        pick(photo())
        until { creation.mBinding.profileImage.drawable is android.graphics.drawable.BitmapDrawable }
        // The first submit, with no goods bought, opens the result screen; the second one opens
        // the VIP page with a toast starting with code 1001.
        creation.mBinding.titleText.performClick()
        Screens.save(main, "creation", null)
        next(main, ImgTaskResultActivity::class.java)
        creation.mBinding.titleText.performClick()
        next(main, VipVideoActivity::class.java)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("1001,"))
    }

    @Test
    fun aFailedDownloadSaysSoAndEndsTheLoading() {
        user("601", "702")
        // The copy points resultCover at an object that does not exist, so the save fails.
        val task = finishedTask().copy(resultCover = TestBackend.url + "oss/none.png")
        val result = Robolectric.buildActivity(ImgTaskResultActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ImgTaskResultActivity::class.java).putExtra("taskBean", task))
            .setup().visible().get()
        result.mBinding.closeIcon.performClick()
        until { ShadowToast.getTextOfLatestToast() == "下载失败，请稍后重试" }
        // After the failure toast, the loading dialog must no longer be showing.
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun anEmptyThemeListLeavesTheCreationTabEmpty() {
        user()
        // Set before MainActivity is built; the finally clears it and restores the handler even
        // when an assertion fails.
        System.setProperty("stubserver.themes", "0")
        // an observer's exception ends the app on a device; here it would only reach this handler
        var crash: Throwable? = null
        // The handler only records the exception, so a crash shows up as a failed assertion.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
            main.mBinding.bottomNav.selectedItemId = ViewIds.messages
            val creation = main.supportFragmentManager.fragments.filterIsInstance<CreationFragment>().first()
            // Once the theme list result arrives, there must have been no crash and the adapter
            // must be empty.
            until { creation.mainVM.themeListResult.value != null }
            assertEquals(null, crash)
            assertEquals(0, creation.themeAdapter.itemCount)
        } finally {
            System.clearProperty("stubserver.themes")
            Thread.currentThread().uncaughtExceptionHandler = null
        }
    }

    @Test
    fun aMemberWithoutCoinsIsSentToBuyCoins() {
        // Only good 601 is bought, so submitting routes to the coin purchase page.
        user("601")
        val submit = Robolectric.buildActivity(ImgTaskSubmitActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ImgTaskSubmitActivity::class.java).putExtra("desc", "水彩").putExtra("cover", photo()))
            .setup().visible().get()
        Screens.click(submit.window.decorView, "提交")
        next(submit, CoinBuyActivity::class.java)
    }

    @Test
    fun submitWithoutAPictureAsksForOne() {
        user()
        // Built with no cover extra, submitting is refused with a toast.
        val submit = Robolectric.buildActivity(ImgTaskSubmitActivity::class.java).setup().visible().get()
        Screens.click(submit.window.decorView, "提交")
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aMemberTurnsAFinishedPictureIntoA3dModelAndOpensIt() {
        user("601", "702")
        val task = finishedTask()
        val result = Robolectric.buildActivity(ImgTaskResultActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ImgTaskResultActivity::class.java).putExtra("taskBean", task))
            .setup().visible().get()
        // subtitleText turns the finished picture into a model task and opens the works screen.
        result.mBinding.subtitleText.performClick()
        val works = next(result, WorksActivity::class.java)
        // MyWorksFragment sits inside the works screen's child fragments, not directly in its
        // fragment manager.
        val models = works.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<MyWorksFragment>().first()
        until { models.mViewModel.submit.notN.size == 1 }
        // One refresh after the first load is expected to bring the model to status 2.
        models.mBinding.refreshLayout.autoRefresh()
        until { models.mViewModel.submit.notN[0].status == 2 }
        Screens.save(works, "model-works")
        // Opening the finished model loads a .gltf address into the content web view.
        models.mBinding.recyclerView.clickItem(0)
        val model = next(works, ModelResultActivity::class.java)
        val url = shadowOf(model.mBinding.contentWebView).lastLoadedUrl
        assertTrue(url, url.endsWith(".gltf"))
        Screens.save(model, "model-result")
    }

    @Test
    fun aNonMemberSeesTheGuideThenTheVipPage() {
        user()
        val result = Robolectric.buildActivity(ImgTaskResultActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ImgTaskResultActivity::class.java).putExtra("taskBean", finishedTask()))
            .setup().visible().get()
        // A user without goods sees the next-step label; tapping it shows the guide controls, and
        // titleText then opens the VIP page.
        assertEquals("下一步", result.mBinding.subtitleText.text.toString())
        result.mBinding.subtitleText.performClick()
        assertEquals(View.VISIBLE, result.mBinding.controlsLayout.visibility)
        result.mBinding.titleText.performClick()
        next(result, VipVideoActivity::class.java)
    }
}
