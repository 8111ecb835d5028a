/*
 * Parses the bytes a reader sends back: the first byte is a status code, the rest is a payload,
 * and the code is mapped onto an opening status.
 */
package com.assaabloy.mobilekeys.api.ble.callbacks;

import com.assaabloy.mobilekeys.api.ble.OpeningStatus;

public class OpeningResponse {

    public final byte code;
    final byte[] payload;
    public final OpeningStatus status;

    public OpeningResponse(byte[] bytes) {
        int i = 0;
        // Null or empty input gives code -1, which falls through to READER_FAILURE below.
        this.code = bytes != null && bytes.length > 0 ? bytes[0] : (byte) -1;
        byte[] rest = new byte[0];
        // Copies bytes 1 onward, with i as the destination index, always j minus 1. Input of one
        // byte or fewer leaves an empty payload. Example: {1, 10, 11} gives code 1 and payload
        // {10, 11}.
        if (bytes != null && bytes.length > 1) {
            int length = bytes.length;
            byte[] copy = new byte[length - 1];
            for (int j = 1; j < length; j++) {
                copy[i] = bytes[j];
                i++;
            }
            rest = copy;
        }
        this.payload = rest;
        OpeningStatus openingStatus = OpeningStatus.READER_FAILURE;
        // Codes 1, 2 and 3 each map to their own status, while 4, 5 and 6 all mean timed out. Any
        // other code, including negative byte values, keeps READER_FAILURE.
        switch (this.code) {
            case 1:
                openingStatus = OpeningStatus.SUCCESS;
                break;
            case 2:
                openingStatus = OpeningStatus.REJECTED;
                break;
            case 3:
                openingStatus = OpeningStatus.READER_ANTI_PASSBACK;
                break;
            case 4:
            case 5:
            case 6:
                openingStatus = OpeningStatus.TIMED_OUT;
                break;
        }
        this.status = openingStatus;
    }
}
