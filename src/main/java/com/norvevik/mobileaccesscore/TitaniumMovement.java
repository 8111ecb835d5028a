/*
 * Detects whether the device is moving with the linear acceleration sensor and reports changes to
 * the foreground service reached through eventHandler.this$0. startDetecting registers the sensor
 * listener, starts a failsafe thread and arms a 5 minute timeout. Each sample strong enough
 * re-arms the timeout, and the first one after rest marks the device in motion and asks the
 * service to re-check scanning. When the timeout fires the device is marked at rest, and
 * stopDetecting undoes all of this. The handler field must be assigned by the owner before
 * detection starts, since the timeout is posted to it.
 */
package com.norvevik.mobileaccesscore;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;



public final class TitaniumMovement {
  public final Object lock = new Object();
  public final SensorManager sensorManager;
  public final OpenpathForegroundService.MovementEventHandler eventHandler;
  /**
   * Stays null when the sensor service or the linear acceleration sensor is absent, which turns
   * detection off.
   */
  public Sensor sensor;
  public HandlerThread handlerThread;
  public Handler handler;
  public boolean running = false;
  public Thread movementFailsafeThread;
  public boolean movementFailsafeThreadRunning = false;
  public boolean seenMovement = false;
  public boolean inMotion = false;
  /**
   * Wall-clock time of the latest sensor sample, read by the failsafe thread to spot a silent
   * sensor.
   */
  public long lastSensorTime = 0;
  public final TitaniumKpi kpi;

  public TitaniumMovement(OpenpathForegroundService context, OpenpathForegroundService.MovementEventHandler eventHandler) {
    this.eventHandler = eventHandler;
    sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    if (sensorManager != null) {
      sensor = sensorManager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION);
    }
    kpi = TitaniumKpi.instance;
  }

  public final Runnable movementTimeout = new Runnable() {
    @Override
    public void run() {
      // no movement for 5 minutes: the device is at rest
      OpenpathLogging.d("movement timed out");
      inMotion = false;
      eventHandler.this$0.checkScanning();
    }
  };
  public final void refreshMovementTimeout() {
    // Removing first keeps a single pending timeout, so the 5 minutes count from the latest
    // movement.
    handler.removeCallbacks(movementTimeout);

    // 5 minutes
    handler.postDelayed(movementTimeout, 300000L);
  }

  public final Runnable checkMovementFailsafe = () -> {
    while (movementFailsafeThreadRunning) {
      try {
        Thread.sleep(60000L);
      } catch (InterruptedException e) {
        return;
      }
      // a sensor that stopped reporting for a minute cannot tell rest from motion, so the device
      // counts as moving
      if (System.currentTimeMillis() - lastSensorTime > 60000L) {
        inMotion = true;
      }
    }
  };
  public final SensorEventListener sensorEventListener = new SensorEventListener() {
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public void onSensorChanged(SensorEvent event) {
      TitaniumMovement movement = TitaniumMovement.this;
      TitaniumKpi kpi = movement.kpi;
      kpi.motionEventCount++;
      movement.lastSensorTime = System.currentTimeMillis();
      float[] values = event.values;
      float x = values[0];
      float y = values[1];
      float z = values[2];
      // Magnitude of the gravity-free acceleration; e.g. 0.6 on each axis gives about 1.04, which
      // is over the 1.0 threshold and counts as movement.
      float acceleration = (float) Math.sqrt((double) (x * x + y * y + z * z));
      if (acceleration > 1.0f) {
        movement.refreshMovementTimeout();
        movement.seenMovement = true;
        if (!movement.inMotion) {
          OpenpathLogging.d("detected movement");
          movement.inMotion = true;
          OpenpathForegroundService acuService = eventHandler.this$0;
          acuService.broadcastDebug("movement detected");
          acuService.mInMotionTime = System.currentTimeMillis();
          acuService.checkScanning();
          // The proximity proof mode is switched only outside the foreground, and only on the
          // change from rest to motion.
          if (!acuService.mForeground) {
            acuService.changeProximityProofType(TitaniumLocationService.ProximityProofType.BACKGROUND);
          }
        }
        movement.refreshMovementTimeout();
      }
    }
  };

  public final void startDetecting() {
    // Stopping first unregisters any earlier listener, failsafe thread and pending timeout before
    // a restart.
    stopDetecting();
    synchronized (lock) {
      if (running) return;
      OpenpathLogging.d("start detecting movement");
      if (sensor == null) {
        // sensor not supported
        OpenpathLogging.d("movement detection not supported");
      }
      else {
        // KPI fields are changed on the KPI handler's thread, which stopDetecting also uses to add
        // up the time motion detection was on.
        kpi.handler.post(() -> {
          kpi.motionOn = true;
          kpi.motionOnStartTime = System.currentTimeMillis();
        });
        // Sampling period of 100000 microseconds, about ten samples a second.
        sensorManager.registerListener(sensorEventListener, sensor, 100000);
        if (movementFailsafeThreadRunning) {
          OpenpathLogging.v("movement failsafe thread stopped");
          movementFailsafeThreadRunning = false;
          movementFailsafeThread.interrupt();
        }
        OpenpathLogging.v("movement failsafe thread started");
        movementFailsafeThreadRunning = true;
        movementFailsafeThread = new Thread(checkMovementFailsafe);
        movementFailsafeThread.start();
        refreshMovementTimeout();
        running = true;
      }
      // Set even without a sensor, so a device that cannot detect movement is treated as moving;
      // running then stays false.
      inMotion = true;
    }
  }

  public final void stopDetecting() {
    synchronized (lock) {
      if (!running) return;
      OpenpathLogging.d("stop detecting movement");
      kpi.handler.post(() -> {
        if (kpi.motionOn) {
          // Adds the time since detection started to the total, e.g. 90000 ms of detection adds
          // 90000.
          kpi.motionOnTime += System.currentTimeMillis() - kpi.motionOnStartTime;
          kpi.motionOn = false;
        }
      });
      sensorManager.unregisterListener(sensorEventListener);
      if (movementFailsafeThreadRunning) {
        OpenpathLogging.v("movement failsafe thread stopped");
        movementFailsafeThreadRunning = false;
        movementFailsafeThread.interrupt();
      }

      handler.removeCallbacks(movementTimeout);
      // The device counts as at rest once detection stops.
      inMotion = false;
      running = false;
    }
  }
}
