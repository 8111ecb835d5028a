package com.brilatix.livesafe.modules.parent.di

import com.brilatix.livesafe.modules.parent.view.LivesafeParentFragment

/**
 * Implemented by HqoApplication: the subcomponent built for the given fragment.
 */
interface LivesafeParentComponentProvider {
    fun provideLivesafeParentComponent(fragment: LivesafeParentFragment): LivesafeParentComponent
}
