/*
 * Dagger component scoped to ActivityScope that draws on AppComponent's exposed bindings plus two
 * modules to inject MainActivity.
 */
package com.brilatix.modules.main.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.ActivityScope
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.utils.biometrics.BiometricModule

import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class],
    modules = [
        MainActivityModule::class,
        BiometricModule::class
    ]
)
interface MainActivityComponent {

    fun inject(activity: MainActivity)

    @Component.Factory
    interface Factory {
        // The activity passed here is bound into the graph as an injectable instance.
        fun create(
            component: AppComponent,
            @BindsInstance fragment: MainActivity
        ): MainActivityComponent
    }
}
