/*
 * Routes to a vertical module's deep link URL for the trait whose utility name matches the link's
 * vertical button name.
 */
package com.brilatix.modules.main.presenter

import com.google.gson.Gson
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.main.entities.BranchDeepLink

import java.util.Base64

internal suspend fun MainPresenter.runVerticalModuleDeepLink(
    response: Resource<List<TraitEntity>>?,
    args: BranchDeepLink
) {
    // A null response or null data ends here without routing.
    val list = response?.data ?: return

    list.find {
        // If verticalModule or vertical is null, only a trait with a null utilityName can match.
        it.utilityName == args.verticalModule?.vertical?.utilityButtonName
    }?.let {
        // The deep link action is passed as Base64-encoded JSON
        router.openVerticalDeepLinkUrl(
            it,
            "/deeplink/${
                String(Base64.getEncoder().encode(Gson().toJson(args.action).toByteArray()))
            }"
        )
    }
}
