/*
 * Dagger graph for the universal article view fragment, created with the app graph and the
 * fragment itself.
 */
package com.brilatix.modules.articleview.universal.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.articleview.universal.view.UniversalArticleViewFragment

import dagger.BindsInstance
import dagger.Component

@Component(
    dependencies = [AppComponent::class],
    modules = [UniversalArticleViewModule::class]
)
/**
 * Scoped bindings in UniversalArticleViewModule live as long as one instance of this component.
 */
@FragmentScope
interface UniversalArticleViewComponent {

    /**
     * Fills the fragment's injected members.
     */
    fun inject(fragment: UniversalArticleViewFragment)

    @Component.Factory
    interface Factory {
        // The fragment is bound as an instance so the router can reach it.
        fun create(
            component: AppComponent,
            @BindsInstance fragment: UniversalArticleViewFragment
        ): UniversalArticleViewComponent
    }
}
