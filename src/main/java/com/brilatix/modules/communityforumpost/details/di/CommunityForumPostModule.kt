/*
 * Tells Dagger to supply the concrete presenter and router wherever the screen asks for the
 * contract's interfaces, so callers depend only on those interfaces.
 */
package com.brilatix.modules.communityforumpost.details.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.communityforumpost.details.contract.CommunityForumPostContract
import com.brilatix.modules.communityforumpost.details.presenter.CommunityForumPostPresenter
import com.brilatix.modules.communityforumpost.details.router.CommunityForumPostRouter
import dagger.Binds
import dagger.Module

@Module
abstract class CommunityForumPostModule {
    /**
     * FragmentScope keeps one instance per scoped component, so the presenter and router are
     * shared within it instead of being rebuilt for each injection.
     */
    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: CommunityForumPostPresenter): CommunityForumPostContract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: CommunityForumPostRouter): CommunityForumPostContract.Router

}
