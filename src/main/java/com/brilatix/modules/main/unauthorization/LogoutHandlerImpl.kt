/*
 * Logs the user out after a failed token refresh. It launches one coroutine on the IO dispatcher
 * that signs out of the auth repository, clears the access-control users, onboarding status,
 * tokens and an SSO flag, and then navigates MainActivity. Each cleanup step runs in turn, and a
 * failure in one is logged without stopping the rest. logoutJob decides whether a new call starts
 * work.
 */
package com.brilatix.modules.main.unauthorization

import android.content.SharedPreferences
import com.selbevia.hidcontroller.hid.HidController
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.utils.extensions.coLaunchCoroutine
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.services.AuthRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import com.evradex.saltocontroller.repositories.SaltoHqoService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import timber.log.Timber

class LogoutHandlerImpl @Inject constructor(
    private val mainActivity: MainActivity,
    private val sharedPreferences: SharedPreferences,
    private val tokenProvider: TokenProvider,
    private val authRepository: AuthRepository,
    private val saltoHqoService: SaltoHqoService,
    private val hidController: HidController,
    private val macManager: MACInterface,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : LogoutHandler {

    /**
     * Holds the most recent logout run and stays null until the first failure.
     */
    private var logoutJob: Job? = null

    override fun handleJwtRefreshFailed(
        throwable: Throwable?
    ) {
        // A new logout starts only when none has run yet or the last one has completed, so a call
        // that arrives during cleanup or the trailing delay is dropped along with its throwable.
        if (logoutJob == null || (logoutJob != null && logoutJob?.isCompleted == true)) {
            logoutJob = defaultCoroutinesScope.coLaunchCoroutine(
                dispatcher = defaultDispatchersProvider.io
            ) {
                safe {
                    authRepository.logout()
                }
                safe {
                    // collect() with no collector runs the returned flow to completion, so this
                    // clear finishes before the onboarding status is reset.
                    macManager.clearUser().collect()
                }
                safe {
                    saltoHqoService.setOnboardingStatus(false)
                }
                safe {
                    hidController.clearUser().collect()
                }
                safe {
                    tokenProvider.clear()
                }
                safe {
                    // apply() commits the removal to memory at once and writes it to disk in the
                    // background.
                    sharedPreferences.edit().remove(IS_USER_AUTHORIZED_VIA_SSO).apply()
                }
                // The last argument is true only for RefreshTokenExpiredException, so a null or
                // any other cause passes false.
                MainActivity.navigate(
                    mainActivity,
                    true,
                    throwable is AuthHeaderInterceptor.RefreshTokenExpiredException
                )
                // keeps the job active for 5 seconds so repeated refresh failures don't start another logout
                delay(5000)
            }
        }
    }

    // runs the action and logs any failure instead of propagating it
    private inline fun safe(action: () -> Unit) {
        // Because the function is inline, the lambda can call suspend functions such as collect()
        // from the enclosing coroutine.
        try {
            action()
        } catch (e: Throwable) {
            Timber.e(e, "Unable to perform action safely")
        }
    }

    companion object {
        /**
         * The key of the SSO sign-in flag, which is removed on every logout run.
         */
        private const val IS_USER_AUTHORIZED_VIA_SSO = "is_user_authorized_via_sso"
    }
}
