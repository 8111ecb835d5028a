/*
 * Dagger binds the concrete comments presenter and router to their contract interfaces. Under
 * FragmentScope, each scoped component shares one instance of each.
 */
package com.brilatix.modules.communityforumpost.comments.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.communityforumpost.comments.contract.CommunityForumPostCommentsContract
import com.brilatix.modules.communityforumpost.comments.presenter.CommunityForumPostCommentsPresenter
import com.brilatix.modules.communityforumpost.comments.router.CommunityForumPostCommentsRouter
import dagger.Binds
import dagger.Module

@Module
abstract class CommunityForumPostCommentsModule {

    @Binds
    @FragmentScope
    abstract fun bindPresenter(presenter: CommunityForumPostCommentsPresenter): CommunityForumPostCommentsContract.Presenter

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: CommunityForumPostCommentsRouter): CommunityForumPostCommentsContract.Router
}
