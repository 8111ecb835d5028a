/*
 * Dagger module that binds the Dallanex card presenter and router to their contract interfaces, so
 * injecting either interface yields these implementations.
 */
package com.brilatix.mobileaccess.modules.dallanex.card.di

import com.brilatix.mobileaccess.modules.dallanex.card.contract.DallanexCardContract
import com.brilatix.mobileaccess.modules.dallanex.card.presener.DallanexCardPresenter
import com.brilatix.mobileaccess.modules.dallanex.card.router.DallanexCardRouter
import dagger.Binds
import dagger.Module

@Module
abstract class DallanexCardModule {

    /**
     * Dagger must be able to provide DallanexCardPresenter itself, or the graph fails to compile.
     */
    @Binds
    abstract fun bindPresenter(presenter: DallanexCardPresenter): DallanexCardContract.Presenter

    @Binds
    abstract fun bindRouter(router: DallanexCardRouter): DallanexCardContract.Router
}
