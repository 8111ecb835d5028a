package com.brilatix.modules.password.presenter

import com.brilatix.core.data.repository.Status
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.utils.extensions.logAuthAndSSOEvent
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class PasswordPresenter {

    private suspend fun CoroutineScope.loadUserInfoBlock(
        callback: () -> Unit
    ) {
        try {
            userInfoRepository.loadUserInfo().collect { resource ->
                when (resource.status) {
                    Status.SUCCESS -> {
                        // A SUCCESS with null data still replaces the stored user info with null
                        // before the callback runs.
                        userInfo = resource.data as UserInfoEntity?
                        inMain(this, userInfoLoadedBlock(callback))
                    }
                    Status.ERROR -> {
                        Timber.e(resource.error, "Error while loading user info")
                        // An ERROR status only shows the error and never runs the callback, unlike
                        // a thrown exception.
                        inMain(this) { view?.showError() }
                    }
                    else -> Unit
                }
            }
        } catch (exception: Throwable) {
            Timber.e(exception, "Unable to load user info")
            // The callback is invoked even when loading fails
            inMain(this) { callback() }
        }
    }

    private fun userInfoLoadedBlock(
        callback: () -> Unit
    ): suspend CoroutineScope.() -> Unit = {
        callback()
    }

    private suspend fun CoroutineScope.loginV1Block(
        email: String,
        password: String
    ) {
        try {
            authRepository.login(email = email, password = password).collect {
                when (it.status) {
                    // A SUCCESS carrying null data skips authorization, so only the log line below
                    // runs for it.
                    Status.SUCCESS -> it.data?.let {
                        handleSuccessfulAuthorization()
                    }
                    Status.ERROR -> inMain(this) {
                        showLoginError(it.error, "Error while authoring user V1")
                    }
                    else -> Unit
                }
                // Runs for every emission, including loading and error states; a null payload is
                // logged as an empty response.
                localLogger.logAuthAndSSOEvent("login v1 response", mapOf("response" to it?.data?.toString().orEmpty(), "email" to email))
            }
        } catch (exception: Throwable) {
            inMain(this) { showLoginError(exception, "Unable to authorize user V1") }
        }
    }

    private fun loginV2ErrorBlock(throwable: Throwable): suspend CoroutineScope.() -> Unit = {
        showLoginError(throwable, "Unable to authorize user V2")
    }
}
