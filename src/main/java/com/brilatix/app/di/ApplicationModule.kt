/*
 * Dagger module: abstract @Binds methods tell the component which implementation stands for each
 * interface, and the companion's @Provides methods build objects that need explicit construction
 * or a system-service lookup. bindContext makes the Application the Context for every provider
 * here, so the interceptors, Chucker, system services and haptics all hold the application
 * context. A @Singleton entry is built once per component and shared by every injection site,
 * which is how all OkHttp clients end up with the same interceptor instances; an unscoped binding
 * adds no caching of its own. The three @Named bindings let ProxyApiServiceInfoProvider have three
 * implementations at once.
 */
package com.brilatix.app.di

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager
import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.track.repositories.TrackRepositoryImpl
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.app.di.haptic.HapticEngineImpl
import com.brilatix.app.di.info.DefaultBuildingUuidProviderImpl
import com.brilatix.app.di.info.DefaultModuleCustomizationsProviderImpl
import com.brilatix.app.di.info.EmbraceEventsListenerImpl
import com.brilatix.app.di.info.LocalLoggerListenerImpl
import com.brilatix.app.di.info.LiftoffApiServiceInfoProviderImpl
import com.brilatix.app.di.info.MiniAppHostInfoProviderImpl
import com.brilatix.app.di.info.MiniAppProxyInfoProviderImpl
import com.brilatix.app.di.info.MiniAppProxyOfficeApiServiceInfoProviderImpl
import com.brilatix.app.di.info.MiniAppProxyPaymentsApiServiceInfoProviderImpl
import com.brilatix.app.di.info.MiniAppWebIdentifyProviderImpl
import com.brilatix.app.di.info.MobileAccessApiServiceInfoProviderImpl
import com.brilatix.app.di.info.OrganizationApiServiceInfoProviderImpl
import com.brilatix.app.di.info.SalesforceListenerImpl
import com.brilatix.app.di.info.SaltoApiServiceInfoProviderImpl
import com.brilatix.app.di.info.TrackEventListenerImpl
import com.brilatix.app.di.info.UserUuidInfoProviderImpl
import com.brilatix.app.di.info.ZendeskCredentialsProviderImpl
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.ContentTypeAudienceHeaderInterceptor
import com.brilatix.app.interceptors.EmptyBodyInterceptor
import com.brilatix.app.interceptors.FixContentTypeHeaderInterceptor
import com.brilatix.app.interceptors.HqoBuildingHeaderInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.di.HapticEngine
import com.brilatix.core.di.LocalLoggerListener
import com.brilatix.core.di.NavigationCommandHandler
import com.brilatix.core.di.SalesforceListener
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.di.UserUuidProvider
import com.brilatix.core.di.ZendeskCredentialsProvider
import com.brilatix.core.interceptors.NetworkConnectionInterceptor
import com.brilatix.core.miniappwebsdk.MiniAppWebSDK
import com.brilatix.core.modules.brazelistener.BrazeListener
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.services.TrackRepositoryV2
import com.brilatix.core.utils.connectivity.ConnectionMonitor
import com.brilatix.core.utils.connectivity.ConnectionMonitorImpl
import com.brilatix.liftoff.modules.beacon.BeaconManagerInterface
import com.brilatix.liftoff.modules.beacon.BeaconSdkManager
import com.brilatix.liftoff.di.LiftoffApiServiceInfoProvider
import com.brilatix.livesafe.data.organizations.di.OrganizationApiServiceInfoProvider
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.miniappsdk.builder.MiniAppHostInfoProvider
import com.brilatix.miniappsdk.builder.MiniAppProxyInfoProvider
import com.brilatix.miniappsdk.builder.MiniAppWebIdentifyProvider
import com.brilatix.miniappsdk.di.MiniAppProxyModule
import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider
import com.brilatix.miniappsdk.modules.officerequirements.di.OfficeRequirementsModule
import com.brilatix.miniappsdk.modules.payment.di.PaymentMethodModule
import com.brilatix.mobileaccess.data.mobileaccess.di.MobileAccessApiServiceInfoProvider
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager
import com.brilatix.modules.brazelistenter.BrazeListenerImpl
import com.brilatix.modules.forcedarklylistener.ForceDarklyListenerImpl
import com.brilatix.modules.navigation.command.NavigationCommandHandlerImpl
import com.brilatix.modules.navigation.command.NavigationCommandRouter
import com.brilatix.modules.navigation.command.NavigationCommandRouterImpl
import com.brilatix.modules.primarycolorprovider.PrimaryColorProviderImpl
import com.brilatix.services.AuthRepository
import com.brilatix.services.TrackRepository
import com.brilatix.utils.colorsprovider.ColorsProviderImpl
import com.brilatix.utils.fontprovider.FontsProviderImpl
import com.brilatix.utils.gecinaiconsprovider.GecinaIconsProviderImpl
import com.brilatix.utils.miniappsdk.MiniAppWebSDKImpl
import com.brilatix.utils.tokenprovider.TokenProvider
import com.brilatix.utils.tokenprovider.TokenProviderImpl
import com.chuckerteam.chucker.api.ChuckerCollector
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.dallanex.kastlecontroller.DallanexInterface
import com.dallanex.kastlecontroller.DallanexSdk
import com.evradex.saltocontroller.data.di.SaltoApiServiceInfoProvider
import com.ixtarex.stidcontroller.StidApiServiceInfoProviderImpl
import com.ixtarex.stidcontroller.di.StidApiServiceInfoProvider
import com.zalmelia.swiftconnectcontroller.SCInterface
import com.zalmelia.swiftconnectcontroller.ZalmeLiaSdk
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/**
 * App-wide bindings: the Context, the OkHttp interceptors every data module shares, Chucker,
 * system services, haptics and the tracking listener, the app/di/info implementations, and the
 * listeners and providers the core modules look up through AppComponent.
 */
@Module
abstract class ApplicationModule {

    /**
     * Every Context request in the graph resolves to the Application, so singletons built from it
     * never hold an Activity, and code that starts activities with it needs
     * FLAG_ACTIVITY_NEW_TASK, as ContactUsFlowListenerImpl sets.
     */
    @Binds
    abstract fun bindContext(application: Application): Context

    @Binds
    @Singleton
    abstract fun bindLocalLoggerListener(localLoggerListener: LocalLoggerListenerImpl): LocalLoggerListener

    @Binds
    @Singleton
    abstract fun bindEmbraceEventsListener(embraceEventsListener: EmbraceEventsListenerImpl): EmbraceEventsListener

    /**
     * Must stay internal: DefaultModuleCustomizationsProviderImpl is internal, and Kotlin rejects
     * a public function whose parameter type is internal.
     */
    @Binds
    internal abstract fun bindDefaultModuleCustomizationsProvider(provider: DefaultModuleCustomizationsProviderImpl): DefaultModuleCustomizationsProvider

    /**
     * Left unscoped at no cost: the implementation keeps no state and reloads the cached user and
     * resource strings on every getZendeskCredentials call.
     */
    @Binds
    abstract fun bindZendeskCredentialsProvider(provider: ZendeskCredentialsProviderImpl): ZendeskCredentialsProvider

    /**
     * Unscoped; the implementation keeps only its repository and asks it again on every call.
     */
    @Binds
    abstract fun bindDefaultBuildingUuidProvider(provider: DefaultBuildingUuidProviderImpl): DefaultBuildingUuidProvider

    @Binds
    abstract fun bindUserUuidProvider(provider: UserUuidInfoProviderImpl): UserUuidProvider

    /**
     * One TokenProvider per component, so the AuthHeaderInterceptor built below and any other
     * consumer see the same instance.
     */
    @Binds
    @Singleton
    abstract fun bindTokenProvider(tokenProvider: TokenProviderImpl): TokenProvider

    @Binds
    @Singleton
    abstract fun bindColorsProvider(colorsProvider: ColorsProviderImpl): ColorsProvider

    @Binds
    @Singleton
    abstract fun bindFontsProvider(fontsProvider: FontsProviderImpl): FontsProvider

    @Binds
    @Singleton
    internal abstract fun bindMiniAppHostInfoProvider(provider: MiniAppHostInfoProviderImpl): MiniAppHostInfoProvider

    @Binds
    abstract fun bindConnectionMonitor(connectionMonitor: ConnectionMonitorImpl): ConnectionMonitor

    @Binds
    @Singleton
    abstract fun bindSalesforceListener(salesforceListener: SalesforceListenerImpl): SalesforceListener

    @Binds
    @Singleton
    abstract fun bindPrimaryColorProvider(primaryColorProvider: PrimaryColorProviderImpl): PrimaryColorProvider

    @Binds
    @Singleton
    abstract fun bindForceDarklyListener(forceDarklyListener: ForceDarklyListenerImpl): ForceDarklyListener

    @Binds
    @Singleton
    abstract fun bindBrazeListener(brazeListener: BrazeListenerImpl): BrazeListener

    /**
     * Router and handler are each singletons, so every place that injects them works with the same
     * instance and any state it keeps.
     */
    @Binds
    @Singleton
    abstract fun bindNavigationCommandRouter(navigationCommandRouter: NavigationCommandRouterImpl): NavigationCommandRouter

    @Binds
    @Singleton
    internal abstract fun bindNavigationCommandHandler(navigationCommandHandler: NavigationCommandHandlerImpl): NavigationCommandHandler

    @Binds
    abstract fun bindGecinaIconsProvider(gecinaIconsProvider: GecinaIconsProviderImpl): GecinaIconsProvider

    @Binds
    abstract fun bindMiniAppWebSDK(miniAppWebSDK: MiniAppWebSDKImpl): MiniAppWebSDK

    /**
     * MiniAppProxyInfoProviderImpl is also bound as the named ProxyApiServiceInfoProvider below;
     * neither binding is scoped, so the two types can be served by different instances.
     */
    @Binds
    abstract fun bindMiniAppProxyInfoProvider(provider: MiniAppProxyInfoProviderImpl): MiniAppProxyInfoProvider

    @Binds
    abstract fun bindMiniAppWebIdentifyProvider(provider: MiniAppWebIdentifyProviderImpl): MiniAppWebIdentifyProvider

    /**
     * ProxyApiServiceInfoProvider has three bindings here, one per name; without the qualifier
     * Dagger would reject them as duplicates. The names come from constants of the consuming
     * modules, so the strings on both sides match: MiniAppProxyModule's name gets
     * MiniAppProxyInfoProviderImpl, the office name the office provider and the payment name the
     * payments provider.
     */
    @Binds
    @Named(MiniAppProxyModule.PROXY_API_INFO_PROVIDER_DI_NAME)
    abstract fun bindProxyApiServiceInfoProvider(provider: MiniAppProxyInfoProviderImpl): ProxyApiServiceInfoProvider

    @Binds
    @Named(OfficeRequirementsModule.OFFICE_CAPACITY_API_INFO_PROVIDER_DI_NAME)
    abstract fun bindOfficeApiServiceInfoProvider(provider: MiniAppProxyOfficeApiServiceInfoProviderImpl): ProxyApiServiceInfoProvider

    @Binds
    @Named(PaymentMethodModule.PAYMENT_METHOD_API_INFO_PROVIDER_DI_NAME)
    abstract fun bindPaymentsApiServiceInfoProvider(provider: MiniAppProxyPaymentsApiServiceInfoProviderImpl): ProxyApiServiceInfoProvider

    @Binds
    abstract fun bindMobileAccessApiServiceInfoProvider(provider: MobileAccessApiServiceInfoProviderImpl): MobileAccessApiServiceInfoProvider

    @Binds
    abstract fun bindStidApiServiceInfoProvider(provider: StidApiServiceInfoProviderImpl): StidApiServiceInfoProvider

    @Binds
    abstract fun bindSaltoApiServiceInfoProvider(provider: SaltoApiServiceInfoProviderImpl): SaltoApiServiceInfoProvider

    /**
     * The implementation returns a fresh list of its injected singleton interceptors on each read,
     * so the Liftoff module gets the shared interceptor instances even though this binding is
     * unscoped.
     */
    @Binds
    abstract fun bindLiftoffApiServiceInfoProvider(provider: LiftoffApiServiceInfoProviderImpl): LiftoffApiServiceInfoProvider

    @Binds
    abstract fun bindOrganizationApiServiceInfoProvider(provider: OrganizationApiServiceInfoProviderImpl): OrganizationApiServiceInfoProvider

    @Binds
    abstract fun bindMACInterface(macManager: MACManager): MACInterface

    /**
     * Consumers of TrackRepositoryV2 get TrackRepositoryImpl; the TrackEventListener provided
     * below goes through the separate TrackRepository type.
     */
    @Binds
    internal abstract fun bindTrackRepositoryV2(trackRepository: TrackRepositoryImpl): TrackRepositoryV2

    /**
     * This and the next two bind SDK interfaces to their concrete SDK classes without a scope of
     * their own, so whether one instance is shared depends on how those classes are annotated.
     */
    @Binds
    abstract fun bindBeaconManagerInterface(beaconSdkManager: BeaconSdkManager): BeaconManagerInterface

    @Binds
    abstract fun bindDallanexInterface(dallanexSdk: DallanexSdk): DallanexInterface

    @Binds
    abstract fun bindSCInterface(zalmeLiaSdk: ZalmeLiaSdk): SCInterface

    companion object {

        /**
         * Singleton, so the Liftoff chain and any other client that injects it share one instance.
         */
        @Provides
        @Singleton
        fun provideBaseUrlInterceptor(sharedPreferences: SharedPreferences, context: Context): BaseUrlInterceptor =
            BaseUrlInterceptor(sharedPreferences, context)

        @Provides
        @Singleton
        fun provideAuthHeaderInterceptor(
            context: Context,
            tokenProvider: TokenProvider,
            authRepository: AuthRepository,
            @DefaultDispatchersProvider defaultDispatchersProvider: DispatchersProvider
        ): AuthHeaderInterceptor =
            AuthHeaderInterceptor(context, tokenProvider, authRepository, defaultDispatchersProvider)

        @Provides
        @Singleton
        fun provideHqoBuildingHeaderInterceptor(userInfoDao: UserInfoDao, buildingsDao: BuildingDao): HqoBuildingHeaderInterceptor =
            HqoBuildingHeaderInterceptor(userInfoDao, buildingsDao)

        /**
         * Takes the same two DAO singletons as the building-header interceptor above, plus the
         * preferences and the application Context.
         */
        @Provides
        @Singleton
        fun provideHqoUniversalHeaderInterceptor(
            context: Context,
            sharedPreferences: SharedPreferences,
            userInfoDao: UserInfoDao,
            buildingsDao: BuildingDao
        ): HqoUniversalHeaderInterceptor =
            HqoUniversalHeaderInterceptor(context, sharedPreferences, userInfoDao, buildingsDao)

        @Provides
        @Singleton
        fun provideLanguageParameterInterceptor(sharedPreferences: SharedPreferences): LanguageParameterInterceptor =
            LanguageParameterInterceptor(sharedPreferences)

        @Provides
        @Singleton
        fun provideNetworkConnectionInterceptor(context: Context): NetworkConnectionInterceptor =
            NetworkConnectionInterceptor(context)

        @Provides
        @Singleton
        fun provideContentTypeAudienceHeaderInterceptor(): ContentTypeAudienceHeaderInterceptor =
            ContentTypeAudienceHeaderInterceptor()

        @Provides
        @Singleton
        fun provideFixContentTypeHeaderInterceptor(): FixContentTypeHeaderInterceptor =
            FixContentTypeHeaderInterceptor()

        @Provides
        @Singleton
        fun provideEmptyBodyInterceptor(): EmptyBodyInterceptor = EmptyBodyInterceptor()

        /**
         * A singleton, so the interceptor below and any other consumer share one store of recorded
         * requests.
         */
        @Provides
        @Singleton
        fun provideChuckerCollector(context: Context): ChuckerCollector = ChuckerCollector(context)

        /**
         * Built with the shared collector, so traffic from every client that adds this interceptor
         * is recorded in one place.
         */
        @Provides
        @Singleton
        fun provideChuckerInterceptor(context: Context, chuckerCollector: ChuckerCollector): ChuckerInterceptor =
            ChuckerInterceptor.Builder(context).collector(chuckerCollector).build()

        /**
         * getSystemService returns a nullable value; the non-null cast throws at injection time if
         * the service is missing, instead of handing out null.
         */
        @Provides
        @Singleton
        fun provideNotificationManager(context: Context): NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        @Provides
        @Singleton
        fun provideLocationManager(context: Context): LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        @Provides
        @Singleton
        fun provideHapticEngine(context: Context): HapticEngine = HapticEngineImpl(context)

        /**
         * The qualifiers pick the default scope and dispatchers, which TrackEventListenerImpl uses
         * to run each send on the IO dispatcher, away from the caller.
         */
        @Provides
        @Singleton
        fun provideTrackEventListener(
            trackRepository: TrackRepository,
            sharedPreferences: SharedPreferences,
            @DefaultCoroutineScope defaultCoroutinesScope: CoroutineScope,
            @DefaultDispatchersProvider defaultDispatchersProvider: DispatchersProvider
        ): TrackEventListener =
            TrackEventListenerImpl(trackRepository, sharedPreferences, defaultCoroutinesScope, defaultDispatchersProvider)
    }
}
