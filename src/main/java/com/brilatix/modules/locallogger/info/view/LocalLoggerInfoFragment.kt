/*
 * Shows one logged entry in a bottom sheet, reading the SDK name and entity from the arguments
 * that newInstance writes. onViewCreated injects dependencies, binds the presenter and styles the
 * views. It then fills the title, the message and a subtitle. For two listed SDK names the
 * subtitle is a UTC timestamp plus "key : value" lines; for all others it is an is_real_sdk
 * string. The buttons either dismiss the sheet or export through the presenter, and localized
 * button labels arrive later through setLocalization.
 */
package com.brilatix.modules.locallogger.info.view

import com.brilatix.app.HqoApplication
import com.brilatix.modules.locallogger.info.di.DaggerLocalLoggerInfoComponent

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brilatix.R
import com.brilatix.core.entities.localogger.LocalLoggerDataEntity
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentLocalLoggerInfoBinding
import com.brilatix.modules.locallogger.info.contract.LocalLoggerInfoContract
import com.brilatix.modules.locallogger.info.presenter.LocalLoggerInfoPresenter
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

class LocalLoggerInfoFragment : BottomSheetDialogFragment(), LocalLoggerInfoContract.View {

    @Inject
    lateinit var presenter: LocalLoggerInfoPresenter

    @Inject
    lateinit var fontsProvider: FontsProvider

    @Inject
    lateinit var colorsProvider: ColorsProvider

    /**
     * Built on first use, which needs an attached activity whose application is an HqoApplication;
     * onViewCreated is the first caller.
     */
    private val component by lazy { DaggerLocalLoggerInfoComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }
    /**
     * Valid only after onCreateView has set _binding; any earlier access throws.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentLocalLoggerInfoBinding? = null
    private var localizedStrings: Map<String, String>? = null
    /**
     * Re-read from the arguments on every access, under the same key that newInstance writes.
     */
    private val entity: LocalLoggerDataEntity?
        get() = arguments?.getSerializableExtra(
            LocalLoggerDataEntity::class.java,
            "local_logger_data_entity"
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLocalLoggerInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before the presenter, fonts or colors are touched, or the lateinit
        // fields throw.
        component.inject(this)
        presenter.bindView(this)
        // Comes after bindView so the presenter can ask this fragment for its localization keys.
        presenter.onViewCreated()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        applyToViews(
            fontsProvider.headerFont,
            binding.dialogTitle
        )

        applyToViews(
            fontsProvider.bodyFont,
            binding.dialogDescription,
            binding.exportActionButton,
            binding.closeActionButton,
            binding.dialogAdditionalDescription
        )

        setColorToViews(
            color = colorsProvider.getDefaultTextColor(),
            binding.dialogTitle,
            binding.dialogDescription,
            binding.dialogAdditionalDescription
        )

        binding.closeActionButton.setOnClickListener {
            dismiss()
        }
        binding.exportActionButton.setOnClickListener {
            presenter.exportLogs(requireActivity())
        }
        // The SDK name sits under the "local_logger_entity" key, which newInstance fills with
        // sdkName.
        presenter.sdkName(arguments?.getString("local_logger_entity"))
        // Set here so the presenter's export and copy wrap this entry.
        presenter.entity = entity

        binding.dialogTitle.text = entity?.sdkName
        binding.dialogDescription.text = entity?.message

        // The match is exact and case-sensitive, and a null sdkName is not in the list, so it
        // falls to isRealSdk.
        binding.dialogAdditionalDescription  .text = if (
            entity?.sdkName in listOf(
                "Authentication and SSO",
                "HqOSDK"
            )
        ) {
            subtitlesHelper()
        } else {
            isRealSdk()
        }
    }

    private fun subtitlesHelper(): String {
        // Left-aligns the multi-line timestamp and property text.
        binding.dialogAdditionalDescription.gravity = Gravity.START
        return buildString {
            // A missing time formats as epoch 0 in UTC.
            append(
                SimpleDateFormat(
                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.getDefault()
                ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(entity?.time ?: 0)
            )
            append("\n")
            // Each property adds one line; for example, properties {env=dev} add "env : dev"
            // followed by a newline.
            entity?.properties?.forEach {
                append("${it.key} : ${it.value}")
                append("\n")
            }
        }
    }

    /**
     * A present property is shown through its toString, so false yields the string formatted with
     * "false". A missing property, or a null entity, formats with "true".
     */
    private fun isRealSdk(): String = if (entity?.properties?.get("is_real_sdk") != null) {
        getString(R.string.is_real_sdk, entity?.properties?.get("is_real_sdk").toString())
    } else {
        getString(R.string.is_real_sdk, true.toString())
    }

    override fun getLocalizationKeys(): List<String> =
        listOf(
            "ll_dialog_action_cancel",
            "ll_dialog_action_export"
        )

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        // A key missing from the map sets null text, leaving the button label empty.
        binding.closeActionButton.text = texts["ll_dialog_action_cancel"]
        binding.exportActionButton.text = texts["ll_dialog_action_export"]
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    companion object {
        const val TAG = "LocalLoggerInfoFragment"
        /**
         * Both keys must match the ones read in onViewCreated and by the entity getter, or the
         * fragment shows empty values.
         */
        fun newInstance(sdkName: String?, entity: LocalLoggerDataEntity?): LocalLoggerInfoFragment =
            LocalLoggerInfoFragment().apply {
                arguments = bundleOf(
                    "local_logger_entity" to sdkName,
                    "local_logger_data_entity" to entity
                )
            }
    }
}
