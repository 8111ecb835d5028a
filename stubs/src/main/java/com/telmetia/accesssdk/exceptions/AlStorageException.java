// Stand-in (stubs/): part of the Telmetia access SDK that the tree lacks, with only the members its files call.
package com.telmetia.accesssdk.exceptions;

import com.telmetia.accesssdk.enums.AlErrorCode;

public class AlStorageException extends RuntimeException {
    private final AlErrorCode errorCode;

    public AlStorageException(Throwable cause) {
        super(cause);
        this.errorCode = AlErrorCode.SDK_STORAGE_ERROR;
    }

    public AlStorageException(String message, AlErrorCode errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public AlErrorCode getErrorCode() {
        return errorCode;
    }
}
