/*
 * Beacon manager that Dagger builds with the application, preferences, logger, context, a
 * coroutine scope and a dispatchers provider; its scanner setup, start and stop calls return
 * without doing any work.
 */
package com.brilatix.liftoff.modules.beacon

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.LocalLoggerListener

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

/**
 * The qualifier annotations tell Dagger which CoroutineScope and DispatchersProvider bindings to
 * supply for these two parameters.
 */
class BeaconSdkManager @Inject constructor(
    private val application: Application,
    private val sharedPreferences: SharedPreferences,
    private val localLoggerListener: LocalLoggerListener,
    private val context: Context,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : BeaconManagerInterface {

    override fun initializeBeaconScanner() {}

    override fun startBeaconScanning() {}

    override fun stopBeaconScanning() {}

    /**
     * The elevator SDK is not in the app, so no user has completed its onboarding.
     */
    override suspend fun isOnboardingCompleted(): Boolean = false
}
