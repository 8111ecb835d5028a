package com.brilatix.miniappsdk.modules.payment

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.brilatix.app.data.support.DataLayerFixture
import com.brilatix.app.di.info.MiniAppProxyPaymentsApiServiceInfoProviderImpl
import com.brilatix.miniappsdk.R
import com.brilatix.miniappsdk.data.repositories.PaymentMethodRepositoryImpl_Factory
import com.brilatix.miniappsdk.entities.PaymentEntity
import com.brilatix.miniappsdk.modules.payment.di.PaymentMethodComponent
import com.brilatix.miniappsdk.modules.payment.di.PaymentMethodComponentProvider
import com.brilatix.miniappsdk.modules.payment.di.PaymentMethodModule_Companion_ProvideApiServiceFactory
import com.brilatix.miniappsdk.modules.payment.presenter.PaymentMethodPresenter_Factory
import com.brilatix.miniappsdk.modules.payment.router.PaymentMethodRouter_Factory
import com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment
import com.brilatix.miniappsdk.modules.payment.view.PaymentMethodFragment_MembersInjector
import com.brilatix.utils.fontprovider.FontsProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The payment picker lists the payment methods PaymentMethodPresenter.loadPayments reads from the
 * bundled payment_methods.json (card rows and the Apple Pay row); a tap hands the pick back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentPickerTest.App::class)
class PaymentPickerTest {

    /** Until HqoApplication is in the build: gives the fragment its component as the app's would. */
    class App : Application(), PaymentMethodComponentProvider {
        lateinit var f: DataLayerFixture

        override fun providePaymentMethodComponent(fragment: PaymentMethodFragment) = object : PaymentMethodComponent {
            override fun inject(fragment: PaymentMethodFragment) {
                val service = PaymentMethodModule_Companion_ProvideApiServiceFactory.provideApiService(
                    this@App,
                    MiniAppProxyPaymentsApiServiceInfoProviderImpl(
                        f.baseUrlInterceptor, f.authHeaderInterceptor, f.universalHeaderInterceptor, f.chuckerInterceptor
                    )
                )
                PaymentMethodFragment_MembersInjector.injectPresenter(
                    fragment,
                    PaymentMethodPresenter_Factory.newInstance(
                        this@App,
                        PaymentMethodRouter_Factory.newInstance(fragment),
                        PaymentMethodRepositoryImpl_Factory.newInstance(service)
                    )
                )
                PaymentMethodFragment_MembersInjector.injectFontsProvider(fragment, FontsProviderImpl(this@App, f.prefs))
            }
        }
    }

    private val f = DataLayerFixture()

    @After
    fun tearDown() = f.close()

    @Test
    fun listsThePaymentMethods() {
        (f.context as App).f = f
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val picked = mutableListOf<PaymentEntity>()
        val picker = PaymentMethodFragment.newInstance().apply { setOnClick { picked += it } }
        picker.show(activity.supportFragmentManager, PaymentMethodFragment.TAG)
        shadowOf(Looper.getMainLooper()).idle()

        val list = picker.binding.paymentMethodsList
        fun row(i: Int) = list.findViewHolderForAdapterPosition(i)!!.itemView
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("Card ending in 4242", row(0).findViewById<TextView>(R.id.card_payment_method_info).text)
        assertEquals("Card ending in 4444", row(1).findViewById<TextView>(R.id.card_payment_method_info).text)
        assertEquals("Apple Pay", row(2).findViewById<TextView>(R.id.mobile_payment_method_info).text)
        row(2).performClick()
        assertEquals(listOf("Apple Pay"), picked.map { it.cardBrand })
    }
}
