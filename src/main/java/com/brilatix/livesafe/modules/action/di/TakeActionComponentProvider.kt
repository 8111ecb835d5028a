package com.brilatix.livesafe.modules.action.di

import com.brilatix.livesafe.modules.action.view.TakeActionFragment

/**
 * Implemented by HqoApplication: the subcomponent built for the given fragment.
 */
interface TakeActionComponentProvider {
    fun provideTakeActionComponent(fragment: TakeActionFragment): TakeActionComponent
}
