/*
 * Shows the user's image generation tasks in a list with pull-to-refresh and paging, and reacts to
 * taps according to each task's status. The binding config gives the layout three things: the view
 * model, an ImgWorksAdapter that carries the click handler, and a refresh/load-more listener. Both
 * that listener and onResume call ImgWorksViewModel.getTaskList, and loadState errors appear as
 * toasts. A finished task is passed as a whole bean to ImgTaskResultActivity, or the user is sent
 * to log in first.
 */
package com.template.library.ui.works

import android.content.Intent
import android.os.Bundle
import app.binding.ImgWorksBinding
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.template.library.adapter.ImgWorksAdapter
import com.template.library.base.BaseFragment
import com.template.library.ui.home.ImgTaskResultActivity
import com.template.library.ui.login.LoginActivity
import com.template.library.utils.intentValues
import com.template.library.utils.isCdkChannel
import com.template.library.utils.sendTalkingDataEvent
import app.resources.BindingVariables
import app.resources.LayoutIds
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class ImgWorksFragment : BaseFragment<ImgWorksViewModel, ImgWorksBinding>() {
    companion object {
        /**
         * @param taskType Int
         * @return ImgWorksFragment
         */
        @JvmStatic
        fun newInstance(taskType: Int): ImgWorksFragment {
            return ImgWorksFragment().apply {
                arguments = Bundle().apply {
                    putInt("taskType", taskType)
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(LayoutIds.imgWorks, BindingVariables.viewModel, mViewModel)
            .addBindingParam(BindingVariables.adapter, ImgWorksAdapter(mActivity).apply {
                setOnItemClickListener { view, data, position ->
                    //2：成功，-1：失败，其余为生成中
                    when (data.status) {
                        2 -> {
                            // The event is logged before the login check, so it also counts taps
                            // that end on the login screen.
                            sendTalkingDataEvent("图片作品_查看详情")
                            val extras = arrayOf<Pair<String, Any?>>(
                                "taskBean" to data
                            )
                            // A logged-out user gets only the login screen. The result screen does
                            // not open afterwards, so the user must tap the item again.
                            if (!isLogin()) {
                                startActivity(Intent(requireContext(), LoginActivity::class.java))
                            } else if ((!ImgTaskResultActivity::class.java.simpleName.equals("VipActivity") && !ImgTaskResultActivity::class.java.simpleName.equals("VipVideoActivity")) || !isCdkChannel()) {
                                Intent(requireContext(), ImgTaskResultActivity::class.java).apply {
                                    intentValues(this, extras)
                                    startActivity(this)
                                }
                            }
                        }
                        -1 -> {
                            mActivity.showToast("生成失败，请重新生成")
                        }
                        else -> {
                            mActivity.showToast("正在生成中，请耐心等待")
                        }
                    }
                }
            })
            .addBindingParam(BindingVariables.smartListener, object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Pull-to-refresh uses the default isRefresh = true, so the list reloads from
                    // the first page.
                    mViewModel.getTaskList()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Load-more passes false, so the view model asks for the next page instead.
                    mViewModel.getTaskList(false)
                }
            })
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume refreshes the list after the user returns from the result or
        // login screen, where task statuses may have changed.
        mViewModel.getTaskList()
    }

    override fun initData() {
        mViewModel.loadState.observe(viewLifecycleOwner, {
            mActivity.showToast(it.errMessage)
        })
    }

    override fun initView() {
        arguments?.apply {

        }
    }

}
