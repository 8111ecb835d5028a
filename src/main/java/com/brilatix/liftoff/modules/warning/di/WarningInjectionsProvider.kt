/*
 * Exposes the factory used to create warning subcomponents.
 */
package com.brilatix.liftoff.modules.warning.di

interface WarningInjectionsProvider {
    fun requestWarningComponent(): WarningComponent.Factory
}
