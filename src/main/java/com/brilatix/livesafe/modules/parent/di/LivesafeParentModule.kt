/*
 * Maps the parent contract's Presenter and Router interfaces to their concrete classes for
 * LivesafeParentComponent.
 */
package com.brilatix.livesafe.modules.parent.di

import com.brilatix.livesafe.modules.parent.contract.LivesafeParentContract
import com.brilatix.livesafe.modules.parent.presenter.LivesafeParentPresenter
import com.brilatix.livesafe.modules.parent.router.LivesafeParentRouter
import dagger.Binds
import dagger.Module

@Module
abstract class LivesafeParentModule {
    @Binds
    abstract fun bindPresenter(presenter: LivesafeParentPresenter): LivesafeParentContract.Presenter

    @Binds
    abstract fun bindRouter(router: LivesafeParentRouter): LivesafeParentContract.Router
}
