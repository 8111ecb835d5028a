package com.brilatix.livesafe.modules.action.di

/**
 * Extended by AppComponent; HqoApplication calls it with the fragment through create.
 */
interface TakeActionInjectionsProvider {
    fun takeActionComponent(): TakeActionComponent.Factory
}
