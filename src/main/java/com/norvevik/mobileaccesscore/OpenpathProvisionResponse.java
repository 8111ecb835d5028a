package com.norvevik.mobileaccesscore;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenpathProvisionResponse extends OpenpathResponse {

    public com.norvevik.mobileaccesscore.helium.User user = null;
    public com.norvevik.mobileaccesscore.helium.Credential credential = null;
    public com.norvevik.mobileaccesscore.helium.Environment environment = null;
    public int entryCount = 0;

    public OpenpathProvisionResponse() {
        super();
    }

    /**
     * Error responses leave every field null or zero.
     */
    public OpenpathProvisionResponse(OpenpathError error) {
        super(error);
    }

    /**
     * All four keys are required. A missing key or a wrong type throws JSONException, and no
     * partial response is returned. Each nested object is re-serialised and parsed by its own
     * fromJson.
     */
    public static com.norvevik.mobileaccesscore.OpenpathProvisionResponse fromJson(String json) throws JSONException {
        JSONObject obj = new JSONObject(json);

        com.norvevik.mobileaccesscore.helium.User user = com.norvevik.mobileaccesscore.helium.User.fromJson(obj.getJSONObject("user").toString());
        com.norvevik.mobileaccesscore.helium.Credential credential = com.norvevik.mobileaccesscore.helium.Credential.fromJson(obj.getJSONObject("credential").toString());
        com.norvevik.mobileaccesscore.helium.Environment environment = com.norvevik.mobileaccesscore.helium.Environment.fromJson(obj.getJSONObject("environment").toString());
        int entryCount = obj.getInt("entryCount");


        com.norvevik.mobileaccesscore.OpenpathProvisionResponse provisionResponse = new com.norvevik.mobileaccesscore.OpenpathProvisionResponse();
        provisionResponse.user = user;
        provisionResponse.credential = credential;
        provisionResponse.environment = environment;
        provisionResponse.entryCount = entryCount;
        return provisionResponse;
    }
}
