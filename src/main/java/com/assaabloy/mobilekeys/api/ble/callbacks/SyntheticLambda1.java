/*
 * Wraps three captured objects and a class id in a Runnable, and run switches on the id. Ids 0 to
 * 2 hand the three objects, cast to fixed types, to static handlers: one takes a context and scan
 * configuration, one a database query and program, one a Bluetooth device and GATT descriptor. Any
 * other id saves a batch of access tokens for a user through the security object and logs the
 * outcome. The types passed in have to match what the chosen branch casts to.
 */
package com.assaabloy.mobilekeys.api.ble.callbacks;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;

import androidx.room.QueryInterceptorDatabase;
import androidx.room.QueryInterceptorProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;
import com.assaabloy.mobilekeys.api.ble.callbacks.DescriptorCallback;
import com.norvevik.mobileaccesscore.OpenpathLogging;
import com.norvevik.mobileaccesscore.TitaniumSecurity;

import java.util.HashMap;

public final /* synthetic */ class SyntheticLambda1 implements Runnable {
    /**
     * Chooses the branch in run. Ids 0, 1 and 2 have their own cases, and every other value runs
     * the token-saving default.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    /**
     * Second and third captured values, cast per branch, where a mismatched type throws
     * ClassCastException.
     */
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Object f$2;

    public /* synthetic */ SyntheticLambda1(Object obj, Object obj2, Object obj3, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
    }

    @Override
    public final void run() {
        switch (this.$r8$classId) {
            case 0:
                StringBuilderHelper.$r8$lambda$nAmuvzIn46BGQhkpeMluo7VWuSQ((StringBuilderHelper) this.f$0, (Context) this.f$1, (ScanConfiguration) this.f$2);
                return;
            case 1:
                QueryInterceptorDatabase.$r8$lambda$oAPj04hNrFgSXf1M8bF3PBNtVCU((QueryInterceptorDatabase) this.f$0, (SupportSQLiteQuery) this.f$1, (QueryInterceptorProgram) this.f$2);
                return;
            case 2:
                DescriptorCallback.$r8$lambda$R_wz_c_7j0cIGtKVq6R7WTbdeIE((DescriptorCallback) this.f$0, (BluetoothDevice) this.f$1, (BluetoothGattDescriptor) this.f$2);
                return;
            default:
                TitaniumSecurity security = (TitaniumSecurity) this.f$0;
                HashMap<String, String> tokens = (HashMap) this.f$1;
                String userOpal = (String) this.f$2;
                // A null security object throws NullPointerException here, outside the try, so it
                // is not caught below.
                security.getClass();
                try {
                    StringBuilder sb = new StringBuilder();
                    sb.append("adding ");
                    // A null token map throws NullPointerException at this size call, and the
                    // catch below logs it.
                    sb.append(tokens.size());
                    sb.append(" + accessTokens for ");
                    sb.append(userOpal);
                    sb.append(" to file");
                    OpenpathLogging.v(sb.toString());
                    // Stores the whole map under the user with a fixed file key in a single call.
                    security.saveBatchUserData(userOpal, tokens, "op-access-tokens");
                    return;
                } catch (Exception e) {
                    OpenpathLogging.e("saveBatchUserAccessTokens error ", e);
                    return;
                }
        }
    }
}
