/*
 * Drives the sign-up flow by turning the flow name saved in shared preferences into a SignUpFlow
 * and walking its ordered list of screens. openNextScreen finds where getCurrentScreen() sits in
 * that list and passes the following screen to openSelectedNextScreen, which maps each screen to
 * one router call using the SignUpEntity and values read from the Bundle extras. On the
 * building-selection step, a list of exactly one building is saved as the default through
 * setSingleBuilding in a coroutine. On success that step is skipped and navigation jumps two
 * positions ahead; on failure the selection screen opens as usual.
 */
package com.brilatix.modules.signup.base.presenter

import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle

import com.brilatix.core.data.repository.coroutines.DispatchersProvider
import com.brilatix.core.modules.presenter.CommonPresenter
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.signup.v2.flow.SignUpFlow
import com.brilatix.entities.signup.v2.flow.SignUpScreen
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.signup.base.contract.BaseSignUpContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.TrackRepository

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

abstract class BaseSignUpPresenter(
    private val router: BaseSignUpContract.Router,
    private val sharedPreferences: SharedPreferences,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    trackRepository: TrackRepository,
    defaultCoroutinesScope: CoroutineScope,
    defaultDispatchersProvider: DispatchersProvider
) : CommonPresenter(defaultCoroutinesScope, defaultDispatchersProvider, trackRepository),
    BaseSignUpContract.Presenter {

    /**
     * Recomputed from preferences on every access and not cached, so a flow name written later is
     * picked up by the next navigation; the result may be null.
     */
    override val currentFlow: SignUpFlow? get() {
        val flow = sharedPreferences.getString(SIGN_UP_FLOW_NAME, "")
        return SignUpFlow.forFlowName(flow)
    }

    override fun openNextScreen(signUpEntity: SignUpEntity?, extras: Bundle?) {
        val flow = currentFlow
        // indexOfFirst gives -1 when the current screen is not in the list, so the next index
        // becomes 0 and the flow's first screen opens. Example: screens [A, B, C] with current B
        // gives index 1, so C opens; with current C the next index 3 is not below size 3, so
        // nothing opens.
        val index = flow?.screens?.indexOfFirst { it == getCurrentScreen() } ?: -1
        val nextScreenIndex = index + 1
        // With no flow the size falls back to -1, and since nextScreenIndex is at least 0 the
        // check fails, so no screen opens.
        val nextScreen = if (nextScreenIndex < flow?.screens?.size ?: -1) {
            flow?.screens?.get(nextScreenIndex)
        } else {
            null
        }
        if (nextScreen != null) {
            openSelectedNextScreen(nextScreen, signUpEntity, extras)
        }
    }

    /**
     * Each screen maps to exactly one router call; screens that are not listed reach the else
     * branch and do nothing.
     */
    fun openSelectedNextScreen(
        screen: SignUpScreen,
        signUpEntity: SignUpEntity?,
        extras: Bundle?
    ) {
        when (screen) {
            SignUpScreen.ENTER_NAME -> {
                // The elvis `return` leaves openSelectedNextScreen entirely when signUpEntity is
                // null, so no navigation happens. A missing SSO flag reads as false and a missing
                // transaction UUID becomes an empty string.
                router.goToCreateAccount(
                    signUpEntity = signUpEntity ?: return,
                    fromSso = extras?.getBoolean(SIGN_UP_FROM_SSO_KEY) ?: false,
                    ssoTransactionUuid = extras?.getString(SIGN_UP_SSO_TRANSACTION_UUID) ?: ""
                )
            }

            SignUpScreen.ACCEPT_TERMS_CONDITIONS -> {
                router.goToPoliciesScreen(
                    signUpEntity = signUpEntity ?: return,
                    fromSso = extras?.getBoolean(SIGN_UP_FROM_SSO_KEY) ?: false,
                    ssoTransactionUuid = extras?.getString(SIGN_UP_SSO_TRANSACTION_UUID) ?: ""
                )
            }

            SignUpScreen.CHOOSE_PROVIDER -> {
                router.goToSsoSignIn(signUpEntity?.email ?: "")
            }

            SignUpScreen.CREATE_PASSWORD -> {
                // A null entity is replaced by a fresh SignUpEntity instead of aborting. The code
                // is null only when extras is null; Bundle.getInt returns 0 for a missing key.
                router.goToSignupPassword(
                    signUpEntity ?: SignUpEntity(),
                    extras?.getInt(SIGN_UP_CODE_KEY),
                )
            }

            SignUpScreen.VERIFY_ACCOUNT -> {
                router.goToVerifyAccountScreen(
                    extras?.getBoolean(SIGN_UP_FROM_SSO_KEY) ?: false,
                    signUpEntity = signUpEntity
                )
            }

            SignUpScreen.ENTER_CODE -> {
                router.navigateToEnterCode(
                    extras?.getBoolean(SIGN_UP_FROM_SSO_KEY) ?: false,
                    signUpEntity
                )
            }

            SignUpScreen.SELECT_PRIMARY_BUILDING -> {
                // apply runs on the email string, so `this` in the lambdas below is the account
                // email. Without extras the block returns and nothing opens.
                signUpEntity?.email.orEmpty().apply {
                    if (extras == null) return@apply
                    val buildings = extras.let {
                        // Uses the typed getParcelableArrayList only above API 33; on API 33 and
                        // below it uses the untyped overload. A missing list becomes an empty
                        // list.
                        val buildingsList = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU)
                            it.getParcelableArrayList(
                                SIGN_UP_BUILDINGS_KEY,
                                SignupBuildingEntity::class.java
                            )
                        else it.getParcelableArrayList<SignupBuildingEntity>(SIGN_UP_BUILDINGS_KEY)
                        buildingsList?.toList()
                    } ?: emptyList()
                    // Kept as a lambda so the same navigation can run either right away or later
                    // as the failure callback of setSingleBuilding.
                    val openSelection = {
                        val isGuestUser = extras.getBoolean(SIGN_UP_GUEST_KEY)
                        router.navigateToSelectBuilding(
                            accountEmail = this,
                            buildings = buildings,
                            isGuest = isGuestUser,
                            isSsoSignUp = extras.getBoolean(SIGN_UP_FROM_SSO_KEY),
                            ssoTransactionUuid = extras.getString(SIGN_UP_SSO_TRANSACTION_UUID)
                                ?: "",
                            signUpEntity = signUpEntity
                        )
                    }
                    if (buildings.size == 1) {
                        // Exactly one building is stored as the default before moving on. Zero or
                        // several buildings fall through to the selection screen, and so does one
                        // that could not be stored.
                        setSingleBuilding(buildings.first(), onFailure = openSelection) {
                            // The only building is already chosen, so the screen after the current one is skipped
                            val flow = currentFlow
                            val index =
                                flow?.screens?.indexOfFirst { it == getCurrentScreen() } ?: -1
                            // An offset of two skips the building screen itself. Example: screens
                            // [X, SELECT_PRIMARY_BUILDING, Y] with current X at 0 gives index 2,
                            // so Y opens; if the building screen is last, nothing opens.
                            val nextScreenIndex = index + 2
                            val nextScreen = if (nextScreenIndex < flow?.screens?.size ?: -1) {
                                flow?.screens?.get(nextScreenIndex)
                            } else {
                                null
                            }
                            if (nextScreen != null) {
                                openSelectedNextScreen(nextScreen, signUpEntity, extras)
                            }
                        }
                        return@apply
                    }
                    openSelection()
                }
            }

            SignUpScreen.PROVIDER_AUTH -> {
                // Unlike the branch above, this one also runs with null extras, but it navigates
                // only when the extras yield a UserInfoEntity under SIGN_UP_USER_INFO_KEY. The
                // guest flag defaults to false.
                signUpEntity?.email.orEmpty().apply {
                    val buildings = extras?.let {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU)
                            it.getParcelableArrayList(
                                SIGN_UP_BUILDINGS_KEY,
                                SignupBuildingEntity::class.java
                            )
                        else it.getParcelableArrayList<SignupBuildingEntity>(
                            SIGN_UP_BUILDINGS_KEY
                        )
                    }?.toList() ?: emptyList()
                    val isGuestUser =
                        extras?.getBoolean(SIGN_UP_GUEST_KEY)

                    extras?.getSerializableExtra(
                        UserInfoEntity::class.java,
                        SIGN_UP_USER_INFO_KEY
                    )?.let {
                        router.goToFirstSignUpScreen(
                            accountEmail = this,
                            buildings = buildings,
                            isGuest = isGuestUser ?: false,
                            userInfo = it,
                            isSsoSignUp = extras.getBoolean(SIGN_UP_FROM_SSO_KEY),
                            ssoTransactionUuid = extras.getString(SIGN_UP_SSO_TRANSACTION_UUID)
                                ?: "",
                            signUpEntity = signUpEntity
                        )
                    }
                }
            }

            SignUpScreen.CONGRATS -> {
                router.navigateToCongratsScreen()
            }

            else -> Unit
        }
    }

    /**
     * A null building is sent as an empty uuid. The callbacks are invoked only after the
     * repository call finishes, so navigation waits for the save.
     */
    fun setSingleBuilding(
        building: SignupBuildingEntity?,
        onFailure: () -> Unit,
        onSuccess: () -> Unit
    ) {
        // On failure the error is logged and onFailure runs on the main thread instead of
        // onSuccess, so the skip-ahead navigation does not happen.
        launchCoroutine {
            runCatching {
                buildingsPublicRepository.updateDefaultBuildingUuid(building?.uuid.orEmpty(), false)
                inMain { onSuccess() }
            }.onFailure {
                Timber.e(it, "Can't set default building uuid")
                inMain { onFailure() }
            }
        }
    }

    /**
     * Reads a boolean flag from preferences, which is false when it was never written.
     */
    override fun shouldUseUpdatedFlow(): Boolean {
        return sharedPreferences.getBoolean(SIGN_UP_FLOW_UPDATE_FF, false)
    }

    /**
     * SIGN_UP_FLOW_NAME and SIGN_UP_FLOW_UPDATE_FF are shared-preferences keys. The rest are
     * Bundle keys, and callers that fill the extras must use these same names for the values to be
     * found.
     */
    companion object {
        const val SIGN_UP_FLOW_NAME = "sign_up_flow"
        const val SIGN_UP_FLOW_UPDATE_FF = "Sign-Up-Flow-UI-Update"
        const val SIGN_UP_CODE_KEY = "sign_up_code"
        const val SIGN_UP_FROM_SSO_KEY = "sign_up_from_sso"
        const val SIGN_UP_SSO_TRANSACTION_UUID = "sign_up_sso_transaction_uuid"
        const val SIGN_UP_BUILDINGS_KEY = "sign_up_buildings"
        const val SIGN_UP_GUEST_KEY = "sign_up_guest"
        const val SIGN_UP_USER_INFO_KEY = "sign_up_user_info_entity"
    }
}
