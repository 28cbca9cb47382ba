/*
 * Drives the print-order flows end to end under Robolectric against the test backend: a user is
 * made and given goods through the app's own request layer, then each screen is built from the
 * intent the previous one started, and views are tapped by their text. Shop holds the shared
 * steps. call turns a callback request into a blocking value, wait runs the main looper's clock
 * until a condition holds, next turns the next started intent into a live activity, and notify and
 * payPaid make the server record an order as paid. Each test relies on clean running first and on
 * reset clearing the static payment hooks, so no payment outcome carries into the next test.
 */
package com.galmedex.fastprint.flows

import android.app.Activity
import android.app.Dialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.alipay.sdk.app.PayTask
import com.galmedex.fastprint.Screens
import com.galmedex.fastprint.TestBackend
import com.galmedex.fastprint.TestCamera
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.http.BaseRequest
import com.norbevex.basal.model.ApiResponse
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.MMKVUtils
import com.template.library.R
import com.template.library.ui.make.MyCaptureActivity
import com.template.library.ui.make.PrintStyleActivity
import com.template.library.ui.make.SubmitResultActivity
import com.template.library.ui.task.LogisticsInfoActivity
import com.template.library.ui.task.ModelResultActivity
import com.template.library.ui.task.OrderSubmitActivity
import com.template.library.ui.task.PrintTaskFragment
import com.template.library.ui.task.TaskActivity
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
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Test helpers for the print order and VIP/coin tests: a user made through the app's own requests, payments granted as the platform would. */
object Shop {
    /**
     * Resolved on every read from Robolectric's current application, so it always refers to the
     * running test's application.
     */
    val app: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Runs the request block on a fresh BaseViewModel and blocks until one of the two callbacks
     * stores a result. A success returns its value; an error comes back as an AssertionError
     * carrying the server's errorMsg, so a failing setup step fails the test at the line that
     * asked for it.
     */
    fun <T> call(block: suspend BaseRequest.() -> ApiResponse<T>): T {
        val vm = BaseViewModel()
        // Stays null until a callback fires; the await below polls exactly this, so a request that
        // never answers ends only at the await's limit.
        var r: Result<T>? = null
        vm.request({ vm.baseRequest.block() }, { r = Result.success(it) }, { r = Result.failure(AssertionError(it.errorMsg)) })
        TestBackend.await { r != null }
        return r!!.getOrThrow()
    }

    /**
     * The device id carries nanoTime, so each login makes a fresh user with none of another test's
     * purchases. Its userId is kept in MMKV for the screens built afterwards.
     */
    fun login(): UserBean = call { useDidLogin("did-${System.nanoTime()}", "oppo") }.also { MMKVUtils.encode("userId", it.userId) }

    /**
     * Reloads the user and caches it under userInfoBean, so it must come after the buys it should
     * reflect, as modelTask orders it. The !! fails here if the body is null.
     */
    fun refresh(): UserBean = call { getUserInfo() }!!.also { MMKV.defaultMMKV().encode("userInfoBean", it) }

    /** The payment platform's paid notification, as only a test may send it. */
    fun notify(tradeNo: String) {
        // Posts the trade number as a form body straight to the backend's pay-notify path, without
        // going through the app.
        val c = URL(TestBackend.url + "v1/pay/notify").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write("tradeNo=$tradeNo".toByteArray()) }
        // Any status but 200 makes check throw IllegalStateException, failing the step that paid.
        check(c.responseCode == 200)
        c.inputStream.close()
    }

    /** A stand-in image URL whose object exists, as after an upload. */
    fun image(key: String) = (TestBackend.url + "oss/seed/$key.png").also { URL(it).readBytes() }

    /** Paying in the (stand-in) Alipay app is answered paid, the platform having notified the server first. */
    fun payPaid() {
        // The status and the hook are static on PayTask and stay set until reset clears them, so
        // every later payment in the same test is answered this way too.
        PayTask.testResultStatus = "9000"
        // The hook receives the order string the app hands to PayTask; the regex pulls out its
        // out_trade_no, and notify records that trade before the app gets the result. A string
        // without out_trade_no makes the !! throw.
        PayTask.testOnPay = java.util.function.Consumer { notify(Regex("out_trade_no=([^&]+)").find(it)!!.groupValues[1]) }
    }

    /**
     * Orders the good through the same aliPay request the app uses and notifies it paid at once,
     * with no screen involved.
     */
    fun buy(goodId: Int) = notify(call { aliPay(goodId.toString()) }.tradeNo)

    /** Runs the main looper (and its clock) until [cond] holds. */
    fun wait(seconds: Int = 20, cond: () -> Boolean) =
        TestBackend.await(seconds) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); cond() }

    /**
     * Polls the activity's started-intent queue while the looper runs, asserts that the first
     * intent found targets cls, and builds that activity from the same intent so its extras arrive
     * as on a device. nextStartedActivity consumes the intent, so a later call sees only later
     * starts.
     */
    fun <A : Activity> next(from: Activity, cls: Class<A>): A {
        var i: Intent? = null
        wait { i = shadowOf(from).nextStartedActivity; i != null }
        assertEquals(cls.name, i!!.component!!.className)
        return Robolectric.buildActivity(cls, i).setup().get()
    }

    /**
     * Depth-first search of the view tree for a TextView whose whole text equals the argument; the
     * first match in child order wins, and null means none. Because the match is exact, multi-line
     * text has to include its newline.
     */
    fun find(v: View, text: String): TextView? = when {
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /**
     * The most recently created dialog, asserted to be showing; for stacked dialogs such as the
     * address dialog and its area picker, calling it again after each one opens reaches the top
     * one.
     */
    fun dialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }
}

/**
 * Every test here runs on a 360 by 1000 dp screen with native graphics, which is also the size of
 * every Screens.save image this class takes.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
class PrintOrdersTest {
    @Before
    fun clean() {
        // The value is unused; the property is read before the first request for its getter's own
        // effect.
        TestBackend.url
        TestCamera.install()
        // Clears any user, user info or other keys left in MMKV, so each test starts without a
        // stored user.
        MMKV.defaultMMKV().clearAll()
    }

    @After
    fun reset() {
        // Clearing the hooks means a later test's first payment is not answered as paid; the order
        // test depends on its first pay tap being refused.
        PayTask.testResultStatus = null
        PayTask.testOnPay = null
        // Only the logistics test sets this property; clearing it puts later orders back to
        // awaiting shipment.
        System.clearProperty("stubserver.shipSeconds")
    }

    /**
     * Logs in, buys goods 601 and 702, refreshes the cached user, and then submits a model task
     * for a seeded image. The returned taskNo is what the model screen and the print orders refer
     * to.
     */
    private fun modelTask(): String {
        Shop.login(); Shop.buy(601); Shop.buy(702); Shop.refresh()
        return Shop.call { submitModelTask(Shop.image("a1b2c3")) }.taskNo
    }

    /**
     * Opens the model result screen directly with the taskNo and empty glbUrl and cover extras.
     */
    private fun openModel(taskNo: String): ModelResultActivity = Robolectric.buildActivity(ModelResultActivity::class.java,
        Intent(Shop.app, ModelResultActivity::class.java).putExtra("taskNo", taskNo).putExtra("glbUrl", "").putExtra("cover", "")).setup().get()

    /**
     * The ids do not follow the order of the arguments: the name goes into secondInput, the phone
     * into thirdInput and the street into firstInput.
     */
    private fun fill(root: View, name: String, phone: String, street: String) {
        root.findViewById<EditText>(R.id.secondInput).setText(name)
        root.findViewById<EditText>(R.id.thirdInput).setText(phone)
        root.findViewById<EditText>(R.id.firstInput).setText(street)
    }

    @Test
    fun modelOrderWithAddressPaysThenShowsTheResultAndTheOrders() {
        val model = openModel(modelTask())
        // The print button opens the address dialog on the model screen.
        Screens.click(model.window.decorView, "打印3D模型")
        val address = Shop.dialog()
        fill(address.window!!.decorView, "张三", "13800001111", "长安街1号")
        // labelTwo opens the area picker as a second dialog; once confirmed, the chosen area is
        // written back into labelTwo, as the assertion below checks.
        address.window!!.decorView.findViewById<View>(R.id.labelTwo).performClick()
        Screens.click(Shop.dialog().window!!.decorView, "确定")
        assertEquals("北京市-北京市-东城区", address.window!!.decorView.findViewById<TextView>(R.id.labelTwo).text.toString())
        // The condition is already true, so this only runs the looper one 100 ms step before the
        // screenshot.
        Shop.wait { true }
        Screens.save(model, "print-address", address)
        Screens.click(address.window!!.decorView, "保存")
        // Saving a complete address starts the order screen from the model screen.
        val order = Shop.next(model, OrderSubmitActivity::class.java)
        // Waits for the goods data, then checks that the saved name is shown on the order.
        Shop.wait { order.mViewModel.modelGoodsResult.get() != null }
        assertTrue(Shop.find(order.window.decorView, "张三") != null)
        // Tapping the address reopens the dialog for editing; the second save replaces the name,
        // phone and street shown on the order.
        order.mBinding.mAddressLayout.performClick()
        fill(Shop.dialog().window!!.decorView, "李四", "13900002222", "文三路2号")
        Screens.click(Shop.dialog().window!!.decorView, "保存")
        Shop.wait { Shop.find(order.window.decorView, "李四") != null }
        Screens.save(order, "print-order")
        // No payment hooks are set yet, so this tap is refused: a toast shows and no screen is
        // started.
        Screens.click(order.window.decorView, "立即支付")
        Shop.wait { ShadowToast.getTextOfLatestToast() == "退出付款" }
        assertEquals(null, shadowOf(order).nextStartedActivity)
        // Once payPaid is set, the second tap is notified paid and moves on to the submit result.
        Shop.payPaid()
        Screens.click(order.window.decorView, "立即支付")
        val done = Shop.next(order, SubmitResultActivity::class.java)
        Screens.save(done, "print-submitted")
        // The text includes its line break because find matches whole text exactly.
        assertTrue(Shop.find(done.window.decorView, "物流信息以短信的形式\n发送到13900002222的手机账号") != null)
        // The saved task keeps the area chosen in the first dialog joined by a space to the street
        // from the edit.
        assertEquals("北京市-北京市-东城区 文三路2号", Shop.call { getPrintTaskList(1, "") }.data[0].address)
        Screens.click(done.window.decorView, "查看订单")
        val tasks = Shop.next(done, TaskActivity::class.java)
        Shop.wait { Shop.find(tasks.window.decorView, "迷你手办") != null }
        Screens.save(tasks, "print-orders")
    }

    @Test
    fun addressDialogAsksForTheAreaFirst() {
        val model = openModel(modelTask())
        Screens.click(model.window.decorView, "打印3D模型")
        val address = Shop.dialog()
        fill(address.window!!.decorView, "张三", "13800001111", "长安街1号")
        Screens.click(address.window!!.decorView, "保存")
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(model).nextStartedActivity)
    }

    @Test
    fun styleFlowFromCaptureToPrintOrder() {
        // Only good 601 is bought here, unlike modelTask.
        Shop.login(); Shop.buy(601); Shop.refresh()
        // An address is submitted through the API before any screen opens, so the user already has
        // one when printing is confirmed.
        Shop.call { submitAddress("李四", "13900002222", "浙江省-杭州市-西湖区 文三路2号") }
        // the capture screen as the style screen's reshoot opens it; CameraX binds the front camera on the main looper
        val created = Robolectric.buildActivity(MyCaptureActivity::class.java, Intent(Shop.app, MyCaptureActivity::class.java)
            .putExtra("first", false)).create()
        // a tap on the shutter before the camera is bound does nothing
        created.get().ClickProxy().takePicture()
        // Runs the rest of the lifecycle after the early tap, which binds the camera.
        val capture = created.start().postCreate(null).resume().visible().get()
        // Allows up to 60 seconds for the preview to get a child view, which happens once the
        // camera is bound.
        Shop.wait(60) { capture.mBinding.previewView.childCount > 0 }
        Screens.save(capture, "style-capture")
        // a shot never comes back under Robolectric: the picture comes from the gallery
        val uri = Uri.parse("content://media/external/images/media/1")
        val png = URL(Shop.image("c0ffee")).readBytes()
        // Any read of this content uri now yields the seeded PNG's bytes, as if the gallery held
        // it.
        shadowOf(Shop.app.contentResolver).registerInputStreamSupplier(uri) { png.inputStream() }
        capture.ClickProxy().toLocalPic()
        // Answers the gallery screen that toLocalPic started with RESULT_OK and the uri, as a
        // picker would.
        shadowOf(capture).receiveResult(shadowOf(capture).nextStartedActivity, Activity.RESULT_OK, Intent().setData(uri))
        capture.ClickProxy().toUpload()
        val style = Shop.next(capture, PrintStyleActivity::class.java)
        // Waits for the style list, then confirms with whatever style is selected by default.
        Shop.wait { style.mViewModel.styleList.get() != null }
        Screens.save(style, "style-choose")
        Screens.click(style.window.decorView, "确定")
        val works = Shop.next(style, WorksResultActivity::class.java)
        Shop.wait { works.mBinding.coverImage.drawable != null }
        Screens.save(works, "style-works-result")
        Screens.click(works.window.decorView, "再次风格化")
        // Restyling starts the style screen again; that intent is only inspected, never built.
        val again = shadowOf(works).nextStartedActivity
        assertEquals(PrintStyleActivity::class.java.name, again.component!!.className)
        // The restyle passes the works' original image as filePath.
        assertEquals(works.mViewModel.worksBean.get()!!.originalImg, again.getStringExtra("filePath"))
        Screens.click(works.window.decorView, "确认打印")
        // Confirming print on the works screen opens a second WorksResultActivity, which is then
        // polled until the model is ready at status 2.
        val model = Shop.next(works, WorksResultActivity::class.java)
        Shop.wait { model.mViewModel.worksBean.get()?.status == 2 }
        // The web view loads the model through a glbUrl parameter holding the Uri-encoded model3d
        // address.
        assertTrue(shadowOf(model.mBinding.webView).lastLoadedUrl.endsWith("glbUrl=" + Uri.encode(model.mViewModel.worksBean.get()!!.model3d)))
        Screens.click(model.window.decorView, "确认打印")
        // Waits until a showing dialog contains its own confirm-print text, as opposed to any
        // other dialog.
        Shop.wait { ShadowDialog.getLatestDialog()?.isShowing == true && Shop.find(Shop.dialog().window!!.decorView, "确认打印") != null }
        Screens.save(model, "style-works-model")
        Screens.click(Shop.dialog().window!!.decorView, "确认打印")
        val done = Shop.next(model, SubmitResultActivity::class.java)
        Screens.save(done, "style-submitted")
    }

    @Test
    fun anEmptyStyleListLeavesNoStyleToSubmit() {
        Shop.login()
        System.setProperty("stubserver.styles", "0")
        try {
            val style = Robolectric.buildActivity(PrintStyleActivity::class.java, Intent(Shop.app, PrintStyleActivity::class.java)
                .putExtra("filePath", Shop.image("c0ffee"))).setup().get()
            Shop.wait { style.mViewModel.styleList.get() != null }
            Screens.click(style.window.decorView, "确定")
            assertEquals("请选择风格", ShadowToast.getTextOfLatestToast())
        } finally {
            System.clearProperty("stubserver.styles")
        }
    }

    /**
     * Pays count print orders for one model task with no screen involved. Each order uses aliPay's
     * map form (good 501 with contact, address and taskNo) and is notified at once. The tabs
     * test's 21 is one more than the first page's 20.
     */
    private fun paidPrint(count: Int = 1) {
        val taskNo = modelTask()
        val map = hashMapOf<String, Any>("goodId" to "501", "nickname" to "王五", "phone" to "13700003333", "address" to "广东省-深圳市-南山区 科技路3号", "taskNo" to taskNo)
        repeat(count) { Shop.notify(Shop.call { aliPay(map) }.tradeNo) }
    }

    @Test
    fun ordersTabsThenLogisticsCopyAndCall() {
        // Set before the orders are paid. With it at 0 the order already offers logistics; without
        // it, as in the next test, the order is still awaiting shipment.
        System.setProperty("stubserver.shipSeconds", "0")
        paidPrint()
        val tasks = Robolectric.buildActivity(TaskActivity::class.java).setup().get()
        Shop.wait { Shop.find(tasks.window.decorView, "查看物流") != null }
        Screens.save(tasks, "orders")
        Screens.click(tasks.window.decorView, "查看物流")
        val info = Shop.next(tasks, LogisticsInfoActivity::class.java)
        Shop.wait { info.mViewModel.logisticsBean.get() != null }
        Screens.save(info, "logistics")
        val bean = info.mViewModel.logisticsBean.get()!!
        assertTrue(Shop.find(info.window.decorView, "已签收，签收人：王五") != null)
        // The copy button puts the tracking number on the clipboard and confirms with a toast.
        info.mBinding.copyOrderButton.performClick()
        val clip = Shop.app.getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals(bean.number, clip.getItemAt(0).text.toString())
        assertEquals("已复制到剪贴板", ShadowToast.getTextOfLatestToast())
        // The courier call goes out as ACTION_DIAL with a tel: uri, which only opens the dialer
        // and needs no call permission.
        info.mBinding.proxy.callPhone()
        val dial = shadowOf(info).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + bean.courierPhone, dial.dataString)
    }

    @Test
    fun aWaitingOrderIsUnderPrintingAndHasNoTrackingYet() {
        // Without the ship property the order has no express number, so opening logistics anyway
        // ends with a toast naming the missing expressNo parameter.
        paidPrint()
        val tasks = Robolectric.buildActivity(TaskActivity::class.java).setup().get()
        Shop.wait { Shop.find(tasks.window.decorView, "物流单号：打印中，待发货") != null }
        Screens.click(tasks.window.decorView, "查看物流")
        val info = Shop.next(tasks, LogisticsInfoActivity::class.java)
        Shop.wait { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("缺少参数 expressNo", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun tabsFilterByExpressStatusAndTheListPages() {
        paidPrint(21)
        val tasks = Robolectric.buildActivity(TaskActivity::class.java).setup().get()
        // Finds the PrintTaskFragment by its taskType. It returns null until such a fragment is
        // attached, hence the safe calls inside the waits.
        fun page(type: String) = tasks.supportFragmentManager.fragments.filterIsInstance<PrintTaskFragment>().firstOrNull { it.mViewModel.taskType.get() == type }
        // 21 orders give a first page of 20, and load-more must bring both the view model and the
        // adapter to 21.
        Shop.wait { page("")?.mViewModel?.submit?.get()?.size == 20 }
        page("")!!.mBinding.refreshLayout.autoLoadMore()
        Shop.wait { page("")!!.mViewModel.submit.get()!!.size == 21 && page("")!!.mBinding.recyclerView.adapter!!.itemCount == 21 }
        // Tab 3 holds type 2, whose list finishes loading with noData set; tab 1 holds type 0 and
        // pages at 20 like the all-orders tab.
        tasks.mBinding.tabLayout.getTabAt(3)!!.select()
        Shop.wait { page("2")?.mViewModel?.successLoadData?.get() == true }
        assertTrue(page("2")!!.mViewModel.noData.get()!!)
        Screens.save(tasks, "orders-delivered-empty")
        tasks.mBinding.tabLayout.getTabAt(1)!!.select()
        Shop.wait { page("0")?.mViewModel?.submit?.get()?.size == 20 }
    }
}
