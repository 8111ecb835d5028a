/*
 * Builds the dependency graph for the event RSVP bottom sheet from an application-wide
 * AppComponent. A caller gets a Factory through factory(), passes the AppComponent and the sheet
 * to create, then calls inject on the returned component to fill the sheet's presenter, fonts and
 * colors fields. Each inject call builds a fresh EventRsvpPresenter from the AppComponent's
 * repositories, string provider, coroutine scope and dispatcher, while fonts and colors are
 * whatever the AppComponent returns.
 */
package com.brilatix.modules.eventrsvp.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.modules.eventrsvp.presenter.EventRsvpPresenter;
import com.brilatix.modules.eventrsvp.view.EventRsvpBottomSheet;
import com.brilatix.modules.eventrsvp.view.EventRsvpBottomSheet_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerEventRsvpComponent {
  private DaggerEventRsvpComponent() {
  }

  public static EventRsvpComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements EventRsvpComponent.Factory {
    private Factory() {
    }

    @Override
    public EventRsvpComponent create(AppComponent appComponent,
        EventRsvpBottomSheet dialog) {
      // Both arguments must be non-null, since Preconditions.checkNotNull throws a
      // NullPointerException otherwise, so a missing AppComponent fails when the component is
      // created rather than later at inject time.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(dialog);
      return new EventRsvpComponentImpl(appComponent);
    }
  }

  public static final class EventRsvpComponentImpl implements EventRsvpComponent {
    public final AppComponent appComponent;

    public EventRsvpComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public void inject(EventRsvpBottomSheet dialog) {
      injectEventRsvpBottomSheet(dialog);
    }

    private EventRsvpBottomSheet injectEventRsvpBottomSheet(EventRsvpBottomSheet instance) {
      EventRsvpBottomSheet_MembersInjector.injectPresenter(instance, getEventRsvpPresenter());
      // checkNotNullFromComponent throws if the AppComponent returns null for a binding, so a null
      // fonts or colors provider never reaches the sheet.
      EventRsvpBottomSheet_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      EventRsvpBottomSheet_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      return instance;
    }

    /**
     * Nothing is cached here: every call constructs a new presenter, so injecting the same sheet
     * twice replaces its presenter with a different instance.
     */
    private EventRsvpPresenter getEventRsvpPresenter() {
      return new EventRsvpPresenter(Preconditions.checkNotNullFromComponent(appComponent.eventsRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher()));
    }
  }
}
