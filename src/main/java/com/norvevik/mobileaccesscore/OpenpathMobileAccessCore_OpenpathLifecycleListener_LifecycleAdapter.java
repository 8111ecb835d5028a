/*
 * Forwards lifecycle events to the listener: ON_START calls onMoveToForeground and ON_STOP calls
 * onMoveToBackground, while other events and the onAny pass do nothing. When a MethodCallsLogger
 * is supplied, each call is made only if approveCall allows it for that method name.
 */
package com.norvevik.mobileaccesscore;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class OpenpathMobileAccessCore_OpenpathLifecycleListener_LifecycleAdapter implements GeneratedAdapter {
    public final OpenpathMobileAccessCore.OpenpathLifecycleListener mReceiver;

    public OpenpathMobileAccessCore_OpenpathLifecycleListener_LifecycleAdapter(OpenpathMobileAccessCore.OpenpathLifecycleListener receiver) {
        this.mReceiver = receiver;
    }

    @Override // androidx.lifecycle.GeneratedAdapter
    public void callMethods(LifecycleOwner lifecycleOwner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger && !logger.approveCall("onMoveToForeground", 1)) return;
            mReceiver.onMoveToForeground();
        } else if (event == Lifecycle.Event.ON_STOP) {
            if (hasLogger && !logger.approveCall("onMoveToBackground", 1)) return;
            mReceiver.onMoveToBackground();
        }
    }
}
