package com.norvevik.mobileaccesscore;

public enum TitaniumFeatureFlag {

    FOREGROUND_SERVICE_ACTION_BUTTONS(true),
    CLOUD_WATCH_LOGS(false),
    REMOTE_UNPROVISION(true),
    ALNP_AWS(true),
    AUDIO_FOCUS_LISTENER(false),
    NO_TOUR_DEBUG(false),
    UDP_DEBUG(false),
    AUTO_UNLOCK(true),
    BLE_ENABLED(true),
    TOKEN_SHUTOFF_ENABLED(false),
    BLE_CONNECTION_CADENCE_ENABLED(false),
    BLE_DELEGATE_HANDLER(false),
    BLE_READER_CONNECTION_TIMEOUT(true, 0L),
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
		this(isEnabled, 0L);
	}

    TitaniumFeatureFlag(boolean isEnabled, long milliseconds) {
		this.isEnabled = isEnabled;
		this.milliseconds = milliseconds;
	}

	// the duration a timing flag carries; 0 when none
	public final long milliseconds;


	public boolean isEnabled() {
		return isEnabled;
	}
}
