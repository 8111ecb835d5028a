package com.brilatix.modules.communityforumpost.create.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.communityforumpost.create.view.CommunityForumCreatePostFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from DaggerCommunityForumCreatePostComponent. The fragment is bound at creation so that
 * the router can take it by injection.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [CommunityForumCreatePostModule::class])
interface CommunityForumCreatePostComponent {
    fun inject(fragment: CommunityForumCreatePostFragment)

    @Component.Factory
    interface Factory {
        fun create(component: AppComponent, @BindsInstance fragment: CommunityForumCreatePostFragment): CommunityForumCreatePostComponent
    }
}
