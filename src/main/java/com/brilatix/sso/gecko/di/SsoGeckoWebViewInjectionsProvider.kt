package com.brilatix.sso.gecko.di

/**
 * Exposes the factory that builds a component for a given fragment.
 */
interface SsoGeckoWebViewInjectionsProvider {

    fun takeSsoGeckoWebViewComponent(): SsoGeckoWebViewComponent.Factory
}
