package com.brilatix.app.data.forgotpassword.di

import com.brilatix.services.ForgotPasswordRepository

/**
 * Exposes the forgot-password repository to components depending on this provider.
 */
interface ForgotPasswordInjectionsProvider {
    fun forgotPasswordRepository(): ForgotPasswordRepository
}
