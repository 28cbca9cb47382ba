package com.norbevex.basal.reform

import com.norbevex.basal.BaseApp
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import oc.b_2

fun SmartInit() {

    /**
     * 刷新头
     */
    SmartRefreshLayout.setDefaultRefreshHeaderCreator { _, layout ->
        layout.b(1.0f)
        // Header and footer are created from the application context, so they do not hold a
        // reference to an activity.
        ClassicsHeader(BaseApp.mBaseContext).w(b_2.d)
    }

    /**
     * 刷新尾
     */
    SmartRefreshLayout.setDefaultRefreshFooterCreator { _, _ ->
        ClassicsFooter(BaseApp.mBaseContext).t(20f)
    }
}
