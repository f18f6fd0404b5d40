/*
 * Application subclass that, in onCreate, forces the light theme and stores itself in companion
 * fields and in mInstance, so other code can reach the application context without holding a
 * reference.
 */
package com.selravex.b2bgeneric.common.app

import android.app.Application
import android.content.Context

import androidx.appcompat.app.AppCompatDelegate

class QuickB2BGeneric : Application() {

    /**
     * Returns the object stored in onCreate; calling it before onCreate has run throws because of
     * the non-null assertion.
     */
    @Synchronized
    fun getInstance(): QuickB2BGeneric {
        return mInstance!!
    }

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        instance=this
        application=this
        mInstance=this
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }
    private var mInstance: QuickB2BGeneric? = null
    companion object {
        var instance: Context? = null
            private set
        lateinit var application: Application
    }
}
