/*
 * Checks that LiftoffActivity.navigate starts LiftoffActivity from a plain host activity. It then
 * creates that activity from the captured intent and finds LiftoffMainFragment in its fragments
 * container.
 */
package com.brilatix.liftoff

import android.app.Activity
import android.app.Application
import com.brilatix.core.R
import com.brilatix.liftoff.modules.liftoffmain.view.LiftoffMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Home's Liftoff button opens LiftoffActivity, which shows LiftoffMainFragment. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LiftoffActivityTest {

    @Test
    fun navigateOpensLiftoffMainScreen() {
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        LiftoffActivity.navigate(home)
        // Robolectric records the started intent instead of launching it, so the activity is built
        // from it by hand below.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(LiftoffActivity::class.java.name, intent.component!!.className)

        val controller = Robolectric.buildActivity(LiftoffActivity::class.java, intent)
        // The theme is set on the built but not yet created activity, so it applies before
        // onCreate runs.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val liftoff = controller.create().get()
        // Commits any transaction queued during onCreate so that findFragmentById sees the
        // fragment.
        liftoff.supportFragmentManager.executePendingTransactions()
        assertTrue(liftoff.supportFragmentManager.findFragmentById(R.id.fragments_container) is LiftoffMainFragment)
    }
}
