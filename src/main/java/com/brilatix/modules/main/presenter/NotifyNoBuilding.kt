/*
 * Reports to the callback that no building matched by passing null.
 */
package com.brilatix.modules.main.presenter

internal fun MainPresenter.notifyNoBuilding(callback: (String?) -> Unit) {
    callback.invoke(null)
}
