/*
 * Lists the SDK's error conditions, each pairing a string code, an Android string resource and a
 * flag for public exposure, and turns one into an OpenpathError. toError hands over the code and
 * the causing exception along with the message resolved twice. One copy is forced to the US locale
 * through a copied configuration, and the other uses the context's current locale. Codes within
 * each group of constants share the number before the dash.
 */
package com.norvevik.mobileaccesscore;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * TitaniumError pairs an error code with its message resource. Use `toError()` to get the
 * OpenpathError data structure with complete data.
 */
public enum TitaniumError {

    /**
     * Every constant has its own code, but some share one message resource; the five
     * foreground-service-not-bound constants all use op_foreground_service_not_bound.
     */
    USER_SWITCH_ERROR("4-201", R.string.op_user_switch_error, true),
    USER_SWITCH_USER_NOT_FOUND_ERROR("4-102", R.string.op_user_switch_user_not_found_error, true),

    TOKEN_PARSING_ERROR("1-101", R.string.op_token_parsing_error, true),
    TOKEN_VALIDATION_HELIUM_API_ERROR("1-102", R.string.op_token_validation_helium_api_error, true),
    TOKEN_VALIDATION_NETWORK_CALL_ERROR("1-103", R.string.op_token_validation_network_call_error, true),
    TOKEN_VALIDATION_JSON_EXCEPTION_ERROR("1-104", R.string.op_token_validation_json_exception_error, true),
    TOKEN_VALIDATION_TOKEN_INVALID_ERROR("1-105", R.string.op_token_validation_token_invalid_error, true),
    TOKEN_VALIDATION_TOKEN_INVALID_JSON_EXCEPTION_ERROR("1-106", R.string.op_token_validation_token_invalid_json_exception_error, true),
    GENERATE_CERTIFICATE_ERROR("1-108", R.string.op_generate_certificate_error, true),
    SETUP_MOBILE_TOKENS_HELIUM_API_ERROR("1-109", R.string.op_setup_mobile_tokens_helium_api_error, true),
    SETUP_MOBILE_TOKENS_HELIUM_API_JSON_EXCEPTION_ERROR("1-110", R.string.op_setup_mobile_tokens_helium_api_json_exception_error, true),
    SETUP_MOBILE_TOKENS_NETWORK_CALL_ERROR("1-111", R.string.op_setup_mobile_tokens_network_call_error, true),
    CLEAR_USER_DATA_ERROR("1-107", R.string.op_clear_user_data_error, true),
    SAVING_USER_DATA_JSON_EXCEPTION_ERROR("1-112", R.string.op_saving_user_data_json_exception_error, true),
    SAVING_USER_DATA_COMBINED_ERROR("1-113", R.string.op_saving_user_data_combined_error, true),
    SETUP_MOBILE_TOKENS_HELIUM_API_USER_STATUS_SUSPENDED_ERROR("1-114", R.string.op_setup_mobile_tokens_helium_api_user_status_suspended_error, true),
    PROVISIONING_FOREGROUND_SERVICE_NOT_BOUND_ERROR("1-115", R.string.op_foreground_service_not_bound, true),

    SYNC_MOBILE_HELIUM_API_ERROR("2-101", R.string.op_sync_mobile_helium_api_error, true),
    SYNC_MOBILE_NETWORK_CALL_ERROR("2-102", R.string.op_sync_mobile_network_call_error, true),
    SYNC_MOBILE_JSON_EXCEPTION_ERROR("2-103", R.string.op_sync_mobile_json_exception_error, true),
    SYNC_MOBILE_COMBINED_ERROR("2-104", R.string.op_sync_mobile_combined_error, true),
    SYNC_MOBILE_PACKAGE_NAME_NOT_FOUND_ERROR("2-105", R.string.op_sync_mobile_package_name_not_found_error, true),
    SYNC_MOBILE_HELIUM_API_RE_PROVISION_ERROR("2-106", R.string.op_sync_mobile_helium_api_re_provision_error, true),
    SYNC_MOBILE_HELIUM_API_CREDENTIAL_NOT_FOUND_ERROR("2-107", R.string.op_sync_mobile_helium_api_credential_not_found_error, true),
    SYNC_MOBILE_HELIUM_API_USER_STATUS_SUSPENDED_ERROR("2-108", R.string.op_sync_mobile_helium_api_user_status_suspended_error, true),
    SYNC_MOBILE_HELIUM_API_USER_HARD_DELETED_ERROR("2-109", R.string.op_sync_mobile_helium_api_user_hard_deleted_error, true),
    SYNC_MOBILE_FOREGROUND_SERVICE_NOT_BOUND_ERROR("2-110", R.string.op_foreground_service_not_bound, true),

    SEND_FEEDBACK_COMBINED_ERROR("3-101", R.string.op_send_feedback_combined_error, true),
    SEND_FEEDBACK_NETWORK_CALL_ERROR("3-102", R.string.op_send_feedback_network_call_error, true),
    SEND_FEEDBACK_HELIUM_API_ERROR("3-103", R.string.op_send_feedback_helium_api_error, true),
    SEND_FEEDBACK_FOREGROUND_SERVICE_NOT_BOUND_ERROR("3-104", R.string.op_foreground_service_not_bound, true),

    /**
     * One of three constants, with the two BLE ones, whose isPublic flag is false.
     */
    LOGOUT_ERROR("5-101", R.string.op_logout_error, false),

    HARDWARE_SERVICE_NFC_ERROR("6-101", R.string.op_hardware_service_nfc_error, true),

    UNPROVISION_MOBILE_HELIUM_API_ERROR("7-101", R.string.op_unprovision_mobile_helium_api_error, true),
    UNPROVISION_MOBILE_GENERAL_ERROR("7-102", R.string.op_unprovision_mobile_general_error, true),

    BLE_SCAN_ERROR("8-101", R.string.op_ble_scan_error, false),
    BLE_RESTART_ERROR("8-102", R.string.op_ble_restart_error, false),

    SWITCH_USER_FOREGROUND_SERVICE_NOT_BOUND_ERROR("9-101", R.string.op_foreground_service_not_bound, true),

    SDK_VERSION_FOREGROUND_SERVICE_NOT_BOUND_ERROR("10-101", R.string.op_foreground_service_not_bound, true);

    private String code;
    private int message;
    /**
     * Exposed through isPublic(); nothing inside this enum acts on it.
     */
    private boolean isPublic;

    TitaniumError(String code, int message, boolean isPublic) {
        this.code = code;
        this.message = message;
        this.isPublic = isPublic;
    }

    /**
     * Resolves messageId under a copy of the context's configuration with its locale set to US, so
     * the text does not follow the device language. The context's own configuration is left
     * unchanged.
     */
    private String getDefaultString(
        Context context,
        int messageId
    ) {
        Locale locale = Locale.US;
        Configuration conf = new Configuration(context.getResources().getConfiguration());
        conf.setLocale(locale);

        return context.createConfigurationContext(conf).getResources().getString(messageId);
    }

    /**
     * Returns the code string, such as "4-201", not the message.
     */
    public String code() {
        return code;
    }
    public boolean isPublic() { return isPublic; }

    /**
     * Uses the context's current configuration, so this text follows the device locale.
     */
    public String localizedMessage(Context context) {
        return context.getResources().getString(message);
    }

    public String message(Context context) {
        return getDefaultString(context, message);
    }

    /**
     * Both message lookups need a non-null context; cause is given to the OpenpathError
     * constructor as received.
     */
    public OpenpathError toError(
        Context context,
        Exception cause
    ) {
        return new OpenpathError(code, message(context), localizedMessage(context), cause);
    }
}
