/*
 * Dagger component for LanguagesV1Fragment. It depends on AppComponent, adds LanguagesV1Module,
 * and is built through Factory with the fragment bound, after which inject fills the fragment's
 * fields.
 */
package com.brilatix.modules.languagepicker.v1.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.languagepicker.v1.view.LanguagesV1Fragment
import dagger.BindsInstance
import dagger.Component

@FragmentScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        LanguagesV1Module::class
    ]
)
interface LanguagesV1Component {
    @Component.Factory
    interface Factory {
        fun create(
            component: AppComponent,
            @BindsInstance fragment: LanguagesV1Fragment
        ): LanguagesV1Component
    }

    fun inject(fragment: LanguagesV1Fragment)
}
