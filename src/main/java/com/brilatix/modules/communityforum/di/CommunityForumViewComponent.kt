package com.brilatix.modules.communityforum.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.communityforum.view.CommunityForumFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from DaggerCommunityForumViewComponent. The fragment is bound at creation so that
 * the router can take it by injection.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [CommunityForumViewModule::class])
interface CommunityForumViewComponent {
    fun inject(fragment: CommunityForumFragment)

    @Component.Factory
    interface Factory {
        fun create(component: AppComponent, @BindsInstance fragment: CommunityForumFragment): CommunityForumViewComponent
    }
}
