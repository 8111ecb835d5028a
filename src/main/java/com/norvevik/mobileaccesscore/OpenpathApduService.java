/*
 * Emulates an NFC card through Android host card emulation, answering each command in
 * processCommandApdu. A fixed SELECT is acknowledged. A command whose first byte is 1 is a
 * handshake that picks a stored user profile matching the reader's id and environment and builds a
 * TitaniumDesfire for it. Any other command goes to that desfire, which is the only state kept
 * between calls, so a handshake must come before the card commands it serves.
 */
package com.norvevik.mobileaccesscore;

import android.content.Context;
import android.content.SharedPreferences;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import com.norvevik.mobileaccesscore.helium.MobileNfcCredential;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class OpenpathApduService extends HostApduService {
    /**
     * Only a command equal byte for byte to this array, trailing length byte included, is
     * acknowledged as SELECT.
     */
    public final static byte[] SELECT_AID_COMMAND = new byte[] {
        0x00, (byte) 0xA4, 0x04, 0x00, // SELECT CLA INS P1 P2
        0x07, // data length
        (byte) 0xf0, (byte) 0xab,
        (byte) 0xcd, (byte) 0xef,
        (byte) 0x00, 0x00, 0x00, // AID
        0x00 // length
    };
    public final static byte[] SELECT_RESPONSE_OK = new byte[] {(byte) 0x90, 0x00};
    public final static byte[] UNKNOWN_COMMAND_RESPONSE = new byte[] {(byte)0xff};
    /**
     * Null until the first matching handshake, and kept after onDeactivated; while null,
     * non-handshake commands get UNKNOWN_COMMAND_RESPONSE.
     */
    public TitaniumDesfire desfire;

    public OpenpathApduService() {
        super();
        OpenpathLogging.v("apdu service started");
    }

    @Override
    public void onDeactivated(int reason) { }

    @Override
    public byte[] processCommandApdu(byte[] command, Bundle extras) {
        if(Arrays.equals(SELECT_AID_COMMAND, command)) {
            return SELECT_RESPONSE_OK;
        } else if(command != null && command.length > 0 && command[0] == 1) {
            if(command.length < 6) {
                return UNKNOWN_COMMAND_RESPONSE;
            }
            // The reader id is little-endian in bytes 1 to 4: bytes 0x78, 0x56, 0x34, 0x12 give
            // 0x12345678.
            int readerId = ((command[4] & 0xFF) << 24) | ((command[3] & 0xFF) << 16) | ((command[2] & 0xFF) << 8) | ((command[1] & 0xFF) << 0);
            char readerEnv = (char) command[5];
            OpenpathLogging.v("nfc received mobile handshake request from reader " + readerId + " in env " + readerEnv);
            try {
                SharedPreferences sharedPreferences = getSharedPreferences(OpenpathForegroundService.SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
                // An unset list gives the default "", which splits into one empty id that the
                // isEmpty check skips.
                for(String id : sharedPreferences.getString("userOpals", "").split(",")) {
                    if(!id.isEmpty()) {
                        // Each id has its own preferences file holding mobileId (default -1), env
                        // and a comma list of readerIds.
                        SharedPreferences niceSharedPreferences = getSharedPreferences(OpenpathForegroundService.SHARED_PREFERENCES_NAME + "-" + id, Context.MODE_PRIVATE);
                        int mobileId = niceSharedPreferences.getInt("mobileId", -1);
                        final String env = niceSharedPreferences.getString("env", "");
                        final String readerIds = niceSharedPreferences.getString("readerIds", "");
                        OpenpathLogging.v("nfc env " + env + " user opal " + id  + " reader ids " + readerIds);
                        // The profile's env name must pair with the reader's environment character
                        // for one of the three listed environments before its reader ids are
                        // checked.
                        if(env.equals(TitaniumEnvironment.PROD.env()) && readerEnv == TitaniumEnvironment.PROD.advChar() ||
                                env.equals(TitaniumEnvironment.PRODEU1.env()) && readerEnv == TitaniumEnvironment.PRODEU1.advChar() ||
                                env.equals(TitaniumEnvironment.DEV.env()) && readerEnv == TitaniumEnvironment.DEV.advChar()) {
                            for(String readerId2 : readerIds.split(",")) {
                                // The first profile and reader id that match end the search.
                                if(!readerId2.isEmpty() && Integer.parseInt(readerId2) == readerId) {
                                    String name = id + ":mobile:" + mobileId;
                                    MobileNfcCredential nfcData = new TitaniumSecurity(this).getNfcData(id);
                                    desfire = new TitaniumDesfire();
                                    desfire.addApplicationWithFile(Integer.parseInt(nfcData.appId, 16), nfcData.fileNumber,
                                            getBytes(nfcData.appReadKey), getBytes(nfcData.fileData));
                                    OpenpathLogging.v("nfc sending mobile handshake response with opal " + name);
                                    byte[] nameBytes = name.getBytes();
                                    // Layout: 0, 4, mobileId as four big-endian bytes, the name
                                    // length, then the name; mobileId 258 gives 00 00 01 02, and
                                    // name "7:mobile:258" adds 12 and then its 12 bytes.
                                    byte[] response = new byte[5+1+1+nameBytes.length];
                                    response[0] = 0;
                                    response[1] = 4;
                                    response[2] = (byte)(mobileId >> 24);
                                    response[3] = (byte)(mobileId >> 16);
                                    response[4] = (byte)(mobileId >> 8);
                                    response[5] = (byte)(mobileId);
                                    response[6] = (byte)(nameBytes.length);
                                    System.arraycopy(nameBytes, 0, response, 7, nameBytes.length);
                                    return response;
                                }
                            }
                        }
                    }
                }
            } catch (InvalidKeyException | InvalidAlgorithmParameterException | KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException | CertificateException | UnrecoverableKeyException | IllegalBlockSizeException | BadPaddingException | NoSuchPaddingException | IOException e) {
                // If getNfcData throws, desfire keeps its previous value and the method returns
                // UNKNOWN_COMMAND_RESPONSE.
                OpenpathLogging.e("failed to load nfc data for nfc service", e);
            }
        } else if(desfire != null) {
            byte[] desfireResponse = desfire.processCommand(command);
            // A null from processCommand falls through to UNKNOWN_COMMAND_RESPONSE.
            if(desfireResponse != null) return desfireResponse;
        }
        return UNKNOWN_COMMAND_RESPONSE;
    }

    /**
     * Decodes a hex string two digits per byte: "0aFF" gives 0x0A and 0xFF, which is -1 as a Java
     * byte.
     */
    public static byte[] getBytes(String value) {
        int len = value.length() / 2;
        byte[] bytes = new byte[len];
        for(int i=0; i<len; i++) {
            bytes[i] = (byte)Integer.parseInt(value.substring(2*i, 2*i+2), 16);
        }
        return bytes;
    }
}
