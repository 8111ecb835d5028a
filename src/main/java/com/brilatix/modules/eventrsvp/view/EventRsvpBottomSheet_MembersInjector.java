/*
 * Sets the three injectable fields of an EventRsvpBottomSheet: presenter, fontsProvider and
 * colorsProvider. As a MembersInjector it reads one value from each provider in injectMembers and
 * hands it to a static inject method, which assigns the field directly. DaggerEventRsvpComponent
 * also calls those static methods on their own, passing values it builds or fetches without these
 * providers.
 */
package com.brilatix.modules.eventrsvp.view;

import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.modules.eventrsvp.presenter.EventRsvpPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EventRsvpBottomSheet_MembersInjector implements MembersInjector<EventRsvpBottomSheet> {
  // Asked once per injectMembers call, so each injection receives whatever presenter this provider
  // yields at that moment.
  public final Provider<EventRsvpPresenter> presenterProvider;

  public final Provider<FontsProvider> fontsProvider;

  public final Provider<ColorsProvider> colorsProvider;

  public EventRsvpBottomSheet_MembersInjector(Provider<EventRsvpPresenter> presenterProvider,
      Provider<FontsProvider> fontsProvider, Provider<ColorsProvider> colorsProvider) {
    this.presenterProvider = presenterProvider;
    this.fontsProvider = fontsProvider;
    this.colorsProvider = colorsProvider;
  }

  public static MembersInjector<EventRsvpBottomSheet> create(
      Provider<EventRsvpPresenter> presenterProvider, Provider<FontsProvider> fontsProvider,
      Provider<ColorsProvider> colorsProvider) {
    return new EventRsvpBottomSheet_MembersInjector(presenterProvider, fontsProvider, colorsProvider);
  }

  public static MembersInjector<EventRsvpBottomSheet> create(
      javax.inject.Provider<EventRsvpPresenter> presenterProvider,
      javax.inject.Provider<FontsProvider> fontsProvider,
      javax.inject.Provider<ColorsProvider> colorsProvider) {
    return new EventRsvpBottomSheet_MembersInjector(Providers.asDaggerProvider(presenterProvider), Providers.asDaggerProvider(fontsProvider), Providers.asDaggerProvider(colorsProvider));
  }

  @Override
  public void injectMembers(EventRsvpBottomSheet instance) {
    // Order is presenter, then fonts, then colors. If a provider throws partway, the fields set
    // before it stay assigned and the later ones stay as they were.
    injectPresenter(instance, presenterProvider.get());
    injectFontsProvider(instance, fontsProvider.get());
    injectColorsProvider(instance, colorsProvider.get());
  }

  // The annotation names the field this method writes. The direct assignment needs that field to
  // be non-private and visible from this package.
  @InjectedFieldSignature("com.brilatix.modules.eventrsvp.view.EventRsvpBottomSheet.presenter")
  public static void injectPresenter(EventRsvpBottomSheet instance, EventRsvpPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.brilatix.modules.eventrsvp.view.EventRsvpBottomSheet.fontsProvider")
  public static void injectFontsProvider(EventRsvpBottomSheet instance, FontsProvider fontsProvider) {
    instance.fontsProvider = fontsProvider;
  }

  @InjectedFieldSignature("com.brilatix.modules.eventrsvp.view.EventRsvpBottomSheet.colorsProvider")
  public static void injectColorsProvider(EventRsvpBottomSheet instance,
      ColorsProvider colorsProvider) {
    instance.colorsProvider = colorsProvider;
  }
}
