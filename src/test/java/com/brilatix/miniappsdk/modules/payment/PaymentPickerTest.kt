package com.brilatix.miniappsdk.modules.payment

import android.app.Activity
import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.app.data.support.DataLayerFixture
import com.brilatix.app.di.info.MiniAppProxyPaymentsApiServiceInfoProviderImpl
import com.brilatix.miniappsdk.R
import com.brilatix.miniappsdk.data.repositories.PaymentMethodRepositoryImpl
import com.brilatix.miniappsdk.entities.PaymentEntity
import com.brilatix.miniappsdk.modules.payment.adapter.PaymentMethodAdapter
import com.brilatix.miniappsdk.modules.payment.di.PaymentMethodModule
import com.brilatix.utils.fontprovider.FontsProviderImpl
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/** The payment picker lists the saved cards the payments API returns, card rows and the Apple Pay row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentPickerTest {

    private val f = DataLayerFixture()

    @After
    fun tearDown() = f.close()

    @Test
    fun listsTheSavedCards() {
        f.server.enqueue(
            MockResponse().setBody(
                """[{"id":11,"user_id":7,"payment_method_stripe_source_id":null,"payment_gateway_id":2,
                     "card_brand":"Visa","card_last_four":"4242"},
                    {"id":12,"user_id":7,"payment_method_stripe_source_id":null,"payment_gateway_id":2,
                     "card_brand":"Apple Pay","card_last_four":"0000"}]"""
            )
        )
        val service = PaymentMethodModule.provideApiService(
            f.context,
            MiniAppProxyPaymentsApiServiceInfoProviderImpl(
                f.baseUrlInterceptor, f.authHeaderInterceptor, f.universalHeaderInterceptor, f.chuckerInterceptor
            )
        )
        val payments = runBlocking { PaymentMethodRepositoryImpl(service).loadPayments() }
        assertEquals("/api/tenant/v1/payments/cards", f.server.takeRequest().requestUrl?.encodedPath)

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val picked = mutableListOf<PaymentEntity>()
        val list = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = PaymentMethodAdapter(activity, { picked += it }, FontsProviderImpl(activity, f.prefs))
                .apply { submitList(payments) }
        }
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()

        val card = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Card ending in 4242", card.findViewById<TextView>(R.id.card_payment_method_info).text)
        val mobile = list.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Apple Pay", mobile.findViewById<TextView>(R.id.mobile_payment_method_info).text)
        mobile.performClick()
        assertEquals(listOf(12L), picked.map { it.id })
    }
}
