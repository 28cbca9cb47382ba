/*
 * Supplies one ViewModelStore for the whole process, created lazily on first access and kept
 * afterwards, so ViewModels held in it outlive any single screen.
 */
package com.norbevex.basal.vm

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 将 ViewModelStore 放到 Application 里
 */
object ApplicationInstance : ViewModelStoreOwner {
    private var appViewModelStore: ViewModelStore? = null

    override val viewModelStore: ViewModelStore get() {
        if (appViewModelStore == null) {
            appViewModelStore = ViewModelStore()
        }
        return appViewModelStore!!
    }
}
