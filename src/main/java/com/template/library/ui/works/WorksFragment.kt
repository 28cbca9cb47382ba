/*
 * Shows a works screen with three tabs, a TabLayout of custom tab views linked in both directions
 * to a ViewPager2 of one child fragment per title. The factory stores the start tab and a special
 * flag in the arguments, and initView reads them back. Selecting a tab restyles it, moves the
 * pager and sends an analytics event. Swiping the pager selects the matching tab, which runs the
 * same path. The tabs are built before the listeners are added, so only later selections fire
 * events.
 */
package com.template.library.ui.works

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.template.library.base.BaseFragment
import com.template.library.ui.vd.VdWorksFragment
import com.template.library.utils.sendTalkingDataEvent
import app.resources.LayoutIds
import app.resources.ViewIds
import app.binding.MainTabsBinding

class WorksFragment : BaseFragment<BaseViewModel, MainTabsBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(startIdx: Int, isSpecial: Boolean): WorksFragment {
            val fragment = WorksFragment()
            val arg = Bundle()
            arg.putInt("index", startIdx)
            arg.putBoolean("special", isSpecial)
            fragment.arguments = arg
            return fragment
        }
    }

    /**
     * Tab to open first. It is an index into titles, so it must be 0 to 2.
     */
    private var startIndex: Int = 0
    private var isSpecial = false

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(LayoutIds.fragment_works)
    }

    override fun initView() {
        val titles = arrayListOf("图片作品", "3D模型作品", "AI特效")

        // With no arguments, the defaults stay: the first tab, not special.
        if (arguments != null) {
            startIndex = arguments!!.getInt("index")
            isSpecial = arguments!!.getBoolean("special")
        }

        // Only the special mode shows the image and the VIP title. Tapping the image closes the
        // whole host activity.
        mBinding.image.visibility = if (isSpecial) View.VISIBLE else View.GONE
        mBinding.vipTitle.visibility = if (isSpecial) View.VISIBLE else View.GONE
        mBinding.image.setOnClickListener { this.mActivity.finish() }
        // Clears any existing tabs so that tab positions line up exactly with the indexes in
        // titles.
        mBinding.tabLayout.removeAllTabs()
        titles.forEachIndexed { i, title ->
            val item = View.inflate(
                mBinding.tabLayout.context,
                LayoutIds.tab_layout_item, null
            )
            item.findViewById<TextView>(ViewIds.title).let {

                it.text = title
                // Tab 0 is built in the selected style (20sp, selected state, marker shown). Every
                // other tab gets 18sp and a hidden marker.
                it.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (i == 0) 20F else 18F)
                it.isSelected = i == 0
                item.findViewById<View>(ViewIds.sel_tag).visibility =
                    if (i == 0) View.VISIBLE else View.GONE
                mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setCustomView(item))
            }
        }
        // Another start tab is reported by onTabSelected when it is selected below.
        if (startIndex == 0) sendTalkingDataEvent("作品页面_${titles[0]}_展示")

        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(ViewIds.title)?.let {
                    it.isSelected = false
                    // isSelected was just set to false, so this always applies 18sp.
                    it.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (it.isSelected) 20F else 18F)
                }

                tab?.customView?.findViewById<View>(ViewIds.sel_tag)?.visibility = View.GONE


            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null)
                    return
                tab.customView?.findViewById<TextView>(ViewIds.title)?.let {
                    it.isSelected = true
                    it.setTextSize(TypedValue.COMPLEX_UNIT_SP, if (it.isSelected) 20F else 18F)
                }
                tab.customView?.findViewById<View>(ViewIds.sel_tag)?.visibility = View.VISIBLE
                // Drives the pager from the tab. For example, position 2 shows the third page and
                // logs the third title.
                mBinding.pager.currentItem = tab.position
                sendTalkingDataEvent("作品页面_${titles[tab.position]}_展示")
            }

        })
        // The page count comes from titles. Position 0 is ImgWorksFragment, 1 is MyWorksFragment,
        // and any other position is VdWorksFragment.
        mBinding.pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return titles.size
            }

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> ImgWorksFragment()
                    1 -> MyWorksFragment.newInstance(position)
                    else -> VdWorksFragment()
                }

            }

        }
        mBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Routes swipes through the tab listener, so swipes also get the styling and the
                // analytics event.
                mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(position)) //设置当前tab 位置从0开始计算
            }
        })
        //初始化起始tab 的字体大小
        val startTab = mBinding.tabLayout.getTabAt(this.startIndex)
        // If startIndex is 0, that tab is already selected, so only the empty reselect handler
        // runs.
        startTab?.select()
        // Posted so the tab strip scrolls after layout has measured the tabs.
        mBinding.tabLayout.post {
            mBinding.tabLayout.setScrollPosition(
                startIndex,
                0F, true
            )
        }
        // Jumps without animation. This also sets the page when startIndex is 0, where
        // onTabSelected never ran.
        mBinding.pager.setCurrentItem(startIndex, false)
    }

    override fun initData() {

    }


}
