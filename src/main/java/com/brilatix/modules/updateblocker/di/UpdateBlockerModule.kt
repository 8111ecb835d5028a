/*
 * Binds UpdateBlockerPresenter as the contract's Presenter within FragmentScope, so one instance
 * is shared per fragment scope component.
 */
package com.brilatix.modules.updateblocker.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.updateblocker.contract.UpdateBlockerContract
import com.brilatix.modules.updateblocker.presenter.UpdateBlockerPresenter
import dagger.Binds
import dagger.Module

@Module
abstract class UpdateBlockerModule {

    @FragmentScope
    @Binds
    abstract fun bindPresenter(
        presenter: UpdateBlockerPresenter
    ): UpdateBlockerContract.Presenter
}
