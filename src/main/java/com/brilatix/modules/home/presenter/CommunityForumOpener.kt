package com.brilatix.modules.home.presenter

/** Opens the community forum through the router. */
class CommunityForumOpener(
    private val presenter: HomePresenter
) {
    suspend fun execute() {
        // All navigation is delegated to the presenter's router; nothing else happens here.
        presenter.router.openCommunityForum()
    }
}
