/*
 * Binds LogoutHandler to LogoutHandlerImpl, so each ActivityScope component hands out one shared
 * instance.
 */
package com.brilatix.modules.main.di

import com.brilatix.core.di.ActivityScope
import com.brilatix.modules.main.unauthorization.LogoutHandler
import com.brilatix.modules.main.unauthorization.LogoutHandlerImpl

import dagger.Binds
import dagger.Module

@Module
abstract class MainActivityModule {

    @ActivityScope
    @Binds
    abstract fun bindLogoutHandler(handler: LogoutHandlerImpl): LogoutHandler
}
