/*
 * Maps the concrete presenter and router to their contract interfaces for Dagger; @Binds methods
 * need no body, so the class stays abstract.
 */
package com.brilatix.modules.communityforumpost.create.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.communityforumpost.create.contract.CommunityForumCreatePostContract
import com.brilatix.modules.communityforumpost.create.presenter.CommunityForumCreatePostPresenter
import com.brilatix.modules.communityforumpost.create.router.CommunityForumCreatePostRouter

import dagger.Binds
import dagger.Module

@Module
abstract class CommunityForumCreatePostModule {

    @Binds
    @FragmentScope
    abstract fun bindPresenter(presenter: CommunityForumCreatePostPresenter): CommunityForumCreatePostContract.Presenter

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: CommunityForumCreatePostRouter): CommunityForumCreatePostContract.Router
}
