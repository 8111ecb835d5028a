/*
 * Fetches forum acceptances from the presenter's community forum repository.
 */
package com.brilatix.modules.profile.presenter

class ProfileAcceptancesLoader(
    private val presenter: ProfilePresenter
) {

    suspend fun load() = presenter.communityForumRepository.getAcceptances()
}
