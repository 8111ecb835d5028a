package com.brilatix.app.di.info

import com.brilatix.livesafe.data.di.LivesafeKeysProvider
import javax.inject.Inject

/**
 * No LiveSafe keys are configured for this build, so the keys are reported as not valid.
 */
class LivesafeKeysProviderImpl @Inject constructor() : LivesafeKeysProvider {
    override val key: String?
        get() = null

    override val secretKey: String?
        get() = null
}
