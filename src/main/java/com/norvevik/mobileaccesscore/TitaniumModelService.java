/*
 * Converts server JSON and unlock batch items into app objects: a cloud key with dates in epoch
 * seconds, and a Bundle of strings describing an unlock event. Both methods log any failure and
 * return null instead of throwing.
 */
package com.norvevik.mobileaccesscore;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.norvevik.mobileaccesscore.helium.CloudKey;

import java.util.Date;

import org.json.JSONObject;

public class TitaniumModelService {

  /**
   * Reads id and name from the nested cloudKey object but startDate and endDate from the outer
   * object; a missing cloudKey or id ends in null.
   */
  public static CloudKey parseCloudKey(@NonNull final JSONObject object) {
    try {
      JSONObject cloudKeyObject = object.optJSONObject("cloudKey");
      if (cloudKeyObject == null) {
        throw new Exception("cloudKey object is not available in response");
      }
      final int id = cloudKeyObject.getInt("id");
      final String name = cloudKeyObject.optString("name");
      final String startDateString = object.optString("startDate");
      final String endDateString = object.optString("endDate");
      final Date startDate = TitaniumUtil.parseStringToUTCDate(startDateString);
      final Date endDate = TitaniumUtil.parseStringToUTCDate(endDateString);
      // Milliseconds become whole seconds, e.g. 1700000000999 ms gives 1700000000; -1 marks a date
      // the parser returned null for.
      final long startDateSecs = startDate != null ?
        startDate.getTime() / 1000L : -1L;
      final long endDateSecs = endDate != null ?
        endDate.getTime() / 1000L : -1L;
      // -1 when the field is absent.
      final long maxDurationSeconds = cloudKeyObject.optLong("maxDurationSeconds", -1L);
      return new CloudKey(id, name, startDateSecs, endDateSecs, maxDurationSeconds);
    } catch (Exception ex) {
      OpenpathLogging.e("got error parsing cloud key", ex);
      return null;
    }
  }

  public final Bundle unlockEventToBundle(@NonNull final OpenpathForegroundService.AcuBatchApiRequest batchItem,
                                     @NonNull final String connectionType,
                                     @NonNull final boolean charged,
                                     final int statusCode,
                                     final int errorCode) {
    try {
      final Bundle reqBundle = new Bundle();
      // Masks to the low 32 bits as an unsigned value, so an mRequestId of -1 is sent as
      // 4294967295.
      final long requestId = batchItem.mRequestId & 0xFFFFFFFFL;
      final String itemType = batchItem.mItemType;
      String requestType = batchItem.mType;
      if (requestType.equals(TitaniumUnlockType.TOUCH.type())) {
        requestType = "wave";
      }
      reqBundle.putString("request_id", String.valueOf(requestId));
      reqBundle.putString("request_type", requestType);
      reqBundle.putString("item_key", itemType + "-" + batchItem.mItemId);
      reqBundle.putString("itemtype", itemType);
      reqBundle.putString("connection_type", connectionType);
      // The charged flag chooses the app_state label: true gives foreground, false gives
      // background.
      if (charged) {
        reqBundle.putString("app_state", ("foreground"));
      } else {
        reqBundle.putString("app_state", ("background"));
      }
      // error_code is added only for a non-200 status.
      if (statusCode != 200) {
        reqBundle.putString("error_code", String.valueOf(errorCode));
      }
      return reqBundle;
    } catch (Exception ex) {
      OpenpathLogging.e("error unlock response object to bundle", ex);
      return null;
    }
  }
}
