/*
 * Converts MobileAccessCredentialingMetadata to and from a JSON object with Moshi, mapping 21
 * snake_case keys to the class's properties. fromJson matches each key by its position in the
 * options table and records which keys appeared in a 32-bit mask. It then calls the full
 * constructor when every key was seen, or a reflected defaults constructor so that absent keys
 * take their declared defaults. toJson writes the same keys back in the same order. The three
 * delegate adapters are resolved once from the Moshi instance given to the constructor and reused
 * for every call.
 */
package com.brilatix.app.data.macmanager.entities

internal class MobileAccessCredentialingMetadataJsonAdapter(
    moshi: com.squareup.moshi.Moshi
) : com.squareup.moshi.JsonAdapter<MobileAccessCredentialingMetadata>() {

    /**
     * Each name's position here is the index selectName returns, the matching branch in fromJson
     * and the mask bit it clears (index i clears bit 1 shl i), so adding or reordering a name
     * means shifting all three together. Several keys differ from the property they fill, such as
     * request_credentials_message for noCredentialsMessage and the *_key names for the cf
     * properties.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of(
            "onboarding_flow_type",
            "request_credentials_message",
            "show_request_access_button",
            "access_token",
            "server_name",
            "config_name",
            "site_name",
            "base_url",
            "origo_uuid",
            "application_id",
            "card_image_url",
            "use_acs_initiated_flow",
            "welcome_screen_title_key",
            "welcome_screen_body_key",
            "welcome_screen_CTA_key",
            "request_screen_title_key",
            "request_screen_body_key",
            "request_screen_CTA_key",
            "request_credentials_message_key",
            "show_help_text",
            "enable_google_wallet"
        )

    private val nullableOnboardingFlowTypeAdapter: com.squareup.moshi.JsonAdapter<OnboardingFlowType?> =
        moshi.adapter(OnboardingFlowType::class.java, kotlin.collections.emptySet(), "onboardingFlowType")

    /**
     * This one adapter serves all 16 String properties, although it is looked up under the name of
     * just one of them.
     */
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
        moshi.adapter(String::class.java, kotlin.collections.emptySet(), "noCredentialsMessage")

    /**
     * Boolean::class.javaObjectType requests the boxed java.lang.Boolean so the value can be null;
     * the four Boolean properties share this adapter.
     */
    private val nullableBooleanAdapter: com.squareup.moshi.JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, kotlin.collections.emptySet(), "showRequestAccessButton")

    @Volatile
    private var constructorRef: java.lang.reflect.Constructor<MobileAccessCredentialingMetadata>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MobileAccessCredentialingMetadata)"

    /**
     * Each property local starts as null and is set only when its key is read, so a missing key
     * and a key holding JSON null both leave null here; only the mask tells them apart.
     */
    override fun fromJson(reader: com.squareup.moshi.JsonReader): MobileAccessCredentialingMetadata {
        var onboardingFlowType: OnboardingFlowType? = null
        var noCredentialsMessage: String? = null
        var showRequestAccessButton: Boolean? = null
        var accessToken: String? = null
        var serverName: String? = null
        var configName: String? = null
        var siteName: String? = null
        var baseUrl: String? = null
        var origoUuid: String? = null
        var applicationId: String? = null
        var cardImageUrl: String? = null
        var useAcsInitiatedFlow: Boolean? = null
        var cfWelcomeScreenTitle: String? = null
        var cfWelcomeScreenBody: String? = null
        var cfWelcomeScreenCtaKey: String? = null
        var cfRequestScreenTitle: String? = null
        var cfRequestScreenBody: String? = null
        var cfRequestScreenCta: String? = null
        var requestCredentialsMessageKey: String? = null
        var showHelpText: Boolean? = null
        var enableGoogleWallet: Boolean? = null

        // Starts with all 32 bits set, and reading each key clears its own bit; any bit still set
        // later tells the defaults constructor to use that parameter's default. For example, an
        // object holding only access_token ends with mask0 = -1 and 0x8.inv() = 0xFFFFFFF7.
        var mask0 = -1

        // Input that is not a JSON object throws here before any property is read.
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are consumed together with their values so the reader
                    // stays aligned on the next name, and unknown fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key is read again and its later value replaces the earlier one; the
                // bit is already clear, so the mask is the same as for a single occurrence.
                0 -> {
                    onboardingFlowType = nullableOnboardingFlowTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    noCredentialsMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    showRequestAccessButton = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    accessToken = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    serverName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    configName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    siteName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    baseUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    origoUuid = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    applicationId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    cardImageUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    useAcsInitiatedFlow = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    cfWelcomeScreenTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    cfWelcomeScreenBody = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    cfWelcomeScreenCtaKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }

                15 -> {
                    cfRequestScreenTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }

                16 -> {
                    cfRequestScreenBody = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000.inv()
                }

                17 -> {
                    cfRequestScreenCta = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }

                18 -> {
                    requestCredentialsMessageKey = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }

                19 -> {
                    showHelpText = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }

                // 0x100000 is bit 20, the last of the 21 used bits; bits 21 to 31 are never
                // cleared.
                20 -> {
                    enableGoogleWallet = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
            }
        }

        reader.endObject()

        // 0xFFE00000 has bits 0 to 20 clear and bits 21 to 31 set, which happens only when all 21
        // keys appeared at least once, so no default is needed and the primary constructor is
        // called directly without reflection.
        if (mask0 == 0xFFE00000.toInt()) {
            return MobileAccessCredentialingMetadata(
                onboardingFlowType = onboardingFlowType,
                noCredentialsMessage = noCredentialsMessage,
                showRequestAccessButton = showRequestAccessButton,
                accessToken = accessToken,
                serverName = serverName,
                configName = configName,
                siteName = siteName,
                baseUrl = baseUrl,
                origoUuid = origoUuid,
                applicationId = applicationId,
                cardImageUrl = cardImageUrl,
                useAcsInitiatedFlow = useAcsInitiatedFlow,
                cfWelcomeScreenTitle = cfWelcomeScreenTitle,
                cfWelcomeScreenBody = cfWelcomeScreenBody,
                cfWelcomeScreenCtaKey = cfWelcomeScreenCtaKey,
                cfRequestScreenTitle = cfRequestScreenTitle,
                cfRequestScreenBody = cfRequestScreenBody,
                cfRequestScreenCta = cfRequestScreenCta,
                requestCredentialsMessageKey = requestCredentialsMessageKey,
                showHelpText = showHelpText,
                enableGoogleWallet = enableGoogleWallet
            )
        }

        // Reached when at least one key was absent, as in the access_token-only example, where
        // 0xFFFFFFF7 differs from 0xFFE00000.
        var constructor = constructorRef
        if (constructor == null) {
            // The parameter list is the 21 property types in declaration order, then an Int for
            // the mask, then Moshi's DEFAULT_CONSTRUCTOR_MARKER type, which is the shape of the
            // defaults constructor Kotlin defines for a constructor with default values. If the
            // class's property types or their order change and this list does not, the lookup
            // throws NoSuchMethodException.
            constructor = MobileAccessCredentialingMetadata::class.java.getDeclaredConstructor(
                OnboardingFlowType::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Integer.TYPE,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = constructor
        }

        // mask0 makes every parameter whose bit is still set take its declared default, so the
        // null locals passed for those positions are ignored; the final null fills the marker
        // parameter.
        return constructor.newInstance(
            onboardingFlowType,
            noCredentialsMessage,
            showRequestAccessButton,
            accessToken,
            serverName,
            configName,
            siteName,
            baseUrl,
            origoUuid,
            applicationId,
            cardImageUrl,
            useAcsInitiatedFlow,
            cfWelcomeScreenTitle,
            cfWelcomeScreenBody,
            cfWelcomeScreenCtaKey,
            cfRequestScreenTitle,
            cfRequestScreenBody,
            cfRequestScreenCta,
            requestCredentialsMessageKey,
            showHelpText,
            enableGoogleWallet,
            mask0,
            null
        )
    }

    /**
     * Writes each property under the key and in the order listed in options, so the output can be
     * read back by fromJson; whether null properties appear in the output depends on the delegate
     * adapters and the writer's settings. A null value_ is rejected rather than written as JSON
     * null, so callers that need null support must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: MobileAccessCredentialingMetadata?) {
        if (value_ == null) {
            throw kotlin.NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("onboarding_flow_type")
        nullableOnboardingFlowTypeAdapter.toJson(writer, value_.onboardingFlowType)

        writer.name("request_credentials_message")
        nullableStringAdapter.toJson(writer, value_.noCredentialsMessage)

        writer.name("show_request_access_button")
        nullableBooleanAdapter.toJson(writer, value_.showRequestAccessButton)

        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value_.accessToken)

        writer.name("server_name")
        nullableStringAdapter.toJson(writer, value_.serverName)

        writer.name("config_name")
        nullableStringAdapter.toJson(writer, value_.configName)

        writer.name("site_name")
        nullableStringAdapter.toJson(writer, value_.siteName)

        writer.name("base_url")
        nullableStringAdapter.toJson(writer, value_.baseUrl)

        writer.name("origo_uuid")
        nullableStringAdapter.toJson(writer, value_.origoUuid)

        writer.name("application_id")
        nullableStringAdapter.toJson(writer, value_.applicationId)

        writer.name("card_image_url")
        nullableStringAdapter.toJson(writer, value_.cardImageUrl)

        writer.name("use_acs_initiated_flow")
        nullableBooleanAdapter.toJson(writer, value_.useAcsInitiatedFlow)

        writer.name("welcome_screen_title_key")
        nullableStringAdapter.toJson(writer, value_.cfWelcomeScreenTitle)

        writer.name("welcome_screen_body_key")
        nullableStringAdapter.toJson(writer, value_.cfWelcomeScreenBody)

        writer.name("welcome_screen_CTA_key")
        nullableStringAdapter.toJson(writer, value_.cfWelcomeScreenCtaKey)

        writer.name("request_screen_title_key")
        nullableStringAdapter.toJson(writer, value_.cfRequestScreenTitle)

        writer.name("request_screen_body_key")
        nullableStringAdapter.toJson(writer, value_.cfRequestScreenBody)

        writer.name("request_screen_CTA_key")
        nullableStringAdapter.toJson(writer, value_.cfRequestScreenCta)

        writer.name("request_credentials_message_key")
        nullableStringAdapter.toJson(writer, value_.requestCredentialsMessageKey)

        writer.name("show_help_text")
        nullableBooleanAdapter.toJson(writer, value_.showHelpText)

        writer.name("enable_google_wallet")
        nullableBooleanAdapter.toJson(writer, value_.enableGoogleWallet)

        writer.endObject()
    }
}
