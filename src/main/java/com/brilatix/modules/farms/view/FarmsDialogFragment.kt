/*
 * Shows a dialog where the user picks a farm from a list or types a farm URL, and hands the chosen
 * FarmEntity to the presenter when Select is pressed. The presenter is injected and bound in
 * onViewCreated, and the contract methods below fill the dialog with texts, farms and results. The
 * fragment and the presenter share the farms list, whose index 0 is a "Select Farm" placeholder,
 * and selectedFarmPosition, where -1 means no list pick. The views exist only between onCreateView
 * and onDestroyView.
 */
package com.brilatix.modules.farms.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.DialogFragment
import com.brilatix.R
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentFarmsDialogBinding
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.modules.farms.contract.FarmsDialogContract
import com.brilatix.modules.farms.di.FarmsDialogComponent
import com.brilatix.modules.farms.presenter.FarmsDialogPresenter
import javax.inject.Inject
import com.brilatix.app.HqoApplication
import com.brilatix.modules.farms.di.DaggerFarmsDialogComponent

class FarmsDialogFragment : DialogFragment(), FarmsDialogContract.View {

    companion object {
        const val TAG = "FarmsDialogFragment"

        const val CUSTOM_URL_DESCRIPTION = "custom url"

        fun newInstance(): FarmsDialogFragment = FarmsDialogFragment()
    }

    /**
     * Lazy because it needs the activity's application, which is only reachable once the fragment
     * is attached; it is first read in onViewCreated.
     */
    private val component by lazy { DaggerFarmsDialogComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this) }

    @Inject
    lateinit var fontsProvider: FontsProvider

    @Inject
    lateinit var presenter: FarmsDialogPresenter

    private var _binding: FragmentFarmsDialogBinding? = null
    /**
     * Casting null throws, so any view access before onCreateView or after onDestroyView fails
     * instead of silently doing nothing.
     */
    internal val binding get() = _binding as FragmentFarmsDialogBinding

    internal val farms = ArrayList<FarmEntity>()
    private var localizedStrings: Map<String, String>? = null
    /**
     * -1 means the URL was typed or no farm is held yet, 0 is the placeholder, and 1 or more is a
     * real farm in farms.
     */
    internal var selectedFarmPosition = -1

    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>

    // Disabled while the URL field is filled from a picked farm, so that the pick is not cleared
    private var isManualInputWatcherEnabled: Boolean = true

    /**
     * Any key the map lacks leaves that view with null text.
     */
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.title?.text = texts["auth_Farm_Section"]
        binding.savedFarm?.text = texts["auth_Saved_Farm"]
        binding.farmUrlInput?.hint = texts["auth_Enter_farm_url"]
        binding.close?.text = texts["Cancel"]
        binding.select?.text = texts["auth_Select"]
        binding.removeFarm?.text = texts["auth_Auth_remove_farm"]
    }

    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "auth_Farm_Section",
            "auth_Saved_Farm",
            "auth_Enter_farm_url",
            "Cancel",
            "auth_Select",
            "Back",
            "auth_Auth_remove_farm",
            "login_Farm_updated_to",
            "login_Farm_removed",
            "login_Updated",
            "OK",
            "auth_Auth_select_one",
        )
    }

    /**
     * Example: farms [A, B] with B selected gives indexOfFirst 1, plus 1 is 2, and this.farms[2]
     * is B. No match gives -1 + 1 = 0, so the placeholder is shown and the URL field is left as it
     * is.
     */
    override fun setFarms(farms: List<FarmEntity>, selectedFarm: FarmEntity?) {
        this.farms.add(0, FarmEntity(null, "Select Farm"))
        this.farms.addAll(1, farms)
        // A position already held, such as a pick made earlier, is kept rather than recomputed
        // from selectedFarm.
        if (selectedFarmPosition == -1) {
            // The index is looked up in the list passed in, which has no placeholder, and is then
            // shifted by one for this.farms, where the placeholder sits at 0.
            selectedFarmPosition = farms.indexOfFirst { it.url == selectedFarm?.url } + 1
            if (selectedFarmPosition <= 0) {
                selectedFarmPosition = 0
            } else {
                binding.farmUrlInput?.setText(this.farms[selectedFarmPosition].url)
            }
        }
        binding.farmsSelector?.text = this.farms[selectedFarmPosition].description
    }

    override fun handleSelectedFarmPosition(position: Int) {
        // setText below fires the text watcher, which would otherwise reset the position to -1 and
        // clear the selector right after the pick.
        isManualInputWatcherEnabled = false
        selectedFarmPosition = position
        binding.farmsSelector?.text = this.farms[selectedFarmPosition].description
        binding.farmUrlInput?.setText(this.farms[selectedFarmPosition].url)
        isManualInputWatcherEnabled = true
    }

    override fun handleRestoredFarm(farm: FarmEntity) {
        setVisible(binding.savedFarmGroup, true)
        // Appends to the label's current text, so the localized "saved farm" title stays in front
        // of the farm details.
        binding.savedFarm?.append(" ${farm.description}\n${farm.url}")
    }

    override fun farmHasBeenUpdated(farm: FarmEntity) {
        getUpdatedDialogBuilder()?.apply {
            setMessage("${localizedStrings?.get("login_Farm_updated_to")} ${farm.description}")
            create().show()
        }
    }

    override fun farmHasBeenRemoved() {
        getUpdatedDialogBuilder()?.apply {
            setMessage(localizedStrings?.get("login_Farm_removed"))
            create().show()
        }
    }

    /**
     * Returns null when the fragment is detached, and the callers then show nothing; OK dismisses
     * this whole dialog, not just the alert.
     */
    private fun getUpdatedDialogBuilder() = context?.let {
        AlertDialog.Builder(it)
            .setTitle(localizedStrings?.get("login_Updated"))
            .setPositiveButton(localizedStrings?.get("OK")) { _, _ -> dismiss() }
    }

    override fun showLoading() {
        binding.farmsDialogFullScreenProgress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        binding.farmsDialogFullScreenProgress.visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FarmsDialog)
        // The launcher is registered in onCreate so it exists before the fragment starts; only
        // RESULT_OK results reach the presenter.
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                presenter.handleActivityResult(result.data)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentFarmsDialogBinding.inflate(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection happens here, so presenter and fontsProvider cannot be used before
        // onViewCreated; onDestroy guards against that case.
        component.inject(this)
        presenter.bindView(this)
        presenter.onViewCreated()

        with(binding) {
            farmsSelector?.apply {
                setOnClickListener {
                    presenter.onSelectorButtonClick(
                        farms,
                        selectedFarmPosition,
                        localizedStrings?.get("Back"),
                        localizedStrings?.get("auth_Auth_select_one"),
                        activityResultLauncher
                    )
                }
            }
            close?.setOnClickListener { presenter.onCloseClick() }
            // The typed URL or the farm picked from the list is saved as the selected farm.
            select?.setOnClickListener {
                // Trimmed so that padding around a typed URL does not stop it from matching a
                // known farm.
                val customUrlInput = binding.farmUrlInput.text.trim().toString()
                val duplicate = getCustomUrlListDublicate(customUrlInput)
                // Cases in order: a new typed URL with no list pick makes a custom entity; a URL
                // equal to a listed farm's URL reuses that farm; a list pick uses farms at that
                // index; otherwise a custom entity is made from the text, even if it is blank.
                // Example: typing " b.com " when farm B has URL "b.com" gives B.
                val entity = when {
                    !customUrlInput.isBlank() && selectedFarmPosition == -1 && duplicate == null ->
                        FarmEntity(customUrlInput, "custom url")
                    duplicate != null -> duplicate
                    selectedFarmPosition > -1 -> farms[selectedFarmPosition]!!
                    else -> FarmEntity(customUrlInput, "custom url")
                }
                presenter.onSelectClick(entity)
            }
            removeFarm?.setOnClickListener {
                presenter.removeSavedFarm()
            }
            // This also runs on programmatic setText, which is why handleSelectedFarmPosition
            // turns the flag off around its own update.
            farmUrlInput?.doAfterTextChanged {
                // Typing a URL by hand drops the farm picked from the list
                if (isManualInputWatcherEnabled) {
                    farmsSelector.setText("")
                    selectedFarmPosition = -1
                }
            }
            localLoggerSwitcher.setOnCheckedChangeListener { _, isChecked ->
                presenter.saveLocalLoggerState(isChecked)
            }
        }

        with(binding) {
            applyToViews(
                fontsProvider.bodyFont,
                title,
                savedFarm,
                removeFarm,
                farmsSelector,
                farmUrlInput,
                close,
                select,
                enableLocalLogger
            )
        }

        // Set after the listener is attached, so a stored value that differs from the switch's
        // current state fires the listener and saves that same value again.
        binding.localLoggerSwitcher.isChecked = presenter.getLocalLoggerState()
    }

    /**
     * Returns the first farm, in list order, whose URL equals the given one exactly; the match is
     * case-sensitive, and a null argument matches the placeholder, whose URL is null.
     */
    fun getCustomUrlListDublicate(url: String?): FarmEntity? {
        return farms.firstOrNull() {
            it.url.equals(url)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed views are not held; later binding reads throw.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // presenter is set only in onViewCreated, so a fragment destroyed before its view was
        // created has nothing to unbind.
        if (::presenter.isInitialized) {
            presenter.unbindView()
            presenter.onViewDestroyed()
        }
    }
}
