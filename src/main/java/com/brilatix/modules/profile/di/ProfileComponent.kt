/*
 * Dagger component scoped to one profile fragment that takes shared bindings from AppComponent,
 * adds ProfileModule and BiometricModule, and injects ProfileFragment.
 */
package com.brilatix.modules.profile.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.profile.view.ProfileFragment
import com.brilatix.utils.biometrics.BiometricModule

import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [ProfileModule::class, BiometricModule::class]
)
interface ProfileComponent {
    fun inject(fragment: ProfileFragment)

    @Component.Factory
    interface Factory {
        // @BindsInstance puts the fragment itself into the graph for injected classes.
        fun create(
            component: AppComponent,
            @BindsInstance fragment: ProfileFragment
        ): ProfileComponent
    }

}
