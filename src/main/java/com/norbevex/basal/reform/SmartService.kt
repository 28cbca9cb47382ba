/*
 * Installs app-wide default header and footer factories on SmartRefreshLayout, which affect
 * layouts created after this call.
 */
package com.norbevex.basal.reform

import com.norbevex.basal.BaseApp
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.SpinnerStyle

fun SmartInit() {

    /**
     * 刷新头
     */
    SmartRefreshLayout.setDefaultRefreshHeaderCreator { _, layout ->
        layout.setHeaderTriggerRate(1.0f)
        // Built on BaseApp.mBaseContext instead of the layout's context, with the spinner fixed in
        // front and a header trigger rate of 1.0.
        ClassicsHeader(BaseApp.mBaseContext).setSpinnerStyle(SpinnerStyle.FixedFront)
    }

    /**
     * 刷新尾
     */
    SmartRefreshLayout.setDefaultRefreshFooterCreator { _, _ ->
        ClassicsFooter(BaseApp.mBaseContext).setDrawableSize(20f)
    }
}
