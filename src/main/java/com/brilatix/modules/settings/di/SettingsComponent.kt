/*
 * Fills SettingsFragment's injected members from a fragment-scoped graph that combines
 * AppComponent's provisions, SettingsModule and the bound fragment instance.
 */
package com.brilatix.modules.settings.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.settings.view.SettingsFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from the generated DaggerSettingsComponent.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [SettingsModule::class])
interface SettingsComponent {
    fun inject(fragment: SettingsFragment)

    @Component.Factory
    interface Factory {
        // A new graph per call, so scoped objects live as long as the component the caller keeps.
        fun create(component: AppComponent, @BindsInstance fragment: SettingsFragment): SettingsComponent
    }
}
