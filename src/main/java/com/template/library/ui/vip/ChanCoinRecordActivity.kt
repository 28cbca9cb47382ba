/*
 * Shows coin records as a paged list with pull-to-refresh and load-more. The binding config hands
 * the layout the view model, a ClickProxy for going back, a listener that asks the view model for
 * the first page on refresh or the next page on load-more, and the adapter. Errors reported
 * through loadState hide the loading indicator and appear as a toast.
 */
package com.template.library.ui.vip

import androidx.lifecycle.Observer
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.template.library.adapter.ChanCoinRecordAdapter
import com.template.library.base.BaseActivity
import app.resources.BindingVariables
import app.resources.LayoutIds
import app.binding.ChanCoinRecordBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ChanCoinRecordActivity: BaseActivity<ChanCoinRecordViewModel, ChanCoinRecordBinding>() {

    inner class ClickProxy {
        fun back() {
            finish()
        }
    }

    //适配器
    private val worksAdapter: ChanCoinRecordAdapter by lazy {
        ChanCoinRecordAdapter(mActivity)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            LayoutIds.activity_chan_coin_record,
            BindingVariables.viewModel,
            mViewModel
        )
            .addBindingParam(BindingVariables.click, ClickProxy())
            .addBindingParam(
                BindingVariables.refreshListener,
                object : OnRefreshLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        mViewModel.getChanCoinRecord(false)
                    }

                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        mViewModel.getChanCoinRecord(true)
                    }
                })
            .addBindingParam(BindingVariables.adapter, worksAdapter)

    }

    override fun onResume()
    {
        super.onResume()
        // Refreshing here rather than in initData reloads page one when the screen is first shown
        // and again each time it returns to the foreground.
        mViewModel.getChanCoinRecord(true)
    }

    override fun initData() {
        mViewModel.loadState.observe(this, Observer {
            hideLoading()
            showToast(it.errMessage)
        })
    }

    override fun initView() {
        mBinding.run {

        }
    }

}
