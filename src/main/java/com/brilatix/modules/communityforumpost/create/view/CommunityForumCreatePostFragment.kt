/*
 * Builds the screen for writing a new community forum post: the user picks a category from a
 * wrapping list, types a topic and an optional subject, and taps a button that stays disabled
 * until a category is chosen and the topic has non-blank text. The category adapter's selection
 * callback and the topic's text watcher both re-run checkRequirements, which toggles the button
 * and the terms disclaimer. A tap hands a body entity to the presenter, which drives the flow back
 * into this view through showConfirmationDialog and showSuccessDialog. The localized strings
 * arrive in setLocalization and are kept in a field that the button, the dialogs and the
 * terms-of-use links all read afterwards.
 */
package com.brilatix.modules.communityforumpost.create.view

import com.brilatix.app.HqoApplication
import com.brilatix.modules.communityforumpost.create.di.DaggerCommunityForumCreatePostComponent
import android.graphics.Color
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.brilatix.core.R
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToDialog
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getCornerDrawable
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setDefaultHomeIcon
import com.brilatix.databinding.FragmentCommunityForumCreatePostBinding
import com.brilatix.entities.communityforum.CommunityForumCategoryEntity
import com.brilatix.entities.communityforum.CommunityForumCreatePostBodyEntity
import com.brilatix.modules.communityforumpost.create.adapter.CommunityCreatePostCategoryAdapter
import com.brilatix.modules.communityforumpost.create.contract.CommunityForumCreatePostContract
import com.brilatix.modules.communityforumpost.create.di.CommunityForumCreatePostComponent
import com.brilatix.modules.communityforumpost.create.presenter.CommunityForumCreatePostPresenter
import com.brilatix.utils.extensions.disableCopyPasteInRelease

class CommunityForumCreatePostFragment : BaseFragment<CommunityForumCreatePostPresenter, CommunityForumCreatePostContract.View, FragmentCommunityForumCreatePostBinding>(),
    CommunityForumCreatePostContract.View {

    /**
     * Built lazily because it needs the attached activity's application; the first access happens
     * when injectDependencies runs, and it passes this fragment into the component factory.
     */
    private val component: CommunityForumCreatePostComponent by lazy { DaggerCommunityForumCreatePostComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }
    /**
     * Holds null until setLocalization runs, so any text taken from it before then is null.
     */
    private var localizedStrings: Map<String, String>? = null
    /**
     * Lazy, so the primary colour and fontsProvider are read on first use, which is in
     * onViewCreated; the lambda lets the adapter re-check the button whenever the selected
     * category changes.
     */
    internal val categoryAdapter: CommunityCreatePostCategoryAdapter by lazy { CommunityCreatePostCategoryAdapter({ checkRequirements() }, getPrimaryColor(), fontsProvider) }

    override fun injectDependencies() {
        component.inject(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunityForumCreatePostBinding
        get() = FragmentCommunityForumCreatePostBinding::inflate

    /**
     * Every key listed here is read back from the localized map somewhere in this class, either in
     * setLocalization, checkRequirements, the dialogs or the terms-of-use span.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
            "community_forum_create_post",
            "community_forum_terms_of_use",
            "settings_Terms_Of_Service",
            "community_forum_post_to_forum",
            "community_forum_fill_in_required_fields",
            "community_forum_your_post_will_be_viewable",
            "community_forum_posted",
            "auth_Are_you_sure",
            "community_forum_your_post_is_live",
            "community_forum_yes_post",
            "constants_Go_Back",
            "community_forum_back_to_forum",
            "community_forum_Community_forum_create_post_tos",
            "Accessibility_back_button"
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as? AppCompatActivity)?.enableBackButton(binding.toolbar)
        (requireActivity() as? AppCompatActivity)?.setDefaultHomeIcon(
            ResourcesCompat.getDrawable(resources, R.drawable.bg_toolbar_icon, null),
            ResourcesCompat.getDrawable(resources, R.drawable.ic_toolbar_close, null)
        )

        with(binding) {
            // Closing the screen from the toolbar pops this fragment off the parent's back stack.
            toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }

            createPostCategoryList.apply {
                // Flexbox wraps the category items onto new lines, and FLEX_START packs each line
                // against the start edge.
                val flexboxLayoutManager = FlexboxLayoutManager(requireContext())
                flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
                layoutManager = flexboxLayoutManager
                adapter = categoryAdapter
            }

            // Re-validates after every edit, so typing or clearing the topic enables or disables
            // the post button.
            createPostTopicInput?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    checkRequirements()
                }
            })

            createPostButton?.apply {
                // Separate rounded backgrounds for the disabled and enabled button states
                background = StateListDrawable().apply {
                    // The negative attribute matches the state where the button is disabled, which
                    // gives it the inactive colour.
                    addState(
                        intArrayOf(-android.R.attr.state_enabled),
                        requireContext().getCornerDrawable(
                            com.brilatix.R.dimen.default_corners_radius,
                            ContextCompat.getColor(
                                requireContext(),
                                com.brilatix.R.color.signin_next_button_inactive
                            )
                        )
                    )

                    // The enabled state uses the same corner radius, filled with the primary
                    // colour.
                    addState(
                        intArrayOf(android.R.attr.state_enabled),
                        requireContext().getCornerDrawable(
                            com.brilatix.R.dimen.default_corners_radius,
                            getPrimaryColor()
                        )
                    )
                }

                // Category name, topic and subject are taken at tap time; each can be null if no
                // category is selected or an input view is missing from the layout.
                setOnClickListener {
                    presenter.handleCreatePostClick(
                        CommunityForumCreatePostBodyEntity(
                            categoryAdapter.selectedCategory?.name,
                            binding.createPostTopicInput?.text?.toString(),
                            binding.createPostSubjectInput?.text?.toString()
                        )
                    )
                }
            }
        }

        disableCopyPasteInRelease(binding.createPostTopicInput, binding.createPostSubjectInput)
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume, not only the first, so the system bar style is set again when
        // returning from another screen.
        setDarkSystemBar(true)
    }

    override fun applyColors() {
        with(binding) {
            setColorToViews(
                colorsProvider.defaultTextColor,
                createPostCategoryTitle,
                createPostTopicTitle,
                createPostSubjectTitle
            )
        }
    }

    override fun applyFonts() {
        with(binding) {
            applyToViews(
                fontsProvider.bodyFont,
                createPostCategoryTitle,
                createPostTopicTitle,
                createPostTopicInput,
                createPostSubjectTitle,
                createPostSubjectInput,
                createPostDisclaimer,
                createPostButton
            )

            fontsProvider.applyToCollapsingToolbar(collapsing)
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * Stores the map first, because checkRequirements and the dialogs read the stored copy rather
     * than this parameter.
     */
    override fun setLocalization(texts: Map<String, String>) {
        this.localizedStrings = texts
        (activity as? AppCompatActivity)?.supportActionBar?.title =
            texts["community_forum_create_post"]
        binding.toolbar.navigationContentDescription =
            texts["Accessibility_back_button"]

        val clickableText = localizedStrings?.get("community_forum_terms_of_use")
        // Adds the clickable terms text at the end of the disclaimer, so createClickableSpan can
        // find it by searching the combined string.
        val disclaimerText =
            localizedStrings?.get("community_forum_Community_forum_create_post_tos") + clickableText

        with(binding.createPostDisclaimer) {
            // The disclaimer text and link are applied only when the terms-of-use string is
            // present.
            if (clickableText != null && disclaimerText != null) {
                text = createClickableSpan(com.brilatix.R.color.article_view_date_address_button, clickableText, disclaimerText)
                // Without LinkMovementMethod, taps on the ClickableSpan would not be delivered to
                // its onClick.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    override fun setCategories(categories: List<CommunityForumCategoryEntity>) {
        // Hands the list to the adapter, which works out the differences and updates the rows.
        categoryAdapter.submitList(categories)
    }

    /**
     * Shown with setCancelable(false), so the dialog can only be closed with one of its two
     * buttons.
     */
    override fun showConfirmationDialog(userUuid: String?, item: CommunityForumCreatePostBodyEntity) {
        val term = localizedStrings?.get("community_forum_terms_of_use")
        val termsText =
            localizedStrings?.get("community_forum_your_post_will_be_viewable") +
                    localizedStrings?.get("community_forum_terms_of_use")

        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("auth_Are_you_sure"))
            .setIcon(com.brilatix.R.drawable.ic_send)
            .setMessage(createClickableSpan(com.brilatix.R.color.view_all, term, termsText))
            .setPositiveButton(localizedStrings?.get("community_forum_yes_post")) { dialog, _ ->
                dialog.dismiss()
                // The post body captured at click time is passed on unchanged, together with the
                // user id supplied by the presenter.
                presenter.updateCommunityForumAcceptances(userUuid, item)
            }.setNegativeButton(localizedStrings?.get("constants_Go_Back")) { dialog, _ ->
                dialog.dismiss()
            }
            .setCancelable(false)
            .create()
        // Fonts are applied before show().
        fontsProvider.bodyFont.applyToDialog(dialog)
        dialog.show()
        // The message TextView is looked up only after show(), because it does not exist before
        // that; it needs LinkMovementMethod so the terms link responds to taps.
        dialog.findViewById<TextView>(android.R.id.message)?.apply {
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun showSuccessDialog() {
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("community_forum_posted"))
            .setIcon(com.brilatix.R.drawable.ic_card_action_done_mark)
            .setMessage(localizedStrings?.get("community_forum_your_post_is_live"))
            .setPositiveButton(localizedStrings?.get("community_forum_back_to_forum"))
            { dialog, _ ->
                dialog.dismiss()
                // After a post succeeds, the positive button also closes this screen by popping it
                // off the back stack.
                parentFragmentManager.popBackStack()
            }
            .setCancelable(false)
            .create()
        fontsProvider.bodyFont.applyToDialog(dialog)
        dialog.show()
    }

    /**
     * Enables posting only when a category is selected and the topic has non-blank text; the
     * subject is not checked. For example, with a category chosen and the topic "  ", trimming
     * leaves an empty string, so the button is disabled and shows the fill-in text.
     */
    private fun checkRequirements() {
        val isCategorySelected = categoryAdapter.selectedCategory != null
        // A missing input view counts as an unfilled topic.
        val isTopicFilled = binding.createPostTopicInput?.text?.trim()?.isNotEmpty() ?: false

        with (binding.createPostButton) {
            if (isCategorySelected && isTopicFilled) {
                this?.text =
                    localizedStrings?.get("community_forum_post_to_forum")
                this?.isEnabled = true
                // The disclaimer is visible only while the button is enabled, so the terms notice
                // appears just before the user can post.
                binding.createPostDisclaimer?.visibility = View.VISIBLE
            }
            else {
                this?.text =
                    localizedStrings?.get("community_forum_fill_in_required_fields")
                this?.isEnabled = false
                binding.createPostDisclaimer?.visibility = View.GONE
            }
        }
    }

    /**
     * Returns the full text and underlines the first occurrence of clickableText in the chosen
     * colour; tapping it asks the presenter to open the terms of service. Example: for "Read the
     * Terms of Use" with clickable text "Terms of Use", the span covers indices 9 to 21.
     */
    private fun createClickableSpan(colorRes: Int, clickableText: String?, disclaimerText: String): SpannableStringBuilder {
        val spannableString = SpannableStringBuilder(disclaimerText)

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The terms-of-service title comes from the stored localization map at tap time,
                // not when the span is created.
                presenter.handleTermsOfUseClick(localizedStrings?.get("settings_Terms_Of_Service"))
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)

                // A transparent background stops the span from showing a highlight fill.
                ds.bgColor = Color.TRANSPARENT
                ds.color = ContextCompat.getColor(requireContext(), colorRes)
                ds.isUnderlineText = true
            }
        }

        if (clickableText != null) {
            // Both callers add clickableText at the end of the message, but indexOf returns the
            // first match, so earlier identical words in the message would receive the span
            // instead.
            val termsOfUseStartIndex = spannableString.indexOf(clickableText)
            val termsOfUseEndIndex = termsOfUseStartIndex + clickableText.length

            // With EXCLUSIVE_EXCLUSIVE, text inserted right at either end of the span does not
            // become part of the link.
            spannableString.setSpan(
                clickableSpan,
                termsOfUseStartIndex,
                termsOfUseEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }

    /**
     * The presenter binds to this fragment itself as the contract view.
     */
    override val viewForBind: CommunityForumCreatePostContract.View
        get() = this

    companion object {
        /**
         * Takes no arguments, because everything the screen needs comes through injection and the
         * presenter's callbacks.
         */
        fun newInstance(): CommunityForumCreatePostFragment =
            CommunityForumCreatePostFragment()
    }
}
