/*
 * Holds where the emulated card data lives: an application id, the number and text of the key that
 * reads it, the file number and offset, and the file contents as text. fromJS requires all six
 * fields and throws JSONException if any is absent or has the wrong type.
 */
package com.norvevik.mobileaccesscore.helium;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The DESFire application and file the phone emulates over NFC for this user.
 */
public class MobileNfcCredential {
    public String appId;
    public int appReadKeyNumber;
    public String appReadKey;
    public int fileNumber;
    public int fileOffset;
    public String fileData;

    public MobileNfcCredential(String appId, int appReadKeyNumber, String appReadKey, int fileNumber, int fileOffset, String fileData) {
        this.appId = appId;
        this.appReadKeyNumber = appReadKeyNumber;
        this.appReadKey = appReadKey;
        this.fileNumber = fileNumber;
        this.fileOffset = fileOffset;
        this.fileData = fileData;
    }

    public static MobileNfcCredential fromJS(String json) throws JSONException {
        JSONObject obj = new JSONObject(json);
        return new MobileNfcCredential(
                obj.getString("appId"),
                obj.getInt("appReadKeyNumber"),
                obj.getString("appReadKey"),
                obj.getInt("fileNumber"),
                obj.getInt("fileOffset"),
                obj.getString("fileData"));
    }
}
