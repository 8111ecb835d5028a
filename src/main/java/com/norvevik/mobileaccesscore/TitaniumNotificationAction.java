/*
 * Each notification action carries two fixed strings, an intent-filter name and an action-type
 * tag, read through the two getters. Both are set once in the constructor.
 */
package com.norvevik.mobileaccesscore;

public enum TitaniumNotificationAction {
    DISABLE_SERVICE("op_foreground_service_disable_service_intent", "disable_service"),
    LEARN_MORE("op_foreground_service_learn_more_intent", "learn_more");

    private String intentFilter;
    private String actionType;

    TitaniumNotificationAction(String intentFilter, String actionType) {
        this.intentFilter = intentFilter;
        this.actionType = actionType;
    }

    public String getActionType() {
        return actionType;
    }

    public String getIntentFilter() {
        return intentFilter;
    }
}
