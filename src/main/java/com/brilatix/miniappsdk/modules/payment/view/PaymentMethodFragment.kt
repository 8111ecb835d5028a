/*
 * Dialog fragment that lists payment methods and hands a tapped one to a callback set by its host.
 * When its view is created, it injects itself from the application's component, binds to the
 * presenter and asks it to load. The presenter answers through setPayments, which builds the list
 * adapter. Taps travel from the adapter to onPaymentTypeSelected and then to the onClick callback.
 */
package com.brilatix.miniappsdk.modules.payment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.miniappsdk.databinding.FragmentPaymentMethodBinding
import com.brilatix.miniappsdk.entities.PaymentEntity
import com.brilatix.miniappsdk.modules.payment.adapter.PaymentMethodAdapter
import com.brilatix.miniappsdk.modules.payment.contract.PaymentMethodContract
import com.brilatix.miniappsdk.modules.payment.di.PaymentMethodComponent
import com.brilatix.miniappsdk.modules.payment.di.PaymentMethodComponentProvider
import com.brilatix.miniappsdk.modules.payment.presenter.PaymentMethodPresenter
import javax.inject.Inject

class PaymentMethodFragment : DialogFragment(), PaymentMethodContract.View {

    private var _binding: FragmentPaymentMethodBinding? = null
    /**
     * The cast throws if this is read while _binding is null, so use it only after onCreateView
     * has run.
     */
    val binding
        get() = _binding as FragmentPaymentMethodBinding

    /**
     * Created on first use in onViewCreated; throws ClassCastException if the application does not
     * implement PaymentMethodComponentProvider.
     */
    private val component: PaymentMethodComponent by lazy {
        (requireActivity().application as PaymentMethodComponentProvider).providePaymentMethodComponent(this)
    }

    @Inject
    lateinit var presenter: PaymentMethodPresenter
    @Inject
    lateinit var fontsProvider: FontsProvider

    /**
     * Null until setOnClick is called; taps before that are ignored.
     */
    private var onClick: ((PaymentEntity) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog_Alert)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? =
        FragmentPaymentMethodBinding.inflate(inflater, container, false).let {
            _binding = it
            it.root
        }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unbindView()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first, since presenter and fontsProvider are lateinit and would
        // throw if read before it.
        component.inject(this)
        presenter.bindView(this)
        presenter.loadPayments()
        fontsProvider.bodyFont.applyToViews(binding.title)
    }

    override fun setOnClick(onClick: (PaymentEntity) -> Unit) {
        this.onClick = onClick
    }

    override fun onPaymentTypeSelected(payment: PaymentEntity) {
        onClick?.invoke(payment)
    }

    override fun setPayments(payments: List<PaymentEntity>?) {
        // Each call installs a fresh adapter, replacing any list shown before.
        val paymentClickHandler = ::onPaymentTypeSelected
        binding.paymentMethodsList.adapter =
            PaymentMethodAdapter(requireContext(), paymentClickHandler, fontsProvider).apply {
                submitList(
                    payments
                )
            }
    }

    companion object {
        const val TAG = "PaymentMethodFragment"

        fun newInstance() = PaymentMethodFragment()
    }
}
