package com.brilatix.app.di;

import com.brilatix.core.data.repository.coroutines.CoroutinesModule_Companion_ProvideCoroutineScopeFactory;
import com.brilatix.core.modules.connectivity.noconnection.di.NoConnectionDialogComponent;
import com.brilatix.core.modules.connectivity.noconnection.presenter.NoConnectionDialogPresenter;
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment;
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment_MembersInjector;
import com.brilatix.core.modules.connectivity.warning.v1.contract.ConnectivityWarningDialogContract;
import com.brilatix.core.modules.connectivity.warning.v1.di.ConnectivityWarningDialogFragmentComponent;
import com.brilatix.core.modules.connectivity.warning.v1.presenter.ConnectivityWarningDialogPresenter_Factory;
import com.brilatix.core.modules.connectivity.warning.v1.router.ConnectivityWarningDialogRouter_Factory;
import com.brilatix.core.modules.connectivity.warning.v1.view.ConnectivityWarningDialogFragment;
import com.brilatix.core.modules.connectivity.warning.v1.view.ConnectivityWarningDialogFragment_MembersInjector;
import com.brilatix.core.modules.connectivity.warning.v2.di.ConnectivityWarningV2PopupComponent;
import com.brilatix.core.modules.connectivity.warning.v2.presenter.ConnectivityWarningV2PopupPresenter;
import com.brilatix.core.modules.connectivity.warning.v2.view.ConnectivityWarningV2Popup;
import com.brilatix.core.modules.connectivity.warning.v2.view.ConnectivityWarningV2Popup_MembersInjector;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.livesafe.modules.action.di.TakeActionComponent;
import com.brilatix.livesafe.modules.action.presenter.TakeActionPresenter;
import com.brilatix.livesafe.modules.action.view.TakeActionFragment;
import com.brilatix.livesafe.modules.parent.di.LivesafeParentComponent;
import com.brilatix.livesafe.modules.parent.presenter.LivesafeParentPresenter;
import com.brilatix.livesafe.modules.parent.view.LivesafeParentFragment;
import com.brilatix.mobileaccess.data.macmanager.manager.StidManager;
import com.brilatix.mobileaccess.data.macmanager.salto.di.SaltoModule_ContributeSaltoBootReceiver;
import com.brilatix.mobileaccess.data.macmanager.salto.di.SaltoModule_ContributeSaltoRenewKeyReceiver;
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponent;
import com.brilatix.mobileaccess.modules._switch.presenter.MobileAccessSwitchPresenter;
import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment;
import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment_MembersInjector;
import com.brilatix.mobileaccess.modules.card.di.CardComponent;
import com.brilatix.mobileaccess.modules.card.presenter.CardPresenter;
import com.brilatix.mobileaccess.modules.card.view.CardFragment;
import com.brilatix.mobileaccess.modules.genea.di.GeneaComponent;
import com.brilatix.mobileaccess.modules.hid.di.HidComponent;
import com.brilatix.mobileaccess.modules.hid.view.HidFragment;
import com.brilatix.mobileaccess.modules.hidwallet.di.HidWalletComponent;
import com.brilatix.mobileaccess.modules.hidwallet.view.HidWalletFragment;
import com.brilatix.mobileaccess.modules.openpath.di.OpenpathComponent;
import com.brilatix.mobileaccess.modules.openpath.view.OpenpathFragment;
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponent;
import com.brilatix.mobileaccess.modules.parent.presenter.MobileAccessParentPresenter;
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment;
import com.brilatix.mobileaccess.modules.stid.di.StidComponent;
import com.brilatix.mobileaccess.modules.stid.view.StidFragment;
import com.evradex.saltocontroller.receivers.SaltoBootReceiver;
import com.evradex.saltocontroller.receivers.SaltoBootReceiver_MembersInjector;
import com.evradex.saltocontroller.receivers.SaltoRenewKeyReceiver;
import com.evradex.saltocontroller.receivers.SaltoRenewKeyReceiver_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Container for the nested component and factory implementations. Each one keeps a reference to
 * the same AppComponentImpl, so app-wide providers are shared between all of them.
 */
@DaggerGenerated
public final class DaggerAppComponent {
  /**
   * Like the other nested components here, this one holds only a reference to AppComponentImpl and
   * resolves every app-wide binding through it on each inject call.
   */
  public static final class TakeActionComponentImpl implements TakeActionComponent {
    public final AppComponentImpl appComponentImpl;

    public TakeActionComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(TakeActionFragment instance) {
      // A new presenter is created per injection, so its lifetime follows the fragment, not the
      // component. The app-wide bindings below are read from AppComponentImpl's providers at
      // injection time.
      BaseFragment_MembersInjector.injectPresenter(instance, new TakeActionPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponentImpl.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectBrazeListener(instance, appComponentImpl.bindBrazeListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponentImpl.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponentImpl.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponentImpl.bindColorsProvider.get());
      // The connection monitor comes from a method on AppComponentImpl, not a stored provider, and
      // it is requested once per injection.
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, appComponentImpl.connectionMonitorImpl());
    }
  }

  public static final class LivesafeParentComponentImpl implements LivesafeParentComponent {
    public final AppComponentImpl appComponentImpl;

    public LivesafeParentComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(LivesafeParentFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, new LivesafeParentPresenter());
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponentImpl.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectBrazeListener(instance, appComponentImpl.bindBrazeListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponentImpl.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponentImpl.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponentImpl.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, appComponentImpl.connectionMonitorImpl());
    }
  }

  public static final class MobileAccessParentComponentImpl implements MobileAccessParentComponent {
    public final AppComponentImpl appComponentImpl;

    public MobileAccessParentComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(MobileAccessParentFragment instance) {
      // A new StidManager and a new presenter are built on every inject call, so nothing here is
      // shared between two fragments or two injections. The manager and the presenter each get the
      // scope from their own provideCoroutineScope() call.
      BaseFragment_MembersInjector.injectPresenter(instance, new MobileAccessParentPresenter(appComponentImpl.mACManager(), appComponentImpl.bindLocalizedStringsProvider.get(), appComponentImpl.provideSharedPreferencesProvider.get(), appComponentImpl.bindLocalLoggerListenerProvider.get(), appComponentImpl.application, new StidManager(appComponentImpl.mACManager(), appComponentImpl.provideSharedPreferencesProvider.get(), appComponentImpl.bindLocalLoggerListenerProvider.get(), appComponentImpl.trackRepositoryImpl(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), appComponentImpl.provideCoroutineDispatchersProvider.get()), appComponentImpl.trackRepositoryImpl(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), appComponentImpl.provideCoroutineDispatchersProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponentImpl.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectBrazeListener(instance, appComponentImpl.bindBrazeListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponentImpl.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponentImpl.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponentImpl.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, appComponentImpl.connectionMonitorImpl());
    }
  }

  public static final class MobileAccessSwitchComponentImpl implements MobileAccessSwitchComponent {
    public final AppComponentImpl appComponentImpl;

    public MobileAccessSwitchComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(MobileAccessSwitchFragment instance) {
      BaseFragment_MembersInjector.injectPresenter(instance, new MobileAccessSwitchPresenter(appComponentImpl.bindLocalizedStringsProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponentImpl.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectBrazeListener(instance, appComponentImpl.bindBrazeListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponentImpl.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponentImpl.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponentImpl.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, appComponentImpl.connectionMonitorImpl());
      // This fragment needs one extra member on top of the base set, and it is injected after the
      // BaseFragment members.
      MobileAccessSwitchFragment_MembersInjector.injectTrackEventListener(instance, appComponentImpl.provideTrackEventListenerProvider.get());
    }
  }

  public static final class CardComponentImpl implements CardComponent {
    public final AppComponentImpl appComponentImpl;

    public CardComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(CardFragment instance) {
      // The presenter takes the building UUID and module customizations providers from
      // AppComponentImpl methods. It is rebuilt on every inject call, together with its coroutine
      // scope.
      BaseFragment_MembersInjector.injectPresenter(instance, new CardPresenter(appComponentImpl.mACManager(), appComponentImpl.application, appComponentImpl.provideSharedPreferencesProvider.get(), appComponentImpl.bindLocalizedStringsProvider.get(), appComponentImpl.defaultBuildingUuidProviderImpl(), appComponentImpl.bindLocalLoggerListenerProvider.get(), appComponentImpl.defaultModuleCustomizationsProviderImpl(), appComponentImpl.trackRepositoryImpl(), CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope(), appComponentImpl.provideCoroutineDispatchersProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponentImpl.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectBrazeListener(instance, appComponentImpl.bindBrazeListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponentImpl.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponentImpl.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponentImpl.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponentImpl.bindColorsProvider.get());
      BaseFragment_MembersInjector.injectConnectionMonitor(instance, appComponentImpl.connectionMonitorImpl());
    }
  }

  public static final class ConnectivityWarningV2PopupComponentImpl implements ConnectivityWarningV2PopupComponent {
    public final AppComponentImpl appComponentImpl;

    public ConnectivityWarningV2PopupComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(ConnectivityWarningV2Popup instance) {
      // The popup gets only presenter, fonts, colors, primary color and shared preferences. It
      // receives no Darkly or Braze listener and no connection monitor here.
      ConnectivityWarningV2Popup_MembersInjector.injectPresenter(instance, new ConnectivityWarningV2PopupPresenter(appComponentImpl.bindLocalizedStringsProvider.get()));
      ConnectivityWarningV2Popup_MembersInjector.injectFontsProvider(instance, appComponentImpl.bindFontsProvider.get());
      ConnectivityWarningV2Popup_MembersInjector.injectColorsProvider(instance, appComponentImpl.bindColorsProvider.get());
      ConnectivityWarningV2Popup_MembersInjector.injectPrimaryColorProvider(instance, appComponentImpl.bindPrimaryColorProvider.get());
      ConnectivityWarningV2Popup_MembersInjector.injectSharedPreferences(instance, appComponentImpl.provideSharedPreferencesProvider.get());
    }
  }

  public static final class ConnectivityWarningDialogFragmentComponentImpl implements ConnectivityWarningDialogFragmentComponent {
    public final AppComponentImpl appComponentImpl;

    public final dagger.internal.Factory fragmentProvider;

    public final Provider<ConnectivityWarningDialogContract.Router> bindRouterProvider;

    public final Provider<ConnectivityWarningDialogContract.Presenter> bindPresenterProvider;

    /**
     * Unlike the other nested components, this one is bound to a single fragment instance and owns
     * scoped bindings. Create one per fragment, because reusing it for another fragment would hand
     * that fragment a router built around the first one.
     */
    public ConnectivityWarningDialogFragmentComponentImpl(AppComponentImpl appComponentImpl,
        ConnectivityWarningDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
      // The dialog fragment passed at construction becomes a binding, so the router can be built
      // around it. Dagger's InstanceFactory.create rejects a null fragment at this point, not
      // later at get().
      this.fragmentProvider = InstanceFactory.create(fragment);
      // Wrapping the router factory in DoubleCheck caches one router per component instance. This
      // provider must be assigned before the presenter provider on the next line, because the
      // presenter factory captures it. Swapping the two lines would pass null into
      // ConnectivityWarningDialogPresenter_Factory.
      this.bindRouterProvider = DoubleCheck.provider(ConnectivityWarningDialogRouter_Factory.create(fragmentProvider));
      // The presenter is also cached per component through DoubleCheck. Every inject call on the
      // same component therefore receives the same presenter, and that presenter holds the same
      // router. The localized strings provider is passed as a provider rather than a value, so it
      // is only resolved when the presenter is first built.
      this.bindPresenterProvider = DoubleCheck.provider(ConnectivityWarningDialogPresenter_Factory.create(bindRouterProvider, appComponentImpl.bindLocalizedStringsProvider));
    }

    @Override
    public final void inject(ConnectivityWarningDialogFragment instance) {
      // The presenter comes from the component's cached provider, not from a new instance, so
      // injecting twice with the same component shares one presenter.
      ConnectivityWarningDialogFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
      ConnectivityWarningDialogFragment_MembersInjector.injectFontsProvider(instance, appComponentImpl.bindFontsProvider.get());
      ConnectivityWarningDialogFragment_MembersInjector.injectColorProvider(instance, appComponentImpl.bindPrimaryColorProvider.get());
      ConnectivityWarningDialogFragment_MembersInjector.injectSharedPreferences(instance, appComponentImpl.provideSharedPreferencesProvider.get());
    }
  }

  public static final class NoConnectionDialogComponentImpl implements NoConnectionDialogComponent {
    public final AppComponentImpl appComponentImpl;

    public NoConnectionDialogComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(NoConnectionDialogFragment instance) {
      // This dialog receives a customizations provider in place of the colors, primary color and
      // shared preferences that the other dialogs get. It is not given a connection monitor.
      NoConnectionDialogFragment_MembersInjector.injectPresenter(instance, new NoConnectionDialogPresenter(appComponentImpl.bindLocalizedStringsProvider.get()));
      NoConnectionDialogFragment_MembersInjector.injectFontsProvider(instance, appComponentImpl.bindFontsProvider.get());
      NoConnectionDialogFragment_MembersInjector.injectCustomizationsProvider(instance, appComponentImpl.defaultModuleCustomizationsProviderImpl());
    }
  }

  public static final class SaltoBootReceiverSubcomponentImpl implements SaltoModule_ContributeSaltoBootReceiver.SaltoBootReceiverSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public SaltoBootReceiverSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(SaltoBootReceiver instance) {
      // The boot receiver needs only the service, which comes from the app-level provider on each
      // injection.
      SaltoBootReceiver_MembersInjector.injectSaltoHqoService(instance, appComponentImpl.bindSaltoHqoServiceProvider.get());
    }
  }

  public static final class SaltoRenewKeyReceiverSubcomponentImpl implements SaltoModule_ContributeSaltoRenewKeyReceiver.SaltoRenewKeyReceiverSubcomponent {
    public final AppComponentImpl appComponentImpl;

    public SaltoRenewKeyReceiverSubcomponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final void inject(SaltoRenewKeyReceiver instance) {
      SaltoRenewKeyReceiver_MembersInjector.injectSaltoHqoService(instance, appComponentImpl.bindSaltoHqoServiceProvider.get());
      // Each injection receives the scope from its own provideCoroutineScope() call, alongside the
      // app-level dispatchers provider.
      SaltoRenewKeyReceiver_MembersInjector.injectDefaultCoroutinesScope(instance, CoroutinesModule_Companion_ProvideCoroutineScopeFactory.provideCoroutineScope());
      SaltoRenewKeyReceiver_MembersInjector.injectDefaultDispatchersProvider(instance, appComponentImpl.provideCoroutineDispatchersProvider.get());
    }
  }

  /**
   * The factory holds only the app component. Each create call returns a new component tied to the
   * given fragment.
   */
  public static final class StidComponentFactory implements StidComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public StidComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final StidComponent create(StidFragment stidFragment) {
      // A null fragment fails here with a NullPointerException, before any component is built
      // around it.
      Preconditions.checkNotNull(stidFragment);
      return new StidComponentImpl(appComponentImpl, stidFragment);
    }
  }

  public static final class HidWalletComponentFactory implements HidWalletComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public HidWalletComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final HidWalletComponent create(HidWalletFragment hidWalletFragment) {
      // A null fragment is rejected before the component is created.
      Preconditions.checkNotNull(hidWalletFragment);
      return new HidWalletComponentImpl(appComponentImpl, hidWalletFragment);
    }
  }

  public static final class HidComponentFactory implements HidComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public HidComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final HidComponent create(HidFragment hidFragment) {
      // A null fragment is rejected before the component is created.
      Preconditions.checkNotNull(hidFragment);
      return new HidComponentImpl(appComponentImpl, hidFragment);
    }
  }

  public static final class OpenpathComponentFactory implements OpenpathComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public OpenpathComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final OpenpathComponent create(OpenpathFragment openpathFragment) {
      // A null fragment is rejected before the component is created.
      Preconditions.checkNotNull(openpathFragment);
      return new OpenpathComponentImpl(appComponentImpl, openpathFragment);
    }
  }

  /**
   * This factory holds only the shared app component and defines no create method.
   */
  public static final class GeneaComponentFactory implements GeneaComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public GeneaComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }
  }
}
