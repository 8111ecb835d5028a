/*
 * Dagger binds EnvironmentBottomSheetPresenter wherever the contract's Presenter interface is
 * requested. With @FragmentScope, one presenter instance is reused within each fragment-scoped
 * component.
 */
package com.brilatix.modules.environment.di

import androidx.compose.runtime.internal.StabilityInferred
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.environment.contract.EnvironmentBottomSheetContract
import com.brilatix.modules.environment.presenter.EnvironmentBottomSheetPresenter
import dagger.Binds
import dagger.Module

@StabilityInferred(parameters = 1)
@Module
abstract class EnvironmentBottomSheetModule {
    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: EnvironmentBottomSheetPresenter):
            EnvironmentBottomSheetContract.Presenter
}
