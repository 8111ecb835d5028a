/*
 * Owns the BLE scan lifecycle for reader discovery. start registers a Bluetooth state receiver and
 * marks the scanner enabled, but only when the BLUETOOTH_SCAN permission is granted. startScan
 * stops any running scan, posts a fresh unfiltered low-latency scan 500 ms later, and re-arms a
 * ten-minute restart each time. The receiver stops and flushes the scan when the adapter turns off
 * and restarts it one second after the adapter is on again; when restartAdapter has set the flag,
 * it also re-enables the adapter ten seconds after it reaches off. Scan work runs on one Handler,
 * with enableLock guarding enabled and scanLock serialising the platform start and stop calls.
 */
package com.norvevik.mobileaccesscore;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

public final class TitaniumBleScanner
{
    public final OpenpathForegroundService context;
    public final Handler handler;
    public final TitaniumBleStateProvider bleStateProvider;
    public final ScannerEventHandler eventHandler;
    public final TitaniumHardwareService hardwareService;
    public final String env;

    /**
     * Guarded by enableLock. It is true from a successful start until the next stop, which is also
     * the only time the state receiver is registered.
     */
    public boolean enabled = false;
    /**
     * Set only after a platform start or stop call succeeds.
     */
    public boolean isScanning = false;
    public final Object enableLock = new Object();
    public final Object scanLock = new Object();

    /**
     * Replaced with a new instance on every delayed scan start; stopScan and flush act on
     * whichever instance is current at the time.
     */
    public TitaniumBleScanCallback scanCallback;
    /**
     * Set by restartAdapter and cleared by the receiver on STATE_ON. adapterStopped makes sure
     * only one re-enable is scheduled per restart.
     */
    public boolean adapterRestarting = false;
    public boolean adapterStopped = false;
    /**
     * The last delayed scan start posted by startScan, kept so that stop can cancel it.
     */
    private volatile Runnable pendingScanStart;

    // restart scan every 10 minutes
    public final Runnable restartScan = new Runnable()
    {
        @Override
        public void run()
        {
            // startScan re-posts this runnable, so it keeps firing every ten minutes until stop
            // removes it.
            startScan();
        }
    };

    public interface ScannerEventHandler {
        void didScanReader(TitaniumScanResult result);
        void didScan(HashMap<String, TitaniumScanResult> map);
        void scanDidFail(int errorCode);
        boolean shouldProcessScan();
        void scanDidStart();
        void scanDidStop();
        void onSecurityChange();
        boolean isRebooting();
    }

    public TitaniumBleScanner(
        final OpenpathForegroundService context,
        final Handler handler,
        final String env,
        final TitaniumBleStateProvider bleStateProvider,
        final ScannerEventHandler eventHandler,
        final TitaniumHardwareService hardwareService
    ) {
        this.context = context;
        this.handler = handler;
        this.bleStateProvider = bleStateProvider;
        this.eventHandler = eventHandler;
        this.env = env;
        this.hardwareService = hardwareService;
    }

    /**
     * Reads bytes 0 to 3 of the decoded payload as a little-endian signed int. For example, bytes
     * 0x2A, 0, 0, 0 give {0, 0, 0, 0x2A}, which is 42. A name of any other length, a decode
     * failure or a short payload gives -1.
     */
    public static int getReaderId(@Nullable final String name)
    {
        if (name != null && name.length() == 21) {
            try {
                final byte[] data = Base64.decode(name.substring(5), Base64.DEFAULT);
                final byte[] token = new byte[4];
                int ti = 0;
                for (int i = 3; i >= 0; i--, ti++) token[ti] = data[i];
                return ByteBuffer.wrap(token).getInt();
            } catch (Exception e) {
                return -1;
            }
        } else {
            return -1;
        }
    }

    /** Flush any pending scan results. */
    public final void flush()
    {
        // Skipped while Bluetooth is off, and platform errors from flushing are swallowed.
        if (((TitaniumBle) bleStateProvider).isBluetoothEnabled()) {
            try {
                OpenpathLogging.v("flush scan results");
                BluetoothLeScannerCompat.getScanner().flushPendingScanResults(scanCallback);
            } catch (IllegalStateException | IllegalArgumentException ignored) {
            }
        }
    }

    /** Start scanning for Bluetooth devices. */
    public final void start() {
        // Holding enableLock makes start idempotent and keeps it from interleaving with stop.
        synchronized (enableLock) {
            if (!enabled) {
                OpenpathLogging.v("checking Bluetooth permission");
                // Without the permission nothing is registered and enabled stays false, so a later
                // start checks the permission again.
                if (hardwareService.isPermissionGranted(context, android.Manifest.permission.BLUETOOTH_SCAN)) {
                    OpenpathLogging.v("scanner enabled");
                    // The receiver is registered even if Bluetooth is off right now, so STATE_ON
                    // can start the scan later.
                    hardwareService.setContextRegisteredReceiver(context, bluetoothStateBroadcastReceiver,
                        new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
                    enabled = true;
                    if (((TitaniumBle) bleStateProvider).isBluetoothEnabled()) {
                        startScan();
                    }
                }
            }
        }
    }

    /** Restart the scan after a short delay and schedule the next periodic restart. */
    public final void startScan() {
        // When Bluetooth is off no scan is queued, but the periodic restart below is still
        // re-armed, so startScan runs again ten minutes later.
        if (((TitaniumBle) bleStateProvider).isBluetoothEnabled()) {
            stopScan();
            pendingScanStart = new Runnable()
            {
                @Override
                public void run()
                {
                    OpenpathLogging.d("starting to scan after delay");
                    // This stop must come before scanCallback is replaced, because stopScan stops
                    // the scan registered with the current callback instance.
                    stopScan();
                    scanCallback = new TitaniumBleScanCallback(TitaniumBleScanner.this);
                    final ScanSettings settings = new ScanSettings.Builder()
                        .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                        .setReportDelay(0L)
                        .setPhy(ScanSettings.PHY_LE_ALL_SUPPORTED)
                        .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                        .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                        .setNumOfMatches(ScanSettings.MATCH_NUM_MAX_ADVERTISEMENT)
                        .build();

                    // An empty filter list reports every advertisement, and
                    // TitaniumBleScanCallback does the name filtering.
                    final List<ScanFilter> filters = new ArrayList<ScanFilter>(0);
                    try {
                        synchronized (scanLock) {
                            // Checked again under scanLock because the adapter may have turned off
                            // during the 500 ms delay.
                            if (((TitaniumBle) bleStateProvider).isBluetoothEnabled()) {
                                BluetoothLeScannerCompat.getScanner().startScan(filters, settings, scanCallback);
                                OpenpathLogging.d("started scanning Bluetooth [thread] = " + Thread.currentThread().getId());
                                isScanning = true;
                            } else {
                                OpenpathLogging.d("did not start scanning Bluetooth [thread] = " + Thread.currentThread().getId());
                            }
                        }
                    } catch (IllegalStateException | IllegalArgumentException error) {
                        OpenpathLogging.e("error while starting a BLE scan: " + error.getMessage());
                        // A failed start goes back through startScan, which queues another attempt
                        // 500 ms later.
                        startScan();
                    }
                }
            };
            handler.postDelayed(pendingScanStart, 500L);
        }
        // Removing the old restart first keeps at most one periodic restart pending; 1000 × 60 ×
        // 10 = 600000 ms.
        handler.removeCallbacks(restartScan);
        handler.postDelayed(restartScan, 1000L /*ms*/ * 60L /*sec*/ * 10L /*min*/);
    }


    /**
     * Stop scanning
     */
    public final void stop()
    {
        synchronized (enableLock) {
            if (enabled) {
                OpenpathLogging.v("scanner disabled");
                // Unregistered under enableLock, matching the registration in start.
                context.unregisterReceiver(bluetoothStateBroadcastReceiver);
                handler.removeCallbacks(restartScan);
                handler.removeCallbacks(pendingScanStart);
                // The stop and flush run later on the handler thread, while the delayed start
                // cancelled above no longer runs.
                handler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        stopScan();
                        flush();
                    }
                });
                enabled = false;
            }
        }
    }

    /**
     * Stop the scan.
     */
    // drops cached devices and starts scanning afresh
    public final void forceReset() {
        // stop only posts its own stopScan and flush, so this flush runs first. start then queues
        // the new scan 500 ms out, which puts it after the posted stop.
        stop();
        flush();
        start();
    }

    public final void restartScanner() {
        // Same sequence as forceReset, without the extra immediate flush.
        stop();
        start();
    }

    // the most readers the scanner lets be connected at once
    public int maxConnectedReaders = 10;

    /**
     * Stores the count as given, with no range check; the value stays 10 until this is called.
     */
    public final void updateMaxConnectedReaders(int readerCount) {
        maxConnectedReaders = readerCount;
    }

    // turns the adapter off; the state receiver turns it back on while adapterRestarting is set
    public final void restartAdapter() {
        // The flags must be set before disabling, because the STATE_OFF broadcast reads them. The
        // receiver is registered only while the scanner is enabled, and with a null adapter
        // nothing happens while adapterRestarting stays true.
        adapterRestarting = true;
        adapterStopped = false;
        final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            adapter.disable();
        }
    }

    public final void stopScan()
    {
        // Read once and used for both the log line and the check. While Bluetooth is off no stop
        // call is made and isScanning keeps its value.
        boolean isBluetoothEnabled = ((TitaniumBle) bleStateProvider).isBluetoothEnabled();
        OpenpathLogging.d("trying to stop scanning [isBluetoothEnabled] = " + isBluetoothEnabled);
        if (isBluetoothEnabled) {
            synchronized (scanLock) {
                try {
                    // Errors are logged and swallowed, so startScan, stop and the receiver never
                    // see these two exceptions from stopping.
                    BluetoothLeScannerCompat.getScanner().stopScan(scanCallback);
                    OpenpathLogging.d("stopped scanning");
                    isScanning = false;
                } catch (IllegalStateException | IllegalArgumentException e) {
                    OpenpathLogging.d("got error while stopping scanning [error] = " + e.getMessage());
                }
            }
        }
    }

    /**
     * otpCode and touchRequestId hold -1 when their field is absent or unreadable.
     */
    public final class TitaniumScanResult
    {
        public BluetoothDevice device;
        public int rssi;
        public int rssiFiltered;
        public String name;
        public int readerId;
        public int otpCode;
        public int touchRequestId;
        public boolean connectable;
        public boolean internetStatus;
    }

    // Bluetooth state change receiver - stops scanning when bluetooth turns off and restarts it when it turns on
    public final BroadcastReceiver bluetoothStateBroadcastReceiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            // A missing state extra is treated as STATE_OFF.
            final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
            switch (state) {
                case BluetoothAdapter.STATE_ON:
                    OpenpathLogging.v("bluetooth adapter on");
                    // Clearing the flag ends the adapter restart cycle, so a later STATE_OFF does
                    // not turn the adapter back on.
                    adapterRestarting = false;

                    // Waits one second, then restarts the scan only if the scanner is still
                    // enabled, which is checked under enableLock.
                    handler.postDelayed(
                        new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                synchronized (enableLock) {
                                    if (enabled) {
                                        startScan();
                                    }
                                }
                            }
                        },
                        /* delay */ 1000 /* ms */);
                    break;
                case BluetoothAdapter.STATE_OFF:
                    OpenpathLogging.v("bluetooth adapter off");
                    if (adapterRestarting) {
                        // adapterStopped lets only the first STATE_OFF of a restart schedule the
                        // enable, ten seconds later. Only restartAdapter resets it.
                        if (!adapterStopped) {
                            adapterStopped = true;
                            handler.postDelayed(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    final BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                                    if (adapter != null) {
                                        OpenpathLogging.v("starting bluetooth adapter");
                                        adapter.enable();
                                    }
                                }
                            }, /* delay */ 10000 /* ms */);
                        }
                    }
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    OpenpathLogging.v("bluetooth adapter is turning off");
                    // Stopping and flushing are posted to the handler, like the rest of the scan
                    // work.
                    handler.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            stopScan();
                            flush();
                        }
                    });
                    break;
                // Nothing happens while the adapter turns on; the scan restarts from STATE_ON.
                case BluetoothAdapter.STATE_TURNING_ON:
            }
        }
    };

}
