/*
 * Shows the details of one amenity, which arrives through the fragment arguments. In onViewCreated
 * the entity goes to the presenter, which calls back setAmenity and setLocalization to fill the
 * title, description, backdrop image and optional call-to-action button. Every clickable span and
 * button first sends a tracking event and only then, in that event's callback, hands its target
 * string to presenter.handleActionClick. Localized strings are kept in a field so that later
 * clicks and the details label can read them; until setLocalization runs they are null and
 * fallbacks apply. The three launchIntentFor methods start an external app only when one resolves.
 */
package com.brilatix.modules.amenitydetails.view

import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import com.google.android.material.appbar.AppBarLayout
import com.brilatix.R
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.linkForPdf
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentAmenityDetailsBinding
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.entities.track.TrackEntityV1
import com.brilatix.modules.amenitydetails.contract.AmenityDetailsContract
import com.brilatix.modules.amenitydetails.di.AmenityDetailsComponent
import com.brilatix.modules.amenitydetails.presenter.AmenityDetailsPresenter
import com.brilatix.utils.extensions.makeLinks
import com.brilatix.utils.extensions.makeLinksWithDetails
import com.brilatix.utils.extensions.makeLinksWithPrefix
import java.util.regex.Pattern
import kotlin.math.abs
import com.brilatix.modules.amenitydetails.di.DaggerAmenityDetailsComponent
import com.brilatix.app.HqoApplication

class AmenityDetailsFragment : BaseToolbarFragment<AmenityDetailsPresenter, AmenityDetailsContract.View,
        FragmentAmenityDetailsBinding>(), AmenityDetailsContract.View {

    /**
     * Built lazily on first access through requireActivity(), so it must not be touched before the
     * fragment is attached. injectDependencies is the call that first reads it.
     */
    private val component: AmenityDetailsComponent by lazy { DaggerAmenityDetailsComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }
    /**
     * Null until setLocalization runs, so every reader uses a safe call and must handle a missing
     * value.
     */
    private var localizedStrings: Map<String, String>? = null
    override val toolbarId: Int
        get() = R.id.toolbar

    override fun applyColors() {
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.title,
            binding.descriptionTitle,
            binding.description,
            binding.amenityToolbarTitle
        )
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.bodyRegularFont, binding.description)
        applyToViews(
            fontsProvider.bodyBoldFont,
            binding.title,
            binding.descriptionTitle,
            binding.actionButton,
            binding.amenityToolbarTitle
        )
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAmenityDetailsBinding
        get() = FragmentAmenityDetailsBinding::inflate

    /**
     * These keys must match the ones read in setLocalization, setAmenity and the share click. A
     * key renamed in only one place yields null text rather than an error.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
            "company_View_details", "More_Information",
            "notifications_page_pop_up_header_warning",
            "error_warning_no_connection",
            "OK",
            "share_link_text",
        "Accessibility_back_button",
        "Accessibility_share_button"
        )

    override val viewForBind: AmenityDetailsContract.View get() = this

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps. The address travels
     * in EXTRA_EMAIL as an array, not in the URI.
     */
    override fun launchIntentForEmail(email: String) {
        val sendIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        }
        // resolveActivity returns null when no app handles the intent, so the method then does
        // nothing instead of throwing ActivityNotFoundException.
        if (sendIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(sendIntent)
        }
    }

    override fun launchIntentForPhone(number: String) {
        val sendIntent = Intent(Intent.ACTION_DIAL).apply {
            // The number is parsed exactly as given, with no scheme added, unlike
            // launchIntentForSms, which prefixes smsto:.
            data = Uri.parse(number)
        }
        if (sendIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(sendIntent)
        }
    }

    override fun launchIntentForSms(number: String) {
        val sendIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse(String.format("smsto:%s", number))
        }
        if (sendIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(sendIntent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no entity in the arguments the presenter is never called, and the screen stays
        // unpopulated.
        amenityEntity?.let {
            presenter.handleAmenityEntity(it)
        }
        binding.amenityShareButton.apply {
            // Layers are drawn in array order, so the toolbar background sits under the share
            // icon.
            setImageDrawable(
                LayerDrawable(
                    arrayOf(
                        ResourcesCompat.getDrawable(resources, com.brilatix.core.R.drawable.bg_toolbar_icon, null),
                        ResourcesCompat.getDrawable(resources, com.brilatix.core.R.drawable.ic_toolbar_share, null)
                    )
                )
            )
            setOnClickListener {
                // Fields are read from the arguments at click time. The share text is null if
                // localization has not arrived yet.
                presenter.makeShareDeeplink(
                    amenityEntity?.name,
                    amenityEntity?.description,
                    amenityEntity?.imageUrl,
                    amenityEntity?.uuid,
                    localizedStrings?.get("share_link_text")
                )
            }
        }
        // verticalOffset runs from 0 when expanded to -totalScrollRange when fully collapsed. With
        // a range of 300, an offset of -300 gives 0 and shows the toolbar title, while -299 hides
        // it.
        binding.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val isActionBarCollapsed = abs(verticalOffset) - binding.appbar.totalScrollRange == 0
            binding.amenityToolbarTitle?.setVisible(isActionBarCollapsed)
        })
    }

    /**
     * The button is configured only when both text and link are non-blank; otherwise it keeps its
     * layout state. A click sends the CTA event, then the tracking event, and only in the tracking
     * callback performs the action.
     */
    private fun setActionButton(text: String?, link: String?, uuid: String, isNativeLink: Boolean) {
        if (!text.isNullOrBlank() && !link.isNullOrBlank()) {
            binding.actionButton.apply {
                background = requireContext().getRippleDrawable(getPrimaryColor())
                setVisible(true)
                this.text = text
                setOnClickListener {
                    presenter.sendCtaClickEvent(uuid, link, text)
                    presenter.sendTrackingAction(
                        TrackEntityV1(
                            TrackEventType.CONTENT_POST_CTA_CLICKED,
                            mapOf(
                                "content_uuid" to uuid
                            )
                        )
                    ) {
                        // Native links are passed unchanged; every other link is first transformed
                        // by linkForPdf.
                        presenter.handleActionClick(if (isNativeLink) link else link.linkForPdf())
                    }
                }
            }
        }
    }

    override fun setAmenity(amenity: AmenityEntity) {
        val name = amenity.name
        binding.title.text = name
        binding.amenityToolbarTitle?.text = name

        amenity.description?.let {

            val descriptionView = binding.description
            val currentText = it

            // An empty string stands in for a missing uuid, so every tracking map carries a
            // content_uuid value.
            val uuid = amenity.uuid ?: ""
            // The lazy group stops at the first whitespace or at the end of input, and group 1
            // drops the prefix. For example, "call tele:5551234 now" captures "5551234".
            val linkMatcher = Pattern.compile("tele:(.*?)(\$|\\s)").matcher(currentText)
            // Matches an optional one- or two-digit country code followed by a space, an
            // optionally parenthesized area code, and space, dot or dash separators. For example,
            // "+1 (555) 123-4567" matches whole.
            val phoneMatcher = Pattern.compile("(\\+\\d{1,2}\\s)?\\(?\\d{3}\\)?[\\s.-]\\d{3}[\\s.-]\\d{4}")
                .matcher(currentText)
            val smsMatcher = Pattern.compile("sms:(.*?)(\$|\\s)").matcher(currentText)
            val emailToMatcher = Pattern.compile("mailto:(.*?)(\$|\\s)").matcher(currentText)
            val emailMatcher = Patterns.EMAIL_ADDRESS.matcher(currentText)
            val webUrlMatcher = Patterns.WEB_URL.matcher(currentText)

            // prefixList pairs each captured value with the prefix text it followed (tele:, sms:
            // or mailto:). defaultList holds bare emails and web URLs.
            val prefixList = arrayListOf<Pair<Pair<String, String>, View.OnClickListener>>()
            val phoneList = arrayListOf<Pair<String, View.OnClickListener>>()
            val defaultList = arrayListOf<Pair<String, View.OnClickListener>>()

            while (linkMatcher.find()) {
                linkMatcher.group(1)?.let { phoneNumber ->
                    prefixList.add(Pair(Pair("tele:", phoneNumber), View.OnClickListener {
                        presenter.sendTrackingAction(
                            TrackEntityV1(TrackEventType.LINK_IN_POST_CLICKED, mapOf("content_uuid" to uuid))
                        ) {
                            // The custom tele: prefix is turned into the standard tel: scheme
                            // before dispatch.
                            presenter.handleActionClick("tel:$phoneNumber")
                        }
                    }))
                }
            }

            while (phoneMatcher.find()) {
                phoneMatcher.group()?.let { phone ->
                    phoneList.add(Pair(phone, View.OnClickListener {
                        presenter.sendTrackingAction(
                            TrackEntityV1(TrackEventType.LINK_IN_POST_CLICKED, mapOf("content_uuid" to uuid))
                        ) {
                            presenter.handleActionClick("tel:$phone")
                        }
                    }))
                }
            }

            while (smsMatcher.find()) {
                smsMatcher.group(1)?.let { phone ->
                    prefixList.add(Pair(Pair("sms:", phone), View.OnClickListener {
                        presenter.sendTrackingAction(
                            TrackEntityV1(TrackEventType.LINK_IN_POST_CLICKED, mapOf("content_uuid" to uuid))
                        ) {
                            // The handler receives the captured number without the sms: prefix.
                            presenter.handleActionClick(phone)
                        }
                    }))
                }
            }

            while (emailToMatcher.find()) {
                emailToMatcher.group(1)?.let { uri ->
                    prefixList.add(Pair(Pair("mailto:", uri), View.OnClickListener {
                        presenter.sendTrackingAction(
                            TrackEntityV1(TrackEventType.LINK_IN_POST_CLICKED, mapOf("content_uuid" to uuid))
                        ) {
                            // The handler receives the address without the mailto: prefix.
                            presenter.handleActionClick(uri)
                        }
                    }))
                }
            }

            while (emailMatcher.find()) {
                emailMatcher.group()?.let { email ->
                    defaultList.add(Pair(email, View.OnClickListener {
                        presenter.sendTrackingAction(
                            TrackEntityV1(TrackEventType.LINK_IN_POST_CLICKED, mapOf("content_uuid" to uuid))
                        ) {
                            presenter.handleActionClick(email)
                        }
                    }))
                }
            }

            while (webUrlMatcher.find()) {
                webUrlMatcher.group()?.let { link ->
                    val position = currentText.indexOf(link)
                    // Skip URLs that are the domain part of an e-mail address
                    if (URLUtil.isValidUrl(link) &&
                        ((position > 0 && currentText[position - 1] != '@') || position == 0)
                    ) {
                        defaultList.add(Pair(link, View.OnClickListener {
                            presenter.sendTrackingAction(
                                TrackEntityV1(TrackEventType.LINK_IN_POST_CLICKED, mapOf("content_uuid" to uuid))
                            ) {
                                presenter.handleActionClick(link)
                            }
                        }))
                    }
                }
            }

            // The plain text is assigned first; the link helpers below are then applied to the
            // view's current text.
            descriptionView.text = currentText
            descriptionView.makeLinksWithPrefix(*prefixList.toTypedArray())
            descriptionView.makeLinks(*defaultList.toTypedArray())
            // The same defaultList is passed again, labelled with the localized
            // "company_View_details" text or, before localization loads, the bundled string
            // resource.
            descriptionView.makeLinksWithDetails(
                localizedStrings?.get("company_View_details")
                    ?: getString(R.string.company_View_details),
                *defaultList.toTypedArray()
            )
            // Linkify.ALL adds web, email, phone and map links on top of the custom spans.
            Linkify.addLinks(descriptionView, Linkify.ALL)
        }
        Linkify.addLinks(binding.description, Linkify.ALL)

        // Prefers the image URL from the presenter's entity and falls back to the one in the
        // arguments. It is formatted into a fixed host template, with a progress placeholder shown
        // while loading.
        val imageUrl = amenity.imageUrl ?: amenityEntity?.imageUrl
        imageUrl?.let {
            binding.backdrop.loadImage("https://images.example/%s".format(it), placeholderSrc = R.drawable.loading_image_progress_medium)
        }

        // For types other than NativeLink and Deeplink, the button appears only with both a label
        // and a URL, and the link goes through linkForPdf. For those two types the link is used as
        // is.
        if (amenity.attachableType != "NativeLink" &&
            amenity.attachableType != "Deeplink")
        {
            if (!amenity.ctaLabel.isNullOrBlank() && !amenity.ctaUrl.isNullOrBlank()) {
                setActionButton(amenity.ctaLabel, amenity.ctaUrl, amenity.uuid ?: "", isNativeLink = false)
            }
        } else {
            setActionButton(amenity.ctaLabel, amenity.ctaUrl, amenity.uuid ?: "", isNativeLink = true)
        }

        // The layout's existing content description is replaced only when alt text is non-empty.
        if (!amenity.imageAltText.isNullOrEmpty()) {
            binding.backdrop.contentDescription = amenity.imageAltText
        }
    }

    /**
     * The map is cached for the share click and the details label. Keys absent from it set null
     * text.
     */
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.descriptionTitle.text = texts["More_Information"]
        binding.toolbar.setNavigationContentDescription(texts["Accessibility_back_button"])
        binding.amenityShareButton.contentDescription = texts["Accessibility_share_button"]
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    /**
     * Deserialized on every access under "amenity_entity", the key that newInstance writes; the
     * two must stay equal.
     */
    private val amenityEntity: AmenityEntity?
        get() = arguments?.getSerializableExtra(AmenityEntity::class.java, "amenity_entity")

    companion object {
        // The only way shown to supply the entity, which the fragment reads back from its
        // arguments rather than from a field.
        fun newInstance(entity: AmenityEntity) = AmenityDetailsFragment().apply {
            arguments = bundleOf("amenity_entity" to entity)
        }
    }
}
