/*
 * Handles the account session: it logs users in, registers them, refreshes and upgrades JWTs,
 * checks emails, and fetches whitelabel config and signup buildings. Session state lives in the
 * TokenProvider. loginV2, refreshToken, registerV2 and upgradeJwtToken write to it after each
 * server reply, and getAuthToken and isAuthTokenExists read it back. The flow-based login hands an
 * AuthRequest to the inherited fetchResource, with remoteResourceBinder supplying the
 * service.login call, and maps each emitted Resource to domain entities. logout calls the server
 * with the current token first, then clears the DAO-backed caches and removes session keys from
 * shared preferences.
 */
package com.brilatix.app.data.auth.repositories

import android.accounts.AuthenticatorException
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.brilatix.R
import com.brilatix.app.data.auth.entities.Auth
import com.brilatix.app.data.auth.entities.AuthRequest
import com.brilatix.app.data.auth.entities.ValidateEmail
import com.brilatix.app.data.auth.services.AuthApiService
import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.companies.database.dao.CompanyDao
import com.brilatix.app.data.homecontent.database.dao.HomeContentDao
import com.brilatix.app.data.homecontent.database.dao.HomePromotedContentDao
import com.brilatix.app.data.jwt.entities.RefreshTokenRequest
import com.brilatix.app.data.payments.database.dao.PaymentCardDao
import com.brilatix.app.data.payments.database.dao.PaymentDao
import com.brilatix.app.data.signup.entities.SignUpResponse
import com.brilatix.app.data.theme.database.dao.ThemeDao
import com.brilatix.app.data.traits.database.dao.UtilityButtonDao
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.data.repository.coroutines.CoNetworkBoundResource
import com.brilatix.core.data.repository.coroutines.CoRemoteResourceBinder
import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.utils.extensions.emitFlow
import com.brilatix.core.utils.extensions.resolveIfOrElse
import com.brilatix.entities.auth.AuthEntity
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.jwt.JwtV3TokenEntity
import com.brilatix.entities.jwt.LoginV2Entity
import com.brilatix.entities.jwt.SignUpV2Entity
import com.brilatix.entities.signup.SignUpAuthEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.signup.SignUpResponseEntity
import com.brilatix.entities.signup.v2.SignUpResponseEntityV2
import com.brilatix.entities.whitelabel.WhitelabelConfigEntity
import com.brilatix.services.AuthRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import retrofit2.Response

/**
 * The class is abstract, so only a subclass can be created. The CoNetworkBoundResource type
 * arguments tie the inherited fetchResource to AuthRequest input and raw Auth output, which login
 * then maps to AuthEntity.
 */
abstract class BaseAuthRepositoryImpl(private val context: Context,
                                               private val service: AuthApiService,
                                               private val sharedPreferences: SharedPreferences,
                                               private val tokenProvider: TokenProvider,
                                               private val buildingsDao: BuildingDao,
                                               private val paymentDao: PaymentDao,
                                               private val themeDao: ThemeDao,
                                               private val userInfoDao: UserInfoDao,
                                               private val paymentCardsDao: PaymentCardDao,
                                               private val utilityButtonsDao: UtilityButtonDao,
                                               private val homeContentDao: HomeContentDao,
                                               private val homePromotedContentDao: HomePromotedContentDao,
                                               private val companyDao: CompanyDao,
                                               val defaultCoroutinesScope: CoroutineScope,
                                               val defaultDispatchersProvider: DispatchersProvider
) : CoNetworkBoundResource<AuthRequest, Auth>(), AuthRepository {

    override suspend fun getWhitelabelConfig(
        appBrand: String
    ): WhitelabelConfigEntity = service.getWhitelabelConfig(appBrand).toDomainEntity()

    /**
     * The DAO-backed tables are cleared one at a time, in this order, with buildingsDao called
     * twice for its two tables. logout runs this only after the server logout call has returned.
     */
    override suspend fun clearDatabases() {
        paymentDao.clearPaymentsDatabase()
        userInfoDao.clearUserInfoDatabase()
        themeDao.clearThemeDatabase()
        paymentCardsDao.clearPaymentCardsDatabase()
        utilityButtonsDao.clearUtilityButtonsDatabase()
        homePromotedContentDao.clearDatabase()
        companyDao.clearCompanies()
        buildingsDao.clearPublicBuildings()
        buildingsDao.clearSecondaryContents()
        homeContentDao.clearDatabase()
    }

    /**
     * If the refresh token and access token are both non-blank and the refresh expiry is above -1,
     * the answer depends on refresh-token expiry alone. For example, an expiry of now+60000 gives
     * true and now-1 gives false. Otherwise the answer falls back to whether an access token is
     * non-empty.
     */
    override suspend fun isAuthTokenExists(): Boolean {
        val cachedToken = tokenProvider.token
        val cachedRefreshToken = tokenProvider.refreshToken
        val cachedRefreshTokenExpiration = tokenProvider.refreshTokenExpiresIn

        return when {
            cachedRefreshToken.isNotBlank() &&
                    cachedToken.isNotBlank() &&
                    cachedRefreshTokenExpiration > -1L -> {
                tokenProvider.refreshTokenExpiresIn > System.currentTimeMillis()
            }
            else -> {
                cachedToken.isNotEmpty()
            }
        }
    }

    /**
     * The getter builds a new binder object on each read. Its getResource wraps the single
     * service.login call in a Flow through emitFlow.
     */
    override val remoteResourceBinder: CoRemoteResourceBinder<AuthRequest, Auth>?
        get() = object : CoRemoteResourceBinder<AuthRequest, Auth> {
            override suspend fun getResource(query: AuthRequest): Flow<Auth> {
                return emitFlow { service.login(query) }
            }
        }

    /**
     * This uses the same branch conditions as isAuthTokenExists, but returns the cached access
     * token instead of true and throws AuthenticatorException instead of false. The two methods
     * must change together or they will disagree.
     */
    override suspend fun getAuthToken(): String {
        val cachedToken = tokenProvider.token
        val cachedRefreshToken = tokenProvider.refreshToken
        val cachedRefreshTokenExpiration = tokenProvider.refreshTokenExpiresIn

        return when {
            cachedRefreshToken.isNotBlank() &&
                    cachedToken.isNotBlank() &&
                    cachedRefreshTokenExpiration > -1L -> {
                when (tokenProvider.refreshTokenExpiresIn >
                        System.currentTimeMillis()) {
                    true -> cachedToken
                    false -> throw AuthenticatorException("No auth token exists")
                }
            }
            else -> {
                when (cachedToken.isNotEmpty()) {
                    true -> cachedToken
                    false -> throw AuthenticatorException("No auth token exists")
                }
            }
        }
    }

    /**
     * Each building returned by the service is mapped one by one to a domain entity. An empty
     * response gives an empty list.
     */
    override suspend fun getBuildingsByEmail(
        email: String
    ): List<SignupBuildingEntity> = service.getBuildingsByEmail(email).map { it.toDomainEntity() }

    override suspend fun getGuestBuilding(): List<SignupBuildingEntity> = service.getGuestBuildings()
        .map { it.toDomainEntity() }

    override suspend fun login(
        email: String,
        password: String
    ): Flow<Resource<AuthEntity>> {
        // LOADING and ERROR pass through whatever partial data the resource carries, mapped to the
        // domain type. Only SUCCESS touches stored state.
        return fetchResource(AuthRequest(email, password)).map {
            when (it.status) {

                Status.LOADING -> Resource.loading(it.data?.toDomainEntity())

                Status.SUCCESS -> {

                    // On success, a non-null token replaces the stored access token. Unlike
                    // loginV2, no expiry or refresh token is recorded here.
                    it.data?.let { data ->
                        data.token?.let { token -> tokenProvider.token = token }

                        // The shared-preference writes happen only when the response carries a
                        // user id. A missing user id leaves the previous user id and anonymous id
                        // in place.
                        data.user?.id?.let { id->
                            sharedPreferences.edit {
                                putLong(context.getString(R.string.user_id), id.toLong())
                                // A fresh random UUID is stored on every login, so the anonymous
                                // id changes per session.
                                putString(context.getString(R.string.anonymous_id), UUID.randomUUID().toString())
                                putBoolean("is_user_authorized_via_sso", false)
                            }
                        }

                    }

                    Resource.success(it.data?.toDomainEntity())
                }
                Status.ERROR -> Resource.error(it.error, it.data?.toDomainEntity())
            }
        }
    }

    /**
     * loginV2 stores the same user id, anonymous id and SSO flag as login, and also the token
     * expiries and refresh token.
     */
    override suspend fun loginV2(email: String, password: String): LoginV2Entity {
        val login = service.loginV2(AuthRequest(email, password)).toDomainEntity()
        // The time is captured once so both expiries share one base. expiresIn is in seconds and
        // becomes an absolute millisecond time: 3600 at now=1,000,000 gives 1,000,000 + 3,600,000
        // = 4,600,000.
        val currentTimeMillis = System.currentTimeMillis()
        // Each field is written only when present, so a null in the reply keeps the previously
        // stored value.
        login.token?.let { tokenProvider.token = it }
        login.expiresIn?.let { tokenProvider.tokenExpiresIn = currentTimeMillis + (1000L * it) }
        login.refreshToken?.token?.let { tokenProvider.refreshToken = it }
        login.refreshToken?.expiresIn?.let { tokenProvider.refreshTokenExpiresIn = currentTimeMillis + (1000L * it) }

        login.user?.id?.let { id->
            sharedPreferences.edit {
                putLong(context.getString(R.string.user_id), id.toLong())
                putString(context.getString(R.string.anonymous_id), UUID.randomUUID().toString())
                putBoolean("is_user_authorized_via_sso", false)
            }
        }

        return login
    }

    override suspend fun logout() {
        // The header carries the raw stored token. If the service call throws, the exception
        // leaves logout before any local data is cleared.
        val authHeader = mapOf("Authorization" to tokenProvider.token)
        service.logout(authHeader)
        clearDatabases()

        // The key set is read before the editor opens, so the loop below walks a fixed set while
        // removals are queued.
        val allKeys = sharedPreferences.all.keys
        sharedPreferences.edit {
            remove("AUTH_TOKEN")
            remove("is_user_authorized_via_sso")
            remove(context.getString(R.string.anonymous_id))
            remove("verifiedCode")

            // Any key containing webStorage_ anywhere in its name is removed, not just keys that
            // start with it.
            allKeys.forEach { key ->
                if (key.contains("webStorage_"))
                    remove(key)
            }
        }

        // Every entry in the separate biometrics_prefs file is wiped, not just selected keys.
        context.getSharedPreferences("biometrics_prefs",
            Context.MODE_PRIVATE
        ).edit()
            .clear()
            .apply()

        context.getSharedPreferences("biometrics_prefs", Context.MODE_PRIVATE).edit().clear().apply()
    }

    /**
     * refreshToken stores the new tokens exactly as loginV2 does, using the same
     * seconds-to-absolute-millisecond expiry math.
     */
    override suspend fun refreshToken(
        token: String,
        refreshToken: String
    ): JwtV3TokenEntity {

        // A blank token sends the request with no Authorization header at all, instead of an empty
        // one. The refresh token itself always travels in the request body.
        val refreshTokenHeader = token.isNotBlank().resolveIfOrElse(
            { mapOf("Authorization" to token) },
            { mapOf() }
        )

        val refreshResult = service.refreshToken(refreshTokenHeader, RefreshTokenRequest(refreshToken)).toDomainEntity()

        val currentTimeMillis = System.currentTimeMillis()
        refreshResult.token?.let { tokenProvider.token = it }
        refreshResult.expiresIn?.let { tokenProvider.tokenExpiresIn = currentTimeMillis + (1000L * it) }
        refreshResult.refreshToken?.token?.let { tokenProvider.refreshToken = it }
        refreshResult.refreshToken?.expiresIn?.let { tokenProvider.refreshTokenExpiresIn = currentTimeMillis + (1000L * it) }

        return refreshResult
    }

    /**
     * register only maps the reply. Unlike registerV2, it writes nothing to the TokenProvider or
     * shared preferences.
     */
    override suspend fun register(
        signUpEntity: SignUpEntity
    ): SignUpAuthEntity = service.register(signUpEntity.toDataEntity()).toDomainEntity()

    override suspend fun registerV2(
        signUpEntity: SignUpEntity
    ): SignUpV2Entity {
        // The reply's token, refresh token and both expiries are stored as in loginV2. No user id
        // or anonymous id is written here.
        val signUpResult = service.registerV2(signUpEntity.toDataEntity()).toDomainEntity()
        val currentTimeMillis = System.currentTimeMillis()
        signUpResult.token?.let { tokenProvider.token = it }
        signUpResult.expiresIn?.let { tokenProvider.tokenExpiresIn = currentTimeMillis + (1000L * it) }
        signUpResult.refreshToken?.token?.let { tokenProvider.refreshToken = it }
        signUpResult.refreshToken?.expiresIn?.let { tokenProvider.refreshTokenExpiresIn = currentTimeMillis + (1000L * it) }
        return signUpResult
    }

    override suspend fun upgradeJwtToken(
        token: String
    ): JwtV3TokenEntity {

        // This uses the same blank-token rule as refreshToken. The upgrade request sends only this
        // header and no body.
        val refreshTokenHeader = token.isNotBlank().resolveIfOrElse(
            { mapOf("Authorization" to token) },
            { mapOf() }
        )

        val refreshTokenResult = service.upgradeJwtToken(refreshTokenHeader).toDomainEntity()

        // Any parts of the upgraded token set that are present replace the stored ones, with
        // expiries based on this single timestamp.
        val currentTimeMillis = System.currentTimeMillis()
        refreshTokenResult.token?.let { tokenProvider.token = it }
        refreshTokenResult.expiresIn?.let { tokenProvider.tokenExpiresIn = currentTimeMillis + (1000L * it) }
        refreshTokenResult.refreshToken?.token?.let { tokenProvider.refreshToken = it }
        refreshTokenResult.refreshToken?.expiresIn?.let { tokenProvider.refreshTokenExpiresIn = currentTimeMillis + (1000L * it) }

        return refreshTokenResult
    }

    override suspend fun validateEmail(email: String): Response<SignUpResponseEntity> {
        // Retrofit's Response is rewrapped so callers get the domain type while keeping the HTTP
        // status and raw response.
        val result: Response<SignUpResponse?> = service.validateEmail(ValidateEmail(email))
        return if (result.isSuccessful) {
            // A successful reply with an empty body becomes a success Response whose body is null.
            Response.success(result.body()?.toDomainEntity(), result.raw())
        } else {
            // On failure, the original error body and raw response are passed on unchanged.
            Response.error(result.errorBody(), result.raw())
        }
    }

    override suspend fun validateEmailV2(
        email: String
    ): Response<SignUpResponseEntityV2> {
        // This follows the same rewrapping as validateEmail but uses the V2 endpoint, with success
        // bodies mapped to SignUpResponseEntityV2.
        val result = service.validateEmailV2(ValidateEmail(email))
        return if (result.isSuccessful) {
            Response.success(result.body()?.toDomainEntity(), result.raw())
        } else {
            Response.error(result.errorBody(), result.raw())
        }
    }
}
