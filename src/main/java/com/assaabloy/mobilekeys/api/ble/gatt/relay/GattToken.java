/*
 * Empty final class: no fields, no methods, and it cannot be subclassed.
 */
package com.assaabloy.mobilekeys.api.ble.gatt.relay;

public final class GattToken {
}
