/*
 * Runs the version 2 email/password login inside a coroutine. On success it completes
 * authorization with no argument; on failure it passes the presenter's error block to the given
 * scope. The email is logged either way.
 */
package com.brilatix.modules.password.presenter

import com.brilatix.utils.extensions.logAuthAndSSOEvent
import kotlinx.coroutines.CoroutineScope

class PasswordPresenterLoginV2Coroutine(
  private val presenter: PasswordPresenter,
  private val email: String,
  val password: String
) {

  suspend operator fun invoke(coroutineScope: CoroutineScope) {
    // Exceptions from handleSuccessfulAuthorization or the success log are caught here too, not
    // just those from loginV2.
    kotlin.runCatching {
      presenter.authRepository.loginV2(email, password)
      presenter.handleSuccessfulAuthorization(null)
      // The login response carries tokens, so only the email is logged
      presenter.localLogger.logAuthAndSSOEvent("login v2 response", mapOf(
        "email" to email
      ))
    }.onFailure {
      presenter.inMain(coroutineScope, presenter.loginV2ErrorBlock(it))
      presenter.localLogger.logAuthAndSSOEvent("login v2 response", mapOf(
        "email" to email), it)
    }
  }

}
