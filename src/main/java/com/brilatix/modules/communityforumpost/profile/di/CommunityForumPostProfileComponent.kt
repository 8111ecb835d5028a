package com.brilatix.modules.communityforumpost.profile.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.communityforumpost.profile.view.CommunityForumPostProfileFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from DaggerCommunityForumPostProfileComponent. The fragment is bound at creation so that
 * the router can take it by injection.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [CommunityForumPostProfileModule::class])
interface CommunityForumPostProfileComponent {
    fun inject(fragment: CommunityForumPostProfileFragment)

    @Component.Factory
    interface Factory {
        fun create(component: AppComponent, @BindsInstance fragment: CommunityForumPostProfileFragment): CommunityForumPostProfileComponent
    }
}
