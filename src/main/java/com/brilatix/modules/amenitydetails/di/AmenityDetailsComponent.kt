/*
 * Dagger graph for the amenity details fragment, combining what AppComponent exposes with
 * AmenityDetailsModule.
 */
package com.brilatix.modules.amenitydetails.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.amenitydetails.view.AmenityDetailsFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from the generated DaggerAmenityDetailsComponent.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [AmenityDetailsModule::class])
interface AmenityDetailsComponent {
    /**
     * Fills the fragment's injected members, and is called after create.
     */
    fun inject(fragment: AmenityDetailsFragment)

    @Component.Factory
    interface Factory {
        // The fragment is bound as an instance, so module bindings can depend on it.
        fun create(component: AppComponent, @BindsInstance fragment: AmenityDetailsFragment): AmenityDetailsComponent
    }
}
