/*
 * Reply to a user switch: the opal of the user now active, or an error with a null opal;
 * setUserOpal can replace the opal later.
 */
package com.norvevik.mobileaccesscore;

public class OpenpathSwitchUserResponse extends OpenpathResponse {
    public String userOpal = null;

    public OpenpathSwitchUserResponse(String userOpal) {
        super();
        this.userOpal = userOpal;
    }

    public OpenpathSwitchUserResponse(OpenpathError error) {
        super(error);
    }

    public void setUserOpal(String userOpal) {
        this.userOpal = userOpal;
    }
}
