/*
 * Gathers device and app facts, manages the app's display language, and captures window
 * screenshots for the rest of the SDK. Constructing an instance does several things in order: it
 * reads manifest metadata into a language map, loads or creates a persisted device id, and fills
 * shared static fields such as the model, OS version, root flag and framework flags. It then loads
 * the static sdkConfig and resolves the current locale, first from a stored override and then from
 * the system. Window helpers read private WindowManagerGlobal and ActivityThread fields through
 * reflection to list window root views, their layout params and the resumed activity, and
 * captureScreenshot composes those views into one PNG. Environment checks for Robolectric, JUnit,
 * Espresso and emulators cache their answers in static fields.
 */
package com.sydalio.android;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class ALDeviceUtil {

	/**
	 * JVM default locale captured when the constructor starts, before restoreStoredLocale or
	 * applySystemLocale can change anything.
	 */
	public final Locale initialLocale;
	public final ContextProvider contextProvider;
	public final PreferenceStore prefStore;

	/**
	 * Locale last applied through updateCurrentLanguage. It stays null until the constructor
	 * resolves it.
	 */
	public Locale locale;
	/**
	 * Bare language code after the legacy in/iw/ji mapping, replaced by a languageMap entry for
	 * that code if one exists.
	 */
	public String shortLanguage;
	/**
	 * Reduced tag such as "de-AT", "zh-Hant" or "sr-Latn", derived in updateCurrentLanguage after
	 * an optional languageMap replacement.
	 */
	public String longLanguage;
	/**
	 * Locale parsed from the persisted language override, or null when none is stored;
	 * applySystemLocale treats equality with locale as an active override.
	 */
	public Locale storedLocale;
	/**
	 * Shared by every instance; each constructor call reloads it, and the version and language
	 * checks below read its entries.
	 */
	public static final SdkConfig sdkConfig = new SdkConfig();
	/**
	 * Maps normalized tags to normalized tags, filled once from the manifest metadata entry and
	 * read by updateCurrentLanguage with both full and bare tags.
	 */
	public final HashMap languageMap;

	private final static String SYDALIO_ANDROID_SDK_SCOPE = "SydalioLanguageMap";

	/**
	 * Pure string checks on Build fields with no caching: a match needs either all six stock
	 * system-image conditions together or any single generic or SDK marker.
	 */
	public static boolean isEmulator() {
		return (Build.FINGERPRINT.startsWith("google/sdk_gphone_")
                && Build.FINGERPRINT.endsWith(":user/release-keys")
                && Build.MANUFACTURER.equals("Google") && Build.PRODUCT.startsWith("sdk_gphone_") && Build.BRAND.equals("google")
                && Build.MODEL.startsWith("sdk_gphone_"))
                //not a real device
                || Build.FINGERPRINT.startsWith("generic")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("Android SDK built for x86")
                || Build.MANUFACTURER.contains("Genymotion")
                || Build.FINGERPRINT.contains("sdk_google_atv")
                || Build.FINGERPRINT.contains("sdk_gphone_arm64")
				|| Build.FINGERPRINT.contains("sdk_gphone_x86_arm")
                || Build.FINGERPRINT.contains("sdk_gphone64_arm64/emu")
                || Build.FINGERPRINT.contains("sdk_gphone64_x86_64/emulator64")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT);
	}

	/** Returns true if unit test is detected */
	public static synchronized boolean isUnitTestRun() {
		// The answer is cached by isJunitRun after its first computation; both methods synchronize
		// on the class.
		return isJunitRun(new ClassChecker());
	}

	/**
	 * Returns a ScreenshotResult in case of success, null if views is
	 * empty or the width and / or the height is 0
	 */
	public static ScreenshotResult captureScreenshot(ArrayList views) {
		// Zero views produce null without allocating anything.
		if (views.size() == 0) {
			ALLog.warn("CaptureScreenshot failed : views is null or empty!");
			return null;
		}
		ScreenshotResult result = null;

		// determine size of new bmp
		// determine max w, h
		int w = 0;
		// The output size is the largest width and the largest height across the views, taken
		// separately: views of 1080x2340 and 900x600 give 1080x2340. Screen offsets are not added,
		// so content drawn past that size is clipped.
		int h = 0;

		for (int i = 0; i < views.size(); i++) {
			if (((View) views.get(i)).getWidth() > w) {
				w = ((View) views.get(i)).getWidth();
			}
			if (((View) views.get(i)).getHeight() > h) {
				h = ((View) views.get(i)).getHeight();
			}
		}
		// A view with a width but no height, or the reverse, can still set one maximum while
		// leaving the other at 0.
		if (w == 0 || h == 0) {
			ALLog.warn("captureScreenshot failed : could not get view's height and width!");
			return null;
		}

		// the png bytes are collected in a byte array output stream
		ByteArrayOutputStream out = null;
		try {
			View v;
			Bitmap bmp2 = null;
			int[] location = new int[2];
			Bitmap bitmap = null;
			Canvas canvas = null;
			// Views are painted in list order, so later entries cover earlier ones, which matches
			// the bottom-to-top order returned by getVisibleWindowViews.
			for (int i = 0; i < views.size(); i++) {
				v = ((View) views.get(i));
				if (v.getWidth() == 0 || v.getHeight() == 0) {
					continue;
				}

				// determine the window type
				final WindowManager.LayoutParams params = ALDeviceUtil.findWindowParams(v);
				// The window type and alpha are only logged; the flags and dimAmount below decide
				// the dimming.
				final int windowType = params.type;
				final float alpha = params.alpha;
				Context target = v.getContext();
				if (target == null){
					ALLog.info("getActivityFromView view is null!");
				} else {
					// Unwrapping continues down to the innermost base context, and the result
					// feeds only the log line below.
					while (target instanceof ContextWrapper) {
						target = ((ContextWrapper)target).getBaseContext();
					}
				}
				ALLog.info("drawing view type : %s, alpha :%s, view %s, context : %s", windowType, alpha, v, target);

				final Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
				Canvas c = new Canvas(bmp);
				// draw() does not render SurfaceView content, so those pixels are copied
				// separately and painted over the view's bitmap at each SurfaceView's position
				// within the view.
				v.draw(c);

				ArrayList surfaceViews = new ArrayList();
				collectSurfaceViews(v, surfaceViews);
				PixelCopyHelper pc = new PixelCopyHelper();
				for (int j = 0; j < surfaceViews.size(); j++) {
					SurfaceView sv = (SurfaceView) surfaceViews.get(j);
					if (sv.getWidth() == 0 || sv.getHeight() == 0) {
						continue;
					}
					Bitmap b = Bitmap.createBitmap(sv.getWidth(), sv.getHeight(), Bitmap.Config.ARGB_8888);
					pc.copyPixels(sv, b);
					int[] svLocation = new int[2];
					sv.getLocationOnScreen(svLocation);
					// A SurfaceView's offset inside its window is its screen position minus the
					// window's, e.g. (100,400) minus (0,63) gives (100,337).
					v.getLocationOnScreen(location);
					new Canvas(bmp).drawBitmap(b, svLocation[0] - location[0], svLocation[1] - location[1], null);
				}
				bmp2 = bmp;
				// location is refreshed here because the loop above fills it only when
				// SurfaceViews exist.
				v.getLocationOnScreen(location);

				// The composite is created lazily on the first drawable view, so windows with zero
				// size never allocate it.
				if (bitmap == null) {
					bitmap = Bitmap.createBitmap(w,h,Bitmap.Config.ARGB_8888);
					canvas = new Canvas(bitmap);
				}
				boolean hasDimmedView = false;
				// check first if view has a dim background
				if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
					ALLog.info("Dimmed Background detected! Drawing!! Amount %s", params.dimAmount);
					// A dimAmount between 0 and 1 becomes an alpha between 0 and 255, e.g. 0.6
					// gives 153. The black wash covers everything drawn so far, meaning the
					// windows beneath, before this window is painted on top.
					int alpha2 = Math.round(255 * params.dimAmount);
					canvas.drawARGB(alpha2, 0, 0, 0);
					hasDimmedView = true;
				} 
				ALLog.info("screen w: %s, h: %s", bitmap.getWidth(), bitmap.getHeight());
				ALLog.info("drawing view - img w %s view w %s, img h %s view %s", bmp2.getWidth(), v.getWidth(), bmp2.getHeight(), v.getHeight());
				ALLog.info("view elevation : %s", v.getElevation());
				// The view bitmap is placed at the view's absolute screen position within the
				// composite.
				canvas.drawBitmap(bmp2, location[0], location[1], null);
				// only if the view is not the same size as the canvas we add border
				if (!hasDimmedView && (bmp2.getWidth() != bitmap.getWidth() || bmp2.getHeight() != bitmap.getHeight())) {
					ALLog.info("drawing borders!");
					Paint myPaint = new Paint();
					myPaint.setColor(Color.BLACK);
					myPaint.setStrokeWidth(1);
					myPaint.setStyle(Paint.Style.STROKE);
					myPaint.setAlpha(36);
					canvas.drawRect(location[0] + v.getPaddingLeft(), location[1] + v.getPaddingTop(), location[0] + bmp2.getWidth() - v.getPaddingRight(), location[1] + bmp2.getHeight() - v.getPaddingBottom(), myPaint);
				}
			}

			out = new ByteArrayOutputStream();
			// PNG is lossless, so the quality argument does not change the bytes.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			result = new ScreenshotResult(w, h, out.toByteArray());
			return result;
		} catch (Exception e) {
			// out is assigned only just before compression. A failure while drawing therefore
			// yields null, while a failure during compression yields whatever bytes were already
			// written.
			ALLog.info("Exception capturing screenshot! %s", e);
			if (out != null) {
				result = new ScreenshotResult(w, h, out.toByteArray());
			}
		}
		return result;
	}

	// returns null if language is null
	public static Locale parseLocale( String language ){
		// Underscores become hyphens so that both "en_US" and "en-US" parse as a BCP 47 tag into
		// the same Locale.
		if (language == null){
			return null;
		}
		language = language.replaceAll("_", "-");
		return Locale.forLanguageTag(language);
	}

	/*
	 * get window params from a view.
	 */
	public static WindowManager.LayoutParams findWindowParams(final View view){
		// Windows are registered by their root view, so the lookup compares roots rather than the
		// given view.
		final View rootView = view.getRootView();
		ArrayList mViews;
		ArrayList mParams;
		try {
			Class<?> mWindowManagerGlobal = Class.forName("android.view.WindowManagerGlobal");
			Method m = mWindowManagerGlobal.getMethod("getInstance");
			WeakReference wr = new WeakReference<>(m.invoke(null));

			Field field = (Field) mWindowManagerGlobal.getDeclaredField("mViews");
			field.setAccessible(true);
			Field paramsField = (Field) mWindowManagerGlobal.getDeclaredField("mParams");
			paramsField.setAccessible(true);
			mViews = (ArrayList) field.get(wr.get());
			// mViews and mParams are parallel lists sharing indices, searched from the newest
			// window down. The method returns null when the root is not registered or reflection
			// fails.
			for(int i = mViews.size()-1; i >= 0; i--){
			    if(((View) mViews.get(i)).equals(rootView)){
			    	mParams = (ArrayList) paramsField.get(wr.get());
			    	return (WindowManager.LayoutParams) mParams.get(i);
			    }
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;

	}

	// receive activity that onResume has been called on
	public static Activity getCurrentActivity(){
		Activity activity = null;
		try {
			activity = findResumedActivity();
		} catch (Exception e) {
			ALLog.info("Error in getCurrentActivity %s", e);
		}
		return activity;
	}

	/**
	 * Walks ActivityThread's record map and picks the activity of a record whose paused flag is
	 * false. If several are unpaused, the one iterated last wins; if none are, the result is null.
	 * Reflection failures propagate, and getCurrentActivity catches them.
	 */
	public static Activity findResumedActivity() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, IllegalAccessException, NoSuchFieldException {
		Activity resumedActivity = null;

		Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
		Method activityThreadMethod = activityThreadClass.getMethod("currentActivityThread");
		Object activityThread = activityThreadMethod.invoke(null);
		Field activitiesField = activityThreadClass.getDeclaredField("mActivities");
		activitiesField.setAccessible(true);

		Map<Object, Object> activities = (Map<Object, Object>) activitiesField.get(activityThread);
		for (Object activityRecord : activities.values()) {
			Class activityRecordClass = activityRecord.getClass();
			Field activityField = activityRecordClass.getDeclaredField("activity");
			activityField.setAccessible(true);
			Activity activity = (Activity) activityField.get(activityRecord);

			Field pausedField = activityRecordClass.getDeclaredField("paused");
			pausedField.setAccessible(true);

			if (!pausedField.getBoolean(activityRecord)) {
				resumedActivity = activity;
			}
		}

		return resumedActivity;
	}

	/**
	 * Returns {language, full tag, last subtag} after the legacy code mapping, e.g. "iw_il" gives
	 * {"he","he-IL","IL"}, "de" gives {"de","de",null}, and null input gives null.
	 */
	public static String[] splitLanguageTag(String language) {
		if (language == null) {
			return null;
		}
		final String[] split = language.split("-|_");
		String l0 = split[0].toLowerCase();
		switch (l0) {
			case "in":
				l0 = "id";
				break;
			case "iw":
				l0 = "he";
				break;
			case "ji":
				l0 = "yi";
				break;
		}
		String l = l0;
		String s = null;
		if (split.length > 1) {
			s = split[1].toUpperCase();
			// A second subtag longer than two letters is taken as a script and title-cased:
			// "zh-hant-tw" gives "Hant", and the third subtag "TW" then yields
			// {"zh","zh-Hant-TW","TW"}.
			if (s.length() > 2) {
				s = s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase();
			}
			l = l0 + "-" + s;
			if (split.length > 2) {
				s = split[2].toUpperCase();
				l = l + "-" + s;
			}
		}
		return new String[] {l0,l,s}; // {language, full tag, last subtag}
	}

	/**
	 * Will check if the given language is in the configured languages.
	 **/
	public static boolean isListedLanguage(final String language){
		// The match is exact and case-sensitive against trimmed configured entries, with blank
		// entries skipped; the result is false when no languages are configured.
		if(language == null || language.isEmpty()) {
			return false;
		}
		if(sdkConfig.getLanguages() != null) {
			for(final String l : sdkConfig.getLanguages()) {
				final String trimmed = l.trim();
				if(trimmed.length() > 0 && language.contentEquals(trimmed)) {
					return true;
				}
			}
		}
		return false;
	}

	/** return array of views sorted by type bottom to top**/
	public static ArrayList getVisibleWindowViews(){
		ArrayList views = new ArrayList();

		ArrayList mViews;
		ArrayList mParams;

		// Root views are keyed to their window type. Because this is a HashMap, its iteration
		// order is not the registration order.
		final HashMap<View, Integer> map = new HashMap<View, Integer>();
		try {
			Class<?> mWindowManagerGlobal = Class.forName("android.view.WindowManagerGlobal");
			Method m = mWindowManagerGlobal.getMethod("getInstance");
			WeakReference wr = new WeakReference<>(m.invoke(null));

			Field field = (Field) mWindowManagerGlobal.getDeclaredField("mViews");
			field.setAccessible(true);
			mViews = (ArrayList) field.get(wr.get());

			field = (Field) mWindowManagerGlobal.getDeclaredField("mParams");
			field.setAccessible(true);
			mParams = (ArrayList) field.get(wr.get());

			field = (Field) mWindowManagerGlobal.getDeclaredField("mRoots");
			field.setAccessible(true);

			int appWindowCount = 0;
			View view;
			WindowManager.LayoutParams params;
		    // Scans from the newest window to the oldest. Only views that are shown and are not an
		    // ALOverlayView are collected, although every view is logged.
		    for(int i = mViews.size()-1; i >= 0; i--){
		       view = (View) mViews.get(i);
		       params = (WindowManager.LayoutParams) mParams.get(i);

				//there shouldnt be an alpha overlay view
				if (view.isShown() && !(view instanceof ALOverlayView)){
					int type = params.type;
					// TYPE_BASE_APPLICATION marks an activity's main window; finding more than one
					// visible is only logged.
					if (type == WindowManager.LayoutParams.TYPE_BASE_APPLICATION){
						appWindowCount += 1;
					}
					map.put(view, type);
				}

				int[] loc = new int[2];
				view.getLocationOnScreen(loc);
				Integer type = params.type;
				Context target = view.getContext();
				Activity activity = null;
				// Stops at the first Activity in the wrapper chain, and the result is used only
				// for logging.
				if (!(target instanceof Activity)){
					while (target instanceof ContextWrapper){
						if (target instanceof Activity){
							activity = (Activity) target;
							break;
						}
						target = ((ContextWrapper)target).getBaseContext();
					}
				} else {
					activity = (Activity) target;
				}

				ALLog.info("View found %s, type : %s, activity %s, pos x: %s, pos y: %s, isShown %s", view, type, activity, loc[0], loc[1], view.isShown());

		    }
		    if (appWindowCount > 1){
		    	ALLog.info("More than one active visible Application window found!! Count : %s" , appWindowCount);
			}

			// insert the views ordered by ascending window type
			Integer type;
			int index;
		    // Insertion sort by window type: each view goes before the first listed view with a
		    // larger type. For types A:2, B:1, C:1000 iterated as A,B,C, the list grows [A], then
		    // [B,A], then [B,A,C]. Equal types keep map iteration order.
		    for(View item : map.keySet()){
		    	type = map.get(item);
		    	index = -1;
		    	for(int i = 0; i < views.size(); i++){
		    		if (map.get(views.get(i)) > type){
						index = i;
						break;
					}
				}
				if (index >= 0){
					views.add(index, item);
				} else {
					views.add(item);
				}
			}
		} catch (Exception e) {
			// On failure the list built so far is returned, which is empty if the failure happens
			// before the ordering loop.
			e.printStackTrace();
		}
		return views;
	}

	public static boolean isFlutterPluginPresent() {
		// The answer is cached in a static Boolean; null means not yet checked, and later calls
		// return the cached value.
		if (flutterPluginInUse != null){
			return flutterPluginInUse;
		}

		try {
			Class<?> clazz = Class.forName("com.sydalio.sydalio_flutter.SydalioFlutterPlugin");
			flutterPluginInUse = true;
		} catch (ClassNotFoundException e) {
			flutterPluginInUse = false;
		}

		if (flutterPluginInUse) {
			ALLog.debug("Sydalio Flutter SDK in use.");
		}

		return flutterPluginInUse;
	}

	// checks if all languages and all regions have the same version
	public static boolean hasUniformLanguageVersion() {
		// With no entries loaded the result is false, but an empty entry list gives true.
		if (sdkConfig.getEntries() == null){
			return false;
		}

		String version = "";
		for (SdkEntry en : sdkConfig.getEntries()) {
			// The first non-empty version becomes the reference, so versions "5","5","6" fail at
			// the third entry.
			if (version.equals("")) {
				version = en.version;
			}
            if (!en.version.equals(version)) {
                return false;
            }
        }
		return true;
	}

	public static boolean isReactNativeModulePresent() {
		if (reactNativeSdkInUse != null){
			return reactNativeSdkInUse;
		}

		try {
			Class<?> clazz = Class.forName("com.sydalio.android.react.SydalioModule");
			reactNativeSdkInUse = true;
		} catch (ClassNotFoundException e) {
			reactNativeSdkInUse = false;
		}

		if (reactNativeSdkInUse) {
			ALLog.debug("Sydalio React-Native SDK in use.");
		}

		return reactNativeSdkInUse;
	}

	public static boolean matchesSdkVersion() {
		// Every entry must equal sdkVersion(). A null or empty list gives false, unlike
		// hasUniformLanguageVersion, which returns true for an empty list.
		if(sdkConfig.getEntries() == null || sdkConfig.getEntries().size() < 1) return false;
		boolean uniform = true;
		for(final SdkEntry e : sdkConfig.getEntries()) {
			if(!e.version.equals(Sydalio.sdkVersion())) uniform = false;
		}
		return uniform;
	}

	public static boolean isRobolectricRun() {
		if(isRobolectric != null) {
			return isRobolectric;
		}
		// The fingerprint must equal exactly "robolectric"; the constructor uses the same test to
		// pick the device id.
		isRobolectric = "robolectric".equals(Build.FINGERPRINT);
		return isRobolectric;
	}

	public final Branch2 getSettings() {
		return prefStore.getBranch();
	}
	
	public final SharedPreferences getPreferences() {
		return prefStore.getSharedPreferences();
	}

	/**
	 * Both are null until the first check; they are set once under the class lock and never reset.
	 */
	public static AtomicBoolean espressoDetected;
	public static AtomicBoolean junitDetected;

	private final static String SDK_VERSION = "4.0.194";

	/**
	 * Walks up the package prefixes until a class named prefix plus ".R" loads. For
	 * "com.example.app.debug" it tries com.example.app.debug.R, then com.example.app.R, and so on.
	 * It returns the first prefix that loads, or null with a warning once no dot is left.
	 */
	public static String find(String bundleIdentifier){
		if (bundleIdentifier == null){
			return null;
		}
		final String lastIdentifierName = "R";
		String resolvedClassName = null;
		boolean continueSearching = true;
		while (continueSearching) {
			try {
				Class.forName(bundleIdentifier + "."+ lastIdentifierName);
				resolvedClassName = bundleIdentifier;
				continueSearching = false;
			}
			catch (final ClassNotFoundException e) {
				if (bundleIdentifier.length() > 0) {
					final int pos = bundleIdentifier.lastIndexOf(".");
					if (pos != -1) {
						bundleIdentifier = bundleIdentifier.substring(0, pos);
					} else {
						continueSearching = false;
						ALLog.warn("Could not determine package name for android resource class! Please check proguard settings regarding to the Sydalio documentation.");
					}
				}
			} 
		}
		return resolvedClassName;
	}
	

	/** rebuilds a language tag as language[-script][-country] **/
	public static String normalizeLanguageTag(final String language){
		
		// Rebuilding from the parsed Locale drops variants and extensions and applies canonical
		// case, so "ZH-hant-tw" becomes "zh-Hant-TW".
		final Locale l = Locale.forLanguageTag(language);
		String tag = l.getLanguage();
		final String script = l.getScript();
		final String country = l.getCountry();
		if (script.length() > 0) {
			tag = tag + "-" + script;
		}
		if (country.length() > 0) {
			tag = tag + "-" + country;
		}
		return tag;
	}
	
	/** en_US -> en-US **/
	public final void updateCurrentLanguage(final Locale l){
		// currentLocale receives Locale.toString, e.g. "en_US", while longLanguage and
		// shortLanguage receive hyphenated tags.
		currentLocale = l.toString();
		locale = l;
		String current = l.getLanguage();
		switch (current){
			case "in":
				current = "id";
				break;
			case "iw":
				current = "he";
				break;
			case "ji":
				current = "yi";
				break;
		}
		// The full tag, with script and country, is built first so that the metadata map can
		// replace it whole, e.g. "pt-BR=pt-PT".
		if (!l.getScript().isEmpty()) {
			current = current + "-" + l.getScript();
		}
		if (!l.getCountry().isEmpty()) {
			current = current + "-" + l.getCountry();
		}
		longLanguage = current;
		
		// check if a mapping from the metadata exists
		final String spec = (String) languageMap.get(current);
		if (spec != null && !spec.isEmpty()){
			longLanguage = spec;
		}

		// The possibly mapped tag is parsed again so that a mapped value goes through the same
		// reduction as a system one.
		final Locale tag = Locale.forLanguageTag(longLanguage);


		// check if language has region
		final String script2 = tag.getScript();
		final String country2 = tag.getCountry();
		
		String language = tag.getLanguage();
		switch (language){
			case "in":
				language = "id";
				break;
			case "iw":
				language = "he";
				break;
			case "ji":
				language = "yi";
				break;
		}

		// Reduction traces: "sr-Latn-RS" gives "sr-Latn", "zh-Hant-HK" is kept whole, "zh-Hant-TW"
		// gives "zh-Hant", "de-AT" stays "de-AT", and "fr" stays "fr".
		if (language.equals("sr") && script2.equals("Latn")){
			longLanguage = language + "-" + script2;
		}
		else if (language.equals("zh") && country2.equals("HK") && script2.equals("Hant")){
			longLanguage = language + "-" + script2 + "-" + country2;
		}
		// Traditional and Simplified scripts keep only the script
		else if (script2.equals("Hant") || script2.equals("Hans")){
			longLanguage = language + "-" + script2;
		} else if (!country2.isEmpty()) {
			longLanguage = language + "-" + country2;
		} else {
			longLanguage = language;
		}
		
		// The bare code is looked up separately, so a metadata entry "nb=no" turns shortLanguage
		// into "no" even when longLanguage stays "nb-NO".
		shortLanguage = language;
		final String spec2 = (String) languageMap.get(language);
		if (spec2 != null && !spec2.isEmpty()){
			shortLanguage = spec2;
		}
		ALLog.info("updateCurrentLanguage called with locale: %s ; short: %s ; long:%s", currentLocale, shortLanguage, longLanguage);
		ALLog.info("updateCurrentLanguage locale toString %s", l.toString());
		ALLog.info("updateCurrentLanguage locale toLanguageTag %s", l.toLanguageTag());
	}
	

	// get the users preferred locale from the resources
	public static Locale getPrimaryLocale(Resources res){
		// Takes the first entry of the configuration's LocaleList, which needs API level 24 or
		// higher.
		return res.getConfiguration().getLocales().get(0);
	}

	// checks resources if the language has changed from locale to the system language if there is no override set using setLanguage
	public final void applySystemLocale(Resources res){
		// if there is an override, we dont need to apply the system locale.
		if (locale != null && storedLocale != null && locale.toString().equals(storedLocale.toString())){
			return;
		}
		// On the constructor's first call, locale is still null unless restoreStoredLocale applied
		// an override, so the system locale is then applied unconditionally. Comparison is by
		// toString, so en_US and en_GB count as different.
		Locale syst = getPrimaryLocale(res);
		// if the system locale differs from the current one, it was changed
		if (locale == null || !locale.toString().equals(syst.toString())){
			ALLog.info("language has changed from %s to %s",locale, syst.toString());
			locale = syst;
			updateCurrentLanguage(locale);
		}
	}

	/**
	 * Detection needs JUnit on the classpath plus either a Robolectric fingerprint or a null
	 * fingerprint. Once cached, later calls ignore the classChecker argument.
	 */
	public static synchronized boolean isJunitRun(final ClassChecker classChecker) {
		if (junitDetected != null)
			return junitDetected.get();

		final boolean isJunit = classChecker.hasClass("org.junit.Test");
		final boolean noFingerprint = Build.FINGERPRINT == null;
		final boolean detected = isJunit && (isRobolectricRun() || noFingerprint);

		junitDetected = new AtomicBoolean(detected);

		return detected;
	}

	public static synchronized boolean isEspressoRun(final ClassChecker classChecker) {
		if (espressoDetected != null)
			return espressoDetected.get();

		// A run already detected as JUnit is never reported as Espresso. Otherwise, any one of the
		// listed class names being found is enough.
		final boolean isJunit = isJunitRun(classChecker);
		final boolean detected;

		if (isJunit) {
			// a junit run is not counted as espresso run
			detected = false;
		} else {
			detected = classChecker.hasClass("androidx.test.espresso.Espresso.onView") ||
					classChecker.hasClass("androidx.test.espresso.Espresso") ||
					// Old package
					classChecker.hasClass("android.support.test.runner.AndroidJUnitRunner") ||
					classChecker.hasClass("android.support.test.uiautomator.UiObject") ||
					classChecker.hasClass("androidx.test.internal.runner.junit4.AndroidJUnit4ClassRunner");
		}

		espressoDetected = new AtomicBoolean(detected);
		return detected;
	}

	/**
	 * Compares simple names only, so a same-named class in any package matches, and the class
	 * itself counts. For FooActivity extends Activity with the name "Activity", the match is on
	 * the parent; a chain ending at Object gives false.
	 */
	public static boolean hasSuperclassNamed(final Class<?> clazz, final String superclass){
		if (clazz.getSimpleName().equals(superclass)){
			return true;
		} else if (clazz.getSuperclass() != null){
			if (clazz.getSuperclass().getSimpleName().equals(superclass)){
				return true;
			} else {
				return hasSuperclassNamed(clazz.getSuperclass(), superclass);
			}
		}
		return false;
	}

	/**
	 * Produces 64 lowercase hex characters for the 32-byte HMAC. Encoding, key or algorithm
	 * failures yield an empty string.
	 */
	public static String hmacSha256Hex(final String data, final String key) {
		String result = null;
		try {
			final SecretKeySpec signingKey = new SecretKeySpec(key.getBytes("UTF-8"), "HmacSHA256");
			final Mac mac = Mac.getInstance("HmacSHA256");
			mac.init(signingKey);
			final byte[] bytes = mac.doFinal(data.getBytes("UTF-8"));

			final StringBuilder hash = new StringBuilder();
			for (final byte aByte : bytes) {
				// Masking turns a signed byte into 0..255 (byte -1 gives "ff"), and single-digit
				// results are zero-padded, so 0x0A gives "0a".
				final String s = Integer.toHexString(0xFF & aByte);
				if (s.length() == 1) {
					hash.append('0');
				}
				hash.append(s);
			}
			result = hash.toString();
		} catch (final UnsupportedEncodingException ex) {
			// ignored
		} catch (final InvalidKeyException ex) {
			// ignored
		} catch (final NoSuchAlgorithmException ex) {
			// ignored
		}
		return result == null ? "" : result;
	}

	/**
	 * Depth-first and in child order, results are appended to the caller's list. ViewGroups are
	 * only descended into, so only leaf views are tested as SurfaceViews.
	 */
	public static void collectSurfaceViews(View v, ArrayList views) {
		if (v instanceof ViewGroup) {
			ViewGroup vParent = (ViewGroup) v;
			for (int i = 0; i < vParent.getChildCount(); i++) {
				collectSurfaceViews(vParent.getChildAt(i), views);
			}
		} else {
			if (v instanceof SurfaceView) {
				views.add((SurfaceView) v);
			}
		}
	}

	public final void setDeviceLocale(final Locale locale) {
		final ActivityContextHolder holder = contextProvider;
		if (holder != null && holder.isAvailable()) {
			// This changes the JVM default locale for the whole process, not just for the holder's
			// context.
			Locale.setDefault(locale);
			final Configuration cfg = new Configuration(holder.getContext().getResources().getConfiguration());
			cfg.setLocale(locale);
			// The holder gets a configuration context built on the app context. It is replaced
			// again below when a resumed activity is found, so that case ends with the activity's
			// configuration.
			holder.setContext(holder.getContext().createConfigurationContext(cfg));
			Activity activity = ALDeviceUtil.getCurrentActivity();
			Resources resources = null;
			if (activity != null) {
				resources = activity.getBaseContext().getResources();
				final Configuration newCfg = new Configuration(resources.getConfiguration());
				newCfg.setLocale(locale);
				holder.setContext(activity.createConfigurationContext(newCfg));
			}
			ALLog.info("setDeviceLocale :  defLocale " + Locale.getDefault() + " activity locale " + (resources != null ? getPrimaryLocale(resources) : " failed to access ") +" appCxt" +" locale " + getPrimaryLocale(holder.getContext().getResources()));
		}
		else {
			ALLog.error("Error 184 - Could not find a Context: Set device locale failed.");
		}
	}

	/**
	 * A stored override such as "pt_br" goes through splitLanguageTag to "pt-BR" and then to
	 * Locale pt_BR.
	 */
	public final void restoreStoredLocale(){
		String lang = prefStore.getLanguageOverride();
		Locale l = null;
		if (lang != null) {
			final String language_country = splitLanguageTag(lang)[1];
			l = parseLocale(language_country);
		}

		// lang  could be null from when a user calls setLanguage(null)
		storedLocale = l;
        // The device locale is switched only when the override differs from the JVM default;
        // otherwise storedLocale is just recorded. That record still lets applySystemLocale
        // recognise the override once locale matches it.
        if ( l != null && !l.equals(Locale.getDefault()) ){
			ALLog.info("Sydalio stored language preference found, setting locale to %s from %s.", l, Locale.getDefault());
			setDeviceLocale(l);
			updateCurrentLanguage(storedLocale);
        }
	}


	/**
	 * The constructor's order matters: languageMap must be built before restoreStoredLocale and
	 * applySystemLocale run, because updateCurrentLanguage reads it. Static fields are overwritten
	 * on every construction.
	 */
	public ALDeviceUtil(final ContextProvider contextProvider) {
		final PreferenceStore store = new PreferenceStore(contextProvider.getContext());
		
		this.storedLocale = null;
		this.contextProvider = contextProvider;
		this.prefStore = store;

		initialLocale = Locale.getDefault();
		deviceModel = Build.DEVICE + "/" + Build.MODEL;
		osVersion = "Android " + Build.VERSION.RELEASE + " " + Build.VERSION.INCREMENTAL;
		platform = "android";
		// The value stays "YES" until the root check below decides otherwise.
		notRooted = "YES";
		bundleIdentifier = contextProvider.getContext().getPackageName();
		bundleVersion = "";

		// check if a setting found under metadata found
		String metaString = null;
        try{
            // A metadata read failure is swallowed, which leaves metaString null and the map
            // empty.
            final ApplicationInfo ai = contextProvider.getContext().getPackageManager().getApplicationInfo(contextProvider.getContext().getPackageName(),PackageManager.GET_META_DATA);
			if ( ai.metaData != null && ai.metaData.containsKey(SYDALIO_ANDROID_SDK_SCOPE)){
				metaString = ai.metaData.getString(SYDALIO_ANDROID_SDK_SCOPE);
				ALLog.debug("Sydalio Setting found: %s value: %s", SYDALIO_ANDROID_SDK_SCOPE, metaString);
			}
        }catch(final Exception e){
		}
		// parse value into hashMap, separator is ','
		final HashMap map = new HashMap();
		if (metaString != null && !metaString.isEmpty()){
			final String[] split = metaString.split(",");
			for (String s : split){
				final String[] pair = s.split("=");
				// Pieces that lack exactly one '=' are warned about and skipped.
				if (pair.length == 2){
					String key = "";
					String value = "";
					try{
						// Both sides are normalized so the keys compare equal to tags built by
						// updateCurrentLanguage; an unparseable side leaves an empty string, which
						// is rejected below.
						key = normalizeLanguageTag(pair[0].trim());
						value = normalizeLanguageTag(pair[1].trim());
					} catch (Exception e){
						// if a failure occured, we can ignore it, it is not something that is detrimental
					}
					if (key.length() > 0 && value.length() > 0 ){
						map.put(key, value);
						ALLog.debug("SydalioLanguageMap: %s is mapped to %s", key, value);
					} else {
						ALLog.warn("SydalioLanguageMap: %s=%s is not valid", key, value);
					}
				} else {
					ALLog.warn("SydalioLanguageMap: %s could not be parsed", Arrays.toString(pair));
				}
			}
		}
		languageMap = map;

		ALLog.info("DeviceModel : %s, OperatingSystem : %s, Platform : %s, bundleIdentifier : %s", deviceModel, osVersion, platform, bundleIdentifier);
		if (prefStore.getLanguageOverride() != null) {
			ALLog.debug("Sydalio.setLanguage is active with the following language: %s. To turn it off use Sydalio.setLanguage(null).", prefStore.getLanguageOverride());
		}
		
		try {
			PackageInfo pInfo = contextProvider.getContext().getPackageManager().getPackageInfo(contextProvider.getContext().getPackageName(), 0);
			// On failure bundleVersion stays the empty string set above.
			bundleVersion = pInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			ALLog.error("Error 158 - Could not read packageInfo. %s", e.getLocalizedMessage(), e);
		}
		ALLog.info("BundleVersion: %s", bundleVersion);
		ALLog.info("SdkVersion: %s", SDK_VERSION);

		// get locally saved deviceId
		synchronized(ALDeviceUtil.class) {
			// Under Robolectric the id is the device model string and is not persisted.
			if ("robolectric".equals(Build.FINGERPRINT)) {
				deviceId = deviceModel;
			}
			else {
				deviceId = prefStore.getDeviceId();
				if (deviceId == null) {
					try {
						deviceId = UUID.randomUUID().toString();
					} catch (Exception e) {
						// slightly other way to create a random string
						byte[] randomBytes = new byte[7];
						new Random().nextBytes(randomBytes);
						deviceId = new String(randomBytes, Charset.forName("UTF-8"));
					}
					// Saving the new id lets later launches read it back instead of generating
					// another.
					prefStore.saveDeviceId(deviceId);
				}
			}
		}
		ALLog.verbose("did: %s", deviceId);

		/** Rooted **/
		String buildTags = Build.TAGS;
		// device suspected to be rooted when either test release keys or we find changed files
		boolean re1 = buildTags != null && buildTags.contains("test-keys");
		boolean re2 = false;
		try {
			re2 = new File("/system/app/Superuser.apk").exists();
		} catch (Exception e) {
			re2 = false;
		}
		boolean isRooted = re1 || re2;
		notRooted = isRooted ? "NO" : "YES";

		/** Flutter detection **/
		if (flutterInUse == null) {
			try {
				AssetManager assetManager = contextProvider.getContext().getAssets();
				flutterInUse = Arrays.asList(assetManager.list("")).contains("flutter_assets");
			} catch (IOException e) {
				flutterInUse = false;
				e.printStackTrace();
			}
			if (flutterInUse) {
				ALLog.debug("Flutter in use.");
			}
		}

		/** React-Native detection **/
		if (reactNativeInUse == null) {
			try {
				Class<?> clazz = Class.forName("com.facebook.soloader.SoLoader");
				reactNativeInUse = true;
			} catch (ClassNotFoundException e) {
				reactNativeInUse = false;
			}
			if (reactNativeInUse) {
				ALLog.debug("React-Native in use.");
			}
		}

		// These calls warm the static caches; their return values are not needed here.
		isFlutterPluginPresent();
		isReactNativeModulePresent();
		isRobolectricRun();

		sdkConfig.load(contextProvider.getContext());

		// check if the user wants to overwrite the language 
		restoreStoredLocale();
		// Runs after the override is restored, so the storedLocale comparison can skip the system
		// locale while an override is active.
		applySystemLocale(contextProvider.getContext().getResources());
	}

	/**
	 * These are tri-state caches: null means not yet checked.
	 */
	public static Boolean flutterInUse = null;
	public static Boolean reactNativeInUse = null;
	public static Boolean flutterPluginInUse = null;
	public static Boolean reactNativeSdkInUse = null;
	public static Boolean isRobolectric = null;

	/**
	 * Written by each constructor call and read statically elsewhere.
	 */
	public static String osVersion;
	public static String platform;
	public static String notRooted;
	public static String bundleIdentifier;
	public static String bundleVersion;
	/**
	 * Holds Locale.toString of the last locale passed to updateCurrentLanguage.
	 */
	@Deprecated
	public static String currentLocale;
	/**
	 * Loaded from preferences, newly generated, or equal to deviceModel under Robolectric.
	 */
	public static String deviceId;

	public static String deviceModel;

}
