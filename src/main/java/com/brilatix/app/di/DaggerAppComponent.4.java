package com.brilatix.app.di;

import com.brilatix.core.data.repository.coroutines.CoroutinesModule_Companion_ProvideCoroutineScopeFactory;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.liftoff.modules.landingpage.di.LiftoffLandingPageComponent;
import com.brilatix.liftoff.modules.landingpage.view.LiftoffLandFragment;
import com.brilatix.livesafe.modules.action.di.TakeActionComponent;
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsComponent;
import com.brilatix.livesafe.modules.emergencyoptions.presenter.EmergencyOptionsPresenter;
import com.brilatix.livesafe.modules.emergencyoptions.view.EmergencyOptionsFragment;
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentComponent;
import com.brilatix.livesafe.modules.reportincident.presenter.ReportIncidentPresenter;
import com.brilatix.livesafe.modules.reportincident.view.ReportIncidentFragment;
import com.brilatix.livesafe.modules.reports.di.ReportsComponent;
import com.brilatix.livesafe.modules.reports.presenter.ReportsPresenter;
import com.brilatix.livesafe.modules.reports.view.ReportsFragment;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetComponent;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog_MembersInjector;
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponent;
import com.brilatix.mobileaccess.modules.dallanex.card.presener.DallanexCardPresenter;
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment;
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment_MembersInjector;
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponent;
import com.brilatix.mobileaccess.modules.dallanex.pin.presenter.DallanexPinPresenter;
import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment;
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponent;
import com.brilatix.mobileaccess.modules.dallanex.register.presenter.DallanexRegisterPresenter;
import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment;
import com.brilatix.mobileaccess.modules.requestaccess.di.RequestAccessComponent;
import com.brilatix.mobileaccess.modules.requestaccess.presenter.RequestAccessPresenter;
import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment;
import com.brilatix.mobileaccess.modules.zalmelia.card.di.ZalmeLiaCardComponent;
import com.brilatix.mobileaccess.modules.zalmelia.card.presenter.ZalmeLiaCardPresenter;
import com.brilatix.mobileaccess.modules.zalmelia.card.view.ZalmeLiaCardFragment;
import com.brilatix.mobileaccess.modules.zalmelia.landingpage.di.SCMobileAccessComponent;
import com.brilatix.mobileaccess.modules.zalmelia.landingpage.presenter.SCMobileAccessPresenter;
import com.brilatix.mobileaccess.modules.zalmelia.landingpage.view.ZalmeLiaLandFragment;
import com.dallanex.kastlecontroller.DallanexSdk;
import dagger.internal.DaggerGenerated;

/**
 * Each nested component keeps the AppComponentImpl it was built with and reads bindings straight
 * from that object's fields and methods. All of them therefore draw on one parent graph.
 */
@DaggerGenerated
public final class DaggerAppComponent {

    /**
     * This component sets only the font and color providers on the dialog. The dialog gets no
     * presenter and none of the BaseFragment fields.
     */
    public static final class DialogBottomSheetComponentImpl implements DialogBottomSheetComponent {
        public final AppComponentImpl appComponentImpl;

        public DialogBottomSheetComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public final void inject(ConfirmationBottomSheetDialog dialog) {
            ConfirmationBottomSheetDialog_MembersInjector.injectFontsProvider(dialog, appComponentImpl.bindFontsProvider.get());
            ConfirmationBottomSheetDialog_MembersInjector.injectColorsProvider(dialog, appComponentImpl.bindColorsProvider.get());
        }
    }

    /**
     * This component fills a DallanexCardFragment. Unlike the other Dallanex fragments, it also sets
     * the fragment's own coroutine scope and dispatchers.
     */
    public static final class DallanexCardComponentImpl implements DallanexCardComponent {
        public final AppComponentImpl appComponentImpl;

        public DallanexCardComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public final void inject(DallanexCardFragment fragment) {
            // Every inject call builds a new DallanexCardPresenter and a new DallanexSdk on the
            // application. Injecting the same fragment again replaces its presenter instead of
            // reusing the earlier one.
            BaseFragment_MembersInjector.injectPresenter(fragment, new DallanexCardPresenter(new DallanexSdk(appComponentImpl.application), appComponentImpl.application, appComponentImpl.bindLocalizedStringsProvider.get(), appComponentImpl.provideSharedPreferencesProvider.get(), appComponentImpl.bindLocalLoggerListenerProvider.get(), appComponentImpl.defaultBuildingUuidProviderImpl(), appComponentImpl.trackRepositoryImpl(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), appComponentImpl.provideCoroutineDispatchersProvider.get()));
            // Every fragment component here sets these seven BaseFragment fields in the same
            // order. A new fragment component should set the same set so its fragment is filled
            // like the others.
            BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponentImpl.bindForceDarklyListenerProvider.get());
            BaseFragment_MembersInjector.injectBrazeListener(fragment, appComponentImpl.bindBrazeListenerProvider.get());
            BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponentImpl.bindPrimaryColorProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponentImpl.provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponentImpl.bindFontsProvider.get());
            BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponentImpl.bindColorsProvider.get());
            BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponentImpl.connectionMonitorImpl());
            // These two fields belong to DallanexCardFragment itself and are set after all the
            // BaseFragment fields. The fragment's scope comes from its own provideCoroutineScope()
            // call, separate from the call whose result goes to the presenter above.
            DallanexCardFragment_MembersInjector.injectDefaultCoroutinesScope(fragment, CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope());
            DallanexCardFragment_MembersInjector.injectDefaultDispatchersProvider(fragment, appComponentImpl.provideCoroutineDispatchersProvider.get());
        }
    }

    /**
     * This component fills a DallanexPinFragment with a presenter and the BaseFragment fields only.
     */
    public static final class DallanexPinComponentImpl implements DallanexPinComponent {
        public final AppComponentImpl appComponentImpl;

        public DallanexPinComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public final void inject(DallanexPinFragment fragment) {
            // The arguments are positional. DallanexPinPresenter takes the application before the
            // DallanexSdk, the reverse of DallanexCardPresenter, so a change to either constructor's
            // order must be matched here.
            BaseFragment_MembersInjector.injectPresenter(fragment, new DallanexPinPresenter(appComponentImpl.application, new DallanexSdk(appComponentImpl.application), appComponentImpl.bindLocalizedStringsProvider.get(), appComponentImpl.provideSharedPreferencesProvider.get(), appComponentImpl.trackRepositoryImpl(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), appComponentImpl.provideCoroutineDispatchersProvider.get()));
            BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponentImpl.bindForceDarklyListenerProvider.get());
            BaseFragment_MembersInjector.injectBrazeListener(fragment, appComponentImpl.bindBrazeListenerProvider.get());
            BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponentImpl.bindPrimaryColorProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponentImpl.provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponentImpl.bindFontsProvider.get());
            BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponentImpl.bindColorsProvider.get());
            BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponentImpl.connectionMonitorImpl());
        }
    }

    /**
     * This component fills a DallanexRegisterFragment with a presenter and the BaseFragment fields
     * only.
     */
    public static final class DallanexRegisterComponentImpl implements DallanexRegisterComponent {
        public final AppComponentImpl appComponentImpl;

        public DallanexRegisterComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public final void inject(DallanexRegisterFragment fragment) {
            // DallanexRegisterPresenter puts shared preferences second and the logger before the
            // localized strings. Follow its constructor's parameter order when editing this call.
            BaseFragment_MembersInjector.injectPresenter(fragment, new DallanexRegisterPresenter(appComponentImpl.application, appComponentImpl.provideSharedPreferencesProvider.get(), new DallanexSdk(appComponentImpl.application), appComponentImpl.bindLocalLoggerListenerProvider.get(), appComponentImpl.bindLocalizedStringsProvider.get(), appComponentImpl.trackRepositoryImpl(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), appComponentImpl.provideCoroutineDispatchersProvider.get()));
            BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponentImpl.bindForceDarklyListenerProvider.get());
            BaseFragment_MembersInjector.injectBrazeListener(fragment, appComponentImpl.bindBrazeListenerProvider.get());
            BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponentImpl.bindPrimaryColorProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponentImpl.provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponentImpl.bindFontsProvider.get());
            BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponentImpl.bindColorsProvider.get());
            BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponentImpl.connectionMonitorImpl());
        }
    }

    /**
     * This component fills the ZalmeLia landing fragment. Its presenter takes the most
     * dependencies of any here.
     */
    public static final class SCMobileAccessComponentImpl implements SCMobileAccessComponent {
        public final AppComponentImpl appComponentImpl;

        public SCMobileAccessComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public final void inject(ZalmeLiaLandFragment fragment) {
            // Among the presenters here, only this one also receives the module customizations
            // provider. It gets the ZalmeLia SDK from the same zalmeLiaSdk2() method that
            // ZalmeLiaCardComponentImpl uses.
            BaseFragment_MembersInjector.injectPresenter(fragment, new SCMobileAccessPresenter(appComponentImpl.application, appComponentImpl.provideSharedPreferencesProvider.get(), appComponentImpl.bindLocalizedStringsProvider.get(), appComponentImpl.defaultBuildingUuidProviderImpl(), appComponentImpl.mobileAccessRepositoryImpl(), appComponentImpl.defaultModuleCustomizationsProviderImpl(), appComponentImpl.zalmeLiaSdk2(), appComponentImpl.bindLocalLoggerListenerProvider.get(), appComponentImpl.trackRepositoryImpl(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), appComponentImpl.provideCoroutineDispatchersProvider.get()));
            BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponentImpl.bindForceDarklyListenerProvider.get());
            BaseFragment_MembersInjector.injectBrazeListener(fragment, appComponentImpl.bindBrazeListenerProvider.get());
            BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponentImpl.bindPrimaryColorProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponentImpl.provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponentImpl.bindFontsProvider.get());
            BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponentImpl.bindColorsProvider.get());
            BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponentImpl.connectionMonitorImpl());
        }
    }

    /**
     * This component fills a ZalmeLiaCardFragment with a presenter and the BaseFragment fields
     * only.
     */
    public static final class ZalmeLiaCardComponentImpl implements ZalmeLiaCardComponent {
        public final AppComponentImpl appComponentImpl;

        public ZalmeLiaCardComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public final void inject(ZalmeLiaCardFragment fragment) {
            // The application comes first here, then localized strings before shared preferences.
            // This is a different order from SCMobileAccessPresenter, so check the constructor
            // before moving arguments.
            BaseFragment_MembersInjector.injectPresenter(fragment, new ZalmeLiaCardPresenter(appComponentImpl.application, appComponentImpl.bindLocalizedStringsProvider.get(), appComponentImpl.provideSharedPreferencesProvider.get(), appComponentImpl.zalmeLiaSdk2(), appComponentImpl.bindLocalLoggerListenerProvider.get(), appComponentImpl.trackRepositoryImpl(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), appComponentImpl.provideCoroutineDispatchersProvider.get()));
            BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponentImpl.bindForceDarklyListenerProvider.get());
            BaseFragment_MembersInjector.injectBrazeListener(fragment, appComponentImpl.bindBrazeListenerProvider.get());
            BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponentImpl.bindPrimaryColorProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponentImpl.provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponentImpl.bindFontsProvider.get());
            BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponentImpl.bindColorsProvider.get());
            BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponentImpl.connectionMonitorImpl());
        }
    }

    /**
     * This component holds no AppComponentImpl, and its inject sets no field on the fragment.
     */
    public static final class LiftoffLandingPageComponentImpl implements LiftoffLandingPageComponent {
        @Override
        public final void inject(LiftoffLandFragment fragment) {
        }
    }

    /**
     * This component keeps the app component but declares no inject method here, so it sets
     * nothing on any fragment.
     */
    public static final class TakeActionComponentImpl implements TakeActionComponent {
        public final AppComponentImpl appComponentImpl;

        public TakeActionComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }
    }

    /**
     * This component fills a RequestAccessFragment with a presenter and the BaseFragment fields
     * only.
     */
    public static final class RequestAccessComponentImpl implements RequestAccessComponent {
        public final AppComponentImpl appComponentImpl;

        public RequestAccessComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public final void inject(RequestAccessFragment fragment) {
            // RequestAccessPresenter takes the mobile-access repository first and the application
            // in fifth place. Keep this call in step with its constructor.
            BaseFragment_MembersInjector.injectPresenter(fragment, new RequestAccessPresenter(appComponentImpl.mobileAccessRepositoryImpl(), appComponentImpl.defaultBuildingUuidProviderImpl(), appComponentImpl.provideSharedPreferencesProvider.get(), appComponentImpl.bindLocalizedStringsProvider.get(), appComponentImpl.application, appComponentImpl.bindLocalLoggerListenerProvider.get(), appComponentImpl.trackRepositoryImpl(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), appComponentImpl.provideCoroutineDispatchersProvider.get()));
            BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponentImpl.bindForceDarklyListenerProvider.get());
            BaseFragment_MembersInjector.injectBrazeListener(fragment, appComponentImpl.bindBrazeListenerProvider.get());
            BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponentImpl.bindPrimaryColorProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponentImpl.provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponentImpl.bindFontsProvider.get());
            BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponentImpl.bindColorsProvider.get());
            BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponentImpl.connectionMonitorImpl());
        }
    }

    public static final class EmergencyOptionsComponentImpl implements EmergencyOptionsComponent {
        public final AppComponentImpl appComponentImpl;

        public EmergencyOptionsComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public final void inject(EmergencyOptionsFragment fragment) {
            // EmergencyOptionsPresenter is built with no arguments, so it takes nothing from the
            // app graph. The fragment still receives the full set of BaseFragment fields below.
            BaseFragment_MembersInjector.injectPresenter(fragment, new EmergencyOptionsPresenter());
            BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponentImpl.bindForceDarklyListenerProvider.get());
            BaseFragment_MembersInjector.injectBrazeListener(fragment, appComponentImpl.bindBrazeListenerProvider.get());
            BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponentImpl.bindPrimaryColorProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponentImpl.provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponentImpl.bindFontsProvider.get());
            BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponentImpl.bindColorsProvider.get());
            BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponentImpl.connectionMonitorImpl());
        }
    }

    public static final class ReportsComponentImpl implements ReportsComponent {
        public final AppComponentImpl appComponentImpl;

        public ReportsComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public final void inject(ReportsFragment fragment) {
            // ReportsPresenter is built with no arguments. Only the BaseFragment fields below come
            // from the app component.
            BaseFragment_MembersInjector.injectPresenter(fragment, new ReportsPresenter());
            BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponentImpl.bindForceDarklyListenerProvider.get());
            BaseFragment_MembersInjector.injectBrazeListener(fragment, appComponentImpl.bindBrazeListenerProvider.get());
            BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponentImpl.bindPrimaryColorProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponentImpl.provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponentImpl.bindFontsProvider.get());
            BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponentImpl.bindColorsProvider.get());
            BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponentImpl.connectionMonitorImpl());
        }
    }

    public static final class ReportIncidentComponentImpl implements ReportIncidentComponent {
        public final AppComponentImpl appComponentImpl;

        public ReportIncidentComponentImpl(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public final void inject(ReportIncidentFragment fragment) {
            // ReportIncidentPresenter is built with no arguments. As with the other presenters
            // built this way, only the BaseFragment fields draw on the app component.
            BaseFragment_MembersInjector.injectPresenter(fragment, new ReportIncidentPresenter());
            BaseFragment_MembersInjector.injectDarklyListener(fragment, appComponentImpl.bindForceDarklyListenerProvider.get());
            BaseFragment_MembersInjector.injectBrazeListener(fragment, appComponentImpl.bindBrazeListenerProvider.get());
            BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, appComponentImpl.bindPrimaryColorProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(fragment, appComponentImpl.provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectFontsProvider(fragment, appComponentImpl.bindFontsProvider.get());
            BaseFragment_MembersInjector.injectColorsProvider(fragment, appComponentImpl.bindColorsProvider.get());
            BaseFragment_MembersInjector.injectConnectionMonitor(fragment, appComponentImpl.connectionMonitorImpl());
        }
    }
}
