// Stand-in (stubs/): part of the Telmetia access SDK that the tree lacks, with only the members its files call.
// JSON coding through Gson.
package com.telmetia.altranslation;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.telmetia.altranslation.utility.AlTranslationComponentException;

public class AlJsonUtility {
    private final Gson gson = new Gson();

    public String toJson(Object value) throws AlTranslationComponentException {
        try {
            return gson.toJson(value);
        } catch (JsonParseException e) {
            throw new AlTranslationComponentException(e);
        }
    }

    public <T> T fromJson(String json, Class<T> cls) throws AlTranslationComponentException {
        try {
            return gson.fromJson(json, cls);
        } catch (JsonParseException e) {
            throw new AlTranslationComponentException(e);
        }
    }
}
