/*
 * Runs the app's network requests against three backend hosts, the "ozone", "helium" and "pulsar"
 * subdomains of a caller-supplied base domain, and also downloads files into app-private storage.
 * Each request method builds a URL and usually a JSON body, then hands the call to its own
 * single-thread executor and blocks on the Future. Callers therefore wait synchronously for the
 * result. Any exception is logged, and the method returns null instead of throwing. start()
 * separately creates a background HandlerThread and Handler under the shared lock; the request
 * methods shown do not use them.
 */
package com.norvevik.mobileaccesscore;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import com.amazonaws.util.IOUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

import org.json.JSONArray;
import org.json.JSONObject;

public class TitaniumNetworkService {
    /**
     * Held only by start(), so the thread and handler fields are assigned together.
     */
    public final Object lock = new Object();
    /**
     * Null until start() runs; each later call replaces it with a new thread.
     */
    public HandlerThread mNetworkServiceThread;
    public Handler mNetworkServiceHandler;

    /**
     * Must run before anything reads mNetworkServiceHandler, because both fields stay null until
     * then.
     */
    public final void start() {
        synchronized (lock) {
            mNetworkServiceThread = new HandlerThread("network_service",
                    Process.THREAD_PRIORITY_BACKGROUND);
            mNetworkServiceThread.start();
            // getLooper() waits until the thread has prepared its looper, which is why the thread
            // is started on the line above first.
            mNetworkServiceHandler = new Handler(mNetworkServiceThread.getLooper());
            OpenpathLogging.d("TitaniumNetworkService started");
        }
    }

    /**
     * POSTs an unlock request for the given entry id and returns the status and body, or null if
     * building, sending or waiting failed. For id 12, for example, the path is "/entry/12/unlock"
     * under the ozone host.
     */
    public final TitaniumNetworkOzoneResponse ozoneUnlock(int accessCommunicationUnitId, int userId,
            int mobileId, String baseUrl, String proof, String securityCredential) {
        TitaniumNetworkOzoneResponse networkOzoneResponse = null;
        try {
            TitaniumOzoneApi ozoneApi = new TitaniumOzoneApi();
            String url = "https://ozone." + baseUrl + ".doorcloud.example" +
                    "/entry/" + String.valueOf(accessCommunicationUnitId) +
                    "/unlock";

            JSONObject postData = new JSONObject();
            try {
                postData.put("userId", userId);
                postData.put("mobileId", mobileId);
                // proximityProof is added only when the proof is non-null and non-empty, so
                // otherwise the body holds just userId and mobileId.
                if (!(proof == null || proof.isEmpty())) {
                    postData.put("proximityProof", proof);
                }
            } catch (Exception ex) {
                OpenpathLogging.e("error creating unlock request body", ex);
            }

            // A fresh executor per call, whose one thread is named "ozone_api" and runs at maximum
            // priority through TitaniumThreadFactory.
            ExecutorService executor = Executors.newSingleThreadExecutor(
                    new TitaniumThreadFactory("ozone_api"));
            Future<TitaniumNetworkOzoneResponse> future =
                    executor.submit(() -> ozoneApi.callOzoneApi(url, postData, securityCredential));
            // Blocks the calling thread until the request finishes. An exception inside the task
            // arrives here as an ExecutionException and leads to a null result through the outer
            // catch.
            networkOzoneResponse = future.get();
            executor.shutdown();
        } catch (Exception ex) {
            OpenpathLogging.e("got error ozoneUnlockApi", ex);
        }
        return networkOzoneResponse;
    }

    /**
     * Posts the collected RSSI samples to the unit's locationMeasurement endpoint. The response is
     * only logged, so the caller gets no result. An empty list is sent as an empty "prox" array.
     */
    public final void ozoneSendLocation(String baseUrl, int accessCommunicationUnitId,
            ArrayList<Double> rssiSamples, String securityCredential) {
        TitaniumNetworkOzoneResponse networkOzoneResponse = null;
        try {
            TitaniumOzoneApi ozoneApi = new TitaniumOzoneApi();
            String url = "https://ozone." + baseUrl + ".doorcloud.example" + "/acu/"
                    + accessCommunicationUnitId + "/locationMeasurement";

            JSONObject postData = new JSONObject();
            try {
                // Each Double in the list becomes one element of the JSON array, in list order.
                postData.put("prox", new JSONArray(rssiSamples));
            } catch (Exception ex) {
                OpenpathLogging.e("error creating location measurement request body", ex);
            }

            ExecutorService executor = Executors.newSingleThreadExecutor(
                    new TitaniumThreadFactory("ozone_api"));
            Future<TitaniumNetworkOzoneResponse> future =
                    executor.submit(() -> ozoneApi.callOzoneApi(url, postData, securityCredential));
            networkOzoneResponse = future.get();
            executor.shutdown();
        } catch (Exception ex) {
            OpenpathLogging.e("got error ozoneUnlockApi", ex);
        }
        // The logged response is null whenever the call failed.
        OpenpathLogging.d("response = " + networkOzoneResponse);
    }

    /**
     * Saves the resource in the app's private files directory, named after the last path segment
     * of the URL, and returns the absolute path. For example, ".../docs/terms.html" is stored as
     * "terms.html". Any query string stays in the name, because toExternalForm() includes it.
     */
    public final String downloadFile(Context context, URL resourceUrl)
            throws OpenpathTermsOfUseException {
        String filePath;

        try {
            String filename = resourceUrl.toExternalForm();
            filename = filename.substring(filename.lastIndexOf('/') + 1);
            // getFilesDir() is the directory openFileOutput writes into, so the returned path
            // points at the file written below.
            File filesDir = new File(context.getFilesDir(), filename);
            filePath = filesDir.getAbsolutePath();

            // try-with-resources closes both streams even if the copy fails. MODE_PRIVATE replaces
            // any existing file of the same name.
            try (InputStream in = resourceUrl.openStream();
                    FileOutputStream out = context.openFileOutput(filename, Context.MODE_PRIVATE)) {
                IOUtils.copy(in, out);
            }
        } catch (IOException ex) {
            OpenpathLogging.e("got error at downloadFile " + resourceUrl + ": " + ex.getMessage());
            // The IOException's message is only logged; callers receive the declared checked
            // exception with a fixed message.
            throw new OpenpathTermsOfUseException("Failed to download file");
        }
        return filePath;
    }

    /**
     * Asks the helium host to describe one access unit for a user, with the "withShadows" option.
     * userUri is inserted verbatim as a path segment; for orgId 5, userUri "me" and unit 7 the
     * path is "/orgs/5/users/me/acus/7?options=withShadows".
     */
    public final TitaniumNetworkHeliumResponse describeUserAcu(int orgId, int accessCommunicationUnitId,
            String baseUrl, String userUri, String securityCredential)
    { 
        TitaniumNetworkHeliumResponse networkHeliumResponse = null;
        try {
            TitaniumHeliumApi heliumApi = new TitaniumHeliumApi();
            String url = "https://helium." + baseUrl + ".doorcloud.example" +
                    String.format("/orgs/%d/users/%s/acus/%d?options=withShadows",
                            orgId,
                            userUri,
                            accessCommunicationUnitId);
            ExecutorService executor = Executors.newSingleThreadExecutor(
                    new TitaniumThreadFactory("helium_api"));
            Future<TitaniumNetworkHeliumResponse> future =
                    executor.submit(heliumApi.describeUserAcu(url, securityCredential));
            networkHeliumResponse = future.get();
            executor.shutdown();
        } catch (Exception ex) {
            OpenpathLogging.e("got error describeAcu", ex);
        }
        return networkHeliumResponse;
    }

    /**
     * Checks whether terms have been signed. The orgId argument fills the "/identities/%d"
     * segment, and the body is always {"applicationId":1}.
     */
    public final TitaniumNetworkHeliumResponse checkSignedTerms(int orgId, String baseUrl,
            String securityCredential)
    {
        TitaniumNetworkHeliumResponse networkHeliumResponse = null;
        try {
            TitaniumHeliumApi heliumApi = new TitaniumHeliumApi();
            String url = "https://helium." + baseUrl + ".doorcloud.example"
                    + String.format("/identities/%d/termsAgreements/checkSigned", orgId);

            HashMap<String, Object> postDetails = new HashMap<>();
            postDetails.put("applicationId", 1);
            // createBody turns the map into the JSON request body.
            JSONObject jsonPostDetails = TitaniumHeliumApi.createBody(postDetails);

            ExecutorService executor = Executors.newSingleThreadExecutor(new
                    TitaniumThreadFactory("helium_api"));
            Future<TitaniumNetworkHeliumResponse> future =
                    executor.submit(heliumApi.checkSignedTerms(url, jsonPostDetails,
                            securityCredential));
            networkHeliumResponse = future.get();
            executor.shutdown();
        } catch (Exception ex) {
            OpenpathLogging.e("got error checkSignedTerms", ex);
        }
        return networkHeliumResponse;
    }

    /**
     * Records acceptance of a terms version. The body carries only termsVersionId, and the path is
     * built from orgId just as in checkSignedTerms.
     */
    public final TitaniumNetworkHeliumResponse signTerms(int orgId, int termsVersionId, String baseUrl,
            String securityCredential)
    {
        TitaniumNetworkHeliumResponse networkHeliumResponse = null;
        try {
            TitaniumHeliumApi heliumApi = new TitaniumHeliumApi();
            String url = "https://helium." + baseUrl + ".doorcloud.example"
                    + String.format("/identities/%d/termsAgreements/sign", orgId);

            HashMap<String, Object> postDetails = new HashMap<>();
            postDetails.put("termsVersionId", termsVersionId);
            JSONObject jsonPostDetails = TitaniumHeliumApi.createBody(postDetails);

            ExecutorService executor = Executors.newSingleThreadExecutor(new
                    TitaniumThreadFactory("helium_api"));
            Future<TitaniumNetworkHeliumResponse> future =
                    executor.submit(heliumApi.signTerms(url, jsonPostDetails, securityCredential));
            networkHeliumResponse = future.get();
            executor.shutdown();
        } catch (Exception ex) {
            OpenpathLogging.e("got error signTerms", ex);
        }
        return networkHeliumResponse;
    }

    /**
     * Fetches phone configurations from the pulsar host. phoneId fills the users segment and
     * version fills the credentials segment. eula is appended verbatim after the path, so it must
     * already be a valid URL suffix. privateKey is passed to the API in place of a security
     * credential.
     */
    public final TitaniumNetworkPulsarResponse pulsarGetPhoneConfigs(String baseUrl, int orgId, int
            phoneId, int version, HashMap<String, String> requestDetails, String privateKey, String
            eula)
    {
        TitaniumNetworkPulsarResponse networkPulsarResponse = null;
        try {
            TitaniumPulsarApi pulsarApi = new TitaniumPulsarApi();
            String url = "https://pulsar." + baseUrl + ".doorcloud.example"
                    + String.format("/orgs/%d/users/%d/credentials/%d/phoneConfigs",
                    orgId, phoneId, version) + eula;
            // The request body is built from requestDetails by the pulsar API's phone-config
            // helper.
            JSONObject jsonPostDetails = TitaniumPulsarApi.createPhoneConfigRequestBody
                    (requestDetails);
            ExecutorService executor = Executors.newSingleThreadExecutor(new
                    TitaniumThreadFactory("pulsar_api"));
            Future<TitaniumNetworkPulsarResponse> future =
                    executor.submit(pulsarApi.pulsarGetPhoneConfigs(url, jsonPostDetails, privateKey));
            networkPulsarResponse = future.get();
            executor.shutdown();
        } catch (Exception ex) {
            OpenpathLogging.e("got error pulsarGetPhoneConfigs", ex);
        }
        return networkPulsarResponse;
    }

    /**
     * Same URL pattern and executor flow as pulsarGetPhoneConfigs, but it targets the
     * entryPermissionTokens endpoint and builds a token-revisions body.
     */
    public final TitaniumNetworkPulsarResponse pulsarGetEntryPermissionTokens(String baseUrl, int orgId,
            int phoneId, int version, HashMap<String, String> requestDetails, String privateKey,
            String eula)
    {
        TitaniumNetworkPulsarResponse networkPulsarResponse = null;
        try {
            TitaniumPulsarApi pulsarApi = new TitaniumPulsarApi();
            String url = "https://pulsar." + baseUrl + ".doorcloud.example" +
                    String.format("/orgs/%d/users/%d/credentials/%d/entryPermissionTokens",
                            orgId, phoneId, version) + eula;
            JSONObject jsonPostDetails = TitaniumPulsarApi.createTokenRevisionsRequestBody
                    (requestDetails);
            ExecutorService executor = Executors.newSingleThreadExecutor(new
                    TitaniumThreadFactory("pulsar_api"));
            Future<TitaniumNetworkPulsarResponse> future =
                    executor.submit(pulsarApi.entryPermissionTokens(url, jsonPostDetails,
                            privateKey));
            networkPulsarResponse = future.get();
            executor.shutdown();
        } catch (Exception ex) {
            OpenpathLogging.e("got error pulsarGetEntryPermissionTokens", ex);
        }
        return networkPulsarResponse;
    }

    /**
     * Asks helium to unprovision the mobile credential identified by mobileId for the given org,
     * user and credential version; the body is {"mobileId": mobileId}.
     */
    public final TitaniumNetworkHeliumResponse uprovisionUser(String baseUrl, int orgId, int userId, int version,
            String securityCredentials, int mobileId)
    {
        TitaniumNetworkHeliumResponse networkHeliumResponse = null;
        try {
            TitaniumHeliumApi heliumApi = new TitaniumHeliumApi();
            String url = "https://helium." + baseUrl + ".doorcloud.example" +
                    String.format("/orgs/%d/users/%d/credentials/%d/unprovisionMobile",
                            orgId, userId, version);
            HashMap<String, Object> postDetails = new HashMap<>();
            postDetails.put("mobileId", mobileId);
            JSONObject jsonPostDetails = TitaniumHeliumApi.createBody(postDetails);

            ExecutorService executor = Executors.newSingleThreadExecutor(new
                    TitaniumThreadFactory("helium_api"));
            Future<TitaniumNetworkHeliumResponse> future =
                    executor.submit(heliumApi.unprovisionUser(url, jsonPostDetails,
                            securityCredentials));
            networkHeliumResponse = future.get();
            executor.shutdown();
        } catch (Exception ex) {
            OpenpathLogging.e("got error uprovisionUser", ex);
        }
        return networkHeliumResponse;
    }

    /**
     * An inner, non-static class, so each instance keeps a reference to its enclosing service.
     * Every thread it makes gets the same name.
     */
    public final class TitaniumThreadFactory implements ThreadFactory {
        public final String name;

        public TitaniumThreadFactory(String name) {
            this.name = name;
        }

        @Override
        public final Thread newThread(Runnable runnable) {
            Thread t = new Thread(runnable, name);
            // Request threads run at maximum priority, while the HandlerThread from start() runs
            // at background priority.
            t.setPriority(Thread.MAX_PRIORITY);
            return t;
        }
    }
}
