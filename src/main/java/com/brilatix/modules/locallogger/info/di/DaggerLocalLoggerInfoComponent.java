/*
 * Wires a LocalLoggerInfoFragment to its dependencies. create checks that both arguments are
 * non-null but keeps only the AppComponent. inject sets three fields on the fragment. The first is
 * a new presenter built from localized strings and an ExportLogsHelper holding the app Context.
 * The others are the font and color providers from AppComponent. Nothing is cached, so each inject
 * call creates a fresh presenter and helper.
 */
package com.brilatix.modules.locallogger.info.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.modules.locallogger.details.utils.ExportLogsHelper;
import com.brilatix.modules.locallogger.info.presenter.LocalLoggerInfoPresenter;
import com.brilatix.modules.locallogger.info.view.LocalLoggerInfoFragment;
import com.brilatix.modules.locallogger.info.view.LocalLoggerInfoFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerLocalLoggerInfoComponent {
  private DaggerLocalLoggerInfoComponent() {
  }

  public static LocalLoggerInfoComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements LocalLoggerInfoComponent.Factory {
    private Factory() {
    }

    @Override
    public LocalLoggerInfoComponent create(AppComponent appComponent,
        LocalLoggerInfoFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      // The fragment is checked but not stored, because no binding in this component depends on
      // it.
      return new LocalLoggerInfoComponentImpl(appComponent);
    }
  }

  public static final class LocalLoggerInfoComponentImpl implements LocalLoggerInfoComponent {
    public final AppComponent appComponent;

    /**
     * Holds only the app-level component. Every dependency is read from it at injection time
     * rather than prepared ahead.
     */
    public LocalLoggerInfoComponentImpl(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public void inject(LocalLoggerInfoFragment fragment) {
      injectLocalLoggerInfoFragment(fragment);
    }

    private LocalLoggerInfoFragment injectLocalLoggerInfoFragment(LocalLoggerInfoFragment instance) {
      LocalLoggerInfoFragment_MembersInjector.injectPresenter(instance, this.getLocalLoggerInfoPresenter());
      LocalLoggerInfoFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
      LocalLoggerInfoFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
      return instance;
    }

    private LocalLoggerInfoPresenter getLocalLoggerInfoPresenter() {
      // ExportLogsHelper is constructed inline instead of through its factory, so each presenter
      // gets its own helper. checkNotNullFromComponent throws if AppComponent returns a null
      // strings provider or Context.
      return new LocalLoggerInfoPresenter(Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), new ExportLogsHelper(Preconditions.checkNotNullFromComponent(appComponent.context())));
    }
  }
}
