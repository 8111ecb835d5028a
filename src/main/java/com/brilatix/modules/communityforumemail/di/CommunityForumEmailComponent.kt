package com.brilatix.modules.communityforumemail.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.communityforumemail.view.CommunityForumEmailFragment
import dagger.BindsInstance
import dagger.Component

/**
 * Fragment-scoped graph, written from DaggerCommunityForumEmailComponent. The fragment is bound at creation so that
 * the router can take it by injection.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [CommunityForumEmailModule::class])
interface CommunityForumEmailComponent {
    fun inject(fragment: CommunityForumEmailFragment)

    @Component.Factory
    interface Factory {
        fun create(component: AppComponent, @BindsInstance fragment: CommunityForumEmailFragment): CommunityForumEmailComponent
    }
}
