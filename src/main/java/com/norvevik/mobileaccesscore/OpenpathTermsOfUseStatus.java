/*
 * Immutable value holding whether the terms of use are signed and an optional file name, with
 * value equality and a JSON form.
 */
package com.norvevik.mobileaccesscore;

import androidx.annotation.Nullable;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenpathTermsOfUseStatus {
    public final boolean isSigned;
    @Nullable public final String fileName;

    public OpenpathTermsOfUseStatus(boolean isSigned, @Nullable String fileName) {
        this.isSigned = isSigned;
        this.fileName = fileName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means an instance of a subclass never equals an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) return false;
        OpenpathTermsOfUseStatus that = (OpenpathTermsOfUseStatus) o;
        return isSigned == that.isSigned &&
                Objects.equals(fileName, that.fileName);
    }

    @Nullable
    public String getFileName() {
        return fileName;
    }

    @Override
    public int hashCode() {
        return Objects.hash(isSigned, fileName);
    }

    public boolean isSigned() {
        return isSigned;
    }

    public JSONObject toJsonObject() {
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("isSigned", isSigned);
            // On Android, org.json's put with a null value removes the key, so a null fileName
            // leaves fileName out of the object rather than writing JSON null.
            jsonObject.put("fileName", fileName);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        return jsonObject;
    }
}
