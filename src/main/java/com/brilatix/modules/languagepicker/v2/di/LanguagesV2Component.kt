/*
 * Dagger graph for LanguagesV2Fragment. Factory takes AppComponent plus the fragment as a bound
 * instance, LanguagesV2Module supplies the screen's own bindings, and inject populates its @Inject
 * members.
 */
package com.brilatix.modules.languagepicker.v2.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.languagepicker.v2.view.LanguagesV2Fragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        LanguagesV2Module::class
    ]
)
interface LanguagesV2Component {
    @Component.Factory
    interface Factory {
        fun create(
            component: AppComponent,
            @BindsInstance fragment: LanguagesV2Fragment
        ): LanguagesV2Component
    }

    fun inject(fragment: LanguagesV2Fragment)
}
