/*
 * Enumerates the response kinds a DallanexResponse can carry, each bound to a fixed string held in
 * type.
 */
package com.brilatix.mobileaccess.entities.shared

/**
 * Every entry has a distinct type string, so a string maps back to at most one constant.
 */
enum class DallanexResponseType(val type: String) {
    VALIDATE_AUTHORIZED_USER("mockSdkValidateAuthorizedUser"),
    VALIDATE_USER("mockSdkValidateUser"),
    GENERATE_TEMP_PIN("mockSdkGenerateTempPin"),
    REGISTER_USER_WITH_PIN("mockSdkRegisterUserWithPin"),
    INIT_BLE("mockSdkinitBle"),
    PERMISSIONS_GRANTED("mockSdkPermissionsGranted"),
    PERMISSIONS_DENIED("mockSdkPermissionsDenied"),
    LOCATION_PERMISSIONS_GRANTED("mockSdkLocationPermissionsGranted"),
    LOCAION_PERMISSIONS_DENIED("mockSdkLocationPermissionsDenied"),
    REGISTER_READER_MODEL("mockSdkRegisterReaderModel"),
    REGISTER_READER_ERROR("mockSdkRegisterReaderError"),
    READER_UNLOCKED("mockSdkReaderUnlocked"),
    REGISTER_UPDATED("mockSdkReaderUpdated"),
    REMOTE_READERS("mockSdkRemoteReaders"),
    REMOTE_UNLOCK("mockSdkRemoteUnlock"),
    /**
     * UNREGISTER_USER and READER_SCAN are the only entries whose string lacks the mockSdk prefix.
     */
    UNREGISTER_USER("unregisterUser"),
    READER_SCAN("bleReaderScan"),
    ERROR("mockSdkError")
}
