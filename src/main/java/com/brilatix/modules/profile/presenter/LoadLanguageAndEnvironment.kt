/*
 * Reads the selected language, plus an environment and a farm deserialized from their stored
 * preference strings, then hands all three to the view through scope.inMain.
 */
package com.brilatix.modules.profile.presenter

import com.brilatix.core.utils.extensions.deserialize
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.entities.farm.EnvironmentEntity
import com.brilatix.entities.farm.FarmEntity
import kotlinx.coroutines.CoroutineScope

suspend fun ProfilePresenter.loadLanguageAndEnvironment(scope: CoroutineScope) {
    val language = sharedPreferences.getSelectedLanguage()
    // A missing preference key gives null, which skips deserialization and passes null to the
    // view.
    val environment =
        sharedPreferences.getString("selected_environment", null)
            ?.deserialize<EnvironmentEntity>()
    val farm = sharedPreferences.getString("selected_farm", null)
        ?.deserialize<FarmEntity>()
    scope.inMain {
        view?.setLanguageAndEnvironment(language, environment, farm)
    }
}
