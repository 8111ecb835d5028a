/*
 * Dagger graph for the amenities screen, built per fragment from the app graph plus
 * AmenitiesModule.
 */
package com.brilatix.modules.amenities.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.amenities.view.AmenitiesFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from the generated DaggerAmenitiesComponent.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [AmenitiesModule::class])
interface AmenitiesComponent {
    fun inject(fragment: AmenitiesFragment)

    @Component.Factory
    interface Factory {
        // AppComponent supplies the declared dependency, and the bound fragment can be injected
        // into anything AmenitiesModule provides.
        fun create(component: AppComponent, @BindsInstance fragment: AmenitiesFragment): AmenitiesComponent
    }
}
