/*
 * Hands out ViewModels at activity, application or fragment scope, each through a
 * ViewModelProvider that is built on first use and cached in a public field.
 */
package com.norbevex.basal.vm

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * ViewModel 工具类
 */
class ViewModelScope {
    // 在 Activity 级使用 ViewModel
    var activityProvider: ViewModelProvider? = null

    // 在应用级使用 ViewModel
    var applicationProvider: ViewModelProvider? = null

    // 在 Fragment 级使用 ViewModel
    var fragmentProvider: ViewModelProvider? = null

    //在 Activity 级使用 ViewModel
    fun <T : ViewModel> getActivityScopeViewModel(
        activity: AppCompatActivity,
        modelClass: Class<T>
    ): T {
        // The provider is cached after the first call, so later calls reuse the first activity's
        // store even when passed a different activity.
        if (activityProvider == null) {
            activityProvider = ViewModelProvider(activity)
        }
        return activityProvider!![modelClass]
    }

    //在应用级使用 ViewModel
    fun <T : ViewModel> getApplicationScopeViewModel(
        modelClass: Class<T>
    ): T {
        if (applicationProvider == null) {
            // The store is process-wide, so repeated requests for a class return the instance
            // already held there.
            applicationProvider = ViewModelProvider(ApplicationInstance)
        }
        return applicationProvider!![modelClass]
    }

    // 在 Fragment 级使用 ViewModel
    fun <T : ViewModel> getFragemntScopeViewModel(
        fragment: Fragment,
        modelClass: Class<T>
    ): T {
        // As with activities, the first fragment passed fixes the store.
        if (fragmentProvider == null) {
            fragmentProvider = ViewModelProvider(fragment)
        }
        return fragmentProvider!![modelClass]
    }
}
