/*
 * Supplies the hardware service; scanner code casts implementations to TitaniumBle.
 */
package com.norvevik.mobileaccesscore;

public interface TitaniumBleStateProvider
{
    TitaniumHardwareService getHardwareService();
}
