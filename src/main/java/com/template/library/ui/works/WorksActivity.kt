/*
 * Hosts the works list screen, a single container layout into which WorksFragment is placed.
 */
package com.template.library.ui.works

import androidx.fragment.app.FragmentTransaction
import app.binding.FrameBinding
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.template.library.base.BaseActivity
import app.resources.LayoutIds
import app.resources.ViewIds

/**
 * 作品列表
 */
class WorksActivity : BaseActivity<BaseViewModel, FrameBinding>() {

    override fun initView() {
        mBinding.run {

            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            // The "index" extra, 0 when absent, goes to WorksFragment.newInstance together with
            // true. replace swaps out whatever fragment the container already holds.
            transaction.replace(ViewIds.frameContainer, WorksFragment.newInstance(intent.getIntExtra("index",0),true))
            transaction.commit()

        }
    }

    override fun initData() {

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(LayoutIds.frame)
    }

}
