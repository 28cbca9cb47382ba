/*
 * Shows the home screen: a tab strip of categories kept in step with a vertical list of category
 * sections, both built from the host activity's home category result. initData observes that
 * result, rebuilds the tabs, submits the same list to the adapter and attaches the tab and scroll
 * listeners, then requests the data; initView binds the adapter and pull-to-refresh, which
 * re-requests it. The isManualTabSelection flag is shared by both sync directions: a tab selection
 * sets it for 500 ms so the scroll it causes does not reselect tabs. Tapping an example routes to
 * login, to an image-upload flow, or to a template screen.
 */
package com.template.library.ui.home

import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeFragmentBinding
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.CategoryChildBean
import com.norbevex.basal.model.CategoryListBean
import com.template.library.adapter.HomeCategoryAdapter
import com.template.library.base.BaseFragment
import com.template.library.ui.login.LoginActivity
import com.template.library.ui.main.MainViewModel
import com.template.library.utils.checkXXPermission
import com.template.library.utils.oldSendEvent
import com.template.library.utils.sendTalkingDataEvent
import com.template.library.utils.showTemplateDetailsDialog
import engine.GlideEngine
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.ViewIds
import uri.UriPathUtils

/**
 * The fragment's own view model type is the plain BaseViewModel; all screen data comes from
 * mainViewModel.
 */
class HomeFragment : BaseFragment<BaseViewModel, HomeFragmentBinding>() {
    /**
     * Scoped to the host activity, so homeCategoryResult and getHomeList belong to the activity's
     * shared instance.
     */
    val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Makes the first-tab event fire only for the first non-empty emission, not again on each
     * refresh.
     */
    private var isFirstSend = false

    // Whether the current tab selection is triggered manually (avoid triggering scroll listener)
    private var isManualTabSelection = false
    /**
     * desc and resultCover hold the prompt and cover of the last tapped type-0 example; the picker
     * callback reads them later to build the submit screen's extras.
     */
    var desc = ""
    var resultCover = ""
    /**
     * Lazy because requireContext needs an attached fragment; it is first touched when initView
     * assigns it to the list.
     */
    val categoryAdapter by lazy {
        HomeCategoryAdapter(requireContext()).apply {
            setOnCustomClickListener(object : HomeCategoryAdapter.OnCustomClickListener {
                override fun onLookAll(bean: CategoryListBean) {
                    sendTalkingDataEvent("首页_${bean.title}_查看全部")
                    gotoActivity<TemplateListActivity>(arrayOf(
                        "cId" to bean.id,
                        "title" to bean.title
                    ))
                }

                override fun onLookChild(
                    bean: CategoryChildBean,
                    parentItem: CategoryListBean
                ) {
                    // A user who is not logged in is only sent to login; no event is recorded and
                    // no dialog opens.
                    if (!isLogin()) {
                        gotoActivity<LoginActivity>(arrayOf())
                    } else {
                        sendTalkingDataEvent("首页_点击样例")
                        sendTalkingDataEvent("首页_${parentItem.title}_点击样例")
                        // Type 0 starts the upload flow through the details dialog; every other
                        // type opens the template screen with the example itself.
                        if (bean.type == 0) {
                            desc = bean.prompt
                            resultCover = bean.cover
                            mActivity.showTemplateDetailsDialog(bean) {
                                checkXXPermission(
                                    mActivity,
                                    "我们需要访问您设备上的照片、文件以便您进行预览和选择",
                                    arrayOf("android.permission.READ_MEDIA_IMAGES")
                                ) {
                                    // The gallery allows exactly one image and hides the camera,
                                    // so a result carries a single item.
                                    PictureSelector.create(mActivity)
                                        .openGallery(SelectMimeType.ofImage())
                                        .setMaxSelectNum(1).setMinSelectNum(1)
                                        .isDisplayCamera(false).setImageEngine(GlideEngine.getInstance())
                                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                                            override fun onResult(result: ArrayList<LocalMedia>) {
                                                // Min and max selection are both 1, so the first
                                                // element is the chosen image.
                                                val media = result[0]
                                                if (media != null) {
                                                    // Below Android 10 the media path is used as a file
                                                    // path; from Android 10 on it is parsed as a Uri and
                                                    // resolved through UriPathUtils.
                                                    val cover =
                                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                                            media.path ?: ""
                                                        } else {
                                                            UriPathUtils.getPath(
                                                                mActivity,
                                                                Uri.parse(media.path ?: "")
                                                            )
                                                        }
                                                    sendTalkingDataEvent(
                                                        "首页_直接上传照片"
                                                    )
                                                    // Combines the chosen image path with the desc and
                                                    // resultCover stored when the example was tapped.
                                                    gotoActivity<ImgTaskSubmitActivity>(arrayOf(
                                                        "desc" to desc,
                                                        "cover" to cover,
                                                        "resultCover" to resultCover
                                                    ))
                                                }
                                            }

                                            // Cancelling does nothing; the stored desc and
                                            // resultCover stay until the next example tap.
                                            override fun onCancel() {}
                                        })
                                }
                            }
                        } else {
                            sendTalkingDataEvent("首页_前往样例详情")
                            gotoActivity<TemplateActivity>(arrayOf(
                                "template" to bean,
                                "eventTag" to "首页_样例详情_"
                            ))
                        }

                    }
                }
            })
        }
    }


    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(LayoutIds.home_fragment)

    override fun initData() {
        // Each emission rebuilds the tabs from scratch and ends the refresh spinner, so the same
        // path serves the first load and every pull-to-refresh.
        mainViewModel.homeCategoryResult.observe(viewLifecycleOwner) { data ->
            if (data.size > 0 && !isFirstSend) {
                isFirstSend = true
                sendTalkingDataEvent("首页_tab_点击${data.first().title}")
            }
            mBinding.apply {
                refreshLayout.finishRefresh()
                // Clearing first keeps a refresh from appending a second set of tabs.
                tabLayout.removeAllTabs()

                // Used only for its side effects; index 0 is styled as selected (20sp text, top
                // image visible) and the rest as unselected (16sp, image gone), matching what the
                // listener below applies.
                data.mapIndexed { index, item ->
                    val tabCustomView =
                        View.inflate(tabLayout.context, LayoutIds.tab_custom_view, null)
                    tabCustomView.findViewById<TextView>(ViewIds.tabText).apply {
                        text = item.title
                        textSize = if (index == 0) 20f else 16f
                        isSelected = index == 0
                    }
                    tabCustomView.findViewById<View>(ViewIds.selectTopImg).visibility =
                        if (index == 0) View.VISIBLE else View.GONE
                    tabLayout.addTab(tabLayout.newTab().setCustomView(tabCustomView))
                }

                // Add tab selection listener to control text size change
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    // Marks the tab's text selected at 20sp and shows its top image; the
                    // unselected callback reverses both.
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.let {
                            val view = it.customView
                            view?.findViewById<TextView>(ViewIds.tabText)?.let { textView ->
                                textView.isSelected = true
                                textView.textSize = if (textView.isSelected) 20f else 16f
                                // Guards the lookup below while the adapter is still empty, since
                                // tabs are added before submitList runs.
                                if (categoryAdapter.itemCount > 0) {
                                    // Tab position indexes the adapter list directly, which works
                                    // because tabs and list items are both built from the same
                                    // data in the same order.
                                    sendTalkingDataEvent("首页_tab_点击${categoryAdapter.currentList[it.position].title}")
                                }
                            }
                        }
                        tab?.customView?.findViewById<View>(ViewIds.selectTopImg)?.visibility =
                            View.VISIBLE
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        tab?.let {
                            val view = it.customView
                            view?.findViewById<TextView>(ViewIds.tabText)?.let { textView ->
                                textView.isSelected = false
                                textView.textSize = if (textView.isSelected) 20f else 16f
                            }
                        }
                        tab?.customView?.findViewById<View>(ViewIds.selectTopImg)?.visibility =
                            View.GONE
                    }


                    override fun onTabReselected(tab: TabLayout.Tab?) {}
                })
                // One list item per category, so list position N corresponds to tab N for the
                // scroll sync.
                categoryAdapter.submitList(data)

                // Set up TabLayout selection listener
                setupTabSelectedListener(tabLayout)

                // Set up RecyclerView scroll listener
                setupRecyclerViewScrollListener(recyclerList)
            }
        }
        // Initial load; the result arrives through the observer above.
        mainViewModel.getHomeList()
    }

    override fun initView() = mBinding.run {
        Glide.with(this@HomeFragment).asBitmap().load(DrawableIds.default_avatar).into(coverImage)
        recyclerList.adapter = categoryAdapter
        // Refresh only re-requests the list; finishRefresh is called when the observer receives
        // the new data.
        refreshLayout.setOnRefreshListener {
            mainViewModel.getHomeList()
        }
        oldSendEvent("Home_page_display")
    }

    /**
     * Set up RecyclerView scroll listener
     */
    private fun setupRecyclerViewScrollListener(recyclerView: RecyclerView) {
        // Maps the first completely visible list position straight to a tab index, for example
        // item 2 fully visible at the top selects tab 2.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Only update TabLayout selection when RecyclerView is scrolling (not manually switching tabs), and not triggered manually
                if (isManualTabSelection) return

                // Get the current first completely visible position in RecyclerView
                val firstVisiblePosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()

                // The position is -1 when no item is fully visible, such as one tall section
                // filling the screen; the current tab is then kept.
                if (firstVisiblePosition != -1) {
                    // Update TabLayout selection, corresponding to the currently visible position
                    val currentTab = mBinding.tabLayout.getTabAt(firstVisiblePosition)
                    currentTab?.select()
                }
            }
        })
    }

    /**
     * Set up TabLayout selection listener
     */
    private fun setupTabSelectedListener(tabLayout: TabLayout) {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Returns during the 500 ms window, so selections made there do not start another
                // scroll.
                if (isManualTabSelection) return

                // When Tab selection changes, scroll RecyclerView to the corresponding position
                tab?.position?.let { position ->
                    isManualTabSelection = true
                    // Posted so the scroll runs after the current selection callback and layout
                    // pass.
                    mBinding.recyclerList.post {
                        mBinding.recyclerList.scrollToPosition(position)
                    }
                    // Clears the flag on the main thread after 500 ms, after which scroll-driven
                    // tab selection resumes.
                    Handler(Looper.getMainLooper()).postDelayed({ isManualTabSelection = false }, 500)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }

    override fun useVmDb(): Pair<Boolean, Boolean> = Pair(false, true)
}
