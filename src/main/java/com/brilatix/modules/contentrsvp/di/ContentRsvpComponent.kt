/*
 * Dagger graph for the content RSVP bottom sheet, built from the app graph and the sheet.
 */
package com.brilatix.modules.contentrsvp.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.contentrsvp.view.ContentRsvpBottomSheet
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from the generated DaggerContentRsvpComponent.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [ContentRsvpModule::class])
interface ContentRsvpComponent {
    /**
     * Fills the sheet's injected members; scoped bindings are shared only within this component
     * instance.
     */
    fun inject(contentRsvpBottomSheet: ContentRsvpBottomSheet)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance contentRsvpBottomSheet: ContentRsvpBottomSheet): ContentRsvpComponent
    }
}
