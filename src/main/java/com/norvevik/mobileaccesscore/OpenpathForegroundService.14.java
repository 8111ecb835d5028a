package com.norvevik.mobileaccesscore;
import android.app.Service;
import android.os.Handler;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.util.HashMap;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public class OpenpathForegroundService extends Service {

    public final BleSecurityProvider mBleSecurityProvider = new BleSecurityProvider(this);

    public final HashMap<Integer, String> mAcuIps = new HashMap<>();
    public final HashMap<Integer, AcuApiRequest> mWifiAcuApiRequests = new HashMap<>();
    public Handler mHandler;
    public String mUserAgent;

    /**
     * Per-request state, keyed by mRequestId. It starts pending with both codes at zero.
     */
    public class AcuApiRequest {
        public final int mRequestId;
        public Runnable mTimeout;
        public final int mTimeoutTime;
        public boolean mPending;
        public int mIntCode;
        public int mResponseCode;

        public AcuApiRequest(int requestId, int timeoutTime) {
            mRequestId = requestId;
            mTimeoutTime = timeoutTime;
            mPending = true;
            mIntCode = 0;
            mResponseCode = 0;
        }
    }

    public final class AcuWifiApiRequest extends AcuHttpApiRequest {
        public int mAcuId;

        public AcuWifiApiRequest(int requestId, int timeoutTime) {
            super(requestId, timeoutTime);
        }
    }

    /**
     * Runs on mHandler after mTimeoutTime ms and reports code -1 with no body.
     */
    public final class WifiApiTimeout implements Runnable {
        public final int mRequestId;

        public WifiApiTimeout(int requestId) {
            mRequestId = requestId;
        }

        @Override
        public final void run() {
            // The entry is gone once a response was delivered, so a timeout firing late reports
            // nothing.
            AcuWifiApiRequest request = (AcuWifiApiRequest) OpenpathForegroundService.this.mWifiAcuApiRequests.get(mRequestId);
            if (request != null) {
                OpenpathLogging.v("wifi api " + request.mRequestId + " " + request.mApi + " timed out");
                mWifiAcuApiRequests.remove(mRequestId);
                _$$Nest$monAcuApiResponse(OpenpathForegroundService.this, request, "wifi", -1, null);
            }
        }
    }

    public final class WifiApiRunnable implements Runnable {
        public final AcuWifiApiRequest mRequest;

        public WifiApiRunnable(AcuWifiApiRequest request) {
            mRequest = request;
        }

        @Override
        public final void run() {
            AcuWifiApiRequest request = mRequest;
            // Register and arm the timeout only on the first run for this id, so a rerun of the
            // same request keeps its original deadline.
            if (!mWifiAcuApiRequests.containsKey(request.mRequestId)) {
                request.mTimeout = new WifiApiTimeout(request.mRequestId);
                mWifiAcuApiRequests.put(request.mRequestId, request);
                mHandler.postDelayed(request.mTimeout, request.mTimeoutTime);
                System.currentTimeMillis();
            }
            String acuHostname = null;
            // With no known address nothing is sent, and the armed timeout later reports code -1.
            if (mAcuIps.containsKey(request.mAcuId)) {
                acuHostname = mAcuIps.get(request.mAcuId);
            }
            OpenpathLogging.v("wifi api with ip " + acuHostname);
            if (acuHostname != null) {
                SSLContext sslContext = mBleSecurityProvider.createSSLContext();
                if (sslContext == null) {
                    OpenpathLogging.e("unable to create ssl context");
                    _$$Nest$monAcuApiResponse(OpenpathForegroundService.this, request, "wifi", -1, null);
                    return;
                }
                try {
                    request.mPending = false;
                    String urlString;
                    // IPv6 addresses must be bracketed in the URL
                    if (acuHostname.indexOf(':') < 0) {
                        urlString = "https://" + acuHostname + request.mApi;
                    } else {
                        urlString = "https://[" + acuHostname + "]" + request.mApi;
                    }
                    HttpsURLConnection connection = (HttpsURLConnection) new URL(urlString).openConnection();
                    // Connect and read each get the full timeout, so one attempt can take up to
                    // twice mTimeoutTime.
                    connection.setConnectTimeout(request.mTimeoutTime);
                    connection.setReadTimeout(request.mTimeoutTime);
                    connection.setSSLSocketFactory(sslContext.getSocketFactory());
                    // Certificate host checks are tied to this ACU id and the address it was
                    // reached at.
                    connection.setHostnameVerifier(new CustomHostnameVerifier(request.mAcuId, acuHostname));
                    connection.setDoOutput(true);
                    connection.setRequestProperty("User-Agent", mUserAgent);
                    connection.setRequestProperty("Accept", "*/*");
                    connection.setRequestProperty("Content-Type", "application/json");
                    if (request.mHeaders != null) {
                        for(String key : request.mHeaders.keySet()) {
                            connection.setRequestProperty(key, request.mHeaders.get(key));
                        }
                    }
                    OpenpathLogging.v("wifi api request " + request.mRequestId + ":");
                    OpenpathLogging.v(urlString);
                    for (String line : request.mBody.split("\n"))
                    {
                        OpenpathLogging.v(line);
                    }
                    OutputStream requestStream = new BufferedOutputStream(connection.getOutputStream());

                    // getBytes uses the platform default charset, which is UTF-8 on Android.
                    byte[] bytes = request.mBody.getBytes();
                    requestStream.write(bytes);
                    requestStream.flush();
                    requestStream.close();

                    int responseCode = connection.getResponseCode();
                    // For status 400 and above, getInputStream throws, so the body is read from
                    // the error stream.
                    InputStream stream = responseCode >= 400 ? connection.getErrorStream() : connection.getInputStream();
                    BufferedReader responseReader = new BufferedReader(new InputStreamReader(stream));
                    StringBuilder builder = new StringBuilder();
                    String line;
                    // readLine drops the line breaks, so the joined body and its logged form are a
                    // single line.
                    while ((line = responseReader.readLine()) != null) {
                        builder.append(line);
                    }
                    responseReader.close();
                    OpenpathLogging.v("wifi api response:");
                    for (String line2 : builder.toString().split("\n"))
                    {
                        OpenpathLogging.v(line2);
                    }
                    // Removing before reporting makes the still-scheduled timeout find no entry,
                    // so only one response is delivered.
                    mWifiAcuApiRequests.remove(request.mRequestId);
                    _$$Nest$monAcuApiResponse(OpenpathForegroundService.this, request, "wifi", responseCode, builder.toString());
                } catch (IOException e) {
                    OpenpathLogging.e("wifi api failed", e);
                }
            }
        }
    }
}
