/*
 * Shows a form for writing an email reply to the sender of a community forum post taken from the
 * fragment arguments, and passes the finished message to the presenter. Localized texts arrive
 * through setLocalization and are kept in localizedStrings. They are reused later for the send
 * button label and the confirmation dialog. Each edit of the message field runs isMessageValid,
 * which toggles the warning, the note about responses and the send button. When onEmailHasBeenSent
 * is called, a dialog that cannot be cancelled appears and the button is locked in its sent state.
 */
package com.brilatix.modules.communityforumemail.view

import com.brilatix.app.HqoApplication
import com.brilatix.modules.communityforumemail.di.DaggerCommunityForumEmailComponent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.TextWatcherAdapter
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentCommunityForumEmailBinding
import com.brilatix.entities.communityforum.CommunityForumEmailBodyEntity
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.modules.communityforumemail.contract.CommunityForumEmailContract
import com.brilatix.modules.communityforumemail.di.CommunityForumEmailComponent
import com.brilatix.modules.communityforumemail.presenter.CommunityForumEmailPresenter
import com.brilatix.utils.extensions.disableCopyPasteInRelease

class CommunityForumEmailFragment :
    BaseToolbarFragment<CommunityForumEmailPresenter, CommunityForumEmailContract.View, FragmentCommunityForumEmailBinding>(),
    CommunityForumEmailContract.View {

    /**
     * Null until setLocalization runs; later lookups go through ?.get, so labels become null
     * rather than failing if no texts have arrived.
     */
    internal var localizedStrings: Map<String, String>? = null

    /**
     * Built lazily because requireActivity() throws while the fragment is detached; the first use,
     * in injectDependencies, must come after attachment.
     */
    private val component: CommunityForumEmailComponent by lazy {
        DaggerCommunityForumEmailComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunityForumEmailBinding
        get() = FragmentCommunityForumEmailBinding::inflate

    override val viewForBind: CommunityForumEmailContract.View
        get() = this

    override fun applyColors() {
        // ignore
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.bodyBoldFont, binding.title)
        applyToViews(
                fontsProvider.bodyFont,
                binding.recipientTitle, binding.recipient, binding.subjectTitle, binding.subject, binding.messageTitle, binding.messageField,
                binding.messageWarning, binding.responsesWillBeSent, binding.send
        )
    }

    override fun getLocalizationKeys(): List<String> = listOf(
        "community_forum_send_email",
        "community_forum_enter_message_body",
        "community_forum_recipient",
        "community_forum_Anonymous",
        "community_forum_tap_to_message",
        "community_forum_message_body",
        "community_forum_responses_will_be",
        "community_forum_subject_line",
        "Valid_input",
        "community_forum_are_you_sure",
        "community_forum_you_are_able_email_once",
        "community_forum_yes_send",
        "constants_Go_Back",
        "community_forum_email_sent",
        "community_forum_your_email_sent",
        "community_forum_back_to_forum",
        "community_forum_Community_forum_re_subject",
        "Accessibility_back_button",
    )

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts

        binding.title.text = texts["community_forum_send_email"]

        binding.recipientTitle.text = texts["community_forum_recipient"]
        // A hidden sender shows the localized anonymous label. Otherwise first and last name fill
        // a string resource, and any missing part becomes an empty string.
        binding.recipient.text =
            if (postEntity?.senderInfo?.isNameHidden == true) texts["community_forum_Anonymous"]
            else requireContext().getString(
                R.string.community_post_name,
                postEntity?.senderInfo?.firstName ?: "",
                postEntity?.senderInfo?.lastName ?: ""
            )

        binding.subjectTitle.text = texts["community_forum_subject_line"]
        // With no post argument, the subject reads the prefix followed by "null", because string
        // templates print null as text.
        binding.subject.text = "${texts["community_forum_Community_forum_re_subject"]} ${postEntity?.subject}"

        binding.messageTitle.text = texts["community_forum_message_body"]
        binding.messageField.hint = texts["community_forum_tap_to_message"]

        binding.messageWarning.text = texts["Valid_input"]
        // The button starts with the prompt to enter a message; setSendButton swaps this label as
        // validity changes.
        binding.send.text = texts["community_forum_enter_message_body"]

        binding.toolbar.setNavigationContentDescription(texts["Accessibility_back_button"])
    }

    /**
     * Read from the arguments on every access rather than cached; it is null when the fragment was
     * not created through newInstance.
     */
    private val postEntity: CommunityForumPostEntity?
        get() = arguments?.getSerializableExtra(CommunityForumPostEntity::class.java, ARGUMENTS_COMMUNITY_POST_ENTITY)

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Validation runs only after each edit, so the warning and button are not updated when the
        // view is first created.
        binding.messageField.addTextChangedListener(textChangeWatcher)
        binding.send.setOnClickListener { sendFeedback() }

        disableCopyPasteInRelease(binding.messageField)
    }

    fun sendFeedback() {
            val message = binding.messageField.text.toString()
            // The subject that is sent comes from the R.string.re_subject resource, not the
            // localized prefix shown on screen, so the two texts can differ.
            val subject = getString(R.string.re_subject, postEntity?.subject)

            // The recipient email and the post uuid are passed on as they are, and either may be
            // null if the post or its sender info is missing.
            presenter.handleSendEmailClick(CommunityForumEmailBodyEntity(postEntity?.senderInfo?.email, message, subject), postEntity?.uuid)
    }

    /**
     * Blank means empty or whitespace only: "  " is invalid and " a " is valid. The method updates
     * the warning, the note and the button as side effects, then returns the result.
     */
    fun isMessageValid(): Boolean {
        val isMessageValid = binding.messageField.text.toString().isNotBlank()

        binding.messageWarning.setVisible(!isMessageValid)
        binding.responsesWillBeSent.setVisible(isMessageValid)

        setSendButton(enabled = isMessageValid)

        return isMessageValid
    }

    override fun onEmailHasBeenSent() {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("community_forum_email_sent"))
            .setIcon(R.drawable.ic_card_action_done_mark)
            .setMessage(localizedStrings?.get("community_forum_your_email_sent"))
            .setPositiveButton(localizedStrings?.get("community_forum_back_to_forum")) { dialog, _ ->
                dialog.dismiss()

                // Both pops are queued one after another, so up to two back stack entries are
                // removed, not just one.
                parentFragmentManager.popBackStack()
                parentFragmentManager.popBackStack()
            }
            .setCancelable(false)
            .show()

        // Runs right after show() without waiting for the dialog, so the button is already
        // disabled while the dialog is visible.
        setSendButton(enabled = false, sent = true)
    }

    // Once the email is sent the button stays disabled and shows the "sent" label
    private fun setSendButton(enabled: Boolean = false, sent: Boolean = false) {
        with(binding.send) {
            // The sent flag wins over enabled: setSendButton(enabled = true, sent = true) still
            // disables the button.
            isEnabled = enabled && !sent

            // The label follows the state: sent gives the email-sent text, enabled and not sent
            // gives the send-email text, and disabled gives the enter-message prompt.
            text = localizedStrings?.get(
                when {
                    sent -> "community_forum_email_sent"
                    isEnabled -> "community_forum_send_email"
                    else -> "community_forum_enter_message_body"
                }
            )
        }
    }

    private val textChangeWatcher: TextWatcherAdapter =
        object : TextWatcherAdapter {
            override fun afterTextChanged(s: Editable) {
                // isMessageValid has already set isEnabled through setSendButton, so this line
                // writes the same value again.
                binding.send.isEnabled = isMessageValid()
            }
        }

    override val toolbarId: Int = R.id.toolbar

    companion object {
        private const val ARGUMENTS_COMMUNITY_POST_ENTITY = "community_post_entity"

        /**
         * Stores the post in the arguments Bundle; postEntity reads it back with
         * getSerializableExtra, so the entity has to be Serializable.
         */
        fun newInstance(postEntity: CommunityForumPostEntity): CommunityForumEmailFragment =
                CommunityForumEmailFragment().apply {
                    arguments = bundleOf(ARGUMENTS_COMMUNITY_POST_ENTITY to postEntity)
                }
    }

}
