/*
 * Keeps a translation cache for an app. It unpacks a bundled settings archive into a private
 * directory, reads its JSON into the fields below, and keeps one LanguageDatabase per language
 * code, filled from that JSON and from server responses. The constructor calls loadSettings, which
 * reads app.sydalio and passes the parsed JSON to parseAppInfo. Later, load streams a server
 * response into the same databases and prunes language files the response no longer lists. Lookups
 * go through openCurrentDatabase, and any DatabaseException during a lookup triggers resetCache,
 * which wipes the directory, reloads the settings and retries. Each database object is locked
 * while read or written, and the map is locked separately.
 */
package com.sydalio.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sydalio.android.util.SydalioError;
import com.sydalio.android.util.JsonToken;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ALDatabase implements SydalioSettings {

    /**
     * Set only by the constructor. A null context returns before this is assigned, so context,
     * preferences, cacheDir and availableLanguages all stay null.
     */
    public Context context;

    /**
     * Language codes taken from the .sqlite file names in the cache directory. parseAppInfo and
     * load add to it, load removes pruned languages, and resetCache empties it before reloading.
     */
    public HashSet<String> availableLanguages;

    /**
     * Open database instances keyed by language code only, not by directory. Every access to the
     * map locks on the map itself, and the instances inside are locked separately while in use.
     */
    public final HashMap<String, LanguageDatabase> databases = new HashMap<>();

    /**
     * Holds the stored settings-file version and the deletedLanguages_ flags that load writes.
     */
    public SharedPreferences preferences;

    /**
     * When non-null, its appId replaces settingsId as the cache subdirectory and its id replaces
     * branchId as the sdk key. It is assigned only in the constructor, and only when useBranch is
     * true.
     */
    @Nullable
    public AppInfo branchOverride;

    /**
     * Private app directory named Sydalio. The archive is unpacked at its top level, and language
     * files live in a subdirectory named by getLocale().
     */
    public File cacheDir;

    /**
     * the version of the Sydalio settings
     */
    public int version;

    /**
     * returns the settings version, -1 while no settings have been loaded
     */
    @Override
    public int getStatus() {
        // Besides loadSettings resetting it, load raises this when a response carries a higher
        // __v.
        return version;
    }

    /**
     * the base language of the app
     */
    public String baseLanguage;

    @Override
    public String getBaseLanguage() {
        return baseLanguage;
    }

    /**
     * Read from app.sydalio in loadSettings. It keeps its previous value when the file is missing
     * or its JSON fails before this field is read.
     */
    public String apiSecret;

    @Override
    public String getApiSecret() {
        return apiSecret;
    }

    /**
     * Set by parseAppInfo from the settings file, or by load when the response version is newer.
     * loadSettings resets it to false before reading.
     */
    public boolean collectMissingEnabled;

    /**
     * Set the same way as collectMissingEnabled. isInitialized returns this flag.
     */
    public boolean draftModeEnabled;

    @Override
    public boolean isDraftMode() {
        // True whenever an override branch is set or a branchId has been read, whatever
        // draftModeEnabled says. It chooses which preferences key holds the settings-file version,
        // and it is passed to the DatabaseFactory.
        return getSdkKey() != null;
    }

    @Override
    public boolean isInitialized() {
        // Returns the draftModeEnabled flag from the settings rather than any separate
        // initialization state.
        return draftModeEnabled;
    }

    /**
     * id of the current branch, if branching is enabled
     */
    @Nullable
    public String branchId;

    @Override
    @Nullable
    public String getBranchName() {
        // Returns the branch id. The branchName read in loadSettings is only logged, never stored.
        return branchId;
    }

    @Override
    @Nullable
    public String getSdkKey() {
        // The override branch id wins over the id from the settings file, so the result is null
        // only when both are absent.
        return branchOverride != null ? branchOverride.id : branchId;
    }

    /**
     * The _id from app.sydalio. It names the cache subdirectory when no override branch is set,
     * and stays null if loadSettings never reaches it.
     */
    @NonNull
    public String settingsId;

    /**
     * Becomes true as soon as app.sydalio exists, before the file is parsed, and is never set back
     * to false. isDebug returns it.
     */
    public boolean settingsLoaded = false;

    @Override
    public boolean isDebug() {
        return settingsLoaded;
    }

    /**
     * Rebuilt from the branches array of each server response in load, which locks on this list
     * while rebuilding.
     */
    @NonNull
    public final ArrayList<AppInfo> branches = new ArrayList<>();

    @NonNull
    @Override
    public List<AppInfo> getBranches() {
        // Returns the live list rather than a copy, so callers see later rebuilds made by load.
        return branches;
    }

    /**
     * Loads the settings, then checks every database opened so far for integrity and resets the
     * cache once if any fails the check.
     */
    public ALDatabase(Context context, boolean useBranch, @Nullable AppInfo branch) {

        // With a null context nothing is loaded, and the instance keeps only its field
        // initialisers.
        if (context == null)
            return;

        this.context = context;
        // An override branch is ignored unless useBranch is true, so passing a branch alone has no
        // effect.
        this.branchOverride = useBranch ? branch : null;
        this.preferences = new SettingsPreferences(this.context).getPreferences();
        this.availableLanguages = new HashSet<>();

        // Loading can open databases through parseAppInfo, and the integrity check below inspects
        // those instances.
        loadSettings(true);

        // The check is skipped after an extraction error or when loading opened no database.
        if (TarExtractor.lastError != TarExtractor.ExtractError.NO_ERROR || databases.isEmpty())
            return;

        // The first database that is not intact triggers one resetCache and the loop ends. Ending
        // the loop matters because resetCache clears the map being iterated, and continuing would
        // iterate a modified collection.
        for (LanguageDatabase database : databases.values()) {
            if (database.isIntact()) {
                continue;
            }

            resetCache();
            return;
        }
    }

    /**
     * returns the app id of the override branch, or the settings id from the .sydalio file
     */
    @Override
    public String getLocale() {
        return branchOverride != null ? branchOverride.appId : settingsId;
    }

    /**
     * Counts resets for this instance. resetCache refuses once the count exceeds 2, which allows
     * at most three resets and ends the retry recursion in the getters.
     */
    public int resetCount = 0;

    /**
     * returns the value of an entry with a supplied key
     *
     * @param key      entry key to search for
     * @param language language to search for
     * @return translation string
     */
    @Override
    public String getTranslation(String key, String language) {
        // Never creates a database, so a language without a file yields null.
        LanguageDatabase database = openCurrentDatabase(language, false);

        String value = null;

        if (database != null) {
            synchronized (database) {
                try {
                    value = database.getValue(key);
                } catch (DatabaseException e) {
                    // After a successful reset the map is empty, so the retry opens a fresh
                    // instance while the lock on the old one is still held. Once resetCache
                    // returns false, the value stays null.
                    if (resetCache())
                        value = getTranslation(key, language);
                }
            }
        }

        if ("mealSwap.error.chatText".equals(key)) {
            AppLog.debug("SydalioHF valueWithKey final value: " + value);
        }

        return value;
    }

    /**
     * returns all translation entries from the appropriated database
     *
     * @param language language to search for
     * @return hash-map containing all translations for the language
     */
    @Override
    public HashMap<String, String> getTranslations(String language) {
        // Opens without creating, so a missing language yields null instead of an empty map.
        LanguageDatabase database = openCurrentDatabase(language, false);
        HashMap<String, String> translations = null;

        if (database != null) {
            synchronized (database) {
                try {
                    translations = database.getAllValues();
                } catch (DatabaseException e) {
                    // Retries like getTranslation, with the same limit of three resets.
                    if (resetCache())
                        translations = getTranslations(language);
                }
            }
        }

        return translations;
    }

    /**
     * returns the entry with a supplied key
     *
     * @param key      entry key to search for
     * @param language language to search for
     * @return TranslationEntry for the key
     */
    @Override
    public TranslationEntry findTranslation(String key, String language) {
        if ("mealSwap.error.chatText".equals(key)) {
            AppLog.debug("SydalioHF, entryWithKey ALDatabase 742 lang: " + language);
        }

        // A language without a database file returns a null entry.
        LanguageDatabase database = openCurrentDatabase(language, false);

        TranslationEntry entry = null;

        if (database != null) {
            synchronized (database) {
                try {
                    entry = database.getEntry(key);
                } catch (DatabaseException e) {
                    // A successful reset empties the map, so the recursive call reads from a newly
                    // opened instance.
                    if (resetCache())
                        entry = findTranslation(key, language);
                }
            }
        }

        if ("mealSwap.error.chatText".equals(key)) {
            AppLog.debug("SydalioHF, entryWithKey ALDatabase returning: " + entry);
        }

        return entry;
    }

    /**
     * returns the version number, this can be used to determine if a group needs to be updated from the server
     *
     * @param groupId  id of the group to search for
     * @param language language to search for
     * @return version number
     */
    @Override
    public int compareVersions(String groupId, String language) {
        LanguageDatabase database = openCurrentDatabase(language, false);
        // -1 is returned when no database file exists for the language, or when a read fails and
        // no further reset is allowed.
        int result = -1;

        if (database != null) {
            synchronized (database) {
                try {
                    result = database.getGroupVersion(groupId);
                } catch (DatabaseException e) {
                    if (resetCache())
                        result = compareVersions(groupId, language);
                }
            }
        }

        return result;
    }


    /**
     * tries to get a database for the given language
     *
     * @param language language code
     * @param create   if set to true will create a database instance if the file does not exist
     * @return a database instance for the given language or null if it does not exist and @create is set to false
     */
    public LanguageDatabase openCurrentDatabase(String language, boolean create) {
        // The directory follows getLocale(), so an override branch reads from its own
        // subdirectory.
        return openDatabase(language, getDatabaseDirectory(), create);
    }

    public String getDatabaseDirectory() {
        // For example, a settingsId of abc and no override give cacheDir's absolute path followed
        // by /abc.
        return cacheDir.getAbsolutePath() + "/" + getLocale();
    }

    public LanguageDatabase openDatabase(String language, String baseDirectory, boolean create) {
        LanguageDatabase database;
        // Common case: a cached instance is returned after a short lock, with no file checks.
        synchronized (this.databases) {
            database = this.databases.get(language);
        }

        if (database == null) {
            // On a miss, the lookup is repeated under the lock so that two threads racing on the
            // same language create only one instance.
            synchronized (this.databases) {
                database = this.databases.get(language);
                if (database == null) {
                    // For example, language de under base directory D gives the file D/de.sqlite.
                    String filename = String.format(baseDirectory + "/%s.sqlite", language);
                    File file = new File(filename);

                    // Rejects names whose canonical path leaves baseDirectory, such as ../x, which
                    // would resolve to a file beside D instead of inside it.
                    if (!isInsideDirectory(file, new File(baseDirectory))) {
                        AppLog.error("Invalid language name: %s", language);
                        return null;
                    }

                    // Without create, only existing files are opened, so reads never produce new
                    // files.
                    if (!create && !file.exists()) {
                        return null;
                    }

                    File dir = new File(baseDirectory);

                    // If the directory is missing and mkdirs fails, null is returned and nothing
                    // is cached.
                    if (!dir.exists() && !dir.mkdirs()) {
                        return null;
                    }

                    DatabaseFactory factory = new DatabaseFactory();
                    database = factory.create(filename, isDraftMode());
                    // The instance is cached under the language alone, so a later call with
                    // another baseDirectory receives this same instance.
                    this.databases.put(language, database);
                }
            }
        }

        return database;
    }

    /**
     * Because the separator is appended, a sibling path such as D2/x does not count as inside D,
     * and D itself does not count either. Any IOException during canonicalisation is treated as
     * outside.
     */
    private static boolean isInsideDirectory(File file, File dir) {
        try {
            String base = dir.getCanonicalPath();
            return file.getCanonicalPath().startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Order matters. The map and language set are cleared, cacheDir is wiped, and the settings are
     * reloaded. Only then is the count raised.
     */
    public boolean resetCache() {
        if (resetCount > 2) {
            return false;
        }

        AppLog.warning("There was an error with the cached database! Clearing cache and trying again...");

        synchronized (databases) {
            // Instances are dropped from the map here. Later lookups create new ones from whatever
            // files the reload leaves.
            databases.clear();
        }
        availableLanguages.clear();
        // Deletes everything under cacheDir, including every language subdirectory, so the reload
        // starts from an empty directory.
        TarExtractor.deleteTree(cacheDir.getPath(), true);
        // Passing false instead of the constructor's true repopulates the fields, flags and
        // language set from the settings archive.
        loadSettings(false);

        ++resetCount;

        return true;
    }

    public void saveSettingsFileVersion(int version) {
        SharedPreferences.Editor ed = preferences.edit();
        // The key must match the one loadSettings reads: settingsFileVersion followed by branchId
        // when isDraftMode() is true, otherwise by settingsId.
        ed.putInt("settingsFileVersion" + (this.isDraftMode() ? branchId : settingsId), version);
        // commit writes synchronously, so a nested loadSettings that follows immediately already
        // reads the new value.
        ed.commit();
    }

    /**
     * @param sdata contains the data as JSONObject
     */
    public void parseAppInfo(JSONObject sdata) {
        // Fields are read in a fixed order. The first missing required field logs and returns,
        // leaving fields already assigned in place and skipping both the language import and the
        // directory scan.
        JSONArray languagesArray;

        // An empty object means nothing changed, and the available-language scan is skipped as
        // well.
        if (sdata.length() == 0) {
            AppLog.debug("App Info up to date.");
            return;
        }

        try {
            this.version = sdata.getInt("__v");
        } catch (JSONException e) {
            AppLog.error("Error 123 - Missing Version Info.", e);
            return;
        }

        try {
            // masterLanguage is the fallback name when baseLanguage is absent. If both are
            // missing, the error logged is the first exception.
            this.baseLanguage = sdata.getString("baseLanguage");
        } catch (JSONException e) {
            try {
                this.baseLanguage = sdata.getString("masterLanguage");
            } catch (JSONException e2) {
                AppLog.error("Error 124 - Missing Baselanguage.", e);
                return;
            }
        }

        try {
            this.collectMissingEnabled = sdata.getBoolean("collectMissingEnabled");
        } catch (JSONException e) {
            AppLog.error("Error 125 - Missing collectMissingEnabled.", e);
            return;
        }

        try {
            this.draftModeEnabled = sdata.getBoolean("draftModeEnabled");
        } catch (JSONException e) {
            AppLog.error("Error 126 - Missing draftModeEnabled.", e);
            return;
        }

        // A branchId is required when the JSON has one, or when isDraftMode() is already true from
        // an override or from the branchId read in loadSettings. Otherwise the field keeps its
        // value.
        if (sdata.has("branchId") || this.isDraftMode()) {
            try {
                this.branchId = sdata.getString("branchId");
            } catch (JSONException e) {
                AppLog.error("Error 126a - Missing currentBranch.", e);
                return;
            }
        }

        if (sdata.has("languages")) {
            try {
                ValueCipher cipher = new ValueCipher();
                languagesArray = sdata.getJSONArray("languages");
                LanguageDatabase database;
                for (int k = 0; k < languagesArray.length(); k++) {
                    JSONObject langInfo = languagesArray.getJSONObject(k);
                    String language = langInfo.getString("name");

                    // Languages whose entrys array is missing or empty get no database from this
                    // step.
                    JSONArray entries = langInfo.optJSONArray("entrys");
                    if (entries != null && entries.length() > 0) {
                        // Writes always go under settingsId, even when an override branch is set.
                        database = this.openDatabase(language, this.cacheDir.getAbsolutePath() + "/" + this.settingsId, true);

                        if (database == null) {
                            continue;
                        }

                        synchronized (database) {
                            database.beginUpdate();

                            // All entries from the settings file go into one group named main,
                            // versioned with the settings __v.
                            database.startGroup("main", this.version);

                            for (int e = 0; e < entries.length(); e++) {
                                JSONObject entry = entries.getJSONObject(e);

                                // Key, value and draft each become null when missing or not
                                // readable as a string, and the entry is inserted regardless.
                                String entry_key = null;
                                try {
                                    entry_key = entry.getString("key");
                                } catch (JSONException ignored) {
                                }

                                String defValue = null;
                                try {
                                    defValue = entry.getString("value");
                                } catch (JSONException ignored) {
                                }

                                String defDraft = null;
                                try {
                                    defDraft = entry.getString("draft");
                                } catch (JSONException ignored) {
                                }

                                String localValue = null;
                                try {
                                    // cacheOnly is read here before loadSettings assigns it from
                                    // meta-data later in the same call, so it holds whatever an
                                    // earlier assignment left. Encrypted copies are made only
                                    // while it is true.
                                    if (ALInternal.getInstance().cacheOnly) {
                                        localValue = cipher.encrypt(entry.getString("value"));
                                    }
                                } catch (JSONException ignored) {

                                }

                                String localDraft = null;
                                try {
                                    if (ALInternal.getInstance().cacheOnly) {
                                        localDraft = cipher.encrypt(entry.getString("draft"));
                                    }
                                } catch (JSONException ignored) {

                                }

                                database.insertEntry(entry_key, defValue, defDraft, localValue, localDraft);
                            }

                            // Pairs with beginUpdate above, while the database lock is still held.
                            database.endUpdate();
                        }

                        // Lookups read the override directory, so this instance is not kept in the map.
                        if (this.branchOverride != null) {
                            database.close();
                            synchronized (this.databases) {
                                this.databases.remove(language);
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                // A JSON error in any language stops the remaining languages and also skips the
                // scan below.
                AppLog.error("Error 127 - Error parsing languages. Error: %s", e.getLocalizedMessage(), e);
                return;
            }
        }

        // Lists every file in the settings subdirectory, including files this call did not write.
        // listFiles returns null when the directory does not exist.
        File[] langFiles = new File(this.cacheDir.getAbsolutePath() + "/" + this.settingsId).listFiles();
        String fileName;
        String langCode;

        if (langFiles != null) {
            for (File langFile : langFiles) {
                fileName = langFile.getName();
                // The code is the name up to the first dot, so de.sqlite gives de and pt-BR.sqlite
                // gives pt-BR.
                langCode = fileName.substring(0, fileName.indexOf('.'));
                AppLog.debug("setting up available languages : " + langCode);
                this.availableLanguages.add(langCode);
            }
        } else {
            AppLog.warning("Warning 31 - Please update your Sydalio Settings File!");
        }
    }

    /**
     * tries to load the settings file from raw resources
     */
    public void loadSettings(boolean tryExtract) {
        // Unpacks the settings archive and reads app.sydalio into this instance. If the stored
        // settings-file version is older than the file's __v, it stores the new version and loads
        // again. It then applies the SydalioConvertPlaceholders meta-data and, in cache-only mode,
        // checks whether every language database reports complete.
        String fileName = null;
        InputStream inputStream;
        FileInputStream fis = null;

        // These three are reset before reading, so a load that stops early leaves version at -1
        // and both flags false. baseLanguage, apiSecret, settingsId and branchId keep their
        // previous values.
        this.version = -1;
        this.collectMissingEnabled = false;
        this.draftModeEnabled = false;

        // get cache dir in application data folder, where unzipped data will be stored
        this.cacheDir = this.context.getDir("Sydalio", Context.MODE_PRIVATE);

        if (!this.cacheDir.exists()) {
            this.cacheDir.mkdirs();
        }

        try {
            // The file name comes from the meta-data entry SydalioSettingsFilename. It defaults
            // to sydalio_settings when the entry is absent or reading it throws.
            ApplicationInfo ai = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle aBundle = ai.metaData;

            if (aBundle != null) {
                fileName = aBundle.getString("SydalioSettingsFilename");
                if (fileName != null) {
                    AppLog.info("Sydalio Setting found : %s value : %s", "SydalioSettingsFilename", fileName);
                }
            }
            if (fileName == null) {
                fileName = "sydalio_settings";
            }

        } catch (Exception e) {
            AppLog.verbose("Error getting SettingsFile name. %s", e.getMessage());
            fileName = "sydalio_settings";
        }

        // read in settings file from raw resources
        int id = this.context.getResources().getIdentifier(fileName, "raw", this.context.getPackageName());
        // Lookup order is the raw resource, then the asset with the .sydalio suffix, then the
        // fixed Flutter asset path. If none exists, nothing else is loaded.
        if (id == 0) {
            AppLog.verbose("Error 107 - Could not find %s file in raw folder!", fileName);

            try {
                // read from the app's assets
                inputStream = this.context.getAssets().open(fileName + ".sydalio");
            } catch (IOException e) {
                // read from the flutter assets
                try {
                    inputStream = this.context.getAssets().open("flutter_assets/assets/sydalio_settings.sydalio");

                } catch (IOException ex) {
                    AppLog.error("Error 108 - Could not find %s file!", fileName);
                    return;
                }
            }
        } else {
            inputStream = this.context.getResources().openRawResource(id);
        }

        // unpack settings file if neccessary
        boolean successfullyUnpacked;
        try {
            // The stream is closed in the finally block whether extraction returns or throws.
            successfullyUnpacked = TarExtractor.extractArchive(this.cacheDir.getPath(), inputStream, this.context, tryExtract);
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                // nothing more to do once extraction has finished
            }
        }

        // A failed extraction clears the cache. Only NO_MEMORY_LEFT stops here; other errors go on
        // to the check for app.sydalio.
        if (!successfullyUnpacked) {
            TarExtractor.deleteTree(this.cacheDir.getPath(), true);

            switch (TarExtractor.lastError) {
                case PARSING_ERROR:
                    AppLog.error("Error 103p - Archive Error");
                    break;

                case NO_MEMORY_LEFT:
                    AppLog.error("Error 103a - Settingsfile could not be successfully unpacked, no memory left.");
                    return;
            }
        }

        // app.sydalio is expected at the top level of cacheDir after extraction. Without it, the
        // fields stay at the values reset above.
        File settings = new File(this.cacheDir.getAbsolutePath() + File.separator + "app.sydalio");
        if (!settings.exists()) {
            AppLog.error("Error 109 - Sydalio settings file missing or outdated! Please download the settings file for your app from the dashboard.");
            return;
        }

        this.settingsLoaded = true;

        int ch;
        StringBuffer strContent = new StringBuffer();
        try {
            fis = new FileInputStream(settings);
            Reader reader = new BufferedReader(new InputStreamReader(fis));
            char[] buffer = new char[1024];
            try {
                // Reads in 1024-char chunks until read returns -1, decoding with the platform
                // default charset.
                while ((ch = reader.read(buffer)) > 0) {
                    strContent.append(buffer, 0, ch);
                }
            } catch (IOException e) {
                AppLog.error("Error 110 - Error reading Settings File. %s", e.getLocalizedMessage(), e);
                return;
            }

            JSONObject json;
            String currentBranch = null;
            try {
                json = new JSONObject(strContent.toString());
                // _id is required. If it is missing, the outer catch logs the error, and the
                // meta-data, conversion and branch-log steps below still run.
                this.settingsId = json.getString("_id");

                if (json.has("branchId")) {
                    this.branchId = json.getString("branchId");
                }

                if (json.has("branchName"))
                    currentBranch = json.getString("branchName");

                try {
                    if (json.has("baseLanguage")) {
                        this.baseLanguage = json.getString("baseLanguage");
                    }

                    //version number of the settings file
                    String settingsFileName = "settingsFileVersion" + (this.isDraftMode() ? branchId : this.settingsId);
                    int storedSettingsFileVersion = preferences.getInt(settingsFileName, -1);

                    int newSettingsFileVersion = json.getInt("__v");

                    AppLog.verbose("storedSettingsFileVersion = " + storedSettingsFileVersion + ", newSettingsFileVersion = " + newSettingsFileVersion);


                    // Worked example: stored -1 and new 3 store 3 and continue. Stored 3 and new 5
                    // store 5, then load again. Stored 5 and new 5, or stored 6 and new 5, simply
                    // continue.
                    if (storedSettingsFileVersion == -1) {
                        //no version stored yet

                        //save new version
                        saveSettingsFileVersion(newSettingsFileVersion);
                    } else if (storedSettingsFileVersion < newSettingsFileVersion) {
                        //settings file is newer than the stored one

                        //save new version and call the method over again to extract it
                        saveSettingsFileVersion(newSettingsFileVersion);
                        // Returning right after the nested call keeps this call from repeating the
                        // remaining steps the nested call has already run. The nested call finds
                        // stored equal to new and carries on.
                        loadSettings(false);
                        return;
                    }

                    // apiSecret is required, and a missing one skips parseAppInfo through the
                    // inner catch.
                    this.apiSecret = json.getString("apiSecret");
                    this.parseAppInfo(json);
                } catch (JSONException e) {
                    AppLog.error("Error 112 - Could not parse Settings File. %s", e.getLocalizedMessage(), e);
                }
            } catch (JSONException e) {
                AppLog.error("Error 112 - Could not parse Settings File. %s", e.getLocalizedMessage(), e);
            }

            try {
                ApplicationInfo ai = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle aBundle = ai.metaData;
                boolean isDraftModeAndCacheOnly = false;

                // When SydalioConvertPlaceholders is absent or false, the isLocalConverted marker
                // is removed, so switching it on later runs the completeness check again. Any
                // exception here is swallowed and leaves cacheOnly unchanged.
                if (aBundle != null && aBundle.containsKey("SydalioConvertPlaceholders")) {
                    isDraftModeAndCacheOnly = ai.metaData.getBoolean("SydalioConvertPlaceholders");
                    AppLog.info("Sydalio Setting found: %s value: %s", "SydalioConvertPlaceholders", isDraftModeAndCacheOnly);
                }

                if (!isDraftModeAndCacheOnly) {
                    SharedPreferences.Editor ed = ALInternal.getInstance().deviceUtil.preferences.getPreferences().edit();
                    ed.remove("isLocalConverted");
                    ed.commit();
                }
                ALInternal.getInstance().stringManager.setDraftMode(isDraftModeAndCacheOnly);
                ALInternal.getInstance().cacheOnly = isDraftModeAndCacheOnly;
            } catch (Exception ignored) {
            }

            // The check runs when cacheOnly is on, unless this is a load with tryExtract true and
            // a previous run already stored isLocalConverted. For example, after resetCache the
            // load passes false, so the check runs again.
            if (ALInternal.getInstance().cacheOnly && !(tryExtract && ALInternal.getInstance().deviceUtil.preferences.getPreferences().getBoolean("isLocalConverted", false))) {
                boolean runIsComplete = true;
                for (String lang : this.availableLanguages) {
                    // Each database is opened only to call isComplete, then closed and removed
                    // from the map. Languages without a file do not count as incomplete.
                    LanguageDatabase database = this.openDatabase(lang, this.getDatabaseDirectory(), false);

                    if (database != null && !database.isComplete()) {
                        runIsComplete = false;
                    }

                    if (database != null) {
                        database.close();
                        synchronized (databases) {
                            databases.remove(lang);
                        }
                    }
                }

                if (runIsComplete) {
                    AppLog.verbose("Placeholder conversion runs successfully in all databases.");
                    SharedPreferences.Editor ed = ALInternal.getInstance().deviceUtil.preferences.getPreferences().edit();
                    ed.putBoolean("isLocalConverted", true);
                    ed.commit();
                } else
                    AppLog.verbose("Placeholder conversion runs failed.");
            }

            if (this.isDraftMode()) {
                AppLog.info("Branching is enabled.");

                if (this.branchOverride == null)
                    AppLog.info(
                            "Current branch name is " + currentBranch + ", id: " + this.branchId);
                else
                    AppLog.info(
                            "Current override branch name is %s, id: %s",
                            this.branchOverride.name, this.branchOverride.id);
            }

        } catch (FileNotFoundException e) {
            // Reached when app.sydalio cannot be opened even though the exists check passed.
            AppLog.error("Error 111 - Error reading Settings File. %s", e.getLocalizedMessage(), e);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException ex) {
                }
            }
        }
    }

    /**
     * @return true if the collectMissingEnabled value from the dashboard set to true
     * false otherwise
     */
    @Override
    public boolean shouldCollectMissingKeys() {
        return collectMissingEnabled;
    }

    /**
     * @param language language code
     * @return true if the language supplied is available, false otherwise
     */
    @Override
    public boolean hasLanguage(String language) {
        return availableLanguages.contains(language);
    }

    /**
     * imports a reader containing response JSON from the server to the cache database
     *
     * @param reader - expects reader on the server's app data response
     * @return false if a serious error occoured
     */
    @Override
    public boolean load(SydalioError reader) throws IOException {

        // Streams the response object key by key. __v decides whether the settings fields are
        // taken, branches replaces the branch list, and data writes each group whose version is
        // newer than the stored one. Afterwards, cached language files missing from data are
        // deleted and flagged in preferences, and availableLanguages is rebuilt from the
        // directory. Any parse error returns false, and the pruning is skipped.
        ValueCipher cipher = new ValueCipher();

        AppLog.debug("parsing Server response...");

        List<String> languages = new ArrayList<>();

        // Checked after the cipher and list are created. Nothing else is touched on a null reader.
        if (reader == null) {
            AppLog.debug("Empty Response");
            return false;
        }

        long entriesParsed = 0;

        try {
            // always start with root element
            reader.expect(JsonToken.BEGIN_OBJECT);

            // versionIsNewer gates only the settings fields. Branches and data are processed
            // whatever the version.
            boolean baseLanguageWasRead = false;
            boolean versionWasRead = false;
            boolean versionIsNewer = false;

            while (reader.hasNext()) {
                String name = reader.nextName();

                // __v must come before every other known field, or an IOException is thrown and
                // the outer catch returns false. For example, a stored version of 4 with __v 5
                // sets version to 5 and versionIsNewer. With __v 4, both stay unchanged.
                if (name.equals("__v")) {
                    try {
                        int version = reader.nextInt();
                        if (this.version < version) {
                            this.version = version;
                            versionIsNewer = true;
                        }
                        versionWasRead = true;
                    } catch (IOException e) {
                        AppLog.error("Error 113 - Missing Version Info.", e);
                        return false;
                    }
                } else if (name.equals("baseLanguage")) {
                    if (!versionWasRead) {
                        throw new IOException("Trying to parse app data/fields without reading version!");
                    }

                    if (versionIsNewer) {
                        try {
                            this.baseLanguage = reader.nextString();
                        } catch (IOException e) {
                            AppLog.error("Error 114 - Missing Baselanguage.", e);
                            return false;
                        }

                        baseLanguageWasRead = true;
                    } else {
                        reader.skipValue();
                    }
                } else if (name.equals("masterLanguage")) {
                    if (!versionWasRead) {
                        throw new IOException("Trying to parse app data/fields without reading version!");
                    }

                    // Used only when baseLanguage has not been read yet. A baseLanguage that
                    // arrives after it still overwrites the value.
                    if (versionIsNewer && !baseLanguageWasRead) {
                        try {
                            this.baseLanguage = reader.nextString();
                        } catch (IOException e) {
                            AppLog.error("Error 115 - Missing Baselanguage.", e);
                            return false;
                        }

                        baseLanguageWasRead = true;
                    } else {
                        reader.skipValue();
                    }
                } else if (name.equals("collectMissingEnabled")) {
                    if (!versionWasRead) {
                        throw new IOException("Trying to parse app data/fields without reading version!");
                    }

                    if (versionIsNewer) {
                        try {
                            this.collectMissingEnabled = reader.nextBoolean();
                        } catch (IOException e) {
                            AppLog.error("Error 116 - Missing collectMissingEnabled.", e);
                            return false;
                        }
                    } else {
                        reader.skipValue();
                    }
                } else if (name.equals("draftModeEnabled")) {
                    if (!versionWasRead) {
                        throw new IOException("Trying to parse app data/fields without reading version!");
                    }

                    if (versionIsNewer) {
                        try {
                            this.draftModeEnabled = reader.nextBoolean();
                        } catch (IOException e) {
                            AppLog.error("Error 117 - Missing draftModeEnabled.", e);
                            return false;
                        }
                    } else {
                        reader.skipValue();
                    }
                } else if (name.equals("branches")) {
                    if (!versionWasRead) {
                        throw new IOException("Trying to parse app data/fields without reading version!");
                    }

                    try {

                        synchronized (this.branches) {

                            // The list is cleared before the array is read, so a parse error
                            // leaves only the branches read so far. Branches lacking _id or name
                            // are dropped, and a missing mobileApp stays null.
                            this.branches.clear();

                            reader.expect(JsonToken.BEGIN_ARRAY);

                            while (reader.hasNext()) {

                                reader.expect(JsonToken.BEGIN_OBJECT);

                                String id = null;
                                String name2 = null;
                                String appId = null;

                                while (reader.hasNext()) {
                                    name = reader.nextName();

                                    if (name.equals("_id")) {
                                        id = reader.nextString();
                                    } else if (name.equals("name")) {
                                        name2 = reader.nextString();
                                    } else if (name.equals("mobileApp")) {
                                        appId = reader.nextString();
                                    } else {
                                        reader.skipValue();
                                    }
                                }

                                if (id != null && name2 != null) {
                                    this.branches.add(new AppInfo(id, name2, appId));
                                    AppLog.debug("Available branch: %s, %s, %s", name2, appId, id);
                                }

                                reader.expect(JsonToken.END_OBJECT);

                            }

                        }

                        reader.expect(JsonToken.END_ARRAY);

                    } catch (IOException e) {
                        AppLog.error("Error 117 - Missing branches.", e);
                        return false;
                    }
                } else if (name.equals("data")) {
                    if (!versionWasRead) {
                        throw new IOException("Trying to parse app data/fields without reading version!");
                    }

                    AppLog.debug("Parsing entry data...");

                    try {
                        reader.expect(JsonToken.BEGIN_OBJECT);

                        while (reader.hasNext()) {
                            String language = reader.nextName();

                            AppLog.debug("Parsing language: '%s'", language);

                            // Every language key is recorded, even if all its groups are skipped,
                            // so its file survives the pruning below.
                            languages.add(language);

                            // Created if missing. The group writes below all go to this instance.
                            LanguageDatabase database = this.openCurrentDatabase(language, true);

                            reader.expect(JsonToken.BEGIN_OBJECT);

                            // Parse groups for current language
                            while (true) {
                                if (!reader.hasNext()) {
                                    break;
                                }

                                name = reader.nextName();
                                AppLog.debug("Parsing group: '%s'", name);

                                try {
                                    reader.expect(JsonToken.BEGIN_OBJECT);

                                    // currentVersion stays -1 in draft mode, so every group with a
                                    // version of 0 or higher is written. Otherwise it is the
                                    // stored version from compareVersions. For example, stored 7
                                    // with incoming 8 writes the group, while incoming 7 skips it.
                                    int currentVersion = -1;
                                    int entryVersion = -1;
                                    boolean entryVersionWasRead = false;

                                    while (reader.hasNext()) {
                                        String itemName = reader.nextName();

                                        if (itemName.equals("version")) {
                                            entryVersion = reader.nextInt();
                                            if (!ALInternal.getInstance().draftMode)
                                                currentVersion = this.compareVersions(name, language);
                                            entryVersionWasRead = true;

                                        } else if (itemName.equals("entries")) {

                                            // Entries that arrive before version end the whole
                                            // load with false.
                                            if (!entryVersionWasRead) {
                                                throw new IOException("Trying to parse entries without reading groupVersion!");
                                            }

                                            // check for version number before saving new values to database
                                            if (currentVersion < entryVersion) {
                                                try {
                                                    synchronized (database) {
                                                        // The whole group is written inside one
                                                        // beginUpdate/endUpdate pair, under the lock for
                                                        // this language's database.
                                                        database.beginUpdate();
                                                        database.startGroup(name, entryVersion);

                                                        reader.expect(JsonToken.BEGIN_OBJECT);

                                                        while (true) {
                                                            if (!reader.hasNext()) {
                                                                break;
                                                            }

                                                            String entryKey = reader.nextName();

                                                            try {
                                                                reader.expect(JsonToken.BEGIN_OBJECT);

                                                                String entryValue = null;
                                                                String entryDraft = null;
                                                                String encryptedValue = null;
                                                                String encryptedDraft = null;

                                                                while (reader.hasNext()) {
                                                                    String entryDetail = reader.nextName();

                                                                    // v fills the value and d the draft, and other keys
                                                                    // are skipped. A missing v or d is inserted as null,
                                                                    // with no encrypted copy.
                                                                    if (entryDetail.equals("v")) {
                                                                        entryValue = reader.nextString();
                                                                        if (ALInternal.getInstance().cacheOnly)
                                                                            encryptedValue = cipher.encrypt(entryValue);
                                                                    } else if (entryDetail.equals("d")) {
                                                                        entryDraft = reader.nextString();
                                                                        if (ALInternal.getInstance().cacheOnly)
                                                                            encryptedDraft = cipher.encrypt(entryDraft);
                                                                    } else {
                                                                        reader.skipValue();
                                                                    }
                                                                }

                                                                reader.expect(JsonToken.END_OBJECT);

                                                                database.insertEntry(entryKey, entryValue, entryDraft, encryptedValue, encryptedDraft);

                                                                ++entriesParsed;
                                                            } catch (IOException e) {
                                                                AppLog.error("Error 118 - Error parsing entry content. Error: %s", e, e);
                                                                // The update begun above is closed before returning
                                                                // false on a bad entry.
                                                                database.endUpdate();
                                                                return false;
                                                            }
                                                        }

                                                        reader.expect(JsonToken.END_OBJECT);

                                                        database.endUpdate();
                                                    }
                                                } catch (IOException e) {
                                                    AppLog.error("Error 119 - Error parsing entries. Error: %s", e, e);
                                                    return false;
                                                } catch (Exception e) {
                                                    // Any other exception inside the update, including
                                                    // one from the database, also ends the load with
                                                    // false.
                                                    AppLog.error("Error 119a - Error parsing entries. Error: %s", e, e);
                                                    return false;
                                                }
                                                AppLog.debug("Entries parsed so far: %s", entriesParsed);
                                            } else {
                                                reader.skipValue();
                                            }
                                        } else {
                                            reader.skipValue();
                                        }
                                    }

                                    reader.expect(JsonToken.END_OBJECT);

                                } catch (IOException e) {
                                    AppLog.error("Error 120 - Error parsing groups. Error: %s", e, e);
                                    return false;
                                }
                            }

                            reader.expect(JsonToken.END_OBJECT);
                        }

                        reader.expect(JsonToken.END_OBJECT);

                    } catch (IOException e) {
                        AppLog.error("Error 121 - Error parsing languages. Error: %s", e, e);
                        return false;
                    }
                } else {
                    // Properly skip unknown json elements
                    reader.skipValue();
                }
            }

            reader.expect(JsonToken.END_OBJECT);

            // When a newer version named the base language, this makes sure an instance for it
            // exists in the map.
            if (baseLanguageWasRead) {
                this.openCurrentDatabase(this.baseLanguage, true);
            }
        } catch (IOException e) {
            AppLog.error("Error 122 - Error parsing response. Error: %s", e, e);
            return false;
        } finally {
            // Runs on every path, including early false returns, so the reader is always closed.
            AppLog.debug("Entries parsed in total: %s", entriesParsed);

            reader.close();
        }

        // mark languages missing from the response as deleted and remove them from the local cache
        File dir = new File(getDatabaseDirectory());
        String fileName;
        String langCode;

        // languages holds only the keys under data, so a response without data marks every cached
        // language deleted. For example, with de.sqlite and en.sqlite cached and data naming only
        // en, de gets flag 1 and its file is removed, while en gets flag 0.
        File[] langFiles = dir.listFiles();
        if (langFiles != null) {
            for (File langFile : langFiles) {
                fileName = langFile.getName();
                // Uses the same up-to-the-first-dot rule as parseAppInfo to turn a file name into
                // a language code.
                langCode = fileName.substring(0, fileName.indexOf('.'));

                if (!languages.contains(langCode)) {
                    AppLog.debug("Marking language as deleted as it does not exist on the dash: " + langCode);
                    SharedPreferences.Editor ed = preferences.edit();
                    ed.putInt("deletedLanguages_" + langCode, 1);
                    ed.commit();
                    langFile.delete();
                    availableLanguages.remove(langCode);
                } else {
                    SharedPreferences.Editor ed = preferences.edit();
                    ed.putInt("deletedLanguages_" + langCode, 0);
                    ed.commit();
                }
            }
        }

        // Rescans after pruning, so availableLanguages also gains languages whose files were
        // created during this load.
        dir = new File(getDatabaseDirectory());
        if (!dir.exists())
            dir.mkdirs();

        langFiles = dir.listFiles();
        for (File langFile : langFiles) {
            fileName = langFile.getName();
            langCode = fileName.substring(0, fileName.indexOf('.'));
            availableLanguages.add(langCode);
        }

        return true;
    }

}
