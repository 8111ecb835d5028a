package com.norvevik.mobileaccesscore;

/**
 * Outcome of a cloud (Ozone) unlock request.
 */
public interface OzoneUnlockResultListener {
    void onSuccess();

    void onAuthorizationError();

    void onError();
}
