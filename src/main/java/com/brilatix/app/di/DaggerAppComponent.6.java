package com.brilatix.app.di;
import com.brilatix.core.modules.connectivity.noconnection.di.NoConnectionDialogComponent;
import com.brilatix.core.modules.connectivity.noconnection.view.NoConnectionDialogFragment;
import com.brilatix.core.modules.connectivity.warning.v1.di.ConnectivityWarningDialogFragmentComponent;
import com.brilatix.core.modules.connectivity.warning.v1.view.ConnectivityWarningDialogFragment;
import com.brilatix.core.modules.connectivity.warning.v2.di.ConnectivityWarningV2PopupComponent;
import com.brilatix.core.modules.connectivity.warning.v2.view.ConnectivityWarningV2Popup;
import com.brilatix.liftoff.modules.alertbottomsheetdialog.di.LiftoffDialogBottomSheetAlertComponent;
import com.brilatix.liftoff.modules.alertbottomsheetdialog.view.LiftoffBottomSheetAlertDialog;
import com.brilatix.liftoff.modules.callinprogress.di.CallInProgressComponent;
import com.brilatix.liftoff.modules.callinprogress.view.CallInProgressFragment;
import com.brilatix.liftoff.modules.favoriteseditor.di.LiftoffFavoritesEditorComponent;
import com.brilatix.liftoff.modules.favoriteseditor.view.FavoritesEditorFragment;
import com.brilatix.liftoff.modules.homefloor.di.LiftoffHomeFloorComponent;
import com.brilatix.liftoff.modules.homefloor.view.LiftoffHomeFloorFragment;
import com.brilatix.liftoff.modules.landingpage.di.LiftoffLandingPageComponent;
import com.brilatix.liftoff.modules.landingpage.view.LiftoffLandFragment;
import com.brilatix.liftoff.modules.liftoffmain.di.LiftoffMainComponent;
import com.brilatix.liftoff.modules.liftoffmain.view.LiftoffMainFragment;
import com.brilatix.liftoff.modules.registration.di.LiftoffRegistrationComponent;
import com.brilatix.liftoff.modules.registration.view.LiftoffRegistrationFragment;
import com.brilatix.liftoff.modules.settings.di.LiftoffSettingsComponent;
import com.brilatix.liftoff.modules.settings.view.LiftoffSettingsFragment;
import com.brilatix.liftoff.modules.warning.di.WarningComponent;
import com.brilatix.liftoff.modules.warning.view.WarningFragment;
import com.brilatix.livesafe.modules.action.di.TakeActionComponent;
import com.brilatix.livesafe.modules.action.view.TakeActionFragment;
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsComponent;
import com.brilatix.livesafe.modules.emergencyoptions.view.EmergencyOptionsFragment;
import com.brilatix.livesafe.modules.parent.di.LivesafeParentComponent;
import com.brilatix.livesafe.modules.parent.view.LivesafeParentFragment;
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentComponent;
import com.brilatix.livesafe.modules.reportincident.view.ReportIncidentFragment;
import com.brilatix.livesafe.modules.reports.di.ReportsComponent;
import com.brilatix.livesafe.modules.reports.view.ReportsFragment;
import com.brilatix.mobileaccess.data.macmanager.salto.di.SaltoModule_ContributeSaltoBootReceiver;
import com.brilatix.mobileaccess.data.macmanager.salto.di.SaltoModule_ContributeSaltoRenewKeyReceiver;
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponent;
import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetComponent;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog;
import com.brilatix.mobileaccess.modules.card.di.CardComponent;
import com.brilatix.mobileaccess.modules.card.view.CardFragment;
import com.brilatix.mobileaccess.modules.credentialaddeddilog.di.CredentialAddedComponent;
import com.brilatix.mobileaccess.modules.credentialaddeddilog.view.CredentialAddedDialog;
import com.brilatix.mobileaccess.modules.genea.di.GeneaComponent;
import com.brilatix.mobileaccess.modules.genea.view.GeneaFragment;
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponent;
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment;
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponent;
import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment;
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponent;
import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment;
import com.brilatix.mobileaccess.modules.mobileqr.di.MobileQrComponent;
import com.brilatix.mobileaccess.modules.mobileqr.view.MobileQrFragment;
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponent;
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment;
import com.brilatix.mobileaccess.modules.requestaccess.di.RequestAccessComponent;
import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment;
import com.brilatix.mobileaccess.modules.salto.di.SaltoJustinComponent;
import com.brilatix.mobileaccess.modules.salto.view.SaltoJustinFragment;
import com.brilatix.mobileaccess.modules.zalmelia.card.di.ZalmeLiaCardComponent;
import com.brilatix.mobileaccess.modules.zalmelia.card.view.ZalmeLiaCardFragment;
import com.brilatix.mobileaccess.modules.zalmelia.landingpage.di.SCMobileAccessComponent;
import com.brilatix.mobileaccess.modules.zalmelia.landingpage.view.ZalmeLiaLandFragment;
import com.brilatix.sso.gecko.di.SsoGeckoWebViewComponent;
import com.brilatix.sso.gecko.view.SsoGeckoWebViewFragment;
import com.evradex.saltocontroller.receivers.SaltoBootReceiver;
import com.evradex.saltocontroller.receivers.SaltoRenewKeyReceiver;

import dagger.android.AndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

// Nested factories that check their fragment or receiver and build the matching subcomponent.
@DaggerGenerated
public final class DaggerAppComponent {
  public static final class GeneaComponentFactory implements GeneaComponent.Factory {
    /**
     * This field is set once in the constructor and never reassigned. Every subcomponent this
     * factory builds shares this same app component.
     */
    public final AppComponentImpl appComponentImpl;

    /**
     * This constructor is private, so only code inside DaggerAppComponent can create the factory.
     * Every other factory here that takes the app component has a public constructor.
     */
    private GeneaComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final GeneaComponent create(GeneaFragment instance) {
      // checkNotNull throws NullPointerException on a null fragment, so a missing instance fails
      // before any subcomponent is created. Every factory in this class makes this check first.
      Preconditions.checkNotNull(instance);
      // The fragment is passed on, so bindings inside GeneaComponentImpl can depend on this exact
      // instance. A subcomponent built here carries this fragment and no other.
      return new GeneaComponentImpl(appComponentImpl, instance);
    }
  }

  public static final class MobileQrComponentFactory implements MobileQrComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public MobileQrComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final MobileQrComponent create(MobileQrFragment instance) {
      Preconditions.checkNotNull(instance);
      // The fragment is checked but not passed on, so MobileQrComponentImpl can draw only on
      // bindings reachable from the app component. Every subcomponent built from the same factory
      // gets the same app component.
      return new MobileQrComponentImpl(appComponentImpl);
    }
  }

  public static final class SaltoJustinComponentFactory implements SaltoJustinComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public SaltoJustinComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final SaltoJustinComponent create(SaltoJustinFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SaltoJustinComponentImpl(appComponentImpl);
    }
  }

  /**
   * This factory keeps no reference to the app component and builds its subcomponent with no
   * arguments. That subcomponent therefore receives nothing from the app component through this
   * path. The other Liftoff factories without an appComponentImpl field work the same way. With no
   * state, one factory instance can serve any number of calls.
   */
  public static final class LiftoffRegistrationComponentFactory implements LiftoffRegistrationComponent.Factory {
    @Override
    public final LiftoffRegistrationComponent create(LiftoffRegistrationFragment instance) {
      // A null fragment still throws here even though the instance is not used afterwards, so
      // callers must pass a real fragment.
      Preconditions.checkNotNull(instance);
      return new LiftoffRegistrationComponentImpl();
    }
  }

  public static final class LiftoffMainComponentFactory implements LiftoffMainComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public LiftoffMainComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final LiftoffMainComponent create(LiftoffMainFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LiftoffMainComponentImpl(appComponentImpl);
    }
  }

  public static final class CallInProgressComponentFactory implements CallInProgressComponent.Factory {
    @Override
    public final CallInProgressComponent create(CallInProgressFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CallInProgressComponentImpl();
    }
  }

  public static final class LiftoffHomeFloorComponentFactory implements LiftoffHomeFloorComponent.Factory {
    @Override
    public final LiftoffHomeFloorComponent create(LiftoffHomeFloorFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LiftoffHomeFloorComponentImpl();
    }
  }

  public static final class LiftoffSettingsComponentFactory implements LiftoffSettingsComponent.Factory {
    @Override
    public final LiftoffSettingsComponent create(LiftoffSettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LiftoffSettingsComponentImpl();
    }
  }

  public static final class WarningComponentFactory implements WarningComponent.Factory {
    @Override
    public final WarningComponent create(WarningFragment instance) {
      Preconditions.checkNotNull(instance);
      return new WarningComponentImpl();
    }
  }

  /**
   * The component is named LiftoffFavoritesEditorComponent while the fragment it accepts is plain
   * FavoritesEditorFragment.
   */
  public static final class LiftoffFavoritesEditorComponentFactory implements LiftoffFavoritesEditorComponent.Factory {
    @Override
    public final LiftoffFavoritesEditorComponent create(FavoritesEditorFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LiftoffFavoritesEditorComponentImpl();
    }
  }

  /**
   * The alert bottom sheet subcomponent is built without the app component, unlike the
   * confirmation bottom sheet factory below.
   */
  public static final class LiftoffDialogBottomSheetAlertComponentFactory implements LiftoffDialogBottomSheetAlertComponent.Factory {
    @Override
    public final LiftoffDialogBottomSheetAlertComponent create(LiftoffBottomSheetAlertDialog instance) {
      Preconditions.checkNotNull(instance);
      return new LiftoffDialogBottomSheetAlertComponentImpl();
    }
  }

  public static final class SsoGeckoWebViewComponentFactory implements SsoGeckoWebViewComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public SsoGeckoWebViewComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final SsoGeckoWebViewComponent create(SsoGeckoWebViewFragment instance) {
      Preconditions.checkNotNull(instance);
      // As with Genea, the fragment goes into the subcomponent, so the web view subcomponent is
      // bound to this one SsoGeckoWebViewFragment.
      return new SsoGeckoWebViewComponentImpl(appComponentImpl, instance);
    }
  }

  public static final class CredentialAddedComponentFactory implements CredentialAddedComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public CredentialAddedComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final CredentialAddedComponent create(CredentialAddedDialog instance) {
      Preconditions.checkNotNull(instance);
      return new CredentialAddedComponentImpl(appComponentImpl);
    }
  }

  /**
   * The dialog is checked and then dropped, so the confirmation bottom sheet subcomponent depends
   * only on the app component.
   */
  public static final class DialogBottomSheetComponentFactory implements DialogBottomSheetComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public DialogBottomSheetComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final DialogBottomSheetComponent create(ConfirmationBottomSheetDialog instance) {
      Preconditions.checkNotNull(instance);
      return new DialogBottomSheetComponentImpl(appComponentImpl);
    }
  }

  /**
   * This Liftoff landing factory holds no app component and creates its subcomponent from nothing.
   * The ZalmeLia landing factory below passes the app component in.
   */
  public static final class LiftoffLandingPageComponentFactory implements LiftoffLandingPageComponent.Factory {
    @Override
    public final LiftoffLandingPageComponent create(LiftoffLandFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LiftoffLandingPageComponentImpl();
    }
  }

  /**
   * This factory pairs ZalmeLiaLandFragment with SCMobileAccessComponent, so the fragment and
   * component names do not match. Search by the fragment type when tracing where this subcomponent
   * is requested.
   */
  public static final class SCMobileAccessComponentFactory implements SCMobileAccessComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public SCMobileAccessComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final SCMobileAccessComponent create(ZalmeLiaLandFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SCMobileAccessComponentImpl(appComponentImpl);
    }
  }

  public static final class ZalmeLiaCardComponentFactory implements ZalmeLiaCardComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public ZalmeLiaCardComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final ZalmeLiaCardComponent create(ZalmeLiaCardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ZalmeLiaCardComponentImpl(appComponentImpl);
    }
  }

  public static final class DallanexCardComponentFactory implements DallanexCardComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public DallanexCardComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final DallanexCardComponent create(DallanexCardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DallanexCardComponentImpl(appComponentImpl);
    }
  }

  public static final class DallanexRegisterComponentFactory implements DallanexRegisterComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public DallanexRegisterComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final DallanexRegisterComponent create(DallanexRegisterFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DallanexRegisterComponentImpl(appComponentImpl);
    }
  }

  public static final class DallanexPinComponentFactory implements DallanexPinComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public DallanexPinComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final DallanexPinComponent create(DallanexPinFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DallanexPinComponentImpl(appComponentImpl);
    }
  }

  public static final class RequestAccessComponentFactory implements RequestAccessComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public RequestAccessComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final RequestAccessComponent create(RequestAccessFragment instance) {
      Preconditions.checkNotNull(instance);
      return new RequestAccessComponentImpl(appComponentImpl);
    }
  }

  /**
   * The emergency options, report incident, reports, take action and parent factories all share
   * one shape. Each keeps the app component, null-checks its fragment, and builds a subcomponent
   * from the app component only.
   */
  public static final class EmergencyOptionsComponentFactory implements EmergencyOptionsComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public EmergencyOptionsComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final EmergencyOptionsComponent create(EmergencyOptionsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new EmergencyOptionsComponentImpl(appComponentImpl);
    }
  }

  public static final class ReportIncidentComponentFactory implements ReportIncidentComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public ReportIncidentComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final ReportIncidentComponent create(ReportIncidentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ReportIncidentComponentImpl(appComponentImpl);
    }
  }

  public static final class ReportsComponentFactory implements ReportsComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public ReportsComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final ReportsComponent create(ReportsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new ReportsComponentImpl(appComponentImpl);
    }
  }

  public static final class TakeActionComponentFactory implements TakeActionComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public TakeActionComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final TakeActionComponent create(TakeActionFragment instance) {
      Preconditions.checkNotNull(instance);
      return new TakeActionComponentImpl(appComponentImpl);
    }
  }

  public static final class LivesafeParentComponentFactory implements LivesafeParentComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public LivesafeParentComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final LivesafeParentComponent create(LivesafeParentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LivesafeParentComponentImpl(appComponentImpl);
    }
  }

  /**
   * The mobile access parent, switch, card, Dallanex, ZalmeLia card, request access and
   * credential-added factories follow the same shape. None of them passes its fragment or dialog
   * into the subcomponent.
   */
  public static final class MobileAccessParentComponentFactory implements MobileAccessParentComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public MobileAccessParentComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final MobileAccessParentComponent create(MobileAccessParentFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MobileAccessParentComponentImpl(appComponentImpl);
    }
  }

  public static final class MobileAccessSwitchComponentFactory implements MobileAccessSwitchComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public MobileAccessSwitchComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final MobileAccessSwitchComponent create(MobileAccessSwitchFragment instance) {
      Preconditions.checkNotNull(instance);
      return new MobileAccessSwitchComponentImpl(appComponentImpl);
    }
  }

  public static final class CardComponentFactory implements CardComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public CardComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final CardComponent create(CardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CardComponentImpl(appComponentImpl);
    }
  }

  /**
   * The popup instance is null-checked and then dropped. Bindings in this subcomponent can reach
   * app-level state but not the popup itself.
   */
  public static final class ConnectivityWarningV2PopupComponentFactory implements ConnectivityWarningV2PopupComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public ConnectivityWarningV2PopupComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final ConnectivityWarningV2PopupComponent create(ConnectivityWarningV2Popup instance) {
      Preconditions.checkNotNull(instance);
      return new ConnectivityWarningV2PopupComponentImpl(appComponentImpl);
    }
  }

  public static final class ConnectivityWarningDialogFragmentComponentFactory implements ConnectivityWarningDialogFragmentComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public ConnectivityWarningDialogFragmentComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final ConnectivityWarningDialogFragmentComponent create(ConnectivityWarningDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      // The v1 dialog fragment is handed to its subcomponent. The v2 popup and no-connection
      // factories only null-check their instance and pass nothing but the app component.
      return new ConnectivityWarningDialogFragmentComponentImpl(appComponentImpl, instance);
    }
  }

  public static final class NoConnectionDialogComponentFactory implements NoConnectionDialogComponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public NoConnectionDialogComponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final NoConnectionDialogComponent create(NoConnectionDialogFragment instance) {
      Preconditions.checkNotNull(instance);
      return new NoConnectionDialogComponentImpl(appComponentImpl);
    }
  }

  /**
   * A broadcast receiver factory rather than a fragment factory, so it implements the
   * AndroidInjector-style Factory that accepts Object instead of a typed instance.
   */
  public static final class SaltoBootReceiverSubcomponentFactory implements SaltoModule_ContributeSaltoBootReceiver.SaltoBootReceiverSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public SaltoBootReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The parameter is Object because the AndroidInjector factory contract is generic. The raw
     * AndroidInjector returned here is the boot receiver subcomponent, built from the app
     * component alone. The receiver object is only checked and is never handed to it.
     */
    @Override
    public final AndroidInjector create(Object saltoBootReceiver) {
      // The cast runs before the null check. A non-null object of another type throws
      // ClassCastException here. A null passes the cast and then makes checkNotNull throw
      // NullPointerException. In both cases no subcomponent is built.
      Preconditions.checkNotNull((SaltoBootReceiver) saltoBootReceiver);
      return new SaltoBootReceiverSubcomponentImpl(appComponentImpl);
    }
  }

  public static final class SaltoRenewKeyReceiverSubcomponentFactory implements SaltoModule_ContributeSaltoRenewKeyReceiver.SaltoRenewKeyReceiverSubcomponent.Factory {
    public final AppComponentImpl appComponentImpl;

    public SaltoRenewKeyReceiverSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public final AndroidInjector create(Object saltoRenewKeyReceiver) {
      // This follows the same order as the boot receiver factory. A wrong type fails on the cast
      // with ClassCastException, and null fails inside checkNotNull. The receiver is not passed to
      // the subcomponent.
      Preconditions.checkNotNull((SaltoRenewKeyReceiver) saltoRenewKeyReceiver);
      return new SaltoRenewKeyReceiverSubcomponentImpl(appComponentImpl);
    }
  }
}
