/*
 * Provides CryptographyManager as a new, unscoped CryptographyManagerImpl on each injection.
 */
package com.brilatix.utils.biometrics

import dagger.Module
import dagger.Provides

@Module
class BiometricModule {

    @Provides
    fun providesCryptographyManager(): CryptographyManager = CryptographyManagerImpl()
}
