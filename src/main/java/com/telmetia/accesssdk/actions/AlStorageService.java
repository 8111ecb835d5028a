/*
 * Stores Serializable values under string keys by turning them into JSON with AlJsonUtility and
 * saving the text through AlSecureStorage, and reads them back the same way. Each call builds a
 * new AlSecureStorage from the current AlSdkConfiguration context and key management, so the
 * configuration must be set before any call. Security and translation failures are rethrown as
 * AlStorageException.
 */
package com.telmetia.accesssdk.actions;

import com.telmetia.accesssdk.enums.AlErrorCode;
import com.telmetia.accesssdk.exceptions.AlObjects;
import com.telmetia.accesssdk.exceptions.AlStorageException;
import com.telmetia.alsecurity.AlSecureStorage;
import com.telmetia.alsecurity.exceptions.AlSecurityException;
import com.telmetia.altranslation.AlJsonUtility;
import com.telmetia.altranslation.utility.AlTranslationComponentException;

import java.io.Serializable;

import javax.inject.Inject;

public class AlStorageService implements IAlStorageService {

    @Inject
    public AlStorageService()
    { }

    @Override
    public final boolean contains(String key) {
        // A null key is rejected with SDK_STORAGE_ERROR before any storage object is built.
        AlObjects.requireNonNull(key, "Key must not be null", AlErrorCode.SDK_STORAGE_ERROR);
        // The storage is built again on every call, so it always uses the configuration that is
        // current at that moment.
        AlSecureStorage storage = new AlSecureStorage(AlSdkConfiguration.getConfig().getContext(), AlSdkConfiguration.getConfig().getKeyManagement());
        return storage.contains(key);
    }

    @Override
    public final Serializable retrieve(Class cls, String key) {
        AlObjects.requireNonNull(key, "Key must not be null", AlErrorCode.SDK_STORAGE_ERROR);
        try {
            AlSecureStorage storage = new AlSecureStorage(AlSdkConfiguration.getConfig().getContext(), AlSdkConfiguration.getConfig().getKeyManagement());
            // The stored JSON is decoded into cls and then cast to Serializable. If the decoded
            // object is not Serializable, this line throws a ClassCastException, and that
            // exception is not wrapped.
            return (Serializable) (new AlJsonUtility().fromJson(storage.retrieve(key), cls));
        }catch(AlSecurityException | AlTranslationComponentException e){
            throw new AlStorageException(e);
        }
    }

    @Override
    public final <T extends Serializable> void store(String key, T value) {
        AlObjects.requireNonNull(key, "Key must not be null", AlErrorCode.SDK_STORAGE_ERROR);
        try {
            AlJsonUtility utilCoder = new AlJsonUtility();
            AlSecureStorage storage = new AlSecureStorage(AlSdkConfiguration.getConfig().getContext(), AlSdkConfiguration.getConfig().getKeyManagement());
            // The value is turned into JSON before it is stored, so a value that fails translation
            // never reaches the storage.
            storage.store(key, utilCoder.toJson(value));
        }catch(AlSecurityException | AlTranslationComponentException e){
            throw new AlStorageException(e);
        }
    }
}
