/*
 * Shows the PIN entry screen and implements the view side of its contract. onViewCreated styles
 * the Next button, enables it only while the code view reports a complete code, sends the code to
 * the presenter on click and starts a 15-minute countdown. Localized texts arrive through
 * setLocalization and are cached in localizedStrings, which onViewCreated and every timer tick
 * read. When the countdown ends, the screen moves to DallanexRegisterFragment, and onDestroyView
 * cancels the timer so that no tick or navigation runs after the view is gone.
 */
package com.brilatix.mobileaccess.modules.dallanex.pin.view

import com.brilatix.core.utils.extensions.hideKeyboard
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponentProvider
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getSelectableItemBackgroundDrawable
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.FragmentDallanexPinBinding
import com.brilatix.mobileaccess.modules.dallanex.pin.DallanexCardCommunicator
import com.brilatix.mobileaccess.modules.dallanex.pin.contract.DallanexPinContract
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponent
import com.brilatix.mobileaccess.modules.dallanex.pin.presenter.DallanexPinPresenter
import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment
import com.brilatix.mobileaccess.utils.COUNT_DOWN_INTERVAL
import com.brilatix.mobileaccess.utils.extentions.getCornerDrawable
import java.util.concurrent.TimeUnit

class DallanexPinFragment :
    BaseFragment<DallanexPinPresenter, DallanexPinContract.View, FragmentDallanexPinBinding>(), DallanexPinContract.View {

    /**
     * Lazy, so it is built on first use, which here is injectDependencies; the application context
     * must implement DallanexPinComponentProvider, or the cast throws ClassCastException.
     */
    private val component: DallanexPinComponent by lazy {
        (requireActivity().applicationContext as DallanexPinComponentProvider)
            .provideDallanexPinComponent(this)
    }

    /**
     * Null until setLocalization runs; onTick reads it on every tick to build the expiry label.
     */
    private var localizedStrings: Map<String, String>? = null

    private var countDownTimer: CountDownTimer? = null

    /**
     * 15 minutes is 900,000 ms, the total length of the countdown.
     */
    private val pinExpiration = TimeUnit.MINUTES.toMillis(15L)
    /**
     * Two-digit minutes and seconds, so 5 min 7 s gives 05:07.
     */
    private val FORMAT = "%02d:%02d"

    private var communicator: DallanexCardCommunicator? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDallanexPinBinding
        get() = FragmentDallanexPinBinding::inflate

    /**
     * These keys also appear as literals in onViewCreated, setLocalization and onTick. A key
     * changed here must be changed there too, with the same spelling.
     */
    override fun getLocalizationKeys(): List<String>
        = listOf(
            "dallanex_screen_dallanex_pin_screen_title",
            "dallanex_screen_dallanex_pin_screen_description",
            "dallanex_screen_dallanex_pin_screen_pin_exrire_in"
        )

    override val viewForBind: DallanexPinContract.View
        get() = this

    override fun applyFonts() {
        fontsProvider.headerFont.applyToViews(binding.pinTitle)
        fontsProvider.bodyFont.applyToViews(binding.description,
            binding.errorPinText,
            binding.pinExpiresIn,
            binding.next)
    }

    override fun applyColors() {
        colorsProvider.defaultTextColor.setColorToViews(
            binding.pinTitle,
            binding.description,
            binding.pinExpiresIn)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Null when the parent fragment is not a DallanexCardCommunicator. In that case
        // showDallanexCardFragment does nothing.
        communicator = parentFragment as? DallanexCardCommunicator

        // Uses the texts only if setLocalization has already run. Otherwise these lines set null,
        // and setLocalization fills the views when the texts arrive.
        binding.pinTitle.text = localizedStrings?.get("dallanex_screen_dallanex_pin_screen_title")
        binding.description.text = localizedStrings?.get("dallanex_screen_dallanex_pin_screen_description")
        // The listener's flag enables Next only for a filled code. Each call also hides a visible
        // error, so an old message does not stay over a new entry.
        binding.codeView.setCodeFilledListener {
            binding.next.isEnabled = it
            if (binding.errorPin.isVisible) setVisible(binding.errorPin, false)
        }
        // StateListDrawable uses the first state set that matches: a disabled button shows the
        // inactive colour and an enabled one the mobile_access colour, both with the default
        // corner radius.
        binding.next.background =
            StateListDrawable().apply {
                addState(
                    intArrayOf(-android.R.attr.state_enabled),
                    requireContext().getCornerDrawable(
                        R.dimen.default_corners_radius,
                        ContextCompat.getColor(
                            requireContext(), R.color.signin_next_button_inactive
                        )
                    )
                )
                addState(
                    intArrayOf(android.R.attr.state_enabled),
                    requireContext().getCornerDrawable(
                        R.dimen.default_corners_radius,
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.mobile_access
                        )
                    )
                )
            }
        binding.next.foreground = binding.next.context.getSelectableItemBackgroundDrawable()
        binding.next.setOnClickListener {
            // Hides the keyboard before the presenter call; the result comes back later through
            // showError or showDallanexCardFragment.
            it.hideKeyboard()
            presenter.handleNextClick(binding.codeView.code)
        }

        // Each newly created view starts a fresh 15-minute countdown, because the previous one was
        // cancelled in onDestroyView.
        startTimer()
    }

    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
        binding.pinTitle?.text = texts["dallanex_screen_dallanex_pin_screen_title"]
        binding.description?.text = texts["dallanex_screen_dallanex_pin_screen_description"]
        binding.pinExpiresIn?.text = texts["dallanex_screen_dallanex_pin_screen_pin_exrire_in"]
    }

    override fun showError(error: String) {
        binding.errorPinText.text = error
        setVisible(binding.errorPin, true)
    }

    override fun hideError() {
        setVisible(binding.errorPin, false)
    }

    override fun showDallanexCardFragment() {
        communicator?.showCardFragment()
    }

    override fun setPinCount(count: Int) {
        binding.codeView.setCount(count)
    }

    override fun startTimer() {
        // Ticks every COUNT_DOWN_INTERVAL ms for pinExpiration. The reference is kept so that
        // onDestroyView can cancel the timer.
        countDownTimer = object: CountDownTimer(pinExpiration, COUNT_DOWN_INTERVAL) {
            override fun onFinish() {
                // When the 15 minutes run out, the screen is replaced by DallanexRegisterFragment.
                navigateToFragment(DallanexRegisterFragment.newInstance())
            }

            override fun onTick(millisUntilFinished: Long) {
                // Takes whole minutes, then the seconds left over: 754,000 ms gives 12 minutes and
                // 754 − 720 = 34 seconds, so 12:34.
                val timeRemaining = String.format(
                    FORMAT,
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                            )
                )
                // The label is the cached localized text, a space, then the remaining time.
                val description = "${localizedStrings?.get("dallanex_screen_dallanex_pin_screen_pin_exrire_in")} $timeRemaining"
                binding.pinExpiresIn.text = description
            }
        }.start()
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops ticks from writing to a destroyed binding and stops onFinish from navigating after
        // the view is gone.
        countDownTimer?.cancel()
    }

    companion object {
        fun newInstance() =
            DallanexPinFragment()
    }
}
