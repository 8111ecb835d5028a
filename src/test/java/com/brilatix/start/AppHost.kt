package com.brilatix.start

import android.Manifest
import android.app.Activity
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.entities.userinfo.UserUpdateEntity
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.utils.PreferencesUtils
import io.branch.referral.Branch
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNotNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.StubBackend
import stubs.branch.BranchServer

/**
 * The host's part of the app's start (Robolectric is the host): the backend stand-in on a free port, the
 * app pointed at it through its own environment preference, Branch's server stand-in given to Branch's own
 * network hook, then the launcher activity as a device starts it. Call from inside a Robolectric test.
 */
class AppHost {

    val backend: StubBackend = StubBackend.start(0)
    val app = RuntimeEnvironment.getApplication() as HqoApplication
    /** Branch's server, on the app's link domain. */
    val branch = BranchServer("acmeapp.links.example")
    lateinit var main: ActivityController<MainActivity>

    init {
        // A device has an ANDROID_ID; Robolectric's settings start without one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        // A device grants the INTERNET permission the manifest asks for (a normal one) at install; Branch checks it.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        // A device online has the INTERNET capability, which the screens check before calling the backend.
        val cm = app.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        PreferencesUtils.getSharedPreferences(app, "hqo_secret_pref").edit()
            .putString("selected_environment", """{"url":"${backend.baseUrl()}","branch":"stub"}""").commit()
        Branch.getInstance().setBranchRemoteInterface(branch)
    }

    /**
     * A returning user: signs in through the app's own auth repository, as the password screen does,
     * so the tokens are where the app keeps them when it starts.
     */
    fun signedIn(email: String = "alice@northwind.example", password: String = "Secret123!"): AppHost = apply {
        runBlocking { app.appComponent.authRepository().loginV2(email, password) }
    }

    fun launch(): AppHost = apply { main = Robolectric.buildActivity(MainActivity::class.java).setup() }

    /**
     * Starts the app for a user whose primary building is [buildingUuid] (stored as the profile's building switch
     * stores it). The splash loads that building's door-access setup before home filters its buttons.
     */
    fun launchAt(buildingUuid: String): AppHost = apply {
        runBlocking { app.appComponent.userInfoRepository().updateUserProfile(UserUpdateEntity(defaultBuildingUuid = buildingUuid)) }
        launch()
        // home's buttons come with the first load's remote content, later on a busy machine
        runUntil { (main.get().findViewById<RecyclerView>(R.id.home_top_modules_list)?.adapter?.itemCount ?: 0) > 0 }
    }

    /** Lets the app run until its main thread has nothing left to do (network replies included). */
    fun settle() = repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle() }

    /** Lets the app run for [seconds] of its clock as well, so its delayed work (splash animation, timers) happens. */
    fun run(seconds: Int) = repeat(seconds) { settle(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

    /** Lets the app run, a second of its clock at a time, until [done] or for at most [seconds]. */
    fun runUntil(seconds: Int = 30, done: () -> Boolean) = repeat(seconds) { if (!done()) run(1) }

    /** The text view showing [text] under [root], as a user finds it on screen. */
    fun find(root: View, text: String): TextView? = when {
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the view showing [text] in [root]: the clickable view that holds it. */
    fun tap(root: View, text: String) {
        var view: View? = find(root, text)
        assertNotNull("a view with \"$text\"", view)
        while (!view!!.isClickable) view = view.parent as View
        view.performClick()
    }

    /** Scrolls [list] as a finger does until a view reading [text] shows in it, and returns that view. */
    fun scrollTo(list: RecyclerView, text: String): View {
        find(list, text)?.let { return it }
        repeat(2) { (0 until list.adapter!!.itemCount).forEach { list.scrollToPosition(it); run(1); find(list, text)?.let { v -> return v } } }
        throw AssertionError("\"$text\" in the list")
    }

    /**
     * A finger drags [activity]'s window up by [dy] px from ([x], [y]), low in its middle unless given, in ten moves. A
     * device lays out between a finger's moves (one move a frame), so 16 ms of the app's clock pass after each: a layout
     * asked for in the drag is done before the next move.
     */
    fun dragUp(activity: Activity, dy: Float, x: Float? = null, y: Float? = null) {
        val decor = activity.window.decorView
        val t = SystemClock.uptimeMillis()
        (0..10).forEach { step ->
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 16L * step, action, x ?: (decor.width / 2f), (y ?: (decor.height * 0.8f)) - dy / 10 * step, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        settle()
    }

    /** Whether [view] shows whole in its window, as a user sees it. */
    fun shownWhole(view: View): Boolean = Rect().let { view.isShown && view.getGlobalVisibleRect(it) && it.width() == view.width && it.height() == view.height }

    /** Drags [activity]'s window up, at most [times] times, until [view] shows whole in it; whether it then does. */
    fun dragUpTo(activity: Activity, view: View, times: Int = 4): Boolean {
        repeat(times) { if (!shownWhole(view)) dragUp(activity, 300f) }
        return shownWhole(view)
    }

    /** A finger taps the window at [view]'s centre: the view gets the tap only where it shows in the window. */
    fun touch(view: View) {
        val at = IntArray(2).also(view::getLocationInWindow)
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        settle()
    }

    /** Swipes home's utility buttons until the one reading [text] shows, and taps it. */
    fun tapUtilityButton(text: String) {
        val buttons = main.get().findViewById<RecyclerView>(R.id.home_top_modules_list)
        buttons.findContainingItemView(scrollTo(buttons, text))!!.performClick()
        settle()
    }

    /** The activity [from] started, built as the device starts it and shown once the app has settled. */
    @Suppress("UNCHECKED_CAST")
    fun started(from: Activity = main.get()): ActivityController<FragmentActivity> {
        settle()
        val intent = shadowOf(from).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<FragmentActivity>, intent).setup()
            .also { screen(it.get()) }
    }

    /** The user leaves [screen]: the host ends the finished activity (its screen's animations stop with it). */
    fun end(screen: ActivityController<out Activity>) {
        screen.get().finish(); screen.pause().stop().destroy()
    }

    /** The screen on top in [activity] once the app has settled. */
    fun screen(activity: FragmentActivity = main.get()): Fragment? {
        settle()
        return activity.supportFragmentManager.fragments.lastOrNull()
    }

    /** Stops the backend and clears what the run stored, as signing out does (the databases outlive a test). */
    fun close() {
        runBlocking { app.appComponent.authRepository().clearDatabases() }
        backend.close()
    }
}
