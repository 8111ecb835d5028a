package com.brilatix.mobileaccess.modules.salto.di

import com.brilatix.mobileaccess.modules.salto.contract.SaltoJustinContract
import com.brilatix.mobileaccess.modules.salto.presenter.SaltoJustinPresenter
import com.brilatix.mobileaccess.modules.salto.router.SaltoJustinRouter

import dagger.Binds
import dagger.Module

/**
 * Salto Justin Screen Module.
 */
@Module
abstract class SaltoJustinModule {

    /**
     * Binds Salto Justin Presenter.
     */
    @Binds
    abstract fun bindPresenter(saltoJustinPresenter: SaltoJustinPresenter): SaltoJustinContract.Presenter

    /**
     * Binds Salto Justin Router.
     */
    @Binds
    abstract fun bindRouter(saltoJustinRouter: SaltoJustinRouter): SaltoJustinContract.Router
}
