/*
 * Fills the four injectable fields of a ConnectivityWarningDialogFragment: presenter, fonts
 * provider, primary color provider and SharedPreferences. The constructor keeps one provider per
 * field, and injectMembers reads each one once and writes the value through the matching static
 * inject method. The presenter is typed on ConnectivityWarningDialogContract.Presenter, so the
 * fragment receives whatever implementation the provider returns. Because the static methods
 * assign the fields directly from another class in the same package, none of those fields can be
 * private.
 */
package com.brilatix.core.modules.connectivity.warning.v1.view;

import android.content.SharedPreferences;

import com.brilatix.core.modules.connectivity.warning.v1.contract.ConnectivityWarningDialogContract;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.services.FontsProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ConnectivityWarningDialogFragment_MembersInjector implements MembersInjector<ConnectivityWarningDialogFragment> {
    public final Provider<ConnectivityWarningDialogContract.Presenter> presenterProvider;

    public final Provider<FontsProvider> fontsProvider;

    public final Provider<PrimaryColorProvider> colorProvider;

    /**
     * Supplies the Android SharedPreferences instance. It is whatever the passed provider returns,
     * because this class neither opens nor names a preferences file.
     */
    public final Provider<SharedPreferences> sharedPreferencesProvider;

    public ConnectivityWarningDialogFragment_MembersInjector(
            Provider<ConnectivityWarningDialogContract.Presenter> presenterProvider,
            Provider<FontsProvider> fontsProvider,
            Provider<PrimaryColorProvider> colorProvider,
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.presenterProvider = presenterProvider;
        this.fontsProvider = fontsProvider;
        this.colorProvider = colorProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Writes presenter, fonts, color and preferences in that order, each value fetched just before
     * its assignment. If one provider throws, the fields before it are already set and those after
     * it keep their old values, so a failure can leave the fragment partly injected.
     */
    @Override
    public void injectMembers(ConnectivityWarningDialogFragment instance) {
        injectPresenter(instance, presenterProvider.get());
        injectFontsProvider(instance, fontsProvider.get());
        injectColorProvider(instance, colorProvider.get());
        injectSharedPreferences(instance, sharedPreferencesProvider.get());
    }

    /**
     * Wraps each javax.inject provider with Providers.asDaggerProvider, keeping the same argument
     * order as the constructor.
     */
    public static MembersInjector<ConnectivityWarningDialogFragment> create(
            javax.inject.Provider<ConnectivityWarningDialogContract.Presenter> presenterProvider,
            javax.inject.Provider<FontsProvider> fontsProvider, 
            javax.inject.Provider<PrimaryColorProvider> colorProvider,
            javax.inject.Provider<SharedPreferences> sharedPreferencesProvider) {
        return new ConnectivityWarningDialogFragment_MembersInjector(
                Providers.asDaggerProvider(presenterProvider),
                Providers.asDaggerProvider(fontsProvider),
                Providers.asDaggerProvider(colorProvider),
                Providers.asDaggerProvider(sharedPreferencesProvider));
    }

    /**
     * Takes providers that already have the Dagger type and stores them unchanged.
     */
    public static MembersInjector<ConnectivityWarningDialogFragment> create(
            Provider<ConnectivityWarningDialogContract.Presenter> presenterProvider, Provider<FontsProvider> fontsProvider, 
            Provider<PrimaryColorProvider> colorProvider, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new ConnectivityWarningDialogFragment_MembersInjector(presenterProvider, fontsProvider, colorProvider, sharedPreferencesProvider);
    }

    /**
     * Overwrites the field without any check, so calling it after injectMembers replaces the
     * presenter that was injected.
     */
    @InjectedFieldSignature("com.brilatix.core.modules.connectivity.warning.v1.view.ConnectivityWarningDialogFragment.presenter")
    public static void injectPresenter(ConnectivityWarningDialogFragment instance, ConnectivityWarningDialogContract.Presenter presenter) {
        instance.presenter = presenter;
    }

    @InjectedFieldSignature("com.brilatix.core.modules.connectivity.warning.v1.view.ConnectivityWarningDialogFragment.fontsProvider")
    public static void injectFontsProvider(ConnectivityWarningDialogFragment instance, FontsProvider fontsProvider) {
        instance.fontsProvider = fontsProvider;
    }

    @InjectedFieldSignature("com.brilatix.core.modules.connectivity.warning.v1.view.ConnectivityWarningDialogFragment.colorProvider")
    public static void injectColorProvider(ConnectivityWarningDialogFragment instance, PrimaryColorProvider colorProvider) {
        instance.colorProvider = colorProvider;
    }

    /**
     * Like the other inject methods, this is a plain assignment, and a null argument is stored as
     * is.
     */
    @InjectedFieldSignature("com.brilatix.core.modules.connectivity.warning.v1.view.ConnectivityWarningDialogFragment.sharedPreferences")
    public static void injectSharedPreferences(ConnectivityWarningDialogFragment instance, SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }
}
