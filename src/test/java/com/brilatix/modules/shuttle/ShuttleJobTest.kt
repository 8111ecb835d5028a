package com.brilatix.modules.shuttle

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.modules.shuttle.routes.view.ShuttleActivity
import com.brilatix.modules.shuttle.stop.view.StopFragment
import com.brilatix.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A returning user opens "Shuttle" on home, a route's stops with their next times, then a stop's timetable. */
@RunWith(RobolectricTestRunner::class)
class ShuttleJobTest {

    private val host = AppHost()

    @After
    fun close() = host.close()

    /** Taps the clickable view holding [text] under [root], as a finger on it does. */
    private fun tap(root: View, text: String) { host.tap(root, text); host.run(2) }

    private val clock = Regex("\\d{1,2}:\\d\\d.?[AP]M")

    @Test
    fun showsARoutesStopsAndAStopsTimetable() {
        host.signedIn().launch()
        host.run(10)
        host.tapUtilityButton("Shuttle")
        val started = shadowOf(host.app).nextStartedActivity
        assertEquals(ShuttleActivity::class.java.name, started.component?.className)
        val shuttle = Robolectric.buildActivity(ShuttleActivity::class.java, started).setup().get()
        host.run(2)
        val root = shuttle.window.decorView
        // The routes list reuses the amenities layout; its empty-state text shows only for no content.
        assertEquals(false, host.find(root, "No amenities in this building yet")?.isShown)

        tap(root, "Harbor loop")
        tap(root, "Inbound")
        // The inbound path's stops, each with its next departure.
        var stop: View = host.find(root, "North Station")!!
        while (stop.findViewById<TextView>(R.id.time) == null) stop = stop.parent as View
        assertTrue(stop.findViewById<TextView>(R.id.time).text.matches(clock))
        // A path with stops hides its "not in service" texts.
        assertEquals(false, host.find(root, "Not in service")?.isShown)

        tap(root, "North Station")
        val timetable = host.screen(shuttle) as StopFragment
        val times = timetable.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertEquals(3, times.childCount)
        (0 until times.childCount).forEach {
            assertTrue(times.getChildAt(it).findViewById<TextView>(R.id.time).text.matches(clock))
        }
        // Under the stop's name, its address: where at the stop the shuttle halts.
        assertEquals("Bay 3", timetable.requireView().findViewById<TextView>(R.id.address).text.toString())
    }
}
