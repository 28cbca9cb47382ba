/*
 * Inflates every layout in the library's data-binding mapper table under Robolectric and checks
 * that each gives a binding. It then binds one CoinRecordBean and reads the texts back from the
 * whole view tree. Both tests share one inflater whose context carries R.style.AppTheme.
 */
package app.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.resources.LayoutIds
import com.norbevex.basal.model.CoinRecordBean
import com.template.library.DataBinderMapperImpl
import com.template.library.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    /**
     * Wrapping the application in the app theme lets layout attributes that point into the theme
     * resolve during inflation.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun everyLayoutOfTheLibraryMapperInflatesIntoItsBinding() {
        val layouts = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP
        // Pins the table at 87 layouts, so adding or removing a bound layout means changing this
        // number.
        assertEquals(87, layouts.size())
        for (i in 0 until layouts.size()) {
            val name = inflater.context.resources.getResourceEntryName(layouts.keyAt(i))
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layouts.keyAt(i), null, false)
            // The layout's resource entry name is the failure message, so a null binding names the
            // layout that failed.
            assertNotNull(name, binding)
        }
    }

    @Test
    fun boundRecordShowsItsValues() {
        val binding = DataBindingUtil.inflate<CoinRecordBinding>(inflater, LayoutIds.coinRecordItem, null, false)
        binding.setBean(CoinRecordBean("生成图片", "2026-12-01 10:00", -10))
        binding.executePendingBindings()
        val texts = mutableListOf<String>()
        fun collect(v: android.view.View) {
            if (v is TextView) texts += v.text.toString()
            if (v is android.view.ViewGroup) for (c in 0 until v.childCount) collect(v.getChildAt(c))
        }
        collect(binding.root)
        // Blank TextViews are dropped and both lists are sorted, so only the three values count,
        // not where they sit in the tree; the amount -10 shows as "-10".
        assertEquals(listOf("生成图片", "2026-12-01 10:00", "-10").sorted(), texts.filter { it.isNotEmpty() }.sorted())
    }
}
