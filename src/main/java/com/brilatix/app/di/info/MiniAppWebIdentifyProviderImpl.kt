/*
 * Supplies a mini-app SDK with host-app data, mostly as JSON strings: brand, access token, user,
 * buildings, theme, payment cards, card tokens and a key-value web storage. init is the heavy
 * path: it loads the user and the default building in parallel, builds an InitDataResponseEntity
 * skeleton, then, if the building has a uuid, loads session, company and theme in parallel, fills
 * tokens, colours, fonts and company name, and serialises the result with Moshi. The get methods
 * each query one or two repositories and build a JSONObject by hand. Web storage lives in
 * SharedPreferences under a prefixed key, next to the app uuid that init records; failures in the
 * loaders are logged and rethrown.
 */
package com.brilatix.app.di.info

import android.content.SharedPreferences

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.brilatix.app.data.webidentity.entities.FontResponse
import com.brilatix.app.data.webidentity.entities.FontsHolderResponse
import com.brilatix.app.data.webidentity.entities.InitDataResponse
import com.brilatix.app.data.webidentity.entities.ThemeResponse
import com.brilatix.core.data.repository.coroutines.DefaultCoroutineScope
import com.brilatix.core.data.repository.coroutines.DefaultDispatchersProvider
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.utils.extensions.coAsyncCoroutine
import com.brilatix.entities.theme.FontEntity
import com.brilatix.entities.theme.FontsHolderEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.entities.webidentity.InitDataResponseBuildingEntity
import com.brilatix.entities.webidentity.InitDataResponseCompanyEntity
import com.brilatix.entities.webidentity.InitDataResponseEntity
import com.brilatix.entities.webidentity.InitDataResponseThemeEntity
import com.brilatix.entities.webidentity.InitDataResponseUserEntity
import com.brilatix.miniappsdk.builder.MiniAppWebIdentifyProvider
import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CompaniesRepository
import com.brilatix.services.PaymentsRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.services.WebIdentityRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import com.squareup.moshi.Moshi

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

import okhttp3.Interceptor

import org.json.JSONArray
import org.json.JSONObject

import timber.log.Timber

/**
 * Implements both SDK interfaces from one injected set of repositories; three of them are public
 * vals, and init hands this instance itself to InitSessionLoader and InitCompanyLoader.
 */
class MiniAppWebIdentifyProviderImpl @Inject constructor(
    private val userInfoRepository: UserInfoRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    val themeRepository: ThemeRepository,
    private val sharedPreferences: SharedPreferences,
    val webIdentityRepository: WebIdentityRepository,
    val companiesRepository: CompaniesRepository,
    private val tokenProvider: TokenProvider,
    private val paymentsRepository: PaymentsRepository,
    @DefaultCoroutineScope private val defaultCoroutinesScope: CoroutineScope,
    @DefaultDispatchersProvider private val defaultDispatchersProvider: DispatchersProvider,
    private val chuckerInterceptor: ChuckerInterceptor
    ) : MiniAppWebIdentifyProvider, ProxyApiServiceInfoProvider {

    /**
     * Built anew on each read as a one-field object with a fixed brand string.
     */
    override val brand: String get() = JSONObject().apply { put("brand", "CORETRUST") }.toString()

    override val isDebug: Boolean get() = false

    /**
     * Reads tokenProvider on each access, so a refreshed token shows up on the next read, wrapped
     * as {"token": ...}.
     */
    override val JWTToken: String get() { return JSONObject().apply { put("token", tokenProvider.token) }.toString() }

    override val moshiAdapters: List<Any> get() = emptyList()

    /**
     * Base URL for the proxy API service.
     */
    override val baseUrl: String get() = "https://app-proxy.example/api/app-proxy/"

    /**
     * Chucker records the HTTP traffic of the proxy client for in-app inspection.
     */
    override val interceptors: List<Interceptor> get() = listOf(chuckerInterceptor)

    /**
     * Returns the serialised init payload, or null when the default building has no uuid; any
     * exception is logged and rethrown.
     */
    override suspend fun init(appUuid: String, initialRoute: String?): String? {
        // Written before any loading starts, so the app uuid is kept even if the loads below fail;
        // apply() writes in the background.
        sharedPreferences.edit().putString("web_identity_app_uuid", appUuid).apply()
        return try {
            // Both loads start before either is awaited, so they run at the same time on the io
            // dispatcher; first { it.data != null } skips emissions without data.
            val userInfoEntityAwait = defaultCoroutinesScope.coAsyncCoroutine(context = defaultDispatchersProvider.io) {
                userInfoRepository.loadUserInfo().first { it.data != null }
            }
            val buildingEntityAwait = defaultCoroutinesScope.coAsyncCoroutine(context = defaultDispatchersProvider.io) {
                buildingsPublicRepository.getDefaultBuilding()
            }

            // data is passed on as nullable; createInitDataResponse turns a missing user into
            // all-null user fields.
            val userInfoEntity = userInfoEntityAwait.await().data
            val buildingEntity = buildingEntityAwait.await()

            // The skeleton has empty themes and a null company name, which the steps below fill
            // in.
            val initDataResponseEntity = createInitDataResponse(userInfoEntity, buildingEntity)

            // Without a building uuid there is nothing to initialise, the result stays null
            initDataResponseEntity.building?.uuid?.let { buildingUuid ->
                val sessionEntityDeferred = defaultCoroutinesScope.coAsyncCoroutine(context = defaultDispatchersProvider.io) {
                    // A null result leaves sessionToken null further down rather than failing.
                    InitSessionLoader(this@MiniAppWebIdentifyProviderImpl, appUuid, buildingUuid)()
                }
                val companyEntityDeferred = defaultCoroutinesScope.coAsyncCoroutine(context = defaultDispatchersProvider.io) {
                    // The company uuid comes from the user part of the response; a user without a
                    // company passes a null uuid and the repository call decides what that gives.
                    InitCompanyLoader(this@MiniAppWebIdentifyProviderImpl, initDataResponseEntity)()
                }
                // Same wait-for-data rule as the user load, keyed by the building uuid.
                val themeEntityDeferred = defaultCoroutinesScope.coAsyncCoroutine(context = defaultDispatchersProvider.io) {
                    themeRepository.loadTheme(buildingUuid).first { it.data != null }
                }

                // Awaited only after all three were started, so the three loads overlap.
                val sessionEntity = sessionEntityDeferred.await()
                val companyEntity = companyEntityDeferred.await()
                val buildingThemeEntity = themeEntityDeferred.await().data

                initDataResponseEntity.sessionToken = sessionEntity?.token
                // The raw token, unlike the JWTToken property, which wraps it in a JSON object.
                initDataResponseEntity.jwtToken = tokenProvider.token
                initDataResponseEntity.brand = "CORETRUST"
                initDataResponseEntity.initialRoute = initialRoute

                // createInitDataResponse always sets this theme, so the block runs; a missing
                // building theme yields empty colour strings and FontEntity(null, null) for each
                // font slot.
                initDataResponseEntity.theme?.run {
                    primary1 = buildingThemeEntity?.primaryColor.orEmpty()
                    primary2 = buildingThemeEntity?.secondaryColor.orEmpty()
                    primaryFontColor = buildingThemeEntity?.primaryFontColor.orEmpty()
                    // Creates the holder when absent so the three font slots below have somewhere
                    // to go.
                    if (font == null) {
                        font = FontsHolderEntity()
                    }
                    font?.header = buildingThemeEntity?.fontHolder?.header ?: FontEntity(null, null)
                    font?.title = buildingThemeEntity?.fontHolder?.title ?: FontEntity(null, null)
                    font?.body = buildingThemeEntity?.fontHolder?.body ?: FontEntity(null, null)
                }

                // The company object exists because createInitDataResponse creates it, so the
                // loaded name is stored there.
                initDataResponseEntity.user?.company?.name = companyEntity.name

                // The building's theme gets exactly the same values as the top-level theme.
                initDataResponseEntity.building?.theme?.run {
                    primary1 = buildingThemeEntity?.primaryColor.orEmpty()
                    primary2 = buildingThemeEntity?.secondaryColor.orEmpty()
                    primaryFontColor = buildingThemeEntity?.primaryFontColor.orEmpty()
                    if (font == null) {
                        font = FontsHolderEntity()
                    }
                    font?.header = buildingThemeEntity?.fontHolder?.header ?: FontEntity(null, null)
                    font?.title = buildingThemeEntity?.fontHolder?.title ?: FontEntity(null, null)
                    font?.body = buildingThemeEntity?.fontHolder?.body ?: FontEntity(null, null)
                }

                // Mapped to the data class and serialised with a fresh Moshi; this string is the
                // value of the let block and so the return of init.
                Moshi.Builder().build().adapter(InitDataResponse::class.java).toJson(initDataResponseEntity.toDataEntity())
            }
        } catch (e: Throwable) {
            // Rethrown after logging, so the SDK caller still sees the failure.
            Timber.e(e, "Unable to init mini app sdk")
            throw e
        }
    }

    /**
     * For key "cart" this reads "webStorage_cart"; a null key gives "webStorage_null", and
     * org.json's put drops a null value, so a missing entry returns just {"key":"cart"}.
     */
    override suspend fun getStorageObject(key: String?): String = JSONObject().apply {
        put("key", key)
        put("value", sharedPreferences.getString(WEB_STORAGE_KEY + key, null))
    }.toString()

    /**
     * Uses the same prefixed key as getStorageObject; SharedPreferences treats a null value as
     * removing the entry.
     */
    override suspend fun setStorageObject(key: String?, value: String?) {
        sharedPreferences.edit().putString(WEB_STORAGE_KEY + key, value).apply()
    }

    /**
     * A building without a uuid asks for the theme of "", and the "theme" field carries the
     * theme's template name, not its colours.
     */
    override suspend fun getCurrentBuilding(): String {
        return try {
            val buildingEntity = buildingsPublicRepository.getDefaultBuilding()
            val buildingTheme = themeRepository.loadTheme(buildingEntity.uuid.orEmpty()).first { it.data != null }
            JSONObject().apply {
                put("building", JSONObject().apply {
                    put("uuid", buildingEntity.uuid)
                    put("name", buildingEntity.name)
                    put("theme", buildingTheme.data?.templateName)
                })
            }.toString()
        } catch (e: Throwable) {
            Timber.e(e, "Unable to get current building")
            throw e
        }
    }

    /**
     * Returns {"data":[{"uuid","name"}, ...]}, one entry per building in the first emission that
     * has data.
     */
    override suspend fun getBuildings(): String {
        return try {
            val buildings = buildingsPublicRepository.loadBuildings().first { it.data != null }
            return JSONObject().apply {
                put("data", JSONArray().apply {
                    buildings.data?.forEach {
                        put(JSONObject().apply {
                            put("uuid", it.uuid)
                            put("name", it.name)
                        })
                    }
                })
            }.toString()
        } catch (e: Throwable) {
            Timber.e(e, "Unable to load buildings")
            throw e
        }
    }

    /**
     * Same colours and fonts that init puts into its themes, except that a missing font becomes
     * FontResponse() with its defaults instead of a null pair.
     */
    override suspend fun getTheme(): String {
        return try {
            val buildingEntity = buildingsPublicRepository.getDefaultBuilding()
            val buildingTheme = themeRepository.loadTheme(buildingEntity.uuid.orEmpty()).first { it.data != null }

            val themeEntity = buildingTheme.data
            val theme = ThemeResponse(
                primary1 = themeEntity?.primaryColor.orEmpty(),
                primary2 = themeEntity?.secondaryColor.orEmpty(),
                primaryFontColor = themeEntity?.primaryFontColor.orEmpty(),
                font = FontsHolderResponse(
                    header = themeEntity?.fontHolder?.header?.let { FontResponse(it.fontFamily, it.url) } ?: FontResponse(),
                    title = themeEntity?.fontHolder?.title?.let { FontResponse(it.fontFamily, it.url) } ?: FontResponse(),
                    body = themeEntity?.fontHolder?.body?.let { FontResponse(it.fontFamily, it.url) } ?: FontResponse(),
                )
            )

            // Serialised with a fresh Moshi instance, like the init payload.
            Moshi.Builder().build().adapter(ThemeResponse::class.java).toJson(theme)
        } catch (e: Throwable) {
            Timber.e(e, "Unable to get theme")
            throw e
        }
    }

    /**
     * Exposes only uuid, first name and the first letter of the last name; toString() on a null
     * gives the text "null", e.g. lastName "Smith" gives "S" and a null lastName gives "null".
     */
    override suspend fun getUser(): String {
        return try {
            val userInfoEntity = userInfoRepository.loadUserInfo().first { it.data != null }
            return JSONObject().apply {
                put("user", JSONObject().apply {
                    put("uuid", userInfoEntity.data?.uuid.toString())
                    put("first_name", userInfoEntity.data?.firstName.toString())
                    put("last_initial", userInfoEntity.data?.lastName?.firstOrNull().toString())
                })
            }.toString()
        } catch (e: Throwable) {
            Timber.e(e, "Unable to get user")
            throw e
        }
    }

    /**
     * Each stored card becomes {id, token, card_type, last_four}; the two wallet flags are fixed
     * values, not read from any repository.
     */
    override suspend fun getPaymentsMethods(): String {
        return try {
            val paymentCards = paymentsRepository.getPaymentCards().first { it.data != null }
            return JSONObject().apply {
                put("cards", JSONArray().apply {
                    paymentCards.data?.forEach {
                        put(JSONObject().apply {
                            put("id", it.id)
                            put("token", it.paymentToken)
                            put("card_type", it.cardBrand)
                            put("last_four", it.cardLastFour)
                        })
                    }
                })
                put("apple_pay", false)
                put("google_pay", true)
            }.toString()
        } catch (e: Throwable) {
            Timber.e(e, "Unable to get payment methods")
            throw e
        }
    }

    /**
     * Echoes the requested card id next to the token returned for the given card and gateway.
     */
    override suspend fun tokenizeCard(cardId: Long, gatewayId: Long): String {
        return try {
            val tokenizeResponse = paymentsRepository.tokenizePaymentCard(cardId, gatewayId)
            return JSONObject().apply {
                put("card_id", cardId)
                put("token", tokenizeResponse.data.token)
            }.toString()
        } catch (e: Throwable) {
            Timber.e(e, "Unable to tokenize card")
            throw e
        }
    }

    /**
     * Copies the user fields (all null when the user is null) and the building fields; the company
     * uuid appears both on the user and in its company object, whose name stays null until init
     * fills it.
     */
    private fun createInitDataResponse(userInfoEntity: UserInfoEntity?, buildingEntity: BuildingEntity): InitDataResponseEntity {
        return InitDataResponseEntity(
            theme = InitDataResponseThemeEntity(null, null, null, null),
            user = InitDataResponseUserEntity(
                firstName = userInfoEntity?.firstName,
                lastName = userInfoEntity?.lastName,
                email = userInfoEntity?.email,
                uuid = userInfoEntity?.uuid,
                id = userInfoEntity?.id,
                companyUuid = userInfoEntity?.companyUuid,
                test = userInfoEntity?.test,
                roles = userInfoEntity?.roles,
                company = InitDataResponseCompanyEntity(
                    uuid = userInfoEntity?.companyUuid,
                    name = null
                )
            ),
            building = InitDataResponseBuildingEntity(
                name = buildingEntity.name,
                uuid = buildingEntity.uuid,
                currencyType = buildingEntity.currencyType,
                timezone = buildingEntity.timezone,
                theme = InitDataResponseThemeEntity(null, null, null, null),
            )
        )
    }

    /**
     * Holds the prefix that getStorageObject and setStorageObject add in front of each web storage
     * key.
     */
    companion object {
        // Prefix of the shared preferences keys that hold the mini app's web storage
        const val WEB_STORAGE_KEY = "webStorage_"
    }
}
