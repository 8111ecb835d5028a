/*
 * Logs whether each asynchronous MQTT subscribe request sent by TitaniumPaho.subscribe succeeded
 * or failed, and takes no other action.
 */
package com.norvevik.mobileaccesscore;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;

public final class TitaniumPahoSubscribeListener implements IMqttActionListener {

    @Override
    public final void onSuccess(IMqttToken asyncActionToken) {
        OpenpathLogging.v("mqtt subscribe successful");
    }

    @Override
    public final void onFailure(IMqttToken asyncActionToken, Throwable exception) {
        OpenpathLogging.v("mqtt subscribe failed", exception);
    }

}
