/*
 * Provides a generic base fragment that ties a presenter to its view, inflates a view binding,
 * applies fonts and colors, and forwards navigation, progress and system-bar calls to a host
 * activity that implements FragmentNavigator. The lifecycle drives the work: onAttach picks the
 * navigator, onCreateView inflates the binding, and onViewCreated injects dependencies, binds the
 * presenter and starts connectivity, localization and optional shake monitoring. onResume and
 * onPause add and remove the LaunchDarkly flag listeners and the accelerometer listener. Two
 * flags, MAINTENANCE_MODE and UPDATE-BLOCKER, are mirrored into SharedPreferences, and any change
 * forces the splash flow. Helper methods push user identity to Braze and start LaunchDarkly
 * through injected listeners.
 */
package com.brilatix.core.modules.view.fragments

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding
import com.sydalio.android.Sydalio
import com.braze.Braze
import com.braze.enums.NotificationSubscriptionType
import com.brilatix.core.modules.brazelistener.BrazeListener
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.connectivity.ConnectionMonitor
import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import javax.inject.Inject
import kotlin.math.sqrt

abstract class BaseFragment<PresenterType: BasePresenter, ViewType: BaseView, ViewBindingType: ViewBinding>
    : Fragment(), FragmentNavigator {

    @Inject
    lateinit var presenter: PresenterType

    @Inject
    lateinit var colorsProvider: ColorsProvider

    @Inject
    lateinit var fontsProvider: FontsProvider

    @Inject
    lateinit var brazeListener: BrazeListener

    @Inject
    lateinit var connectionMonitor: ConnectionMonitor

    @Inject
    lateinit var sharedPreferences: SharedPreferences

    @Inject
    lateinit var darklyListener: ForceDarklyListener

    @Inject
    lateinit var primaryColorProvider: PrimaryColorProvider

    /**
     * Set in onAttach only when the host context implements FragmentNavigator. While it is null,
     * every forwarding method below does nothing.
     */
    internal var fragmentNavigator: FragmentNavigator? = null
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var _binding: ViewBindingType? = null
    /**
     * Holds the observer passed to connectionMonitor so the same instance can be removed later. A
     * null value also means monitoring has not started for the current view.
     */
    private var connectionObserver: Observer<Boolean>? = null

    /**
     * Subclasses override this with false to skip connectivity monitoring and its removal.
     */
    open val subscribeToConnectivityChanges = true

    private var sensorManager: SensorManager? = null
    /**
     * A low-pass filtered change in acceleration magnitude, compared against
     * MIN_ACCELERATION_FOR_ACTION to detect a shake.
     */
    private var acceleration = 0f
    /**
     * The last acceleration magnitude measured, in m/s².
     */
    private var currentAcceleration = 0f
    private var isSydalioDraftModeEnabled: Boolean = false

    /**
     * The listener receives the key of the changed flag as it and reads that flag's new value. It
     * acts only while the fragment is resumed, since onResume re-reads the flag itself.
     */
    private val maintenanceFlagListener = FeatureFlagChangeListener {
        val client = darklyListener.getLaunchDarkly(this as BaseFragment<BasePresenter, BaseView, ViewBinding>)
        client?.let { featureFlagClient ->
            val isMaintenanceModeOn = featureFlagClient.boolVariation(it, false)
            if (isResumed) {
                checkMaintenanceFlag(isMaintenanceModeOn)
            }
        }
    }

    private val updateBlockerFlagListener = FeatureFlagChangeListener {
        val client = darklyListener.getLaunchDarkly(this as BaseFragment<BasePresenter, BaseView, ViewBinding>)
        client?.let { featureFlagClient ->
            val isUpdateBlockerOn = featureFlagClient.boolVariation(it, false)
            if (isResumed) {
                checkUpdateBlockerFlag(isUpdateBlockerOn)
            }
        }
    }

    /**
     * Each event computes the magnitude sqrt(x²+y²+z²) and adds its change to the filtered value
     * after decaying that value by 0.9. For example, from acceleration 10 and current 9.81, a
     * reading of magnitude 12 gives 10*0.9+2.19 = 11.19, below 12. A following reading of 14 gives
     * 11.19*0.9+2 = 12.07, above 12, so the Sydalio draft dialog is shown, unless
     * setScreenShotMenuVisible(true) returns true.
     */
    private val sensorListener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            val previousAcceleration = currentAcceleration
            currentAcceleration = sqrt((x * x + y * y + z * z).toDouble()).toFloat()
            val delta = currentAcceleration - previousAcceleration
            acceleration = acceleration * RATIO_ACCELERATION + delta
            if (acceleration > MIN_ACCELERATION_FOR_ACTION && !Sydalio.setScreenShotMenuVisible(true)) {
                Sydalio.showDraftModeDialog(activity)
            }
        }

        // Required by the interface; accuracy changes are ignored.
        override fun onAccuracyChanged(
            sensor: Sensor,
            accuracy: Int
        ) {
        }
    }

    /**
     * Reloads localization through the presenter when an update_localization broadcast arrives. It
     * is registered in onViewCreated and unregistered in onDestroyView, so viewForBind is in use
     * only while a view exists.
     */
    private val updateLocalizationReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context?,
            intent: Intent?
        ) {
            if (intent?.action == "update_localization") {
                presenter.loadLocalization(viewForBind.getLocalizationKeys())
            }
        }
    }

    /**
     * Delegates to the host navigator. Without one, the call is silently dropped.
     */
    override fun navigateToFragment(
        fragment: Fragment,
        sharedElements: Map<View, String>,
        addToBackStack: Boolean
    ) {
        if (fragmentNavigator != null) {
            fragmentNavigator?.navigateToFragment(fragment, sharedElements, addToBackStack)
        }
    }

    override fun clearFragmentsBackStack() {
        fragmentNavigator?.clearFragmentsBackStack()
    }

    /**
     * Goes back one entry in this fragment's manager. False when there is nothing to go back to,
     * so the caller decides what to do (for example, finish the activity).
     */
    open fun handleBackButtonClick(isMenuHomeButton: Boolean = false): Boolean {
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
            return true
        }
        return false
    }

    abstract val viewForBind: ViewType

    abstract fun applyFonts()

    abstract fun applyColors()

    abstract fun injectDependencies()

    abstract val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> ViewBindingType

    /**
     * Skips super, so this fragment writes nothing into outState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        //DO NOTHING
    }

     /**
      * Waits for the shared view's next pre-draw, when it has been laid out, before starting the
      * postponed enter transition. The listener removes itself so the transition starts only once,
      * and returning true lets that frame draw. activityTransaction chooses between the activity's
      * transition and this fragment's own.
      */
     fun executeTransitionAnimation(sharedView: View, activityTransaction: Boolean = false) {
        sharedView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener{
            override fun onPreDraw(): Boolean {
                sharedView.viewTreeObserver.removeOnPreDrawListener(this)
                if (activityTransaction) {
                    activity?.startPostponedEnterTransition()
                } else {
                    startPostponedEnterTransition()
                }
                return true
            }
        })
    }
    /**
     * Falls back to requireActivity, which throws if the fragment is not attached.
     */
    override fun getActivityInstance(): Activity {
        return fragmentNavigator?.getActivityInstance() ?: requireActivity()
    }

    override fun isActivityProgressShown(): Boolean = fragmentNavigator?.isActivityProgressShown() ?: false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentNavigator = if (context is FragmentNavigator) {
            context
        } else null
    }

    override fun onConnectionStatusChanged(isConnected: Boolean) {
        if (fragmentNavigator != null) {
            fragmentNavigator?.onConnectionStatusChanged(isConnected)
        }
    }

    /**
     * Passes attachToParent as false because the fragment manager attaches the returned root
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = bindingInflater(inflater, container, false)
        return requireNotNull(_binding).root
    }

    /**
     * The observer is removed here too in case onDestroyView did not run. Whichever method runs
     * first removes it and sets the field to null, so the second call does nothing. The presenter
     * is released only if injection happened.
     */
    override fun onDestroy() {
        super.onDestroy()
        connectionObserver?.takeIf { subscribeToConnectivityChanges }?.let {
            connectionMonitor.removeConnectionMonitors(it)
        }
        connectionObserver = null
        if (::presenter.isInitialized) {
            presenter.unbindView()
            presenter.onViewDestroyed()
        }
    }

    /**
     * Clears the binding so the fragment does not keep the destroyed view hierarchy, then undoes
     * the observer and receiver that onViewCreated set up.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        connectionObserver?.takeIf { subscribeToConnectivityChanges }?.let {
            connectionMonitor.removeConnectionMonitors(it)
        }
        connectionObserver = null
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .unregisterReceiver(updateLocalizationReceiver)
        }
    }

    /**
     * Stops the shake detection and flag callbacks while the fragment is not in the foreground.
     * onResume adds them back.
     */
    override fun onPause() {
        super.onPause()
        sensorManager?.unregisterListener(sensorListener)
        val client = darklyListener.getLaunchDarkly(this as BaseFragment<BasePresenter, BaseView, ViewBinding>)
        client?.let {
            it.unregisterFeatureFlagListener("MAINTENANCE_MODE", maintenanceFlagListener)
            it.unregisterFeatureFlagListener("UPDATE-BLOCKER", updateBlockerFlagListener)
        }
    }

    /**
     * Each listener is unregistered before it is registered, so repeated resumes leave one
     * registration per flag. Both flags are then read directly, so changes made while paused take
     * effect now.
     */
    override fun onResume() {
        super.onResume()
        val client = darklyListener.getLaunchDarkly(this as BaseFragment<BasePresenter, BaseView, ViewBinding>)
        client?.let {
            it.unregisterFeatureFlagListener("MAINTENANCE_MODE", maintenanceFlagListener)
            it.registerFeatureFlagListener("MAINTENANCE_MODE", maintenanceFlagListener)
            it.unregisterFeatureFlagListener("UPDATE-BLOCKER", updateBlockerFlagListener)
            it.registerFeatureFlagListener("UPDATE-BLOCKER", updateBlockerFlagListener)
            val shouldMaintenanceModeOn = it.boolVariation("MAINTENANCE_MODE", false)
            checkMaintenanceFlag(shouldMaintenanceModeOn)
            val shouldUpdateBlockerOn = it.boolVariation("UPDATE-BLOCKER", false)
            checkUpdateBlockerFlag(shouldUpdateBlockerOn)
        }

        if (isSydalioDraftModeEnabled) {
            registerSensorListener()
        }
    }

    /**
     * Acts only when the remote value differs from the stored one. For example, with false stored
     * and the flag now true, it stores true and forces the splash. On the next resume both values
     * are true, so nothing happens.
     */
    private fun checkMaintenanceFlag(shouldMaintenanceModeOn: Boolean) {
        val isMaintenanceModeOn = sharedPreferences.getBoolean("MAINTENANCE_MODE", false)
        if (shouldMaintenanceModeOn != isMaintenanceModeOn) {
            sharedPreferences.edit().putBoolean("MAINTENANCE_MODE", shouldMaintenanceModeOn).apply()
            darklyListener.forceSplash(this as BaseFragment<BasePresenter, BaseView, ViewBinding>)
        }
    }

    /**
     * Follows the same compare, store and force-splash rule as checkMaintenanceFlag, using the
     * UPDATE-BLOCKER key.
     */
    private fun checkUpdateBlockerFlag(shouldUpdateBlockerOn: Boolean) {
        val isUpdateBlockerOn = sharedPreferences.getBoolean("UPDATE-BLOCKER", false)
        if (shouldUpdateBlockerOn != isUpdateBlockerOn) {
            sharedPreferences.edit().putBoolean("UPDATE-BLOCKER", shouldUpdateBlockerOn).apply()
            darklyListener.forceSplash(this as BaseFragment<BasePresenter, BaseView, ViewBinding>)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, because the lines below read the injected presenter.
        injectDependencies()
        applyFonts()
        applyColors()
        presenter.bindView(viewForBind)
        presenter.onViewCreated()
        registerReceiver()
        // Monitoring starts at most once per view until onDestroyView clears connectionObserver. Fragments that
        // set subscribeToConnectivityChanges to false never subscribe.
        if (connectionObserver == null && subscribeToConnectivityChanges) {
            // The observer is tied to viewLifecycleOwner, so updates stop with the view's
            // lifecycle even before removal.
            val lifecycleObserver = Observer<Boolean> {_it -> onConnectionStatusChanged(_it) }
            connectionMonitor.monitorConnections(viewLifecycleOwner, lifecycleObserver)
            connectionObserver = lifecycleObserver
        }
        // Stays null when there is no context or the system service is missing, and then
        // registerSensorListener does nothing.
        sensorManager = context?.let { ContextCompat.getSystemService(it, SensorManager::class.java) }
        if (isSydalioDraftModeEnabled) {
            registerSensorListener()
        }
        // Resets the filter. The current magnitude starts at standard gravity, 9.80665, so a
        // device at rest produces a delta near zero, and acceleration decays from 10 toward 0 (10,
        // 9, 8.1, …).
        acceleration = BASE_ACCELERATION
        currentAcceleration = SensorManager.GRAVITY_EARTH
        // Read after the check above, so this value governs sensor registration from the following
        // onResume onward.
        isSydalioDraftModeEnabled = sharedPreferences.getBoolean("sydalio-draft-mode-enable", false)
    }


    override fun setActivityProgressUnderActionBar() {
        fragmentNavigator?.setActivityProgressUnderActionBar()
    }

    override fun showActivityProgress(
        show: Boolean,
        consumer: Any?
    ) {
        fragmentNavigator?.showActivityProgress(show, consumer)
    }

    override fun setDarkSystemBar(isDark: Boolean) {
        fragmentNavigator?.setDarkSystemBar(isDark)
    }

    override fun setStatusBarColor(statusBarColor: Int) {
        fragmentNavigator?.setStatusBarColor(statusBarColor)
    }

    fun initBraze() {
        brazeListener.initBraze(this as BaseFragment<BasePresenter, BaseView, ViewBinding>)
    }

    /**
     * Switches Braze to the given user, then sets the profile fields and custom attributes. Each
     * map value is dispatched by its runtime type, and values of any other type are skipped. An
     * array is sent only if its component type is String, so an Array<Any> holding strings is
     * ignored. Nothing is sent while the fragment has no context.
     */
    fun sendBrazeIdentify(
        userUuid: String, userFirstName: String?, userLastName: String?,
        userEmail: String?, map: Map<String, Any>
    ) {
        context?.run {
            val appboyInstance = Braze.getInstance(this)
            appboyInstance.changeUser(userUuid)
            appboyInstance.currentUser?.setFirstName(userFirstName)
            appboyInstance.currentUser?.setLastName(userLastName)
            appboyInstance.currentUser?.setEmail(userEmail)
            for ((key, value) in map) {
                when (value) {
                    is Int -> appboyInstance.currentUser?.setCustomUserAttribute(key, value)
                    is Long -> appboyInstance.currentUser?.setCustomUserAttribute(key, value)
                    is String -> appboyInstance.currentUser?.setCustomUserAttribute(key, value)
                    is Double -> appboyInstance.currentUser?.setCustomUserAttribute(key, value)
                    is Float -> appboyInstance.currentUser?.setCustomUserAttribute(key, value)
                    is Boolean -> appboyInstance.currentUser?.setCustomUserAttribute(key, value)
                    is Array<*> -> {
                        if (value.isArrayOf<String>()) {
                            appboyInstance.currentUser?.setCustomAttributeArray(key, value as Array<String?>)
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes the same user switch and profile update without custom attributes. A null
     * emailSubscriptionEnabled leaves the subscription unchanged, true opts the user in and false
     * unsubscribes them.
     */
    fun sendRegisterBrazeIdentify(
        userUuid: String, userFirstName: String?, userLastName: String?,
        userEmail: String?, emailSubscriptionEnabled: Boolean?
    ) {
        context?.run {
            val appboyInstance = Braze.getInstance(this)
            appboyInstance.changeUser(userUuid)
            appboyInstance.currentUser?.setFirstName(userFirstName)
            appboyInstance.currentUser?.setLastName(userLastName)
            appboyInstance.currentUser?.setEmail(userEmail)
            emailSubscriptionEnabled?.let {
                appboyInstance.currentUser?.setEmailNotificationSubscriptionType(
                    if (it) {
                        NotificationSubscriptionType.OPTED_IN
                    } else {
                        NotificationSubscriptionType.UNSUBSCRIBED
                    }
                )
            }
        }
    }

    fun startLaunchDarkly(
        userId: String,
        selectedBuildingUuid: String,
        primaryBuildingUuid: String,
        email: String,
        mobileKey: String
    ) {
        darklyListener.startLaunchDarkly(
            this as BaseFragment<BasePresenter, BaseView, ViewBinding>,
            userId,
            selectedBuildingUuid,
            primaryBuildingUuid,
            email,
            mobileKey
        )
    }

    /**
     * Valid only between onCreateView and onDestroyView. Use unsafeBinding where the view may
     * already be gone.
     */
    val binding: ViewBindingType
        get() = _binding as ViewBindingType

    val unsafeBinding: ViewBindingType?
        get() = _binding

    fun getPrimaryColor(): Int {
        return primaryColorProvider.getPrimaryColor(sharedPreferences, requireContext())
    }

    /**
     * Returns null when no LaunchDarkly client is available, so callers can tell "unknown" from a
     * flag that is off.
     */
    fun checkSsoSignInFlag(): Boolean? {
        val client = darklyListener.getLaunchDarkly(this as BaseFragment<BasePresenter, BaseView, ViewBinding>)
        return client?.boolVariation("sso_feature", false)
    }

    private fun registerSensorListener() {
        sensorManager?.registerListener(
            sensorListener,
            sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    private fun registerReceiver() {
        context?.let {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(updateLocalizationReceiver, IntentFilter().apply {
                    addAction("update_localization")
                })
        }
    }

    /**
     * Exposes the same receiver instance that registerReceiver adds and onDestroyView removes.
     */
    fun getUpdateLocalizationReceiver(): BroadcastReceiver {
        return updateLocalizationReceiver
    }

    companion object {
        /**
         * The decay factor applied to the filtered acceleration on each sensor event.
         */
        private const val RATIO_ACCELERATION = 0.9f
        private const val ZERO_ACCELERATION = 0.0f
        /**
         * The starting filtered value set in onViewCreated.
         */
        private const val BASE_ACCELERATION = 10f
        /**
         * The filtered value must exceed this threshold before the draft-mode dialog is shown.
         */
        private const val MIN_ACCELERATION_FOR_ACTION = 12
    }
}
