/*
 * Dagger module for the confirmation bottom sheet that provides nothing itself and only binds the
 * concrete presenter to its contract type within fragment scope.
 */
package com.brilatix.modules.confirmationbottomsheet.v1.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.confirmationbottomsheet.v1.contract.ConfirmationBottomSheetV1Contract
import com.brilatix.modules.confirmationbottomsheet.v1.presenter.ConfirmationBottomSheetV1Presenter
import dagger.Binds
import dagger.Module

@Module
abstract class ConfirmationBottomSheetV1Module {

    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: ConfirmationBottomSheetV1Presenter): ConfirmationBottomSheetV1Contract.Presenter
}
