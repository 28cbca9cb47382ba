package com.norbevex.basal

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.model.ApiPagerResponse
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.numberWithUnit
import com.norbevex.basal.utils.MMKVUtils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BasalRulesTest {
    @Test
    fun numberWithUnitKeepsSmallNumbersAndRoundsHalfUpToTwoPlaces() {
        assertEquals("0", "".numberWithUnit())
        assertEquals("9999", "9999".numberWithUnit())
        assertEquals("1.24万", "12355".numberWithUnit())
        assertEquals("1万", "10000".numberWithUnit())
        assertEquals("2.5亿", "250000000".numberWithUnit())
    }

    @Test
    fun pagerStopsLoadingAtTheLastPage() {
        assertTrue(page(1, 3).hasMore())
        assertFalse(page(3, 3).hasMore())
        val vm = BasePageViewModel<String>()
        vm.analysisData(page(1, 2))
        assertFalse(vm.noMoreData.notN)
        vm.getNewPageIdx(false)
        vm.analysisData(page(2, 2))
        assertTrue(vm.noMoreData.notN)
        assertEquals(listOf("item1", "item2"), vm.submit.notN)
        vm.getNewPageIdx(true)
        vm.analysisData(ApiPagerResponse(0, 0, 0, 1, 20, arrayListOf()))
        assertTrue(vm.noData.notN)
    }

    @Test
    fun storedUserIsKeptForTheAppsLifetime() {
        val user = UserBean("", "", "10086", 0L, 1, 0, null, "13800000000")
        MMKV.defaultMMKV().encode("userInfoBean", user)
        MMKVUtils.encode("userId", user.userId)
        assertEquals(user, MMKV.defaultMMKV().decodeParcelable("userInfoBean", UserBean::class.java))
        assertEquals("10086", MMKVUtils.decodeString("userId"))
        assertEquals("", MMKVUtils.decodeString("token"))
    }

    private fun page(idx: Int, count: Int) = ApiPagerResponse(count * 20, count, count, idx, 20, arrayListOf("item$idx"))
}
