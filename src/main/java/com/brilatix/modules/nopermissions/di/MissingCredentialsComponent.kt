/*
 * Dagger graph for MissingCredentialsDialogFragment. Factory combines AppComponent with the bound
 * dialog fragment, MissingCredentialsModule provides the screen's objects, and inject then sets
 * the dialog's @Inject fields, with FragmentScope bindings shared per component.
 */
package com.brilatix.modules.nopermissions.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.nopermissions.view.MissingCredentialsDialogFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        MissingCredentialsModule::class
    ]
)
interface MissingCredentialsComponent {
    @Component.Factory
    interface Factory {
        fun create(
            component: AppComponent,
            @BindsInstance fragment: MissingCredentialsDialogFragment
        ): MissingCredentialsComponent
    }

    fun inject(fragment: MissingCredentialsDialogFragment)
}
