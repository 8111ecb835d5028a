package com.sydalio.android;

import com.sydalio.android.util.SydalioError;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * Defines the settings contract: version comparison, identity values (SDK key, project,
 * environment, branch), loading with error reporting, per-language translation lookup, and state
 * flags. Only signatures appear here, so what each method returns is up to the implementing class.
 */
public interface SydalioSettings {

    int compareVersions(String l_json, String r_json);

    @Nullable
    String getBranchName();

    String getSdkKey();

    String getProjectId();

    boolean load(SydalioError error) throws IOException;

    String getTranslation(String l, String key);

    TranslationEntry findTranslation(String l, String key);

    int getStatus();

    String getEnvironment();

    boolean isDraftMode();

    boolean isDebug();

    String getLocale();

    boolean isEnabled();

    boolean isInitialized();

    List<Branch2> getBranches();

    boolean hasLanguage(String l);

    HashMap<String, String> getTranslations(String l);
}
