/*
 * Builds the object graph for the RSVP bottom sheet from an AppComponent. Callers get a Factory
 * from factory(), call create with the app component and the sheet, then call inject on the
 * returned component, which fills the sheet's presenter, fonts provider and colors provider
 * fields. Each inject call constructs a new ContentRsvpPresenter, and every other dependency is
 * read from the app component at that moment.
 */
package com.brilatix.modules.contentrsvp.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.modules.contentrsvp.presenter.ContentRsvpPresenter;
import com.brilatix.modules.contentrsvp.view.ContentRsvpBottomSheet;
import com.brilatix.modules.contentrsvp.view.ContentRsvpBottomSheet_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerContentRsvpComponent {
  private DaggerContentRsvpComponent() {
  }

  public static ContentRsvpComponent.Factory factory() {
    return new Factory(0);
  }

  public static final class Factory implements ContentRsvpComponent.Factory {
    public Factory(int i) {
      this();
    }

    private Factory() {
    }

    @Override
    public final ContentRsvpComponent create(AppComponent appComponent,
        ContentRsvpBottomSheet contentRsvpBottomSheet) {
      // Both arguments must be non-null, or Preconditions.checkNotNull throws
      // NullPointerException, so a bad call fails here rather than later during inject.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(contentRsvpBottomSheet);
      return new ContentRsvpComponentImpl(appComponent);
    }
  }

  public static final class ContentRsvpComponentImpl implements ContentRsvpComponent {
    /**
     * The only state this component keeps; every lookup made during inject goes through it.
     */
    public final AppComponent appComponent;

    public ContentRsvpComponentImpl(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public final void inject(ContentRsvpBottomSheet contentRsvpBottomSheet) {
      injectContentRsvpBottomSheet(contentRsvpBottomSheet);
    }

    private ContentRsvpBottomSheet injectContentRsvpBottomSheet(
        ContentRsvpBottomSheet instance) {
      // checkNotNullFromComponent makes a null from any AppComponent accessor throw
      // NullPointerException before the presenter is built. The six arguments follow the
      // presenter's constructor order.
      ContentRsvpBottomSheet_MembersInjector.injectPresenter(instance, new ContentRsvpPresenter(Preconditions.checkNotNullFromComponent(appComponent.eventsRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.defaultCoroutineScope()), Preconditions.checkNotNullFromComponent(appComponent.appDispatcher())));
      ContentRsvpBottomSheet_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      ContentRsvpBottomSheet_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      return instance;
    }
  }
}
