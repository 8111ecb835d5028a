/*
 * Hands credential-group failures to errorHandling, whose retry calls getCredentialGroups again,
 * marked as a retry.
 */
package com.brilatix.mobileaccess.modules.openpath.presenter

internal suspend fun OpenpathPresenter.credentialGroupsErrorHandling(isRetry: Boolean) {
    val retryAction = Runnable { getCredentialGroups(true) }
    errorHandling(isRetry, retryAction::run)
}
