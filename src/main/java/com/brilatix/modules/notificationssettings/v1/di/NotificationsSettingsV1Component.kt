/*
 * Dagger component for NotificationsSettingsV1Fragment, built through Factory. The AppComponent
 * passed to create supplies app-wide objects, the bound fragment can be injected by the module's
 * bindings, and inject fills the fragment's @Inject fields.
 */
package com.brilatix.modules.notificationssettings.v1.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.notificationssettings.v1.view.NotificationsSettingsV1Fragment
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from the generated DaggerNotificationsSettingsV1Component.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [NotificationsSettingsV1Module::class])
interface NotificationsSettingsV1Component {
    fun inject(fragment: NotificationsSettingsV1Fragment)

    @Component.Factory
    interface Factory {
        fun create(component: AppComponent, @BindsInstance fragment: NotificationsSettingsV1Fragment): NotificationsSettingsV1Component
    }
}
