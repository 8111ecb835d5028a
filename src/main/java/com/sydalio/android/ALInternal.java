package com.sydalio.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PointF;
import android.os.BaseBundle;
import android.os.CountDownTimer;
import android.os.Debug;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.LocaleList;
import android.os.Looper;
import android.os.Process;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.preference.DialogPreference;
import androidx.preference.ListPreference;
import androidx.preference.MultiSelectListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.SwitchPreference;
import androidx.preference.TwoStatePreference;

import com.sydalio.android.util.ByteCountingReader;

import io.github.inflationx.viewpump.Interceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ALInternal
{
    /** Singleton instance of ALInternal. **/
    public static ALInternal instance;

    /**
     * Creates the single instance on first use. The method is synchronized on the class, so two
     * threads racing on first use cannot each build their own object.
     */
    public static synchronized ALInternal getInstance() {
        if(instance ==null){
            instance = new ALInternal();
        }
        return instance;
    }

    /**
     * Null until initInternal runs outside the test modes, and set to null on the Robolectric
     * path. saveLastMau, readDraftModePref, shouldSendMau, setLanguage and buildLanguageList
     * dereference it directly, so they require a completed initialization.
     */
    @Nullable
    public ALDeviceUtil deviceUtil;
    /**
     * Base URL for update requests. initInternal resets it to this same default and replaces it
     * only when the manifest meta-data supplies a host entry.
     */
    public String host = "https://sdkapicdn.sydalio.com";
    /**
     * When non-null, updateAll asks this host first and falls back to host only if that request
     * reports false.
     */
    public String proxyHost = null;

    public String packageName;

    /**
     * Set by showOverlay. removeOverlay and setDraftMode(false) dismiss it, and the gesture
     * callback checks isOverlayBusy to decide between showing and removing.
     */
    @Nullable
    public OverlayManager overlay = null;

    /**
     * The last Resources object and LocaleList seen by updateResources. They are held weakly so
     * this long-lived singleton does not keep an old context's resources alive; a cleared
     * reference reads as null and so forces the locale to be reapplied.
     */
    public WeakReference<Resources> resourcesRef = new WeakReference<>(null);
    public WeakReference<LocaleList> localeListRef = new WeakReference<>(null);

    public boolean showIdMode = false;
    /**
     * Controls collection of missing strings, the swipe gesture, the returnDraft flag and zero
     * versions in update requests. Change it through setDraftMode so StringManager and the overlay
     * stay in step; persisting it is a separate step, see saveDraftMode.
     */
    public boolean draftMode = false;
    public boolean translateWebViews = false;
    public boolean persistentSetLanguage = true;
    public boolean ready;

    /**
     * Static and cleared by the first finished update request, so the initialized message is
     * logged once per process whether or not that request succeeded.
     */
    public static boolean initLogged = true;
    /**
     * True until the first update request gets a 200 response; that request then clears it and
     * calls fillMissingFromLocalStrings once.
     */
    public static boolean firstRun = true;

    // missing strings
    public final HashMap<String, HashMap<String, String>> missingStrings = new HashMap<>();
    /**
     * Created in initInternal with a ten-second countdown. queueMissingTranslations starts it and
     * sets missingQueued, which stays true until onFinish. Strings stored in between therefore
     * join one batch in missingStrings, a language → key → value map that every reader and writer
     * locks on the map object itself.
     */
    public MissingStringsTimer missingStringsTimer;
    public boolean missingQueued = false;

    // strings
    public SydalioSettings stringStorage = new ALDatabase(null, false, null);
    /**
     * Replaced in initInternal by one built with the device utility and database; until then it is
     * the instance made in the constructor from the context provider alone. stringStorage above is
     * likewise replaced there.
     */
    public StringManager stringManager;

    // Worker thread
    public HandlerThread workerThread = null;
    /**
     * Both are created lazily by postOnWorker on first use; a null in either makes it build a new
     * thread.
     */
    public Handler workerHandler = null;

    // Observer
    public boolean listenOnLayoutChange = false;

    /**
     * Static; initInternal overwrites it only when the manifest meta-data contains the matching
     * key, so an absent key keeps true.
     */
    public static boolean initialUpdate = true;

    @Nullable
    public DraftModeDialog draftModeDialog;

    /**
     * When true, storeMissingEntry accepts keys regardless of ALDeviceUtil.isListedLanguage.
     * initInternal sets it for apps with cross-platform modules unless the config is native-only,
     * and otherwise reads it from meta-data.
     */
    public boolean skipAllowStrings = false;
    public boolean logGetString = false;

    /**
     * Static; chooses between throwing a RuntimeException and logging a warning when
     * storeMissingEntry receives an empty key.
     */
    public static boolean crashOnEmptyString = true;
    /**
     * Volatile because initInternal writes it, normally on the worker thread, while init polls it
     * on the calling thread. It is set true only as the final step of a full setup, or at once in
     * the test modes.
     */
    public volatile boolean initialized = false;
    /**
     * Set by initRunnable's finally block whether initialization succeeded or threw, so init stops
     * waiting even after a failure; init resets it before each attempt.
     */
    private boolean initAttemptDone = false;

    /**
     * Decides whether init, update requests and issue uploads are posted to the worker thread or
     * run inline on the caller; the constructor turns it off for unit-test runs.
     */
    public boolean useWorkerThread;
    /**
     * Read by isCollectingEnabled. After a successful update, draft mode is switched off and saved
     * when this flag or the storage's initialized state is false.
     */
    public boolean draftModeEnabled;
    /**
     * Passed to StringManager when it is rebuilt in initInternal and on the Robolectric path.
     */
    public boolean cacheOnly;

    public static SydalioScreenshotInterface screenshotInterface;

    /**
     * Groups and languages used when an update call passes none. initInternal fills them from
     * "main" plus comma-separated meta-data only when storage is enabled; otherwise they stay
     * null.
     */
    public ArrayList<String> updateGroups;
    public ArrayList<String> updateLanguages;

    /**
     * Host-name suffixes checked by isTrustedHost, filled in initInternal. An update aimed at a
     * matching host does not switch to POST just because a monthly report is due.
     */
    public ArrayList<String> trustedHosts;

    /**
     * Runs initInternal and then wakes waiters. The same object serves as the lock and the
     * condition that init waits on, which is why the field is final.
     */
    public final Runnable initRunnable;

    /**
     * Touch-gesture checkers and the callbacks run when one reports a swipe. initInternal appends
     * one SwipeTracker and one overlay-toggling callback; its initialized guard keeps that from
     * happening twice.
     */
    public final ArrayList<GestureChecker> gestureListeners;
    public final ArrayList<ScreenshotCallback> gestureCallbacks;

    /**
     * Supplies the current context to the whole class; its callback runs init when a context
     * becomes available through it.
     */
    public final ContextProvider contextProvider;

    /**
     * Posts work to the main thread. It is null during unit-test runs, so loadContext and the
     * main-thread paths must not be reached there.
     */
    public final Handler mainHandler;

    private static final String PREF_KEY_DRAFT_MODE  = "isInDraftMode";

    /**
     * Sets defaults, builds the init runnable and the context provider, then picks logging and
     * threading by test mode: unit tests get no main handler and run work inline, instrumented
     * runs get verbose logging, and every non-unit-test run gets a main-looper handler.
     */
    public ALInternal()
    {
        useWorkerThread = true;
        draftModeEnabled = true;
        cacheOnly = false;

        initRunnable = new Runnable() {
            @Override public void run() {
                // Holds the runnable's own monitor for the whole attempt. It is the same lock init
                // waits on, so the notifyAll below is legal and wakes exactly that waiter.
                synchronized (ALInternal.this.initRunnable) {
                    try {
                        ALInternal internal = ALInternal.this;
                        internal.initInternal(internal.contextProvider.getContext());
                    } catch (Exception e) {
                        ALLog.logError("Error 172 - Sydalio initialization went wrong: " + e.getClass().getSimpleName() + " msg: " + e.getMessage() );
                    } finally {
                        // Set in finally so that an exception thrown by initInternal still
                        // releases the waiting init call instead of leaving it blocked.
                        ALInternal.this.initAttemptDone = true;
                        // This notifyAll belongs to the anonymous runnable, which is initRunnable
                        // itself, so it matches init's wait on that object.
                        notifyAll();
                    }
                }
            }
        };

        gestureListeners = new ArrayList<>();
        gestureCallbacks = new ArrayList<>();

        // The callback makes a context arriving through the provider start initialization without
        // a separate init call; init ignores repeats after the first success.
        contextProvider = new ContextProvider(new ContextCallback() {
            @Override public void onContextAvailable(Context context) {
                ALInternal.this.init(context);
            }
        });

        // A first StringManager built from the context provider alone, so translation calls have
        // an object before initInternal replaces it once storage exists.
        stringManager = new StringManager(contextProvider);
        ALLog.initLog();

        // Unit-test runs get no main handler and no worker thread, so everything afterwards runs
        // inline on the caller.
        if (ALDeviceUtil.isUnitTestRun()) {
            // unit test can not init logger with additional context
            mainHandler = null;
            useWorkerThread = false;
            ALLog.setupLogger(null, true);
            if( ALDeviceUtil.isRobolectricRun()) {
                ALLog.logInfo("Robolectric in use.");
            }
            ALLog.logInfo("Unit tests are running! Sydalio returns local strings only.");
        }else{
            boolean isInstrumented;
            // Locks the ALDeviceUtil class object around the instrumentation check;
            // captureScreenshot takes the same lock for the same call.
            synchronized (ALDeviceUtil.class){
                isInstrumented = ALDeviceUtil.isInstrumented(new ClassChecker());
            }
            if(isInstrumented) {
                ALLog.setupLogger(null, true);
                ALLog.logInfo("Instrumentation tests running.");
            }
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    public static ALDeviceUtil getDeviceUtil(ALInternal internal) {
        return internal.deviceUtil;
    }

    public static boolean isFirstRun() {
        return firstRun;
    }

    public static void clearFirstRun() {
        firstRun = false;
    }

    public static ArrayList<String> getUpdateGroups(ALInternal internal) {
        return internal.updateGroups;
    }

    public static ArrayList<String> getUpdateLanguages(ALInternal internal) {
        return internal.updateLanguages;
    }

    public static SydalioSettings getStringStorage(ALInternal internal) {
        return internal.stringStorage;
    }

    /**
     * Stores the current time so shouldSendMau can tell whether this calendar month was already
     * reported. apply writes asynchronously, which is enough because the value is only compared
     * against the month.
     */
    public static void saveLastMau(ALInternal internal) {
        long millis = System.currentTimeMillis();

        SharedPreferences prefs = internal.deviceUtil.prefStore.getPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong("SydalioLastMAU", millis);
        editor.apply();
    }

    /**
     * Scans the app's compiled string, plural and array resources for every asset locale the
     * storage knows and records the values that look like real translations in missingStrings,
     * then queues them for upload. A value counts when it differs from both the default resource
     * and the project's base-language resource, because an untranslated resource falls back to one
     * of those. Example with base en: default and en both "Hello", de "Hallo" gives missing de
     * greeting = "Hallo", while a de resource that falls back to "Hello" is skipped.
     */
    public static void fillMissingFromLocalStrings(ALInternal internal) {
        final Context activityContext = internal.contextProvider.getContext();

        if(null==activityContext){
            ALLog.logError("Error 185 - No context set. Can't loop through local strings.");
            return;
        }
        ALLog.logDebug("fillMissingStringsFromLocalStrings");
        ALLog.logDebug("base language %s", internal.stringStorage.getProjectId());

        // Runs only when a resource package was found, the storage is collecting missing strings,
        // and either draft mode is on or a debugger is attached while the device utility exists.
        boolean debugger = internal.deviceUtil != null && Debug.isDebuggerConnected();
        if(!(internal.packageName != null && internal.stringStorage.isCollectingMissing()) || (!internal.draftMode && !debugger) ){
            ALLog.logDebug("fillMissingStringsFromLocalStrings aborting - debugger connected %s ", debugger);
            return;
        }

        boolean missingRFiles = true;
        Resources resources;

        // The lock is held through the whole scan, so storeMissingEntry and the timer cannot read
        // or change missingStrings while locale maps are replaced.
        synchronized (internal.missingStrings)
        {
            Class stringsClass = null;
            Class pluralsClass = null;
            Class arraysClass  = null;

            // Each of the three R inner classes is optional. The scan continues when at least one
            // loads, and each loop below skips its kind when its class stayed null.
            try {
                stringsClass = Class.forName(internal.packageName + ".R$string");
                missingRFiles = false;
            } catch( ClassNotFoundException e ) {
            }

            try {
                pluralsClass = Class.forName(internal.packageName + ".R$plurals");
                missingRFiles = false;
            } catch( ClassNotFoundException e ) {
            }

            try {
                arraysClass  = Class.forName(internal.packageName + ".R$array");
                missingRFiles = false;
            } catch( ClassNotFoundException e ) {
            }

            // All three lookups failed, so there is nothing to compare; returning here also skips
            // queueing an upload.
            if(missingRFiles) {
                ALLog.logWarning("Could not find any translatable Resources! You might need to check proguard settings in the Sydalio documentation.");
                return;
            }

            resources = activityContext.getResources();
            AssetManager am = resources.getAssets();

            // adjust language for base
            Configuration conf = new Configuration(resources.getConfiguration());
            // The configuration is copied, so the activity's own resources keep their locale; only
            // the derived context gets the base language.
            conf.setLocale(ALDeviceUtil.parseLocale(internal.stringStorage.getProjectId()));

            Context context = activityContext.createConfigurationContext(conf);
            Resources baseResources = context.getResources();

            // localResMap is read from resources configured for the project's base language, and
            // enResMap from the default resources.
            HashMap<String, String> localResMap = internal.collectLocalStrings(baseResources, stringsClass, pluralsClass, arraysClass);

            // An empty Locale selects resources without a language qualifier, the default values
            // an untranslated locale falls back to.
            conf.setLocale(new Locale(""));

            context = activityContext.createConfigurationContext(conf);
            Resources enResources = context.getResources();

            HashMap<String, String> enResMap = internal.collectLocalStrings(enResources, stringsClass, pluralsClass, arraysClass);

            HashMap<String, HashMap<String, String>> localeResMap = new HashMap<>();

            // assets usually contain complete language codes, eg en, en-US, zh-Hans, zh-Hant-TW
            String[] availableLocales = am.getLocales();

            // Visits every locale name the asset manager reports. Locales whose long language the
            // storage lacks are skipped, and results are stored under that long language.
            for (String localeString : availableLocales)
            {
                final String tags[] = ALDeviceUtil.splitLanguageTag(localeString); // tags[0] short tag, tags[1] language (full if given), tags[2] country code

                final String shortLang = tags[0]; // ar, zh
                final String longLang = tags[1]; // ar, zh-Hans
                final String countryTag = tags[2]; // SA, CN

                if ( !internal.stringStorage.hasLanguage(longLang)){
                    continue;
                }

                conf = new Configuration(resources.getConfiguration());
                // Only a locale without a country gets a fresh entry in localeResMap. Its values
                // become the comparison for later region variants of the same short language, so
                // that comparison works only when the plain locale appears earlier in
                // availableLocales; otherwise lastLocRes stays empty.
                if ( null == countryTag) { // a locale without country code
                    conf.setLocale(new Locale(localeString));
                    localeResMap.put(shortLang, new HashMap<String, String>());
                } else {
                    conf.setLocale(ALDeviceUtil.parseLocale(longLang));
                }

                context = activityContext.createConfigurationContext(conf);

                Resources locRes = context.getResources();

                ALLog.logDebug("going over local strings for locale : " + localeString + " lang long: " + longLang );

                HashMap<String, String> missing = new HashMap<>();

                // Each string field goes through the same steps: find its id, read the value,
                // apply any config override, compare against the default and base-language maps,
                // then report or skip.
                if (stringsClass != null)
                {
                    for (Field field : stringsClass.getFields())
                    {
                        int id = 0;
                        String key = field.getName();

                        try {
                            String idSt = "ID_SYDALIO_OVERRIDE_"+ key;
                            // A string resource named ID_SYDALIO_OVERRIDE_ plus the key takes
                            // precedence over the key's own resource.
                            id = locRes.getIdentifier(idSt, "string", context.getPackageName()); // try to find override

                            // if no override ( id == 0 ) we continue as usual
                            if (id == 0) {
                                // Without an override the R field's value is used, but only if the
                                // resource name at that id matches the field name. A mismatch or a
                                // failed lookup sets id to 0 and the key is skipped.
                                id = field.getInt(stringsClass);
                                String idName = locRes.getResourceEntryName(id);
                                String fieldName = field.getName();
                                if(!fieldName.equals(idName)) {
                                    id = 0;
                                }
                            }
                        } catch (IllegalAccessException e) {
                            // If the field can't be read reflectively, the id is looked up by name
                            // in the derived context's package instead.
                            id = locRes.getIdentifier(key, "string", context.getPackageName());
                        } catch (Exception e) {
                            id = 0;
                        }

                        if( id != 0) {
                            // Overridden keys are dropped at once for region locales. For a plain
                            // locale they are still recorded below as comparison values for its
                            // region variants, but not reported.
                            boolean overridden = internal.stringManager.isOverridden(context, key, longLang);
                            if(overridden && countryTag != null){
                                continue;
                            }
                            String fallbackValue;
                            try {
                                fallbackValue = locRes.getString(id);
                            } catch (Resources.NotFoundException e) {
                                ALLog.logDebug(e.toString());
                                ALLog.logDebug("Exception trying to get String with key(4) : %s and id : %s for locale : %s - %s", key, id, longLang, e.getMessage());
                                fallbackValue = "";
                            }

                            // A configured override replaces the resource value before the
                            // comparisons, so the override is what gets compared and reported.
                            String overrideValue = ALDeviceUtil.sdkConfig.getOverride(longLang, key, internal.stringStorage.getProjectId());
                            if( overrideValue != null ) {
                                fallbackValue = overrideValue;
                            }

                            String baseLanguageLocRes= enResMap.get(key);
                            String englishLocRes = localResMap.get(key);
                            HashMap<String, String> lastLocMap = localeResMap.get(shortLang);
                            String lastLocRes = lastLocMap != null ? lastLocMap.get(key) : null;
                            // Absent keys read as empty strings, so the contentEquals checks below
                            // never see null.
                            if (lastLocRes == null) {
                                lastLocRes = "";
                            }
                            if (baseLanguageLocRes == null) {
                                baseLanguageLocRes = "";
                            }
                            if (englishLocRes == null) {
                                englishLocRes = "";
                            }

                            // the base language as shown needs to be uploaded
                            if( longLang.contentEquals(internal.stringStorage.getProjectId()) ) {
                                // Blanking both comparison values means any non-empty
                                // base-language value is reported; an empty value still equals the
                                // blank and is skipped.
                                baseLanguageLocRes = "";
                                englishLocRes = "";
                            }

                            // Reports only values that differ from both the default and the
                            // base-language text, the two values an untranslated resource would
                            // show.
                            if( !fallbackValue.contentEquals(baseLanguageLocRes)
                                    && !fallbackValue.contentEquals(englishLocRes) ){

                                // A plain locale records its value in its own localeResMap entry,
                                // which exists because it was created above for country-less
                                // locales, and does so before the override and listing checks end
                                // the step. A region locale is skipped when its value equals the
                                // one recorded for its short language.
                                if( countryTag == null  ){
                                    if(!ALDeviceUtil.isListedLanguage(key)){
                                        continue;
                                    }
                                    lastLocMap.put(key, fallbackValue);
                                    if(overridden){
                                        continue;
                                    }
                                } else if( fallbackValue.contentEquals(lastLocRes) || !ALDeviceUtil.isListedLanguage(key) ){
                                    continue;
                                }

                                missing.put(key, fallbackValue);
                            }
                        }
                    }
                }

                // Plural resources are expanded to one entry per plural rule of the scanned
                // language, keyed as the resource name followed by the rule's name in brackets.
                if (pluralsClass != null)
                {
                    for (Field field : pluralsClass.getFields())
                    {
                        String name = field.getName();
                        int id;

                        try {
                            id = field.getInt(pluralsClass);
                            String idName = locRes.getResourceEntryName(id);
                            String fieldName = field.getName();
                            if(!fieldName.equals(idName)) {
                                id = 0;
                            }
                        } catch (IllegalAccessException e) {
                            id = locRes.getIdentifier(name, "plurals", context.getPackageName());
                        } catch (Exception e) {
                            id = 0;
                        }

                        if( id != 0) {
                            // The sample counts probe the language's plural rules; only the first
                            // count that lands on a rule not yet seen is used, so each rule gets
                            // one entry. If PluralRules maps 1 to one and 0 to other, those two
                            // counts fill both entries and the remaining 17 add nothing.
                            int[] numbers = {0,1,2,3,4,5, 10, 11, 12, 13, 14, 15, 50, 100, 101, 1000, 1001, 9999 ,-1 }; // -1 is the rule for decimals
                            HashSet<Sydalio.PluralRule> rules = new HashSet<>();

                            // The bound 19 is the length of numbers, so the array and this loop
                            // must change together.
                            for(int index = 0; index < 19; index++) {
                                int number = numbers[index];
                                Sydalio.PluralRule rule = PluralRules.pluralRuleForLocale(number, longLang, shortLang);

                                if(!rules.contains(rule)){
                                    rules.add(rule);

                                    String resNamePlural = name + "[" + (String) PluralRules.ruleNames.get(rule) + "]";
                                    boolean overridden = internal.stringManager.isOverridden(context, resNamePlural, longLang);
                                    if(overridden && null != countryTag){
                                        continue;
                                    }
                                    String fallbackValue;
                                    try {
                                        // getQuantityString is called with the sample count that
                                        // selected this rule, so the text shown for that count is
                                        // what gets compared.
                                        fallbackValue = locRes.getQuantityString(id, number);
                                    } catch (Resources.NotFoundException e) {
                                        ALLog.logDebug(e.toString());
                                        ALLog.logDebug("Exception trying to get String with key(5) : %s and id : %s for locale : %s - %s", name, id, longLang, e.getMessage());
                                        fallbackValue = "";
                                    }

                                    String overrideValue = ALDeviceUtil.sdkConfig.getOverride(longLang, resNamePlural, internal.stringStorage.getProjectId());
                                    if( overrideValue != null ) {
                                        fallbackValue = overrideValue;
                                    }

                                    String baseLanguageLocRes= enResMap.get(resNamePlural);
                                    String englishLocRes = localResMap.get(resNamePlural);
                                    HashMap<String, String> lastLocMap = localeResMap.get(shortLang);
                                    String lastLocRes = lastLocMap != null ? lastLocMap.get(resNamePlural) : null;
                                    if (lastLocRes == null) {
                                        lastLocRes = "";
                                    }
                                    if (baseLanguageLocRes == null) {
                                        baseLanguageLocRes = "";
                                    }
                                    if (englishLocRes == null) {
                                        englishLocRes = "";
                                    }

                                    // the base language as shown needs to be uploaded
                                    if( longLang.contentEquals(internal.stringStorage.getProjectId() )) {
                                        baseLanguageLocRes = "";
                                        englishLocRes = "";
                                    }

                                    if( !fallbackValue.contentEquals(baseLanguageLocRes)
                                            && !fallbackValue.contentEquals(englishLocRes) ){

                                        if( countryTag == null  ){
                                            if(!ALDeviceUtil.isListedLanguage(name)){
                                                continue;
                                            }
                                            if( lastLocMap != null ){
                                                lastLocMap.put(resNamePlural, fallbackValue);
                                            }
                                            if(overridden){
                                                continue;
                                            }
                                        } else if( fallbackValue.contentEquals(lastLocRes) || !ALDeviceUtil.isListedLanguage(name) ){
                                            continue;
                                        }

                                        missing.put(resNamePlural, fallbackValue);
                                    }
                                }
                            }
                        }
                    }
                }

                // Arrays are filtered by name up front and expanded per element as name[index];
                // each element is compared the same way as a string value.
                if (arraysClass != null)
                {
                    for (Field field : arraysClass.getFields())
                    {
                        int id;
                        String name = field.getName();

                        if(!ALDeviceUtil.isListedLanguage(name)){
                            continue;
                        }

                        try {
                            id = field.getInt(arraysClass);
                            String idName = locRes.getResourceEntryName(id);
                            String fieldName = field.getName();
                            if(!fieldName.equals(idName)) {
                                id = 0;
                            }
                        } catch (IllegalAccessException e) {
                            id = locRes.getIdentifier(name, "array", context.getPackageName());
                        } catch (Exception e) {
                            id = 0;
                        }

                        if( id != 0) {
                            String[] stringArray;
                            try {
                                stringArray = locRes.getStringArray(id);
                            } catch (Resources.NotFoundException e) {
                                ALLog.logDebug(e.toString());
                                ALLog.logDebug("Exception trying to get StringArray with key(6) : %s and id : %s for locale : %s - %s", name, id, ALDeviceUtil.getPrimaryLocale(locRes).getLanguage(), e.getMessage());
                                stringArray = null;
                            }

                            if(stringArray != null){
                                for (int i = 0; i < stringArray.length; i++) {
                                    String resName = name + "[" + i + "]";
                                    boolean overridden = internal.stringManager.isOverridden(context, resName, longLang);
                                    if(overridden && null != countryTag){
                                        continue;
                                    }

                                    String baseLanguageLocRes= enResMap.get(resName);
                                    String englishLocRes = localResMap.get(resName);
                                    HashMap<String, String> lastLocMap = localeResMap.get(shortLang);
                                    String lastLocRes = lastLocMap != null ? lastLocMap.get(resName) : null;
                                    if (lastLocRes == null) {
                                        lastLocRes = "";
                                    }
                                    if (baseLanguageLocRes == null) {
                                        baseLanguageLocRes = "";
                                    }
                                    if (englishLocRes == null) {
                                        englishLocRes = "";
                                    }

                                    // the base language as shown needs to be uploaded
                                    if( longLang.contentEquals(internal.stringStorage.getProjectId() ) ) {
                                        baseLanguageLocRes = "";
                                        englishLocRes = "";
                                    }

                                    String value = stringArray[i];
                                    // Each element is first looked up as an override under
                                    // name[index]; only without one does the resource element
                                    // stand.
                                    String fallbackValue = ALDeviceUtil.sdkConfig.getOverride(longLang, resName, internal.stringStorage.getProjectId());
                                    if( fallbackValue == null ) {
                                        fallbackValue = value;
                                    }

                                    if( fallbackValue != null && !fallbackValue.contentEquals(baseLanguageLocRes)
                                            && !fallbackValue.contentEquals(englishLocRes) ) {

                                        if( countryTag == null  ){
                                            if(!ALDeviceUtil.isListedLanguage(name)){
                                                continue;
                                            }
                                            if( lastLocMap != null ){
                                                lastLocMap.put(resName, fallbackValue);
                                            }
                                            if(overridden){
                                                continue;
                                            }
                                        } else if( fallbackValue.contentEquals(lastLocRes) || !ALDeviceUtil.isListedLanguage(name) ){
                                            continue;
                                        }

                                        missing.put(resName, fallbackValue);
                                    }
                                }
                            }
                        }
                    }
                }
                // Languages with nothing to report leave missingStrings untouched, while a
                // non-empty result replaces any map already stored under that long language.
                if (!missing.isEmpty() ){
                    internal.missingStrings.put(longLang, missing);
                }
            }
        }

        // Queues an upload whenever the map holds anything, including entries stored earlier by
        // storeMissingEntry.
        if (internal.missingStrings.size() > 0)
            internal.queueMissingTranslations();
    }

    /**
     * Persists draftMode with commit, a synchronous write, unlike the apply used for the monthly
     * timestamp.
     */
    public static void saveDraftMode(ALInternal internal) {
        SharedPreferences prefs = internal.deviceUtil.prefStore.getPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(PREF_KEY_DRAFT_MODE, internal.draftMode);
        editor.commit();
    }

    public static String getHost(ALInternal internal) {
        return internal.host;
    }

    /**
     * Reapplies the system locale only when the Resources object or its LocaleList differs by
     * identity from the last call, so a new but equal LocaleList still counts as a change. The
     * references are refreshed even when deviceUtil is null and nothing was applied.
     */
    public final void updateResources(Context context) {
        final Resources res = context.getResources();

        final Resources prevRes = resourcesRef.get();

        final LocaleList currentLocales = res.getConfiguration().getLocales();
        final LocaleList prevLocales = localeListRef.get();

        if(res == prevRes && currentLocales == prevLocales )
            return;

        ALDeviceUtil deviceUtil = this.deviceUtil;
        if(deviceUtil!=null ) {
            deviceUtil.applySystemLocale(res);
        }

        resourcesRef = new WeakReference<>(res);
        localeListRef = new WeakReference<>(currentLocales);
    }

    /**
     * True when storage is enabled and itself in draft mode; sendUpdateRequest then appends the
     * branch path with the SDK key to the request URL.
     */
    public final boolean isCollectingReady(){
        return stringStorage.isEnabled() && stringStorage.isDraftMode();
    }

    /**
     * Checked after every successful update: when this is false while draftMode is on, draft mode
     * is switched off and saved.
     */
    public final boolean isCollectingEnabled(){
        return stringStorage.isInitialized() && draftModeEnabled;
    }

    /**
     * Debounces uploads: the first call after a finished batch restarts the timer, and calls while
     * missingQueued is true return at once, so strings stored within the countdown go out in one
     * updateAll. Synchronized on this so two callers cannot both start the timer; the timer exists
     * only after initInternal.
     */
    public final synchronized void queueMissingTranslations()
    {
        ALLog.logVerbose("Queue send missing Translations.");
        if(missingQueued) {
            ALLog.logDebug("Already queued...");
            return;
        }
        missingQueued = true;
        missingStringsTimer.cancel();
        missingStringsTimer.start();
    }

    /**
     * Reads the saved flag, defaulting to false when nothing was stored; requires deviceUtil.
     */
    public final boolean readDraftModePref(){
        SharedPreferences sp = deviceUtil.prefStore.getPreferences();
        return sp.getBoolean(PREF_KEY_DRAFT_MODE, false);
    }

    public final void removeOverlay() {
        if( null != overlay && overlay.isOverlayBusy() ) {
            overlay.dismissOverlay();
        } else {
            ALLog.logDebug("Overlay is not active! Can't remove it!");
        }
    }

    public static boolean isReady(ALInternal internal) {
        return internal.ready;
    }

    /**
     * Uses on-screen coordinates, so positions gathered from different windows share one
     * coordinate space with the screenshot.
     */
    public final StringPosition buildStringPosition (String key, String val, View row) {
        int[] location = new int[2];
        row.getLocationOnScreen(location);

        int width = row.getWidth();
        int height = row.getHeight();
        int x = location[0];
        int y = location[1];
        return new StringPosition(key, val, x, y, width, height);
    }

    /**
     * Reflective counterpart of localizePreferenceGroup for preference objects not typed as the
     * androidx class. ALDeviceUtil.isSubclassOf must accept the argument's class for the name
     * PreferenceGroup, else IllegalArgumentException. Each child's title, summary and
     * type-specific texts are set through looked-up setters, translated from the metadata for this
     * resource and the child's key. A missing method or failing invocation is logged and ends the
     * whole pass.
     */
    public final void localizeSupportPreferences(int resourceId, Object group) {
        ALLog.logDebug("Preferences class full name : %s", group != null ? group.getClass().getSimpleName() : "null");
        if (group == null || !ALDeviceUtil.isSubclassOf(group.getClass(), "PreferenceGroup")) {
            throw new IllegalArgumentException("Parameter has to extend PreferenceGroup!");
        }
        try {
            Method getContext = group.getClass().getMethod("getContext");
            Method getPreferenceCount = group.getClass().getMethod("getPreferenceCount");
            Method getPreference = group.getClass().getMethod("getPreference", int.class);
            Context context = (Context) getContext.invoke(group);
            Integer count = (Integer) getPreferenceCount.invoke(group);
            int preferenceCount = count;
            ALLog.logDebug("%s preferences elements found", count);
            for (int i = 0; i < preferenceCount; i++) {
                Object preference = getPreference.invoke(group, i);
                String simpleName = preference.getClass().getSimpleName();
                // Nested groups are localized before this item's own texts are handled.
                if (ALDeviceUtil.isSubclassOf(preference.getClass(), "PreferenceGroup")) {
                    ALLog.logDebug("extends preferenceGroup!");
                    localizeSupportPreferences(resourceId, preference);
                }
                String key = (String) preference.getClass().getMethod("getKey").invoke(preference);
                String title = (String) preference.getClass().getMethod("getTitle").invoke(preference);
                // Metadata is looked up by the preference resource's name and the item's key; null
                // means no entry, which the warning attributes to a missing key.
                PreferenceMetadata metadata = ALDeviceUtil.sdkConfig.getPreferenceMetadata(contextProvider.getPreferenceResourceName(context, resourceId), key);
                ALLog.logDebug("Preferences element class name : %s; key : %s;", simpleName, key);
                if (metadata != null) {
                    if (metadata.getTitle() != null) {
                        preference.getClass().getMethod("setTitle", CharSequence.class)
                                .invoke(preference, stringManager.translate(context, metadata.getTitle(), null, new Object[0]));
                    }
                    if (metadata.getSummary() != null) {
                        preference.getClass().getMethod("setSummary", CharSequence.class)
                                .invoke(preference, stringManager.translate(context, metadata.getSummary(), null, new Object[0]));
                    }
                    // Dialog-type preferences get dialog texts and, for list kinds, translated
                    // entries and a dialog title; two-state ones get on/off summaries and switch
                    // texts.
                    if (ALDeviceUtil.isSubclassOf(preference.getClass(), "DialogPreference")) {
                        applyDialogTexts(context, preference, metadata);
                        if (ALDeviceUtil.isSubclassOf(preference.getClass(), "ListPreference")) {
                            applyListEntries(context, preference, metadata);
                        } else if (ALDeviceUtil.isSubclassOf(preference.getClass(), "MultiSelectListPreference")) {
                            applyMultiSelectEntries(context, preference, metadata);
                        }
                    } else if (ALDeviceUtil.isSubclassOf(preference.getClass(), "TwoStatePreference")) {
                        applyTwoStateSummaries(context, preference, metadata);
                        if (ALDeviceUtil.isSubclassOf(preference.getClass(), "SwitchPreference")) {
                            applySwitchTexts(context, preference, metadata);
                        } else if (ALDeviceUtil.isSubclassOf(preference.getClass(), "SwitchPreferenceCompat")) {
                            applySwitchCompatTexts(context, preference, metadata);
                        }
                    } else if (ALDeviceUtil.isSubclassOf(preference.getClass(), "PreferenceGroup")) {
                        localizeSupportPreferences(resourceId, preference);
                    }
                } else {
                    ALLog.logWarning("Preference item with title : '%s' has no key! Sydalio can translate preferences only if each item has a different key - rebuild your project and review your gradle logs or Sydalio documentation.",
                            title);
                }
            }
        } catch (NoSuchMethodException e) {
            ALLog.logError("Error localizing appcompat preferences! %s", e);
        } catch (InvocationTargetException e) {
            ALLog.logError("Error localizing appcompat preferences! %s", e);
        } catch (IllegalAccessException e) {
            ALLog.logError("Error localizing appcompat preferences! %s", e);
        }
    }

    /**
     * Builds an OverlayManager with a tag source whose callbacks load screen tags on a one-off
     * executor, store or clear the branch, capture screenshots and upload issues. It does nothing
     * while an overlay is busy, and needs deviceUtil and the initialized storage.
     */
    public final void showOverlay() {
        if(null != overlay && overlay.isOverlayBusy() ) {
            ALLog.logDebug("Overlay is already active! Can't add!");
            return;
        }

        SydalioOverlayTagSource tagSource = new SydalioOverlayTagSource() {
            @Override
            public void loadScreenTags(ScreenshotCallback<List<String>> callback){
                ALLog.logDebug("loadScreenTags called");

                // A new single-thread executor per call runs ScreenTagLoader once; shutdown lets
                // that task finish and then releases the thread.
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.execute(new ScreenTagLoader(ALInternal.this, callback));
                executor.shutdown();
            }

            @Override public void setBranch(Branch branch) {
                PreferenceStore prefStore = deviceUtil.prefStore;
                if(branch == null){
                    prefStore.clearBranch();
                }else{
                    prefStore.setBranch(branch);
                }
            }

            @Override public void captureScreenshot(String tag, ScreenshotCallback<Boolean> callback) {
                // No extra strings or JSON positions are passed, and the background flag comes
                // from the plugin-presence check.
                ALInternal.this.captureScreenshot(tag, null, ALDeviceUtil.isFlutterPluginPresent(), null, callback);
            }

            @Override public void uploadIssue(String tag, String description) {
                // Issue uploads need enabled storage; the uploader then runs on the worker thread
                // or inline, following useWorkerThread.
                if(!stringStorage.isEnabled()) {
                    ALLog.logError("Trying to request an issue tag before DB is ready");
                    return;
                }

                IssueUploader uploader = new IssueUploader(ALInternal.this, tag, description, ALInternal.this);

                if(useWorkerThread) {
                    postOnWorker(uploader);
                } else {
                    uploader.run();
                }
            }
        };

        overlay = new OverlayManager(contextProvider.getContext(), deviceUtil, draftMode, stringStorage.getSdkKey(), stringStorage.getBranches(), tagSource);
        overlay.showUploadOverlay();
    }

    public final void applySwitchTexts(@Nullable Context context, Object preference, PreferenceMetadata metadata) throws NoSuchMethodException,
            InvocationTargetException, IllegalAccessException {
        if (metadata.getSwitchTextOn() != null) {
            preference.getClass().getMethod("setSwitchTextOn", CharSequence.class)
                    .invoke(preference, stringManager.translate(context, metadata.getSwitchTextOn(), null, new Object[0]));
        }
        if (metadata.getSwitchTextOff() != null) {
            preference.getClass().getMethod("setSwitchTextOff", CharSequence.class)
                    .invoke(preference, stringManager.translate(context, metadata.getSwitchTextOff(), null, new Object[0]));
        }
    }

    /**
     * Builds the dialog once and caches it; before initialization has completed with enabled
     * storage it throws instead. Its listener removes the overlay on dismiss and, on save, stores
     * or clears the branch, applies draft mode and commits the flag synchronously.
     */
    public final DraftModeDialog getDraftModeDialog(){
        if( null == draftModeDialog){
            if(!initialized || stringStorage == null || !stringStorage.isEnabled()) {
                throw new RuntimeException("Error 200 - Draft Mode Dialog cannot be opened if Sydalio is not fully initialised.");
            }

            final ALInternal self = this;

            draftModeDialog = new DraftModeDialog(stringStorage, draftMode, stringStorage.getSdkKey(), stringStorage.getBranches(), new DraftModeDialogListener() {
                @Override
                public void dismiss() {
                    self.removeOverlay();
                }

                @Override
                public void onSave(boolean enabled, Branch branch) {
                    // assert is skipped unless assertions are enabled at runtime, so deviceUtil
                    // must already be set by initialization.
                    assert (deviceUtil != null);
                    PreferenceStore prefStore = deviceUtil.prefStore;
                    if(branch == null){
                        prefStore.clearBranch();
                    }else{
                        prefStore.setBranch(branch);
                    }

                    self.setDraftMode(enabled);

                    SharedPreferences prefs = self.deviceUtil.prefStore.getPreferences();
                    SharedPreferences.Editor editor = prefs.edit();
                    editor.putBoolean(PREF_KEY_DRAFT_MODE, self.draftMode);
                    editor.commit();
                }
            });

        }
        return draftModeDialog;
    }

    public final void applyTwoStateSummaries(@Nullable Context context, Object preference, PreferenceMetadata metadata) throws NoSuchMethodException,
            InvocationTargetException, IllegalAccessException {
        if (metadata.getSummaryOn() != null) {
            preference.getClass().getMethod("setSummaryOn", CharSequence.class)
                    .invoke(preference, stringManager.translate(context, metadata.getSummaryOn(), null, new Object[0]));
        }
        if (metadata.getSummaryOff() != null) {
            preference.getClass().getMethod("setSummaryOff", CharSequence.class)
                    .invoke(preference, stringManager.translate(context, metadata.getSummaryOff(), null, new Object[0]));
        }
    }

    /**
     * Flattens depth-first: each item is followed directly by all items of its submenu, for
     * example A, A's children, then B.
     */
    public static ArrayList collectMenuItems(Menu menu){
        ArrayList list = new ArrayList();
        for(int i = 0; i< menu.size(); i++){
            MenuItem temp = menu.getItem(i);
            list.add(temp);

            if(temp.hasSubMenu()) {
                list.addAll(collectMenuItems(temp.getSubMenu()));
            }
        }
        return list;
    }

    /**
     * True when no timestamp is stored (the -1 default) or the stored one falls in a different
     * calendar month or year than now, judged in the default time zone. A timestamp from this
     * month suppresses sending; the same month of the previous year still sends.
     */
    public static boolean shouldSendMau(ALInternal internal) {

        SharedPreferences prefs = internal.deviceUtil.prefStore.getPreferences();
        long lastMau = prefs.getLong("SydalioLastMAU", -1);
        // not yet set
        boolean sendMau = true;
        if( lastMau >= 0 ){
            Calendar sentAt = Calendar.getInstance();
            sentAt.setTimeInMillis(lastMau);

            Calendar now = Calendar.getInstance();

            if (sentAt.get(Calendar.MONTH) == now.get(Calendar.MONTH) && sentAt.get(Calendar.YEAR) == now.get(Calendar.YEAR)) {
                sendMau = false;
            }
            ALLog.logDebug("should send Mau now month: %s last month: %s , result : %s", now.get(Calendar.MONTH), sentAt.get(Calendar.MONTH), sendMau);
        }
        return sendMau;
    }

    public final void applyListEntries(@Nullable Context context, Object preference, PreferenceMetadata metadata) throws NoSuchMethodException,
            InvocationTargetException, IllegalAccessException {
        if (metadata.getEntries() != null) {
            preference.getClass().getMethod("setEntries", CharSequence[].class)
                    .invoke(preference, new Object[]{stringManager.getTextArray(context, metadata.getEntries())});
        }
        if (metadata.getTitle() != null) {
            preference.getClass().getMethod("setDialogTitle", CharSequence.class)
                    .invoke(preference, stringManager.translate(context, metadata.getTitle(), "", new Object[0]));
        }
    }

    /**
     * An Integer id needs an Activity to resolve text through StringManager; a CharSequence is
     * applied as is. Any other id type only logs the warning, and a non-Activity obj leaves the
     * title untouched.
     */
    public final void setActivityTitle(Object obj, Object id){
        CharSequence charSequence;
        if (id instanceof Integer) {
            if (!(obj instanceof Activity)) {
                return;
            }
            charSequence = stringManager.getText((Activity)obj, (Integer)id);
        }
        else if(id instanceof CharSequence){
            charSequence = (CharSequence)id;
        } else {
            ALLog.logWarning("activitySetTitle: id is not int or CharSequence");
            return;
        }
        Activity activity;
        if (obj instanceof AppCompatActivity) {
            activity = (AppCompatActivity)obj;
        } else if (obj instanceof Activity) {
            activity = (Activity)obj;
        } else {
            return;
        }
        activity.setTitle(charSequence);
    }

    /**
     * Builds the languages to request: the language part of each requested tag, then the project's
     * base language and the device's long and short language, then fallbacks; outside draft mode
     * only languages the storage has are kept. Example: no request, base en, device zh-Hant-HK /
     * zh gives en, zh-Hant-HK, zh; the loop then adds zh-Hant (or languageMap's value for it), and
     * zh is already present.
     */
    public static ArrayList<String> buildLanguageList(ALInternal internal, List<String> languages) {
        ArrayList<String> langList = new ArrayList<>();

        if(null != languages && languages.size() > 0){

            // only the language part of each requested tag is used
            for(String language : languages){
                String shortLanguage;
                if (language == null) {
                    shortLanguage = null;
                } else {
                    shortLanguage = ALDeviceUtil.splitLanguageTag(language)[1];
                }
                langList.add(shortLanguage);
            }
        }

        if ( !langList.contains(internal.stringStorage.getProjectId()) ) {
            langList.add(internal.stringStorage.getProjectId());
        }
        // add long current language also to the list
        if( !langList.contains(internal.deviceUtil.longLanguage) ){
            langList.add(internal.deviceUtil.longLanguage);
        }

        if( !langList.contains(internal.deviceUtil.shortLanguage) ){
            langList.add(internal.deviceUtil.shortLanguage);
        }

        // add the closest fallback languages ( eg. zh-Hant for zh-Hant-HK, zh for zh-Hans )
        final ArrayList<String> numberOfLongLang = new ArrayList<>();
        for ( String lang : langList ){

            if(lang.equals("zh-Hant-HK")) {
                String lang_used = "zh-Hant";
                if(internal.deviceUtil.languageMap.containsKey("zh-Hant")) {
                    lang_used = (String) internal.deviceUtil.languageMap.get("zh-Hant");
                }

                if( !numberOfLongLang.contains( lang_used ) ){
                    numberOfLongLang.add(lang_used);
                }
            }

            int pos = lang.indexOf("-");
            if(pos > 0)
            {
                String shortName = lang.substring(0, pos);
                if( !langList.contains( shortName ) && !numberOfLongLang.contains( shortName )  ){
                    numberOfLongLang.add(shortName);
                }
            }
        }

        langList.addAll(numberOfLongLang);

        // In draft mode every language is kept, so a request may ask for languages that are not
        // stored yet.
        if (!internal.draftMode)
        {
            final ArrayList<String> availableList = new ArrayList<>();

            // only add languages that are loaded to be able to return strings
            for(String langName : langList){
                if( internal.stringStorage.hasLanguage(langName) )
                    availableList.add(langName);
            }

            langList = availableList;
        }
        return langList;
    }

    /**
     * Handles both toolbar classes the same way: an Integer id is translated and also recorded as
     * a tag on the child at index 1, which is taken as the subtitle view, while a CharSequence is
     * set untouched. Other objects are ignored, and any exception is logged.
     */
    public final void setSubtitle(Object obj, Object id){
        View title;

        if(obj instanceof Toolbar){
            Toolbar ab = (Toolbar)obj;
            try {
                title = ab.getChildAt(1);
                if(id instanceof Integer) {
                    ab.setSubtitle(stringManager.getText(ab.getContext(), (Integer)id));
                    if (title instanceof TextView) {
                        title.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, contextProvider.getLocalizedString(ab.getContext(), (Integer)id));
                    }
                }
                else if(id instanceof CharSequence){
                    ab.setSubtitle((CharSequence)id);
                }
            } catch (Exception x) {
                ALLog.logError("Sydalio: setSupportActionBarSubtitle failed. ", x);
            }
        } else if(obj instanceof android.widget.Toolbar){
            android.widget.Toolbar ab = (android.widget.Toolbar)obj;
            try {
                title = ab.getChildAt(1);
                if(id instanceof Integer) {
                    ab.setSubtitle(stringManager.getText(ab.getContext(), (Integer)id));
                    if (title instanceof TextView) {
                        title.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, contextProvider.getLocalizedString(ab.getContext(), (Integer)id));
                    }
                }
                else if(id instanceof CharSequence){
                    ab.setSubtitle((CharSequence)id);
                }
            } catch (Exception x) {
                ALLog.logError("Sydalio: setActionBarSubtitle failed. ", x);
            }
        }
    }

    /**
     * Posts a ContextLoader for the activity to the main thread instead of running it at once;
     * mainHandler is null in unit-test runs.
     */
    public final void loadContext(Activity activity) {
        ContextLoader loader = new ContextLoader(this, activity);
        mainHandler.postDelayed(loader, 0L);
    }

    public final void applyMultiSelectEntries(@Nullable Context context, Object preference, PreferenceMetadata metadata) throws NoSuchMethodException,
            InvocationTargetException, IllegalAccessException {
        if (metadata.getEntries() != null) {
            preference.getClass().getMethod("setEntries", CharSequence[].class)
                    .invoke(preference, new Object[]{stringManager.getTextArray(context, metadata.getEntries())});
        }
        if (metadata.getTitle() != null) {
            preference.getClass().getMethod("setDialogTitle", CharSequence.class)
                    .invoke(preference, stringManager.translate(context, metadata.getTitle(), "", new Object[0]));
        }
    }

    public final void applySwitchCompatTexts(@Nullable Context context, Object preference, PreferenceMetadata metadata) throws NoSuchMethodException,
            InvocationTargetException, IllegalAccessException {
        if (metadata.getSwitchTextOn() != null) {
            preference.getClass().getMethod("setSwitchTextOn", CharSequence.class)
                    .invoke(preference, stringManager.translate(context, metadata.getSwitchTextOn(), null, new Object[0]));
        }
        if (metadata.getSwitchTextOff() != null) {
            preference.getClass().getMethod("setSwitchTextOff", CharSequence.class)
                    .invoke(preference, stringManager.translate(context, metadata.getSwitchTextOff(), null, new Object[0]));
        }
    }

    /**
     * Entry point for initialization. Repeated calls after success only refresh resources. The
     * first call stores the context, runs initRunnable on the worker thread or inline, and blocks
     * the caller until initialized is true or the attempt has ended.
     */
    public final void init (Context context){

        ALLog.logVerbose("Sydalio init");

        if(initialized) {
            ALLog.logVerbose("Sydalio already initialized");
            updateResources(context);
            return;
        }

        if ( null == context)
        {
            ALLog.logError("Error 162 - context can not be null");
            return;
        }

        if(ALDeviceUtil.isUnitTestRun()) {
            // unit test can not init logger with additional context
            ALLog.setupLogger(context, false);
        }else{
            ALLog.setupLogger(context);
        }

        // The context must be stored before the runnable runs, because initRunnable reads it back
        // from contextProvider.
        contextProvider.setContext(context);

        // Reset before starting so a flag left from an earlier failed attempt does not end the
        // wait at once.
        initAttemptDone = false;
        if(useWorkerThread) {
            postOnWorker(initRunnable);
        } else {
            initRunnable.run();
        }

        // wait until the init task is done so that calls like setLanguage find an initialized state
        synchronized (initRunnable)
        {
            try {
                // the runnable calls notifyAll, it might do so before we reach the wait, so we check first
                while(!initialized && !initAttemptDone)
                    initRunnable.wait();
            } catch (InterruptedException e) {
                ALLog.logInfo("Init interrupted: " + e.getMessage() );
                // interrupted, so init again on the current thread
                if(!initialized){
                    // initInternal is synchronized on this, so if the worker is still inside it
                    // this call waits and then returns early because initialized is set.
                    initInternal(context);
                }
            } catch (Exception e) {
                ALLog.logError("Error 173 - Sydalio initialization went wrong: " + e.getClass().getSimpleName() + " msg: " + e.getMessage() );
            }
        }
    }

    /**
     * Same pattern as setSubtitle but for titles: the child at index 0 is tagged with the resource
     * string when an Integer id is given.
     */
    public final void setTitle(Object obj, Object id){
        View title;
        if(obj instanceof Toolbar){
            Toolbar ab = (Toolbar)obj;
            try {
                title = ab.getChildAt(0);
                if(id instanceof Integer) {
                    ab.setTitle(stringManager.getText(ab.getContext(), (Integer)id));
                    if (title instanceof TextView) {
                        title.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, contextProvider.getLocalizedString(ab.getContext(), (Integer)id));
                    }
                }
                else if(id instanceof CharSequence){
                    ab.setTitle((CharSequence)id);
                }
            } catch (Exception x) {
                ALLog.logError("Sydalio: setSupportActionBarTitle failed. ", x);
            }
        } else if(obj instanceof android.widget.Toolbar){
            android.widget.Toolbar ab = (android.widget.Toolbar) obj;
            try {
                title = ab.getChildAt(0);
                if(id instanceof Integer) {
                    ab.setTitle(stringManager.getText(ab.getContext(), (Integer)id));
                    if (title instanceof TextView) {
                        title.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, contextProvider.getLocalizedString(ab.getContext(), (Integer)id));
                    }
                }
                else if(id instanceof CharSequence){
                    ab.setTitle((CharSequence)id);
                }
            } catch (Exception x) {
                ALLog.logError("Sydalio: setNativeActionBarTitle failed. ", x);
            }
        }
    }

    /**
     * Keeps StringManager and this flag in step, and turning draft mode off also dismisses any
     * overlay; the value is not persisted here.
     */
    public final void setDraftMode(boolean enabled) {
        StringManager manager = stringManager;
        if (manager != null) {
            manager.setDraftMode(enabled);
        }
        draftMode = enabled;
        if (!enabled) {
            OverlayManager currentOverlay = overlay;
            if (currentOverlay != null) {
                currentOverlay.dismissOverlay();
            }
        }
    }

    /**
     * Without a context it logs and, for a count of 3 or less, posts a DelayedActivityLoader with
     * that count after 2 ms. With a context it shows an alert chosen by SettingsFile.status: a
     * cancellable one with an OK button when storage space ran out, otherwise a non-cancellable
     * one with no buttons.
     */
    public final void showNotInitializedError(int count, Context context) {
        ALLog.logDebug("showNotInitializedError called, count: " + count);
        if (context == null) {
            ALLog.logError("Failed to show error dialog! count: " + count);
            if (count <= 3) {
                DelayedActivityLoader loader = new DelayedActivityLoader(this, count);
                mainHandler.postDelayed(loader, 2L);
            }
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (SettingsFile.status == SettingsFile.Status.NO_MEMORY_LEFT) {
            builder.setCancelable(true);
            builder.setMessage(contextProvider.getString(context, R.string.ID_SYDALIO_SETTINGS_FILE_MEMORY_ERROR));
            builder.setTitle(contextProvider.getString(context, R.string.ID_SYDALIO_TITLE_NOT_ENOUGH_SPACE));
            builder.setPositiveButton("OK", null);
        } else {
            builder.setCancelable(false);
            builder.setMessage(contextProvider.getString(context, R.string.ID_SYDALIO_SETTINGS_FILE_OUTDATED));
            builder.setTitle(contextProvider.getString(context, R.string.ID_SYDALIO_TITLE_ERROR));
        }
        builder.show();
    }

    /**
     * Turns the menu resource id into its name, which is how menu metadata is looked up, and
     * starts the recursive pass.
     */
    public final void localizeMenu(int menuId, Menu menu, boolean logCall) {
        localizeMenuItems(contextProvider.getIdName(menuId), menu, logCall);
    }

    /**
     * Typed path for androidx preference groups. Each child's title, summary and type-specific
     * texts are replaced by translations of the metadata keys found for this resource name and the
     * child's key; a child without metadata only logs a warning.
     */
    public final void localizePreferenceGroup(int resourceId, PreferenceGroup group) {
        Context context = group.getContext();
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference preference = group.getPreference(i);
            if (preference instanceof PreferenceGroup) {
                localizePreferenceGroup(resourceId, (PreferenceGroup) preference);
            }
            PreferenceMetadata metadata = ALDeviceUtil.sdkConfig.getPreferenceMetadata(contextProvider.getPreferenceResourceName(group.getContext(), resourceId), preference.getKey());
            if (metadata != null) {
                if (metadata.getTitle() != null) {
                    preference.setTitle(stringManager.translate(context, metadata.getTitle(), null, new Object[0]));
                }
                if (metadata.getSummary() != null) {
                    preference.setSummary(stringManager.translate(context, metadata.getSummary(), null, new Object[0]));
                }
                if (preference instanceof DialogPreference) {
                    DialogPreference dialogPreference = (DialogPreference) preference;
                    if (metadata.getDialogMessage() != null) {
                        dialogPreference.setDialogMessage(stringManager.translate(context, metadata.getDialogMessage(), null, new Object[0]));
                    }
                    if (metadata.getDialogTitle() != null) {
                        dialogPreference.setDialogTitle(stringManager.translate(context, metadata.getDialogTitle(), null, new Object[0]));
                    }
                    if (metadata.getNegativeButtonText() != null) {
                        dialogPreference.setNegativeButtonText(stringManager.translate(context, metadata.getNegativeButtonText(), null, new Object[0]));
                    }
                    if (metadata.getPositiveButtonText() != null) {
                        dialogPreference.setPositiveButtonText(stringManager.translate(context, metadata.getPositiveButtonText(), null, new Object[0]));
                    }
                    if (preference instanceof ListPreference) {
                        ListPreference listPreference = (ListPreference) preference;
                        if (metadata.getEntries() != null) {
                            listPreference.setEntries(stringManager.getTextArray(context, metadata.getEntries()));
                        }
                        if (metadata.getTitle() != null) {
                            listPreference.setDialogTitle(stringManager.translate(context, metadata.getTitle(), "", new Object[0]));
                        }
                    } else if (preference instanceof MultiSelectListPreference) {
                        MultiSelectListPreference multiSelectPreference = (MultiSelectListPreference) preference;
                        String entries = metadata.getEntries();
                        if (entries != null) {
                            multiSelectPreference.setEntries(stringManager.getTextArray(context, entries));
                        }
                        if (metadata.getTitle() != null) {
                            multiSelectPreference.setDialogTitle(stringManager.translate(context, metadata.getTitle(), "", new Object[0]));
                        }
                    }
                } else if (preference instanceof TwoStatePreference) {
                    TwoStatePreference twoStatePreference = (TwoStatePreference) preference;
                    if (metadata.getSummaryOn() != null) {
                        twoStatePreference.setSummaryOn(stringManager.translate(context, metadata.getSummaryOn(), null, new Object[0]));
                    }
                    if (metadata.getSummaryOff() != null) {
                        twoStatePreference.setSummaryOff(stringManager.translate(context, metadata.getSummaryOff(), null, new Object[0]));
                    }
                    if (preference instanceof SwitchPreference) {
                        SwitchPreference switchPreference = (SwitchPreference) preference;
                        if (metadata.getSwitchTextOn() != null) {
                            switchPreference.setSwitchTextOn(stringManager.translate(context, metadata.getSwitchTextOn(), null, new Object[0]));
                        }
                        if (metadata.getSwitchTextOff() != null) {
                            switchPreference.setSwitchTextOff(stringManager.translate(context, metadata.getSwitchTextOff(), null, new Object[0]));
                        }
                    }
                }
                if (preference instanceof PreferenceGroup) {
                    localizePreferenceGroup(resourceId, (PreferenceGroup) preference);
                }
            } else {
                ALLog.logWarning("Preference item with title : '%s' has no key! Sydalio can translate preferences only if each item has a different key - rebuild your project and review your gradle logs or Sydalio documentation.",
                        preference.getTitle());
            }
        }
    }

    /**
     * Dispatches on type: a typed PreferenceGroup uses direct setters, anything else goes through
     * the reflective path, which throws for objects that are not a preference group.
     */
    public final void localizePreferences(int resourceId, Object group) {
        if (group instanceof PreferenceGroup) {
            ALLog.logInfo("localize Preferences!");
            localizePreferenceGroup(resourceId, (PreferenceGroup) group);
        } else {
            ALLog.logInfo("localize SupportPreferences!");
            localizeSupportPreferences(resourceId, group);
        }
    }

    /**
     * An Activity is swapped for its application context before being stored, so the provider
     * holds the application context rather than the activity.
     */
    public final void localizePreferencesWithContext(int resourceId, Object contextObject, Object group) {
        if (contextObject instanceof Context) {
            boolean isActivity = contextObject instanceof Activity;
            contextProvider.setContext(isActivity ? ((Activity) contextObject).getApplicationContext() : (Context) contextObject);
        }
        localizePreferences(resourceId, group);
    }

    /**
     * Does the real setup once; it is synchronized on this and guarded by initialized, so a second
     * call returns at once. Order matters: deviceUtil is built first because readDraftModePref and
     * later steps use it, draft mode is restored before ALDatabase is built because its
     * constructor receives draftMode, and initialized is set only at the end.
     */
    public final synchronized void initInternal(Context context)
    {
        ALLog.logVerbose("Sydalio _init");

        if (this.initialized)
        {
            ALLog.logDebug("Sydalio.init called twice.");
            return;
        }

        // Robolectric runs get a LocalStringStorage and no device utility, so anything needing
        // deviceUtil must handle null there.
        if (ALDeviceUtil.isRobolectricRun()) {
            this.initialized = true;
            stringStorage = new LocalStringStorage();
            deviceUtil = null;
            stringManager = new StringManager(contextProvider, null, (LocalStringStorage)stringStorage, showIdMode, draftMode, cacheOnly);
            return;
        }

        // Plain unit tests skip all setup but still count as initialized, so init never waits on
        // them.
        if(ALDeviceUtil.isUnitTestRun()) {
            this.initialized = true;
            return;
        }

        deviceUtil = new ALDeviceUtil(contextProvider);

        // Interceptors registered before this call are read first and re-added after the four
        // added here, so they survive the new ViewPump configuration.
        List<Interceptor> interceptors = ViewPump.get().interceptors();

        ViewPump.Builder builder = ViewPump.builder()
                .addInterceptor(new TextViewInterceptor())
                .addInterceptor(new ToolbarInterceptor())
                .addInterceptor(new MenuInterceptor())
                .addInterceptor(new WebViewInterceptor());

        // keep the interceptors that were registered before
        for(int i = 0; i < interceptors.size(); i++){
            builder.addInterceptor(interceptors.get(i));
        }
        ViewPump.init(builder.build());

        ALLog.logInfo("Version: %s", Sydalio.sdkVersion());

        // Host suffixes used by isTrustedHost; a host matches when its name ends with one of them.
        trustedHosts = new ArrayList<>();
        trustedHosts.add("cloud.example");
        trustedHosts.add("dev.example");

        // 10000 ms countdown with 1000 ms ticks, so about ten seconds pass between the first
        // queued string and the upload.
        missingStringsTimer = new MissingStringsTimer(10000L, this);

        // WebView debugging is enabled only for debuggable builds, posted to the main thread
        // because initInternal usually runs on the worker.
        boolean isDebuggable = (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
        if(isDebuggable){
            mainHandler.postDelayed( new Runnable(){
                @Override
                public void run() {
                    WebView.setWebContentsDebuggingEnabled(true);
                }
            }, 0L);
        }

        /*
         * Reads the log level from the project settings
         * level 0 = error, warnings and infos
         * level 1 = debug
         * level 2 = verbose
         */
        BaseBundle bundle;
        // The meta-data string is handed to ALLog.setLogLevel, null included when the entry is
        // absent; a failed package lookup only logs and keeps the current level.
        try {
            bundle = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA).metaData;
            if (bundle != null) {
                String setting = "SydalioLogLevel";
                String logLevel = bundle.getString(setting);
                if (logLevel != null) {
                    ALLog.logInfo("Sydalio Setting found: %s value: %s", setting, logLevel);
                }
                ALLog.setLogLevel(logLevel);
            }
        }
        catch (Exception ignored) {
            ALLog.logDebug("Error getting loglevel. %s", ignored.getMessage());
        }
        ALLog.logDebug("LogLevel: %d", ALLog.logLevel);

        // load draft mode pref
        setDraftMode(readDraftModePref());

        // draftMode, just restored from preferences, is passed to both the database and the new
        // StringManager, and both replace the objects built earlier.
        ALDatabase db = new ALDatabase(context, draftMode, deviceUtil.getSettings());
        stringStorage = db;
        stringManager = new StringManager(contextProvider, deviceUtil, db, showIdMode, draftMode, cacheOnly);
        stringManager.translate(context, "Sydalio_DBTest_1337", null, new Object[0]);

        // Check and log versions
        SdkConfig config = ALDeviceUtil.sdkConfig;

        if(config.getPlugins() != null){
            for (SdkEntry plugin : config.getPlugins()) {
                ALLog.logInfo("Plugin version: %s Module: '%s'", plugin.version, plugin.module);
            }
        }

        // Only warnings are logged on a version mismatch; initialization continues.
        if(!ALDeviceUtil.hasUniformLanguageVersion() || !ALDeviceUtil.matchesSdkVersion()){
            if(ALDeviceUtil.sdkConfig.getPlugins() != null){
                ALLog.logWarning("All Modules should use the same Sydalio plugin version!");
            }
            ALLog.logWarning("Sydalio SDK version and Sydalio plugin version should be equal!");
        }

        // Most settings are read only when storage is enabled; otherwise draft mode falls back to
        // the device default and update groups and languages stay null.
        if (stringStorage.isEnabled())
        {
            updateGroups = new ArrayList<>();
            updateGroups.add("main");
            updateLanguages = new ArrayList<>();

            // The resource package is looked up first from the configured default package, then
            // from the application's own package name; fillMissingFromLocalStrings needs it to
            // load the R classes.
            packageName = ALDeviceUtil.findResourcePackage(ALDeviceUtil.sdkConfig.getDefaultPackage());
            if(packageName == null) {
                packageName = ALDeviceUtil.findResourcePackage(context.getApplicationContext().getPackageName());
            }

            if(!draftMode && !Debug.isDebuggerConnected()){
                ALLog.logInfo("Strings will NOT be uploaded. Neither the debugger is connected nor the app is in draft mode!");
            }

            ALLog.logVerbose("App is in debug mode: %s", Debug.isDebuggerConnected());
            ALLog.logVerbose("App is in showIdMode: %s", showIdMode);
            ALLog.logVerbose("App is in draftMode: %s", draftMode);

            // Reads the module groups from the project settings
            try {
                bundle = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA).metaData;
                if (bundle != null) {
                    String setting = "SydalioUpdateGroups";
                    String updateGroupStr = bundle.getString(setting);
                    // Comma-separated list: "news, sports,main" adds news and sports after the
                    // built-in main, with spaces trimmed and the duplicate main dropped.
                    if (updateGroupStr != null && updateGroupStr.length() > 0) {
                        String[] groups = updateGroupStr.split(",");
                        for (String group : groups) {
                            String trimmedGroupName = group.trim();
                            if (updateGroups.contains(trimmedGroupName) == false) {
                                updateGroups.add(trimmedGroupName);
                            }
                        }
                        ALLog.logInfo("Sydalio Setting found: %s value: %s", setting, updateGroupStr);
                    }
                }
            } catch (Exception ignored) {
                ALLog.logDebug("Error trying to read SydalioUpdateGroups. %s", ignored.getMessage());
            }

            // Reads the languages to be updated from the project settings
            try {
                bundle = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA).metaData;
                if (bundle != null) {
                    String setting = "SydalioUpdateLanguages";
                    String updateLanguagesStr = bundle.getString(setting);
                    if (updateLanguagesStr != null && updateLanguagesStr.length() > 0) {
                        // Same parsing as the groups: "de, fr" becomes de and fr. These are used
                        // only when an update call passes no languages.
                        String[] languagesArray = updateLanguagesStr.split(",");
                        for (String language : languagesArray) {
                            String trimmedLanguage = language.trim();
                            if (updateLanguages.contains(trimmedLanguage) == false) {
                                updateLanguages.add(trimmedLanguage);
                            }
                        }
                        ALLog.logInfo("Sydalio Setting found: %s value: %s", setting, updateLanguagesStr);
                    }
                }
            } catch (Exception ignored) {
                ALLog.logDebug("Error trying to read SydalioUpdateLanguages. %s", ignored.getMessage());
            }

            // Checks if a non standard host should be used.
            host = "https://sdkapicdn.sydalio.com";
            // host is reset to the default just above, so a missing or unreadable SydalioHost
            // always leaves the default.
            try {
                bundle = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA).metaData;
                if (bundle != null) {
                    String setting = "SydalioHost";
                    String _host = bundle.getString(setting);
                    if (_host != null) {
                        ALLog.logInfo("Sydalio Setting found: %s value: %s", setting, _host);
                        host = _host;
                    }
                }
            }
            catch (Exception ignored) {
                host = "https://sdkapicdn.sydalio.com";
            }

            // Checks if a proxy host should be used.
            try {
                // proxyHost is assigned only when the entry is present, so an absent entry leaves
                // it as it was.
                bundle = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA).metaData;
                if (bundle != null) {
                    String setting = "SydalioProxyHost";
                    String _proxyHost = bundle.getString(setting);
                    if (_proxyHost != null) {
                        ALLog.logInfo("Sydalio Setting found: %s value: %s", setting, _proxyHost);
                        proxyHost = _proxyHost;
                    }
                }
            }
            catch (Exception ignored) {
                proxyHost = null;
            }

            // Checks if web views should be translated.
            try {
                bundle = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA).metaData;
                if (bundle != null) {
                    String setting = "SydalioTranslateWebViews";
                    // getBoolean returns false for a missing key, so for this read and the similar
                    // ones below an absent entry assigns false; the comparison only decides
                    // whether to log. Here and in the next block only NameNotFoundException is
                    // caught, so any other exception leaves initInternal with initialized still
                    // false.
                    boolean translateWebViewsVal = bundle.getBoolean(setting);
                    if (translateWebViewsVal != translateWebViews) {
                        translateWebViews = translateWebViewsVal;
                        ALLog.logInfo("Sydalio Setting found: %s value: %s", setting, translateWebViewsVal);
                    }
                }
            }
            catch (PackageManager.NameNotFoundException ignored) {}

            // Checks if the set language should be persistent.
            try {
                bundle = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA).metaData;
                if (bundle != null) {
                    String setting = "SydalioPersistentSetLanguage";
                    // By the false-for-absent rule above, this setting, which starts true, becomes
                    // false unless the manifest sets it explicitly.
                    boolean persistentSetLanguageVal = bundle.getBoolean(setting);
                    if (persistentSetLanguageVal != persistentSetLanguage) {
                        persistentSetLanguage = persistentSetLanguageVal;
                        ALLog.logInfo("Sydalio Setting found: %s value: %s", setting, persistentSetLanguageVal);
                    }
                }
            }
            catch (PackageManager.NameNotFoundException ignored) {}

            // Checks if layout changes should be observed for translation.
            try {
                bundle = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA).metaData;
                if (bundle != null) {
                    String setting = "SydalioListenOnLayoutChange";
                    boolean listenOnLayoutChangeVal = bundle.getBoolean(setting);
                    if (listenOnLayoutChangeVal != this.listenOnLayoutChange) {
                        this.listenOnLayoutChange = listenOnLayoutChangeVal;
                        ALLog.logInfo("Sydalio Setting found: %s value: %s", setting, listenOnLayoutChangeVal);
                    }
                }
            }
            catch (Exception ignored) {}

            // Enables logging of strings inside of getString() in the ViewPump interception.
            try {
                bundle = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA).metaData;
                if (bundle != null) {
                    String setting = "SydalioLogGetString";
                    boolean logGetStringVal = bundle.getBoolean(setting);
                    if (logGetStringVal != logGetString) {
                        logGetString = logGetStringVal;
                        ALLog.logInfo("Sydalio Setting found: %s value: %s", setting, logGetStringVal);
                    }
                }
            }
            catch (Exception ignored) {}

            // Enables printing the stacktrace of throwables logged as errors.
            try {
                bundle = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA).metaData;
                if (bundle != null) {
                    String setting = "SydalioLogPrintError";
                    boolean printError = bundle.getBoolean(setting);
                    if (printError != ALLog.printError) {
                        ALLog.logInfo("Sydalio Setting found: %s value: %s", setting, printError);
                        ALLog.printError = printError;
                    }
                }
            }
            catch (Exception ignored) {}

            // Enables/disables the initial update.
            try {
                // This read and the next two use containsKey, so an absent entry keeps the current
                // value instead of forcing false.
                ApplicationInfo ai = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA);
                if (ai.metaData != null && ai.metaData.containsKey("SydalioInitialUpdate")) {
                    boolean initialUpdateVal = ai.metaData.getBoolean("SydalioInitialUpdate");
                    ALLog.logInfo("Sydalio Setting found: %s value: %s", "SydalioInitialUpdate", initialUpdateVal);
                    initialUpdate = initialUpdateVal;
                }
            }
            catch (Exception ignored) { }

            // Enables/disables crashing when a string with an empty id is about to be uploaded.
            try {
                ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (ai.metaData != null && ai.metaData.containsKey("SydalioCrashOnEmptyStringUpload")) {
                    boolean crashOnEmptyStringVal = ai.metaData.getBoolean("SydalioCrashOnEmptyStringUpload");
                    ALLog.logInfo("Sydalio Setting found: %s value: %s", "SydalioCrashOnEmptyStringUpload", crashOnEmptyStringVal);
                    crashOnEmptyString = crashOnEmptyStringVal;
                }
            }
            catch (Exception ignored) { }

            // Enables/disables draft mode.
            try {
                ApplicationInfo ai = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA);
                if (ai.metaData != null && ai.metaData.containsKey("SydalioDraftModeEnabled")) {
                    boolean draftModeEnabledVal = ai.metaData.getBoolean("SydalioDraftModeEnabled");
                    ALLog.logInfo("Sydalio Setting found: %s value: %s", "SydalioDraftModeEnabled", draftModeEnabledVal);
                    draftModeEnabled = draftModeEnabledVal;
                }
            }
            catch (Exception ignored) { }

            // Skips the allowStrings check for React Native or Flutter projects
            if (!ALDeviceUtil.sdkConfig.isNativeOnly() && (ALDeviceUtil.isReactNativeModulePresent() || ALDeviceUtil.isFlutterPluginPresent())) {
                // React Native and Flutter apps skip the allow list unless the config is
                // native-only. SydalioSkipAllowStrings is read only for other apps.
                skipAllowStrings = true;
                ALLog.logInfo("Skipping allow strings because vanilla React Native or Flutter app");
            } else {
                try {
                    bundle = context.getPackageManager().getApplicationInfo(contextProvider.getPackageName(context), PackageManager.GET_META_DATA).metaData;
                    if (bundle != null) {
                        String setting = "SydalioSkipAllowStrings";
                        boolean skipAllowStringsVal = bundle.getBoolean(setting);
                        if (skipAllowStringsVal != skipAllowStrings) {
                            skipAllowStrings = skipAllowStringsVal;
                            ALLog.logInfo("Sydalio Setting found: %s value: %s", setting, skipAllowStringsVal);
                        }
                    }
                }
                catch (Exception ignored) { }
            }

            ALLog.logVerbose("Current Language: %s", deviceUtil.longLanguage);
        } else if(!stringStorage.isEnabled()){
            // With storage disabled, draft mode is set from the device default and the meta-data
            // block above is skipped.
            setDraftMode(ALDeviceUtil.isDraftModeDefault());
        }

        // An emulator needs a one-finger swipe, a real device a two-finger swipe, to count as the
        // gesture.
        if(ALDeviceUtil.isEmulator()){
            gestureListeners.add(new SwipeTracker(1));
        }else{
            gestureListeners.add(new SwipeTracker(2));
        }

        // The gesture callback toggles the overlay: it removes a busy one and shows a new one
        // otherwise.
        gestureCallbacks.add(new ScreenshotCallback<Object>(){
            @Override public void execute(Object param) {
                ALLog.logDebug("Executing gesture callback - toggleOverlay");
                ALInternal internal = ALInternal.this;
                if( null != internal.overlay && internal.overlay.isOverlayBusy()){
                    internal.removeOverlay();
                }else{
                    internal.showOverlay();
                }
            }
        });

        // mark this run
        SharedPreferences prefs = deviceUtil.getPreferences();
        SharedPreferences.Editor editor = prefs.edit();
        // Records that initialization has run in the app preferences; deviceUtil is non-null here
        // because both test modes returned earlier.
        editor.putBoolean("SydalioInitHasRun", true);
        editor.apply();

        ALLog.logVerbose("_init done");
        // Set last so init's wait loop and the early-return guards see true only after every field
        // above is ready.
        this.initialized = true;
    }

    /**
     * Sets whichever of the four dialog texts the metadata defines, each translated with a null
     * default; texts the metadata leaves null keep their current value.
     */
    public final void applyDialogTexts(@Nullable Context context, Object preference, PreferenceMetadata metadata) throws NoSuchMethodException,
            InvocationTargetException, IllegalAccessException {
        String key = (String) preference.getClass().getMethod("getKey").invoke(preference);
        if (metadata.getDialogMessage() != null) {
            preference.getClass().getMethod("setDialogMessage", CharSequence.class)
                    .invoke(preference, stringManager.translate(context, metadata.getDialogMessage(), null, new Object[0]));
        }
        if (metadata.getDialogTitle() != null) {
            preference.getClass().getMethod("setDialogTitle", CharSequence.class)
                    .invoke(preference, stringManager.translate(context, metadata.getDialogTitle(), null, new Object[0]));
        }
        if (metadata.getNegativeButtonText() != null) {
            preference.getClass().getMethod("setNegativeButtonText", CharSequence.class)
                    .invoke(preference, stringManager.translate(context, metadata.getNegativeButtonText(), null, new Object[0]));
        }
        if (metadata.getPositiveButtonText() != null) {
            preference.getClass().getMethod("setPositiveButtonText", CharSequence.class)
                    .invoke(preference, stringManager.translate(context, metadata.getPositiveButtonText(), null, new Object[0]));
        }
    }

    /**
     * Pre-order walk: the callback sees a parent before its children, recursing through every
     * ViewGroup to any depth.
     */
    public static void forEachView(View view, ViewLoopCallback callback)
    {
        callback.execute(view);

        if (view instanceof ViewGroup)
        {
            ViewGroup vg = (ViewGroup)view;
            for (int i = 0; i < vg.getChildCount(); ++i)
            {
                forEachView(vg.getChildAt(i), callback);
            }
        }
    }

    public static void disableDraftMode(ALInternal internal) {
        internal.setDraftMode(false);
    }

    /**
     * Lazily starts one HandlerThread at display priority and posts work to it. Posted runnables
     * run one after another on that thread, which keeps init, update requests and issue uploads in
     * order.
     */
    public final void postOnWorker(Runnable r)
    {
        if (workerThread == null || workerHandler == null)
        {
            workerThread = new HandlerThread("Sydalio", Process.THREAD_PRIORITY_DISPLAY);
            workerThread.start();
            workerHandler = new Handler(workerThread.getLooper());
        }

        workerHandler.postDelayed(r, 0L);
    }

    /**
     * Only items with a positive id are localized; metadata is found by the menu's resource name
     * and the item's id name, and translation uses a null context. Submenus are handled
     * recursively with logCall false, so the info line appears once per menu.
     */
    public final void localizeMenuItems(String menuName, Menu menu, boolean logCall) {
        if (logCall) {
            ALLog.logInfo("localize Menu!");
        }
        ContextProvider provider = contextProvider;
        if (!provider.hasContext()) {
            ALLog.logWarning("Error 177 - can't localize menu, did you run Sydalio.init()?");
            return;
        }
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            if (item.getItemId() > 0) {
                String itemName = provider.getIdName(item.getItemId());
                if (itemName == null) {
                    ALLog.logError("Could not find menuId!");
                }
                MenuMetadata metadata = ALDeviceUtil.sdkConfig.getMenuMetadata(menuName, itemName);
                if (metadata == null) {
                    ALLog.logError("Could not find menu metadata for: " + menuName + " with id: " + itemName);
                } else {
                    String title = metadata.getTitle();
                    String titleCondensed = metadata.getTitleCondensed();
                    if (title != null) {
                        item.setTitle(stringManager.translate(null, title, null, new Object[0]));
                    }
                    if (titleCondensed != null) {
                        item.setTitleCondensed(stringManager.translate(null, titleCondensed, null, new Object[0]));
                    }
                }
                if (item.hasSubMenu()) {
                    localizeMenuItems(menuName, item.getSubMenu(), false);
                }
            } else {
                ALLog.logWarning("Menu item with title : '%s' has no id! Sydalio can translate menus only if each item has a different id - rebuild your project and review your gradle logs or Sydalio documentation.",
                        item.getTitle());
            }
        }
    }

    /**
     * Records one untranslated string for a later upload after a chain of guards: draft mode or
     * force, an allowed key, storage collecting and holding the language, a non-null non-empty
     * key, and at most 997 UTF-8 bytes. A key already stored for that language keeps its first
     * value, and each stored entry queues an upload.
     */
    public final void storeMissingEntry(String language, String key, String value, boolean force) {
        if (!draftMode && !force) {
            return;
        }
        if (!skipAllowStrings && !ALDeviceUtil.isListedLanguage(key)) {
            return;
        }
        if (!stringStorage.isCollectingMissing()) {
            return;
        }
        if (!stringStorage.hasLanguage(language)) {
            return;
        }
        if (key == null) {
            return;
        }
        if (key.isEmpty()) {
            // An empty key throws by default. Setting SydalioCrashOnEmptyStringUpload to false
            // turns this into a warning and a skip.
            if (crashOnEmptyString) {
                throw new RuntimeException("The key with the value: '" + value + "' for the language '" + language
                        + "' is empty. Contact Sydalio support for more information.");
            }
            ALLog.logWarning("The key with the value: '%s' for the language '%s' is empty. Skipped for missing string upload.", value,
                    language);
            return;
        }
        try {
            // Length counts UTF-8 bytes, not characters: a key of 499 two-byte characters is 998
            // bytes and is rejected, while 498 of them (996 bytes) pass.
            int length = key.getBytes("UTF-8").length;
            if (length > 997) {
                ALLog.logError("You are using an ID that is to large to be uploaded to Sydalio since the maximum ID length is %d Bytes while yours is %d. Please shorten the ID: %s",
                        997, length, key);
                return;
            }
            // Because length counts bytes, a key equal to its value warns from 21 bytes on.
            if (key.equals(value) && length > 20) {
                ALLog.logWarning("Key %s is the same as the source text and contains whitespace or is a longer string than recommended. This can lead to localisation errors. Please consider using a shorter key for this text",
                        key);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Only the platform line separator is stripped; a key made solely of separators becomes
        // empty and is dropped.
        String lineSeparator = System.getProperty("line.separator");
        if (key.contains(lineSeparator)) {
            key = key.replace(lineSeparator, "");
            if (key.isEmpty()) {
                ALLog.logWarning("storeMissingEntry key %s only consists of a new line, this is not supported", key);
                return;
            }
            ALLog.logWarning("storeMissingEntry key %s contains a new line, this is not supported, please use single line keys", key);
        }
        synchronized (missingStrings) {
            HashMap<String, String> map = missingStrings.get(language);
            if (map == null) {
                map = new HashMap<>();
                missingStrings.put(language, map);
            }
            // Duplicates are ignored, so the first value seen for a key in a language is the one
            // uploaded.
            if (map.containsKey(key)) {
                return;
            }
            ALLog.logVerbose("storeMissingEntry storing now : language %s, key %s, value %s, collect : %s", language, key, value, stringStorage.isCollectingMissing());
            map.put(key, value);
        }
        // Called after the map lock is released, so this thread never holds the map lock while
        // queueMissingTranslations takes the lock on this.
        queueMissingTranslations();
    }

    /**
     * Allowed when draft mode is on, when a debugger is attached and deviceUtil exists, when
     * instrumentation runs, or when the plugin check passes; otherwise the callback gets false.
     * With a non-empty tag the capture runs on the main thread, reposting itself through
     * ScreenshotCaptureTask when called from another thread.
     */
    public final void captureScreenshot(String tag, List<String> requestStrings, boolean backgroundThread, String stringPositionsJson, ScreenshotCallback<Boolean> callback) {

        if (ALDeviceUtil.isUnitTestRun()) {
            if (callback != null) {
                callback.execute(Boolean.FALSE);
            }
            ALLog.logWarning("Warning 26 - captureScreenshot in unit tests not working.");
            return;
        }

        ALLog.logDebug("captureScreenshot called with parameters screenTag: %s", tag);

        if((deviceUtil == null || !Debug.isDebuggerConnected()) && !draftMode){
            boolean isUITest;
            synchronized (ALDeviceUtil.class){
                isUITest = ALDeviceUtil.isInstrumented(new ClassChecker());
            }
            if (!isUITest && !ALDeviceUtil.isFlutterPluginPresent()) {
                ALLog.logError("captureScreenshot can only be executed in draft mode or debug mode or while running UITests!");
                if (callback != null) {
                    callback.execute(Boolean.FALSE);
                }
                return;
            }
        }

        ALLog.logDebug("captureScreenshotNoCheck called with parameters screenTag: %s", tag);

        if(tag != null && !tag.isEmpty()) {
            // only capture on the UI thread
            if(Looper.getMainLooper().getThread() != Thread.currentThread()) {
                ScreenshotCaptureTask callCapture = new ScreenshotCaptureTask(this, tag, requestStrings, backgroundThread, stringPositionsJson, callback);
                mainHandler.postDelayed(callCapture, 0L);
            } else {
                // Already on the main thread, so it captures at once over all visible window
                // views.
                captureScreenshotOfView(ALDeviceUtil.getVisibleWindowViews(), tag, requestStrings, backgroundThread, stringPositionsJson, callback);
            }
        }else {
            ALLog.logError("No tag supplied! Supply a screen tag to upload a screenshot.");
            if (callback != null) {
                callback.execute(Boolean.FALSE);
            }
        }
    }

    /**
     * Gathers string positions from the views, adds requested keys and positions from JSON, takes
     * a screenshot of the non-null views and hands both to ScreenshotUploader on a one-off
     * executor. Any exception reports false to the callback.
     */
    public final void captureScreenshotOfView( ArrayList<View> allViews,
        String screenLabel, List<String> stringsForScreenshot, boolean backgroundUpload, String stringPositionsJson, ScreenshotCallback callback)
    {

        ALLog.logDebug("captureScreenshotOfView called with parameters screenTag: %s", screenLabel);
        if(screenLabel == null || screenLabel.isEmpty()) {
            ALLog.logError("No Label supplied! Supply a screen label to upload a screenshot.");
            if(callback != null){
                callback.execute(Boolean.FALSE);
            }
            return;
        }

        try {
            ArrayList<StringPosition> collectedStrings = new ArrayList<>();
            // Only the non-null views are captured.
            ArrayList<View> shownViews = new ArrayList<>();

            Context context = null;

            for(View view : allViews) {
                ArrayList<StringPosition> viewStrings;
                if (view == null) {
                    ALLog.logWarning("collectStringsInView failed : view is null!");
                    viewStrings = null;
                    continue;
                } else {
                    shownViews.add(view);
                    viewStrings = new ArrayList<>();
                    try {
                        forEachView(view, new ViewLoopCallback(this, viewStrings));
                    } catch (Exception e) {
                        ALLog.logWarning("Exception while collecting strings : %s", e);
                    }
                }
                collectedStrings.addAll(viewStrings);

                // The first non-null view's context is used for the translation checks below; it
                // stays null if every view is null.
                if (context == null) {
                    context = view.getContext();
                }
            }

            ALLog.logDebug("number of stringPositions found %s" , collectedStrings.size());

            StringPosition tmpStr;

            // Requested keys are added only when they have a translation, as positions whose
            // coordinates stay at -1.
            if(stringsForScreenshot != null) {
                for (String key : stringsForScreenshot) {
                    if (key == null || key.isEmpty())
                        continue;

                    if (stringManager.hasTranslation(context, key)) {
                        String str = stringManager.translate(context, key, null, new Object[0]);
                        tmpStr = new StringPosition(key, str);
                        collectedStrings.add(tmpStr);
                    }
                }
            }

            // Expected shape: an object whose ALStringPositions array holds items with key, value,
            // x, y, width and height. key is optional and kept only when it has a translation; any
            // other missing field throws JSONException, which ends the loop but keeps positions
            // already added.
            if (stringPositionsJson != null) {
                try {
                    JSONObject jsonData = new JSONObject(stringPositionsJson);
                    JSONArray stringPositionsArray = jsonData.getJSONArray("ALStringPositions");
                    for (int i = 0; i < stringPositionsArray.length(); i++) {
                        JSONObject stringPosition = stringPositionsArray.getJSONObject(i);
                        String keyValue = null;
                        try {
                            String key = stringPosition.getString("key");
                            if (!key.isEmpty() && stringManager.hasTranslation(context, key)) {
                                keyValue = key;
                            }
                        } catch (JSONException e) {}

                        String valueValue = stringPosition.getString("value");
                        int xValue = stringPosition.getInt("x");
                        int yValue = stringPosition.getInt("y");
                        int widthValue = stringPosition.getInt("width");
                        int heightValue = stringPosition.getInt("height");

                        // in show id mode only positions with a translated key are added
                        boolean hasTranslatedKey = showIdMode && keyValue != null && stringManager.hasTranslation(context, keyValue);
                        if (!showIdMode || hasTranslatedKey) {
                            tmpStr = new StringPosition(keyValue, valueValue, xValue, yValue, widthValue, heightValue);
                            collectedStrings.add(tmpStr);
                        }
                    }
                } catch (JSONException e) {
                    ALLog.logError("Error Parsing string positions: %s - Error: %s", stringPositionsJson, e.toString());
                }
            }

            ExecutorService executor;
            ScreenshotUploader uploader;
            if(screenshotInterface != null)
            {
                ScreenshotResult screenshot = ALDeviceUtil.captureScreenshot(shownViews);
                ALLog.logDebug("uploadScreen called with parameters screenTag: %s, screenshotData: %s", screenLabel, screenshot);
                executor = Executors.newSingleThreadExecutor();
                uploader = new ScreenshotUploader(this, screenLabel, collectedStrings, callback, backgroundUpload, screenshot);
            }
            else {
                ScreenshotResult screenshot = ALDeviceUtil.captureScreenshot(shownViews);
                ALLog.logDebug("uploadScreen called with parameters screenTag: %s, screenshotData: %s", screenLabel, screenshot);
                executor = Executors.newSingleThreadExecutor();
                uploader = new ScreenshotUploader(this, screenLabel, collectedStrings, callback, backgroundUpload, screenshot);
            }
            // shutdown lets the single upload task finish and then ends the executor's thread.
            executor.execute(uploader);
            executor.shutdown();
        }
        catch ( Exception x ){
            ALLog.logDebug("Exception while capturing screenshot : %s", x);
            if( callback != null ) {
                callback.execute(Boolean.FALSE);
            }
        }
    }

    /**
     * With a proxy host, the proxy is asked first; a false result, meaning no changed data or a
     * failure, repeats the same request against host with the caller's callback, and a true result
     * is passed on as true. Without a proxy the request goes straight to host.
     */
    public final synchronized void updateAll(final List<String> nGroups, final List<String> nLanguages, final SydalioCallback callback) {
        String proxy = this.proxyHost;
        if(proxy != null){
            final ALInternal self = this;
            sendUpdateRequest(nGroups, nLanguages, proxy, new SydalioCallback() {
                @Override public void onLocalizeFinished(boolean didReceiveChangedData) {
                    if(!didReceiveChangedData){
                        self.sendUpdateRequest(nGroups, nLanguages, self.host, callback);
                    }else{
                        if (callback != null) {
                            callback.onLocalizeFinished(true);
                        }
                    }
                }
            });
        } else {
            sendUpdateRequest(nGroups, nLanguages, this.host, callback);
        }
    }

    /**
     * Compares only the parsed host name against the suffix list; a malformed URL becomes an empty
     * host, which matches no non-empty suffix. trustedHosts is filled in initInternal.
     */
    public static boolean isTrustedHost(ALInternal internal, String atHost) {

        String host;

        try {
            host = new URL(atHost).getHost();
        } catch (MalformedURLException e) {
            ALLog.logError("Error 163 - Could not build url from host: %s", atHost, e );
            host = "";
        }

        for ( String h: internal.trustedHosts ) {
            if ( host.endsWith(h) ) {
                return true;
            }
        }

        return false;
    }

    /**
     * Null resets to the device's initial locale and clears the stored choice. Otherwise the
     * language part is mapped through languageMap, rejected with false when storage lacks it, and
     * applied unless it matches both the stored language and the current default locale.
     * maintainMode decides whether the choice is persisted. Every case that is neither rejected
     * nor a unit-test run returns true, including no change.
     */
    public final boolean setLanguage(String userLanguage, boolean maintainMode){

        // do nothing if we are in junit
        if(ALDeviceUtil.isUnitTestRun()) {
            ALLog.logWarning("Warning 24 - Sydalio.setLanguage() is not working running Unit tests.");
            return false;
        }

        ALDeviceUtil deviceUtil = this.deviceUtil;
        ContextProvider contextProvider = this.contextProvider;

        SydalioSettings settings = this.stringStorage;

        PreferenceStore prefStore = deviceUtil.prefStore;

        if (null==userLanguage)
        {
            prefStore.clearLanguage();
            deviceUtil.storedLocale = null;
            ALLog.logDebug("Language has been reset and will revert to system language on restart.");

            deviceUtil.setDeviceLocale(deviceUtil.initialLocale);

            Resources res = contextProvider.getContext().getResources();
            deviceUtil.applySystemLocale(res);

        } else {

            final String tags[] = ALDeviceUtil.splitLanguageTag(userLanguage); // tags[0] short tag, tags[1] language (full if given), tags[2] country code

            // first only use the language part
            String languageToSet = tags[1];

            // now map some things eg 'zh-CN' to 'zh-Hans'
            final String mappedLanguage = (String) deviceUtil.languageMap.get(languageToSet);
            if(null!=mappedLanguage && (!mappedLanguage.isEmpty())){ // use mapped if found
                languageToSet = mappedLanguage;
            }

            ALLog.logDebug("Language change requested with %s, was parsed to %s", userLanguage, languageToSet);

            // Checks the mapped language, so a request is accepted whenever its mapping is stored
            // even if the raw tag is not.
            if (!settings.hasLanguage(languageToSet))
            {
                ALLog.logWarning("Language %s not supported! Please make sure the language has been added in the Sydalio dashboard!", languageToSet);
                return false;
            }

            final String oldLanguage = prefStore.getLanguage();

            Locale parsedLocale = ALDeviceUtil.parseLocale(languageToSet);
            ALLog.logDebug("Language change requested to locale %s", parsedLocale);

            // do nothing if the new language is the same as the old one
            if (languageToSet.equals(oldLanguage) && Locale.getDefault().equals(parsedLocale))
            {
                ALLog.logDebug("Current language already is %s", languageToSet);
            } else {
                // maintainMode true stores the language and remembers the locale; false clears any
                // stored choice, so the change lasts only for this run.
                if(maintainMode){
                    prefStore.setLanguage(languageToSet);
                    deviceUtil.storedLocale = parsedLocale;
                }else{
                    prefStore.clearLanguage();
                    deviceUtil.storedLocale = null;
                }

                deviceUtil.setDeviceLocale(parsedLocale);
                deviceUtil.updateCurrentLanguage(parsedLocale);

                ALLog.logInfo("Language changed to %s from %s", languageToSet, oldLanguage);
            }
        }

        return true;
    }

    /**
     * Reads every string, plural and array resource from the given Resources into a flat map keyed
     * by name, name with rule name and name with index. Only entries passing
     * ALDeviceUtil.isListedLanguage are kept, checked after lookup for strings and plurals and
     * before it for arrays. Lookup failures store an empty string, and null array elements are
     * left out.
     */
    public final HashMap<String, String> collectLocalStrings(Resources locRes, Class stringsClass, Class pluralsClass, Class arraysClass) {
        HashMap<String, String>  localResMap        = new HashMap<>();

        final ContextProvider provider = contextProvider;

        // load the stringsClass
        if (stringsClass != null)
        {
            for (Field field : stringsClass.getFields())
            {
                int id;
                String key = field.getName();
                try {
                    String idSt = "ID_SYDALIO_OVERRIDE_"+ key;
                    id = locRes.getIdentifier(idSt, "string", provider.getAppPackageName()); // try to find override
                    if (id == 0) {
                        id = field.getInt(stringsClass);
                        String idName = locRes.getResourceEntryName(id);
                        String fieldName = field.getName();
                        if(!fieldName.equals(idName)) {
                            id = 0;
                        }
                    }
                } catch (IllegalAccessException e) {
                    id = locRes.getIdentifier(key, "string", provider.getAppPackageName());
                } catch (Exception e) {
                    id = 0;
                }

                if( id != 0) {
                    String value;
                    try {
                        value = locRes.getString(id);
                    } catch (Resources.NotFoundException e) {
                        ALLog.logDebug(e.toString());
                        ALLog.logDebug("Exception trying to get String with key(1) : %s and id : %s for locale : %s - %s", key, id, ALDeviceUtil.getPrimaryLocale(locRes).getLanguage(), e.getMessage());
                        value = "";
                    }

                    if(ALDeviceUtil.isListedLanguage(key)) {
                        localResMap.put(key, value);
                    }
                }
            }
        }

        // load the pluralsClass
        if (pluralsClass != null)
        {
            for (Field field : pluralsClass.getFields())
            {

                int id;
                String name = field.getName();

                try {
                    id = field.getInt(pluralsClass);
                    String idName = locRes.getResourceEntryName(id);
                    String fieldName = field.getName();
                    if(!fieldName.equals(idName)) {
                        id = 0;
                    }
                } catch (Resources.NotFoundException e) {
                    id = 0;
                } catch (IllegalAccessException e) {
                    id = locRes.getIdentifier(name, "plurals", provider.getAppPackageName());
                } catch (Exception e) {
                    id = 0;
                }

                if( id != 0) {
                    int[] numbers = { 0,1,2,3,4,5,10,11,12,13,14,15,50,100,101,1000,1001,9999,-1 }; // -1 is the rule for decimals
                    HashSet<Sydalio.PluralRule> plurals = new HashSet<>();

                    for(int index = 0; index < 19; index++) {
                        int i = numbers[index];
                        // Rules come from the device's language here, unlike the scan in
                        // fillMissingFromLocalStrings, which uses each scanned locale's rules; the
                        // two agree on plural keys only where those rule sets match.
                        Sydalio.PluralRule pluralRule = PluralRules.pluralRuleForDevice(deviceUtil, i);
                        if(!plurals.contains(pluralRule)){
                            plurals.add(pluralRule);

                            String key = name + "[" + PluralRules.ruleNames.get(pluralRule) + "]";
                            String value;
                            try {
                                value = locRes.getQuantityString(id, i);
                            } catch (Resources.NotFoundException e) {
                                ALLog.logDebug(e.toString());
                                ALLog.logDebug("Exception trying to get String with key(2) : %s and id : %s for locale : %s - %s", name, id, ALDeviceUtil.getPrimaryLocale(locRes).getLanguage(), e.getMessage());
                                value = "";
                            }

                            if(ALDeviceUtil.isListedLanguage(name)) {
                                localResMap.put(key, value);
                            }
                        }
                    }
                }
            }
        }

        if (arraysClass != null)
        {
            for (Field field : arraysClass.getFields())
            {
                String name = field.getName();

                if(!ALDeviceUtil.isListedLanguage(name)) {
                    continue;
                }

                int id;

                try {
                    id = field.getInt(arraysClass);
                    String idName = locRes.getResourceEntryName(id);
                    String fieldName = field.getName();
                    if(!fieldName.equals(idName)) {
                        id = 0;
                    }
                } catch (IllegalAccessException e) {
                    id = locRes.getIdentifier(name, "array", provider.getAppPackageName());
                } catch (Exception e) {
                    id = 0;
                }

                if( id != 0) {
                    String value;
                    String[] stringArray;
                    try {
                        stringArray = locRes.getStringArray(id);
                    } catch (Resources.NotFoundException e) {
                        ALLog.logDebug(e.toString());
                        ALLog.logDebug("Exception trying to get StringArray with key(3) : %s and id : %s for locale : %s - %s", name, id, ALDeviceUtil.getPrimaryLocale(locRes).getLanguage(), e.getMessage());
                        stringArray = null;
                    }

                    if(null != stringArray){
                        for (int i = 0; i < stringArray.length; i++) {
                            String key = name + "[" + i + "]";

                            value = stringArray[i];

                            if(value != null) {
                                localResMap.put(key, value);
                            }
                        }
                    }
                }
            }
        }

        return localResMap;
    }

    /**
     * Builds one update request and runs it on the worker thread or inline: it chooses groups and
     * languages, adds missing strings and device data when needed, signs the JSON, sends GET or
     * POST and loads a 200 response into storage. The callback gets false when storage is
     * disabled, and otherwise the request's success from the finally block.
     */
    public final synchronized void sendUpdateRequest(final List<String> requestedGroups, final List<String> languages, final String atHost, SydalioCallback callback)
    {
        if( !stringStorage.isEnabled() ){
            if( callback != null ){
                callback.onLocalizeFinished( false ); // call callback but with negative result
            }

            return;
        }

        ALLog.logVerbose("update called with parameters groups: %s and languages: %s", requestedGroups, languages);

        final ALInternal self = this;

        Runnable runnable = new Runnable() {
            // The callback is attached through setCallback because an anonymous class has no
            // constructor; returning this lets the runnable be built and configured in one
            // expression.
            public SydalioCallback callback;

            public Runnable setCallback(SydalioCallback callback){
                this.callback = callback;
                return this;
            }

            @Override
            public void run() {

                // use the configured groups if no other groups are requested
                ArrayList<String> groups;

                // A caller's groups are copied into a new list, so the request never mutates the
                // caller's list; without them the configured groups are used.
                if((requestedGroups != null) && (requestedGroups.size() > 0)) {
                    groups = new ArrayList<>();
                    groups.addAll((requestedGroups));
                }
                else {
                    groups = getUpdateGroups(self);
                }

                List<String> rawLanguages;

                if((languages != null) && (languages.size() > 0))
                {
                    rawLanguages = languages;
                }
                else
                {
                    rawLanguages = getUpdateLanguages(self);
                }

                final ArrayList<String> langList = buildLanguageList(ALInternal.this, rawLanguages);

                ALLog.logDebug("update will execute with groups: %s and languages: %s", groups, langList);

                HashMap<String, Object> userInfo  = new HashMap<>();

                boolean addUserInfo = false;

                // add the missing strings
                synchronized( self.missingStrings )
                {
                    // Copies the queued missing strings into JSON under the lock, turning null
                    // values into empty strings. Each language with missing strings is added to
                    // langList so the reply also covers it. The queue is not cleared here;
                    // MissingStringsTimer removes sent entries after a true result.
                    if( self.missingStrings.size() > 0 )
                    {
                        JSONObject missingJson = new JSONObject();
                        try {
                            for (Map.Entry<String, HashMap<String, String>> entry : self.missingStrings.entrySet())
                            {
                                final HashMap<String, String> value = entry.getValue();
                                JSONObject valueJson = new JSONObject();

                                for ( Map.Entry<String, String> pairs : value.entrySet() )
                                {
                                    String keyEntry = pairs.getKey();
                                    String valueEntry = "";
                                    if(pairs.getValue() != null)
                                        valueEntry = pairs.getValue();

                                    valueJson.put(keyEntry, valueEntry);
                                }

                                missingJson.put(entry.getKey(), valueJson);

                                // add the language if it has not been requested
                                if(!langList.contains(entry.getKey()))
                                {
                                    langList.add(entry.getKey());
                                    ALLog.logDebug("Add missing string lang which was not requested = " + entry.getKey());
                                }
                            }
                        }
                        catch (JSONException e)
                        {
                            ALLog.logError("Error 164 - Error preparing Missing Strings. %s", e.getLocalizedMessage(), e);
                        }

                        userInfo.put("missingEntries", missingJson);
                        ALLog.logDebug("missing json %s", missingJson);
                        addUserInfo = true;
                    }
                }

                // prepare params
                HashMap<String, HashMap<String, Integer>> requests = new HashMap<>();
                // requestedData maps language to group to stored version; in draft mode every pair
                // gets 0 instead of the stored version, e.g. de with main becomes de → main: 0.
                for (String langName: langList)
                {
                    HashMap<String, Integer> groupQuerys = new HashMap<>();
                    for(String groupName : groups)
                    {
                        Integer version = 0;
                        if( !self.draftMode ){
                            version = getStringStorage(ALInternal.this).compareVersions(groupName, langName);
                        }

                        groupQuerys.put(groupName, version);
                    }

                    requests.put(langName, groupQuerys);
                }

                userInfo.put("requestedData", requests);

                // POST is chosen when missing strings are queued, a monthly report is due for a
                // host outside the trusted list, or draft mode is on; otherwise the request is a
                // GET.
                if(ALInternal.shouldSendMau(self) && !ALInternal.isTrustedHost(self, atHost)) {
                    addUserInfo = true;
                }

                if( self.draftMode) {
                    userInfo.put("returnDraft", Boolean.TRUE);
                    addUserInfo = true;
                }

                // add device meta information
                if ( addUserInfo )
                {
                    // For POST the device data goes into the JSON body; for GET the same values
                    // are sent as request headers further below.
                    userInfo.put("deviceModel",         ALDeviceUtil.deviceModel);
                    userInfo.put("genuine",             ALDeviceUtil.notRooted);
                    userInfo.put("platform",            ALDeviceUtil.platform);
                    userInfo.put("operatingSystem",     ALDeviceUtil.osVersion);
                    userInfo.put("bundleIdentifier",    ALDeviceUtil.bundleIdentifier);
                    userInfo.put("bundleVersion",       ALDeviceUtil.bundleVersion);
                    userInfo.put("did",                 ALDeviceUtil.deviceId);

                    userInfo.put("deviceLanguage",         getDeviceUtil(ALInternal.this).shortLanguage);
                    userInfo.put("deviceLanguageLong",     getDeviceUtil(ALInternal.this).longLanguage);
                    userInfo.put("deviceLocale",         ALDeviceUtil.currentLocale);

                    userInfo.put("sdkVersion",          Sydalio.sdkVersion());
                }

                // prepare url
                String url = atHost + "/v4/mobile-apps/sdk/" + getStringStorage(self).getLocale();

                if(ALInternal.this.isCollectingReady()){
                    url = new StringBuilder(url).append("/branch/")
                            .append(getStringStorage(ALInternal.this).getSdkKey()).toString();
                }

                String jsonString;

                JSONObject ajson = new JSONObject();
                // Converts userInfo to JSON: Lists keep only their String items, HashMaps become
                // nested objects keeping only String keys mapped to HashMaps whose values are
                // Integers, and other values such as the missing-strings JSONObject pass
                // unchanged.
                for (String key : userInfo.keySet()) {
                    try {
                        Object value = userInfo.get(key);
                        if (value instanceof List) {
                            JSONArray arr = new JSONArray();
                            Collection list = (Collection) value;
                            for (Object o : list) {
                                if (o instanceof String) {
                                    arr.put(o);
                                }
                            }
                            value = arr;
                        }
                        else if (value instanceof HashMap) {
                            JSONObject arr = new JSONObject();
                            HashMap<String, Object> map = (HashMap<String, Object>) value;
                            for(Object k : map.keySet()) {
                                if(k instanceof  String && map.get(k) instanceof HashMap){
                                    JSONObject langArr = new JSONObject();
                                    HashMap<String, Object> langMap = (HashMap<String, Object>) map.get(k);
                                    for(Object j : langMap.keySet()) {
                                        if (j instanceof String && langMap.get(j) instanceof Integer){
                                            langArr.put((String)j, (Integer)langMap.get(j));
                                        }
                                    }
                                    arr.put((String)k, langArr);
                                }
                            }
                            value = arr;
                        }
                        ajson.put(key, value);
                    } catch (JSONException e) {
                        ALLog.logError("Error 165 - Error creating JSONObject", e.getLocalizedMessage(), e);
                    }
                }

                try {
                    // requestedData keys are re-inserted in sorted order, e.g. fr, de, en become
                    // de, en, fr, so the JSON text and the signature computed from it do not
                    // depend on HashMap iteration order.
                    JSONObject sortJson = ajson.getJSONObject("requestedData");
                    ArrayList<String> tmpList = new ArrayList<>();

                    for(Iterator iterator = sortJson.keys(); iterator.hasNext();) {
                        tmpList.add(iterator.next().toString());
                    }

                    Collections.sort(tmpList);

                    JSONObject sortedJson = new JSONObject();
                    for(String s: tmpList){
                        sortedJson.put(s, sortJson.get(s));
                    }
                    ajson.put("requestedData", sortedJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                jsonString = ajson.toString();

                // The signature is computed over exactly jsonString, which is also the body or the
                // params value, keyed with the storage's environment value; the text must not
                // change after this point.
                String hmacSha256 = ALDeviceUtil.hmacSha256Hex("213374411" + jsonString + "213374411", getStringStorage(self).getEnvironment());

                boolean success = false;
                int statusCode = -1;
                HttpURLConnection urlConnection = null;

                try
                {
                    if(!addUserInfo) {
                        // only a GET request carries the parameters in the URL
                        url = url + "?params=" + URLEncoder.encode(jsonString, "UTF-8");
                    }
                    URL aurl = new URL(url);
                    ALLog.logDebug("sydalio host url '%s'", url);

                    urlConnection = (HttpURLConnection) aurl.openConnection();
                    urlConnection.setRequestMethod(addUserInfo?"POST":"GET");
                    urlConnection.setRequestProperty("Accept-Encoding", "gzip");
                    urlConnection.setRequestProperty("Content-Type", "application/json");
                    urlConnection.setRequestProperty("timestamp", "213374411");
                    urlConnection.setRequestProperty("hmac", hmacSha256);
                    // The lastversion header carries the storage status as a decimal string.
                    urlConnection.setRequestProperty("lastversion", Integer.toString(getStringStorage(self).getStatus()));
                    if(addUserInfo){
                        urlConnection.setDoOutput(true);
                        // Fixed-length streaming needs the byte count up front; getBytes here and
                        // in write uses the same platform charset, so both lengths match.
                        urlConnection.setFixedLengthStreamingMode(jsonString.getBytes().length);

                        OutputStream out = urlConnection.getOutputStream();
                        out.write(jsonString.getBytes());
                        out.flush();
                        out.close();
                    } else {
                        urlConnection.setRequestProperty("deviceModel", ALDeviceUtil.deviceModel);
                        urlConnection.setRequestProperty("genuine", ALDeviceUtil.notRooted);
                        urlConnection.setRequestProperty("platform", ALDeviceUtil.platform);
                        urlConnection.setRequestProperty("operatingSystem", ALDeviceUtil.osVersion);
                        urlConnection.setRequestProperty("bundleIdentifier", ALDeviceUtil.bundleIdentifier);
                        urlConnection.setRequestProperty("bundleVersion", ALDeviceUtil.bundleVersion);
                        urlConnection.setRequestProperty("did", ALDeviceUtil.deviceId);

                        urlConnection.setRequestProperty("deviceLanguage", getDeviceUtil(ALInternal.this).shortLanguage);
                        urlConnection.setRequestProperty("deviceLanguageLong", getDeviceUtil(ALInternal.this).longLanguage);
                        urlConnection.setRequestProperty("deviceLocale", ALDeviceUtil.currentLocale);

                        urlConnection.setRequestProperty("sdkVersion",  Sydalio.sdkVersion());
                    }

                    statusCode = urlConnection.getResponseCode();
                    if (statusCode == 200) {
                        ByteCountingReader reader;
                        // Decompresses only when the server marks the body as gzip, since gzip was
                        // merely offered in Accept-Encoding.
                        if (urlConnection.getContentEncoding() != null && urlConnection.getContentEncoding().equals("gzip")) {
                            GZIPInputStream in = new GZIPInputStream(urlConnection.getInputStream());
                            reader = new ByteCountingReader(new InputStreamReader(in, "UTF-8"));
                        } else {
                            reader = new ByteCountingReader(new InputStreamReader(urlConnection.getInputStream(), "UTF-8"));
                        }
                        success = getStringStorage(self).load(reader);

                        if (success) {
                            ALLog.logVerbose("Response content length (in Bytes): %d" , reader.getByteCount());

                            // leave draft mode if it is no longer allowed
                            if (self.draftMode && !ALInternal.this.isCollectingEnabled()){
                                disableDraftMode(self);
                                saveDraftMode(self);
                            }

                            // The monthly timestamp is saved only after a successful POST, so a
                            // failed report is retried on the next request.
                            if (addUserInfo) {
                                saveLastMau(self);
                            }
                        }

                        // The first 200 response of the process, even one the storage failed to
                        // load, triggers the local-resource scan exactly once.
                        if (isFirstRun()) {
                            clearFirstRun();
                            fillMissingFromLocalStrings(ALInternal.this);
                        }
                    } else
                    {
                        // Reads the error stream, or the input stream when there is none, and logs
                        // the JSON message field when present.
                        StringBuilder errorResponse = new StringBuilder();
                        InputStream errorStream = urlConnection.getErrorStream();
                        BufferedReader input = new BufferedReader(new InputStreamReader(errorStream != null ? errorStream : urlConnection.getInputStream()));

                        String strLine;
                        while ( (strLine = input.readLine()) != null )
                        {
                            errorResponse.append(strLine);
                        }

                        input.close();
                        String response = errorResponse.toString();
                        urlConnection.disconnect();

                        JSONObject jobj;
                        String errorMessage = null;
                        try {
                            jobj = new JSONObject(response);
                        } catch (Exception e) {
                            ALLog.logError("Error 166 - Exception while parsing response. (%s, StatusCode = %d)", e.getLocalizedMessage(), statusCode, e);
                            jobj = null;
                        }
                        if(jobj == null){
                            ALLog.logError("Error 167 - Failed to parse json response. (%s, StatusCode = %d)", response, statusCode);
                        } else {
                            try {
                                errorMessage = jobj.getString("message");
                            } catch (JSONException e) {
                                ALLog.logDebug("Error doesn't contain a message. (%s, StatusCode = %d)", response, statusCode);
                            }
                            ALLog.logError("Error 168 - Response ErrorMessage: %s - StatusCode: %d", errorMessage == null ? "No message found" : errorMessage, statusCode);
                        }
                    }

                    urlConnection.disconnect();
                }
                catch (MalformedURLException e)
                {
                    ALLog.logError("Error 169 - MalformedURLException %s - StatusCode %d", e, statusCode, e);
                }
                catch (IOException e)
                {
                    ALLog.logError("Error 170 - IOException %s - StatusCode %d", e, statusCode, e);
                    e.printStackTrace();
                } catch (Exception e) {
                    ALLog.logError("Error 171a - Exception %s - StatusCode %d", e, statusCode, e);
                }
                finally
                {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                    if (initLogged)
                    {
                        initLogged = false;
                        ALLog.logInfo("%sinitialized!", (success ? "successfully " : ""));
                    }

                    // this.callback is the runnable's own field set through setCallback, not the
                    // method parameter.
                    if (this.callback != null){
                        this.callback.onLocalizeFinished(success);
                    }
                }
            }
        }.setCallback(callback);

        if ( useWorkerThread )
        {
            postOnWorker(runnable);
        }
        else
        {
            runnable.run();
        }
    }

    /**
     * Detects a fast vertical swipe made with exactly requiredPointers fingers while draft mode is
     * on. onTouchEvent counts fingers going down and up and feeds every historical and current
     * position to one PointerTracker per pointer id; hasSwipe then reports whether that many
     * trackers saw a swipe.
     */
    public class SwipeTracker implements GestureChecker{

        public int matchCount = 0;
        public int pointerCount = 0;

        public Map<Integer, PointerTracker> pointerTrackers = new HashMap<>();

        public int requiredPointers;
        public float swipeDistance;
        public long swipeTime;

        public SwipeTracker(int reqPointers){
            this.requiredPointers = reqPointers;
            // A swipe must cover strictly more than 270 pixels vertically in less than 800 ms.
            swipeDistance = 270.0F;
            swipeTime = 800L; // ms - max time between start -> end
        }

        /**
         * Example: a pointer first seen at y=100, t=1000 and later at y=400, t=1500 has moved 300
         * > 270 in 500 < 800 ms, so it is marked a swipe if it never rested over 100 ms. Once set,
         * isSwipe stays true for that tracker.
         */
        public final void trackPointer(int id, float currentX, float currentY, long eventTime){
            PointerTracker tracker = pointerTrackers.get(id);

            if(tracker==null){
                tracker = new PointerTracker( new PointF(currentX, currentY), eventTime);
                pointerTrackers.put(id, tracker);
            }
            tracker.updateMovement(currentX, currentY, eventTime);

            // This local swipeTime shadows the field; the comparison below reads the limit through
            // this.swipeTime.
            float swipeTime = eventTime - tracker.startTime;

            PointF startPoint = tracker.startPoint;
            float swipeDist = Math.abs(currentY - startPoint.y);

            if(tracker.continuous && swipeTime < this.swipeTime && swipeDist > swipeDistance ) {
                ALLog.logVerbose("This is a swipe %s", Math.signum(currentY - startPoint.y));
                tracker.isSwipe = true;
            }
        }

        /**
         * Only down, pointer-down, up, pointer-up and cancel change the finger count; moves only
         * feed the trackers. Outside draft mode every event is ignored.
         */
        @Override
        public void onTouchEvent(MotionEvent motion) {

            if(!draftMode){
                ALLog.logDebug("not in draft mode, skipping gesture check");
                return;
            }

            int maskedAction = motion.getAction() & MotionEvent.ACTION_MASK;
            boolean removeOnNextMove = false;

            switch (maskedAction){
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_POINTER_DOWN:
                    pointerCount++;
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    removeOnNextMove = true;
                    break;

                default:
                    break;
            }

            // Any finger count other than the required one drops all tracking, and an up event in
            // that state also lowers the count. Example with two required: a third finger going
            // down raises the count to 3 and clears the trackers.
            if(pointerCount != requiredPointers){
                if(removeOnNextMove && pointerCount>0){
                    pointerCount--; // fix the count
                }
                pointerTrackers.clear();
                return;
            }

            // old movements (collapsed into this event)
            int historySize = motion.getHistorySize();
            int currentPointers = motion.getPointerCount();

            // Historical samples batched into this event are replayed oldest first before the
            // current positions, so tracker timing sees every sample.
            for(int index = 0; index < historySize; ++index){
                for (int pIndex = 0; pIndex < currentPointers ; ++pIndex){
                    int id = motion.getPointerId(pIndex);
                    float currentX = motion.getHistoricalX(pIndex,index);
                    float currentY = motion.getHistoricalY(pIndex,index);

                    long eventTime= motion.getHistoricalEventTime(index);

                    trackPointer(id, currentX, currentY, eventTime);
                }
            }
            // current data
            for (int pIndex = 0; pIndex < currentPointers ; ++pIndex){
                int id = motion.getPointerId(pIndex);
                float currentX = motion.getX(pIndex);
                float currentY = motion.getY(pIndex);

                long eventTime= motion.getEventTime();

                trackPointer(id, currentX, currentY, eventTime);
            }

            // remove for up
            if(removeOnNextMove) {
                int actIndex = motion.getActionIndex(); // can be invalid
                int desiredId = -1;
                // When the action index is out of range, the tracked id no longer present in the
                // event is taken as the lifted pointer.
                if(actIndex >= motion.getPointerCount()){
                    for(int id : pointerTrackers.keySet()){
                        int index = motion.findPointerIndex(id);
                        if(index < 0){
                            desiredId = id;
                        }
                    }
                }else{
                    desiredId = motion.getPointerId(actIndex);
                }

                if(pointerCount>0)
                    pointerCount--;

                if( !pointerTrackers.containsKey(desiredId)){
                    ALLog.logDebug("Error :  touchtracker not found!");
                }else {
                    PointerTracker tracker = pointerTrackers.get(desiredId);

                    float swipeTime = motion.getEventTime() - tracker.startTime;
                    PointF startPoint = tracker.startPoint;
                    float swipeDist = Math.abs(motion.getY() - startPoint.y);

                    final boolean isSwipe = tracker.isSwipe;
                    final boolean continuous = tracker.continuous;
                    ALLog.logDebug("  pointer %d: (%f,%f), continuous %s, ismatch %s, swipeTime %s, swipeDist %s",desiredId, motion.getX(), motion.getY(), continuous, isSwipe, swipeTime, swipeDist);

                    pointerTrackers.remove(Integer.valueOf(desiredId));
                }
            }
        }

        /**
         * Counts trackers marked as swipes; exactly requiredPointers of them returns true and
         * resets the finger count. matchCount is zeroed on every call so results do not accumulate
         * between checks, and outside draft mode both counters are reset and false is returned.
         */
        @Override
        public boolean hasSwipe() {
            if(!draftMode){
                matchCount = 0;
                pointerCount = 0;
                return false;
            }

            for(int id : pointerTrackers.keySet()) {
                PointerTracker tracker = pointerTrackers.get(id);
                if( tracker.isSwipe)
                    matchCount++;
            }

            int tmp = matchCount;
            matchCount = 0; // reset here for the next check
            if(requiredPointers == tmp) {
                pointerCount=0;
                return true;
            }

            return false;
        }
    }

    /**
     * onTouchEvent receives each touch event and hasSwipe is asked afterwards whether the gesture
     * completed.
     */
    public interface GestureChecker{
        void onTouchEvent(MotionEvent event);

        boolean hasSwipe();
    }

    /**
     * Tracks one pointer from its first sample: start point and time for distance and duration,
     * last position to detect resting, and continuous, which is cleared for good once the pointer
     * rests longer than maxStillTime.
     */
    public class PointerTracker {
        public long stillSince = -1L;
        public boolean continuous = true;
        public boolean isSwipe = false;
        public PointF startPoint;
        public long startTime;
        public long maxStillTime; // ms
        public float lastX;
        public float lastY;

        public PointerTracker(PointF startPoint, long eventTime){
            this.startPoint = startPoint;
            this.startTime = eventTime;
            this.maxStillTime = 100L;

            lastX = startPoint.x;
            lastY = startPoint.y;
        }

        /**
         * Example with the 100 ms limit: the same position at t=2000 and t=2150 sets stillSince to
         * 2000 and then 150 > 100, so continuous becomes false; any movement in between resets
         * stillSince to -1. A rest starting at event time 0 is not counted, because stillSince
         * must be positive.
         */
        public void updateMovement(float currentX, float currentY, long eventTime){
            if(currentX == lastX && currentY == lastY) {
                if(stillSince < 0L) {
                    stillSince = eventTime;
                }
            }else{
                stillSince = -1L;
            }

            if( stillSince > 0L && eventTime - stillSince > maxStillTime) { // still for longer than allowed
                continuous = false;
            }

            lastX = currentX;
            lastY = currentY;
        }

        /**
         * Same as the other constructor but with a caller-chosen rest limit in milliseconds.
         */
        public PointerTracker(PointF startPoint, long eventTime, long maxStillTime){
            this.startPoint = startPoint;
            this.startTime = eventTime;
            this.maxStillTime = maxStillTime;

            lastX = startPoint.x;
            lastY = startPoint.y;
        }
    }

    /**
     * A CountDownTimer whose work happens in onFinish: it snapshots missingStrings and sends them
     * through updateAll with no explicit groups or languages, so the configured ones apply.
     */
    public class MissingStringsTimer extends CountDownTimer
    {
        public ALInternal owner;

        public MissingStringsTimer(long millisInFuture, ALInternal owner)
        {
            super(millisInFuture, 1000L);
            this.owner = owner;
        }

        @Override
        public void onFinish()
        {
            int size;

            // Deep-copies each language map under the lock, so strings added during the upload can
            // be told apart from those sent.
            final HashMap<String, HashMap<String, String>> sent = new HashMap<>();
            synchronized (owner.missingStrings)
            {
                size = owner.missingStrings.size();
                for (Map.Entry<String, HashMap<String, String>> entry : owner.missingStrings.entrySet()) {
                    sent.put(entry.getKey(), new HashMap<>(entry.getValue()));
                }
            }

            if(size > 0){

                ALLog.logVerbose("Send missing Translations.");
                // The entries queued when the update started are removed only when it reports
                // true. Otherwise the strings stay and go out with the next queued update.
                owner.updateAll( null, null, new SydalioCallback() {
                    @Override public void onLocalizeFinished(boolean hasChangedData) {
                        if (hasChangedData) {
                            synchronized (MissingStringsTimer.this.owner.missingStrings){
                                ALLog.logInfo("Updated missing Translations.");
                                for (Map.Entry<String, HashMap<String, String>> entry : sent.entrySet()) {
                                    HashMap<String, String> current = MissingStringsTimer.this.owner.missingStrings.get(entry.getKey());
                                    if (current != null) {
                                        // removeAll on entry sets removes a key only while its
                                        // value is still the one sent, so a key whose value
                                        // changed meanwhile stays for the next batch. Example:
                                        // sent a=1, now a=2 and b=3, so nothing is removed.
                                        current.entrySet().removeAll(entry.getValue().entrySet());
                                        if (current.isEmpty()) {
                                            MissingStringsTimer.this.owner.missingStrings.remove(entry.getKey());
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
            }
            // Cleared before the update finishes, so a new storeMissingEntry can start the next
            // countdown while this request is still running.
            owner.missingQueued = false;
        }

        /**
         * Ticks are ignored; only onFinish acts.
         */
        @Override
        public void onTick(long millisUntilFinished)
        {
        }
    }

    /**
     * A string's key and shown value with an optional screen rectangle; -1 coordinates mean no
     * position, as for keys added from a request list.
     */
    public class StringPosition {

        public int x = -1;
        public int y = -1;

        public int width = -1;
        public int height = -1;

        public String key = null;
        public String value = null;

        public StringPosition(String key)
        {
            this.key = key;
            this.value = null;
        }

        /**
         * One field per line, separated by the platform line separator.
         */
        @Override public String toString(){
            String info = getClass().getSimpleName() + System.getProperty("line.separator")
                    + "key : " + key + System.getProperty("line.separator")
                    + "value : " + value + System.getProperty("line.separator")
                    + "x : " + x + System.getProperty("line.separator")
                    + "y : " + y + System.getProperty("line.separator")
                    + "width : " + width + System.getProperty("line.separator")
                    + "height : " + height;
            return info;
        }

        public StringPosition(String key, String value)
        {
            this.key = key;
            this.value = value;
        }

        public StringPosition(String key, String value, int x, int y, int width, int height)
        {
            this.key = key;
            this.value = value;

            this.x = x;
            this.y = y;

            this.width = width;
            this.height = height;
        }
    }
}
