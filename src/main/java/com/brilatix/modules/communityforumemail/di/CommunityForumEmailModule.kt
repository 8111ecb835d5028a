/*
 * Dagger module that binds the forum email presenter and router implementations to their contract
 * interfaces, so injection sites ask only for the contract types.
 */
package com.brilatix.modules.communityforumemail.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.communityforumemail.contract.CommunityForumEmailContract
import com.brilatix.modules.communityforumemail.presenter.CommunityForumEmailPresenter
import com.brilatix.modules.communityforumemail.router.CommunityForumEmailRouter

import dagger.Binds
import dagger.Module

@Module
abstract class CommunityForumEmailModule {
    /**
     * Scoped, so each scoped component reuses one presenter instance instead of building a new one
     * per injection.
     */
    @FragmentScope
    @Binds
    abstract fun bindPresenter(presenter: CommunityForumEmailPresenter): CommunityForumEmailContract.Presenter

    @FragmentScope
    @Binds
    abstract fun bindRouter(router: CommunityForumEmailRouter): CommunityForumEmailContract.Router
}
