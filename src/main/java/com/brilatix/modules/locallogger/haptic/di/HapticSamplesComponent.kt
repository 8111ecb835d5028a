/*
 * Dagger component, scoped per fragment, that takes outside bindings from AppComponent and the
 * presenter and router from HapticSamplesModule. The fragment instance bound by the factory lets
 * it inject that fragment's members.
 */
package com.brilatix.modules.locallogger.haptic.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.locallogger.haptic.view.HapticSamplesFragment

import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    modules = [HapticSamplesModule::class],
    dependencies = [AppComponent::class],
)
interface HapticSamplesComponent {
    fun inject(fragment: HapticSamplesFragment)

    @Component.Factory
    interface Factory {
        fun create(component: AppComponent, @BindsInstance fragment: HapticSamplesFragment): HapticSamplesComponent
    }
}
