/*
 * Defines the view, presenter and router roles for the community forum screen. The presenter loads
 * categories and paged posts and pushes them into the view, and it hands navigation to the router.
 */
package com.brilatix.modules.communityforum.contract

import android.os.Bundle
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.communityforum.CommunityForumCategoryEntity
import com.brilatix.entities.communityforum.CommunityForumPostEntity

interface CommunityForumContract {

    interface View : BaseView {

        fun setCategories(list: List<CommunityForumCategoryEntity>?)

        fun setPosts(list: List<CommunityForumPostEntity>?)

        fun clearPosts()

    }

    interface Presenter : BasePresenter {

        /**
         * page defaults to 0, so a call with no argument asks for the first page.
         */
        fun loadData(page: Int = 0)

        fun handleCategoryClick(category: CommunityForumCategoryEntity)

        fun handlePostClick(item: CommunityForumPostEntity, sharedElements: Map<android.view.View, String>)

        fun handleCratePostClick()

    }

    interface Router  : BaseRouter {

        /**
         * The router receives the clicked post together with a title, optional arguments and
         * view-to-transition-name pairs.
         */
        fun openPostItem(item: CommunityForumPostEntity, title: String, arguments: Bundle?, sharedElements: Map<android.view.View, String>)

        fun createPost()

    }
}
