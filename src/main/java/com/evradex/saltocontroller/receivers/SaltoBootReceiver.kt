/*
 * Reacts to device boot and system clock changes by asking the injected SaltoHqoService to start
 * scheduled key renewal, after injecting itself through the application's Dagger android injector.
 */
package com.evradex.saltocontroller.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.evradex.saltocontroller.repositories.SaltoHqoService
import dagger.android.DaggerApplication
import javax.inject.Inject
import timber.log.Timber

internal class SaltoBootReceiver : BroadcastReceiver() {

    @Inject
    lateinit var saltoHqoService: SaltoHqoService

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as? DaggerApplication)?.androidInjector()?.inject(this)

        // Any other action delivered here is ignored.
        if (arrayOf(Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_TIME_CHANGED).contains(intent.action)) {
            try {
                saltoHqoService.startScheduledKeyRenewal()
            } catch (exception: Throwable) {
                // Catching Throwable also covers the error from reading saltoHqoService when
                // injection was skipped because the application is not a DaggerApplication.
                Timber.e(exception, "Unable to schedule salto key renew")
            }
        }
    }

}
