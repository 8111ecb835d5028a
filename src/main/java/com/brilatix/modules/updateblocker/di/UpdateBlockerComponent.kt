/*
 * Builds the graph that injects UpdateBlockerFragment. The graph draws on AppComponent's
 * provisions and UpdateBlockerModule, plus the fragment instance the factory binds.
 */
package com.brilatix.modules.updateblocker.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.updateblocker.view.UpdateBlockerFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        UpdateBlockerModule::class
    ]
)
interface UpdateBlockerComponent {
    @Component.Factory
    interface Factory {
        fun create(
            component: AppComponent,
            @BindsInstance fragment: UpdateBlockerFragment
        ): UpdateBlockerComponent
    }

    /**
     * Injected members remain unset until this runs after create.
     */
    fun inject(fragment: UpdateBlockerFragment)
}
