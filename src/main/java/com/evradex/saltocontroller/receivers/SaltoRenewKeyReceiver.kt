/*
 * Handles a system broadcast by injecting its dependencies through the application's Dagger
 * android injector. It then launches a coroutine that asks SaltoHqoService to renew the key if
 * needed. Neither the intent nor its action is inspected, so every delivery triggers the check.
 */
package com.evradex.saltocontroller.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.evradex.saltocontroller.repositories.SaltoHqoService
import dagger.android.DaggerApplication
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Receiver which is called by system
 * to check salto key and renew key if need.
 *
 * @see SaltoHqoService.renewKeyIfNeeded
 */
internal class SaltoRenewKeyReceiver : BroadcastReceiver() {

    @Inject
    @DefaultCoroutineScope
    lateinit var defaultCoroutinesScope: CoroutineScope

    @Inject
    @DefaultDispatchersProvider
    lateinit var defaultDispatchersProvider: DispatchersProvider

    @Inject
    lateinit var saltoHqoService: SaltoHqoService

    override fun onReceive(context: Context?, intent: Intent?) {
        (context?.applicationContext as? DaggerApplication)?.androidInjector()?.inject(this)

        // onReceive returns right after launching, so the renewal runs on the provider's main
        // dispatcher after the receiver call has finished.
        defaultCoroutinesScope.launch(context = defaultDispatchersProvider.main, start = CoroutineStart.DEFAULT) {
            try {
                saltoHqoService.renewKeyIfNeeded()
            } catch (exception: Throwable) {
                // Failures from the renewal are only logged, so they do not propagate to the
                // injected scope.
                Timber.e(exception, "Unable to schedule salto key renew")
            }
        }
    }

}
