/*
 * Defines top-level compile-time String constants whose values name pieces of text for the mobile
 * access screens, alerts, dialogs and onboarding steps. Comment banners group them by access
 * integration. Because each is a const val, the compiler copies its value into every use site, so
 * a changed value only reaches code compiled again against it. Renaming a constant changes nothing
 * at runtime. Most values are lowercase underscore identifiers, a few are plain capitalised words,
 * and one is a brace-wrapped token. Only the value, never the constant name, takes part in any
 * string comparison, and those comparisons are case-sensitive.
 */
package com.brilatix.mobileaccess.utils

// mobile_access
internal const val MOBILE_ACCESS_CONTACT_SUPPORT = "mobile_access_contact_support"
/**
 * This and MOBILE_ACCESS_CONTACT_SUPPORT are the only internal constants, so they are visible only
 * inside their own module. Every other constant has no modifier and is therefore public.
 */
internal const val MOBILE_YOUR_QR_CODE = "mobile_your_qr_code"
/**
 * From here to the dialog group, each value is the constant's name in lowercase, so either one can
 * be found from the other.
 */
const val KEY_REQUESTED = "key_requested"
const val KEY_REQUESTED_DESCRIPTION = "key_requested_description"
const val REQUEST_DIGITAL_KEY = "request_digital_key"
const val CARD_LIST_HEADER_TITLE = "card_list_header_title"
const val CARD_LIST_HEADER_DESCRIPTION = "card_list_header_description"
const val ORGANIZATION_HEADER = "organization_header"
const val ORGANIZATION_SUBHEADER = "organization_subheader"
const val REQUEST_DIGITAL_KEY_BUTTON = "request_digital_key_button"

const val DIALOG_TITLE = "dialog_title"
const val DIALOG_DESCRIPTION = "dialog_description"
/**
 * The value is the bare word "close", with no dialog_ prefix like the two constants above it. Code
 * that reads this constant gets "close", not anything containing "cancel".
 */
const val DIALOG_CANCEL = "close"

/**
 * These values are capitalised words rather than underscore identifiers. "Okay" and the "OK" held
 * by the OK constant further down are different strings.
 */
const val OKAY = "Okay"
const val CANCEL = "Cancel"

/**
 * Liftoff Keys Constants
 */

const val MOBILE_ACCESS_TRY_AGAIN = "mobile_access_try_again"

/**
 * The value contains a "screen_permissions" segment that the constant name leaves out, so the
 * value cannot be rebuilt from the name.
 */
const val MOBILE_ACCESS_LOCATION_PERMISSION_EXPLANATION = "mobile_access_screen_permissions_explanation"
/**
 * Unlike the rest, the value is a camel-case name wrapped in braces. Any code that finds or
 * replaces it must match the braces as well as the name.
 */
const val APP_NAME_KEY = "{appName}"


/**
 * The values in this group use two different prefixes, while the constant names use two others.
 * Read the value itself instead of guessing it from the name.
 */
const val MISSING_CREDENTIALS_TITLE = "liftoff_missing_credentials_alert_title"
const val SALTO_ALERT_CONTENT_MISSING_CREDS = "salto_justin_missing_creds_error_subtitle"
const val SALTO_ALERT_BUTTON_MISSING_CREDS = "salto_justin_contact_support_get_key_button"

/**
 * The title and button values share one prefix, while the content value uses the other prefix. All
 * three must be kept as written.
 */
const val SALTO_TURN_ON_BLUETOOTH_ALERT_TITLE = "liftoff_enable_bluetooth_alert_title"
const val SALTO_TURN_ON_BLUETOOTH_ALERT_CONTENT = "salto_justin_bluetooth_alert_content"
const val SALTO_TURN_ON_BLUETOOTH_ALERT_BUTTON = "liftoff_enable_bluetooth_alert_button_text"

const val SALTO_ENABLE_LOCATION_ALERT_TITLE = "liftoff_enable_location_alert_title"
const val SALTO_ENABLE_LOCATION_ALERT_CONTENT = "salto_justin_location_alert_content"
const val SALTO_ENABLE_LOCATION_ALERT_BUTTON = "salto_justin_location_alert_button"

/**
 * The contact-support value is the try-again value with a suffix added. They are two separate
 * keys, and a prefix match would catch both.
 */
const val SALTO_ALERT_CONTENT_TRY_AGAIN = "salto_justin_general_error_content"
const val SALTO_ALERT_CONTENT_CONTACT_SUPPORT = "salto_justin_general_error_content_contact_support"
const val SALTO_NO_INTERNET_CONNECTION = "salto_justin_no_internet_connection"
const val SALTO_NO_INTERNET_CONNECTION_CARD_CONTENT = "salto_justin_no_internet_connection_card_content"
const val SALTO_NO_INTERNET_CONNECTION_CONTENT = "salto_justin_no_internet_connection_content"
const val SALTO_JUSTIN_ADD_YOUR_KEY = "salto_justin_add_your_key"
const val SALTO_JUSTIN_PLEASE_WAIT = "salto_justin_please_wait"
const val SALTO_JUSTIN_ADD_DIGITAL_KEY = "salto_justin_add_digital_key"
const val SALTO_JUSTIN_UNLOCK_DOOR = "salto_justin_unlock_door"
const val SALTO_JUSTIN_UNLOCKING_BUTTON = "salto_justin_unlocking_button"
const val SALTO_JUSTIN_SUCCESS = "salto_justin_success"
const val SALTO_JUSTIN_ACCESS_CARD = "salto_justin_access_card"
const val SALTO_DONE_BUTTON = "salto_justin_done_button"
const val SALTO_JUSTIN_YOUR_KEY_ALLOW_USE_PHONE_AS_KEY_FOB = "salto_justin_your_key_allow_use_phone_as_key_fob"
const val SALTO_JUSTIN_VIEW_KEY = "salto_justin_view_key"
/**
 * The title and content values here end in "_title", "_subtitle" and "_contents", not the word
 * "content" used in the names.
 */
const val SALTO_JUSTIN_NO_DOOR_ALERT_TITLE = "salto_justin_no_door_alert_title"
const val SALTO_JUSTIN_NO_DOOR_ALERT_CONTENT = "salto_justin_no_door_alert_subtitle"
const val SALTO_JUSTIN_FAIL_UNLOCK_ALERT_TITLE = "salto_justin_fail_unlock_alert_title"
const val SALTO_JUSTIN_FAIL_UNLOCK_ALERT_CONTENT = "salto_justin_fail_unlock_alert_contents"
/**
 * Reader and lock are two separate values, so each one picks different text.
 */
const val SALTO_JUSTIN_HOLD_NEAR_READER = "salto_justin_hold_near_reader"
const val SALTO_JUSTIN_HOLD_NEAR_LOCK = "salto_justin_hold_near_lock"
const val SALTO_JUSTIN_CONNECTION_WARNING = "salto_justin_connection_warning"
const val SALTO_JUSTIN_CONNECTION_WARNING_WITH_ACTION = "salto_justin_connection_warning_with_action"
const val SALTO_JUSTIN_CONNECTION_WARNING_WITH_ACTION_CONTACT_SUPPORT = "salto_justin_connection_warning_with_action_contact_support"
const val SALTO_JUSTIN_GENERATING_KEY = "salto_justin_generating_key"
const val SALTO_JUSTIN_KEY_IS_READY = "salto_justin_key_is_ready"
const val SALTO_JUSTIN_KEY_NOW_CAN_BE_USED = "salto_justin_key_now_can_be_used"
/**
 * The value ends in "_subtitle" although the name says CONTENT.
 */
const val SALTO_JUSTIN_CONTACT_US_CONTENT = "salto_justin_contact_us_subtitle"
const val SALTO_JUSTIN_SCREEN_TITLE = "salto_justin_screen_title"
const val LOCATION_PERMISSION = "mobile_access_screen_location_permission"
/**
 * The value mixes camel case with underscores and is the same string as
 * MOBILE_ACCESS_SCREEN_PERMISSIONS_FEATURE_REQUIRED. Both names give identical text until one of
 * them is edited.
 */
const val PERMISSIONS_FEATURE_REQUIRED = "MobileAccessScreen_permissions_featureRequired"

// AddToWallet
const val ADD_DIGITAL_KEY_TO_GOOGLE_WALLET = "add_digital_key_to_wallet"
/**
 * The values here are shorter than their names: a vendor word in one name does not appear in its
 * value.
 */
const val ADD_DIGITAL_KEY_TO_MOBILE_DEVICE = "add_digital_key_to_mobile_device"
const val ADD_TO_GOOGLE_WALLET_ONBOARDING = "add_to_wallet_onboarding"

/**
 * These dialog values are separate from the invitation-code values under the MOBILE_ACCESS_ prefix
 * further down. The two sets do not share keys.
 */
const val ADD_INVITATION_CODE_BUTTON = "add_invitation_code_button"
const val ENTER_INVITATION_CODE_CTA = "enter_invitation_code_cta"
const val INVITATION_CODE_HEADER = "invitation_code_dialog_header"
const val INVITATION_CODE_SUBHEADER = "invitation_code_dialog_subheader"
const val INVITATION_CODE_BUTTON_TEXT = "invitation_code_dialog_button_text"

const val GENEA_INFO_PANEL_WARNING = "genea_info_panel_warning"
/**
 * The value ends in "something_went_wrong_body", which does not follow the name's wording.
 */
const val GENEA_TRY_AGAIN_ALERT_DESCRIPTION = "genea_something_went_wrong_body"

/**
 * The names use HID_CF_, but the values use a different segment. Match the values exactly and do
 * not derive them from the names.
 */
const val HID_CF_WELCOME_TITLE = "hid_altstr_1_welcome_title"
const val HID_CF_WELCOME_BODY = "hid_altstr_1_welcome_body"
const val HID_CF_WELCOME_CTA = "hid_altstr_1_welcome_cta"
const val HID_CF_REQUESTED_TITLE = "hid_altstr_1_requested_title"
const val HID_CF_REQUESTED_BODY = "hid_altstr_1_requested_body"
const val HID_CF_REQUESTED_CTA = "hid_altstr_1_requested_cta"

const val GENEA_INACTIVE_KEY_WARNING_TITLE = "genea_inactive_key_warning_title"
const val GENEA_INACTIVE_KEY_WARNING_MESSAGE = "genea_inactive_key_warning_message"
/**
 * The value says "digital_key_disclaimer", not "card_screen", so it is not found by the name's
 * wording.
 */
const val GENEA_CARD_SCREEN_DISCLAIMER = "genea_digital_key_disclaimer"

const val HID_VIEW_IN_WALLET = "hid_view_in_wallet"

const val HID_INFO_PANEL_TEXT = "hid_info_panel_text"

const val HID_ACTION_BOX_TITLE = "hid_action_box_title"
const val HID_ACTION_BOX_SUBTITLE = "hid_action_box_subtitle"

const val HID_ADDED_TO_WALLET_TITLE = "hid_added_to_wallet_title"
const val HID_ADDED_TO_WALLET_SUBTITLE = "hid_added_to_wallet_subtitle"

/**
 * Many values in this block repeat the "mobile_access_screen_" segment twice, and some use camel
 * case, such as "headerTitle". A lookup must use the full doubled form.
 */
const val MOBILE_ACCESS_SCREEN_TITLE = "mobile_access_screen_headerTitle"
const val MOBILE_ACCESS_SCREEN_ACCESS_ENABLED = "mobile_access_screen_mobile_access_screen_access_enabled"
const val MOBILE_ACCESS_SCREEN_BUILDUNG_ACCESS = "mobile_access_screen_building_access"
const val MOBILE_ACCESS_SCREEN_ERROR_OCCURRED = "mobile_access_screen_mobile_access_screen_error_occured"
const val MOBILE_ACCESS_SCREEN_NEXT = "mobile_access_screen_onboarding_next"
/**
 * The value reads "activate_card" while the name says ACTIVE_CARD.
 */
const val MOBILE_ACCESS_SCREEN_ACTIVE_CARD = "mobile_access_screen_onboarding_activate_card"
const val MOBILE_ACCESS_SCREEN_CARD_GENERATION_TITLE = "mobile_access_screen_cardGeneration_header"
const val MOBILE_ACCESS_SCREEN_CARD_GENERATION_DESCRIPTION = "mobile_access_screen_cardGeneration_description"
const val MOBILE_ACCESS_SCREEN_NEED_HELP = "mobile_access_screen_Need_Help"
const val MOBILE_ACCESS_SCREEN_NO_READERS = "mobile_access_screen_mobile_access_screen_no_readers"
const val MOBILE_ACCESS_SCREEN_THANK_YOU = "mobile_access_screen_mobile_access_screen_thank_you"
const val MOBILE_ACCESS_SCREEN_CONTACT_SUPPORT = "mobile_access_screen_contact_support"
const val MOBILE_ACCESS_SCREEN_NO_CREDENTIALS = "mobile_access_screen_mobile_access_screen_no_credentials"
const val MOBILE_ACCESS_SCREEN_REQUEST_ACCESS_DEFAULT = "mobile_access_screen_mobile_access_screen_request_access_default"
const val MOBILE_ACCESS_SCREEN_REQUEST_ACCESS_CF = "mobile_access_screen_mobile_access_screen_request_access_cf"
const val MOBILE_ACCESS_SCREEN_REQUEST_ACCESS_BUTTON = "mobile_access_screen_mobile_access_screen_request_access_button"
/**
 * Its value is separate from SALTO_JUSTIN_HOLD_NEAR_READER, so the two hold-near-reader messages
 * are looked up on their own.
 */
const val MOBILE_ACCESS_SCREEN_HOLD_NEAR_READER = "mobile_access_screen_mobile_access_screen_hold_near_reader"
const val MOBILE_ACCESS_SCREEN_BLUETOOTH_LOCATION_SETTINGS = "mobile_access_screen_mobile_access_screen_location_bluetooth_settings"
const val MOBILE_ACCESS_SCREEN_BLUETOOTH_NOT_ENABLED = "mobile_access_screen_mobile_access_screen_blutooth_not_enabled"
const val MOBILE_ACCESS_SCREEN_LOCATION_NOT_ENABLED = "mobile_access_screen_mobile_access_screen_location_not_enabled"
const val MOBILE_ACCESS_SCREEN_LOCATION_DENIED = "mobile_access_screen_mobile_access_screen_location_denied"
const val MOBILE_ACCESS_SCREEN_POWERED_BY = "mobile_access_screen_powered_by"

/**
 * The slide values all carry a "hid" segment that their names do not show.
 */
const val MOBILE_ACCESS_SCREEN_SLIDE_ONE_TEXT = "mobile_access_screen_onboarding_slide_one_hid_sub_title"
const val MOBILE_ACCESS_SCREEN_SLIDE_ONE_TITLE = "mobile_access_screen_onboarding_slide_one_hid_title"
const val MOBILE_ACCESS_SCREEN_SLIDE_TWO_TEXT = "mobile_access_screen_onboarding_slide_two_hid_sub_title"
const val MOBILE_ACCESS_SCREEN_SLIDE_TWO_TITLE = "mobile_access_screen_onboarding_slide_two_hid_title"
const val MOBILE_ACCESS_SCREEN_SLIDE_THREE_TEXT = "mobile_access_screen_onboarding_slide_three_hid_sub_title"
const val MOBILE_ACCESS_SCREEN_SLIDE_THREE_HAVING_TROUBLE = "mobile_access_screen_onboarding_having_trouble_hid"

/**
 * The value is identical to PERMISSIONS_FEATURE_REQUIRED above, so both constants return the same
 * string.
 */
const val MOBILE_ACCESS_SCREEN_PERMISSIONS_FEATURE_REQUIRED = "MobileAccessScreen_permissions_featureRequired"

const val MOBILE_ACCESS_OOPS_DIALOG_TITLE = "mobile_access_oops_dialog_title"
/**
 * The value does not start with mobile_access_ like its neighbours, and begins with the camel-case
 * segment shown.
 */
const val MOBILE_ACCESS_OOPS_DIALOG_MESSAGE = "ProxyController_not_set_up_message"

/**
 * The value is "constants_Go_Back", with capital letters, so the case must be kept exactly.
 */
const val MOBILE_ACCESS_OOPS_DIALOG_GO_BACK = "constants_Go_Back"
/**
 * These values use a proxy_screen_ prefix even though two of the names start with MOBILE_ACCESS_.
 */
const val MOBILE_ACCESS_LAUNCH_REQUIRED = "proxy_screen_app_launch_required"
const val MOBILE_ACCESS_ENABLE_ALWAYS_LOCATION = "proxy_screen_enable_always_location_message"
const val PROXY_SUPPORT_MESSAGE = "proxy_screen_proxy_support_message"

/**
 * Like OKAY and CANCEL, the value is a capitalised plain word, not an underscore identifier.
 */
const val SUBMIT = "Submit"
const val SERVICE_PROVIDER_QUESTIONS = "service_provider_Questions"
const val SERVICE_PROVIDER_CONTACT_US = "service_provider_Contact_Us"
const val MOBILE_ACCESS_SCREEN_SUPPORT_SUBJECT = "mobile_access_screen_mobile_access_screen_support_subject"
const val MOBILE_ACCESS_SCREEN_SUBMIT_SUPPORT_REQUEST = "mobile_access_screen_submit_support_button"

/**
 * Each value repeats the "mobile_access" segment, as the mobile_access_screen block above does.
 */
const val MOBILE_ACCESS_INVITATION_CODE_TITLE = "mobile_access_screen_mobile_access_invitation_code_title"
const val MOBILE_ACCESS_INVITATION_CODE_DESCRIPTION = "mobile_access_screen_mobile_access_invitation_code_description"
const val MOBILE_ACCESS_INVITATION_CODE_REDEEMED = "mobile_access_screen_mobile_access_invitation_code_redeemed"
const val MOBILE_ACCESS_INVITATION_CODE_ADDED = "mobile_access_screen_mobile_access_invitation_code_added"
const val MOBILE_ACCESS_INVITATION_CODE_ERROR = "mobile_access_screen_mobile_access_invitation_code_error"
const val MOBILE_ACCESS_INVITE_CODE_BUTTON = "mobile_access_screen_mobile_access_invite_code_button"

const val OPENPATH_ONBOARDING_INSTANCES_DESCRIPTION = "openpath_onboarding_instances_description"

/**
 * Both values here are the constant name in lowercase.
 */
const val OPENPATH_READER_SETUP_NOT_COMPLETED = "openpath_reader_setup_not_completed"
/**
 * SWIFT CONNECT
 */

const val MOBILE_ACCESS_SC_SCREEN_TITLE = "mobile_access_sc_screen_title"
/**
 * The values shorten the integration name to "sc", and the SWIFT_CONNECT_SCREEN names further down
 * also use "sc" values.
 */
const val MOBILE_ACCESS_SC_CONTACT_SUPPORT_TEXT = "mobile_access_sc_contact_support_text"
const val MOBILE_ACCESS_SC_TRY_AGAIN_TEXT = "mobile_access_sc_try_again_text"
const val MOBILE_ACCESS_SC_SOMETHING_WENT_WRONG = "mobile_access_sc_something_went_wrong"
const val MOBILE_ACCESS_SC_DEVICE_NOT_SUPPORTED_DESCRIPTION = "mobile_access_sc_device_not_supported_description"
const val MOBILE_ACCESS_SC_DEVICE_NOT_SUPPORTED_TITLE = "mobile_access_sc_device_not_supported_title"

/**
 * The description constants are landing-page values, not screen values, as their "landing_page"
 * segment shows.
 */
const val MOBILE_ACCESS_SWIFT_CONNECT_SCREEN_DESCRIPTION = "mobile_access_sc_landing_page_description"
const val MOBILE_ACCESS_SWIFT_CONNECT_SCREEN_ACTIVATE_DIGITAL_KEY = "mobile_access_sc_activate_digital_key"
const val MOBILE_ACCESS_SWIFT_CONNECT_SCREEN_EXPANDED_DESCRIPTION = "mobile_access_sc_landing_page_expanded_description"
const val MOBILE_ACCESS_SWIFT_CONNECT_SCREEN_ACTIVATING_DIGITAL_KEY = "mobile_access_sc_activating_digital_key"

/**
 * DALLANEX
 */

//Dallanex Register Phone
const val DALLANEX_REGISTER_SCREEN_EMAIL = "dallanex_screen_dallanex_register_screen_email"
/**
 * The register values repeat the "dallanex_screen_dallanex" segment in full, and that repetition
 * is part of what must be matched.
 */
const val DALLANEX_REGISTER_SCREEN_PHONE = "dallanex_screen_dallanex_register_screen_phone"
const val DALLANEX_REGISTER_SCREEN_PHONE_INVALID = "dallanex_screen_dallanex_register_screen_phone_invalid"
const val DALLANEX_REGISTER_SCREEN_TITLE = "dallanex_screen_dallanex_register_screen_title"

//Dallanex PIN
const val DALLANEX_PIN_SCREEN_DESCRIPTION = "dallanex_screen_dallanex_pin_screen_description"
const val DALLANEX_PIN_SCREEN_RESEND_PIN = "dallanex_screen_dallanex_pin_screen_resend_pin"
/**
 * The value holds "pin_exrire_in" exactly as written, and any exact match must use that spelling,
 * whatever the name says.
 */
const val DALLANEX_PIN_SCREEN_PIN_EXPIRES_IN = "dallanex_screen_dallanex_pin_screen_pin_exrire_in"
const val DALLANEX_PIN_SCREEN_PIN_INVALID = "dallanex_screen_dallanex_pin_screen_pin_invalid"
const val DALLANEX_PIN_SCREEN_TITLE = "dallanex_screen_dallanex_pin_screen_title"

//Dallanex Card Screen
const val DALLANEX_CARD_SCREEN_PERMISSIONS_NOT_PROVIDED = "mobile_access_screen_mobile_access_screen_permissions_not_provided"

/**
 * These values sit under a camel-case "MobileAccessError" segment and end in "enable...", while
 * the names say ENABLED.
 */
const val NFC_ENABLED = "mobile_access_screen_MobileAccessError_enableNfc"
const val BLUETOOTH_ENABLED = "mobile_access_screen_MobileAccessError_enableBluetooth"
const val LOCATION_ENABLED = "mobile_access_screen_MobileAccessError_enableLocation"

/**
 * The value is the constant name in lowercase.
 */
const val BROADCASTING_STATUS = "broadcasting_status"

// Location banners
const val LOCATION_BANNER_BUTTON_TEXT = "location_banner_button_text"
/**
 * The three banner values are each the constant name in lowercase.
 */
const val LOCATION_BANNER_DESCRIPTION = "location_banner_description"
const val LOCATION_BANNER_TITLE = "location_banner_title"

/**
 * The value adds "screen_your_" to the single word in the name.
 */
const val FEEDBACK = "feedback_screen_your_feedback"

/**
 * "OK" is a different string from the "Okay" value of OKAY, and "Settings" is capitalised the same
 * way.
 */
const val OK = "OK"
const val SETTINGS = "Settings"
