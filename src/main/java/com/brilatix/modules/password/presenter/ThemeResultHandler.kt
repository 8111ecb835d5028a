/*
 * Stores the resource's data as the presenter's theme and passes that same value, null or not, to
 * the callback.
 */
package com.brilatix.modules.password.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.theme.ThemeEntity

class ThemeResultHandler(
    private val presenter: PasswordPresenter,
    private val resource: Resource<ThemeEntity>,
    private val callback: (ThemeEntity?) -> Unit,
) {
    operator fun invoke() {
        presenter.theme = resource.data
        callback(resource.data)
    }
}
