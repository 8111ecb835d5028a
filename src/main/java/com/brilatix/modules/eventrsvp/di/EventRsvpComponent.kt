/*
 * Dagger graph for the event RSVP bottom sheet, combining AppComponent's exposed bindings with
 * EventRsvpModule.
 */
package com.brilatix.modules.eventrsvp.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.eventrsvp.view.EventRsvpBottomSheet
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from the generated DaggerEventRsvpComponent.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [EventRsvpModule::class])
interface EventRsvpComponent {
    fun inject(dialog: EventRsvpBottomSheet)

    @Component.Factory
    interface Factory {
        // The sheet is bound as an instance so module bindings can depend on it.
        fun create(appComponent: AppComponent, @BindsInstance dialog: EventRsvpBottomSheet): EventRsvpComponent
    }
}
