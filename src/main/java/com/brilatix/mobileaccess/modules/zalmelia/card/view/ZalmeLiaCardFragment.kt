/*
 * Shows the card list, or, while a card is being generated, a progress indicator with a title and
 * description in place of the list. Dependencies are injected through a component that the
 * application context provides. When the view is created, the fragment builds the list adapter,
 * reads the cards passed through the newInstance arguments and hands them, with the generating
 * flag, to the presenter. On pause it asks the presenter to start the SDK unless a card is being
 * generated.
 */
package com.brilatix.mobileaccess.modules.zalmelia.card.view

import com.brilatix.mobileaccess.modules.zalmelia.card.di.ZalmeLiaCardComponentProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.core.entities.mobileaccess.CardEntity
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.databinding.FragmentZalmeLiaCardBinding
import com.brilatix.mobileaccess.modules.card.adapter.ZalmeLiaCardListAdapter
import com.brilatix.mobileaccess.modules.zalmelia.card.contract.ZalmeLiaCardContract
import com.brilatix.mobileaccess.modules.zalmelia.card.di.ZalmeLiaCardComponent
import com.brilatix.mobileaccess.modules.zalmelia.card.presenter.ZalmeLiaCardPresenter

class ZalmeLiaCardFragment :
    BaseFragment<ZalmeLiaCardPresenter, ZalmeLiaCardContract.View, FragmentZalmeLiaCardBinding>(),
    ZalmeLiaCardContract.View {

    /**
     * Created in onViewCreated, so setCardList must not run before the view exists, or reading
     * this lateinit property throws.
     */
    internal lateinit var adapter: ZalmeLiaCardListAdapter

    /**
     * Passed to the adapter when it is built, so the adapter keeps the map held at that moment,
     * and a later setLocalization does not reach it.
     */
    var localizedStrings: Map<String, String>? = null

    /**
     * Built lazily on first access, so injectDependencies decides when the component is created
     * by the application's ZalmeLiaCardComponentProvider.
     */
    private val component by lazy {
        (requireActivity().applicationContext as ZalmeLiaCardComponentProvider)
            .provideZalmeLiaCardComponent(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentZalmeLiaCardBinding
        get() = FragmentZalmeLiaCardBinding::inflate

    override fun getLocalizationKeys(): List<String>
        = listOf(
            "mobile_access_sc_activating_digital_key",
            "mobile_access_sc_landing_page_expanded_description",
            "mobile_access_screen_building_access",
            "mobile_access_screen_powered_by",
        )

    override val viewForBind: ZalmeLiaCardContract.View
        get() = this

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        // The {appName} placeholder in the description is replaced with the app name from the
        // presenter.
        binding.generateCardDescription.text =
            texts["mobile_access_sc_landing_page_expanded_description"]?.replace("{appName}", presenter.getAppName()).toString()
        binding.generateCardTitle.text = texts["mobile_access_sc_activating_digital_key"]
    }

    override fun setCardList(cards: List<CardEntity>?, isGeneratingCard: Boolean) {
        adapter.submitList(cards)
        // With isGeneratingCard true, loading shows, the list hides and the generate group
        // appears, and false reverses all three, so only one of the two areas is visible.
        if (isGeneratingCard) {
            showLoading()
        } else {
            hideLoading()
        }
        binding.scCardList.setVisible(!isGeneratingCard)
        binding.generateCardGroup.setVisible(isGeneratingCard)
    }

    override fun applyColors() {
        colorsProvider.getDefaultTextColor().setColorToViews(
            binding.generateCardDescription,
            binding.generateCardTitle,
        )
    }

    override fun applyFonts() {
        fontsProvider.bodyFont.applyToViews(
            binding.generateCardTitle,
            binding.generateCardDescription,
        )
    }

    override fun showLoading() {
        // The progress position is set before the indicator is shown.
        setActivityProgressUnderActionBar()
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onPause() {
        super.onPause()
        // The SDK is restarted only while no card is being generated
        if (!presenter.isGeneratingCard()) {
            presenter.startSCSdk(viewLifecycleOwner)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = ZalmeLiaCardListAdapter(
            provider = "ZalmeLia",
            fontsProvider = fontsProvider,
            localizedStrings = localizedStrings,
            sharedPreferences = sharedPreferences,
            onCardClick = { _, _ -> },
        )

        binding.scCardList.layoutManager = LinearLayoutManager(requireContext())
        binding.scCardList.adapter = adapter

        // The safe cast gives null when the argument is absent or is not a list, as when
        // newInstance is called without cards.
        val cardsList = arguments?.getSerializable("cards_list") as? List<CardEntity>
        presenter.setupCardList(cardsList, presenter.isGeneratingCard())

    }

    companion object {

        /**
         * Stores the list under the key that onViewCreated reads, and with the default argument
         * the stored value is null.
         */
        fun newInstance(cardsList: List<CardEntity>? = null) = ZalmeLiaCardFragment().apply {
            arguments = bundleOf("cards_list" to cardsList)
        }
    }
}
