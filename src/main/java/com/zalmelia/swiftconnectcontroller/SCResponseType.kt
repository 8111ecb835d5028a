/*
 * Maps each response kind of the client to the string name it is known by.
 */
package com.zalmelia.swiftconnectcontroller

enum class SCResponseType(val type: String) {
    /**
     * Constant names and strings can differ, as here and with CONNECT, DISCONNECT and UNREGISTER,
     * so a lookup must use type, not the constant name.
     */
    START_SC_CLIENT("startZalmeLiaClient"),
    CONNECT("connectToSdk"),
    CONNECT_ERROR("connectError"),
    CONNECT_SUCCESS("connectSuccess"),
    GET_CREDENTIALS("getCredentials"),
    NO_CREDENTIALS("noCredentials"),
    CREATE_CREDENTIALS("createCredentials"),
    REFRESH_CREDENTIALS("refreshCredentials"),
    DISCONNECT("disconnectSdk"),
    UNREGISTER("uregisterUser"),
    IS_CONNECTED("isConnected"),
    ERROR("error"),
    CLEAR_USER("clearUser"),
    MOCK_ZALMELIA_SDK("mockZalmeLiaSdk")
}
