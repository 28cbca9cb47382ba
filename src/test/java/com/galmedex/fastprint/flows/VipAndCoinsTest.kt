/*
 * Robolectric flow tests drive the membership screen, the coin-buying screen, the coin history
 * list and the discount dialog against the test backend. PayTask's static test hooks decide
 * whether a payment ends unpaid or paid. Each test logs in and refreshes through Shop, builds the
 * activity, and waits until its adapters or view-model values are filled. It then clicks views by
 * their visible text and waits for a toast, a dialog or the activity finishing. Screens.save
 * captures screenshots at the key states. The only state carried between tests is the MMKV store
 * and the PayTask hooks, which clean and reset clear around every test.
 */
package com.galmedex.fastprint.flows

import com.alipay.sdk.app.PayTask
import com.galmedex.fastprint.Screens
import com.galmedex.fastprint.TestBackend
import com.norbevex.basal.model.UserBean
import com.template.library.ui.vip.ChanCoinRecordActivity
import com.template.library.ui.vip.CoinBuyActivity
import com.template.library.ui.vip.VipVideoActivity
import com.template.library.ui.works.WorksResultActivity
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h1000dp")
class VipAndCoinsTest {
    @Before
    fun clean() {
        // The value is unused; the read is kept only for what touching TestBackend does, and it
        // runs before any screen or request is built.
        TestBackend.url
        // Wipes the stored user, so the VIP flag written by the paid VIP test cannot leak into a
        // test that expects a non-member.
        MMKV.defaultMMKV().clearAll()
    }

    @After
    fun reset() {
        // These hooks are static, so a value left by one test would decide the payment outcome of
        // the next.
        PayTask.testResultStatus = null
        PayTask.testOnPay = null
    }

    /**
     * Logs in, refreshes, opens the membership screen and waits until both the goods list and the
     * comment list hold data, so later clicks find their rows.
     */
    private fun vipScreen(): VipVideoActivity {
        Shop.login(); Shop.refresh()
        val vip = Robolectric.buildActivity(VipVideoActivity::class.java).setup().get()
        Shop.wait { vip.mVipAdapter.currentList.isNotEmpty() && vip.commentAdapter.itemCount > 0 }
        return vip
    }

    @Test
    fun vipPageUnpaidStaysThenRetainDialogLetsTheUserLeave() {
        val vip = vipScreen()
        Screens.save(vip, "vip")
        // Goods 603 is the preselected item when the page opens.
        assertEquals(603, vip.mViewModel.selGoods.get()!!.id)
        (Shop.find(vip.window.decorView, "年度会员")!!.parent as android.view.View).performClick()
        Shop.wait { vip.mVipAdapter.currentList.first { it.select }.id == 602 }
        Screens.save(vip, "vip-year")
        Screens.click(vip.window.decorView, "立即开通")
        // With no paid hook set, paying ends with the "退出付款" toast, and the chosen goods stays at
        // 602 afterwards.
        Shop.wait { ShadowToast.getTextOfLatestToast() == "退出付款" }
        assertEquals(602, vip.mViewModel.selGoods.get()!!.id)
        // After switching to WeChat pay, paying fills wxPay instead, and the screen stays open.
        Screens.click(vip.window.decorView, "微信支付")
        Screens.click(vip.window.decorView, "立即开通")
        Shop.wait { vip.mViewModel.wxPay.value != null }
        assertFalse(vip.isFinishing)
        // A back key press does not close the screen; it shows a retain dialog, and only "残忍离开" in
        // that dialog finishes the activity.
        vip.dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK))
        Shop.wait { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        val retain = Shop.dialog()
        Screens.save(vip, "vip-retain", retain)
        Screens.click(retain.window!!.decorView, "残忍离开")
        assertTrue(vip.isFinishing)
    }

    @Test
    fun paidVipIsMarkedAndRefreshedFromTheServer() {
        val vip = vipScreen()
        // Set before the click, so this purchase succeeds and the stored user reads back as VIP.
        Shop.payPaid()
        Screens.click(vip.window.decorView, "立即开通")
        Shop.wait { ShadowToast.getTextOfLatestToast() == "会员开通成功" }
        assertTrue(MMKV.defaultMMKV().decodeParcelable("userInfoBean", UserBean::class.java)!!.isVIP())
        // a device user has no phone: the code asks to bind one before closing
        val bind = Shop.dialog()
        Screens.save(vip, "vip-paid", bind)
        Screens.click(bind.window!!.decorView, "下次绑定")
        assertTrue(vip.isFinishing)
    }

    @Test
    fun memberBuysCoinsUnpaidThenSeesTheHistory() {
        // After these purchases the screen's balance text is 500 and the history lists a 500-point
        // purchase.
        Shop.login(); Shop.buy(601); Shop.buy(702); Shop.refresh()
        val coins = Robolectric.buildActivity(CoinBuyActivity::class.java).setup().get()
        // Both the goods list and coinResult must be loaded before the balance text is checked.
        Shop.wait { coins.mCoinAdapter.currentList.isNotEmpty() && coins.mViewModel.coinResult.value != null }
        Screens.save(coins, "coins")
        assertEquals("500", coins.mBinding.textView.text.toString())
        Screens.click(coins.window.decorView, "立即购买")
        Shop.wait { ShadowToast.getTextOfLatestToast() == "退出付款" }
        assertFalse(coins.isFinishing)
        Screens.click(coins.window.decorView, "算力记录")
        // Shop.next picks up the record activity that the click started.
        val record = Shop.next(coins, ChanCoinRecordActivity::class.java)
        Shop.wait { Shop.find(record.window.decorView, "购买500积分") != null }
        Screens.save(record, "coin-record")
    }

    @Test
    fun paidCoinsRefreshTheBalanceAndClose() {
        Shop.login(); Shop.buy(601); Shop.refresh()
        val coins = Robolectric.buildActivity(CoinBuyActivity::class.java).setup().get()
        Shop.wait { coins.mCoinAdapter.currentList.isNotEmpty() && coins.mViewModel.coinResult.value != null }
        Shop.payPaid()
        Screens.click(coins.window.decorView, "立即购买")
        // A paid coin purchase closes the screen, and the refreshed balance credit then reads
        // 1200.
        Shop.wait { coins.isFinishing }
        assertEquals("1200", coins.mViewModel.coinResult.value!!.credit.toString())
    }

    @Test
    fun nonMemberIsSentToVip() {
        // Nothing is bought here, so the screen refuses the purchase: it shows a toast, starts the
        // membership screen and finishes itself.
        Shop.login(); Shop.refresh()
        val coins = Robolectric.buildActivity(CoinBuyActivity::class.java).setup().get()
        Screens.click(coins.window.decorView, "立即购买")
        assertEquals("成为会员后才可购买算力积分", ShadowToast.getTextOfLatestToast())
        assertEquals(VipVideoActivity::class.java.name, shadowOf(coins).nextStartedActivity.component!!.className)
        assertTrue(coins.isFinishing)
    }

    @Test
    fun coinHistoryPages() {
        Shop.login(); Shop.buy(601)
        // The first page stops at 20 rows; autoLoadMore then brings the list to 21, showing that a
        // second page was appended.
        repeat(21) { Shop.buy(701) }
        Shop.refresh()
        val record = Robolectric.buildActivity(ChanCoinRecordActivity::class.java).setup().get()
        Shop.wait { record.mViewModel.submit.get()!!.size == 20 }
        record.findViewById<com.scwang.smart.refresh.layout.SmartRefreshLayout>(com.template.library.R.id.refresh_layout).autoLoadMore()
        Shop.wait { record.mViewModel.submit.get()!!.size == 21 }
    }

    @Test
    fun discountDialogOpensWhenAMemberHasUsedUpTheModels() {
        Shop.login(); Shop.buy(601); Shop.refresh()
        val img = Shop.image("0a0b0c")
        // Three tasks are submitted and only the first task number is kept; its details are
        // fetched twice and the second result is handed to the works screen.
        val no = (1..3).map { Shop.call { submitFirst3DTask(img) }.taskNo }.first()
        Shop.call { getPrintTaskDetails(no) }
        val done = Shop.call { getPrintTaskDetails(no) }
        val works = Robolectric.buildActivity(WorksResultActivity::class.java, android.content.Intent(Shop.app, WorksResultActivity::class.java)
            .putExtra("type", 1).putExtra("worksBean", done)).setup().get()
        Screens.click(works.window.decorView, "确认打印")
        Shop.wait { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        val offer = Shop.dialog()
        // Waits for the ¥298 price to appear before the screenshot; paying from the offer unpaid
        // then ends with the usual toast.
        Shop.wait { Shop.find(offer.window!!.decorView, "¥298") != null }
        Screens.save(works, "vip-discount", offer)
        Screens.click(offer.window!!.decorView, "立即开通")
        Shop.wait { ShadowToast.getTextOfLatestToast() == "退出付款" }
    }
}
