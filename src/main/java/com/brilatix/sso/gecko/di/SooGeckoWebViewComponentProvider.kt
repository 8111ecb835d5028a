package com.brilatix.sso.gecko.di

import com.brilatix.sso.gecko.view.SsoGeckoWebViewFragment

/**
 * The application implements this; the fragment casts its application to it to build its component.
 */
interface SooGeckoWebViewComponentProvider {

    fun provideSsoGeckoWebViewComponent(fragment: SsoGeckoWebViewFragment): SsoGeckoWebViewComponent
}
