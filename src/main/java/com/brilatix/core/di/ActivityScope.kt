/*
 * Dagger scope kept at runtime: a component marked with it holds one instance of each binding
 * carrying the same annotation.
 */
package com.brilatix.core.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
