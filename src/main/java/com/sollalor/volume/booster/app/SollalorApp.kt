/*
 * Application class that, after super.onCreate, calls sollalor with "remove_ad" and false as its
 * only startup step.
 */
package com.sollalor.volume.booster.app

import androidx.multidex.MultiDexApplication

import app.module.utils.sollalor

class SollalorApp : MultiDexApplication() {
    override fun onCreate() {
        super.onCreate()
        sollalor("remove_ad", false)
    }
}
