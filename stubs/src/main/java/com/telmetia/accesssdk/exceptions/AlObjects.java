// Stand-in (stubs/): part of the Telmetia access SDK that the tree lacks, with only the members its files call.
package com.telmetia.accesssdk.exceptions;

import com.telmetia.accesssdk.enums.AlErrorCode;

public final class AlObjects {
    private AlObjects() {
    }

    public static <T> T requireNonNull(T value, String message, AlErrorCode errorCode) {
        if (value == null) {
            throw new AlStorageException(message, errorCode);
        }
        return value;
    }
}
