/*
 * Second no-argument function value that also forwards to the presenter's biometric error handler.
 */
package com.brilatix.modules.password.presenter

class BiometricErrorCallbackSecond(private val presenter: PasswordPresenter) : () -> Unit {
  override fun invoke() {
    presenter.onBiometricError()
  }
}
