/*
 * Lists the states a Dallanex reader can be in.
 */
package com.brilatix.mobileaccess.modules.dallanex

enum class DallanexReaderState {
    NONE,
    PRESENCE,
    ACTION,
    FAST_SCAN,
    SURE_SHOT,
    UNLOCKED,
    ORANGE
}
