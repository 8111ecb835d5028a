package com.selbevia.hidcontroller.hid

/**
 * Key and label strings shared across the package. READER_NFC_UNLOCK ends in ": " so a value can
 * follow directly.
 */
const val READER_NFC_UNLOCK = "reader nfc unlock: "
const val CARD_DEEPLINK_ID = "cardDeeplinkId"
const val CARD_NUMBER = "cardNumber"
const val CARD_STATUS = "cardStatus"
const val NFC = "NFC"
const val LABEL = "label"
const val IDENTIFIER = "identifier"
const val TYPE = "type"
const val IS_ACTIVATED = "isActivated"
const val ISSUER = "issuer"
const val EXTERNAL_ID = "externalId"
const val CARD_INSTANCE_ID = "cardInstanceId"
const val HID_ONBOARDING_COMPLETED = "isHidOnboardingCompleted"
