package com.norvevik.mobileaccesscore;

public enum TitaniumFeatureFlag {

    FOREGROUND_SERVICE_ACTION_BUTTONS(true),
    CLOUD_WATCH_LOGS(false),
    REMOTE_UNPROVISION(true),
    ALNP_AWS(true),
    AUDIO_FOCUS_LISTENER(false),
    NO_TOUR_DEBUG(false),
    UDP_DEBUG(false),
    TELMETIA(BuildConfig.TELMETIA_ENABLED),
	SDK_FIREBASE_LOGS(BuildConfig.SDK_FIREBASE_LOGS_ENABLED);

	/**
	 * Set only in the constructor, so each flag is fixed per build. TELMETIA and SDK_FIREBASE_LOGS
	 * come from build configuration.
	 */
	private boolean isEnabled;

    TitaniumFeatureFlag(
        boolean isEnabled
    ) {
		this.isEnabled = isEnabled;
	}

	public boolean isEnabled() {
		return isEnabled;
	}
}
