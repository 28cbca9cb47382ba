/*
 * Lists the user's model generation tasks with pull-to-refresh and paging, and routes taps by task
 * status. The taskType argument reaches both the MyWorksAdapter constructor and the view model's
 * taskType state. Both the refresh listener and onResume call MyWorksViewModel.getTaskList, and
 * loadState errors show as toasts. A finished task opens ModelResultActivity with its task number,
 * cover image and model URL, or the login screen if the user is logged out.
 */
package com.template.library.ui.works

import android.content.Intent
import android.os.Bundle
import app.binding.MyWorksBinding
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.template.library.adapter.MyWorksAdapter
import com.template.library.base.BaseFragment
import com.template.library.ui.login.LoginActivity
import com.template.library.ui.task.ModelResultActivity
import com.template.library.utils.intentValues
import com.template.library.utils.isCdkChannel
import com.template.library.utils.sendTalkingDataEvent
import app.resources.BindingVariables
import app.resources.LayoutIds
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MyWorksFragment:BaseFragment<MyWorksViewModel, MyWorksBinding>() {
    companion object {
        /**
         * @param taskType Int
         * @return MyWorksFragment
         */
        @JvmStatic
        fun newInstance(taskType: Int): MyWorksFragment {
            return MyWorksFragment().apply {
                arguments = Bundle().apply {
                    putInt("taskType", taskType)
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(LayoutIds.myWorks, BindingVariables.vm, mViewModel)
            .addBindingParam(BindingVariables.adapter, MyWorksAdapter(mActivity,arguments?.getInt("taskType")?:0).apply {
                setOnItemClickListener { view, data, position ->
                    //2：成功，-1：失败，其余为生成中
                    when (data.status) {
                        2 -> {
                            sendTalkingDataEvent("模型作品_查看详情")
                            // A null originalImg or model becomes an empty string, so the result
                            // screen always receives those two keys; taskNo is passed as it is.
                            val extras = arrayOf<Pair<String, Any?>>(
                                "taskNo" to data.taskNo,
                                "cover" to (data.originalImg?: ""),
                                "glbUrl" to (data.model?: "")
                            )
                            // A logged-out user gets only the login screen and must tap the item
                            // again after signing in.
                            if(!isLogin()){

                                startActivity(Intent(requireContext(), LoginActivity::class.java))

                            } else if ((!ModelResultActivity::class.java.simpleName.equals("VipActivity") && !ModelResultActivity::class.java.simpleName.equals("VipVideoActivity")) || !isCdkChannel()) {
                                Intent(requireContext(), ModelResultActivity::class.java).apply {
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
                    mViewModel.getTaskList()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Passing false asks for the next page; onRefresh above uses the default true
                    // to start over.
                    mViewModel.getTaskList(false)
                }
            })
    }

    override fun initView() {
       arguments?.apply {
           // Bundle.getInt returns 0 when the key is missing, which matches the adapter's fallback
           // above.
           mViewModel.taskType.set(getInt("taskType"))
       }
    }
    override fun onResume() {
        super.onResume()
        // Each resume reloads from the first page, so statuses that changed while the user was
        // away show up.
        mViewModel.getTaskList()
    }
    override fun initData() {
        mViewModel.loadState.observe(viewLifecycleOwner) {
            mActivity.showToast(it.errMessage)
        }
    }

}
