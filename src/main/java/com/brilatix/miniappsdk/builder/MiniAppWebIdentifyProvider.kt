/*
 * Supplies a mini app's web side: suspend calls return theme, user, payment, building and stored
 * data as strings, setStorageObject writes by key, and init may return null.
 */
package com.brilatix.miniappsdk.builder

interface MiniAppWebIdentifyProvider {
    val brand: String
    val JWTToken: String
    suspend fun init(appUuid: String, initialRoute: String?): String?
    suspend fun getTheme(): String
    suspend fun getUser(): String
    suspend fun getPaymentsMethods(): String
    suspend fun getBuildings(): String
    suspend fun getCurrentBuilding(): String
    suspend fun getStorageObject(key: String?): String
    suspend fun setStorageObject(key: String?, value: String?)
    suspend fun tokenizeCard(cardId: Long, gatewayId: Long): String
}
