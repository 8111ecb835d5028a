package com.brilatix.app.di

/**
 * The application implements this; feature modules read the AppComponent their own components
 * depend on from it.
 */
interface ModulesComponentProvider {
    val appComponent: AppComponent
}
