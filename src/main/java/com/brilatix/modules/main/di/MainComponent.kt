package com.brilatix.modules.main.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.main.view.MainFragment

import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [AppComponent::class],
    modules = [MainModule::class]
)
@FragmentScope
interface MainComponent {

    fun inject(fragment: MainFragment)

    @Component.Factory
    interface Factory {
        // The fragment is bound as an instance so the router can reach it.
        fun create(
            component: AppComponent,
            @BindsInstance fragment: MainFragment
        ): MainComponent
    }
}
