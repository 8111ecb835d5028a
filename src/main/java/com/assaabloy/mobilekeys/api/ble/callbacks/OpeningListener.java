/*
 * Declares a callback that receives the reader involved, the kind of opening, and whether the
 * opening was automatic.
 */
package com.assaabloy.mobilekeys.api.ble.callbacks;

import com.assaabloy.mobilekeys.api.ble.OpeningType;
import com.assaabloy.mobilekeys.api.ble.Reader;

import org.jetbrains.annotations.NotNull;

public interface OpeningListener {

    public void run(@NotNull Reader reader, @NotNull OpeningType openingType, boolean isAutoOpening);
}
