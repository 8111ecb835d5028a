// Stand-in for GeckoView (org.mozilla.geckoview, not served in the registry we use): a browser engine
// replaced by plain classes that let the app's SSO screen run. Nothing is rendered or fetched; a
// session records the address it was asked to load.
package org.mozilla.geckoview;

import android.content.Context;
import android.net.Uri;

import java.util.List;

public class GeckoSession {

    private final GeckoSessionSettings settings;
    private GeckoRuntime runtime;
    private String loadedUri;
    /**
     * The delegates are kept only so that the getters can hand them back. No load here calls
     * onPageStart, onPageStop, onLocationChange or any other callback, whereas GeckoView calls
     * them as a page loads.
     */
    private ProgressDelegate progressDelegate;
    private ContentDelegate contentDelegate;
    private NavigationDelegate navigationDelegate;
    private PromptDelegate promptDelegate;
    private PermissionDelegate permissionDelegate;

    public GeckoSession(GeckoSessionSettings settings) {
        this.settings = settings;
    }

    /**
     * Only stores the runtime. In GeckoView, opening a session that is already open throws
     * IllegalStateException, but here a second call just replaces the runtime.
     */
    public void open(GeckoRuntime runtime) {
        this.runtime = runtime;
    }

    public void close() {
        runtime = null;
    }

    /**
     * Empty body: GeckoView stops the page load in progress, but no load ever runs in this stub.
     */
    public void stop() {
    }

    /** Records the address; nothing is fetched. */
    public void loadUri(String uri) {
        loadedUri = uri;
    }

    public void load(Loader loader) {
        loadedUri = loader.uri;
    }

    /** The address last given to loadUri or load. */
    public String getLoadedUri() {
        return loadedUri;
    }

    public ProgressDelegate getProgressDelegate() {
        return progressDelegate;
    }

    public void setProgressDelegate(ProgressDelegate delegate) {
        progressDelegate = delegate;
    }

    public ContentDelegate getContentDelegate() {
        return contentDelegate;
    }

    public void setContentDelegate(ContentDelegate delegate) {
        contentDelegate = delegate;
    }

    public NavigationDelegate getNavigationDelegate() {
        return navigationDelegate;
    }

    public void setNavigationDelegate(NavigationDelegate delegate) {
        navigationDelegate = delegate;
    }

    public PromptDelegate getPromptDelegate() {
        return promptDelegate;
    }

    public void setPromptDelegate(PromptDelegate delegate) {
        promptDelegate = delegate;
    }

    public PermissionDelegate getPermissionDelegate() {
        return permissionDelegate;
    }

    public void setPermissionDelegate(PermissionDelegate delegate) {
        permissionDelegate = delegate;
    }

    public static class Loader {

        private String uri;

        public Loader data(String data, String mimeType) {
            uri = "data:" + mimeType + "," + data;
            return this;
        }
    }

    public interface ProgressDelegate {
        default void onPageStart(GeckoSession session, String url) {
        }

        default void onPageStop(GeckoSession session, boolean success) {
        }
    }

    public interface ContentDelegate {
        default void onTitleChange(GeckoSession session, String title) {
        }
    }

    public interface NavigationDelegate {

        default GeckoResult<AllowOrDeny> onLoadRequest(GeckoSession session, LoadRequest request) {
            return null;
        }

        default void onLocationChange(GeckoSession session, String url, List<PermissionDelegate.ContentPermission> perms) {
        }

        default GeckoResult<String> onLoadError(GeckoSession session, String uri, WebRequestError error) {
            return null;
        }

        class LoadRequest {
            public final String uri;

            public LoadRequest(String uri) {
                this.uri = uri;
            }
        }
    }

    public interface PromptDelegate {

        default GeckoResult<PromptResponse> onFilePrompt(GeckoSession session, FilePrompt prompt) {
            return null;
        }

        default GeckoResult<PromptResponse> onChoicePrompt(GeckoSession session, ChoicePrompt prompt) {
            return null;
        }

        class PromptResponse {
            public final Object value;

            PromptResponse(Object value) {
                this.value = value;
            }
        }

        class BasePrompt {
            public final String title;

            BasePrompt(String title) {
                this.title = title;
            }

            public PromptResponse dismiss() {
                return new PromptResponse(null);
            }
        }

        class ChoicePrompt extends BasePrompt {

            public static class Type {
                public static final int MENU = 1;
                public static final int SINGLE = 2;
                public static final int MULTIPLE = 3;
            }

            public static class Choice {
                public final String label;
                public final boolean selected;

                public Choice(String label, boolean selected) {
                    this.label = label;
                    this.selected = selected;
                }
            }

            public final String message;
            public final int type;
            public final Choice[] choices;

            public ChoicePrompt(String title, String message, int type, Choice[] choices) {
                super(title);
                this.message = message;
                this.type = type;
                this.choices = choices;
            }

            public PromptResponse confirm(Choice choice) {
                return new PromptResponse(choice);
            }

            public PromptResponse confirm(Choice[] choices) {
                return new PromptResponse(choices);
            }
        }

        class FilePrompt extends BasePrompt {

            public static class Type {
                public static final int SINGLE = 1;
                public static final int MULTIPLE = 2;
            }

            public final int type;

            public FilePrompt(String title, int type) {
                super(title);
                this.type = type;
            }

            public PromptResponse confirm(Context context, Uri uri) {
                return new PromptResponse(uri);
            }

            public PromptResponse confirm(Context context, Uri[] uris) {
                return new PromptResponse(uris);
            }
        }
    }

    public interface PermissionDelegate {

        default void onAndroidPermissionsRequest(GeckoSession session, String[] permissions, Callback callback) {
            callback.reject();
        }

        default void onMediaPermissionRequest(GeckoSession session, String uri, MediaSource[] video, MediaSource[] audio, MediaCallback callback) {
            callback.reject();
        }

        default GeckoResult<Integer> onContentPermissionRequest(GeckoSession session, ContentPermission perm) {
            return null;
        }

        interface Callback {
            void grant();

            void reject();
        }

        interface MediaCallback {
            void grant(MediaSource video, MediaSource audio);

            void reject();
        }

        class MediaSource {
        }

        class ContentPermission {
            public static final int PERMISSION_GEOLOCATION = 0;
            public static final int PERMISSION_DESKTOP_NOTIFICATION = 1;
            public static final int VALUE_ALLOW = 1;
            public static final int VALUE_DENY = 2;

            /** The address of the page that asks. */
            public final String uri;
            public final int permission;

            public ContentPermission(String uri, int permission) {
                this.uri = uri;
                this.permission = permission;
            }
        }
    }
}
