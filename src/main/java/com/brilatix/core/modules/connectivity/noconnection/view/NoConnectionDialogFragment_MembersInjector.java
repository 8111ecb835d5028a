/*
 * Fills the injectable fields of a NoConnectionDialogFragment: its presenter, fonts provider and
 * module customizations provider. The constructor stores three providers, and injectMembers pulls
 * one value from each and writes it through the matching static inject method. The static methods
 * can also be called alone to set a single field. Because they assign the fields directly from
 * this class, none of those fields in the fragment can be private.
 */
package com.brilatix.core.modules.connectivity.noconnection.view;

import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.modules.connectivity.noconnection.presenter.NoConnectionDialogPresenter;
import com.brilatix.core.services.FontsProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NoConnectionDialogFragment_MembersInjector implements MembersInjector<NoConnectionDialogFragment> {
    /**
     * Each of these providers is read only inside injectMembers, once per injected fragment.
     */
    public final Provider<NoConnectionDialogPresenter> presenterProvider;

    public final Provider<FontsProvider> fontsProvider;

    public final Provider<DefaultModuleCustomizationsProvider> customizationsProvider;

    public NoConnectionDialogFragment_MembersInjector(
            Provider<NoConnectionDialogPresenter> presenterProvider,
            Provider<FontsProvider> fontsProvider,
            Provider<DefaultModuleCustomizationsProvider> customizationsProvider) {
        this.presenterProvider = presenterProvider;
        this.fontsProvider = fontsProvider;
        this.customizationsProvider = customizationsProvider;
    }

    /**
     * Fields are set in a fixed order: presenter, then fonts, then customizations. If a later
     * provider throws, the earlier fields stay assigned and the rest stay untouched, so the
     * fragment is left partly injected.
     */
    @Override
    public void injectMembers(NoConnectionDialogFragment instance) {
        injectPresenter(instance, presenterProvider.get());
        injectFontsProvider(instance, fontsProvider.get());
        injectCustomizationsProvider(instance, customizationsProvider.get());
    }

    /**
     * Adapts each javax.inject provider with Providers.asDaggerProvider before storing it.
     */
    public static MembersInjector<NoConnectionDialogFragment> create(
            javax.inject.Provider<NoConnectionDialogPresenter> presenterProvider,
            javax.inject.Provider<FontsProvider> fontsProvider,
            javax.inject.Provider<DefaultModuleCustomizationsProvider> customizationsProvider) {
        return new NoConnectionDialogFragment_MembersInjector(
                Providers.asDaggerProvider(presenterProvider),
                Providers.asDaggerProvider(fontsProvider),
                Providers.asDaggerProvider(customizationsProvider));
    }

    /**
     * Used when the providers already have the Dagger type; they are stored without wrapping.
     */
    public static MembersInjector<NoConnectionDialogFragment> create(
            Provider<NoConnectionDialogPresenter> presenterProvider,
            Provider<FontsProvider> fontsProvider,
            Provider<DefaultModuleCustomizationsProvider> customizationsProvider) {
        return new NoConnectionDialogFragment_MembersInjector(presenterProvider, fontsProvider, customizationsProvider);
    }

    /**
     * The annotation records the fully qualified target field. The method itself is a plain
     * assignment that overwrites any earlier value, and a null argument is stored as is.
     */
    @InjectedFieldSignature("com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment.presenter")
    public static void injectPresenter(NoConnectionDialogFragment instance,
            NoConnectionDialogPresenter presenter) {
        instance.presenter = presenter;
    }

    @InjectedFieldSignature("com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment.fontsProvider")
    public static void injectFontsProvider(NoConnectionDialogFragment instance,
            FontsProvider fontsProvider) {
        instance.fontsProvider = fontsProvider;
    }

    @InjectedFieldSignature("com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment.customizationsProvider")
    public static void injectCustomizationsProvider(NoConnectionDialogFragment instance,
            DefaultModuleCustomizationsProvider customizationsProvider) {
        instance.customizationsProvider = customizationsProvider;
    }
}
