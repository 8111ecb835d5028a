/*
 * Shows one company's details in one of two layouts, chosen by a boolean argument. Whichever
 * binding gets inflated is wrapped in a CompanyDetailsViewHolder, so the rest of the code reaches
 * views without knowing which layout is live. onViewCreated sizes the toolbar, backdrop and app
 * bar, then asks the presenter to load the company by the UUID taken from the arguments and, in
 * the enhanced layout, records an impression event. The presenter talks back through the
 * contract's View methods: setCompany fills the text, turns contact details and URLs in the
 * description into tappable spans, loads images and picks the map and website controls for the
 * active layout. setLocalization stores the strings that setCompany later reads for link labels,
 * and newInstance writes the three arguments under the same keys the property getters read.
 */
package com.brilatix.modules.companydetails.view

import com.brilatix.app.HqoApplication
import com.brilatix.modules.companydetails.di.DaggerCompanyDetailsComponent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brilatix.R
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.track.v2.MerchantDirectoryProperties
import com.brilatix.core.entities.track.v2.TrackEventTypeEntityV2
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getDefaultToolbarHeight
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.openLinkInBrowser
import com.brilatix.core.utils.extensions.resolveIfOrElse
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentCompanyDetailsBinding
import com.brilatix.databinding.FragmentCompanyDetailsV2Binding
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.modules.companydetails.contract.CompanyDetailsContract
import com.brilatix.modules.companydetails.di.CompanyDetailsComponent
import com.brilatix.modules.companydetails.presenter.CompanyDetailsPresenter
import com.brilatix.modules.home.view.CollapsingImageBehavior
import com.brilatix.utils.extensions.isValidHttpUrl
import com.brilatix.utils.extensions.makeLinks
import com.brilatix.utils.extensions.makeLinksWithDetails
import com.brilatix.utils.extensions.makeLinksWithPrefix
import java.util.UUID
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Implements the contract's View itself, and viewForBind returns this fragment, so the presenter's
 * callbacks land on the methods below.
 */
class CompanyDetailsFragment : BaseToolbarFragment<CompanyDetailsPresenter, CompanyDetailsContract.View, FragmentCompanyDetailsBinding>(), CompanyDetailsContract.View {

    /**
     * Built lazily because requireActivity is valid only once the fragment is attached. It is
     * created on first access in injectDependencies and reused for the fragment's lifetime.
     */
    private val component: CompanyDetailsComponent by lazy {
        DaggerCompanyDetailsComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    /**
     * Read from the arguments on every access. It is null when there is no bundle or no entity
     * under "amenity_entity", and in that case onViewCreated requests nothing.
     */
    private val companyEntity: CompanyEntity?
        get() = arguments?.getSerializableExtra(CompanyEntity::class.java, "amenity_entity")

    /**
     * Defaults to false when the bundle or key is missing. When true, it selects the V2 layout and
     * every enhanced branch below.
     */
    private val enableMerchantDirectoryEnhancements: Boolean
        get() = arguments?.getBoolean(
            "enable_ui_enhancements",
            false
        ) ?: false

    @Inject
    @DefaultCoroutineScope
    lateinit var defaultCoroutinesScope: CoroutineScope

    @Inject
    @DefaultDispatchersProvider
    lateinit var defaultDispatchersProvider: DispatchersProvider

    private val uiThreadDisposable = Job()
    /**
     * Assigned in onCreateView from whichever binding was inflated. Every later view access goes
     * through it null-safely, so methods called before onCreateView do nothing.
     */
    private var viewHolder: CompanyDetailsViewHolder? = null
    /**
     * Kept so setCompany can read "company_View_details" when it builds link labels. It is null
     * until setLocalization runs, and then the string resource is used instead.
     */
    private var localizedStrings: Map<String, String>? = null

    override val toolbarId: Int = R.id.toolbar
    /**
     * onCreateView is overridden below and inflates either layout directly, choosing by
     * enableMerchantDirectoryEnhancements.
     */
    override val bindingInflater: (
        LayoutInflater, ViewGroup?, Boolean
    ) -> FragmentCompanyDetailsBinding
        get() = FragmentCompanyDetailsBinding::inflate
    /**
     * setLocalization reads five of these keys. The sixth, "company_View_details", is read only in
     * setCompany.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
            "Open_in_maps",
            "company_View_details",
            "Accessibility_globe_icon_link_out_to_url",
            "company_Open_in_Maps",
            "company_View_Now",
            "Accessibility_back_button"
        )

    /**
     * One random UUID per fragment instance, created on first use. The impression event and the
     * call-to-action click event share it.
     */
    private val pageViewTrackingUuid by lazy { UUID.randomUUID().toString() }

    override val viewForBind: CompanyDetailsContract.View
        get() = this

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Both branches return the root view of their binding and leave viewHolder pointing at
        // that same binding.
        return if (enableMerchantDirectoryEnhancements) {
            FragmentCompanyDetailsV2Binding.inflate(inflater, container, false).apply {
                viewHolder =
                    CompanyDetailsViewHolder.fromFragmentCompanyDetailsV2Binding(this)
            }.root
        } else {
            FragmentCompanyDetailsBinding.inflate(inflater, container, false).apply {
                viewHolder = CompanyDetailsViewHolder.fromFragmentCompanyDetailsBinding(this)
            }.root
        }
    }

    /**
     * Cancels the job before the base class tears the view down.
     */
    override fun onDestroyView() {
        uiThreadDisposable.cancel()
        super.onDestroyView()
    }

    /**
     * Skips every font assignment when no view holder exists yet; the elvis gives the expression
     * body Unit in that case.
     */
    override fun applyFonts() = viewHolder?.let { viewHolder ->
        applyToViews(fontsProvider.bodyRegularFont, viewHolder.openInMaps)
        applyToViews(
            fontsProvider.bodyBoldFont,
            viewHolder.addressFirstLine,
            viewHolder.actionButton,
            viewHolder.toolbarTitle
        )
        applyToViews(fontsProvider.headerFont, viewHolder.title)
        applyToViews(fontsProvider.bodyFont, viewHolder.description)
        applyToViews(fontsProvider.titleFont, viewHolder.mapButton)
    } ?: Unit

    /**
     * toolbarTitle and addressFirstLine may be null in one layout. The elvis substitutes title or
     * description, so those views simply get the same color twice.
     */
    override fun applyColors() {
        viewHolder?.run {
            setColorToViews(
                colorsProvider.defaultTextColor,
                title,
                description,
                toolbarTitle ?: title,
                addressFirstLine ?: description
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewHolder?.run {
            // Pushes the toolbar down by the status bar height. If the layout params are missing,
            // the safe cast leaves them as they are.
            toolbar.layoutParams = (toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams?)?.apply {
                topMargin += requireContext().getStatusBarHeight()
            }
            // topLogo receives the toolbar's own LayoutParams object, so the two views share one
            // instance, margin included.
            topLogo?.layoutParams = (toolbar.layoutParams)
        }

        viewHolder?.run {
            // Top padding is two toolbar heights minus default_double_padding. With a 56 px
            // toolbar and 32 px padding that is 112 - 32 = 80 px.
            backdrop.setPadding(
                backdrop.paddingLeft,
                requireActivity().getDefaultToolbarHeight() * 2 -
                        resources.getDimensionPixelSize(R.dimen.default_double_padding),
                backdrop.paddingRight,
                backdrop.paddingBottom
            )
            // This is a hard cast, so the app bar must sit directly in a CoordinatorLayout or the
            // view setup throws.
            val params = appbar.layoutParams as CoordinatorLayout.LayoutParams
            val behavior = params.behavior
            if (behavior is AppBarLayout.Behavior) {
                appbar.layoutParams?.run {
                    // two fifths of the window height without the system bars
                    val windowMetrics = requireActivity().windowManager.currentWindowMetrics
                    val insets = windowMetrics.windowInsets.getInsets(WindowInsets.Type.systemBars())
                    // Integer division runs before the multiplication. With a 2400 px window, a
                    // 100 px top inset and a 60 px bottom inset: (2400 - 60 - 100) / 5 * 2 = 448 *
                    // 2 = 896 px.
                    this.height = (windowMetrics.bounds.height() - insets.bottom - insets.top) / 5 * 2
                }
                // Needed so the new height takes effect in the next layout pass.
                appbar.requestLayout()
                if (enableMerchantDirectoryEnhancements) {
                    // The bar counts as collapsed only when the absolute offset equals
                    // totalScrollRange. With a range of 600, an offset of -600 shows the toolbar
                    // title and -599 hides it.
                    appbar.addOnOffsetChangedListener(
                        AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                            val isAppBarCollapsed =
                                Math.abs(verticalOffset) - appbar.totalScrollRange == 0
                            toolbarTitle.setVisible(isAppBarCollapsed)
                        })
                } else {
                    (companyLogo?.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior?.let { logoBehavior ->
                        (logoBehavior as? CollapsingImageBehavior)?.run {
                            // Reads viewHolder when the callback fires, not when the listener is
                            // set, and relayouts the backdrop on each scroll progress.
                            setScrollProgressListener { viewHolder!!.backdrop.requestLayout() }
                            canChangeLogoMargins = true
                        }
                    }
                }
            }
        }

        // Without an entity or its uuid, no company is requested and no impression is tracked.
        companyEntity?.uuid?.let {
            presenter.loadCompanyInfo(it)

            if (enableMerchantDirectoryEnhancements) {
                // track company view
                val trackEvent = TrackEventTypeEntityV2.COMPANY_DIRECTORY_COMPANY_VIEW_IMPRESSION
                val trackProperties = MerchantDirectoryProperties(
                    pageViewUuid = pageViewTrackingUuid,
                    priorPageViewUuid = arguments?.getString(
                        "prior_page_view_uuid",
                        ""
                    ),
                    companyUuid = companyEntity?.uuid
                )
                presenter.trackEventHelixV2(trackEvent, trackProperties)
            }
        }
    }

    /**
     * The name goes to both the title view and the hosting activity's action bar, when there is
     * one.
     */
    override fun setCompany(company: CompanyEntity) {
        val title = company.name
        viewHolder?.title?.run { text = title }
        (activity as? AppCompatActivity)?.supportActionBar?.title = title

        viewHolder?.run {
            toolbarTitle?.text = company.name
            // All link building is skipped for a null description.
            company.description?.let { descriptionText ->
                descriptionText?.run {
                    val descriptionView = description
                    // Captures lazily up to whitespace or the end of the text. For "tele:123 now",
                    // group 1 is "123".
                    val linkTelPattern = Pattern.compile("tele:(.*?)($|\\s)")
                    val matcherTel = linkTelPattern.matcher(this)
                    // Matches an optional one- or two-digit "+" country code and a space, three
                    // digits optionally in parentheses, a separator, three digits, a separator and
                    // four digits. "(555) 123-4567" matches.
                    val linkPhonePattern = Pattern.compile("(\\+\\d{1,2}\\s)?\\(?\\d{3}\\)?[\\s.-]\\d{3}[\\s.-]\\d{4}")
                    val matcherPhone = linkPhonePattern.matcher(this)
                    val linkSmsPattern = Pattern.compile("sms:(.*?)($|\\s)")
                    val matcherSms = linkSmsPattern.matcher(this)
                    val linkMailtoPattern = Pattern.compile("mailto:(.*?)($|\\s)")
                    val matcherMailto = linkMailtoPattern.matcher(this)
                    val emailMatcher = Patterns.EMAIL_ADDRESS.matcher(this)
                    val urlMatcher = Patterns.WEB_URL.matcher(this)

                    // firstGroup holds prefix/value pairs for makeLinksWithPrefix, secondGroup
                    // holds bare phone strings for makeLinks, and thirdGroup holds e-mail
                    // addresses and URLs that go to makeLinksWithDetails under one label.
                    val firstGroup = mutableListOf<Pair<Pair<String, String>, View.OnClickListener>>()
                    val secondGroup = mutableListOf<Pair<String, View.OnClickListener>>()
                    val thirdGroup = mutableListOf<Pair<String, View.OnClickListener>>()

                    // Each matcher scans the whole text on its own. A number written after "tele:"
                    // can also match the phone pattern, so it may land in both firstGroup and
                    // secondGroup.
                    while (matcherTel.find()) {
                        val telPhone = matcherTel.group(1)
                        telPhone?.let { phone ->
                            firstGroup.add(
                                Pair(Pair("tele:", phone), View.OnClickListener { intentForPhone(phone) })
                            )
                        }
                    }
                    // Group 0 is the whole match, so the separators and parentheses are passed
                    // through to the dialer unchanged.
                    while (matcherPhone.find()) {
                        val workPhone = matcherPhone.group(0)
                        workPhone?.let {
                            secondGroup.add(
                                Pair(
                                    workPhone as String,
                                    View.OnClickListener { intentForPhone(workPhone) }
                                )
                            )
                        }
                    }
                    while (matcherSms.find()) {
                        val smsPhone = matcherSms.group(1)
                        smsPhone?.let { phone ->
                            firstGroup.add(
                                Pair(Pair("sms:", phone), View.OnClickListener { intentForSms(phone) })
                            )
                        }
                    }
                    // Only the part after "mailto:" is kept. The e-mail matcher below may also
                    // pick up that same address for thirdGroup.
                    while (matcherMailto.find()) {
                        val mailLink = matcherMailto.group(1)
                        mailLink?.let { mail ->
                            firstGroup.add(
                                Pair(Pair("mailto:", mail), View.OnClickListener { intentForMail(mail) })
                            )
                        }
                    }
                    // Bare addresses, including ones already written after "mailto:", are labelled
                    // together with URLs in thirdGroup.
                    while (emailMatcher.find()) {
                        val email = emailMatcher.group(0)
                        email?.let {
                            thirdGroup.add(
                                Pair(
                                    email as String,
                                    View.OnClickListener { intentForMail(email) }
                                )
                            )
                        }
                    }
                    while (urlMatcher.find()) {
                        val linkUrl = urlMatcher.group(0)
                        linkUrl?.let { url ->
                            val startIndex = descriptionText.indexOf(url)
                            if (URLUtil.isValidUrl(url)) {
                                // skip the domain part of an e-mail address
                                if ((startIndex >= 1 && descriptionText[startIndex - 1] != '@') ||
                                    startIndex == 0
                                ) {
                                    val viewLinkTextClickListener = View.OnClickListener {
                                        requireContext().openLinkInBrowser(url)
                                    }
                                    thirdGroup.add(Pair(url, viewLinkTextClickListener))
                                }
                            }
                        }
                    }

                    // The plain text is set first, and the span helpers then run in order:
                    // prefixed links, phone numbers, detail links, and finally Linkify.
                    descriptionView?.apply {
                        text = descriptionText
                        makeLinksWithPrefix(*firstGroup.toTypedArray())
                        makeLinks(*secondGroup.toTypedArray())
                        makeLinksWithDetails(
                            localizedStrings?.get("company_View_details")
                                ?: getString(R.string.company_View_details),
                            *thirdGroup.toTypedArray()
                        )
                        Linkify.addLinks(
                            this,
                            Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS or Linkify.MAP_ADDRESSES
                        )
                    }
                }
            }
            // Runs for every company, including those whose description was null and skipped
            // above.
            Linkify.addLinks(
                description,
                Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES or Linkify.PHONE_NUMBERS or Linkify.MAP_ADDRESSES
            )
            // The enhanced layout shows heroImageUrl in the backdrop, and the other layout shows
            // logoUrl. A null, empty or invalid URL leaves the backdrop unloaded.
            enableMerchantDirectoryEnhancements.resolveIfOrElse(
                { company.heroImageUrl.orEmpty() },
                { company.logoUrl.orEmpty() }
            ).let { imageUrl ->
                if (imageUrl.isNotEmpty() && URLUtil.isValidUrl(imageUrl)) {
                    viewHolder?.let { viewHolder ->
                        when (imageUrl.isNotEmpty() && URLUtil.isValidUrl(imageUrl)) {
                            true -> {
                                // The transparent progress placeholder shows until the image
                                // arrives.
                                viewHolder.backdrop.loadImage(
                                    url = imageUrl,
                                    placeholderSrc = R.drawable.loading_image_transparent_progress_medium
                                )
                            }
                            else -> Unit
                        }
                    }
                }
            }

            // In the non-enhanced layout, a non-empty logoUrl is put into a fixed host prefix
            // through %s and loaded without cropping.
            if (!enableMerchantDirectoryEnhancements) {
                if (company.logoUrl?.isNotEmpty() == true) {
                    companyLogo?.loadImage(
                        url = String.format("https://cdn.example/%s", company.logoUrl),
                        placeholderSrc = R.drawable.loading_image_progress_medium,
                        crop = false
                    )
                }
            }

            // A missing or empty latitude or longitude hides both location controls. Otherwise the
            // enhanced layout shows the address group with an Open in Maps link, and the other
            // layout shows only the map button.
            if (company.latitude.isNullOrEmpty() || company.longitude.isNullOrEmpty()) {
                mapButton?.setVisible(false)
                locationGroup.setVisible(false)
            } else {
                if (enableMerchantDirectoryEnhancements) {
                    setLocation(company)
                    openInMaps?.setOnClickListener {
                        presenter.handleCompanyMapClick(company)
                    }
                    locationGroup.setVisible(true)
                    mapButton?.setVisible(false)
                } else {
                    mapButton?.setOnClickListener { _ ->
                        presenter.handleCompanyMapClick(company)
                    }
                    locationGroup.setVisible(false)
                    mapButton?.setVisible(true)
                }
            }

            // Website controls appear only when isValidHttpUrl accepts company.url, and exactly
            // one of the two buttons is shown, depending on the layout.
            if (company.url.isValidHttpUrl()) {
                if (enableMerchantDirectoryEnhancements) {
                    actionButton?.background = requireContext().getRippleDrawable(getPrimaryColor())
                    actionButton?.setOnClickListener {
                        // track website link click
                        val trackEvent = TrackEventTypeEntityV2.COMPANY_DIRECTORY_COMPANY_CTA_BUTTON_CLICK
                        // Unlike the impression event, this click event carries no
                        // priorPageViewUuid.
                        val trackProperties = MerchantDirectoryProperties(
                            pageViewUuid = pageViewTrackingUuid,
                            companyUuid = company.uuid
                        )
                        presenter.trackEventHelixV2(trackEvent, trackProperties)
                        requireContext().openLinkInBrowser(company.url)
                    }
                    actionButton?.setVisible(true)
                    companyUrlButton?.setVisible(false)
                } else {
                    // The non-enhanced button leaves opening the URL to the presenter instead of
                    // opening a browser here.
                    companyUrlButton?.setOnClickListener { _ ->
                        presenter.handleCompanyUrlClick(company)
                    }
                    actionButton?.setVisible(false)
                    companyUrlButton?.setVisible(true)
                }
            } else {
                companyUrlButton?.setVisible(false)
                actionButton?.setVisible(false)
            }
        }
    }

    /**
     * A key missing from texts sets null on its view. setCompany reads localizedStrings only when
     * it runs, so link labels built earlier keep the resource fallback.
     */
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        viewHolder?.run {
            mapButton?.text = texts["Open_in_maps"]
            companyUrlButton?.contentDescription =
                texts["Accessibility_globe_icon_link_out_to_url"]
            actionButton?.text = texts["company_View_Now"]
            openInMaps?.text = texts["company_Open_in_Maps"]
            toolbar.navigationContentDescription = texts["Accessibility_back_button"]
        }
    }

    /**
     * Both methods delegate to the base class's activity progress indicator.
     */
    override fun showLoading() = showActivityProgress(true)
    override fun hideLoading() = showActivityProgress(false)

    /**
     * Sends a mailto: SENDTO intent with the address in EXTRA_EMAIL. If no activity resolves the
     * intent, the tap does nothing.
     */
    private fun intentForMail(email: String?) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        }
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * Always dials with the "tel:" scheme, even for numbers that were written with a "tele:"
     * prefix in the text.
     */
    private fun intentForPhone(workPhone: String) {
        val intent = Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:$workPhone") }
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * Opens an SMS compose screen only when some app resolves the intent.
     */
    private fun intentForSms(smsPhone: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply { data = Uri.parse("sms:$smsPhone") }
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * Joins the non-blank parts with ", ". With address1 "1 Main", city "Town" and no state or
     * zip, the builder holds "1 Main, Town, ", which removeSuffix trims to "1 Main, Town". If
     * every part is blank, the line is hidden.
     */
    fun setLocation(company: CompanyEntity) {
        viewHolder?.run {
            val address = StringBuilder()
            if (!company.address1.isNullOrBlank()) {
                address.append(company.address1)
                    .append(", ")
            }
            if (!company.city.isNullOrBlank()) {
                address.append(company.city)
                    .append(", ")
            }
            if (!company.state.isNullOrBlank()) {
                address.append(company.state)
                    .append(", ")
            }
            if (!company.zipcode.isNullOrBlank()) {
                address.append(company.zipcode)
            }
            if (address.isNotBlank()) {
                addressFirstLine?.text = address.toString().removeSuffix(", ")
                addressFirstLine.setVisible(true)
            } else {
                addressFirstLine.setVisible(false)
            }
        }
    }

    companion object {
        /**
         * Writes the three arguments under the keys that companyEntity,
         * enableMerchantDirectoryEnhancements and onViewCreated read back.
         */
        fun newInstance(
            entity: CompanyEntity,
            enableUiEnhancements: Boolean,
            priorPageViewUuid: String?
        ): CompanyDetailsFragment {
            return CompanyDetailsFragment().apply {
                arguments = bundleOf(
                    "amenity_entity" to entity,
                    "enable_ui_enhancements" to enableUiEnhancements,
                    "prior_page_view_uuid" to priorPageViewUuid
                )
            }
        }
    }
}
