/*
 * Dagger module that supplies ContentRsvpPresenter wherever ContentRsvpContract.Presenter is
 * injected, scoped with @FragmentScope to one instance per fragment-scoped component.
 */
package com.brilatix.modules.contentrsvp.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.contentrsvp.contract.ContentRsvpContract
import com.brilatix.modules.contentrsvp.presenter.ContentRsvpPresenter
import dagger.Binds
import dagger.Module

@Module
abstract class ContentRsvpModule {
    @Binds
    @FragmentScope
    abstract fun bindPresenter(presenter: ContentRsvpPresenter): ContentRsvpContract.Presenter
}
