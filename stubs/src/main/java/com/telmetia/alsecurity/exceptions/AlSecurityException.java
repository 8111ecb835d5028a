// Stand-in (stubs/): part of the Telmetia access SDK that the tree lacks, with only the members its files call.
package com.telmetia.alsecurity.exceptions;

public class AlSecurityException extends Exception {
    public AlSecurityException(String message) {
        super(message);
    }
}
