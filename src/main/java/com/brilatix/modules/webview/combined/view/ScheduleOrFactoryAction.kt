/*
 * Class 0 queues MainFragmentAction class 5 on the UI thread and returns Unit; any other class
 * builds the web view's Dagger component from the application's app component and the fragment.
 */
package com.brilatix.modules.webview.combined.view

import com.brilatix.app.HqoApplication
import com.brilatix.modules.main.view.MainFragmentAction
import com.brilatix.modules.webview.combined.di.DaggerCombinedWebViewComponent

class ScheduleOrFactoryAction(
    private val fragment: CombinedWebViewFragment,
    private val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // If the fragment has no activity, the null fails the cast to HqoApplication and throws,
        // so the factory branch needs an attached fragment.
        when (classId) {
            0 -> fragment.scheduleInUiThread(MainFragmentAction(fragment, 5))
            else -> return DaggerCombinedWebViewComponent
                .factory()
                .create(
                    (fragment.activity?.application as HqoApplication).appComponent,
                    fragment)
        }
        return Unit
    }
}
