/*
 * A Dagger module that binds the forum presenter and router implementations to their contract
 * interfaces, giving one instance of each per fragment scope.
 */
package com.brilatix.modules.communityforum.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.communityforum.contract.CommunityForumContract
import com.brilatix.modules.communityforum.presenter.CommunityForumPresenter
import com.brilatix.modules.communityforum.router.CommunityForumRouter
import dagger.Binds
import dagger.Module

@Module
abstract class CommunityForumViewModule {

    @Binds
    @FragmentScope
    abstract fun bindPresenter(presenter: CommunityForumPresenter): CommunityForumContract.Presenter

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: CommunityForumRouter): CommunityForumContract.Router
}
