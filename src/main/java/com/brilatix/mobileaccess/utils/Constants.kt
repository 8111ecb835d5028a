/*
 * Holds the shared constants of the mobile access module: storage and bundle keys, log tags and
 * messages, message texts, provider identifiers and display names, and labels for API calls. All
 * are top-level const vals, so Kotlin inlines them where they are used, and changing a value means
 * rebuilding every user.
 */
package com.brilatix.mobileaccess.utils

/**
 * Several keys here use their own name as the value, so the text stored or passed matches the
 * identifier exactly.
 */
const val ACS_CF = "ACS_CF"
const val ACS_INITIATED = "ACS_INITIATED"

const val BACKGROUND_LOCATION_REQUEST_CODE = 1

const val BLE_READER_IS_IN_MOTION_RANGE = "Is in motion range"
const val BLE_READER_IS_NULL = "Ble reader is null"
const val BLE_READER_VALIDATION = "Ble reader validation"
const val BLUETOOTH = "bluetooth"
const val BLUETOOTH_LOG = "Bluetooth"
const val BUILDING_LOG = "Building"

const val CARDS_CACHE = "CARDS_CACHE"
const val CARD_NUMBER = "cardNumber"
const val CARD_PRESENTER_TAG = "CardPresenter"
const val CARD_SCREEN_IS_DISPLAYED = "cardScreenIsDisplayed"

/**
 * This is an HTML anchor, not a bare URL, and a string template splices it into
 * CF_CONCIERGE_MESSAGE. That message shows a link only where it is rendered as HTML; as plain text
 * the tags appear verbatim.
 */
const val CF_REQUEST_URL = "<a href=\"https://access-forms.example/property-access-card-forms/\">Property Access Authorization</a>"
const val CF_CONCIERGE_MESSAGE = "We hope you are enjoying the CF Concierge app experience.  For safety and security reasons, you will need to complete a $CF_REQUEST_URL form to access CF Concierge Mobile Key features."
const val CF_REQUESTED_BODY_KEY = "CF_REQUESTED_BODY_KEY"
const val CF_REQUESTED_CTA_KEY = "CF_REQUESTED_CTA_KEY"
const val CF_REQUESTED_TITLE_KEY = "CF_REQUESTED_TITLE_KEY"

const val CF_WELCOME_BODY_KEY = "CF_WELCOME_BODY_KEY"
const val CF_WELCOME_CTA_KEY = "CF_WELCOME_CTA_KEY"
const val CF_WELCOME_TITLE_KEY = "CF_WELCOME_TITLE_KEY"

/**
 * Declared as a Long literal rather than an Int, so it can be passed to Long parameters without
 * conversion.
 */
const val COUNT_DOWN_INTERVAL = 1000L

const val CREATED_DATE = "createdDate"
const val CREDENTIAL_ID = "credentialId"
const val CREDENTIAL_STATUS = "credentialStatus"
const val CREDENTIAL_TYPE = "credentialType"

/**
 * Ten digits with no country code; prefixed with PHONE_CODE_US it becomes "+15555555555", twelve
 * characters.
 */
const val DEFAULT_PHONE_NUMBER = "5555555555"
const val DEVICE_ID = "id"
/**
 * The API labels pair a readable name with a path fragment, for example "device setup api" with
 * "/device-setups", so one string names the call in a log.
 */
const val DEVICE_SETUP_API = "device setup api /device-setups"
const val DEVICE_SETUP_ERROR = "Device setup error"

const val EMAIL_TYPE = "text/plain"
const val EVENT_CONNECTED = "connected"
const val EVENT_PARAMS = "params"
const val EVENT_SETUP = "setup"
const val EVENT_UNUSED_METHOD = "UNUSED BUT REQUIRED"
const val EVENT_UPDATED = "updated"
const val EXPIRATION_DATE = "expirationDate"

/**
 * These are capitalised "True" and "False", so a case-sensitive comparison with Boolean.toString()
 * output such as "true" does not match.
 */
const val FALSE_VALUE = "False"
/**
 * Starts with a dot, so appending it to another string gives a dotted name ending in this suffix.
 */
const val FILE_PROVIDER = ".hqo_app_fileprovider"

const val GECINA_APP = "GECINA_APP"
const val GENEA_ACTIVE_CARD = "active card"
const val GENEA_CARDS = "GENEA_CARDS"
const val GENEA_HARDWARE_NOT_COMPATIBLE = "hardware not compatible"
const val GENEA_INACTIVE_CARD = "inactive card"
const val GENEA_INVITATION_CODE_API = "genea invitation code api /access-codes"
const val GENEA_MOCK_SDK_IMPLEMENTED = "mock sdk implemented"
const val GENEA_NAME = "genea"
const val GENEA_ONBOARDING_SCREEN = "onboarding screen"
const val GENEA_UNABLE_TO_CHECK_SETUP_STATUS = "unable to check setup status"
const val GET_CARD_STATUS_API = "get card status api /acs-state"

const val HID_CARDS = "HID_CARDS"
/**
 * Has the same value as CARD_NUMBER, so both constants address the same key wherever they are
 * used.
 */
const val HID_CARD_NUMBER = "cardNumber"
const val HID_ERROR_BLUETOOTH = "Bluetooth not enabled"
const val HID_ERROR_KEYS = "There was an error getting your mobile keys."
const val HID_ERROR_NFC = "NFC not enabled"
/**
 * Provider identifiers such as "hid-origo", "openpath-access" and "stid" differ from the display
 * names in HID_NAME, OPENPATH_NAME and STID_NAME, so a comparison must use the right kind of
 * constant.
 */
const val HID_IMPLEMENTATION = "hid-origo"
const val HID_MOVE_CLOSER = "No readers in range. Try moving closer."
const val HID_NAME = "HID Origo"
const val HID_READER_ERROR = "Trying to open reader when not scanning, please verify that scanning has started"
const val HID_READER_STATE = "Hid reader state"
/**
 * The value is "ACS_STATE", not "HID_STATE", and anything stored or read with this constant is
 * keyed by that value.
 */
const val HID_STATE = "ACS_STATE"

const val INVALID_ISSUANCE_TOKEN = "INVALID_ISSUANCE_TOKEN"
const val INVITATION_CODE = "invitationCode"
const val INVITATION_CODE_ADDED = "INVITATION_CODE_ADDED"
const val INVITATION_CODE_API = "invitation code api /invitations"
const val IS_CF_PORTFOLIO = "IS_CF_PORTFOLIO"
const val IS_READER_VALID = "Is reader valid"
const val IS_SCANNING = "Is scanning"
const val IS_SUSPEND = "isSuspend"

const val DALLANEX_CARD = "dallanex_cardObject"

const val LIST_READERS_IS_EMPTY = "List readers is empty"
const val LOCATION = "location"
const val LOCATION_LOG = "Location"

const val MANUAL_INITIATED = "MANUAL_INITIATED"
const val MARK_DEVICE_SETUP_API = "mark device as setup api /setup-completed"
const val MOBILE_ACCESS_APP_ID = "MOBILE_ACCESS_APPLICATION_ID"

const val OPENPATH_ALREADY_START = "Openpath is initialized"
const val OPENPATH_CARD = "cardObject"
const val OPENPATH_CARDS = "OPENPATH_CARDS"
const val OPENPATH_CONTROLLER = "Openpath Controller"
const val OPENPATH_DOOR_NOT_FOUND = "Door not found"
const val OPENPATH_ERROR_INIT = "Openpath is not initialized"
/**
 * Ends with ": " so error detail can be appended directly, for example "error on init: " +
 * "timeout" gives "error on init: timeout".
 */
const val OPENPATH_FAILED_START = "error on init: "
const val OPENPATH_IMPLEMENTATION = "openpath-access"
const val OPENPATH_ITEMS = "Openpath items"
/**
 * Prefix for log file names. With a middle part and TXT_FILE appended, "OpenPath_logs_" + "1" +
 * ".txt" gives "OpenPath_logs_1.txt".
 */
const val OPENPATH_LOG_FILE = "OpenPath_logs_"
const val OPENPATH_NAME = "Openpath"
const val OPENPATH_OPEN_DOOR_ATTEMPT = "Trying to open the door"
const val OPENPATH_READERS_NOT_FOUND = "Readers not found"
const val OPENPATH_SUCCESS_START = "should be starting openpath"
const val OPENPATH_START = "start"

const val PART_NUMBER = "partNumber"
const val PART_NUMBER_FRIENDLY_NAME = "partNumberFriendlyName"
const val PHONE_CODE_US = "+1"

const val READER_STATUS = "Reader status"
const val REQUEST_ACCESS_API = "request access api /request-access"
const val REQUEST_ACCESS_CUSTOM_APP_MESSAGE = "request_access_custom_app_message"

const val SC_CARDS = "SC_CARDS"
const val SC_TOKEN_API = "get SC token api /user-token"
const val SERVICE_REQUEST_API = "service-request api /requests"
const val SHOW_CARD = "show card"
const val SHOW_NO_READER_VIEW = "show no reader view"
const val SHOW_REQUEST_PERMISSIONS_MESSAGE = "show request permissions message"
const val STARTING_SCANNING_SERVICE = "Starting scanning service"
const val START_SCANNING = "Start Scanning"
const val START_TIME = "start_time"
const val STATUS = "status"
const val STID_AUTHORIZATION_API = "stid authorization api /GetUUIDV3/"
const val STID_CARDS = "STID_CARDS"
const val STID_IMPLEMENTATION = "stid"
const val STID_NAME = "STid"
const val STOP_SCANNING = "Stop Scanning"

const val TRUE_VALUE = "True"
const val TXT_FILE = ".txt"

/**
 * The Android "package" URI scheme; combined with a package name it forms a URI such as
 * "package:<name>".
 */
const val URI_SCHEME_PACKAGE = "package"
const val USER_INITIATED = "USER_INITIATED"

const val VORNADO_APP = "VORNADO_APP"
