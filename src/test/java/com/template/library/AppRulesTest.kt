/*
 * Tests small app helpers. The rules covered are routing error text to VIP or coin purchase by its
 * leading code, spotting a CDK channel from manifest metadata, putting Intent extras by value
 * type, and comparing coin goods in the adapter diff.
 */
package com.template.library

import android.content.Intent
import android.os.Bundle
import com.norbevex.basal.model.CoinGoodsBean
import com.norbevex.basal.model.UserBean
import com.template.library.adapter.AdapterDiffs
import com.template.library.utils.intentValues
import com.template.library.utils.isCdkChannel
import com.template.library.utils.needBuyCoin
import com.template.library.utils.needBuyVip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppRulesTest {
    @Test
    fun errorTextRoutesToVipOrCoinsByItsCode() {
        // The text is "code,message": 1001 routes to VIP, 1002 to coins, -1 to neither, and null
        // to false.
        assertTrue(needBuyVip("1001,开通会员后可用"))
        assertFalse(needBuyCoin("1001,开通会员后可用"))
        assertTrue(needBuyCoin("1002,算力不足"))
        assertFalse(needBuyVip("1002,算力不足"))
        assertFalse(needBuyVip("-1,网络错误") || needBuyCoin("-1,网络错误"))
        assertFalse(needBuyVip(null))
    }

    @Test
    fun cdkChannelsAreToldByTheirChannelName() {
        val app = RuntimeEnvironment.getApplication()
        // With no CHANNEL metadata this is false; after CHANNEL is set to "xiaomi_cdk" it is true.
        assertFalse(isCdkChannel())
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData = Bundle().apply { putString("CHANNEL", "xiaomi_cdk") }
        assertTrue(isCdkChannel())
    }

    @Test
    fun intentValuesPutsEachValueByItsType() {
        val user = UserBean("", "", "12345", 0L, 1, 0, null, null)
        // Each value is put by its runtime type, and a null value adds no extra at all.
        val intent = Intent().intentValues(
            "s" to "text", "i" to 3, "l" to 4L, "b" to true, "d" to 1.5, "f" to 2.5f, "p" to user,
            "sa" to arrayOf("a", "b"), "sl" to arrayListOf("c"), "ser" to hashMapOf("k" to 1), "n" to null
        )
        assertEquals("text", intent.getStringExtra("s"))
        assertEquals(3, intent.getIntExtra("i", 0))
        assertEquals(4L, intent.getLongExtra("l", 0))
        assertTrue(intent.getBooleanExtra("b", false))
        assertEquals(1.5, intent.getDoubleExtra("d", 0.0), 0.0)
        assertEquals(2.5f, intent.getFloatExtra("f", 0f), 0f)
        @Suppress("DEPRECATION")
        assertEquals(user, intent.getParcelableExtra<UserBean>("p"))
        assertEquals(listOf("a", "b"), intent.getStringArrayExtra("sa")!!.toList())
        assertEquals(listOf("c"), intent.getStringArrayListExtra("sl"))
        @Suppress("DEPRECATION")
        assertEquals(hashMapOf("k" to 1), intent.getSerializableExtra("ser"))
        assertFalse(intent.hasExtra("n"))
    }

    @Test
    fun listItemsAreTheSameByIdOrTaskNumberAndChangeByContent() {
        // Goods match by id even when select differs, yet their contents then differ; a different
        // id is a different item.
        val goods = CoinGoodsBean(7, "100算力", 600, false)
        assertTrue(AdapterDiffs.coinGoodsDiff.areItemsTheSame(goods, goods.copy(select = true)))
        assertFalse(AdapterDiffs.coinGoodsDiff.areContentsTheSame(goods, goods.copy(select = true)))
        assertFalse(AdapterDiffs.coinGoodsDiff.areItemsTheSame(goods, goods.copy(id = 8)))
    }
}
