/*
 * Wraps the presenter's biometric error handler as a no-argument function value.
 */
package com.brilatix.modules.password.presenter

class BiometricErrorCallback(private val presenter: PasswordPresenter) : () -> Unit {
  override fun invoke() {
    presenter.onBiometricError()
  }
}
