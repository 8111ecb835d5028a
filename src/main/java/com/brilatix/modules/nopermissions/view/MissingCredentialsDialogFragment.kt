/*
 * Shows a frameless dialog saying either that credentials are missing or that the connection
 * failed, chosen by a type stored in the fragment arguments. On view creation it builds its Dagger
 * component, injects the presenter, binds itself and asks for texts, which return through
 * setLocalization to fill the title, description and button. In the missing-credentials case,
 * email addresses in the description become links that open a mail app. The back button goes
 * through the presenter and router to the activity, while close only dismisses.
 */
package com.brilatix.modules.nopermissions.view

import com.brilatix.app.HqoApplication
import com.brilatix.modules.nopermissions.di.DaggerMissingCredentialsComponent
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.util.Linkify
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.brilatix.core.R
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.databinding.FragmentMissingCredentialsDialogBinding
import com.brilatix.modules.nopermissions.contract.MissingCredentialsDialogContract
import com.brilatix.modules.nopermissions.di.MissingCredentialsComponent
import com.brilatix.modules.nopermissions.presenter.MissingCredentialsDialogPresenter
import com.brilatix.utils.extensions.makeLinks
import javax.inject.Inject

class MissingCredentialsDialogFragment : DialogFragment(), MissingCredentialsDialogContract.View {

    /**
     * Built on first access, which is the inject call in onViewCreated; it needs an attached
     * activity whose application is HqoApplication, otherwise requireActivity or the cast throws.
     */
    private val component by lazy { DaggerMissingCredentialsComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }

    @Inject lateinit var presenter: MissingCredentialsDialogPresenter
    @Inject lateinit var fontsProvider: FontsProvider

    private var _binding: FragmentMissingCredentialsDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because the null backing field is cast to a non-null type.
     */
    val binding get() = _binding as FragmentMissingCredentialsDialogBinding

    /**
     * Must list every key setLocalization reads; a key the provider does not return reads as null
     * and leaves that text empty.
     */
    override fun getLocalizationKeys() = listOf(
        "MissingCredentials_Content_WarningMessage",
        "MissingCredentials_Title_MissingCredentials",
        "mobile_access_screen_went_wrong",
        "elevator_alert_no_connection_body",
        "MissingCredentials_BackButton_BackToHome"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.DefaultAnnouncementDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMissingCredentialsDialogBinding.inflate(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before any use of presenter, and bindView before onViewCreated, so
        // the localization callback finds a view to fill.
        component.inject(this)
        presenter.bindView(this)
        presenter.onViewCreated()

        with(binding) {
            goHomeActionButton.setOnClickListener { presenter.goBack() }
            closeButton.setOnClickListener { dismiss() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unbindView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Texts arriving after this have no view to fill; onViewCreated binds the presenter again.
        presenter.unbindView()
        _binding = null
    }

    override fun setLocalization(texts: Map<String, String>) {
        with(binding) {
            goHomeActionButton.text = texts["MissingCredentials_BackButton_BackToHome"]

            // Missing arguments or a missing type fall back to MISSING_BUILDING.
            when(arguments?.getSerializableExtra(DialogType::class.java, "MissingCredentialsDialogType") ?: DialogType.MISSING_BUILDING) {
                DialogType.MISSING_BUILDING -> {
                    missingCredTitle.text = texts["MissingCredentials_Title_MissingCredentials"]
                    // The {email} placeholder becomes a fixed support address, and each literal
                    // backslash-n becomes a real line break.
                    missingCredDescription.text = texts["MissingCredentials_Content_WarningMessage"]
                        ?.replace("{email}", "support@company.example")
                        ?.replace(BREAK_LINE_DOUBLE, BREAK_LINE)

                    val aboutText: CharSequence = missingCredDescription.text
                    // Each email address found in the description, such as the support address
                    // just inserted, gets a listener that opens the mail intent for that address.
                    val matcher = Patterns.EMAIL_ADDRESS.matcher(aboutText)
                    val pairArray = mutableListOf<Pair<String, View.OnClickListener>>()

                    while (matcher.find()) {
                        matcher.group(0)?.let { address ->
                            pairArray.add(Pair(address, View.OnClickListener { launchIntentForEmail(address) }))
                        }
                    }

                    missingCredDescription.text = aboutText
                    missingCredDescription.makeLinks(*pairArray.toTypedArray())

                    // Also links web addresses, emails and phone numbers in the standard way.
                    Linkify.addLinks(missingCredDescription, Linkify.ALL)
                }

                DialogType.CONNECTION_ERROR -> {
                    missingCredTitle.text = texts["mobile_access_screen_went_wrong"]
                    missingCredDescription.text = texts["elevator_alert_no_connection_body"]?.replace(
                        BREAK_LINE_DOUBLE, BREAK_LINE
                    )
                }
            }
        }
    }

    override fun launchIntentForEmail(email: String) {
        with(Intent(Intent.ACTION_SENDTO)) {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            // Starts only if some app handles mailto; otherwise the tap does nothing.
            if(resolveActivity(requireActivity().packageManager) != null) {
                startActivity(this)
            }
        }
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    enum class DialogType {
        MISSING_BUILDING,
        CONNECTION_ERROR
    }

    companion object {
        const val TAG = "MissingCredentialsDialogFragment"
        const val BREAK_LINE = "\n"
        /**
         * Matches the two characters backslash and n in stored texts, so a text reading a,
         * backslash, n, b is shown as a and b on two lines.
         */
        const val BREAK_LINE_DOUBLE = "\\n"

        /**
         * Create a new instance of MissingCredentialsDialogFragment
         * @param type
         * @return the dialog fragment instance
         */
        fun newInstance(type: DialogType) : MissingCredentialsDialogFragment {
            // The type goes in the arguments bundle, which Android restores when it recreates the
            // fragment, so setLocalization can read it again.
            val fragment = MissingCredentialsDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("MissingCredentialsDialogType", type)
            fragment.arguments = bundle

            return fragment
        }
    }
}
