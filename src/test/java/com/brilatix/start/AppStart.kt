package com.brilatix.start

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The start launcher: starts the app under Robolectric against the backend stand-in and prints which
 * screen shows. Run: `mvn -o -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val host = AppHost().launch()
        println("Screen: " + host.screen()?.javaClass?.simpleName)
        host.close()
    }
}
