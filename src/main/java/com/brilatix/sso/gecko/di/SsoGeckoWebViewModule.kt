/*
 * Dagger module that binds GeckoPromptHandler to GeckoPromptHandlerImpl, so injecting the
 * interface yields the @Inject-constructed implementation.
 */
package com.brilatix.sso.gecko.di

import com.brilatix.sso.gecko.view.prompt.GeckoPromptHandler
import com.brilatix.sso.gecko.view.prompt.GeckoPromptHandlerImpl

import dagger.Binds
import dagger.Module

@Module
abstract class SsoGeckoWebViewModule {

    @Binds
    abstract fun bindGeckoPromptHandler(handler: GeckoPromptHandlerImpl): GeckoPromptHandler
}
