package com.brilatix.modules.communityforumpost.details.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.communityforumpost.details.view.CommunityForumPostFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from DaggerCommunityForumPostComponent. The fragment is bound at creation so that
 * the router can take it by injection.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [CommunityForumPostModule::class])
interface CommunityForumPostComponent {
    fun inject(fragment: CommunityForumPostFragment)

    @Component.Factory
    interface Factory {
        fun create(component: AppComponent, @BindsInstance fragment: CommunityForumPostFragment): CommunityForumPostComponent
    }
}
