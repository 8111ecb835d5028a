/*
 * Starts `FarmListActivity` from a bare activity with two farms and selected position 1. It checks
 * that both rows are listed and that only the second row shows the check mark. It then taps the
 * first farm and reads the result the selector set.
 */
package com.brilatix.modules.farms

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.modules.farms.list.FarmListActivity
import com.brilatix.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The farm selector lists the farms it is handed, marks the selected one and returns the one the user picks. */
@RunWith(RobolectricTestRunner::class)
class FarmListTest {

    private val host = AppHost()

    @After
    fun close() = host.close()

    @Test
    fun listsTheFarmsMarksTheSelectedOneAndReturnsThePickedOne() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val farms = listOf(FarmEntity("https://one.example/", "Farm one"), FarmEntity("https://two.example/", "Farm two"))
        // The third argument, 1, marks "Farm two" as selected.
        val selector = Robolectric.buildActivity(FarmListActivity::class.java, FarmListActivity.getIntent(caller, farms, 1, "Back", "Farms"))
            .setup().get().also { host.run(1) }
        val list = selector.findViewById<RecyclerView>(R.id.list)
        assertEquals(2, list.adapter?.itemCount)
        // Finds the row holding the name and returns the visibility of that row's check icon.
        fun mark(name: String) = list.findContainingItemView(host.find(list, name)!!)!!.findViewById<View>(R.id.check_icon).visibility
        assertEquals(View.VISIBLE, mark("Farm two"))
        assertEquals(View.GONE, mark("Farm one"))

        host.tap(list, "Farm one")
        assertEquals(Activity.RESULT_OK, shadowOf(selector).resultCode)
        // The default of -1 would show that the extra was missing; 0 is the position of "Farm
        // one".
        assertEquals(0, shadowOf(selector).resultIntent.getIntExtra(FarmListActivity.SELECTED_FARM_POSITION, -1))
    }
}
