/*
 * Builds and wires the objects one instance needs, all inside the constructor, and keeps them as
 * read-only fields. The user id from the offline user storage provider and the API key from the
 * configuration are read first, because most storages and managers are scoped by them. Each create
 * helper reads fields that were assigned earlier, so the order of steps in init is the dependency
 * order. The user and device caches depend on whether the user id is empty. The event publisher
 * manager is built last from nearly everything else.
 */
package com.braze.managers

import android.app.AlarmManager
import android.content.Context

import com.braze.configuration.BrazeConfigurationProvider

class u0(
    applicationContext: Context,
    offlineUserStorageProvider: com.braze.configuration.e,
    configurationProvider: BrazeConfigurationProvider,
    externalEventPublisher: com.braze.events.e,
    deviceIdProvider: e0,
    registrationDataProvider: g0,
    pushDeliveryManager: i0,
    requestQueueEnabled: Boolean,
    dispatchEnabled: Boolean,
    deviceDataProvider: d0,
    offlineEnabled: Boolean,
) : h0 {
    val context: Context
    val configurationProvider: BrazeConfigurationProvider
    val deviceIdProvider: e0
    val pushDeliveryManager: i0
    val deviceDataProvider: d0
    val offlineEnabled: Boolean
    /**
     * Read once from the offline user storage provider; an empty string is the case that makes the
     * user and device caches get null ids.
     */
    val userId: String
    val apiKey: String
    val appStorage: com.braze.storage.a0
    val eventManager: com.braze.events.d_2
    val eventStorage: com.braze.storage.e0
    val sessionManager: y
    val dispatchManager: com.braze.dispatch.f
    val sessionHandler: r
    val cacheStore: z
    val inAppMessageStorage: k0
    val attributionStorage: com.braze.storage.z
    val contentCardStorage: com.braze.storage.y
    val featureFlagStorage: com.braze.storage.b0
    val brazeUserManager: m
    val triggerManager: com.braze.triggers.managers.f
    val geofenceManager: BrazeGeofenceManager
    val locationManager: k
    val featureFlagManager: a0
    val pushRegistrationManager: h
    val sessionStore: com.braze.storage.x
    val sdkMetadataStorage: com.braze.storage.p
    val requestSender: com.braze.requests.h
    val requestQueue: com.braze.requests.framework.g

    // Set once in the constructor, with or without the user id depending on whether one is known
    lateinit var userCache: com.braze.storage.h0
    /**
     * Like userCache, this is assigned only by createAndSetUserAndDeviceCaches, so reading it
     * earlier in init would throw UninitializedPropertyAccessException.
     */
    lateinit var deviceCache: com.braze.storage.r
    val eventPublisherManager: com.braze.events.a_2

    /**
     * The helpers read fields rather than take arguments, and a val read before its assignment in
     * init holds null. Moving a line above a field it needs would hand that null to a constructor.
     * For example, createBrazeUserManager reads sessionHandler, cacheStore, inAppMessageStorage
     * and contentCardStorage, so it must stay after all four.
     */
    init {
        context = applicationContext
        this.configurationProvider = configurationProvider
        this.deviceIdProvider = deviceIdProvider
        this.pushDeliveryManager = pushDeliveryManager
        this.deviceDataProvider = deviceDataProvider
        this.offlineEnabled = offlineEnabled

        userId = offlineUserStorageProvider.a()
        apiKey = configurationProvider.brazeApiKey.a
        appStorage = com.braze.storage.a0(applicationContext)
        // Kept local; its only use is the request handler built further down.
        val requestUtil = com.braze.requests.util.a_2(applicationContext)
        // Built first among the managers because almost every later helper passes eventManager on,
        // and it needs appStorage from the line above.
        eventManager = createEventManager()
        eventStorage = createEventStorage()
        sessionManager = createSessionManager()
        // Created only for its constructor's effects; the instance is not kept
        s0(eventStorage, eventManager, applicationContext)
        // Scoped by user id and API key, and only passed into createSessionHandler.
        val sessionStorage = com.braze.storage.s(
            com.braze.storage.g0(applicationContext, userId, apiKey),
            eventManager
        )
        dispatchManager = com.braze.dispatch.f(
            applicationContext,
            eventManager,
            com.braze.dispatch.a_2(applicationContext)
        )
        sessionHandler = createSessionHandler(sessionStorage, externalEventPublisher)
        // Like the session storage, the wrapped storage is scoped by the same user id and API key
        // pair.
        cacheStore = z(
            com.braze.storage.v(
                com.braze.storage.f0(applicationContext, userId, apiKey),
                eventManager
            )
        )
        inAppMessageStorage = createInAppMessageStorage()
        attributionStorage = createAttributionStorage()
        // Local, and handed only to the user manager on the next steps.
        val storageEventHandler = n(applicationContext, eventManager, eventStorage)
        contentCardStorage = createContentCardStorage()
        featureFlagStorage = createFeatureFlagStorage()
        // Every helper from here to createSdkMetadataStorage reads brazeUserManager, so this must
        // run before them.
        brazeUserManager = createBrazeUserManager(storageEventHandler)
        triggerManager = createTriggerManager(externalEventPublisher)
        geofenceManager = createGeofenceManager()
        locationManager = createLocationManager()
        featureFlagManager = createFeatureFlagManager(externalEventPublisher)
        pushRegistrationManager = createPushRegistrationManager(externalEventPublisher)
        sessionStore = createSessionStore()
        sdkMetadataStorage = createSdkMetadataStorage()
        val requestHandler = com.braze.requests.u(
            com.braze.communication.e(com.braze.communication.b_2(com.braze.communication.c.a)),
            eventManager,
            externalEventPublisher,
            sessionStore,
            eventStorage,
            sdkMetadataStorage,
            brazeUserManager,
            requestUtil
        )
        requestSender = createRequestSender()
        requestQueue = createRequestQueueExecutor(requestHandler, requestQueueEnabled)
        // Must precede the event publisher manager, which reads both caches.
        createAndSetUserAndDeviceCaches(registrationDataProvider)

        // Apply the dispatch flag to the dispatch manager
        synchronized(dispatchManager) {
            // Inside the lock the flag is stored, then b() runs, then exactly one of f() or c(),
            // so code locking the same object never sees the flag without these calls.
            dispatchManager.l = dispatchEnabled
            dispatchManager.b()
            // For example, dispatchEnabled true runs b() then f(), and false runs b() then c().
            if (dispatchEnabled) {
                dispatchManager.f()
            } else {
                dispatchManager.c()
            }
        }

        // Built last because it takes the caches and triggerManager.h, and those exist only after
        // the steps above.
        eventPublisherManager = com.braze.events.a_2(
            applicationContext,
            locationManager,
            eventManager,
            brazeUserManager,
            userCache,
            deviceCache,
            triggerManager,
            triggerManager.h,
            cacheStore,
            geofenceManager,
            externalEventPublisher,
            configurationProvider,
            sdkMetadataStorage,
            featureFlagStorage,
            eventStorage,
            featureFlagManager,
            pushDeliveryManager,
            pushRegistrationManager
        )
    }

    /**
     * Passes this object itself to the deserializer handler, together with the two flags.
     * requestQueueEnabled comes from the caller and offlineEnabled comes from the field set in
     * init.
     */
    private fun createRequestQueueExecutor(
        requestHandler: com.braze.requests.u,
        requestQueueEnabled: Boolean
    ): com.braze.requests.framework.g {
        val requestDeserializerHandler = com.braze.dispatch.h(this)

        return com.braze.requests.framework.g(requestDeserializerHandler, requestHandler, requestQueueEnabled, offlineEnabled)
    }

    /**
     * Besides the user and key scope, it receives a fixed string literal as its last argument.
     */
    private fun createSdkMetadataStorage(): com.braze.storage.p {
        return com.braze.storage.p(
            context,
            userId,
            apiKey,
            brazeUserManager,
            "35.0.0"
        )
    }

    private fun createRequestSender(): com.braze.requests.h {
        return com.braze.requests.h(
            eventManager,
            brazeUserManager
        )
    }

    /**
     * Depends on brazeUserManager, so init calls it after the user manager exists.
     */
    private fun createSessionStore(): com.braze.storage.x {
        return com.braze.storage.x(
            context,
            userId,
            brazeUserManager
        )
    }

    /**
     * Gets the same context, key, user, event and storage arguments as createFeatureFlagManager,
     * in the same order.
     */
    private fun createPushRegistrationManager(externalEventPublisher: com.braze.events.e): h {
        return h(
            context,
            apiKey,
            userId,
            eventManager,
            externalEventPublisher,
            eventStorage,
            brazeUserManager
        )
    }

    private fun createFeatureFlagManager(externalEventPublisher: com.braze.events.e): a0 {
        return a0(
            context,
            apiKey,
            userId,
            eventManager,
            externalEventPublisher,
            eventStorage,
            brazeUserManager
        )
    }

    private fun createLocationManager(): k {
        return k(
            context,
            brazeUserManager,
            configurationProvider
        )
    }

    private fun createGeofenceManager(): BrazeGeofenceManager {
        return BrazeGeofenceManager(
            context,
            apiKey,
            brazeUserManager,
            configurationProvider,
            eventStorage,
            eventManager
        )
    }

    /**
     * The user id and API key are passed in the reverse order to createPushRegistrationManager.
     */
    private fun createTriggerManager(externalEventPublisher: com.braze.events.e): com.braze.triggers.managers.f {
        return com.braze.triggers.managers.f(
            context,
            brazeUserManager,
            eventManager,
            externalEventPublisher,
            configurationProvider,
            userId,
            apiKey
        )
    }

    /**
     * The storage arguments must already be assigned; any one still unset would arrive as null.
     */
    private fun createBrazeUserManager(storageEventHandler: n): m {
        return m(
            context,
            userId,
            apiKey,
            sessionHandler,
            eventManager,
            configurationProvider,
            eventStorage,
            cacheStore,
            storageEventHandler,
            appStorage,
            inAppMessageStorage,
            pushDeliveryManager,
            contentCardStorage
        )
    }

    private fun createFeatureFlagStorage(): com.braze.storage.b0 {
        return com.braze.storage.b0(
            context,
            userId,
            apiKey
        )
    }

    /**
     * Takes apiKey before userId, unlike the feature flag and attribution storages.
     */
    private fun createContentCardStorage(): com.braze.storage.y {
        return com.braze.storage.y(
            context,
            apiKey,
            userId
        )
    }

    private fun createAttributionStorage(): com.braze.storage.z {
        return com.braze.storage.z(
            context,
            userId,
            apiKey
        )
    }

    private fun createInAppMessageStorage(): k0 {
        return k0(
            context,
            apiKey,
            userId,
            eventManager,
            eventStorage
        )
    }

    private fun createSessionManager(): y {
        return y(
            eventStorage,
            eventManager,
            context,
            userId,
            apiKey
        )
    }

    private fun createSessionHandler(
        sessionStorage: com.braze.storage.s,
        externalEventPublisher: com.braze.events.e
    ): r {
        // The string "alarm" is the value of Context.ALARM_SERVICE, and the result is cast
        // directly to AlarmManager.
        val alarmManager = context.getSystemService("alarm") as AlarmManager
        // Both timeout settings are read once here and passed by value, so r gets the values
        // current at construction.
        val sessionTimeoutSeconds = configurationProvider.sessionTimeoutSeconds
        val sessionTimeoutEnabled = configurationProvider.isSessionStartBasedTimeoutEnabled
        return r(
            context,
            sessionStorage,
            eventManager,
            externalEventPublisher,
            alarmManager,
            sessionTimeoutSeconds,
            sessionTimeoutEnabled
        )
    }

    /**
     * Scoped by API key only, not by user id, and requires eventManager to be set already.
     */
    private fun createEventStorage(): com.braze.storage.e0 {
        return com.braze.storage.e0(
            context,
            apiKey,
            eventManager
        )
    }

    /**
     * Reads appStorage, which init assigns just before calling this, and always passes true as the
     * second argument.
     */
    private fun createEventManager(): com.braze.events.d_2 {
        return com.braze.events.d_2(
            appStorage,
            true
        )
    }

    /**
     * Only an exactly empty user id takes the first branch. For example, "" gives null user id and
     * key to both caches, while "u1" passes "u1" and the API key to both.
     */
    private fun createAndSetUserAndDeviceCaches(registrationDataProvider: g0) {
        if (userId == "") {
            // Without a user id, the caches are created without user id and api key
            userCache = com.braze.storage.h0(
                context,
                registrationDataProvider,
                appStorage,
                null,
                null
            )
            // Like the user cache, the device cache gets nulls in place of both ids.
            deviceCache = com.braze.storage.r(
                context,
                null,
                null
            )
        } else {
            userCache = com.braze.storage.h0(
                context,
                registrationDataProvider,
                appStorage,
                userId,
                apiKey
            )
            deviceCache = com.braze.storage.r(
                context,
                userId,
                apiKey
            )
        }
    }
}
