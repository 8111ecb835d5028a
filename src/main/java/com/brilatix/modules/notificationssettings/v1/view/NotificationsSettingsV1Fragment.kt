/*
 * Shows a screen that explains notification access and has a button that opens the system
 * notification settings for this app. The fragment builds its own Dagger component from the
 * application's app component and itself, so the injected router acts on this fragment. A tap on
 * the settings button goes to the presenter, which asks the router to leave for system settings.
 * Localized strings come back through setLocalization, looked up by the keys that
 * getLocalizationKeys returns.
 */
package com.brilatix.modules.notificationssettings.v1.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.brilatix.R
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.databinding.FragmentNotificationSettingsV1Binding
import com.brilatix.modules.notificationssettings.v1.contract.NotificationsSettingsV1Contract
import com.brilatix.modules.notificationssettings.v1.di.DaggerNotificationsSettingsV1Component
import com.brilatix.modules.notificationssettings.v1.di.NotificationsSettingsV1Component
import com.brilatix.modules.notificationssettings.v1.presenter.NotificationsSettingsV1Presenter
import com.brilatix.app.HqoApplication

class NotificationsSettingsV1Fragment : BaseToolbarFragment<NotificationsSettingsV1Presenter,
        NotificationsSettingsV1Contract.View, FragmentNotificationSettingsV1Binding>(),
    NotificationsSettingsV1Contract.View {

    override val bindingInflater: (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ) -> FragmentNotificationSettingsV1Binding
        get() = FragmentNotificationSettingsV1Binding::inflate

    override val toolbarId: Int = R.id.toolbar

    override val viewForBind: NotificationsSettingsV1Contract.View
        get() = this

    /**
     * Each key here is read again in setLocalization. If a key is left out, the map lookup returns
     * null and clears that view's text.
     */
    override fun getLocalizationKeys(): List<String> =
        listOf(
            "notifications_page_page_header",
            "notifications_page_notifications_android",
            "notifications_page_app_settings",
            "Accessibility_back_button"
        )

    override val subscribeToConnectivityChanges: Boolean
        get() = false

    /**
     * Lazy because requireActivity only works once the fragment is attached. The first access
     * builds the component and later accesses reuse it.
     */
    private val component : NotificationsSettingsV1Component by lazy {
        DaggerNotificationsSettingsV1Component.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.enableBackButton(binding.toolbar)
        // The safe call means a layout without this button simply gets no click handler.
        binding.notificationsSettingsButton?.setOnClickListener {
            presenter.handleClickToSettings()
        }
    }

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)
    }

    override fun setLocalization(valuesByKeys: Map<String, String>) {
        binding.previousScreenName?.text = valuesByKeys["notifications_page_page_header"]
        // The {appName} placeholder is replaced with the app_name resource, so "Allow {appName} to
        // notify you" becomes that sentence with the app's name. A missing key leaves null and the
        // replace is skipped.
        binding.notificationsSettingsTitle?.text = valuesByKeys["notifications_page_notifications_android"]
            ?.replace("{appName}", requireContext().getString(R.string.app_name))
        binding.notificationsSettingsButton?.text = valuesByKeys["notifications_page_app_settings"]
            ?.replace("{appName}", requireContext().getString(R.string.app_name))
        // Gives the toolbar's back button a localized label for accessibility services.
        binding.toolbar.navigationContentDescription = valuesByKeys["Accessibility_back_button"]
    }

    override fun applyColors() {
        val textColor = colorsProvider.defaultTextColor
        setColorToViews(
            textColor,
            binding.notificationsSettingsTitle,
            binding.previousScreenName
        )
        // The button gets the same default text color as the title and header.
        binding.notificationsSettingsButton.setTextColor(textColor)
        setBackIconColorId(colorsProvider.defaultTextColor)
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.bodyBoldFont, binding.previousScreenName)
        applyToViews(
            fontsProvider.bodyRegularFont,
            binding.notificationsSettingsTitle,
            binding.notificationsSettingsButton
        )
    }

    override fun hideLoading() {
        // Both loading calls go to showActivityProgress. The host activity in this module
        // overrides that method as a no-op.
        showActivityProgress(false)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    companion object {
        fun getInstance() = NotificationsSettingsV1Fragment()
    }
}
