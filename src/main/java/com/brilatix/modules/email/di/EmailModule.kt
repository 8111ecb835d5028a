/*
 * Dagger module that binds EmailPresenter and EmailRouter to their contract interfaces, both
 * scoped to the fragment component.
 */
package com.brilatix.modules.email.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.email.contract.EmailContract
import com.brilatix.modules.email.presenter.EmailPresenter
import com.brilatix.modules.email.router.EmailRouter
import dagger.Binds
import dagger.Module

@Module
abstract class EmailModule {

    @Binds
    @FragmentScope
    abstract fun bindPresenter(presenter: EmailPresenter): EmailContract.Presenter

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: EmailRouter): EmailContract.Router
}
