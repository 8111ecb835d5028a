/*
 * Shows the profile of a forum post's sender, with name, company and an email button. newInstance
 * puts the sender entity and the current user's uuid into the fragment arguments. On view creation
 * the fragment sets up the toolbar and asks the presenter for localized strings. The presenter's
 * callback into setLocalization then fills in every profile field, so nothing is shown until
 * localization returns. Dependencies come from a Dagger component that is built lazily when
 * injectDependencies first runs.
 */
package com.brilatix.modules.communityforumpost.profile.view

import com.brilatix.app.HqoApplication
import com.brilatix.modules.communityforumpost.profile.di.DaggerCommunityForumPostProfileComponent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import com.brilatix.core.R
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.setDefaultHomeIcon
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentCommunityForumPostProfileBinding
import com.brilatix.entities.communityforum.CommunityForumPostSenderInfoEntity
import com.brilatix.modules.communityforumpost.profile.contract.CommunityForumPostProfileContract
import com.brilatix.modules.communityforumpost.profile.di.CommunityForumPostProfileComponent
import com.brilatix.modules.communityforumpost.profile.presenter.CommunityForumPostProfilePresenter

class CommunityForumPostProfileFragment : BaseFragment<CommunityForumPostProfilePresenter, CommunityForumPostProfileContract.View, FragmentCommunityForumPostProfileBinding>(),
    CommunityForumPostProfileContract.View {

    /**
     * The getter reads the arguments again on every access. It yields null when there are no
     * arguments or no stored entity.
     */
    private val senderEntity: CommunityForumPostSenderInfoEntity?
        get() = arguments?.getSerializableExtra(CommunityForumPostSenderInfoEntity::class.java, COMMUNITY_POST_SENDER_ENTITY)

    /**
     * Building the component needs an attached activity whose application is an HqoApplication,
     * because the cast fails otherwise.
     */
    private val component: CommunityForumPostProfileComponent by lazy { DaggerCommunityForumPostProfileComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }
    private var localizedStrings: Map<String, String>? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunityForumPostProfileBinding
        get() = FragmentCommunityForumPostProfileBinding::inflate

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the dark system bar comes back after the user returns from
        // another screen.
        setDarkSystemBar(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as? AppCompatActivity)?.enableBackButton(binding.toolbar)
        // The back arrow hands off to the activity's back handling rather than popping this
        // fragment directly.
        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        (activity as? AppCompatActivity)?.supportActionBar?.title = ""

        (requireActivity() as? AppCompatActivity)?.setDefaultHomeIcon(
            ResourcesCompat.getDrawable(resources, R.drawable.bg_toolbar_icon, null),
            ResourcesCompat.getDrawable(resources, R.drawable.ic_toolbar_close, null)
        )

        // The strings reach setLocalization only while the presenter still holds this fragment as
        // its bound view.
        presenter.loadLocalization(getLocalizationKeys())
    }

    override val viewForBind: CommunityForumPostProfileContract.View
        get() = this

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    override fun applyFonts() {
        fontsProvider.bodyFont.applyToViews(binding.communityForumProfileTitle, binding.communityForumCompanyTitle, binding.createPostButton)
        fontsProvider.applyToCollapsingToolbar(binding.collapsing)
    }

    override fun applyColors() { }


    /**
     * These keys match the lookups in setLocalization, and a missing key gives a null text there.
     */
    override fun getLocalizationKeys(): List<String> = listOf("community_forum_Anonymous",
            "community_forum_Email",
            "Accessibility_back_button")

    /**
     * Fills in the whole profile as well as the labels, because it needs the anonymous and email
     * strings.
     */
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts

        binding.toolbar.setNavigationContentDescription(texts["Accessibility_back_button"])

        // The avatar is always hidden, so the title's top is tied to the constraints set on the
        // next lines.
        binding.communityForumProfileAvatar?.setVisible(false)
        val params = (binding.communityForumProfileTitle.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            topToBottom = false.getIfOrElse(binding.communityForumProfileAvatar.id, ConstraintLayout.LayoutParams.UNSET)
            topToTop = false.getIfOrElse(ConstraintLayout.LayoutParams.UNSET, ConstraintLayout.LayoutParams.PARENT_ID)
        }
        binding.communityForumProfileTitle.layoutParams = params
        // Only an explicit false for isNameHidden shows the real name, so a null entity or flag
        // falls back to the anonymous label. For example, firstName "Ana" and lastName "Lopez"
        // pass "Ana" and the one-letter "L" into the name format.
        binding.communityForumProfileTitle.text = if (senderEntity?.isNameHidden == false) {
            requireContext().getString(
                com.brilatix.R.string.community_post_name,
                senderEntity?.firstName,
                requireContext().getString(com.brilatix.R.string.community_post_short_lastname, senderEntity?.lastName?.take(SINGLE_LETTER).orEmpty())
            )
        } else {
            localizedStrings?.get("community_forum_Anonymous")
        }
        // The button shows only for a contactable sender who is not the current user. If both
        // uuids are null they compare equal, so the button stays hidden.
        binding.createPostButton.setVisible(senderEntity?.isContactable == true && senderEntity?.uuid != arguments?.getString(USER_UUID))
        binding.communityForumCompanyTitle.text = senderEntity?.companyName
        // The label joins the localized email word and the sender's first name with a space, for
        // example "Email Ana".
        binding.createPostButton.text = "${localizedStrings?.get("community_forum_Email")} ${senderEntity?.firstName}"
    }

    companion object {
        private const val COMMUNITY_POST_SENDER_ENTITY = "community_post_sender_entity"
        private const val USER_UUID = "user_uuid"

        const val SINGLE_LETTER = 1

        /**
         * The entity is stored as a Serializable so that senderEntity can read it back. userUuid
         * is the value compared against the sender's uuid.
         */
        fun newInstance(senderEntity: CommunityForumPostSenderInfoEntity?, userUuid: String?) =
            CommunityForumPostProfileFragment().apply {
                arguments = bundleOf(
                    COMMUNITY_POST_SENDER_ENTITY to senderEntity,
                    USER_UUID to userUuid
                )
            }
    }
}
