/*
 * Dagger graph for the first version of the confirmation bottom sheet, built from the app graph
 * and the sheet.
 */
package com.brilatix.modules.confirmationbottomsheet.v1.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.confirmationbottomsheet.v1.view.ConfirmationBottomSheetV1
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        ConfirmationBottomSheetV1Module::class
    ]
)
interface ConfirmationBottomSheetV1Component {
    @Component.Factory
    interface Factory {
        /**
         * The sheet is bound as an instance so ConfirmationBottomSheetV1Module bindings can take
         * it.
         */
        fun create(
            component: AppComponent,
            @BindsInstance sheet: ConfirmationBottomSheetV1
        ): ConfirmationBottomSheetV1Component
    }

    fun inject(sheet: ConfirmationBottomSheetV1)
}
