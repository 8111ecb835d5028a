/*
 * Gives PrivacySecurityFragment its dependencies. The graph draws on AppComponent's exposed
 * provisions and PrivacySecurityModule, and the fragment is bound as an instance so module
 * bindings can take it as a parameter.
 */
package com.brilatix.modules.privacysecurity.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.privacysecurity.view.PrivacySecurityFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from the generated DaggerPrivacySecurityComponent.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [PrivacySecurityModule::class])
interface PrivacySecurityComponent {
    /**
     * The fragment's injected members stay unset until this runs, so it must follow create and
     * precede any use of them.
     */
    fun inject(fragment: PrivacySecurityFragment)

    @Component.Factory
    interface Factory {
        fun create(component: AppComponent, @BindsInstance fragment: PrivacySecurityFragment): PrivacySecurityComponent
    }
}
