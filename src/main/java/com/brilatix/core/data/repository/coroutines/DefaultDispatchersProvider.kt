/*
 * A javax.inject qualifier, kept at runtime, that sets one injected binding apart from others of
 * its type.
 */
package com.brilatix.core.data.repository.coroutines

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DefaultDispatchersProvider
