/*
 * Builds the Dagger graph for NotificationsSettingsV2Fragment. Create takes AppComponent for
 * shared objects and binds the fragment itself, and NotificationsSettingsV2Module adds screen
 * bindings; inject then populates the fragment passed to it.
 */
package com.brilatix.modules.notificationssettings.v2.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.notificationssettings.v2.view.NotificationsSettingsV2Fragment
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from the generated DaggerNotificationsSettingsV2Component.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [NotificationsSettingsV2Module::class])
interface NotificationsSettingsV2Component {
    fun inject(notificationsSettingsFragment: NotificationsSettingsV2Fragment)

    @Component.Factory
    interface Factory {
        fun create(component: AppComponent, @BindsInstance fragment: NotificationsSettingsV2Fragment): NotificationsSettingsV2Component
    }
}
