package com.norbevex.basal

import android.app.Application
import android.content.Context

/**
 * The application base: keeps the application context for code that has no other context.
 */
open class BaseApp : Application() {
    companion object {
        /**
         * Assigned in onCreate. Reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mBaseContext: Context
    }

    override fun onCreate() {
        super.onCreate()
        mBaseContext = this
    }
}
