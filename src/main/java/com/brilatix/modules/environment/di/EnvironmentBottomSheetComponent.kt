/*
 * Dagger graph for the environment bottom sheet, built from the app graph and the sheet.
 */
package com.brilatix.modules.environment.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.environment.view.EnvironmentBottomSheet
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        EnvironmentBottomSheetModule::class
    ]
)
interface EnvironmentBottomSheetComponent {
    @Component.Factory
    interface Factory {
        /**
         * The sheet is bound as an instance so EnvironmentBottomSheetModule bindings can take it.
         */
        fun create(
            component: AppComponent,
            @BindsInstance fragment: EnvironmentBottomSheet
        ): EnvironmentBottomSheetComponent
    }

    fun inject(fragment: EnvironmentBottomSheet)
}
