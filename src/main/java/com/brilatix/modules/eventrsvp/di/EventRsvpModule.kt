/*
 * Dagger module that supplies EventRsvpPresenter wherever the contract's Presenter interface is
 * injected.
 */
package com.brilatix.modules.eventrsvp.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.eventrsvp.contract.EventRsvpContract
import com.brilatix.modules.eventrsvp.presenter.EventRsvpPresenter
import dagger.Binds
import dagger.Module

@Module
abstract class EventRsvpModule {

    /**
     * FragmentScope gives each injection in one scoped component the same presenter instance.
     */
    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: EventRsvpPresenter): EventRsvpContract.Presenter
}
