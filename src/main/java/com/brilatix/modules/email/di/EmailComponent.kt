/*
 * Dagger graph behind EmailFragment, which creates it lazily and injects itself through it.
 */
package com.brilatix.modules.email.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.email.view.EmailFragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        EmailModule::class
    ]
)
interface EmailComponent {
    @Component.Factory
    interface Factory {
        /**
         * EmailFragment passes its application's appComponent and itself here.
         */
        fun create(
            component: AppComponent,
            @BindsInstance fragment: EmailFragment
        ): EmailComponent
    }

    fun inject(fragment: EmailFragment)
}
