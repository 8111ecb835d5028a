/*
 * Lists three payment row kinds, each with an integer code and a label.
 */
package com.brilatix.modules.payment

enum class AdapterViewType(val type: Int, val typeName: String) {
    CARD(0, "Card payment method"),
    MOBILE_PAYMENT(1, "Mobile payment method"),
    ADD_NEW(2, "Add new payment method")
}
