/*
 * Debounces calls on the trailing edge: the callback runs once, 1000 ms after the last call in a
 * burst. Every call uses the same fixed string key, so delayedMap holds at most one pending
 * TimerTask. A call either schedules a new task or moves the existing task's due time forward. A
 * task that wakes early reschedules itself for the time remaining, and only once its due time has
 * passed does it mark itself fired, run the callback and remove its entry.
 */
package com.norvevik.mobileaccesscore;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TitaniumDebouncer<T>
{
    public interface Callback<T>
    {
        void call();
    }

    /**
     * A single thread, so callbacks never run at the same time as each other.
     */
    public final ScheduledExecutorService scheduledExecutorService = Executors.newScheduledThreadPool(1);
    public final ConcurrentHashMap<T, TimerTask> delayedMap = new ConcurrentHashMap<>();
    public final Callback<T> callback;
    public final int interval;

    public TitaniumDebouncer(Callback<T> callbackFunction)
    {
        this.callback = callbackFunction;
        this.interval = 1000;  // default to 1 second
    }

    @SuppressWarnings("unchecked")
    public final void call()
    {
        // Whatever T is, the map's only key is this string; the cast to T is unchecked.
        final String key = "reloadTokensAndAcuConfigs";
        final TimerTask newTask = new TimerTask();
        for (; ; ) {
            final TimerTask existingTask = delayedMap.putIfAbsent((T) key, newTask);
            if (existingTask == null) {
                scheduledExecutorService.schedule(newTask, interval, TimeUnit.MILLISECONDS);
                break;
            }
            // extend fails only for a task that has already fired. Its entry is removed under the
            // same lock that extend waits on, so the next putIfAbsent finds the key free.
            if (existingTask.extend()) {
                break;
            }
        }
    }

    public final class TimerTask implements Runnable
    {
        public TimerTask()
        {
            // dueTime starts at 0, so this first extend always succeeds and sets the due time to
            // now plus interval.
            extend();
        }

        public final boolean extend()
        {
            synchronized (lock) {
                // A dueTime of -1 marks a task that has fired and can no longer be extended.
                if (dueTime >= 0) {
                    dueTime = System.currentTimeMillis() + interval;
                    return true;
                }
                return false;
            }
        }

        @Override
        public void run()
        {
            synchronized (lock) {
                // Example: calls at 0 and 600 ms leave dueTime at 1600. The task wakes at 1000,
                // sees 600 ms left and reschedules, then fires at 1600.
                long delay = dueTime - System.currentTimeMillis();
                if (delay > 0) {
                    scheduledExecutorService.schedule(this, delay, TimeUnit.MILLISECONDS);
                    return;
                }
                dueTime = -1;
                try {
                    OpenpathLogging.d("callback for key reloadTokensAndAcuConfigs");
                    // The callback runs while lock is held, so a concurrent call() blocks in
                    // extend until it returns and then schedules a new task.
                    callback.call();
                } finally {
                    delayedMap.remove("reloadTokensAndAcuConfigs");
                }
            }
        }

        public long dueTime;
        public final Object lock = new Object();
    }
}
