/*
 * Turns a captured object and the call's single argument into one of many one-argument callbacks,
 * picking the branch by classId. The branches shrink a font when text overflows, add a building
 * header to an HTTP request builder, pass payment ids along, send UI events and localization maps
 * to presenters, start the mobile access SDK, and run indexed-predicate and substring helpers.
 * Each branch casts captured and the argument to the types it expects. If classId does not match
 * the type of captured, the cast throws ClassCastException. Most branches return Unit; branch 15
 * returns a Boolean, 16 a String, and 1 and the fallback return what their delegate returns.
 */
package com.brilatix.listui.ui

import android.content.SharedPreferences
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit
import androidx.fragment.app.FragmentActivity
import com.braze.BrazeUser
import com.braze.ui.UserJavascriptInterfaceBase
import com.brilatix.core.entities.track.v2.TrackScreensV2
import com.brilatix.core.utils.extensions.coLaunchCoroutine
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.macmanager.data.MacImplementation
import com.brilatix.macmanager.utils.sendLocalLoggerEventProps
import com.brilatix.miniappsdk.entities.PaymentEntity
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager
import com.brilatix.mobileaccess.modules.hidwallet.presenter.HidWalletPresenter
import com.brilatix.mobileaccess.modules.hidwallet.view.HidWalletFragment
import com.brilatix.mobileaccess.modules.parent.presenter.MobileAccessParentPresenter
import com.brilatix.mobileaccess.modules.zalmelia.card.presenter.ZalmeLiaCardPresenter
import com.brilatix.modules.contentrsvp.presenter.ContentRsvpPresenter
import com.brilatix.modules.filters.presenter.FiltersPresenter
import com.brilatix.modules.home.contract.HomeContract
import com.brilatix.modules.home.view.HomeFragment
import com.brilatix.modules.locallogger.details.view.LocalLoggerDetailsFragment
import com.brilatix.modules.locallogger.main.LocalLoggerFragment
import com.brilatix.modules.notificationssettings.v1.presenter.NotificationsSettingsV1Presenter
import com.brilatix.modules.privacysecurity.presenter.PrivacySecurityPresenter
import com.brilatix.modules.splash.v1.view.SplashV1Fragment
import com.brilatix.modules.viewall.contract.BaseViewAllContract
import com.brilatix.modules.viewall.view.ViewAllModuleFragment
import com.brilatix.utils.entities.isConnectionRequired
import java.lang.reflect.Constructor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.internal.`$r8$lambda$2WnEaEbRS_jgn5zxW2M9wSfYUhc`
import okhttp3.Request
import timber.log.Timber

/**
 * captured is the one object the chosen branch closes over, and classId fixes the branch for the
 * life of the instance.
 */
class CardScreenKtExternalSyntheticLambda1(val captured: Any?, val classId: Int) : Function1<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Any classId outside 0 to 16, negative ones included, goes to the fallback, which casts
        // captured to a Constructor and the argument to a Throwable.
        when (classId) {
            0 -> {
                val result = o as TextLayoutResult
                val fontSize = captured as MutableState<TextUnit>
                // Shrink the font until the text fits into the allowed lines
                if (result.multiParagraph.didExceedMaxLines) {
                    // Each overflowing layout scales the size by 0.97, so 20.sp becomes 19.4.sp
                    // and then 18.818.sp. Writing the MutableState lets the text be laid out
                    // again, and this check runs on that result.
                    fontSize.value = fontSize.value * 0.97F
                }
                return Unit
            }
            // Passes the captured string and the Braze user to the delegate and returns its result
            // unchanged.
            1 -> return UserJavascriptInterfaceBase.`$r8$lambda$Y0MI_8erP8OuJGIQn2RX9WVtjaE`(captured as String, o as BrazeUser)
            2 -> {
                val buildingUuid = o as String
                val builder = captured as Request.Builder
                // OkHttp's addHeader appends rather than replaces, so running this twice on the
                // same builder sends two values for the header.
                builder.addHeader("hqo-building-uuid", buildingUuid)
                return Unit
            }
            3 -> {
                val entity = o as PaymentEntity
                val paymentCallback = captured as Function1<String, Any?>
                // The id reaches the callback as its toString form, whatever type it holds.
                paymentCallback.invoke(entity.id.toString())
                return Unit
            }
            4 -> {
                val state = o as CircleKeyComponentCellState
                val fragment = captured as HidWalletFragment
                (fragment.presenter as HidWalletPresenter).handleCtaClick(state)
                return Unit
            }
            5 -> {
                val map = o as Map<String, String>
                val presenter = captured as MobileAccessParentPresenter
                // With no view attached the map is dropped, but the SDK checks below still run.
                presenter.view?.setLocalization(map)
                val macManager: MACManager = presenter.macManager
                val implementation = macManager.macImplementation().implementation
                // A mock implementation takes the else path: it shows a dialog and tracks the
                // not-attached screen instead of starting the SDK.
                if (presenter.localLoggerListener.isRealSdk(implementation)) {
                    // Incompatible hardware stops here. Among real implementations only STID goes
                    // on to start up, and any other does nothing more.
                    if (!macManager.isHardwareCompatible()) {
                        presenter.view?.showHardwareNotCompatible()
                    } else if (macManager.macImplementation() == MacImplementation.STID) {
                        val activity: FragmentActivity? = presenter.view?.getCurrentActivity()
                        val io: CoroutineDispatcher = presenter.defaultDispatchersProvider.io
                        // The setup check is launched on the IO dispatcher and not awaited, so
                        // startUpSdk below may run before it finishes.
                        presenter.defaultCoroutinesScope.coLaunchCoroutine(dispatcher = io) {
                            presenter.stidManager.checkIsSetup()
                        }
                        val sharedPreferences: SharedPreferences = presenter.sharedPreferences
                        // A missing key gives the default empty string, and that value is logged
                        // as the current implementation.
                        val macImplementation = sharedPreferences.getString("macImplementation", "").toString()
                        sendLocalLoggerEventProps(presenter.localLoggerListener, sharedPreferences, macImplementation)
                        presenter.stidManager.startUpSdk(activity, Unit)
                    }
                } else {
                    presenter.view?.showDialogUsingMockSdk()
                    presenter.onScreenLoaded(TrackScreensV2.STID_SDK_NOT_ATTACHED)
                }
                return Unit
            }
            6 -> {
                val map = o as Map<String, String>
                val presenter = captured as ZalmeLiaCardPresenter
                // Like branches 8, 11 and 12, this only hands the localization map to the view,
                // and does nothing if no view is attached.
                presenter.view?.setLocalization(map)
                return Unit
            }
            7 -> {
                val error = o as Throwable
                val presenter = captured as ContentRsvpPresenter
                // The error is logged first, then shown to the user through the view if one is
                // attached.
                Timber.e(error, "Unable to claim")
                presenter.view?.showErrorConfirm(error)
                return Unit
            }
            8 -> {
                val map = o as Map<String, String>
                val presenter = captured as FiltersPresenter
                presenter.view?.setLocalization(map)
                return Unit
            }
            9 -> {
                val page = o as Int
                val fragment = captured as HomeFragment
                Timber.i("load page - $page")
                (fragment.presenter as HomeContract.Presenter).loadCategories(page)
                return Unit
            }
            10 -> {
                val itemName = o as String
                val fragment = captured as LocalLoggerFragment
                // Opens the details screen for the tapped item name and asks for a back stack
                // entry.
                fragment.navigateToFragment(LocalLoggerDetailsFragment.newInstance(itemName), addToBackStack = true)
                return Unit
            }
            11 -> {
                val map = o as Map<String, String>
                val presenter = captured as NotificationsSettingsV1Presenter
                presenter.view?.setLocalization(map)
                return Unit
            }
            12 -> {
                val map = o as Map<String, String>
                val presenter = captured as PrivacySecurityPresenter
                presenter.view?.setLocalization(map)
                return Unit
            }
            13 -> {
                // The bitmap may be null, and it is passed through as it is.
                val bitmap = o as Bitmap?
                val fragment = captured as SplashV1Fragment
                // Showing the image is sent to the main dispatcher, whatever thread this callback
                // runs on.
                fragment.defaultCoroutinesScope.coLaunchCoroutine(dispatcher = fragment.defaultDispatchersProvider.main) {
                    fragment.showBuildingImage(bitmap)
                }
                return Unit
            }
            14 -> {
                val entity = o as TraitEntity
                val fragment = captured as ViewAllModuleFragment
                (fragment.presenter as BaseViewAllContract.Presenter).handleItemClick(
                    entity,
                    isConnectionRequired = entity.isConnectionRequired()
                )
                return Unit
            }
            15 -> {
                val value = o as IndexedValue<*>
                val predicate = captured as Function2<Int, Any?, Any?>
                // The predicate gets the index and the element. For example, IndexedValue(2, "a")
                // calls predicate(2, "a"), and a non-Boolean result throws at the cast.
                val result = predicate.invoke(value.index, value.value) as Boolean
                return result
            }
            16 -> {
                val range = o as IntRange
                // The range is inclusive at both ends, so "abcdef" with 1..3 gives "bcd".
                return (captured as CharSequence).substring(range)
            }
            else -> return `$r8$lambda$2WnEaEbRS_jgn5zxW2M9wSfYUhc`(captured as Constructor<*>, o as Throwable)
        }
    }
}
