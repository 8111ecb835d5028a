package com.brilatix.modules.communityforumpost.comments.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.communityforumpost.comments.view.CommunityForumPostCommentsFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from DaggerCommunityForumPostCommentsComponent. The fragment is bound at creation so that
 * the router can take it by injection.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [CommunityForumPostCommentsModule::class])
interface CommunityForumPostCommentsComponent {
    fun inject(fragment: CommunityForumPostCommentsFragment)

    @Component.Factory
    interface Factory {
        fun create(component: AppComponent, @BindsInstance fragment: CommunityForumPostCommentsFragment): CommunityForumPostCommentsComponent
    }
}
