/*
 * Shows PaymentMethodFragment as a dialog in a bare FragmentActivity and checks the rows it lists
 * and the entity it hands back on a tap. The main looper is drained after show so the dialog is
 * created, its list is filled and its rows are laid out before they are looked up by adapter
 * position.
 */
package com.brilatix.miniappsdk.modules.payment

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.brilatix.app.data.support.DataLayerFixture
import com.brilatix.miniappsdk.R
import com.brilatix.miniappsdk.entities.PaymentEntity
import com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The payment picker lists the payment methods PaymentMethodPresenter.loadPayments reads from the
 * bundled payment_methods.json (card rows and the Apple Pay row); a tap hands the pick back.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentPickerTest {

    private val f = DataLayerFixture()

    @After
    fun tearDown() = f.close()

    @Test
    fun listsThePaymentMethods() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val picked = mutableListOf<PaymentEntity>()
        val picker = PaymentMethodFragment.newInstance().apply { setOnClick { picked += it } }
        picker.show(activity.supportFragmentManager, PaymentMethodFragment.TAG)
        shadowOf(Looper.getMainLooper()).idle()

        val list = picker.binding.paymentMethodsList
        // The !! fails the test if the row at that position has not been laid out.
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("Card ending in 4242", row(0).findViewById<TextView>(R.id.card_payment_method_info).text)
        assertEquals("Card ending in 4444", row(1).findViewById<TextView>(R.id.card_payment_method_info).text)
        assertEquals("Apple Pay", row(2).findViewById<TextView>(R.id.mobile_payment_method_info).text)
        // The third row is the Apple Pay one, and the callback receives its entity, whose
        // cardBrand holds that label.
        row(2).performClick()
        assertEquals(listOf("Apple Pay"), picked.map { it.cardBrand })
    }
}
