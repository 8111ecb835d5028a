/*
 * Shows a dialog with a local logging switch and a close button. On view creation it builds its
 * component, injects the presenter, binds itself, and wires the switch. A change that differs from
 * the stored flag is saved through the presenter, which then navigates to the main screen. The
 * binding lives only between onCreateView and onDestroyView.
 */
package com.brilatix.modules.locallogger.toggle.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.FragmentLocalLoggerSwitchDialogBinding
import com.brilatix.modules.locallogger.toggle.contract.LocalLoggerSwitchDialogContract
import com.brilatix.modules.locallogger.toggle.di.DaggerLocalLoggerSwitchComponent
import com.brilatix.modules.locallogger.toggle.di.LocalLoggerSwitchComponent
import com.brilatix.modules.locallogger.toggle.presenter.LocalLoggerSwitchDialogPresenter

import javax.inject.Inject

class LocalLoggerSwitchDialogFragment :
    DialogFragment(),
    LocalLoggerSwitchDialogContract.View {

    @Inject
    lateinit var presenter: LocalLoggerSwitchDialogPresenter
    @Inject
    lateinit var fontsProvider: FontsProvider
    /**
     * Lazy, so the activity is first read in onViewCreated, when the fragment is attached.
     */
    private val component: LocalLoggerSwitchComponent by lazy {
        DaggerLocalLoggerSwitchComponent.factory()
            .create((requireActivity().application as HqoApplication).appComponent, this)
    }
    private var _binding: FragmentLocalLoggerSwitchDialogBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, when _binding is null.
     */
    val binding get() = _binding as FragmentLocalLoggerSwitchDialogBinding

    override fun getLocalizationKeys(): List<String> = emptyList()
    override fun showLoading() {}
    override fun hideLoading() {}
    override fun setLocalization(texts: Map<String, String>) {}

    companion object {
        const val TAG = "LocalLoggerSwitchDialogFragment"
        fun newInstance() = LocalLoggerSwitchDialogFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FarmsDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLocalLoggerSwitchDialogBinding.inflate(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.unbindView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before any presenter use, because presenter is lateinit and throws
        // if read earlier.
        component.inject(this)
        presenter.bindView(this)
        presenter.onViewCreated()
        with(binding) {
            closeButton.setOnClickListener { dismiss() }
            // Only persist when the toggle differs from the stored state
            localLoggerSwitcher.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked != presenter.getLocalLoggerState()) {
                    // Each real change therefore also calls the router's navigateToMainScreen.
                    presenter.saveLocalLoggerState(isChecked)
                }
            }
            // Runs after the listener is attached. For example, if the stored flag is true and the
            // switch starts unchecked, setChecked(true) fires the listener with true, which equals
            // the stored value, so nothing is saved.
            localLoggerSwitcher.setChecked(presenter.getLocalLoggerState())
        }
    }
}
