/*
 * Shows one community forum post that is passed in the fragment's arguments, and lets the viewer
 * email its sender or delete a post they wrote. onViewCreated hands the post uuid to the
 * presenter. The presenter then calls back into setLocalization, setPost, the loading methods and
 * showSuccessfulDeleteDialog. Localized strings are kept in a field that setPost and the delete
 * dialog read, so labels looked up before setLocalization runs come out null. The close button and
 * the delete dialog's button both pop the back stack.
 */
package com.brilatix.modules.communityforumpost.details.view

import com.brilatix.app.HqoApplication
import com.brilatix.modules.communityforumpost.details.di.DaggerCommunityForumPostComponent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import com.sydalio.android.`$InternalALPlugin`
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brilatix.core.R
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.formatUITime
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setDefaultHomeIcon
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentCommunityForumPostBinding
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.communityforumpost.details.contract.CommunityForumPostContract
import com.brilatix.modules.communityforumpost.details.di.CommunityForumPostComponent
import com.brilatix.modules.communityforumpost.details.presenter.CommunityForumPostPresenter
import java.text.SimpleDateFormat
import java.util.Locale

class CommunityForumPostFragment :
    BaseFragment<CommunityForumPostPresenter, CommunityForumPostContract.View, FragmentCommunityForumPostBinding>(),
    CommunityForumPostContract.View {

    /**
     * Built on first use by injectDependencies, with the fragment passed in as the contract view.
     * requireActivity throws if the fragment is not attached at that moment.
     */
    private val component by lazy {
        DaggerCommunityForumPostComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    /**
     * Null until setLocalization runs. Every lookup goes through a safe call, so a missing map or
     * key gives null text instead of an exception.
     */
    private var localizedStrings: Map<String, String>? = null

    override fun applyFonts() {
        applyToViews(
            fontsProvider.headerFont,
            binding.title
        )
        applyToViews(
            fontsProvider.bodyFont,
            binding.senderName,
            binding.date,
            binding.time,
            binding.details,
            binding.description,
            binding.comments,
            binding.actionButton,
            binding.postIsLive,
            binding.deletePost
        )
        fontsProvider.applyToCollapsingToolbar(binding.collapsing)
    }

    override fun applyColors() {
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.title,
            binding.date,
            binding.details,
            binding.description
        )
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunityForumPostBinding get() =
        FragmentCommunityForumPostBinding::inflate

    /**
     * Keep this list in step with the keys looked up in setLocalization, setPost and
     * showSuccessfulDeleteDialog.
     */
    override fun getLocalizationKeys(): List<String> =
        listOf(
            "community_forum_posted_me",
            "community_forum_Anonymous",
            "community_forum_comment_posted",
            "community_forum_comments_posted",
            "auth_Are_you_sure",
            "community_forum_yes_delete",
            "community_forum_will_delete",
            "constants_Go_Back",
            "community_forum_post_deleted",
            "community_forum_back_to_forum",
            "community_forum_deleted",
            "Accessibility_back_button"
        )

    /**
     * Read from the arguments on every access, under the same key that newInstance writes. It is
     * null when the fragment was created without those arguments.
     */
    internal val postEntity: CommunityForumPostEntity?
        get() = arguments?.getSerializableExtra(CommunityForumPostEntity::class.java, "community_post_entity")

    override val viewForBind: CommunityForumPostContract.View get() = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.enableBackButton(binding.toolbar)
        (requireActivity() as? AppCompatActivity)?.setDefaultHomeIcon(
            ResourcesCompat.getDrawable(resources, R.drawable.bg_toolbar_icon, null),
            ResourcesCompat.getDrawable(resources, R.drawable.ic_toolbar_close, null)
        )
        binding.toolbar.setNavigationOnClickListener {
            parentFragmentManager.popBackStack()
        }
        (activity as? AppCompatActivity)?.supportActionBar?.title = this.arguments?.getString("title")
        // The uuid may be null when no post was passed. The presenter receives it as it is.
        presenter.loadData(postEntity?.uuid)
        // Push the toolbar below the status bar
        val layoutParams = binding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        // Adds the status bar height to the margin from the layout, so a 0px margin with a 24px
        // status bar becomes 24px. The binding is freshly inflated for each view, so the margin
        // does not build up across view creations.
        layoutParams.topMargin = layoutParams.topMargin + requireContext().getStatusBarHeight()
        binding.toolbar.layoutParams = layoutParams
        binding.actionButton?.run {
            setOnClickListener {
                // Passes the whole entity, which may be null, to the presenter.
                presenter.handleEmailClick(postEntity)
            }
        }

        binding.deletePost?.run {
            setOnClickListener {
                // Does nothing when there is no post or it has no uuid. No confirmation is asked
                // here; the request goes straight to the presenter.
                postEntity?.uuid?.let { presenter.deletePost(it) }
            }
        }
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        // Only the back button's description is applied now. The other strings are read later from
        // localizedStrings.
        binding.toolbar.setNavigationContentDescription(texts["Accessibility_back_button"])
    }

    override fun setPost(userInfoEntity: UserInfoEntity?) {
        // A post with no sender uuid never counts as the user's own, even when the user info or
        // its uuid is null.
        val isPostCreator = postEntity?.senderInfo?.uuid?.let { it == userInfoEntity?.uuid } == true
        // With no post in the arguments nothing is bound, and the container keeps the visibility
        // set by the layout.
        postEntity?.also { post ->
            binding.container?.visibility = View.VISIBLE
            binding.title?.text = post.subject
            binding.description?.text = post.body
            // Expects a timestamp with milliseconds and a literal Z suffix. If parsing returns
            // null, the date and time views keep their layout text.
            post.createdAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.apply {
                binding.date?.text = SimpleDateFormat("EEEE, MMMM dd, yyyy", Locale.getDefault()).format(this)
                binding.time?.text = this.formatUITime()
            }
            // The own-post check comes first, so the viewer's own post shows the "posted by me"
            // label even when its name is hidden. Otherwise the first and last names fill the
            // format string, and a missing name becomes an empty string.
            binding.senderName?.text = when {
                isPostCreator -> localizedStrings?.get("community_forum_posted_me")
                post.senderInfo?.isNameHidden == true -> localizedStrings?.get("community_forum_Anonymous")
                else -> `$InternalALPlugin`.getStringNoDefaultValue(
                    requireContext(),
                    com.brilatix.R.string.community_post_name,
                    post.senderInfo?.firstName ?: "",
                    post.senderInfo?.lastName ?: ""
                )
            }
            // Only a count of exactly 1 uses the singular text. A count of 3 turns "{count}" into
            // "3". A null count also takes the plural text and shows "0".
            binding.comments?.text = when {
                post.replyCount == 1 -> localizedStrings?.get("community_forum_comment_posted")
                else -> localizedStrings?.get("community_forum_comments_posted")
                    ?.replace("{count}", (post.replyCount ?: 0).toString())
            }
            // Set again on every setPost call, replacing any earlier listener.
            binding.comments?.setOnClickListener { presenter.handleCommentsClick(post) }
            // The button shows only when the post was never emailed (emailedAt is null or blank),
            // the sender is contactable and the viewer is not the author.
            val shouldShowActionButton =
                post.emailedAt.isNullOrBlank() && post.senderInfo?.isContactable == true && !isPostCreator
            binding.actionButton?.setVisible(shouldShowActionButton)
            binding.deleteLayout?.setVisible(isPostCreator)
            // ORs the underline flag into the existing paint flags, so the other flags are kept
            // and repeated calls change nothing.
            binding.deletePost?.paintFlags = binding.deletePost?.paintFlags!! or Paint.UNDERLINE_TEXT_FLAG
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun showSuccessfulDeleteDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("community_forum_deleted"))
            .setIcon(com.brilatix.R.drawable.ic_card_action_done_mark)
            .setMessage(localizedStrings?.get("community_forum_post_deleted"))
            .setPositiveButton(localizedStrings?.get("community_forum_back_to_forum")) { dialog, _ ->
                dialog.dismiss()
                // Runs after the dialog is dismissed. The dialog is not cancelable, so this button
                // is the only way out of it.
                parentFragmentManager.popBackStack()
            }
            .setCancelable(false)
            .show()
    }

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    companion object {
        /**
         * The keys must match the ones read by postEntity and onViewCreated. The entity is stored
         * as a Serializable, which is how postEntity reads it back.
         */
        fun newInstance(entity: CommunityForumPostEntity, title: String) =
            CommunityForumPostFragment().apply {
                arguments = bundleOf(
                    "community_post_entity" to entity,
                    "title" to title
                )
            }
    }
}
