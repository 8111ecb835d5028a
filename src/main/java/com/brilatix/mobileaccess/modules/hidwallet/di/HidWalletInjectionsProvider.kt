/*
 * Exposes the factory that callers use to create HidWalletComponent.
 */
package com.brilatix.mobileaccess.modules.hidwallet.di

interface HidWalletInjectionsProvider {

    public fun hidWalletComponent(): HidWalletComponent.Factory

}
