/*
 * Dagger module that binds the concrete presenter and router to the contract interfaces the
 * fragment and presenter ask for. Both bindings are fragment scoped, so they live as long as the
 * component built for one fragment.
 */
package com.brilatix.modules.communityforumpost.profile.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.communityforumpost.profile.contract.CommunityForumPostProfileContract
import com.brilatix.modules.communityforumpost.profile.presenter.CommunityForumPostProfilePresenter
import com.brilatix.modules.communityforumpost.profile.router.CommunityForumPostProfileRouter
import dagger.Binds
import dagger.Module

@Module
abstract class CommunityForumPostProfileModule {
    /**
     * Within one component the presenter is a single instance, so the fragment and anything else
     * injected share its bound view.
     */
    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: CommunityForumPostProfilePresenter): CommunityForumPostProfileContract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: CommunityForumPostProfileRouter): CommunityForumPostProfileContract.Router
}
