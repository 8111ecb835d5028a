/*
 * Drives a community forum screen: it loads the building's posts page by page, the category tabs
 * and localized strings, and pushes them to a bound view, while navigation goes through the
 * router. onViewCreated starts localization, the first post page and the category list. Category
 * clicks clear the posts, reset paging and reload. Two synthetic categories built in
 * loadAllCategories, uuid "111" for all posts and "222" for the user's own posts, both fetch posts
 * without a category filter; "222" then filters on the client by the current user's uuid, which is
 * loaded once and cached.
 */
package com.brilatix.modules.communityforum.presenter

import android.content.SharedPreferences
import android.view.View
import com.brilatix.app.data.communityforum.repositories.CommunityForumRepositoryImpl
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.communityforum.CommunityForumCategoryEntity
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.modules.communityforum.contract.CommunityForumContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CommunityForumRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import javax.inject.Inject

class CommunityForumPresenter @Inject constructor(
    private val router: CommunityForumContract.Router,
    private val communityForumRepository: CommunityForumRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val userInfoRepository: UserInfoRepository,
    private val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider,
    trackRepository: TrackRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository),
    CommunityForumContract.Presenter {

    /**
     * Null when the bound view does not implement the contract or after unbindView, so every view
     * call is null-safe and simply skipped.
     */
    private var view: CommunityForumContract.View? = null

    /**
     * Starts null; set to the synthetic All category when categories load, and to the clicked
     * category afterwards.
     */
    private var selectedCategory: CommunityForumCategoryEntity? = null
    /**
     * Cached uuid of the current user; an empty string means the lookup finished without a uuid,
     * and then My posts shows posts unfiltered.
     */
    private var savedUserUuid: String? = null

    /**
     * Paging gate for loadData; cleared by the repository's all-entities exception and restored
     * only by picking a different category.
     */
    private var hasNext = true

    companion object {
        const val CATEGORY_ALL_POSITION = 0
        const val CATEGORY_MY_POSTS_POSITION = 1
    }

    /**
     * A view of another type leaves this presenter without a view rather than throwing.
     */
    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? CommunityForumContract.View
    }

    /**
     * Loads the user uuid only on first use; later calls filter straight from the cache.
     */
    private fun filterMyPosts(list: List<CommunityForumPostEntity>) {
        if (savedUserUuid != null) {
            filterPostByUuid(list)
        } else {
            launchCoroutine {
                try {
                    userInfoRepository.loadUserInfo().collect {
                        // Loading emissions are skipped; both success and error settle the uuid,
                        // so filtering runs once the load finishes either way.
                        if (it.status == Status.SUCCESS || it.status == Status.ERROR) {
                            savedUserUuid = it.data?.uuid ?: ""
                            inMain {
                                filterPostByUuid(list)
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // A thrown failure leaves savedUserUuid null, so the next My posts page tries
                    // the lookup again, and this page is shown unfiltered.
                    Timber.e(e, "Unable to load user info")
                    inMain {
                        filterPostByUuid(list)
                    }
                }
            }
        }
    }

    private fun filterPostByUuid(data: List<CommunityForumPostEntity>) {
        // For example, a uuid of "" or null passes all posts through, while "u1" keeps only posts
        // whose senderInfo uuid is "u1"; posts without senderInfo are dropped.
        if (savedUserUuid.isNullOrEmpty()) {
            view?.setPosts(data)
        } else {
            view?.setPosts(data.filter { savedUserUuid == it.senderInfo?.uuid })
        }
    }

    override fun handleCategoryClick(category: CommunityForumCategoryEntity) {
        // Relies on the entity's equals; clicking the current category again neither clears nor
        // reloads the list.
        if (selectedCategory != category) {
            view?.clearPosts()
            selectedCategory = category
            hasNext = true
            loadData()
        }
    }

    override fun handleCratePostClick() {
        router.createPost()
    }

    /**
     * The title is the name of the category whose id matches item.categoryId, or empty when none
     * matches; openPostItem runs once per emission of the categories flow.
     */
    override fun handlePostClick(item: CommunityForumPostEntity, sharedElements: Map<View, String>) {
        launchCoroutine {
            try {
                communityForumRepository.loadCategories().collect { categories ->
                    inMain {
                        router.openPostItem(
                            item = item,
                            title = categories.firstOrNull {
                                it.id == item.categoryId
                            }?.name.orEmpty(),
                            arguments = null,
                            sharedElements = sharedElements
                        )
                    }
                }
            } catch (e: Throwable) {
                // Navigation still happens after a failure, with an empty title.
                Timber.e(e, "Unable to handle post click")
                inMain {
                    router.openPostItem(
                        item = item,
                        title = "",
                        arguments = null,
                        sharedElements = sharedElements
                    )
                }
            }
        }
    }

    override fun loadData(page: Int) {
        // Once hasNext is cleared, calls return without showing loading or touching the view.
        if (hasNext) {
            view?.showLoading()
            launchCoroutine {
                try {
                    val currentBuilding = buildingsPublicRepository.getDefaultBuilding()
                    // The two synthetic categories fetch every post for the building; other
                    // categories pass their name, not their uuid, as categoryId. A null
                    // selectedCategory also reaches the else branch and yields null.
                    val category = if (selectedCategory?.uuid.equals("111") || selectedCategory?.uuid.equals("222")) {
                        null
                    } else {
                        selectedCategory?.name
                    }

                    communityForumRepository.loadPosts(
                        buildingId = currentBuilding.uuid ?: "",
                        page = page,
                        categoryId = category
                    ).collect { data ->
                        inMain {
                            // A result with null data hides loading whatever its status; with
                            // data, success shows posts, error only hides loading, and other
                            // statuses leave loading visible.
                            data.data?.let {
                                if (data.status == Status.SUCCESS) {
                                    // For "222" the page goes through filterMyPosts, which may
                                    // first load the user uuid before setPosts is called.
                                    when (selectedCategory?.uuid) {
                                        "111" -> view?.setPosts(it)
                                        "222" -> filterMyPosts(it)
                                        else -> view?.setPosts(it)
                                    }
                                    view?.hideLoading()
                                } else if (data.status == Status.ERROR) {
                                    view?.hideLoading()
                                }
                            } ?: view?.hideLoading()
                        }
                    }
                } catch (e: Throwable) {
                    // Any failure empties the shown list and hides loading before the exception
                    // type is checked.
                    inMain {
                        view?.hideLoading()
                        view?.setPosts(emptyList())
                    }
                    // This exception ends paging without being logged.
                    if (e is CommunityForumRepositoryImpl.CommunityForumPostsAllEntitiesException) {
                        hasNext = false
                    } else {
                        Timber.e(e, "Unable to load posts")
                    }
                }
            }
        }
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let { list ->
            localizationProvider.getValues(list) {
                // Empty localization results are not forwarded, so the view keeps its current
                // texts.
                if (it.isNotEmpty()) {
                    view?.setLocalization(it)
                }
            }
        }
    }

    /**
     * loadData starts before loadAllCategories, so the first post request uses whatever
     * selectedCategory holds then, null at first.
     */
    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        loadData()
        loadAllCategories()
        onScreenLoaded(TrackScreensV2.COMMUNITY_FORUM)
    }

    /**
     * For each emission of the categories flow, it copies the list, inserts the synthetic entries
     * and sends the result to the view; failures are only logged.
     */
    private fun loadAllCategories() {
        launchCoroutine {
            try {
                communityForumRepository.loadCategories().collect { categories ->
                    val mutableList = categories.toMutableList()
                    localizationProvider.getValue("All") { stringValue ->
                        val allCategory = CommunityForumCategoryEntity(null, "111", stringValue, null, null, null)
                        // Selecting All here does not reload posts; it only makes later
                        // handleCategoryClick calls compare against All.
                        selectedCategory = allCategory
                        // With repository categories [A, B], once both callbacks have run the list
                        // becomes [All, My posts, A, B]; the index 1 insert expects All already at
                        // index 0.
                        mutableList.add(CATEGORY_ALL_POSITION, allCategory)
                    }
                    localizationProvider.getValue("community_forum_Community_forum_category_my_posts") { myPosts ->
                        mutableList.add(
                            CATEGORY_MY_POSTS_POSITION,
                            CommunityForumCategoryEntity(null, "222", myPosts, null, null, null)
                        )
                    }

                    inMain {
                        view?.setCategories(mutableList)
                    }
                }
            } catch (e: Throwable) {
                Timber.e(e, "Unable to load all categories")
            }
        }
    }

    /**
     * Nothing is released here; the view reference is dropped only in unbindView.
     */
    override fun onViewDestroyed() {
    }

    override fun unbindView() {
        // Unbinding also removes this stored preference entry, using apply so the write does not
        // block the caller.
        sharedPreferences.edit().remove("HqOAppInstanceUUID").apply()
        view = null
    }
}
