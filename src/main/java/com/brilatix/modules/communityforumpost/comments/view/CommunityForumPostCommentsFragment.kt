/*
 * Shows the replies of one community forum post in a paged list and lets the user send a reply
 * once they confirm a dialog. newInstance puts the post and user uuid in the arguments, and the
 * code reads them back on demand. setLocalization stores the strings, requests the first page, and
 * then builds the list, its scroll listener and its adapter. The presenter calls setReplies and
 * deleteReply with results, and both rebuild the adapter's list by merging, removing duplicate
 * uuids and sorting newest first. The Send button opens the confirmation dialog, and its positive
 * button passes the reply to the presenter.
 */
package com.brilatix.modules.communityforumpost.comments.view

import com.brilatix.core.utils.extensions.toTransitionPair
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.app.HqoApplication
import com.brilatix.core.R
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToDialog
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setDefaultHomeIcon
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentCommunityForumPostCommentsBinding
import com.brilatix.entities.communityforum.CommunityForumCreatePostReplyBodyEntity
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.entities.communityforum.CommunityForumPostReplyEntity
import com.brilatix.modules.amenities.adapter.RecyclerOnScrollListenerAdapter
import com.brilatix.modules.communityforumpost.comments.adapter.CommunityForumPostCommentsAdapter
import com.brilatix.modules.communityforumpost.comments.contract.CommunityForumPostCommentsContract
import com.brilatix.modules.communityforumpost.comments.di.CommunityForumPostCommentsComponent
import com.brilatix.modules.communityforumpost.comments.di.DaggerCommunityForumPostCommentsComponent
import com.brilatix.modules.communityforumpost.comments.presenter.CommunityForumPostCommentsPresenter
import com.brilatix.utils.extensions.disableCopyPasteInRelease

class CommunityForumPostCommentsFragment : BaseFragment<CommunityForumPostCommentsPresenter,
        CommunityForumPostCommentsContract.View, FragmentCommunityForumPostCommentsBinding>(),
        CommunityForumPostCommentsContract.View {

    /**
     * The presenter binds to this fragment as its view.
     */
    override val viewForBind: CommunityForumPostCommentsContract.View
        get() = this

    /**
     * These keys are the strings that setLocalization reads from the map it receives.
     */
    override fun getLocalizationKeys(): List<String> = listOf("community_forum_comments", "community_forum_post_a_reply", "Send",
                "community_forum_Community_forum_delete", "Accessibility_back_button")

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunityForumPostCommentsBinding
        get() = FragmentCommunityForumPostCommentsBinding::inflate

    /**
     * Built lazily on first access, which happens at the end of setLocalization, so it captures
     * localizedStrings after they have been assigned. A profile click passes the tapped view as a
     * one-entry transition map for the profile screen.
     */
    private val adapter by lazy {
        CommunityForumPostCommentsAdapter(
            { senderInfo, view -> presenter.handleProfileClick(senderInfo, mapOf<View?, String>(view.toTransitionPair()), arguments?.getString("user_uuid")) },
            { presenter.handleDeleteReplyClick(it.uuid) },
            arguments?.getString("user_uuid"),
            localizedStrings,
            fontsProvider,
            true
        )
    }

    /**
     * Needs an attached activity, because it is built from the application's appComponent together
     * with this fragment.
     */
    private val component: CommunityForumPostCommentsComponent by lazy {
        DaggerCommunityForumPostCommentsComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    /**
     * Null until setLocalization runs, and the Send button does nothing until then.
     */
    var localizedStrings: Map<String, String>? = null
    /**
     * Assigned in setLocalization, so setReplies must not run before it.
     */
    lateinit var onScrollListener: RecyclerOnScrollListenerAdapter

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as? AppCompatActivity)?.enableBackButton(binding.toolbar)
        (requireActivity() as? AppCompatActivity)?.setDefaultHomeIcon(ResourcesCompat.getDrawable(resources, R.drawable.bg_toolbar_icon, null),
                ResourcesCompat.getDrawable(resources, R.drawable.ic_toolbar_close, null))

        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        // The reply author name is the localized anonymous name when the post sender's name is
        // hidden, otherwise the literal "#UserName". A missing post uuid is sent as an empty
        // string.
        binding.createReplyAction?.setOnClickListener {
            localizedStrings?.let { safeStrings ->
                postEntity?.let{ safePostEntity ->
                    showConfirmationDialog(arguments?.getString("user_uuid"),
                            CommunityForumCreatePostReplyBodyEntity(binding.createReplyInput.text.toString(),
                                    null, getIfOrElse(safePostEntity.senderInfo?.isNameHidden == true, safeStrings["user_anonymous_owner_name"], "#UserName")),
                            safePostEntity.uuid ?: "")
                }
            }

        }

        disableCopyPasteInRelease(binding.createReplyInput)
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        (activity as? AppCompatActivity)?.supportActionBar?.title = texts["community_forum_comments"]
        binding.createReplyAction?.text = texts["Send"]
        binding.createReplyInput?.hint = texts["community_forum_post_a_reply"]
        binding.toolbar.navigationContentDescription = texts["Accessibility_back_button"]

        // This is a call with no page argument, used for the first load. Later pages come from
        // onLoadMore.
        postEntity?.uuid?.let { postUuid ->
            presenter.loadData(postUuid)
        }

        // The avatar is hidden, and every getIfOrElse call below passes false as its condition, so
        // the input's constraints and margins always get the same one of their two values.
        binding.communityForumCreateReplyAvatar.setVisible(false)
        val layoutParams = binding.createReplyInput.layoutParams as? ConstraintLayout.LayoutParams
        layoutParams?.startToEnd = getIfOrElse(false, binding.communityForumCreateReplyAvatar.id, ConstraintLayout.LayoutParams.UNSET)
        layoutParams?.startToStart = getIfOrElse(false, ConstraintLayout.LayoutParams.UNSET, ConstraintLayout.LayoutParams.PARENT_ID)
        layoutParams?.topMargin = getIfOrElse(false, resources.getDimensionPixelSize(com.brilatix.R.dimen.default_none_margin),
                resources.getDimensionPixelSize(com.brilatix.R.dimen.community_post_create_reply_avatar_margin))
        layoutParams?.bottomMargin = getIfOrElse(false, resources.getDimensionPixelSize(com.brilatix.R.dimen.default_none_margin),
                resources.getDimensionPixelSize(com.brilatix.R.dimen.community_post_create_reply_avatar_margin))
        layoutParams?.marginStart = getIfOrElse(false, resources.getDimensionPixelSize(com.brilatix.R.dimen.default_half_margin),
                resources.getDimensionPixelSize(com.brilatix.R.dimen.default_margin))
        binding.createReplyInput.layoutParams = layoutParams

        // The same layout manager goes to the RecyclerView and to the scroll listener, which reads
        // it to decide when to load more.
        val layoutManager = LinearLayoutManager(requireContext())
        binding.communityForumRepliesList.layoutManager = layoutManager
        onScrollListener = object : RecyclerOnScrollListenerAdapter(layoutManager) {
            // currentPage is supplied by the listener and passed straight to the presenter for the
            // next page.
            override fun onLoadMore(currentPage: Int) {
                postEntity?.uuid?.let { safeUuid ->
                    presenter.loadData(safeUuid, currentPage)
                }
            }
        }
        binding.communityForumRepliesList.addOnScrollListener(onScrollListener)
        binding.communityForumRepliesList.adapter = adapter
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * Results are added to the replies already shown. For example, current [A 10:00, B 09:00] plus
     * incoming [B, C 11:00] becomes [A, B, B, C], then [A, B, C] after distinctBy, then [C, A, B]
     * after sorting. A null list changes nothing, and only the visibility below is updated.
     */
    override fun setReplies(list: List<CommunityForumPostReplyEntity>?) {
        // The current list is copied so the adapter receives a new list object instead of one it
        // already holds.
        val updatedList = adapter.currentList.toMutableList()
        list?.let { unwrapped ->
            if (unwrapped.isEmpty()) onScrollListener.stopLoadingOnEmptyResult()
            updatedList.addAll(unwrapped)
            // distinctBy keeps the first occurrence, so a reply already on screen wins over a
            // duplicate from the new page.
            updatedList.distinctBy { it.uuid }.let { filtered ->
                updatedList.clear()
                updatedList.addAll(filtered)
                // Sorting only matters with two or more entries.
                if (updatedList.size > 1) {
                    // The sort uses the parsed createdAt timestamp in descending order, so the
                    // newest reply comes first.
                    updatedList.sortByDescending { it.createdAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") }
                }
                adapter.submitList(updatedList)
            }
        }
        // Exactly one of the list and the empty-state layout is visible at a time.
        binding.communityForumRepliesList?.setVisible(updatedList.isNotEmpty())
        binding.noContentLayout?.setVisible(updatedList.isEmpty())
    }

    /**
     * Every reply whose uuid equals replyUuid is removed, so a null replyUuid removes replies with
     * a null uuid. The rest goes through the same dedupe and sort as setReplies.
     */
    override fun deleteReply(replyUuid: String?) {
        val updatedList = adapter.currentList.toMutableList()
        updatedList.removeIf { it.uuid == replyUuid }

        updatedList.distinctBy { it.uuid }.let { filtered ->
            updatedList.clear()
            updatedList.addAll(filtered)
            if (updatedList.size > 1) {
                updatedList.sortByDescending { it.createdAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") }
            }
            adapter.submitList(updatedList)
        }

        // Only the empty state is toggled here. The list's own visibility is left as setReplies
        // last set it.
        binding.noContentLayout?.setVisible(updatedList.isEmpty())
    }

    /**
     * The terms-of-use text is inserted into the message, and a clickable span is placed over its
     * first occurrence.
     */
    override fun showConfirmationDialog(userUuid: String?,
                                        item: CommunityForumCreatePostReplyBodyEntity,
                                        postUuid: String) {
        val termsOfUse: String = requireContext().getString(com.brilatix.R.string.community_forum_terms_of_use)
        val dialogMessage = requireContext().getString(com.brilatix.R.string.dialog_create_post_acceptances_description, termsOfUse)
        val alertDialogBuilder = AlertDialog
                .Builder(requireContext())
                .setTitle(com.brilatix.R.string.are_you_sure)
                .setIcon(com.brilatix.R.drawable.ic_send)

        val spannableString = SpannableStringBuilder(dialogMessage).apply {
            setSpan(createClickableSpan(),
                    indexOf(termsOfUse),
                    indexOf(termsOfUse) + termsOfUse.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val dialog = alertDialogBuilder.setMessage(spannableString)
                .setPositiveButton(com.brilatix.R.string.community_forum_yes_post) { dialog, _ ->
                    dialog.dismiss()
                    // Confirming hands the same user uuid, reply body and post uuid to the
                    // presenter.
                    presenter.updateCommunityForumAcceptances(userUuid, item, postUuid)
                }
                .setNegativeButton(com.brilatix.R.string.constants_Go_Back) { dialog, _ ->
                    dialog.dismiss()
                    // Going back both closes the dialog and pops the fragment back stack, which
                    // leaves this screen.
                    parentFragmentManager.popBackStack()
                }
                .setCancelable(false)
                .create()

        // The body font is applied before show.
        fontsProvider.bodyFont.applyToDialog(dialog)
        dialog.show()

        // The message TextView is looked up only after show. LinkMovementMethod is what lets taps
        // reach the clickable span.
        dialog.findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun createClickableSpan(): ClickableSpan {
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) { }
        }
        return clickableSpan
    }

    override fun applyColors() { }

    /**
     * The body font covers the input, the Send button and both text labels, and the collapsing
     * toolbar is styled separately.
     */
    override fun applyFonts() {
        fontsProvider.bodyFont.applyToViews(binding.createReplyInput,
                binding.createReplyAction, binding.tapBelow, binding.noReplies)
        fontsProvider.applyToCollapsingToolbar(binding.collapsing)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the dark system bar is applied again after returning from
        // another screen.
        setDarkSystemBar(true)
    }

    /**
     * Arguments are read on every access. This is null when the fragment was not created through
     * newInstance.
     */
    private val postEntity: CommunityForumPostEntity?
        get() = arguments?.getSerializableExtra(CommunityForumPostEntity::class.java, "community_post_entity")

    companion object {
        // The keys written here must match the ones read by postEntity and the "user_uuid"
        // lookups.
        fun newInstance(postEntity: CommunityForumPostEntity, userUuid: String): CommunityForumPostCommentsFragment = CommunityForumPostCommentsFragment().apply {
            arguments = bundleOf(
                    "community_post_entity" to postEntity,
                    "user_uuid" to userUuid
            )
        }
    }
}
