/*
 * Dagger module that binds the concrete presenter to the contract's Presenter interface, so a
 * component using this module gives one instance per fragment scope to anything that asks for the
 * interface.
 */
package com.brilatix.modules.confirmationbottomsheet.v2.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.confirmationbottomsheet.v2.contract.ConfirmationBottomSheetV2Contract
import com.brilatix.modules.confirmationbottomsheet.v2.presenter.ConfirmationBottomSheetV2Presenter
import dagger.Binds
import dagger.Module

@Module
abstract class ConfirmationBottomSheetV2Module {
    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: ConfirmationBottomSheetV2Presenter): ConfirmationBottomSheetV2Contract.Presenter
}
