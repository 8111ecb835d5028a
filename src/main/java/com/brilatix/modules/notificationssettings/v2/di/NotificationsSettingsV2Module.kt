/*
 * Dagger bindings that let the presenter and router be requested by their contract interfaces,
 * while the concrete classes are built through their injected constructors.
 */
package com.brilatix.modules.notificationssettings.v2.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.notificationssettings.v2.contract.NotificationsSettingsV2Contract
import com.brilatix.modules.notificationssettings.v2.presenter.NotificationsSettingsV2Presenter
import com.brilatix.modules.notificationssettings.v2.router.NotificationsSettingsV2Router
import dagger.Binds
import dagger.Module

@Module
abstract class NotificationsSettingsV2Module {
    /**
     * FragmentScope makes the component keep one presenter for its lifetime, so every injection
     * inside that component gets the same instance.
     */
    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: NotificationsSettingsV2Presenter): NotificationsSettingsV2Contract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: NotificationsSettingsV2Router): NotificationsSettingsV2Contract.Router
}
