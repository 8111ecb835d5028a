/*
 * Robolectric tests of the office-days screen, reached from home's utility button through AppHost.
 * openOfficeDays taps the button, takes the intent that the application started and builds
 * OfficeCapacityActivity from it, so it must be called only after the host has launched and home
 * has loaded. The booking test reads the stub backend's stored requests through reflection to see
 * what a submit sent. The other two tests tap days in the calendar and step it forward month by
 * month. The last test changes the JVM's default time zone and restores it in a finally block.
 */
package com.brilatix.modules.officecapacitynative

import android.app.TimePickerDialog
import android.content.DialogInterface
import androidx.fragment.app.FragmentActivity
import com.brilatix.modules.officecapacitynative.create.view.OfficeCapacityCreateFragment
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityActivity
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityFragment
import com.brilatix.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendState
import java.util.Calendar
import java.util.TimeZone

/** A returning user opens "Office days" on home, books the day, and finds the booking listed. */
@RunWith(RobolectricTestRunner::class)
class OfficeCapacityJobTest {

    /**
     * The host is not launched here; each test signs in and launches it itself.
     */
    private val host = AppHost()

    @After
    fun close() = host.close()

    /** Taps home's "Office days" utility button and opens the screen it starts. */
    private fun openOfficeDays(): FragmentActivity {
        // The button starts the screen from the application context, so the intent is read from
        // the application's shadow.
        host.tapUtilityButton("Office days")
        val started = shadowOf(host.app).nextStartedActivity
        assertEquals(OfficeCapacityActivity::class.java.name, started.component?.className)
        // setup() takes the activity to resumed, so its first fragment is on screen.
        return Robolectric.buildActivity(OfficeCapacityActivity::class.java, started).setup().get()
    }

    @Test
    fun booksADayAndSeesItListed() {
        // Sign-in must come before launch, so that the app opens straight onto home.
        host.signedIn().launch()
        // The splash animates, then main and home load.
        host.run(10)
        // The utility buttons' "View all" title shows that home is loaded before the button is
        // tapped.
        assertNotNull(host.find(host.main.get().window.decorView, "View all"))

        val office = openOfficeDays()
        val list = host.screen(office) as OfficeCapacityFragment
        assertEquals("New request", list.binding.newRequestButton.text.toString())
        list.binding.newRequestButton.performClick()

        // After "New request", the activity's screen is the create form.
        val create = host.screen(office) as OfficeCapacityCreateFragment
        val form = create.requireView()
        // held is read once, so the later size checks depend on the backend adding to this same
        // list object.
        @Suppress("UNCHECKED_CAST")
        val held = BackendState::class.java.getDeclaredField("officeRequests").apply { isAccessible = true }
            .get(host.backend.state) as List<Map<String, Any?>>
        // Submitted with nothing picked: nothing is sent, and the errors show with their texts.
        host.tap(form, "Submit request")
        // Lets any request the tap might have started run before the list is checked.
        host.settle()
        assertEquals(0, held.size)
        assertTrue(host.find(form, "Arrival time required")!!.isShown)
        assertTrue(host.find(form, "Priority required")!!.isShown)
        // The term's error sits in the first row of the terms list, so it is looked for inside
        // that row.
        assertTrue("the required term's error", host.find(create.binding.termsList.getChildAt(0), "Agreement required")!!.isShown)

        // Priority "Medium" is picked here; the listed booking later shows "Priority: Medium".
        host.tap(form, "Medium")
        val terms = create.binding.termsList
        (0 until terms.adapter!!.itemCount).forEach { terms.findViewHolderForAdapterPosition(it)!!.itemView.performClick(); host.settle() }
        // The arrival-time field opens a TimePickerDialog. Setting it to 9 and 30 and pressing OK
        // is expected to send "09:30".
        create.binding.arrivalTimeValueEdit.performClick()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(9, 30) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals("Submit request", create.binding.submitRequestButton.text.toString())
        create.binding.submitRequestButton.performClick()

        // Settles up to ten times until the request arrives, then once more so the confirmation
        // dialog shows.
        repeat(10) { if (held.isEmpty()) host.settle() }
        host.settle()
        assertEquals(1, held.size)
        assertEquals("09:30", held[0]["arrival_time"])

        // Done closes the screen; opening "Office days" again lists the booking.
        assertNotNull(host.find(ShadowDialog.getLatestDialog().window!!.decorView, "Request sent"))
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Opening the screen again builds a new activity, whose list has to load the booking.
        val again = host.screen(openOfficeDays()) as OfficeCapacityFragment
        // Settles up to ten times until the list holds the one booking.
        repeat(10) { if (again.binding.requestsList.adapter?.itemCount != 1) host.settle() }
        assertEquals(1, again.binding.requestsList.adapter?.itemCount)
        assertNotNull("the booking's priority", host.find(again.binding.requestsList, "Priority: Medium"))
    }

    @Test
    fun tappingADayMovesTheSelectionToIt() {
        host.signedIn().launch()
        host.run(10)
        val list = host.screen(openOfficeDays()) as OfficeCapacityFragment
        val days = list.binding.calendarRecycler
        // Waits until at least two day cells exist, so that positions 0 and 1 both have view
        // holders.
        host.runUntil { days.childCount > 1 }
        // Today is picked when the screen opens.
        assertTrue(days.findViewHolderForAdapterPosition(0)!!.itemView.isSelected)

        // Taps the second day, next to today.
        days.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        host.run(1)
        assertTrue("the tapped day", days.findViewHolderForAdapterPosition(1)!!.itemView.isSelected)
        // Selection moves, so exactly the tapped day is picked.
        assertFalse("today, no longer picked", days.findViewHolderForAdapterPosition(0)!!.itemView.isSelected)
    }

    @Test
    fun nextMonthFindsEachMonthsFirstDayAcrossAClockChange() {
        // The calendar's months from December cross New York's March clock change. Paris takes over
        // while New York's clock is in the 02:00 hour, which a spring-forward day skips.
        val zone = TimeZone.getDefault()
        // If New York's clock reads 2 right now, Paris is used instead, so the test never starts
        // inside an hour that a spring-forward day skips.
        val newYork = TimeZone.getTimeZone("America/New_York")
        TimeZone.setDefault(if (Calendar.getInstance(newYork)[Calendar.HOUR_OF_DAY] == 2) TimeZone.getTimeZone("Europe/Paris") else newYork)
        // The finally block restores the earlier default zone even when an assertion fails, so
        // later tests keep their zone.
        try {
            host.signedIn().launch()
            host.run(10)
            val list = host.screen(openOfficeDays()) as OfficeCapacityFragment
            // Waits for the day cells so that the adapter has its first month before next is
            // tapped.
            host.runUntil { list.binding.calendarRecycler.childCount > 1 }
            val days = list.calendarAdapter
            // Six steps forward. Starting from December, they pass through March and its clock
            // change.
            repeat(6) {
                list.binding.next.performClick()
                // After each step, the selected month's value must be one of the days that the
                // adapter lists.
                assertTrue("the day that starts ${days.getSelectedMonth()}", days.currentList.contains(days.getSelectedMonth()))
            }
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
