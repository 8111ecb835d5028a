package com.brilatix.start

import android.os.Looper
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.brilatix.app.HqoApplication
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.utils.PreferencesUtils
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.StubBackend

/**
 * The app's start under its host, Robolectric: the backend stand-in on a free port, the app pointed at
 * it through its own environment preference, then HqoApplication and the launcher activity, as a
 * device starts them; prints which screen shows. Run: `mvn -o -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner::class)
open class AppStart {

    protected val backend: StubBackend = StubBackend.start(0)
    protected val app = RuntimeEnvironment.getApplication() as HqoApplication
    protected lateinit var main: ActivityController<MainActivity>

    init {
        // A device has an ANDROID_ID; Robolectric's settings start without one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        PreferencesUtils.getSharedPreferences(app, "hqo_secret_pref").edit()
            .putString("selected_environment", """{"url":"${backend.baseUrl()}","branch":"stub"}""").commit()
    }

    /** Lets the app run until its main thread has nothing left to do, then returns the screen on top. */
    protected fun screen(): Fragment? {
        repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }
        return main.get().supportFragmentManager.fragments.lastOrNull()
    }

    @Test
    fun start() {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        println("Screen: " + screen()?.javaClass?.simpleName)
    }

    @After
    fun tearDown() = backend.close()
}
