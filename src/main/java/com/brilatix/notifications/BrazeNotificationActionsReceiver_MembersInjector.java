/*
 * Fills the trackEventListener field of an already created BrazeNotificationActionsReceiver from a
 * stored provider. injectMembers reads the provider once per call and passes the value to the
 * static injectTrackEventListener, which other code can also call directly with a listener it
 * already holds.
 */
package com.brilatix.notifications;

import com.brilatix.core.di.TrackEventListener;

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
public final class BrazeNotificationActionsReceiver_MembersInjector implements MembersInjector<BrazeNotificationActionsReceiver> {
  // Queried anew on each injectMembers call, so two injected receivers may get distinct listeners
  // if the provider does not reuse one.
  public final Provider<TrackEventListener> trackEventListenerProvider;

  public BrazeNotificationActionsReceiver_MembersInjector(
      Provider<TrackEventListener> trackEventListenerProvider) {
    this.trackEventListenerProvider = trackEventListenerProvider;
  }

  public static MembersInjector<BrazeNotificationActionsReceiver> create(
      Provider<TrackEventListener> trackEventListenerProvider) {
    return new BrazeNotificationActionsReceiver_MembersInjector(trackEventListenerProvider);
  }

  public static MembersInjector<BrazeNotificationActionsReceiver> create(
      javax.inject.Provider<TrackEventListener> trackEventListenerProvider) {
    return new BrazeNotificationActionsReceiver_MembersInjector(Providers.asDaggerProvider(trackEventListenerProvider));
  }

  @Override
  public void injectMembers(BrazeNotificationActionsReceiver instance) {
    injectTrackEventListener(instance, trackEventListenerProvider.get());
  }

  @InjectedFieldSignature("com.brilatix.notifications.BrazeNotificationActionsReceiver.trackEventListener")
  public static void injectTrackEventListener(BrazeNotificationActionsReceiver instance,
      TrackEventListener trackEventListener) {
    // Direct field write from this package, so the receiver's field must not be private; any
    // earlier value is overwritten.
    instance.trackEventListener = trackEventListener;
  }
}
