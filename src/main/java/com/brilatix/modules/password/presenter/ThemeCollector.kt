/*
 * Filters theme resources before they reach ThemeResultHandler. Loading emissions are dropped, and
 * success or error ones are passed through presenter.inMain, so the handler sees only final
 * results.
 */
package com.brilatix.modules.password.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.theme.ThemeEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class ThemeCollector(
    private val presenter: PasswordPresenter,
    private val scope: CoroutineScope,
    private val callback: (ThemeEntity?) -> Unit,
) : FlowCollector<Resource<ThemeEntity>> {
    override suspend fun emit(value: Resource<ThemeEntity>) {
        when (value.status) {
            Status.LOADING -> {
                // no op
            }

            // Error is handled the same as success, so the handler gets whatever data an error
            // resource carries.
            Status.SUCCESS,
            Status.ERROR,
            -> presenter.inMain(scope) { ThemeResultHandler(presenter, value, callback)() }
        }
    }
}
