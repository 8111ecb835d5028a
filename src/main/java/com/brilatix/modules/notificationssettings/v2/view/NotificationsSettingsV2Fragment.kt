/*
 * Shows whether the app may post notifications and offers a button that opens the system's
 * notification settings for the app. injectDependencies injects this fragment from a lazily built
 * Dagger component. The presenter sends localized strings back through setLocalization. Those
 * strings are stored so that onResume can re-read the notification state, because the user may
 * change it in system settings and then return. A collapsing toolbar's title margin and appbar
 * height are computed from the toolbar height and dimension resources.
 */
package com.brilatix.modules.notificationssettings.v2.view

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.res.ResourcesCompat
import com.brilatix.R
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setDefaultHomeIcon
import com.brilatix.core.utils.extensions.setViewClassForAccessibility
import com.brilatix.databinding.FragmentNotificationSettingsV2Binding
import com.brilatix.modules.notificationssettings.v2.contract.NotificationsSettingsV2Contract
import com.brilatix.modules.notificationssettings.v2.di.NotificationsSettingsV2Component
import com.brilatix.modules.notificationssettings.v2.presenter.NotificationsSettingsV2Presenter
import com.brilatix.utils.extensions.getToolBarHeight
import com.brilatix.app.HqoApplication
import com.brilatix.modules.notificationssettings.v2.di.DaggerNotificationsSettingsV2Component

class NotificationsSettingsV2Fragment :
    BaseFragment<NotificationsSettingsV2Presenter, NotificationsSettingsV2Contract.View, FragmentNotificationSettingsV2Binding>(),
    NotificationsSettingsV2Contract.View {

    /**
     * Built on first use, which requires the fragment to be attached to an activity whose
     * application is HqoApplication; this fragment is passed in because the router's constructor
     * needs it.
     */
    private val component: NotificationsSettingsV2Component by lazy {
        DaggerNotificationsSettingsV2Component.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }
    /**
     * Null until the presenter delivers strings; while it is null, onResume sets the title to null
     * and the title shows empty.
     */
    private var localizedStrings: Map<String, String>? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotificationSettingsV2Binding
        get() = FragmentNotificationSettingsV2Binding::inflate

    /**
     * The presenter requests these keys when the view is created, and the last four are read back
     * by exactly these names.
     */
    override fun getLocalizationKeys(): List<String> =
        listOf(
            "notifications_page_page_header",
            "notifications_page_notifications_android",
            "notifications_page_app_settings",
            "Accessibility_back_button",
            "notifications_page_notifications_enabled",
            "notifications_page_notifications_disabled"
        )

    override val viewForBind: NotificationsSettingsV2Contract.View
        get() = this

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * The state is checked on every resume so the title reflects a change the user made in system
     * settings before returning.
     */
    override fun onResume() {
        super.onResume()
        setDarkSystemBar(true)

        context?.let { context ->
            val areNotificationsEnabled = NotificationManagerCompat.from(context).areNotificationsEnabled()

            if (areNotificationsEnabled) {
                // Only the literal {appName} placeholder is replaced, with the app_name resource;
                // for example, "Enabled for {appName}" with app_name "Demo" becomes "Enabled for
                // Demo".
                binding?.notificationsSettingsTitle?.text = localizedStrings?.get("notifications_page_notifications_enabled")
                    ?.replace("{appName}", getString(R.string.app_name))
            } else {
                binding?.notificationsSettingsTitle?.text = localizedStrings?.get("notifications_page_notifications_disabled")
                    ?.replace("{appName}", getString(R.string.app_name))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs in onViewCreated, before the first layout pass, so the title margin and appbar size
        // already apply when the screen first draws.
        updateCollapsingToolbarLayout()

        (requireActivity() as? AppCompatActivity)?.let {
            it.enableBackButton(binding.toolbar)
        }
        (requireActivity() as? AppCompatActivity)?.let {
            val drawableHome = ResourcesCompat.getDrawable(resources, R.drawable.ic_back_arrow_black, null)
            it.setDefaultHomeIcon(drawableHome)
        }

        // The toolbar arrow behaves like the system back button.
        binding?.toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }
        // The click goes through the presenter so that only the router decides how the settings
        // page opens.
        binding?.notificationsSettingsButton?.setOnClickListener { presenter.handleClickToSettings() }
        // Screen readers announce this view as a button.
        binding?.notificationsSettingsButton?.setViewClassForAccessibility(Button::class)
    }

    override fun applyFonts() {
        // Without a configured header font, the default typeface at weight 500 is used; this
        // Typeface.create overload needs API 28.
        val boldHeaderFont = fontsProvider.headerFont ?: Typeface.create(Typeface.DEFAULT, 500, false)

        fontsProvider.bodyRegularFont.applyToViews(
            binding.notificationsSettingsTitle,
            binding.notificationsSettingsButton
        )

        // The same font is used for the collapsed and expanded title, so the typeface does not
        // change while the toolbar collapses.
        binding?.collapsing?.let { toolbar ->
            toolbar.setCollapsedTitleTypeface(boldHeaderFont)
            toolbar.setExpandedTitleTypeface(boldHeaderFont)
        }
    }

    override fun applyColors() {
        val defaultTextColor = colorsProvider.defaultTextColor

        defaultTextColor.setColorToViews(
            binding.notificationsSettingsTitle
        )

        // The button's text color is set directly, not through setColorToViews.
        binding?.notificationsSettingsButton?.setTextColor(defaultTextColor)
    }

    override fun setLocalization(texts: Map<String, String>) {
        // Kept for onResume, which refreshes the title with the current status on every resume.
        this.localizedStrings = texts

        // Picks the enabled or disabled title from the current system state, the same choice
        // onResume repeats later.
        context?.let { context ->
            val titleKey = if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                "notifications_page_notifications_enabled"
            } else {
                "notifications_page_notifications_disabled"
            }
            binding?.notificationsSettingsTitle?.text = texts[titleKey]?.replace("{appName}", getString(R.string.app_name))
        }

        // The button label also gets {appName} replaced, while the back-button description is used
        // as given.
        binding?.notificationsSettingsButton?.text = texts["notifications_page_app_settings"]?.replace("{appName}", getString(R.string.app_name))
        binding?.toolbar?.navigationContentDescription = texts["Accessibility_back_button"]
    }

    companion object {

        fun getInstance(): NotificationsSettingsV2Fragment = NotificationsSettingsV2Fragment()
    }

    /**
     * For example, with a 168 px toolbar height and a 12 px default_quarter_margin, offset is 180:
     * the expanded title starts 180 px down, and the appbar is 180 plus the text_size_28 and
     * default_half_margin pixel sizes tall.
     */
    private fun updateCollapsingToolbarLayout() {
        val linearLayoutHeight = requireContext().getToolBarHeight()
        val collapsedToolbarWidth = resources.getDimensionPixelSize(R.dimen.default_quarter_margin)
        val offset = linearLayoutHeight + collapsedToolbarWidth
        binding?.collapsing?.expandedTitleMarginTop = offset

        binding?.appbar?.let {
            // The cast requires the appbar to sit directly in a CoordinatorLayout; reassigning
            // layoutParams makes the new width and height take effect.
            val params = it.layoutParams as CoordinatorLayout.LayoutParams
            params.width = CoordinatorLayout.LayoutParams.MATCH_PARENT
            params.height = offset + resources.getDimensionPixelSize(R.dimen.text_size_28) + resources.getDimensionPixelSize(R.dimen.default_half_margin)
            it.layoutParams = params
        }
    }
}
