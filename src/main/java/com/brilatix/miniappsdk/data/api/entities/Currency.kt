/*
 * Lists four currencies, each carrying a fixed integer code in value.
 */
package com.brilatix.miniappsdk.data.api.entities

enum class Currency(val value: Int) {
    USD(840), CAD(124), GBP(826), EUR(978)
}
