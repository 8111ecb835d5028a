package com.brilatix.modules.companies

import android.view.View
import com.brilatix.modules.companies.view.CompaniesActivity
import com.brilatix.modules.companydetails.view.CompanyDetailsFragment
import com.brilatix.start.AppHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A returning user opens "Companies" on home and opens two companies' details in turn. */
@RunWith(RobolectricTestRunner::class)
class CompaniesJobTest {

    private val host = AppHost()

    @After
    fun close() = host.close()

    @Test
    fun opensTwoCompaniesDetails() {
        host.signedIn().launch()
        host.run(10)
        host.tapUtilityButton("Companies")
        val started = shadowOf(host.app).nextStartedActivity
        assertEquals(CompaniesActivity::class.java.name, started.component?.className)
        val companies = Robolectric.buildActivity(CompaniesActivity::class.java, started).setup().get()
        host.run(2)

        listOf("Northwind Traders", "Contoso Ltd").forEach { name ->
            var row: View = host.find(companies.window.decorView, name)!!
            while (!row.isClickable) row = row.parent as View
            row.performClick()
            val details = host.screen(companies)
            assertTrue(details is CompanyDetailsFragment)
            host.run(2)
            // The details screen's title is the company's name, as the backend gives it.
            assertEquals(name, host.find(details!!.requireView(), name)?.text?.toString())
            // Neither company has a location, so the details offer no map.
            assertEquals(false, host.find(details.requireView(), "Open in maps")?.isShown)
            companies.onBackPressedDispatcher.onBackPressed()
            host.settle()
        }
    }
}
