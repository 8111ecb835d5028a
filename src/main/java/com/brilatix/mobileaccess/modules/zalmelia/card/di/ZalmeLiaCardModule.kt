/*
 * Binds ZalmeLiaCardPresenter and ZalmeLiaCardRouter to the card contract's Presenter and Router
 * interfaces for Dagger injection.
 */
package com.brilatix.mobileaccess.modules.zalmelia.card.di

import com.brilatix.mobileaccess.modules.zalmelia.card.contract.ZalmeLiaCardContract
import com.brilatix.mobileaccess.modules.zalmelia.card.presenter.ZalmeLiaCardPresenter
import com.brilatix.mobileaccess.modules.zalmelia.card.router.ZalmeLiaCardRouter

import dagger.Binds
import dagger.Module

@Module
abstract class ZalmeLiaCardModule {
    @Binds
    abstract fun bindPresenter(presenter: ZalmeLiaCardPresenter): ZalmeLiaCardContract.Presenter

    @Binds
    abstract fun bindRouter(router: ZalmeLiaCardRouter): ZalmeLiaCardContract.Router
}
