/*
 * Dagger module that supplies CardRouter and CardPresenter wherever the card contract's Router or
 * Presenter is injected.
 */
package com.brilatix.mobileaccess.modules.card.di

import com.brilatix.mobileaccess.modules.card.contract.CardContract
import com.brilatix.mobileaccess.modules.card.presenter.CardPresenter
import com.brilatix.mobileaccess.modules.card.router.CardRouter
import dagger.Binds
import dagger.Module

@Module
abstract class CardModule {

    @Binds
    abstract fun bindRouter(router: CardRouter) : CardContract.Router

    @Binds
    abstract fun bindPresenter(presenter: CardPresenter) : CardContract.Presenter
}
