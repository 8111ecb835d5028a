package com.brilatix.livesafe.modules.parent.di

/**
 * Extended by AppComponent; HqoApplication calls it with the fragment through create.
 */
interface LivesafeParentInjectionsProvider {
    fun livesafeParentComponent(): LivesafeParentComponent.Factory
}
