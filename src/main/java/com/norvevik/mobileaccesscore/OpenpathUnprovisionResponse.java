/*
 * Reply to an unprovision: which user, a numeric reason and a description, or an error. In the
 * error form reason stays -1 and both strings stay null.
 */
package com.norvevik.mobileaccesscore;

public class OpenpathUnprovisionResponse extends OpenpathResponse {
    public String userOpal = null;
    public int reason = -1;
    public String description = null;

    public OpenpathUnprovisionResponse(String userOpal, int reason, String description) {
        super();
        this.userOpal = userOpal;
        this.reason = reason;
        this.description = description;
    }

    public OpenpathUnprovisionResponse(OpenpathError error) {
        super(error);
    }

    public String getUserOpal() {
        return userOpal;
    }
}
