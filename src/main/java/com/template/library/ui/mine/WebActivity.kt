/*
 * Shows a page chosen by the caller through the "url" and "name" intent extras. initView copies
 * them into WebViewModel's states, and the layout reads them through the viewModel binding
 * variable.
 */
package com.template.library.ui.mine

import com.norbevex.basal.base.DataBindingConfig
import com.template.library.base.BaseActivity

import app.resources.BindingVariables
import app.resources.LayoutIds

import app.binding.WebBinding

class WebActivity : BaseActivity<WebViewModel, WebBinding>() {
        override fun getDataBindingConfig(): DataBindingConfig {
                return DataBindingConfig( LayoutIds.activity_web, BindingVariables.viewModel,mViewModel)
                        .addBindingParam(
                                BindingVariables.clickProxy, ClickProxy()
                        )
        }

        override fun initView() {
                // A missing extra becomes an empty string, so the states never hold null here.
                mViewModel.url.set( intent.getStringExtra("url")?:"")
                mViewModel.name.set( intent.getStringExtra("name")?:"")
        }

        override fun initData() {
             
        }

        inner class ClickProxy {

                /**
                 * Goes back by the same path as the system back action.
                 */
                fun back() = onBackPressed()
        }

        override fun onDestroy() {
                super.onDestroy()
        }

        
}
