/*
 * Writes the presenter, fonts provider and colors provider into a ContentRsvpBottomSheet's fields.
 * injectMembers pulls one value from each stored provider and hands it to the matching static
 * setter. The static setters can also be called directly with ready values, as
 * DaggerContentRsvpComponent does. The sheet's fields are assigned directly, so they must not be
 * private.
 */
package com.brilatix.modules.contentrsvp.view;

import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.modules.contentrsvp.presenter.ContentRsvpPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ContentRsvpBottomSheet_MembersInjector implements MembersInjector<ContentRsvpBottomSheet> {
  public final Provider<ContentRsvpPresenter> presenterProvider;

  public final Provider<FontsProvider> fontsProvider;

  public final Provider<ColorsProvider> colorsProvider;

  public ContentRsvpBottomSheet_MembersInjector(Provider<ContentRsvpPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider) {
    this.presenterProvider = presenterProvider;
    this.fontsProvider = fontsProvider;
    this.colorsProvider = colorsProvider;
  }

  /**
   * The two overloads mirror each other: this one stores dagger providers as given, and the next
   * wraps javax.inject providers with Providers.asDaggerProvider first.
   */
  public static MembersInjector<ContentRsvpBottomSheet> create(
      Provider<ContentRsvpPresenter> presenterProvider, Provider<FontsProvider> fontsProvider,
      Provider<ColorsProvider> colorsProvider) {
    return new ContentRsvpBottomSheet_MembersInjector(presenterProvider, fontsProvider, colorsProvider);
  }

  public static MembersInjector<ContentRsvpBottomSheet> create(
      javax.inject.Provider<ContentRsvpPresenter> presenterProvider,
      javax.inject.Provider<FontsProvider> fontsProvider,
      javax.inject.Provider<ColorsProvider> colorsProvider) {
    return new ContentRsvpBottomSheet_MembersInjector(Providers.asDaggerProvider(presenterProvider), Providers.asDaggerProvider(fontsProvider), Providers.asDaggerProvider(colorsProvider));
  }

  @Override
  public void injectMembers(ContentRsvpBottomSheet instance) {
    // The providers are queried in the order presenter, fonts, colors. Every injectMembers call
    // takes a new value from each provider, so injecting again replaces whatever presenter the
    // sheet already held.
    injectPresenter(instance, presenterProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
    injectColorsProvider(instance, colorsProvider.get());
  }

  /**
   * Each setter overwrites its field with whatever it is given, null included, without any check.
   */
  @InjectedFieldSignature("com.brilatix.modules.contentrsvp.view.ContentRsvpBottomSheet.presenter")
  public static void injectPresenter(ContentRsvpBottomSheet instance, ContentRsvpPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.brilatix.modules.contentrsvp.view.ContentRsvpBottomSheet.fontsProvider")
  public static void injectFontsProvider(ContentRsvpBottomSheet instance,
      FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }

  @InjectedFieldSignature("com.brilatix.modules.contentrsvp.view.ContentRsvpBottomSheet.colorsProvider")
  public static void injectColorsProvider(ContentRsvpBottomSheet instance,
      ColorsProvider colorsProvider) {
    instance.colorsProvider = colorsProvider;
  }
}
