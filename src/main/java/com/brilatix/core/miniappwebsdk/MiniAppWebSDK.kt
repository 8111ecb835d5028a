package com.brilatix.core.miniappwebsdk

/**
 * Answers the mini-app SDK calls of a web page; each value is returned as JSON text.
 */
interface MiniAppWebSDK {
    fun getBrand(): String

    suspend fun getBuildings(): String

    suspend fun getCurrentBuilding(): String

    suspend fun getUser(): String

    fun getJWTToken(): String

    suspend fun getTheme(): String

    suspend fun init(appUuid: String, initialRoute: String?): String

    suspend fun setStorageObject(key: String?, value: String?)

    suspend fun getStorageObject(key: String?): String

    suspend fun tokenizePaymentCard(cardId: Long, gatewayId: Long): String

    suspend fun getPaymentMethods(): String

    suspend fun getHostInfo(): String
}
