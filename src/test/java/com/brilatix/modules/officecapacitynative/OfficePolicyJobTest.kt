package com.brilatix.modules.officecapacitynative

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.brilatix.R
import com.brilatix.modules.officecapacitynative.create.view.OfficeCapacityCreateFragment
import com.brilatix.modules.officecapacitynative.policies.view.OfficeCapacityPoliciesFragment
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityActivity
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityFragment
import com.brilatix.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** While booking an office day, the user taps the terms link of the "I agree" row and reads the company's policy. */
@RunWith(RobolectricTestRunner::class)
class OfficePolicyJobTest {

    private val host = AppHost()

    @After
    fun close() = host.close()

    @Test
    fun opensThePolicyFromABooking() {
        host.signedIn().launch()
        host.run(10)
        host.tapUtilityButton("Office days")
        val office = Robolectric.buildActivity(OfficeCapacityActivity::class.java, shadowOf(host.app).nextStartedActivity).setup().get()
        (host.screen(office) as OfficeCapacityFragment).binding.newRequestButton.performClick()
        val create = host.screen(office) as OfficeCapacityCreateFragment
        host.settle()

        // The "I agree" row reads "I agree to the office attendance terms"; its link is the span on the terms.
        val agree = create.binding.termsList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.description)
        assertEquals("I agree to the office attendance terms", agree.text.toString())
        val text = agree.text as Spanned
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(agree)

        val policy = host.screen(office) as OfficeCapacityPoliciesFragment
        assertEquals("Return to office policy: book your day before you come in and keep your desk clear.",
            policy.binding.policyDetails.text.toString())
    }
}
