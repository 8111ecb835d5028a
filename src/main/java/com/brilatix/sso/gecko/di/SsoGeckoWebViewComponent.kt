package com.brilatix.sso.gecko.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.sso.gecko.view.SsoGeckoWebViewFragment

import dagger.BindsInstance
import dagger.Subcomponent

@FragmentScope
@Subcomponent
interface SsoGeckoWebViewComponent {

    fun inject(fragment: SsoGeckoWebViewFragment)

    @Subcomponent.Factory
    interface Factory {
        // The fragment is bound so that the router receives the screen it closes.
        fun create(@BindsInstance fragment: SsoGeckoWebViewFragment): SsoGeckoWebViewComponent
    }
}
