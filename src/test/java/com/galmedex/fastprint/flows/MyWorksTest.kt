/*
 * Checks the works screen: the image, 3D-model and video tabs each load, page and refresh their
 * lists and open the matching result screen, plus the empty state and a print-style work polled
 * until finished. user(), finishedTask(), call(), until(), next() and clickItem() come from
 * FlowSteps; here works() starts WorksActivity, tab<F>() waits for a tab's fragment and
 * pullUntil() keeps refreshing a list until a condition holds. Tasks are created on TestBackend
 * through vm.baseRequest before the activity starts, so its first load sees them.
 */
package com.galmedex.fastprint.flows

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.binding.VdWorksFragmentBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.galmedex.fastprint.Screens
import com.galmedex.fastprint.TestBackend
import com.template.library.ui.home.ImgTaskResultActivity
import com.template.library.ui.task.ModelResultActivity
import com.template.library.ui.vd.VdResultActivity
import com.template.library.ui.vd.VdWorksFragment
import com.template.library.ui.works.ImgWorksFragment
import com.template.library.ui.works.MyWorksFragment
import com.template.library.ui.works.WorksActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.net.URL
import java.time.Duration
import com.template.library.ui.works.WorksResultActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** My works: three tabs paged with pull-to-refresh and load-more, each item opening its result. */
class MyWorksTest : FlowSteps() {
    private fun works(index: Int): WorksActivity = Robolectric.buildActivity(WorksActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), WorksActivity::class.java).putExtra("index", index)).setup().visible().get()

    private inline fun <reified F : Fragment> WorksActivity.tab(): F {
        var f: F? = null
        // Tab fragments sit in the child managers of the activity's top-level fragments, so those
        // are flattened and searched for the first F, retrying until it has been added.
        until { f = supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<F>().firstOrNull(); f != null }
        return f!!
    }

    /** Pulls to refresh (again once the last pull has settled) until [done]. */
    private fun SmartRefreshLayout.pullUntil(done: () -> Boolean) =
        until(30) { if (state == RefreshState.None) autoRefresh(); done() }

    @Test
    fun eachTabPagesRefreshesAndOpensItsResult() {
        user("601", "702")
        val first = finishedTask()
        // Twenty more image tasks plus the finished one make 21, one more than the first page of
        // 20 holds.
        repeat(20) { call { vm.baseRequest.submit4oImgTask(hashMapOf("image" to first.cover, "prompt" to "像素$it")) }.taskNo }
        call { vm.baseRequest.submitModelTask(first.resultCover) }
        call { vm.baseRequest.submitVdTask(hashMapOf("exampleId" to 1201, "images" to first.resultCover)) }
        val works = works(0)
        val img = works.tab<ImgWorksFragment>()
        until { img.mViewModel.submit.notN.size == 20 }
        img.mBinding.recyclerView.clickItem(0)
        // Item 0 is still generating, so clicking it only toasts.
        assertEquals("正在生成中，请耐心等待", ShadowToast.getTextOfLatestToast())
        img.mBinding.refreshLayout.autoLoadMore()
        // Loading more brings in the 21st item.
        until { img.mViewModel.submit.notN.size == 21 }
        // A refresh resets the list to its first 20; pulls repeat until all 20 report status 2.
        img.mBinding.refreshLayout.pullUntil { img.mViewModel.submit.notN.size == 20 && img.mViewModel.submit.notN.all { it.status == 2 } }
        Screens.save(works, "works-images")
        img.mBinding.recyclerView.clickItem(0)
        // The result screen receives the clicked task as "taskBean", already finished.
        assertEquals(2, next(works, ImgTaskResultActivity::class.java).intent.getParcelableExtra<com.norbevex.basal.model.ImgTaskBean>("taskBean")!!.status)

        // the 3D model tab
        val tabs = works.supportFragmentManager.fragments.filterIsInstance<com.template.library.ui.works.WorksFragment>().first().mBinding.tabLayout
        // The single model task was made from the finished task's result picture.
        tabs.getTabAt(1)!!.select()
        val models = works.tab<MyWorksFragment>()
        until { models.mViewModel.submit.notN.size == 1 }
        models.mBinding.refreshLayout.pullUntil { models.mViewModel.submit.notN[0].status == 2 }
        Screens.save(works, "works-models")
        models.mBinding.recyclerView.clickItem(0)
        next(works, ModelResultActivity::class.java)

        tabs.getTabAt(2)!!.select()
        val videos = works.tab<VdWorksFragment>()
        // The cast is needed to reach the video list's refreshLayout and recyclerView.
        val vb = videos.mBinding as VdWorksFragmentBinding
        until { videos.mViewModel.submit.notN.size == 1 }
        vb.refreshLayout.pullUntil { videos.mViewModel.submit.notN[0].getStatus() == 2 }
        Screens.save(works, "works-videos")
        vb.recyclerView.clickItem(0)
        Screens.save(next(works, VdResultActivity::class.java), "works-video-result")
    }

    @Test
    fun noWorksShowsTheEmptyState() {
        user()
        val works = works(0)
        val img = works.tab<ImgWorksFragment>()
        // Waits until the first load has succeeded before checking the empty icon.
        until { img.mViewModel.successLoadData.get() == true }
        assertEquals(View.VISIBLE, img.mBinding.emptyIcon.visibility)
        Screens.save(works, "works-empty")
    }

    @Test
    fun aPrintWorkIsPolledUntilItsStyledPictureShows() {
        user()
        // The seed picture is downloaded once before its URL is submitted.
        URL(TestBackend.url + "oss/seed/3388cc.png").readBytes()
        val work = call { vm.baseRequest.submitPrintStyleTask(TestBackend.url + "oss/seed/3388cc.png", 2) }
        val result = Robolectric.buildActivity(WorksResultActivity::class.java, Intent(RuntimeEnvironment.getApplication(), WorksResultActivity::class.java)
            .putExtra("type", 0).putExtra("worksBean", work)).setup().visible().get()
        until { result.mViewModel.worksBean.notN.status == 2 }
        assertTrue(result.mViewModel.worksBean.notN.styleImg!!.endsWith(".png"))
        // One more second of looper time before the screenshot.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Screens.save(result, "works-print-result")
    }
}
