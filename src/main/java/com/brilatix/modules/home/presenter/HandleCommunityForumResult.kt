/*
 * Opens the community forum only if the acceptances value is exactly "true"; a missing, null or
 * other value shows the acceptances dialog.
 */
package com.brilatix.modules.home.presenter

internal suspend fun HomePresenter.handleCommunityForumResult(
    resultsMap: Map<String, String?>
) {
    val acceptancesFlag = resultsMap["acceptances"] == "true"
    if (acceptancesFlag) {
        router.openCommunityForum()
    } else {
        view?.showDialogForAcceptances(
            resultsMap["userUuid"],
            resultsMap["defaultBuildingName"]
        )
    }
}
