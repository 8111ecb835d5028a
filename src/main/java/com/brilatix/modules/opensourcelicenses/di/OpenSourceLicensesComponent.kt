/*
 * Dagger graph for OpenSourceLicensesFragment. Factory joins AppComponent with the bound fragment,
 * OpenSourceLicensesModule contributes the screen's bindings, and inject populates the fragment's
 * @Inject members within FragmentScope.
 */
package com.brilatix.modules.opensourcelicenses.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.opensourcelicenses.view.OpenSourceLicensesFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from the generated DaggerOpenSourceLicensesComponent.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [OpenSourceLicensesModule::class])
interface OpenSourceLicensesComponent {
    fun inject(fragment: OpenSourceLicensesFragment)

    @Component.Factory
    interface Factory {
        fun create(component: AppComponent, @BindsInstance fragment: OpenSourceLicensesFragment): OpenSourceLicensesComponent
    }
}
