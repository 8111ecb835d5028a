package com.brilatix.core.modules.router

/**
 * Every router can close its screen.
 */
interface BaseRouter {

    fun finish()
}
