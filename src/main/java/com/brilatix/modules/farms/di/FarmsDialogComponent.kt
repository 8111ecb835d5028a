/*
 * Dagger graph for the farms dialog, built from the app graph and the dialog.
 */
package com.brilatix.modules.farms.di

import com.brilatix.app.di.AppComponent
import com.brilatix.modules.farms.view.FarmsDialogFragment
import dagger.BindsInstance
import dagger.Component

/**
 * The screen's graph, written from the generated DaggerFarmsDialogComponent.
 */
@Component(dependencies = [AppComponent::class], modules = [FarmsDialogModule::class])
interface FarmsDialogComponent {
    /**
     * With no scope on this component, its bindings are built anew on each request.
     */
    fun inject(dialog: FarmsDialogFragment)

    @Component.Factory
    interface Factory {
        fun create(component: AppComponent, @BindsInstance dialog: FarmsDialogFragment): FarmsDialogComponent
    }
}
