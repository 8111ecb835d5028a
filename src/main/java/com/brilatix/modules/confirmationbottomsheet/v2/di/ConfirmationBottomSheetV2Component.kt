/*
 * Dagger graph for the second version of the confirmation bottom sheet, built from the app graph
 * and the sheet.
 */
package com.brilatix.modules.confirmationbottomsheet.v2.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.confirmationbottomsheet.v2.view.ConfirmationBottomSheetV2
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        ConfirmationBottomSheetV2Module::class
    ]
)
interface ConfirmationBottomSheetV2Component {
    @Component.Factory
    interface Factory {
        fun create(
            component: AppComponent,
            @BindsInstance sheet: ConfirmationBottomSheetV2
        ): ConfirmationBottomSheetV2Component
    }

    /**
     * Fills the sheet's injected members from AppComponent and ConfirmationBottomSheetV2Module.
     */
    fun inject(sheet: ConfirmationBottomSheetV2)
}
