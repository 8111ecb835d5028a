// Stand-in for the Embrace SDK's web view hook (io.embrace:embrace-android-sdk, not served in the
// registry we use): the page-start hook the SDK's bytecode swizzling calls. It records nothing.
package io.embrace.android.embracesdk;

import android.graphics.Bitmap;
import android.webkit.WebView;

public final class WebViewClientSwazzledHooks {

    private WebViewClientSwazzledHooks() {
    }

    public static void _preOnPageStarted(WebView view, String url, Bitmap favicon) {
    }
}
