/*
 * Maps an integer result code from the access API onto user-facing text: a short result label, a
 * longer description, a follow-up tip and a help-article address. Each getter is its own if/else
 * chain tested from top to bottom, so the first matching branch wins. Codes 200 to 299 mean
 * success, -1 means the system or connectivity is unavailable, specific 4xx codes get their own
 * messages, 1000 to 2999 share a lock-device message, and every other value falls through to a
 * generic fallback. The description, tip and result getters all fetch their text through
 * resourceToString, which reads either the device language or US English. Adding a code means
 * touching each chain, because each one lists its codes separately.
 */
package com.norvevik.mobileaccesscore;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * Client-facing logic.
 */

public final class TitaniumProton {


  /**
   * Converts an API intCode into a readable string to show up in user-facing text
   * such as credential status.
   * @param intCode API's intCode
   * @param type request type, only logged here
   * @param needsUpgrade if true, a 474 code is described as an out-of-date entry list
   * @param context ApplicationContext from SDK
   * @param useDeviceLanguage passed on to {@link #resourceToString}
   * @return a readable string describing the error, or null for 2xx codes
   */
  public static String getIntCodeDescription(
          final int intCode,
          @Nullable final String type,
          @Nullable final Boolean needsUpgrade,
          final Context context,
          final boolean useDeviceLanguage
  ) {

    // The code and type are logged before any branch runs, so every call is recorded, including
    // success codes that return null.
    OpenpathLogging.d("[intCode] = " + intCode + " [requestType] = " + type);

    // The range is inclusive at both ends, so 200, 204 and 299 all return null. Callers must treat
    // null as "no error text to show" rather than as a failed lookup.
    if (intCode >= 200 && intCode <= 299) {
      return null;
    } else if (intCode == -1) {
      // -1 is not an HTTP status. This chain uses it for the offline or no-Bluetooth/no-internet
      // case.
      return resourceToString(context, R.string.op_code_description_system_is_offline_or_device_bluetooth_internet_is_unavailable, useDeviceLanguage);
    } else if (intCode == 444 || intCode == 445 ||
            intCode == 477) {
      // The codes 444, 445 and 477 share this one description, but getIntCodeTip gives each of
      // them a different tip.
      return resourceToString(context, R.string.op_code_description_unlocking_not_allowed_using_this_method, useDeviceLanguage);
    } else if (intCode == 447) {
      return resourceToString(context, R.string.op_code_description_entry_has_schedule_restriction, useDeviceLanguage);
    } else if (intCode == 474) {
      // needsUpgrade is a nullable Boolean, and the null check runs before unboxing so a null does
      // not throw. A null value is handled like false, so a 474 with null needsUpgrade gives the
      // setup-in-progress text.
      if (needsUpgrade != null && needsUpgrade) {
        return resourceToString(context, R.string.op_code_description_entry_list_is_out_of_date, useDeviceLanguage);
      } else {
        return resourceToString(context, R.string.op_code_description_app_setup_in_progress, useDeviceLanguage);
      }
    } else if (intCode == 476) {
      return resourceToString(context, R.string.op_code_description_entry_is_disabled_by_facility_manager, useDeviceLanguage);
    } else if (intCode == 479 || intCode == 480) {
      return resourceToString(context, R.string.op_code_description_device_may_be_too_far_from_the_entry, useDeviceLanguage);
    } else if (intCode == 486) {
      return resourceToString(context, R.string.op_code_description_anti_passback_restriction_in_effect, useDeviceLanguage);
    } else if (intCode == 490) {
      return resourceToString(context, R.string.op_code_description_entry_has_access_schedule_restriction, useDeviceLanguage);
    } else if (intCode == 492) {
      return resourceToString(context, R.string.op_code_description_method_is_not_allowed_at_this_time, useDeviceLanguage);
    } else if (intCode == 487) {
      return resourceToString(context, R.string.op_code_description_feature_is_disabled_on_this_entry, useDeviceLanguage);
    } else if (intCode == 491) {
      return resourceToString(context, R.string.op_code_description_lockdown_is_in_effect, useDeviceLanguage);
    } else if (intCode == 494) {
      return resourceToString(context, R.string.op_code_description_occupancy_threshold_for_this_space_exceeded, useDeviceLanguage);
    } else if (intCode == 1567) {
      // 1567 is tested before the 1000–2999 range that contains it. If this branch moved below the
      // range check, it would become unreachable and 1567 would get the lock-failure text.
      return resourceToString(context, R.string.op_code_description_try_again_or_notify_your_facility_manager, useDeviceLanguage);
    } else if (intCode >= 1000 && intCode < 3000) {
      // The range is half-open: 1000 matches, and 2999 matches, but 3000 does not and goes to the
      // fallback.
      return resourceToString(context, R.string.op_code_description_failed_connecting_to_or_unlocking_schlage_lock, useDeviceLanguage);
    } else {
      // The fallback covers every unlisted value: other 4xx and 5xx codes, 0, negatives other than
      // -1, 1xx and 3xx codes, and anything 3000 or above.
      return resourceToString(context, R.string.op_code_description_try_again_or_notify_support, useDeviceLanguage);
    }

  }

  /**
   * Additional instructions to show under the intCodeDescription.
   * Similar to {@link #getIntCodeDescription}
   */
  public static String getIntCodeTip(
          final int intCode,
          @Nullable final String type,
          @Nullable final Boolean needsUpgrade,
          final Context context,
          final boolean useDeviceLanguage
  ) {

    // The success rule is the same as in getIntCodeDescription: 200 to 299 inclusive gives null.
    if (intCode >= 200 && intCode <= 299) {

      return null;

    } else if (intCode == -1) {

      return resourceToString(context, R.string.op_code_tip_view_article_on_how_to_fix, useDeviceLanguage);

    } else if (intCode == 444) {

      // 444 and 445 are split here even though they share a description, so each gets its own tip.
      return resourceToString(context, R.string.op_code_tip_try_again_or_notify_facility_manager, useDeviceLanguage);

    } else if (intCode == 445) {

      return resourceToString(context, R.string.op_code_tip_two_different_credential_types_are_required, useDeviceLanguage);

    } else if (intCode == 447) {
      return resourceToString(context, R.string.op_code_tip_ask_your_facility_manager_to_change_the_configuration, useDeviceLanguage);
    } else if (intCode == 474) {

      // The same null-safe test is used as in the description chain: null or false picks the
      // wait-for-setup tip, and only an explicit true picks the article tip.
      if (needsUpgrade != null && needsUpgrade) {
        return resourceToString(context, R.string.op_code_tip_view_article_on_how_to_fix, useDeviceLanguage);
      } else {
        return resourceToString(context, R.string.op_code_tip_wait_a_few_minutes_for_setup_to_complete, useDeviceLanguage);
      }

    } else if (intCode == 476) {

      return resourceToString(context, R.string.op_code_tip_ask_your_facility_manager_to_change_the_configuration, useDeviceLanguage);

    } else if (intCode == 477) {

      // The constant is on the left of equals, so a null type causes no exception. A null type
      // falls to the else branch, the same as any value other than "override".
      if ("override".equals(type)) {

        return resourceToString(context, R.string.op_code_tip_restart_bluetooth_then_try_wave_to_unlock, useDeviceLanguage);

      } else {

        return resourceToString(context, R.string.op_code_tip_restart_bluetooth_then_try_wave_to_unlock_or_unlocking_from_the_app, useDeviceLanguage);

      }

    } else if (intCode == 479 || intCode == 480) {

      return resourceToString(context, R.string.op_code_tip_if_by_the_door_restart_bluetooth_then_wave_to_unlock_if_remote_request_remote_unlock_permission, useDeviceLanguage);

    } else if (intCode == 486) {

      return resourceToString(context, R.string.op_code_tip_leave_this_zone_before_reentering_or_ask_your_facility_manager_to_reset_your_settings, useDeviceLanguage);

    } else if (intCode == 490) {

      return resourceToString(context, R.string.op_code_tip_request_changes_to_the_entry_schedule, useDeviceLanguage);

    } else if (intCode == 492) {

      return resourceToString(context, R.string.op_code_tip_request_changes_to_your_access_schedule, useDeviceLanguage);

    } else if (intCode == 487) {

      return resourceToString(context, R.string.op_code_tip_view_article_on_how_to_fix, useDeviceLanguage);

    } else if (intCode == 491) {

      return resourceToString(context, R.string.op_code_tip_request_revert_lockdown_plan_or_request_override_permissions, useDeviceLanguage);

    } else if (intCode == 494) {

      return resourceToString(context, R.string.op_code_tip_wait_until_a_few_people_leave_so_that_you_can_enter, useDeviceLanguage);

    } else if (intCode == 1567) {

      // As in the description chain, 1567 must stay above the range test, or it would get the
      // generic lock-device tip instead.
      return resourceToString(context, R.string.op_code_tip_refresh_your_entries_list_and_try_again, useDeviceLanguage);

    } else if (intCode >= 1000 && intCode < 3000) {

      return resourceToString(context, R.string.op_code_tip_restart_bluetooth_tap_ask_for_help, useDeviceLanguage);

    } else {

      // Every unlisted code ends here, including values at or above 3000 and negatives other than
      // -1.
      return resourceToString(context, R.string.op_code_tip_restart_tap_ask_for_help_if_this_still_doesnt_work, useDeviceLanguage);

    }

  }

  /**
   * Creates a plain text result string according to the intCode.
   * Similar to {@link #getIntCodeDescription}
   */
  public static String getIntCodeResult(final Context context, final int intCode, final boolean useDeviceLanguage) {

    // Unlike the other three getters, success returns a label here instead of null, so this method
    // never returns null. On a lookup error it returns the empty string from resourceToString.
    if (intCode >= 200 && intCode <= 299) {
      return resourceToString(context, R.string.op_code_result_success, useDeviceLanguage);
    } else if (intCode == -1) {
      return resourceToString(context, R.string.op_code_result_system_offline, useDeviceLanguage);
    } else if (intCode == 444 ||
            intCode == 445 ||
            intCode == 447 ||
            intCode == 474 ||
            intCode == 476 ||
            intCode == 491 ||
            intCode == 492 ||
            intCode == 477 ||
            intCode == 486 ||
            intCode == 490 ||
            intCode == 494 ||
            intCode == 1567
    ) {
      // All listed codes collapse to the single access-denied label. 474 lands here whatever
      // needsUpgrade would be, since this method takes no such flag. 1567 is listed here, so it
      // never reaches the 1000–2999 device-error branch below.
      return resourceToString(context, R.string.op_code_result_access_denied, useDeviceLanguage);
    } else if (intCode == 479 || intCode == 480) {
      return resourceToString(context, R.string.op_code_result_remote_unlock_denied, useDeviceLanguage);
    } else if (intCode == 487) {
      return resourceToString(context, R.string.op_code_result_missing_configuration, useDeviceLanguage);
    } else if (intCode >= 1000 && intCode < 3000) {
      // This is a half-open range, as in the other chains: 1000 to 2999 gives the device-error
      // label.
      return resourceToString(context, R.string.op_code_result_device_error, useDeviceLanguage);
    } else {
      return resourceToString(context, R.string.op_code_result_oops_error_occurred, useDeviceLanguage);
    }

  }

  /**
   * Creates link to landing article with this error's more detailed information.
   * Similar to {@link #getIntCodeDescription}
   */
  @Nullable
  public static String getIntCodeMoreInformationLink(final int intCode, @Nullable Boolean needsUpgrade) {

    // This is the only getter that needs no Context and does no resource lookup. It returns null
    // for success and a fixed help-article address for every other code.
    if (intCode >= 200 && intCode <= 299) {
      return null;
    } else if (intCode == -1) {
      return "https://helpdesk.example/wiki/spaces/EHC/pages/760217906/Mobile+App+Error+Codes?parentProduct=JSM-Portal&parentProductContentContainerId=10071&initialAllowedFeatures=&locale=en-US#%5BinlineExtension%5D-1-Time-Out";
    } else if (intCode == 447) {
      return "https://helpdesk.example/wiki/spaces/EHC/pages/760217906/Mobile+App+Error+Codes?parentProduct=JSM-Portal&parentProductContentContainerId=10071&initialAllowedFeatures=&locale=en-US#%5BinlineExtension%5D447-%2F-481-No-Entries-Are-Authenticated";
    } else if (intCode == 444) {
      return "https://helpdesk.example/wiki/spaces/EHC/pages/760217906/Mobile+App+Error+Codes?parentProduct=JSM-Portal&parentProductContentContainerId=10071&initialAllowedFeatures=&locale=en-US#%5BinlineExtension%5D444-MFA---Credentials-do-not-belong-to-the-same-user";
    } else if (intCode == 445) {
      return "https://helpdesk.example/wiki/spaces/EHC/pages/760217906/Mobile+App+Error+Codes?parentProduct=JSM-Portal&parentProductContentContainerId=10071&initialAllowedFeatures=&locale=en-US#%5BinlineExtension%5D445-MFA---Invalid-Credential";
    } else if (intCode == 474) {
      // A null needsUpgrade counts as false here too, so 474 picks between two different article
      // anchors, and the same flag value gives the matching description and tip.
      if (needsUpgrade != null && needsUpgrade) {
        return "https://helpdesk.example/wiki/spaces/EHC/pages/760217906/Mobile+App+Error+Codes?parentProduct=JSM-Portal&parentProductContentContainerId=10071&initialAllowedFeatures=&locale=en-US#%5BinlineExtension%5D474-B-Access-Denied";
      } else {
        return "https://helpdesk.example/wiki/spaces/EHC/pages/760217906/Mobile+App+Error+Codes?parentProduct=JSM-Portal&parentProductContentContainerId=10071&initialAllowedFeatures=&locale=en-US#%5BinlineExtension%5D474-A-Access-Denied";
      }
    } else if (intCode == 476) {
      return "https://helpdesk.example/wiki/spaces/EHC/pages/760217906/Mobile+App+Error+Codes?parentProduct=JSM-Portal&parentProductContentContainerId=10071&initialAllowedFeatures=&locale=en-US#%5BinlineExtension%5D476-Locked-Entry";
    } else if (intCode == 477) {
      return "https://helpdesk.example/wiki/spaces/EHC/pages/760217906/Mobile+App+Error+Codes?parentProduct=JSM-Portal&parentProductContentContainerId=10071&initialAllowedFeatures=&locale=en-US#%5BinlineExtension%5D477-Unlock-Not-Allowed";
    } else if (intCode == 479 || intCode == 480) {
      return "https://helpdesk.example/wiki/spaces/EHC/pages/760217906/Mobile+App+Error+Codes?parentProduct=JSM-Portal&parentProductContentContainerId=10071&initialAllowedFeatures=&locale=en-US#%5BinlineExtension%5D479%2C-480-Out-of-Range";
    } else if (intCode == 486) {
      return "https://helpdesk.example/wiki/spaces/EHC/pages/760217906/Mobile+App+Error+Codes?parentProduct=JSM-Portal&parentProductContentContainerId=10071&initialAllowedFeatures=&locale=en-US#%5BinlineExtension%5D486-Anti-Passback";
    } else if (intCode == 487) {
      return "https://helpdesk.example/wiki/spaces/EHC/pages/760217906/Mobile+App+Error+Codes?parentProduct=JSM-Portal&parentProductContentContainerId=10071&initialAllowedFeatures=&locale=en-US#%5BinlineExtension%5D487-First-In%2FLast-to-Leave";
    } else if (intCode == 490) {
      return "https://helpdesk.example/wiki/spaces/EHC/pages/760217906/Mobile+App+Error+Codes?parentProduct=JSM-Portal&parentProductContentContainerId=10071&initialAllowedFeatures=&locale=en-US#%5BinlineExtension%5D490-Access-Schedule-Restriction";
    } else if (intCode == 494) {
      return "https://helpdesk.example/wiki/spaces/EHC/pages/760217906/Mobile+App+Error+Codes?parentProduct=JSM-Portal&parentProductContentContainerId=10071&initialAllowedFeatures=&locale=en-US#%5BinlineExtension%5D494-Occupancy-Restriction";
    } else if (intCode == 491) {
      return "https://helpdesk.example/wiki/spaces/EHC/pages/760217906/Mobile+App+Error+Codes?parentProduct=JSM-Portal&parentProductContentContainerId=10071&initialAllowedFeatures=&locale=en-US#%5BinlineExtension%5D491-Lockdown";
    } else if (intCode == 492) {
      return "https://helpdesk.example/wiki/spaces/EHC/pages/760217906/Mobile+App+Error+Codes?parentProduct=JSM-Portal&parentProductContentContainerId=10071&initialAllowedFeatures=&locale=en-US#%5BinlineExtension%5D492-User-Schedule-Restriction";
    } else if (intCode == 1567) {
      return "https://helpdesk.example/wiki/spaces/EHC/pages/760217906/Mobile+App+Error+Codes?parentProduct=JSM-Portal&parentProductContentContainerId=10071&initialAllowedFeatures=&locale=en-US#%5BinlineExtension%5D1567-Schlage-Unlock-Not-Authorized";
    } else if (intCode >= 1000 && intCode < 3000) {
      // This branch comes after the 1567 check, so 1567 keeps its own article, while the rest of
      // 1000 to 2999 share one.
      return "https://helpdesk.example/wiki/spaces/EHC/pages/760217906/Mobile+App+Error+Codes?parentProduct=JSM-Portal&parentProductContentContainerId=10071&initialAllowedFeatures=&locale=en-US#%5BinlineExtension%5D1000%2F2000-Schlage-Error-Codes";
    } else {
      // Every code not listed above, including 3000 and above and other negatives, gets the
      // general error-codes article.
      return "https://helpdesk.example/wiki/spaces/EHC/pages/760217906/Mobile+App+Error+Codes?parentProduct=JSM-Portal&parentProductContentContainerId=10071&initialAllowedFeatures=&locale=en-US#%5BinlineExtension%5DOther-Error-Codes";
    }

  }

  /**
   * Converts a resource id to string
   * @param useDeviceLanguage if true, the device's current language is used; otherwise US English
   * @param resourceId resourceId
   * @return the string converted from the resource, or "" on error
   */
  public static String resourceToString (Context appContext, int resourceId, boolean useDeviceLanguage) {

    // The empty string is the value returned when the lookup throws. For example, an unknown
    // resource id or a null context is caught below, so callers get "" rather than an exception.
    String text = "";

    try {
      if (useDeviceLanguage) {
        // Device's language
        text = appContext.getResources().getString(resourceId);
      } else {
        // Setting locale to US regardless of the device's language
        final Locale locale = Locale.US;
        // The app's configuration is copied before the locale is set, so the app's own
        // Configuration object is left unchanged.
        final Configuration configuration = new Configuration(appContext.getResources().getConfiguration());
        configuration.setLocale(locale);

        // Using createConfigurationContext so we don't need to use deprecated updateConfiguration
        final Context englishConfigContext = appContext.createConfigurationContext(configuration);
        // The string is read from the derived context built for US English. Other lookups that go
        // through appContext keep the device language.
        text = englishConfigContext.getResources().getString(resourceId);
      }
    } catch (Exception error) {
      // Only the resource id is logged, not the exception, and the method goes on to return "".
      OpenpathLogging.e("cannot return string for resource id " + resourceId);
    }
    return text;
  }

}
