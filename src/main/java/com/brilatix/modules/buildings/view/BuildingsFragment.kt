/*
 * Shows the list of buildings the user can pick a primary building from, and passes theme images
 * to the presenter so it can open the splash. The presenter drives the screen through the contract
 * callbacks. setLocalization stores texts that the dialogs read later, setBuildings fills the
 * adapter, setDefaultBuilding marks the current primary building, and showBuildingSavedToast
 * toggles the saved banner. The save button compares the adapter's selection with
 * primaryBuildingEntity by uuid to decide whether to ask the presenter to save or just go back.
 * Dependencies come from a lazily built component that needs the fragment attached to an activity
 * whose application is HqoApplication.
 */
package com.brilatix.modules.buildings.view

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.brilatix.R
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.ui.components.CustomViewOutlineProvider
import com.brilatix.core.utils.extensions.applyDefaultOutlineProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.loadImageAsBitmap
import com.brilatix.core.utils.extensions.runNotEmpty
import com.brilatix.core.utils.extensions.saveBitmapToInternalStorage
import com.brilatix.core.utils.extensions.setDefaultHomeIcon
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentBuildingsBinding
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.buildings.adapter.BuildingsV2Adapter
import com.brilatix.modules.buildings.contract.BuildingsContract
import com.brilatix.modules.buildings.di.BuildingsComponent
import com.brilatix.modules.buildings.presenter.BuildingsPresenter
import com.brilatix.utils.extensions.getToolBarHeight
import com.brilatix.utils.fontprovider.FontsProviderImpl
import com.brilatix.utils.themeprovider.ThemeProviderFactory
import com.brilatix.app.HqoApplication
import com.brilatix.modules.buildings.di.DaggerBuildingsComponent

class BuildingsFragment : BaseFragment<BuildingsPresenter, BuildingsContract.View, FragmentBuildingsBinding>(),
    BuildingsContract.View {

    companion object {
        fun getInstance(): BuildingsFragment {
            return BuildingsFragment()
        }
    }
    override fun getLocalizationKeys(): List<String> =
        listOf(
            "profile_primary_building",
            "notifications_page_pop_up_header_warning",
            "auth_Are_you_sure",
            "profile_set_building_to",
            "auth_Cancel",
            "Confirm",
            "OK",
            "Success",
            "profile_successfully_update",
            "Profile",
            "error_warning_no_connection",
            "Accessibility_back_button",
            "Save",
            "profile_primary_building_saved",
        )

    /**
     * Lazy because requireActivity throws before the fragment is attached, so the component is
     * only built when injectDependencies first touches it.
     */
    private val component: BuildingsComponent by lazy {
        DaggerBuildingsComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    /**
     * Lazy so the adapter captures fontsProvider and colorsProvider at first use in onViewCreated
     * rather than at construction. The first callback receives a chosen building; the second shows
     * the no-connection dialog.
     */
    private val buildingsAdapter by lazy {
        BuildingsV2Adapter(::showDefaultBuildingConfirmationDialog, {
            showErrorMessageDialog(localizedStrings?.get("error_warning_no_connection")
                ?: getString(R.string.no_connection_error_message))
        }, fontsProvider, colorsProvider)
    }

    /**
     * Stays null until setLocalization runs, so every lookup falls back to a string resource.
     */
    private var localizedStrings: Map<String, String>? = null

    /**
     * The building the presenter reports as primary, kept so the save button can compare its uuid
     * with the current selection.
     */
    internal var primaryBuildingEntity: BuildingEntity? = null

    override val viewForBind: BuildingsContract.View
        get() = this

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun applyColors() {
        val defaultTextColor = colorsProvider.getDefaultTextColor()

        binding.collapsing.setExpandedTitleColor(defaultTextColor)
        binding.collapsing.setCollapsedTitleTextColor(defaultTextColor)
    }

    override fun applyFonts() {
        binding.apply {
            // Falls back to a medium-weight default typeface when the provider has no header font,
            // so both title states always get a typeface.
            val fontAsset = fontsProvider.headerFont ?: Typeface.create(Typeface.DEFAULT, FontsProviderImpl.FONT_WEIGHT_MEDIUM, false)
            collapsing?.setCollapsedTitleTypeface(fontAsset)
            collapsing?.setExpandedTitleTypeface(fontAsset)
            fontsProvider.bodyRegularFont.applyToViews(buildingSelectionToastTitle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()

        // Toolbar height plus a quarter margin pushes the expanded title below the toolbar and is
        // the base of the app bar height.
        val toolbarHeightValue = context.getToolBarHeight() +
                resources.getDimensionPixelSize(R.dimen.default_quarter_margin)

        binding.apply {
            collapsing.expandedTitleMarginTop = toolbarHeightValue

            val layoutParams = appbar.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            // The app bar is made tall enough for the toolbar, the 28-size title text and a half
            // margin under it.
            layoutParams.height = toolbarHeightValue +
                    resources.getDimensionPixelSize(R.dimen.text_size_28) +
                    resources.getDimensionPixelSize(R.dimen.default_half_margin)
            appbar.layoutParams = layoutParams

            // Back-button setup only applies to an AppCompatActivity; any other host skips it
            // silently.
            requireActivity().let { activity ->
                if (activity is AppCompatActivity) {
                    activity.enableBackButton(toolbar)
                }
            }

            requireActivity().let { activity ->
                if (activity is AppCompatActivity) {
                    activity.setDefaultHomeIcon(ResourcesCompat.getDrawable(resources, R.drawable.ic_back_arrow_black, null))
                }
            }

            // Navigation simply goes back, the same as saving when the selection is unchanged.
            binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

            buildingsList.setAdapter(buildingsAdapter)

            buildingSelectionButton.setOnClickListener {
                // Compares by uuid. If both the selection and the primary building are null they
                // match and the screen closes. A null selection with a non-null primary building
                // does nothing, because the let below never runs.
                if (buildingsAdapter.getSelected()?.uuid != primaryBuildingEntity?.uuid) {
                    buildingsAdapter.getSelected()?.let {
                        presenter.handleSavePrimaryBuildingButtonClick(it)
                    }
                } else {
                    requireActivity().onBackPressed()
                }
            }
            // Ripple background tinted with the primary color.
            buildingSelectionButton.background = context.getRippleDrawable(getPrimaryColor())

            buildingSelectionToast.applyDefaultOutlineProvider(
                CustomViewOutlineProvider.RoundedArea.DEFAULT,
                radius = resources.getDimensionPixelSize(R.dimen.new_language_picker_toast_radius))
            buildingSelectionToastCloseButton.setOnClickListener { buildingSelectionToast.setVisible(false) }
        }
    }

    /**
     * Every path ends in presenter.openSplash. If there is no theme, or the elvis branch is
     * reached because the header URL path yields null, it opens with no images. On success the
     * downloaded background is saved before opening. On failure the logo is still fetched and the
     * background is null. The loader is shown first and is not hidden here.
     */
    override fun loadThemeImages(themeEntity: ThemeEntity?) {
        showLoading()
        themeEntity?.let { themeEntity ->
            requireContext().let { context ->
                // Without a header image the splash is opened without any images
                themeEntity.homeHeaderImageUrl
                    ?.runNotEmpty { url ->
                        val themeProvider = ThemeProviderFactory(context, themeEntity, false, true)
                        context.loadImageAsBitmap(
                            String.format("https://media.example/%s", url),
                            {},
                            onImageReady = { resource ->
                                themeProvider.getLogoBitmap({ logoBitmap ->
                                    resource?.let {
                                        requireContext().saveBitmapToInternalStorage(it, "default_app_background.png")
                                    }
                                    presenter.openSplash(resource, logoBitmap)
                                }, false)
                            },
                            onImageFailed = { _ ->
                                themeProvider.getLogoBitmap({ logoBitmap ->
                                    presenter.openSplash(null, logoBitmap)
                                }, false)
                            })
                    } ?: presenter.openSplash(null, null)
            }
        } ?: presenter.openSplash(null, null)
    }

    override fun setBuildings(buildings: List<BuildingEntity>?) {
        // Sorted case-insensitively by display name, falling back to the name when it is empty
        buildingsAdapter.submitList(buildings?.sortedBy {
            // The key is null when both names are null, and sortedBy puts null keys first. For
            // example, "Annex" (displayName) sorts before a building with an empty displayName and
            // the name "Tower". A null list is passed to submitList as null.
            it.displayName.takeIf { !it.isNullOrEmpty() }?.lowercase() ?: it.name?.lowercase()
        })
    }

    /**
     * The field is assigned just above, so the let always runs; the adapter highlights by uuid,
     * which may itself be null.
     */
    override fun setDefaultBuilding(building: BuildingEntity) {
        primaryBuildingEntity = building
        primaryBuildingEntity?.let {
            buildingsAdapter.setDefaultBuilding(it.uuid)
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * The toast's own close button also hides it, independently of this call.
     */
    override fun showBuildingSavedToast(show: Boolean) {
        binding.buildingSelectionToast.setVisible(show)
    }

    /**
     * Missing keys set null texts; the dialogs instead fall back to resources through
     * localizedStrings.
     */
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        requireActivity().let { activity ->
            if (activity is AppCompatActivity) {
                activity.title = texts["profile_primary_building"]
            }
        }
        binding.buildingSelectionButton.text = texts["Save"]
        binding.toolbar.setNavigationContentDescription(texts["Accessibility_back_button"])
        binding.buildingSelectionToastTitle.text = texts["profile_primary_building_saved"]
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBuildingsBinding
        get() = FragmentBuildingsBinding::inflate

    /**
     * A null uuid is sent to the presenter as an empty string.
     */
    override fun onDefaultBuildingIdUpdated(building: BuildingEntity) {
        presenter.loadDefaultBuildingConfig(building.uuid ?: "")
    }

    /**
     * Asks the presenter whether the user is authenticated. A false result or a failed check shows
     * the no-connection dialog; a true result does nothing further in this method.
     */
    private fun showDefaultBuildingConfirmationDialog(building: BuildingEntity) {
        presenter.checkIfAuthenticated(
            successMethod = { isAuth ->
                if (!isAuth) {
                    showErrorMessageDialog(localizedStrings?.get("error_warning_no_connection")
                        ?: getString(R.string.no_connection_error_message))
                }
            },
            errorMethod = {
                showErrorMessageDialog(localizedStrings?.get("error_warning_no_connection")
                    ?: getString(R.string.no_connection_error_message))
            }
        )
    }

    /**
     * The title is always the no-connection text, or the generic warning resource before
     * localization arrives. The OK button only dismisses the dialog.
     */
    private fun showErrorMessageDialog(errorMessage: String?) {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("error_warning_no_connection") ?:
            getString(R.string.warning))
            .setMessage(errorMessage)
            .setPositiveButton(localizedStrings?.get("OK") ?: getString(R.string.ok)){ _, _ ->}
            .show()
    }
}
