/*
 * Shows one page of print tasks for a single task type. The task type comes in through the
 * fragment arguments and is copied into the view model, which fetches the list. Data binding gives
 * the layout the view model, a list adapter and a refresh listener. Pull-to-refresh and load-more
 * both go through getTaskList. Tapping an item's logistics button opens the logistics screen with
 * that item's express number, address and trade number, or opens login when the user is not logged
 * in.
 */
package com.template.library.ui.task

import android.content.Intent
import android.os.Bundle
import com.norbevex.basal.base.DataBindingConfig
import com.template.library.adapter.PrintTaskAdapter
import com.template.library.base.BaseFragment
import com.template.library.ui.login.LoginActivity
import com.template.library.utils.intentValues
import com.template.library.utils.isCdkChannel
import app.resources.BindingVariables
import app.resources.LayoutIds
import app.resources.ViewIds
import app.binding.AbstractPrintTaskBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class PrintTaskFragment : BaseFragment<PrintTaskViewModel, AbstractPrintTaskBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(taskType: String) =
            PrintTaskFragment().apply {
                // The key "taskType" must match the one read back in initView.
                arguments = Bundle().apply {
                    putString("taskType", taskType)
                }
            }
    }

    override fun initView() {
        arguments?.let {
            // A missing value becomes an empty string. getTaskList passes taskType into the
            // request, so it has to be set before a load starts.
            mViewModel.taskType.set(it.getString("taskType") ?: "")
        }
    }

    override fun initData() {
        mViewModel.getTaskList()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(LayoutIds.fragment_print_task, BindingVariables.viewModel, mViewModel).apply {
            val adapter = PrintTaskAdapter(mActivity)

            // Only views registered here trigger the child click listener set below.
            adapter.addChildClickViewIds(ViewIds.btn_logistics)
            adapter.setOnItemClidListener { _, view, bean, _ ->
                when (view.id) {
                    ViewIds.btn_logistics -> {

                        val pairs = arrayOf(
                            "no" to bean.expressNo,
                            "addressDesc" to bean.address,
                            "orderNo" to bean.tradeNo
                        )
                        // A logged-out user is sent to login, and the logistics screen is not
                        // opened on this tap.
                        if (!isLogin()) {
                            startActivity(Intent(requireContext(), LoginActivity::class.java))
                            return@setOnItemClidListener
                        }
                        // VIP pages are not opened in the CDK channel
                        if ((LogisticsInfoActivity::class.java.simpleName == "VipActivity" ||
                                    LogisticsInfoActivity::class.java.simpleName == "VipVideoActivity")
                            && isCdkChannel()
                        ) {
                            // This return happens only when the target class's simple name is one
                            // of the two names and isCdkChannel is true.
                            return@setOnItemClidListener
                        }

                        startActivity(
                            Intent(
                                requireContext(),
                                LogisticsInfoActivity::class.java
                            ).intentValues(*pairs)
                        )
                    }
                }
            }
            addBindingParam(BindingVariables.adapter, adapter)
            // Pull-down asks for a fresh first page and load-more asks for the next page, both
            // through the same request.
            addBindingParam(BindingVariables.refreshListener, object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.getTaskList()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getTaskList(false)
                }
            })
        }
    }
}
