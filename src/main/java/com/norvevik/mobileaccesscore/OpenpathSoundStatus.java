/*
 * Plain holder for microphone state and its permission setting text.
 */
package com.norvevik.mobileaccesscore;

public class OpenpathSoundStatus {
    public boolean isMicrophoneOn = false;
    public String microphonePermissionSetting = null;
}
