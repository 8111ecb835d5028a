/*
 * Displays one content item: title, backdrop image, subtitle and host, a rich or plain description
 * with tappable links, date, time and price, physical and virtual location, an attendance message
 * and a call-to-action button. newInstance stores the category entity and a deeplink flag in the
 * arguments. onViewCreated sets up the icons, the share click and the collapsing-toolbar listener,
 * then loadArticle hands the uuid to the presenter, and results arrive through contract methods
 * such as setContent, setLocalization, showLoading and hideLoading. The localized string map
 * stored by setLocalization is read by setContent, the share action and the dialogs, and
 * isClaimableContent is shared by setContent and setLocalization. A rich description passes
 * through list-tag renaming, sanitized-tag removal, HTML parsing, handleUrlClicks and parseLinks
 * in that order, while a plain one goes only through parseLinks and handleUrlClicks.
 */
package com.brilatix.modules.articleview.universal.view

import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat

import com.google.android.material.appbar.AppBarLayout
import com.brilatix.R
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.ui.fontsawesome.FontsAwesomeDrawable
import com.brilatix.core.utils.extensions.applyToDialog
import com.brilatix.core.utils.extensions.openLinkInBrowser
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.formatTimezoneName
import com.brilatix.core.utils.extensions.formatUITime
import com.brilatix.core.utils.extensions.formatUIDateTZ
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.getTimeWithTimeZoneOffset
import com.brilatix.core.utils.extensions.isSameDay
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setSingleClickListener
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentArticleViewBinding
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.homecontent.CtaTypeEntity
import com.brilatix.entities.homecontent.UniversalContentEntity
import com.brilatix.entities.richtext.SanitizedTagEntity
import com.brilatix.modules.articleview.universal.contract.UniversalArticleViewContract
import com.brilatix.modules.articleview.universal.di.DaggerUniversalArticleViewComponent
import com.brilatix.modules.articleview.universal.di.UniversalArticleViewComponent
import com.brilatix.modules.articleview.universal.presenter.UniversalArticleViewPresenter
import com.brilatix.modules.contentrsvp.view.ContentRsvpBottomSheet
import com.brilatix.modules.eventrsvp.view.EventRsvpBottomSheet
import com.brilatix.modules.nopermissions.view.MissingCredentialsDialogFragment
import com.brilatix.utils.extensions.makeLinks
import com.brilatix.utils.extensions.makeLinksWithDetails
import com.brilatix.utils.extensions.makeLinksWithPrefix

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern

import kotlin.math.abs

import timber.log.Timber

/**
 * Implements the view contract and both RSVP bottom-sheet listener interfaces. binding, presenter,
 * colorsProvider and fontsProvider are used below without being declared here, so they come from
 * the base toolbar fragment.
 */
class UniversalArticleViewFragment : BaseToolbarFragment<UniversalArticleViewPresenter, UniversalArticleViewContract.View, FragmentArticleViewBinding>(),
    UniversalArticleViewContract.View,
    ContentRsvpBottomSheet.ContentRsvpListener,
    EventRsvpBottomSheet.EventRsvpListener {

    companion object {

        const val START_POSITION = 0
        const val CHECK_EMAIL_POSITION = 1
        private const val LI_TAG = "list_item"
        private const val OL_TAG = "ordered_list"
        private const val UL_TAG = "unordered_list"

        /**
         * Both values go into the argument bundle under the keys that categoryInfoEntity and
         * loadArticle read back. The bundle survives fragment recreation, so the same item loads
         * again after a configuration change.
         */
        fun newInstance(categoryInfoEntity: CategoryInfoEntity?, fromDeeplink: Boolean = false) = UniversalArticleViewFragment().apply {
            arguments =
                bundleOf("article_entity" to categoryInfoEntity, "is_from_deeplink" to fromDeeplink)
        }
    }

    /**
     * Built on first use from the application's AppComponent.
     */
    private val component: Lazy<UniversalArticleViewComponent> = lazy {
        // Uses requireActivity, so the first access must come after the fragment is attached.
        // injectDependencies is the only place in this class that reads component.
        DaggerUniversalArticleViewComponent.factory()
            .create((requireActivity().application as HqoApplication).appComponent, this)
    }

    override val toolbarId: Int = R.id.toolbar

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentArticleViewBinding
        get() = FragmentArticleViewBinding::inflate

    /**
     * Every key read from localizedStrings in this class appears in this list, and the list also
     * holds keys this class never reads. A key absent from the resolved map gives null wherever it
     * is looked up.
     */
    override fun getLocalizationKeys(): List<String> =
        listOf(
            "service_provider_Proceed_to_Community_Forum",
            "service_provider_Proceed_to_Secondary_Content",
            "service_provider_Proceed_to_Office_Capacity",
            "Hosted_By",
            "promotionText_have_claimed_this",
            "promotionText_people_attending_this",
            "eventcart_RSVP",
            "eventcart_at",
            "Your_booking_with",
            "is_confirmed_for",
            "isAtCapacity",
            "Open_in_maps",
            "Add_to_calendar",
            "share_link_text",
            "notifications_page_pop_up_header_warning",
            "error_warning_no_connection",
            "DETAILS",
            "OK",
            "company_View_details",
            "Virtual",
            "Attending",
            "Claimed",
            "Your_claim_of",
            "is_confirmed",
            "BranchServiceRouter_content_has_expired",
            "Accessibility_back_button",
            "Accessibility_share_button",
        )

    override val viewForBind: UniversalArticleViewContract.View
        get() = this

    /**
     * Null until setLocalization runs. Every reader uses ?., so a lookup made before then yields
     * null rather than throwing.
     */
    internal var localizedStrings: Map<String, String>? = null
    /**
     * Assigned in setContent. The share button calls it with ?.invoke(), so a tap before content
     * has loaded does nothing.
     */
    internal var shareAction: (() -> Unit)? = null
    /**
     * Holds the last dialog shown, so showMissingCredentialsDialog doesn't stack a second one over
     * a visible one.
     */
    private var missingCredentialsDialogFragment: MissingCredentialsDialogFragment? = null

    /**
     * Read from the arguments on every access instead of being cached. It is null when newInstance
     * received null or when no arguments were set.
     */
    private val categoryInfoEntity: CategoryInfoEntity?
        get() = arguments?.getSerializableExtra(CategoryInfoEntity::class.java, "article_entity")

    /**
     * Holds the logo's current scale state, so the offset listener starts an animation only when
     * scrolling crosses the 50% mark, not on every offset callback.
     */
    private var isLogoHidden = false
    /**
     * Zero means no value has been captured yet. The first non-zero scroll range the app bar
     * reports is kept and used as the divisor for the scroll percentage.
     */
    private var maxScrollSize = 0
    /**
     * Set in setContent and read again in setLocalization, so the attending label uses the claim
     * flag whichever of the two calls runs last.
     */
    private var isClaimableContent = false

    /**
     * The first call builds the Dagger component lazily, and the component then injects this
     * fragment.
     */
    override fun injectDependencies() = component.value.inject(this)

    override fun applyColors() {
        with(binding) {
            setColorToViews(
                colorsProvider.defaultTextColor,
                contentArticleView.toolbarTitle,
                contentArticleView.attendTitle,
                contentArticleView.attendDescription,
                contentArticleView.title,
                contentArticleView.description,
                contentArticleView.dateAddressBlock.date,
                contentArticleView.dateAddressBlock.address1Line,
                attendAttending
            )
        }
    }

    override fun applyFonts() {
        with(binding) {
            applyToViews(fontsProvider.headerFont, contentArticleView.title)
            applyToViews(
                fontsProvider.bodyFont,
                contentArticleView.attendTitle,
                contentArticleView.subtitle,
                attendAttending
            )
            applyToViews(
                fontsProvider.bodyRegularFont,
                contentArticleView.attendDescription,
                contentArticleView.dateAddressBlock.price,
                contentArticleView.dateAddressBlock.time,
                contentArticleView.dateAddressBlock.addToCalendar,
                contentArticleView.dateAddressBlock.address2Line,
                contentArticleView.dateAddressBlock.openInMaps,
                contentArticleView.description,
                attendCancel
            )
            applyToViews(
                fontsProvider.bodyBoldFont,
                contentArticleView.title,
                contentArticleView.dateAddressBlock.date,
                contentArticleView.dateAddressBlock.address1Line,
                actionButton,
                contentArticleView.toolbarTitle
            )
        }
    }

    /**
     * number must already be a complete dial URI, such as tel:5551234; parseLinks adds the tel:
     * prefix before calling. The intent starts only when an activity resolves it, otherwise the
     * call returns without doing anything.
     */
    override fun launchIntentForPhone(number: String) {
        val callIntent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse(number)
        }

        if (callIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(callIntent)
        }
    }

    /**
     * The bare mailto: data limits handlers to email apps, while the recipient goes into
     * EXTRA_EMAIL, which takes an array of addresses.
     */
    override fun launchIntentForEmail(email: String) {
        val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        }

        if (emailIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(emailIntent)
        }
    }

    /**
     * Unlike the phone launcher, this method adds the smsto: scheme itself, so callers pass the
     * bare number.
     */
    override fun launchIntentForSms(number: String) {
        val messageIntent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("smsto:$number")
        }

        if (messageIntent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(messageIntent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        rootView?.apply {
            val backDrop = findViewById<ImageView>(R.id.backdrop)
            // Example: a uuid whose hashCode is 42 gives transition_article_image_42, so a
            // shared-element transition using the same name can target this image. A null uuid
            // makes the name end in null.
            backDrop.transitionName = "transition_article_image_%s".format(categoryInfoEntity?.uuid?.hashCode())
            executeTransitionAnimation(backDrop, true)
        }

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Icons are font-glyph drawables tinted with the default title color; the calendar,
            // map-marker and video glyphs go to the date, location and virtual rows.
            contentArticleView.dateAddressBlock.dateIcon.setImageDrawable(
                FontsAwesomeDrawable.getDrawable(
                    requireContext(),
                    com.brilatix.core.R.string.fal_calendar_alt,
                    requireContext().getColor(R.color.default_title_text_color)
                )
            )

            contentArticleView.dateAddressBlock.locationIcon.setImageDrawable(
                FontsAwesomeDrawable.getDrawable(
                    requireContext(),
                    com.brilatix.core.R.string.fal_map_marker_alt,
                    requireContext().getColor(R.color.default_title_text_color)
                )
            )

            contentArticleView.dateAddressBlock.virtualIcon.setImageDrawable(
                FontsAwesomeDrawable.getDrawable(
                    requireContext(),
                    com.brilatix.core.R.string.fal_video,
                    requireContext().getColor(R.color.default_title_text_color)
                )
            )

            // LayerDrawable draws later entries on top, so the share glyph sits over the round
            // toolbar background.
            contentArticleView.articleShareButton.setImageDrawable(
                LayerDrawable(
                    arrayOf(
                        ResourcesCompat.getDrawable(resources, com.brilatix.core.R.drawable.bg_toolbar_icon, null),
                        ResourcesCompat.getDrawable(resources, com.brilatix.core.R.drawable.ic_toolbar_share, null)
                    )
                )
            )

            // shareAction is read when the click happens, not when the listener is set, so the
            // lambda that setContent assigns later is the one that runs.
            contentArticleView.articleShareButton.setOnClickListener {
                shareAction?.invoke()
            }
        }

        // Loading starts only after the icons and the share click are in place.
        loadArticle()
        // verticalOffset is 0 when the app bar is fully expanded and -totalScrollRange when it is
        // fully collapsed. isShow is true only at full collapse, and only then does the collapsed
        // toolbar title show.
        binding.contentArticleView.appbar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appbar, verticalOffset ->
            val isShow = abs(verticalOffset) - binding.contentArticleView.appbar.totalScrollRange == 0
            val collapsedTitle = binding.contentArticleView.toolbarTitle
            collapsedTitle?.setVisible(isShow)
            setDarkSystemBar(isShow)

            if (maxScrollSize == 0)
                maxScrollSize = appbar.totalScrollRange

            // Integer math. Example: with a range of 400, an offset of -220 gives 220*100/400 =
            // 55, which hides the logo; scrolling back to -180 gives 45, which restores it.
            val percentage: Int = abs(verticalOffset) * 100 / maxScrollSize

            // Checking the flag makes each scale animation start once per crossing rather than on
            // every callback past the threshold.
            if (percentage >= 50 && !isLogoHidden) {
                isLogoHidden = true
                ViewCompat.animate(binding.contentArticleView.logo).scaleY(0f).scaleX(0f).start()
            }

            if (percentage < 50 && isLogoHidden) {
                isLogoHidden = false
                ViewCompat.animate(binding.contentArticleView.logo).scaleY(1f).scaleX(1f).start()
            }
        })
    }

    override fun setContent(
        content: UniversalContentEntity,
        tags: List<SanitizedTagEntity>,
    ) {
        // Captures this content's fields now. The share_link_text lookup happens inside the
        // lambda, so it uses whatever localized map exists when share is tapped.
        shareAction = { presenter.makeShareDeeplink(content.type, content.title, content.description, content.imageUrl, content.uuid, localizedStrings?.get("share_link_text")) }
        content.apply {
            val description = description
            content.title.also { articleTitle ->
                with(binding.contentArticleView) {
                    title.text = articleTitle
                    toolbarTitle?.text = articleTitle
                }
            }

            // When the loaded content has no image, the image from the argument entity is used
            // instead; with neither, the backdrop is not loaded here. The value is a path placed
            // into a fixed image URL template.
            val imageUrl = imageUrl ?: categoryInfoEntity?.imageUrl
            imageUrl?.let {
                binding.contentArticleView.backdrop.loadImage(
                    "https://images.example/%s".format(it),
                    placeholderSrc = R.drawable.loading_image_progress_medium
                )
                // Alt text is applied only when an image is loaded and the alt text is not empty.
                if (!imageAltText.isNullOrEmpty()) {
                    binding.contentArticleView.backdrop.contentDescription = imageAltText
                }
            }

            with(binding.contentArticleView.subtitle) {
                text = subtitle
                visibility = if (subtitle.isNullOrBlank()) View.GONE else View.VISIBLE
            }
            // A non-blank company name takes priority over the custom host text.
            val host = hostCompanyName?.takeIf { it.isNotBlank() } ?: hostCustomText


            binding.contentArticleView.host.apply {
                text = "${localizedStrings?.get("Hosted_By")} $host"
                // The host line is hidden when neither source gives a non-blank value.
                visibility = if (host.isNullOrBlank()) View.GONE else View.VISIBLE
            }

            // The whole description block runs only when the plain description is non-null. Inside
            // it, the rich HTML description is used when present, otherwise the plain one.
            description?.let { plainDescription ->
                richDescription?.let { desc ->
                    binding.contentArticleView.description.apply {
                        // The order matters: list tags are renamed first, then blocks wrapped in
                        // sanitized tags are cut out, and only then is the HTML parsed with the
                        // list tag handler.
                        text = HtmlCompat.fromHtml(adjustHtmlListTags(desc)
                            .replaceHtmlTagsWithSanitizedString(tags), HtmlCompat.FROM_HTML_MODE_LEGACY, null, ListTagHandler())
                        // desc is the raw HTML, used to find anchors for their titles. The
                        // URLSpans from the parse are replaced by clickable spans that pass the
                        // URL and the anchor's PDF title to the presenter.
                        handleUrlClicks(desc, this) { url, title ->
                            presenter.handleActionClick(url, title = title)
                        }
                    }

                    // The text read back here already carries the clickable spans from
                    // handleUrlClicks. parseLinks sets it on the view again and adds its
                    // pattern-based links on top.
                    binding.contentArticleView.description.text.let {
                        parseLinks(it, binding.contentArticleView.description, content, true)
                    }
                } ?: run {
                    binding.contentArticleView.description.apply {
                        parseLinks(plainDescription, this, content, false)
                    }

                    binding.contentArticleView.description.apply {
                        // An empty HTML string yields no anchors, so every title getCustomPdfTitle
                        // returns is an empty string, which this handler ignores. Opening the
                        // browser is passed as the callback to the presenter's tracking call.
                        handleUrlClicks("", binding.contentArticleView.description) { url, _ ->
                            presenter.trackDescriptionLinkClick(content) { requireContext().openLinkInBrowser(url) }
                        }
                    }
                }

                // Lets accessibility services reach and activate the ClickableSpans added to the
                // description.
                ViewCompat.enableAccessibleClickableSpanSupport(binding.contentArticleView.description)
            }

            // The date rows start hidden and become visible again further down only when a start
            // date parses.
            with(binding.contentArticleView.dateAddressBlock) {
                root.setVisible(true)
                dateGroup.setVisible(false)
            }

            // A null claimable counts as false. The flag is kept for setLocalization.
            isClaimableContent = claimable == true
            binding.attendAttending.text = isClaimableContent.getIfOrElse(localizedStrings?.get("Claimed"), localizedStrings?.get("Attending"))

            val contentPrice = price
            val startDate = startAt
            val endDate = endAt
            val calendarTitle = title
            val calendarDescription = description
            val calendarLocation = formattedAddress

            binding.contentArticleView.dateAddressBlock.root.setVisible(true)
            // The price row is only ever made visible here, never hidden, so with a blank price it
            // keeps whatever visibility the layout gives it.
            if (!contentPrice.isNullOrBlank()) {
                binding.contentArticleView.dateAddressBlock.price.setVisible(true)
                binding.contentArticleView.dateAddressBlock.price.text = price
            }

            // The pattern matches Z as a literal character rather than reading a zone from the
            // string. A null result for the start leaves the date group hidden.
            val startCalendar = startDate.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            val endCalendar = endDate.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

            // When both dates exist and fall on different days, the row shows start - end;
            // otherwise it shows the start date alone. The time row shows start - end plus the
            // start's zone name, or only the start time and zone when there is no end date.
            if (startCalendar != null) {
                binding.contentArticleView.dateAddressBlock.date.text =
                    if (endCalendar != null && !startCalendar.isSameDay(endCalendar))
                        "%s - %s".format(
                            startCalendar.formatUIDateTZ(),
                            endCalendar.formatUIDateTZ(),
                        )
                    else startCalendar.formatUIDateTZ()

                if (endCalendar != null) {
                    binding.contentArticleView.dateAddressBlock.time.text = "%s - %s %s".format(
                        startCalendar.formatUITime(),
                        endCalendar.formatUITime(),
                        startCalendar.formatTimezoneName()
                    )
                } else {
                    binding.contentArticleView.dateAddressBlock.time.text =
                        "%s %s".format(startCalendar.formatUITime(), startCalendar.formatTimezoneName())
                }

                binding.contentArticleView.dateAddressBlock.dateGroup.setVisible(true)
            } else {
                binding.contentArticleView.dateAddressBlock.dateGroup.setVisible(false)
            }

            // Title, description and location were copied into locals above; the listener captures
            // them together with both parsed calendars and builds the insert intent on each tap.
            binding.contentArticleView.dateAddressBlock.addToCalendar.setOnClickListener {
                val calendarEvent = Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(
                        CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                        startCalendar.getTimeWithTimeZoneOffset()
                    )
                    .putExtra(
                        CalendarContract.EXTRA_EVENT_END_TIME,
                        endCalendar.getTimeWithTimeZoneOffset()
                    )
                    .putExtra(CalendarContract.Events.TITLE, calendarTitle)
                    .putExtra(CalendarContract.Events.DESCRIPTION, calendarDescription)
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, calendarLocation)
                    .putExtra(
                        CalendarContract.EXTRA_EVENT_ALL_DAY, false
                    )
                    .putExtra(
                        CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY
                    )

                // When no app handles calendar inserts, startActivity throws
                // ActivityNotFoundException, which is logged here instead of crashing.
                try {
                    startActivity(calendarEvent)
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e)
                }
            }

            val locationAddress1 = formattedAddress
            val locationAddress2 = directions
            val locationLong = longitude
            val locationLat = latitude

            with(binding.contentArticleView.dateAddressBlock) {
                address1Line.text = locationAddress1
                address1Line.setVisible(!locationAddress1.isNullOrBlank())

                address2Line.text = locationAddress2
                address2Line.setVisible(!locationAddress2.isNullOrBlank())
            }
            // Open in maps needs both coordinates; a text address alone doesn't enable it.
            val isLocationAddress = locationLong != null && locationLat != null

            if (isLocationAddress) {
                binding.contentArticleView.dateAddressBlock.openInMaps.setOnClickListener {
                    activity?.packageManager?.let { packageManager ->
                        val markerAddress = Uri.encode(locationAddress1)
                        // Example: latitude 40.7, longitude -74.0 and the address 5 Main St give
                        // geo:40.7,-74.0?q=5%20Main%20St. With an empty address the query part is
                        // left off.
                        val locationUri = if (locationAddress1.isNullOrEmpty())
                            Uri.parse("geo:$locationLat,$locationLong")
                        else
                            Uri.parse("geo:$locationLat,$locationLong?q=$markerAddress")

                        val mapIntent = Intent(Intent.ACTION_VIEW, locationUri).apply {
                            // The intent is tied to one maps app package. When that package isn't
                            // installed, resolveActivity returns null and the tap does nothing.
                            setPackage("com.google.android.apps.maps")
                        }

                        if (mapIntent.resolveActivity(packageManager) != null) {
                            startActivity(mapIntent)
                        }
                    }
                }
            }

            binding.contentArticleView.dateAddressBlock.openInMaps.setVisible(isLocationAddress)

            // The pin icon shows when either address line has text or when coordinates exist.
            binding.contentArticleView.dateAddressBlock.locationIcon.setVisible(
                !locationAddress1.isNullOrEmpty() || !locationAddress2.isNullOrEmpty() || isLocationAddress
            )

            // The attendance message applies only when the user has used the maximum number of
            // claims on claimable content, or already attends content with RSVP enabled. Without
            // claimsDetails, both views are hidden.
            claimsDetails?.let { details ->
                if (
                    (claimable == true && isUserUsedMaxClaims) ||
                    (rsvpEnabled == true && details.isUserAttendant)
                ) {
                    // Both values are parsed again from startAt. The date uses full weekday and
                    // month names in the device's default locale.
                    val formattedDate = startAt?.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        ?.let { SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.getDefault()).format(it) }

                    val formattedStartTimeDate = startAt?.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        ?.formatUITime()

                    // Both views are visible only for RSVP-enabled content. For a claim at its
                    // maximum, the text is still set but the views stay hidden.
                    binding.contentArticleView.attendTitle?.visibility =
                        if (rsvpEnabled == true) View.VISIBLE else View.GONE

                    binding.contentArticleView.attendDescription?.visibility =
                        if (rsvpEnabled == true) View.VISIBLE else View.GONE

                    // getIfOrElse picks the claim message for claimable content and the booking
                    // message otherwise. Each is a string-resource template filled with localized
                    // pieces and rendered as HTML.
                    binding.contentArticleView.attendDescription?.text =
                        (claimable == true).getIfOrElse(
                            HtmlCompat.fromHtml(
                                getString(
                                    R.string.article_offer_attendance_description,
                                    localizedStrings?.get("Your_claim_of"),
                                    title,
                                    localizedStrings?.get("is_confirmed"),
                                ),
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            ),
                            HtmlCompat.fromHtml(
                                getString(
                                    R.string.article_event_attendance_description,
                                    localizedStrings?.get("Your_booking_with"),
                                    title,
                                    localizedStrings?.get("is_confirmed_for"),
                                    formattedDate,
                                    localizedStrings?.get("eventcart_at"),
                                    formattedStartTimeDate
                                ),
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                            )
                        )
                } else {
                    binding.contentArticleView.attendTitle?.visibility = View.GONE
                    binding.contentArticleView.attendDescription?.visibility = View.GONE
                }
            } ?: run {
                binding.contentArticleView.attendTitle?.visibility = View.GONE
                binding.contentArticleView.attendDescription?.visibility = View.GONE
            }

            // The custom CTA applies only to CLAIM-type content that is claimable or RSVP-enabled.
            // All other content goes through the time-windowed CTA below.
            val isCustomCta = ctaType == CtaTypeEntity.CLAIM && (claimable == true || rsvpEnabled == true)

            if (isCustomCta) {
                // Same condition as the attendance message above. When it holds, the action button
                // hides and the attending label and cancel control show instead.
                val needToHideButtonAndVisibleVectorLabel = ((claimable == true) && isUserUsedMaxClaims)
                        || ((rsvpEnabled == true) && claimsDetails?.isUserAttendant == true)

                with(binding.attendCancel) {
                    visibility = if (needToHideButtonAndVisibleVectorLabel) View.VISIBLE else View.GONE
                }

                with(binding.attendAttending) {
                    visibility = if (needToHideButtonAndVisibleVectorLabel) View.VISIBLE else View.GONE
                }

                with(binding.actionButton) {
                    visibility = if (needToHideButtonAndVisibleVectorLabel) View.GONE else View.VISIBLE
                }

                // Listeners are swapped so only the visible control is clickable. Tapping cancel
                // opens the same RSVP flow as the action button.
                if (needToHideButtonAndVisibleVectorLabel) {
                    binding.actionButton.setOnClickListener(null)
                    binding.attendCancel.background = null
                    binding.attendCancel.setSingleClickListener {
                        presenter.openRsvpFragment(content, getPrimaryColor())
                    }
                } else {
                    binding.actionButton.apply {
                        // When claimsDetails reports claimable, the button gets the primary color
                        // and the CTA label, falling back to the localized RSVP text. Otherwise it
                        // gets the inactive color, is disabled and shows the at-capacity label.
                        // The click listener is set in both cases.
                        text = if (claimsDetails?.isClaimable == true) {
                            background = requireContext().getRippleDrawable(getPrimaryColor())
                            ctaLabel ?: localizedStrings?.get("eventcart_RSVP")
                        } else {
                            background = requireContext().getRippleDrawable(
                                resources.getColor(R.color.signin_next_button_inactive)
                            )
                            isEnabled = false
                            ctaLabelAtCapacity ?: localizedStrings?.get("isAtCapacity")
                        }
                        setSingleClickListener { presenter.openRsvpFragment(content, getPrimaryColor()) }
                    }
                    binding.attendCancel.setOnClickListener(null)
                }
            } else {
                // Example: a display start one hour ago and no end date shows the button; a start
                // tomorrow leaves the button untouched here. A missing bound leaves that side of
                // the window open, and a null ctaType skips the button entirely.
                val currentDate = Date()
                val ctaDisplayStartDate = ctaDisplayStartAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                val ctaDisplayEndDate = ctaDisplayEndAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

                if (ctaType != null && (ctaDisplayStartDate == null || ctaDisplayStartDate.before(currentDate)) && (ctaDisplayEndDate == null || ctaDisplayEndDate.after(currentDate))) {
                    binding.actionButton.apply {
                        text = ctaLabel
                        background = requireContext().getRippleDrawable(getPrimaryColor())
                        visibility = View.VISIBLE
                        setOnClickListener {
                            presenter.handleCtaClick(content)
                        }
                    }
                }
            }

            val virtualLocationText = virtualText
            val virtualLocationDescription = virtualDirections
            val virtualLocationUrl = virtualUrl

            // The virtual block needs all three values to be non-blank; a single blank value hides
            // it.
            if (virtualLocationText.isNullOrBlank() || virtualLocationDescription.isNullOrBlank() || virtualLocationUrl.isNullOrBlank()) {
                binding.contentArticleView.dateAddressBlock.virtualGroup.setVisible(false)
            } else {
                binding.contentArticleView.dateAddressBlock.apply {
                    virtualGroup.setVisible(true)
                    virtualTitle.text = localizedStrings?.get("Virtual")
                    virtualDescription.text = virtualLocationDescription
                    virtualLink.text = virtualLocationText
                    virtualLink.setOnClickListener {
                        requireContext().openLinkInBrowser(virtualLocationUrl)
                    }
                }
            }
        }
    }

    /**
     * The raw HTML and the parsed text both list anchors in document order, which
     * getCustomPdfTitle relies on when it pairs spans with anchors by index. Each URLSpan is
     * replaced by a ClickableSpan over the same range, so a tap calls action instead of opening
     * the URL directly.
     */
    private fun handleUrlClicks(
        text: String,
        textView: TextView,
        action: (url: String, title: String) -> Unit,
    ) {
        // The match is non-greedy, and . doesn't match line breaks, so an anchor whose text spans
        // lines is not found. Both cases change the anchor count and send getCustomPdfTitle to its
        // href lookup.
        val matchedStrings = Regex("<a[^>]*>(.*?)</a>")
            .findAll(text)
            .map { it.value }
            .toList()

        // valueOf returns the text as is when it is already a SpannableStringBuilder, and copies
        // it into a new one otherwise.
        val spannable = SpannableStringBuilder.valueOf(textView.text)
        val urlSpans = spannable.getSpans(0, spannable.length, URLSpan::class.java)

        urlSpans.forEachIndexed { index, urlSpan ->
            val clickSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The title is looked up when the span is tapped, not when it is built.
                    action(urlSpan.url, getCustomPdfTitle(urlSpans, index, matchedStrings))
                }
            }
            spannable.setSpan(clickSpan, spannable.getSpanStart(urlSpan), spannable.getSpanEnd(urlSpan), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            // Removing the original span keeps the default URL handling from also reacting to the
            // tap.
            spannable.removeSpan(urlSpan)
        }

        textView.text = spannable
        // Without LinkMovementMethod, spans in a TextView don't receive taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    // Reads the data-pdf-file-name attribute of the anchor that belongs to the span at the given position;
    // when spans and anchors don't line up, the anchor is looked up by its href
    private fun getCustomPdfTitle(urlSpans: Array<URLSpan>, position: Int, matchedStrings: List<String>): String {
        // Group 1 captures the quoted attribute value: data-pdf-file-name="Menu.pdf" gives
        // Menu.pdf, and an anchor without the attribute gives an empty string.
        val pdfNameRegex = Regex("(?:data-pdf-file-name\\s*=\\s*\")([^\"]+)(?=\")")
        return if (urlSpans.size != matchedStrings.size || matchedStrings.size <= position) {
            // The href must equal the span's URL exactly, and with duplicate hrefs the first
            // anchor wins, so both spans get that anchor's title.
            val matchedAnchor = matchedStrings.firstOrNull { anchor ->
                urlSpans[position].url ==
                    (Regex("href=\\s*\"([^\"]+)(?=\")").find(anchor)?.groupValues?.getOrNull(1) ?: "")
            }
            pdfNameRegex.find(matchedAnchor ?: "")?.groupValues?.getOrNull(1) ?: ""
        } else {
            pdfNameRegex.find(matchedStrings[position])?.groupValues?.getOrNull(1) ?: ""
        }
    }

    /**
     * Can run before or after setContent. Labels that setContent fills from the map, such as the
     * host line, the RSVP button and the virtual title, aren't refreshed here and keep the values
     * from when setContent ran.
     */
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.contentArticleView.dateAddressBlock.addToCalendar?.text = localizedStrings?.get("Add_to_calendar")
        binding.contentArticleView.dateAddressBlock.openInMaps?.text = localizedStrings?.get("Open_in_maps")
        // The label is "Claimed" for claimable content and "Attending" otherwise, as in
        // setContent.
        binding.attendAttending.text = isClaimableContent.getIfOrElse(localizedStrings?.get("Claimed"), localizedStrings?.get("Attending"))

        binding.contentArticleView.toolbar.apply {
            navigationContentDescription = localizedStrings?.get("Accessibility_back_button")
        }
        binding.contentArticleView.articleShareButton.apply {
            contentDescription = localizedStrings?.get("Accessibility_share_button")
        }
    }

    /**
     * Six matchers scan the same text and collect (text, listener) pairs into three lists:
     * prefixed tele:, sms: and mailto: tokens; US-style phone numbers; and plain emails together
     * with web URLs. The view's text is then reset and the link helpers and Linkify run over it.
     */
    private fun parseLinks(text: CharSequence, textView: TextView, content: UniversalContentEntity, isDescriptionMarkdownAvailable: Boolean) {
        // Captures everything after tele: up to the next whitespace or the end of the text.
        // Example: call tele:5551234 now gives 5551234, paired with its prefix for
        // makeLinksWithPrefix.
        val phonePatternNext: Matcher = Pattern.compile("tele:(.*?)(\$|\\s)").matcher(text)
        // Matches forms such as 555-123-4567, (555) 123-4567 and +1 555.123.4567.
        val phonePatternUSA: Matcher = Pattern.compile("(\\+\\d{1,2}\\s)?\\(?\\d{3}\\)?[\\s.-]\\d{3}[\\s.-]\\d{4}").matcher(text)
        val smsPattern: Matcher = Pattern.compile("sms:(.*?)(\$|\\s)").matcher(text)
        val emailPatternNext: Matcher = Pattern.compile("mailto:(.*?)(\$|\\s)").matcher(text)
        val emailPatternUSA: Matcher = Patterns.EMAIL_ADDRESS.matcher(text)
        val webPattern: Matcher = Patterns.WEB_URL.matcher(text)
        val actionList: ArrayList<Pair<Pair<String, String>, OnClickListener>> = ArrayList()
        // Collected but never passed to any link helper below; their clicks would go through the
        // presenter's tracking call.
        val usaPhoneList: ArrayList<Pair<String, OnClickListener>> = ArrayList()
        val webUrlList: ArrayList<Pair<String, OnClickListener>> = ArrayList()

        while (phonePatternNext.find()) {
            phonePatternNext.group(1)?.let { number ->
                actionList.add(
                    Pair("tele:", number) to OnClickListener {
                        presenter.trackDescriptionLinkClick(content) {
                            // Adds the tel: scheme that launchIntentForPhone expects.
                            launchIntentForPhone("tel:$number")
                        }
                    }
                )
            }
        }

        while (phonePatternUSA.find()) {
            phonePatternUSA.group(0)?.let { number ->
                usaPhoneList.add(
                    number to OnClickListener {
                        presenter.trackDescriptionLinkClick(content) { launchIntentForPhone("tel:$number") }
                    }
                )
            }
        }

        while (smsPattern.find()) {
            smsPattern.group(1)?.let { number ->
                actionList.add(
                    Pair("sms:", number) to OnClickListener {
                        presenter.trackDescriptionLinkClick(content) {
                            // The bare number is passed, because launchIntentForSms adds the
                            // smsto: scheme itself.
                            launchIntentForSms(number)
                        }
                    }
                )
            }
        }

        while (emailPatternNext.find()) {
            emailPatternNext.group(1)?.let { emailValue ->
                actionList.add(
                    Pair("mailto:", emailValue) to OnClickListener {
                        presenter.trackDescriptionLinkClick(content) {
                            launchIntentForEmail(emailValue)
                        }
                    }
                )
            }
        }

        // Plain email addresses launch email directly, without the presenter's tracking call that
        // the other links go through.
        while (emailPatternUSA.find()) {
            emailPatternUSA.group(0)?.let { emailValue ->
                webUrlList.add(
                    emailValue to OnClickListener {
                        launchIntentForEmail(emailValue)
                    }
                )
            }
        }

        while (webPattern.find()) {
            webPattern.group(0)?.let { urlValue ->
                val indexOfUrl = webPattern.start()
                // URLUtil.isValidUrl accepts only strings that start with a recognized scheme, so
                // a bare www match is dropped here. A match directly after @ is also dropped,
                // which skips the domain part of an email address.
                if (URLUtil.isValidUrl(urlValue) && ((indexOfUrl > 0 && text[indexOfUrl - 1] != '@') || indexOfUrl == 0)) {
                    webUrlList.add(
                        urlValue to OnClickListener {
                            presenter.trackDescriptionLinkClick(content) {
                                requireContext().openLinkInBrowser(urlValue)
                            }
                        }
                    )
                }
            }
        }

        with(textView) {
            // The text is set first so the helpers work on exactly the text scanned above.
            // makeLinks gets the URLs and plain emails, and makeLinksWithPrefix gets the prefixed
            // tokens.
            setText(text)
            makeLinks(*webUrlList.toTypedArray())
            makeLinksWithPrefix(*actionList.toTypedArray())

            // The details link is added only for plain descriptions. Its label is the localized
            // text, falling back to the string resource.
            if (!isDescriptionMarkdownAvailable) {
                makeLinksWithDetails(
                    localizedStrings?.get("company_View_details") ?: getString(R.string.company_View_details),
                    *webUrlList.toTypedArray()
                )
            }
            // Runs last and adds web, email and phone links on top of those added by the helpers.
            Linkify.addLinks(this, Linkify.ALL)
        }
    }

    /**
     * Example: <UL class="x"><li>a</li></UL> becomes
     * <unordered_list><list_item>a</list_item></unordered_list>. Matching ignores case, and
     * attributes on opening tags are dropped.
     */
    private fun adjustHtmlListTags(html: String): String {
        var adjustedHtml = html
        val tagReplacements = mapOf(
            "<ul[^>]*>" to "<$UL_TAG>",
            "</ul>" to "</$UL_TAG>",
            "<ol[^>]*>" to "<$OL_TAG>",
            "</ol>" to "</$OL_TAG>",
            "<li[^>]*>" to "<$LI_TAG>",
            "</li>" to "</$LI_TAG>"
        )

        tagReplacements.forEach { (regex, replacement) ->
            adjustedHtml = adjustedHtml.replace(regex.toRegex(RegexOption.IGNORE_CASE), replacement)
        }

        return adjustedHtml
    }

    /**
     * Removes every block wrapped in each listed tag, including the tags themselves; null and
     * blank tag names are skipped. Matching is on exact text, so only attribute-free start tags
     * such as <x> are found.
     */
    private fun String.replaceHtmlTagsWithSanitizedString(tags: List<SanitizedTagEntity?>): String {
        val filterTags = tags.filter { !it?.tag.isNullOrBlank() }
        var replacedString = this
        filterTags.forEach { tag ->
            val startTag = "<${tag?.tag}>"
            val endTag = "</${tag?.tag}>"

            // While the start tag remains, everything from its first occurrence through the next
            // end tag after it is cut out; with no end tag after it, the string is cut off at the
            // start tag. For example, "a<x>b</x>c<x>d</x>e" becomes "ace".
            while (replacedString.contains(startTag)) {
                val startIndex = replacedString.indexOf(startTag)
                val endIndex = replacedString.indexOf(endTag, startIndex)
                if (endIndex >= 0) {
                    val cutFirstPart = replacedString.substring(0, startIndex)
                    val cutStartTag = replacedString.substring(endIndex + endTag.length)
                    replacedString = cutFirstPart + cutStartTag
                } else {
                    replacedString = replacedString.substringBefore(startTag)
                }
            }
        }

        return replacedString
    }

    /**
     * The dialog can't be cancelled, so OK is the only way out, and it finishes the whole host
     * activity.
     */
    override fun showContentExpiredDialog() {
        val materialAlertDialog = AlertDialog.Builder(requireContext())
            .setMessage(localizedStrings?.get("BranchServiceRouter_content_has_expired"))
            .setPositiveButton(localizedStrings?.get("OK")) { _, _ -> requireActivity().finish() }
            .setCancelable(false)
            .create()

        // The body font is applied before show is called.
        fontsProvider.bodyFont.applyToDialog(materialAlertDialog)
        materialAlertDialog.show()
    }

    override fun setShareButtonEnabled(enabled: Boolean) {
        binding.contentArticleView.articleShareButton.isEnabled = enabled
    }

    /**
     * A new dialog is created only when none exists yet or the stored one isn't visible, for
     * example after it was dismissed. The stored reference is then replaced.
     */
    override fun showMissingCredentialsDialog(type: MissingCredentialsDialogFragment.DialogType) {
        if (missingCredentialsDialogFragment == null ||
            missingCredentialsDialogFragment?.isVisible == false
        ) {
            val dialog = MissingCredentialsDialogFragment.newInstance(type)
            dialog.show(
                childFragmentManager,
                MissingCredentialsDialogFragment::class.java.simpleName
            )
            missingCredentialsDialogFragment = dialog
        }
    }

    /**
     * Hides the action bar area while the placeholder shows; hideLoading reverses both views and
     * the activity progress.
     */
    override fun showLoading() {
        showActivityProgress(true)
        binding.contentArticleView.contentArticlePlaceholder?.visibility = View.VISIBLE
        binding.actionLayout?.visibility = View.GONE
    }

    override fun hideLoading() {
        showActivityProgress(false)
        binding.contentArticleView.contentArticlePlaceholder?.visibility = View.GONE
        binding.actionLayout?.visibility = View.VISIBLE
    }

    /**
     * Passes parentFragmentManager, so the presenter hosts the no-connection dialog outside this
     * fragment's child manager.
     */
    override fun showNoConnectionDialog(dialogType: NoConnectionDialogFragment.DialogType, onDismissListener: DialogInterface.OnDismissListener?, repeatCallback: () -> Unit) {
        presenter.handleShowNoConnectionDialog(dialogType, parentFragmentManager, onDismissListener, repeatCallback)
    }

    override fun hideNoConnectionDialog() {
        presenter.handleHideNoConnectionDialog(parentFragmentManager)
    }

    /**
     * With no uuid in the arguments, only a debug message is logged and nothing loads. A missing
     * deeplink flag counts as false.
     */
    override fun loadArticle() {
        categoryInfoEntity?.uuid?.let { uuid ->
            presenter.loadContent(uuid, arguments?.getBoolean("is_from_deeplink", false) ?: false)
        } ?: Timber.d("UUID of the content is null")
    }

    /**
     * Asks the presenter to load the content again, so the screen is rebuilt from a fresh load.
     */
    override fun onDismiss() {
        loadArticle()
    }
}
