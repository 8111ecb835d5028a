/*
 * Dagger module that supplies the standard coroutine dispatchers behind the DispatchersProvider
 * interface, plus a coroutine scope for background work.
 */
package com.brilatix.core.data.repository.coroutines

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
abstract class CoroutinesModule {
    companion object {
        @Provides
        @Singleton
        @DefaultDispatchersProvider
        fun provideCoroutineDispatchers(): DispatchersProvider {
            // Each getter returns the matching kotlinx Dispatchers value; the @Singleton binding
            // shares one instance per component.
            return object : DispatchersProvider {
                override fun getIo(): CoroutineDispatcher {
                    return Dispatchers.IO
                }

                override fun getMain(): CoroutineDispatcher {
                    return Dispatchers.Main
                }

                override fun getDefault(): CoroutineDispatcher {
                    return Dispatchers.Default
                }

                override fun getUnconfined(): CoroutineDispatcher {
                    return Dispatchers.Unconfined
                }
            }
        }

        /**
         * With no scope annotation, Dagger calls this for each injection, so every consumer gets
         * its own scope; SupervisorJob keeps a failed child from cancelling its siblings.
         */
        @Provides
        @DefaultCoroutineScope
        fun provideCoroutineScope(): CoroutineScope {
            return CoroutineScope(Dispatchers.IO + SupervisorJob() + CoExceptionHandler())
        }
    }
}
