/*
 * Sets process-wide defaults when the app starts, in this order: MMKVUtils storage, the default
 * pull-to-refresh header and footer, SDK setup chosen by the stored isFirst flag, and then the
 * video player engine and its cache. The order matters because the isFirst check reads from
 * MMKVUtils, so MMKVUtils.init must already have run. appViewModel is created from the
 * application-scope ViewModelScope only the first time it is read.
 */
package com.template.library

import cn.jiguang.api.utils.JCollectionAuth
import com.norbevex.basal.BaseApp
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.loge
import com.norbevex.basal.vm.ViewModelScope
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.template.library.ui.main.AppViewModel
import com.template.library.utils.SdkServices
import app.resources.ColorIds
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager
import com.shuyu.gsyvideoplayer.cache.CacheFactory

class PrintApp : BaseApp() {

    val appViewModel : AppViewModel by lazy { ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java) }

    override fun onCreate() {
        super.onCreate()

        MMKVUtils.init(this)
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(
                ColorIds.primary,
                ColorIds.primary
            )
            // Every SmartRefreshLayout without its own header gets this ClassicsHeader, with both
            // primary colours set to ColorIds.primary.
            ClassicsHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout -> ClassicsFooter(context).setDrawableSize(20f) }

         // When isFirst is false, SdkServices.initSdk runs; otherwise only
         // JCollectionAuth.setAuth(this, false) is called and the SDKs are not initialised on this
         // launch.
         if(!MMKVUtils.isFirst) {
            loge("进行初始化")
            SdkServices.initSdk(this)
        }
        else {
            JCollectionAuth.setAuth(this, false)
        }

        // These are registered in onCreate so they are in place before any screen builds a player.
        com.shuyu.gsyvideoplayer.player.PlayerFactory.setPlayManager(Exo2PlayerManager::class.java) // EXO模式
        // ExoPlayer缓存模式
        CacheFactory.setCacheManager(ExoPlayerCacheManager::class.java)

    }

}
