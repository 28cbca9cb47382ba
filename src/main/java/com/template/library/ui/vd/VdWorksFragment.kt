/*
 * Shows the user's generated works in a list with pull-to-refresh and load-more. The refresh
 * listener and the adapter reach the layout through the data binding config. A refresh calls
 * getVideoTaskList(true) and load-more calls it with false. A tap on an item branches on its
 * status: it opens the result screen or shows a toast. initData shows load errors as toasts and
 * starts the first load.
 */
package com.template.library.ui.vd

import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.vm.ViewModelScope
import com.template.library.adapter.VdWorksAdapter
import com.template.library.base.BaseFragment
import com.template.library.ui.main.AppViewModel
import com.template.library.utils.sendTalkingDataEvent
import app.binding.VdWorksBinding
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.resources.BindingVariables
import app.resources.LayoutIds

class VdWorksFragment  : BaseFragment<VdWorksViewModel,VdWorksBinding>() {


    private val appViewModel: AppViewModel by lazy { ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java) }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The anonymous listener only forwards both gestures to the ViewModel, and the flag tells
        // it whether to start over or append.
        return DataBindingConfig(LayoutIds.fragment_vd_works, BindingVariables.vm, mViewModel).addBindingParam(BindingVariables.refreshListener, object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.getVideoTaskList(false)
            }
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.getVideoTaskList(true)
            }
        }).addBindingParam(BindingVariables.adapter, worksAdapter)
    }
    /**
     * The adapter is built on first access, which happens when getDataBindingConfig reads it, and
     * it needs mActivity at that moment.
     */
    private val worksAdapter: VdWorksAdapter by lazy {
        VdWorksAdapter(mActivity).apply {
            setOnItemClickListener { itemView, item, position ->
                if(item.getStatus() == -1){
                    showToast(mActivity,"作品生成失败，请重新生成")
                }else if (item.getStatus() == 2){
                    sendTalkingDataEvent("特效作品_查看详情")
                    // 未登录时跳转登录页
                    gotoActivity<VdResultActivity>(arrayOf("vdWorksBean" to item))
                }else{
                    showToast(mActivity,"作品正在生成中，请耐心等待")
                }
            }
        }
    }

    override fun initData() {
        // The observer is registered before the first request, so an error from the first load is
        // still shown and hides the loading indicator.
        mViewModel.loadState.observe(this) {
            hideLoading()
            showToast(mActivity, it.errMessage)
        }
        mViewModel.getVideoTaskList(true)
    }

    override fun initView() {
        mBinding.apply {

        }

    }

    override fun onResume() {
        super.onResume()

    }

}
