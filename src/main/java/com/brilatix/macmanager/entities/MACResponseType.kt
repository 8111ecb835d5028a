/*
 * Maps each response kind to its string key. The keys mix camelCase, snake_case and upper case, so
 * they must be matched exactly.
 */
package com.brilatix.macmanager.entities

enum class MACResponseType(val type: String) {
    ACTIVE_CREDENTIALS("activeCredentials"),
    ERROR("error"),
    FATAL_ERROR("fatalError"),
    IS_SETUP("isSetup"),
    LOG("log"),
    READER_CONNECTED("readerConnected"),
    READER_FAIL("readerFail"),
    READERS_IN_RANGE("readersInRange"),

    // Openpath messages
    OPENPATH_READER_FAIL("readerFail"),
    /**
     * This entry has the same key as READERS_IN_RANGE, and OPENPATH_READER_FAIL has the same key
     * as READER_FAIL, so the key alone cannot tell them apart.
     */
    OPENPATH_READERS_IN_RANGE("readersInRange"),
    OPENPATH_READER_SETUP_NOT_COMPLETED("readerSetupNotCompleted"),

    SETUP_STATUS("setupStatus"),
    STARTUP_STATUS("startupStatus"),
    SYNC_STATUS("syncStatus"),
    CLEAR_USER("clearUser"),
    /**
     * The key differs from the name: it is getLogsStatus.
     */
    SEND_LOGS("getLogsStatus"),
    CLEAR_ACTIVE_CREDENTIALS("clearActiveCredentials"),

    IS_SCANNING("isScanning"),
    ITEM_STATE("item_state"),

    CARD_REVOKED("card_revoked"),
    DOWNLOAD_COMPLETE("download_complete"),
    WALLET_STATUS("wallet_status"),
    OPENPATH_READER_UNLOCKED("openpath_reader_unlocked"),

    LOCATION_PERMISSION("LOCATION_PERMISSION"),
    BLUETOOTH_PERMISSION("BLUETOOTH_PERMISSION"),

    RESTART_ACTIVITY("RESTART_ACTIVITY")
}
