/*
 * Robolectric tests of the basal library's rules. They cover number formatting with 万 and 亿 units,
 * paging state in BasePageViewModel, MMKV storage, task status text and custom widgets. They also
 * check BaseBindingAdapter's click guards and the lifecycle observers left after a fragment's view
 * is recreated. Each test builds its own objects; the only shared state is MMKV's default store.
 */
package com.norbevex.basal

import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.view.ViewGroup
import android.view.View.MeasureSpec
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds
import app.resources.ViewIds
import com.norbevex.basal.base.BaseBindingAdapter
import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.BaseVmDbFragment
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.AiEffectStatusBean
import com.norbevex.basal.model.AiEffectsState
import com.norbevex.basal.model.ApiPagerResponse
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.numberWithUnit
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.widget.DoubleTextView
import com.norbevex.basal.widget.FlowLayout
import com.norbevex.basal.widget.MyEditText
import com.norbevex.basal.widget.OnEditTextOutListener
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BasalRulesTest {
    @Test
    fun numberWithUnitKeepsSmallNumbersAndRoundsHalfUpToTwoPlaces() {
        // Worked cases: empty input gives "0", values below 10000 stay as they are, 12355 is
        // 1.2355万 and rounds half up to 1.24万, and trailing zeros drop, so 10000 is 1万 and
        // 250000000 is 2.5亿.
        assertEquals("0", "".numberWithUnit())
        assertEquals("9999", "9999".numberWithUnit())
        assertEquals("1.24万", "12355".numberWithUnit())
        assertEquals("1万", "10000".numberWithUnit())
        assertEquals("2.5亿", "250000000".numberWithUnit())
    }

    @Test
    fun pagerStopsLoadingAtTheLastPage() {
        // Page 1 of 3 still has more, while page 3 of 3 is the last.
        assertTrue(page(1, 3).hasMore())
        assertFalse(page(3, 3).hasMore())
        val vm = BasePageViewModel<String>()
        // After page 1 of 2, noMoreData is still false; getNewPageIdx(false) moves on to load
        // more, and page 2 is appended to submit and sets noMoreData.
        vm.analysisData(page(1, 2))
        assertFalse(vm.noMoreData.notN)
        vm.getNewPageIdx(false)
        vm.analysisData(page(2, 2))
        assertTrue(vm.noMoreData.notN)
        assertEquals(listOf("item1", "item2"), vm.submit.notN)
        // getNewPageIdx(true) starts over as a refresh, and an empty first-page response then sets
        // noData rather than noMoreData.
        vm.getNewPageIdx(true)
        vm.analysisData(ApiPagerResponse(0, 0, 0, 1, 20, arrayListOf()))
        assertTrue(vm.noData.notN)
    }

    @Test
    fun storedUserIsKeptForTheAppsLifetime() {
        // The third argument is the user id that the later decodeString check reads back.
        val user = UserBean("", "", "10086", 0L, 1, 0, null, "13800000000")
        MMKV.defaultMMKV().encode("userInfoBean", user)
        MMKVUtils.encode("userId", user.userId)
        assertEquals(user, MMKV.defaultMMKV().decodeParcelable("userInfoBean", UserBean::class.java))
        assertEquals("10086", MMKVUtils.decodeString("userId"))
        // A key never written reads back as an empty string, not null.
        assertEquals("", MMKVUtils.decodeString("token"))
    }

    @Test
    fun schedulingTaskShowsAsInProgress() {
        // A scheduling task counts as loading and shows the same status text as a queueing one.
        val task = AiEffectStatusBean("t1", "1", "1", AiEffectsState.SCHEDULING.status, "", "", listOf(), "")
        assertTrue(task.loading())
        assertEquals(task.copy(state = AiEffectsState.QUEUEING.status).statusStr(), task.statusStr())
    }

    @Test
    fun widgetsTakePlainInput() {
        val ctx = RuntimeEnvironment.getApplication()
        // The childText attribute becomes the widget's text.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.childText, "元").addAttribute(R.attr.childColor, "#ff0000").build()
        assertEquals("元", DoubleTextView(ctx, attrs).text.toString())

        val edit = MyEditText(ctx)
        var pastes = 0
        edit.setOnEditTextOutListener(object : OnEditTextOutListener {
            override fun onTextCut() {}
            override fun onTextPaste() { pastes++ }
            override fun onTextCopy() {}
        })
        (ctx.getSystemService(ClipboardManager::class.java)).setPrimaryClip(ClipData.newPlainText("", "hello"))
        val input = edit.onCreateInputConnection(EditorInfo())!!
        input.commitText("a", 1)
        assertEquals("a" to 0, edit.text.toString() to pastes)
        input.commitText("hello", 1)
        assertEquals("ahello" to 1, edit.text.toString() to pastes)
        // A disabled edit offers no input connection at all.
        edit.isEnabled = false
        assertNull(edit.onCreateInputConnection(EditorInfo()))

        // Two rows of 100 px: 20 high, then a 50 high child that wraps.
        val flow = FlowLayout(ctx)
        listOf(40 to 20, 40 to 20, 40 to 50).forEach { (w, h) -> flow.addView(View(ctx), ViewGroup.LayoutParams(w, h)) }
        flow.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        // 40 + 40 = 80 fits in 100 px, but a third child would need 120, so it wraps; the height
        // is 20 for the first row plus 50 for the second, 70.
        assertEquals(70, flow.measuredHeight)
    }

    @Test
    fun adapterClicksWithoutPositionAndChildIdsOfOneTypeOnly() {
        val ctx = RuntimeEnvironment.getApplication()
        // The adapter resolves two layouts, one from getLayoutResId and one from getLayoutResId2;
        // the callback treats equal strings as the same item.
        val adapter = object : BaseBindingAdapter<String, ViewDataBinding, ViewDataBinding>(ctx, object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(a: String, b: String) = a == b
            override fun areContentsTheSame(a: String, b: String) = a == b
        }) {
            override fun getLayoutResId(viewType: Int) = LayoutIds.item_print_task
            override fun getLayoutResId2(viewType: Int) = LayoutIds.logisticsItem
            override fun onBindItem(b: ViewDataBinding?, item: String?, holder: RecyclerView.ViewHolder?, position: Int) {}
        }
        val clicks = mutableListOf<Int>()
        adapter.setOnItemClickListener { _, _, p -> clicks += p }
        adapter.setOnItemLongClickListener { _, _, p -> clicks += p }
        adapter.setOnItemClidListener { _, _, _, p -> clicks += p }
        adapter.addChildClickViewIds(ViewIds.btn_logistics)
        val parent = RecyclerView(ctx).apply { layoutManager = LinearLayoutManager(ctx) }
        // Creating this holder must not fail even though a child click id was registered that its
        // layout lacks.
        adapter.onCreateViewHolder(parent, 1) // its layout has no btn_logistics
        // Clicks on a holder with no adapter position must be dropped, so none of the three
        // listeners may record anything.
        val item = adapter.onCreateViewHolder(parent, 0).itemView // bound to no position yet
        FrameLayout(ctx).addView(item)
        item.performClick()
        item.performLongClick()
        item.findViewById<View>(ViewIds.btn_logistics).performClick()
        assertEquals(emptyList<Int>(), clicks)
    }

    @Test
    fun fragmentViewRecreatedFromTheBackStackLeavesNoBindingOnTheFragment() {
        // The fragment's view is destroyed by the replace and recreated by the pop; an equal
        // observer count shows the recreated view registered nothing extra on the fragment's
        // lifecycle.
        val fm = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager
        val page = Page()
        fm.beginTransaction().add(android.R.id.content, page).commitNow()
        val observers = (page.lifecycle as LifecycleRegistry).observerCount
        fm.beginTransaction().replace(android.R.id.content, Fragment()).addToBackStack(null).commit()
        // Runs the queued replace now, so the pop below has a back-stack entry to undo.
        fm.executePendingTransactions()
        fm.popBackStackImmediate()
        assertTrue(page.view != null)
        assertEquals(observers, (page.lifecycle as LifecycleRegistry).observerCount)
    }

    /**
     * A minimal fragment with both flags of useVmDb off and empty init steps, so only the base
     * class's binding handling is exercised.
     */
    class Page : BaseVmDbFragment<BaseViewModel, ViewDataBinding>() {
        override fun getDataBindingConfig() = DataBindingConfig(LayoutIds.item_print_task)
        override fun useVmDb() = Pair(false, false)
        override fun initData() {}
        override fun initView() {}
    }

    /**
     * Each page holds one item named after its index, so pages 1 and 2 give item1 and item2.
     */
    private fun page(idx: Int, count: Int) = ApiPagerResponse(count * 20, count, count, idx, 20, arrayListOf("item$idx"))
}
