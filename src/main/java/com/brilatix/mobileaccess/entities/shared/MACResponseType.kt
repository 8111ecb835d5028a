/*
 * Enumerates the kinds a MACResponse can carry, each bound to a camelCase string held in type.
 */
package com.brilatix.mobileaccess.entities.shared

enum class MACResponseType(val type: String) {
    ACTIVE_CREDENTIALS("activeCredentials"),
    /**
     * ERROR and FATAL_ERROR are separate kinds with separate strings.
     */
    ERROR("error"),
    FATAL_ERROR("fatalError"),
    IS_SETUP("isSetup"),
    LOG("log"),
    READER_CONNECTED("readerConnected"),
    READER_FAIL("readerFail"),
    READERS_IN_RANGE("readersInRange"),
    SETUP_STATUS("setupStatus"),
    STARTUP_STATUS("startupStatus"),
    SYNC_STATUS("syncStatus")
}
