/*
 * Binds the concrete presenter and router to their contract interfaces, so injecting a contract
 * type supplies the concrete class.
 */
package com.brilatix.modules.notificationssettings.v1.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.notificationssettings.v1.contract.NotificationsSettingsV1Contract
import com.brilatix.modules.notificationssettings.v1.presenter.NotificationsSettingsV1Presenter
import com.brilatix.modules.notificationssettings.v1.router.NotificationsSettingsV1Router
import dagger.Binds
import dagger.Module

@Module
abstract class NotificationsSettingsV1Module {

    @Binds
    @FragmentScope
    abstract fun bindPresenter(presenter: NotificationsSettingsV1Presenter): NotificationsSettingsV1Contract.Presenter

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: NotificationsSettingsV1Router): NotificationsSettingsV1Contract.Router
}
