/*
 * Shows the community forum screen: a list of categories, a paged list of posts, create-post
 * buttons and a collapsing toolbar under the status bar. The presenter drives the screen through
 * the View contract by pushing localized texts, categories and pages of posts. Each page is merged
 * into the posts already shown, keeping one entry per uuid and sorting newest first. Reaching the
 * end of the list asks the presenter for the next page. Taps on a category, a post or create-post
 * go back to the presenter. setLocalization should run before setCategories, because the default
 * "All" selection is found through a localized name.
 */
package com.brilatix.modules.communityforum.view

import com.brilatix.app.HqoApplication
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brilatix.core.R
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.enableBackButton
import com.brilatix.core.utils.extensions.getRippleDrawable
import com.brilatix.core.utils.extensions.getStatusBarHeight
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setDefaultHomeIcon
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentCommunityForumBinding
import com.brilatix.entities.communityforum.CommunityForumCategoryEntity
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.modules.amenities.adapter.RecyclerOnScrollListenerAdapter
import com.brilatix.modules.communityforum.adapter.CommunityCategoryAdapter
import com.brilatix.modules.communityforum.adapter.CommunityPostAdapter
import com.brilatix.modules.communityforum.contract.CommunityForumContract
import com.brilatix.modules.communityforum.di.CommunityForumViewComponent
import com.brilatix.modules.communityforum.di.DaggerCommunityForumViewComponent
import com.brilatix.modules.communityforum.presenter.CommunityForumPresenter

class CommunityForumFragment : BaseFragment<CommunityForumPresenter, CommunityForumContract.View, FragmentCommunityForumBinding>(),
    CommunityForumContract.View {

    companion object {
        fun newInstance() = CommunityForumFragment()
    }

    /**
     * Null until setLocalization runs. Until then, setCategories cannot pick a default category.
     */
    private var localizedStrings: Map<String, String>? = null

    /**
     * Lazy, so the primary colour and fontsProvider are read on first use in onViewCreated rather
     * than at construction.
     */
    private val categoryAdapter: CommunityCategoryAdapter by lazy {
        CommunityCategoryAdapter({
            presenter.handleCategoryClick(it)
        }, getPrimaryColor(), fontsProvider)
    }
    private val postsAdapter: CommunityPostAdapter by lazy {
        // classId 0 routes post taps to presenter.handlePostClick.
        CommunityPostAdapter(CommunityForumClickAction(this, 0), fontsProvider, colorsProvider)
    }
    private val component: CommunityForumViewComponent by lazy {
        // The host activity's application must be an HqoApplication, or the cast throws.
        DaggerCommunityForumViewComponent.factory().create((requireActivity().application as HqoApplication).appComponent, this)
    }
    private lateinit var onScrollListener: RecyclerOnScrollListenerAdapter

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunityForumBinding get() = FragmentCommunityForumBinding::inflate

    override val viewForBind: CommunityForumContract.View
        get() = this

    override fun injectDependencies() {
        // Builds the component on first access, so the fragment must already be attached to an
        // activity.
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppCompatActivity)?.enableBackButton(binding.toolbar)
        (requireActivity() as? AppCompatActivity)?.setDefaultHomeIcon(
            ResourcesCompat.getDrawable(resources, R.drawable.bg_toolbar_icon, null),
            ResourcesCompat.getDrawable(resources, R.drawable.ic_toolbar_close, null)
        )
        binding.toolbar.setNavigationOnClickListener {
            // Finishes the whole host activity instead of popping this fragment.
            activity?.finish()
        }
        binding.communityForumCategoriesList.adapter = categoryAdapter
        val linearLayoutManager = LinearLayoutManager(requireContext())
        binding.communityForumPostsList.layoutManager = linearLayoutManager
        // Must be assigned before any setPosts call with an empty page, which calls
        // stopLoadingOnEmptyResult; until then, reading this lateinit throws.
        onScrollListener = object : RecyclerOnScrollListenerAdapter(linearLayoutManager) {
            override fun onLoadMore(currentPage: Int) {
                // The page number comes from the listener's own count, not from this fragment.
                presenter.loadData(currentPage)
            }
        }
        binding.communityForumPostsList.addOnScrollListener(onScrollListener)
        binding.communityForumPostsList.adapter = postsAdapter

        // This button and createPostButton both start the same presenter action.
        binding.createPost.setOnClickListener {
            presenter.handleCratePostClick()
        }

        binding.createPostButton.background = requireContext().getRippleDrawable(getPrimaryColor())
        binding.createPostButton.setOnClickListener {
            presenter.handleCratePostClick()
        }
        val toolbarLayoutParams = binding.toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        // Adds the status bar height so the toolbar sits below it.
        toolbarLayoutParams.topMargin += requireContext().getStatusBarHeight()
        binding.toolbar.layoutParams = toolbarLayoutParams
        // topLayout receives the same LayoutParams instance, so it shares the shifted top margin.
        binding.topLayout.layoutParams = toolbarLayoutParams
    }

    /**
     * setLocalization reads every key here except "All", which setCategories uses to find the
     * default category.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "All",
            "community_forum_create_post",
            "community_forum_no_posts",
            "community_forum_community_forum",
            "community_forum_Community_forum_click_below_to_start_thread",
            "Accessibility_back_button"
        )
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        (requireActivity() as? AppCompatActivity)?.title =
            texts["community_forum_community_forum"]
        binding.noContentTitle?.text = texts["community_forum_no_posts"]
        binding.createPost?.text = texts["community_forum_create_post"]
        binding.createPostButton?.text = texts["community_forum_create_post"]
        binding.createPostDescription?.text = texts["community_forum_Community_forum_click_below_to_start_thread"]
        binding.toolbar.navigationContentDescription = texts["Accessibility_back_button"]
    }

    override fun setCategories(list: List<CommunityForumCategoryEntity>?) {
        categoryAdapter.submitList(list)
        // Matches on exact equality between the category name and the localized "All" text. If
        // there is no match, or no localization yet, nothing is preselected.
        list?.find { it.name == localizedStrings?.get("All") }?.let {
            categoryAdapter.setDefaultSelecting(it)
        }
        binding.communityForumCategoriesList.setVisible(categoryAdapter.currentList.isNotEmpty())
    }

    /**
     * Appends a page to the current list. For example, current [a, b] plus incoming [b, c] gives
     * [a, b, c], and distinctBy keeps the b already shown. A null list leaves the adapter
     * unchanged and only updates visibility.
     */
    override fun setPosts(list: List<CommunityForumPostEntity>?) {
        val listOfCurrentContents = postsAdapter.currentList.toMutableList()
        if (list != null) {
            if (list.isEmpty()) {
                // An empty page tells the scroll listener to stop requesting more pages.
                onScrollListener.stopLoadingOnEmptyResult()
            }
            listOfCurrentContents.addAll(list)
            val distinctList = listOfCurrentContents.distinctBy {
                it.uuid
            }.toMutableList()
            // With zero or one post there is nothing to order, so the date parsing is skipped.
            if (distinctList.size > 1) {
                // Newest first, as the server sends them, using the ISO-8601 UTC timestamp with
                // milliseconds.
                distinctList.sortByDescending {
                    it.createdAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                }
            }
            postsAdapter.submitList(distinctList)
        }
        // listOfCurrentContents already includes the new page. For example, a null page with an
        // empty adapter shows noContentLayout and hides the list.
        binding.communityForumPostsList?.setVisible(listOfCurrentContents.isNotEmpty())
        binding.noContentLayout?.setVisible(listOfCurrentContents.isEmpty())
    }

    override fun clearPosts() {
        // Empties the adapter, so the next setPosts starts from nothing instead of merging.
        postsAdapter.submitList(null)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the dark system bar comes back after another screen changes it.
        setDarkSystemBar(true)
    }

    override fun applyColors() {}
    override fun applyFonts() {
        binding.apply {
            // Gives the body font to the empty-state and create-post texts. The collapsing toolbar
            // title gets its own font below.
            applyToViews(
                fontsProvider.bodyFont,
                noContentTitle,
                createPost,
                createPostDescription,
                createPostButton
            )
            fontsProvider.applyToCollapsingToolbar(collapsing)
        }
    }
}
