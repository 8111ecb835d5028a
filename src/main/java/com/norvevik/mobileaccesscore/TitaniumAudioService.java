/*
 * Turns Android audio focus changes into state-name strings and passes them to named listeners on
 * a background HandlerThread. start() creates the thread and its handler, and requestAudioFocus
 * registers mAudioFocusListener with the AudioManager. Each focus callback then posts a
 * notification task to that handler. The listener map, handler and thread are shared state guarded
 * by lock. close() drops queued tasks, stops the thread and forgets all listeners, so start() must
 * run again before notifications are delivered.
 */
package com.norvevik.mobileaccesscore;

import android.media.AudioManager;
import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class TitaniumAudioService {

    public Handler mAudioServiceHandler;
    public HandlerThread mAudioServiceThread;
    public final Object lock = new Object();
    /**
     * Keyed by listener name. addAudioFocusListener creates it on first use and close() sets it
     * back to null, so every reader checks for null first.
     */
    public HashMap<String,AudioFocusChangeListener> mResultHandlers;

    public interface AudioFocusChangeListener {
        void onAudioFocusChange(String focusState);
    }

    public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
        /**
         * Holds the last mapped state. An unrecognised focusChange leaves it unchanged, so the
         * previous name is sent again, or null before any known change.
         */
        public String currentAudioFocusState;

        @Override
        public final void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    currentAudioFocusState = "AUDIOFOCUS_GAIN";
                    break;

                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                    currentAudioFocusState = "AUDIOFOCUS_GAIN_TRANSIENT";
                    break;

                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE:
                    currentAudioFocusState = "AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE";
                    break;

                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                    currentAudioFocusState = "AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK";
                    break;

                case AudioManager.AUDIOFOCUS_LOSS:
                    currentAudioFocusState = "AUDIOFOCUS_LOSS";
                    break;

                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    currentAudioFocusState = "AUDIOFOCUS_LOSS_TRANSIENT";
                    break;

                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    currentAudioFocusState = "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK";
                    break;

                default:
                    OpenpathLogging.d("audio focus changed " + focusChange);
                    break;
            }

            final String focusState = this.currentAudioFocusState;
            // Read without taking the lock. If start() was never called or close() has run, the
            // change is logged and dropped.
            final Handler audioServiceHandler = mAudioServiceHandler;
            if (audioServiceHandler == null) {
                OpenpathLogging.e("audio service handler is not set");
                return;
            }

            audioServiceHandler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        Collection<AudioFocusChangeListener> listeners;
                        synchronized (lock) {
                            if (mResultHandlers == null) {
                                return;
                            }
                            // The listeners are copied under the lock so callbacks run outside it.
                            // A listener that registers another during the loop then does not
                            // modify the map being iterated.
                            listeners = new ArrayList<>(mResultHandlers.values());
                        }
                        for (AudioFocusChangeListener listener : listeners) {
                            listener.onAudioFocusChange(focusState);
                        }
                    } catch (Exception e) {
                       // An exception from one listener ends the loop, so listeners after it in
                       // the copy do not receive this change.
                       OpenpathLogging.e("error notifying observers", e);
                    }
                }
            });
        }
    }

    public final void close() {
        boolean audioServiceStopped = false;
        synchronized (lock) {
            if (mAudioServiceHandler != null) {
                // A null token removes every pending notification task before the looper is told
                // to quit.
                mAudioServiceHandler.removeCallbacksAndMessages(null);
            }

            if (mAudioServiceThread != null) {
                // quitSafely lets messages that are already due finish first. Its boolean result
                // is what the closing log line reports.
                audioServiceStopped = mAudioServiceThread.quitSafely();
                mAudioServiceThread.interrupt();
            }

            mAudioServiceHandler = null;
            mAudioServiceThread = null;
            mResultHandlers = null;
        }
        OpenpathLogging.d("audio service closed " + audioServiceStopped);
    }

    // registers a listener under a name; a later one with the same name replaces it
    public final void addAudioFocusListener(String name, AudioFocusChangeListener listener) {
        synchronized (lock) {
            if (mResultHandlers == null) {
                mResultHandlers = new HashMap<>();
            }
            mResultHandlers.put(name, listener);
        }
    }

    public final AudioFocusListener mAudioFocusListener = new AudioFocusListener();

    // asks for transient audio focus; changes arrive through mAudioFocusListener
    public final void requestAudioFocus(android.content.Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(android.content.Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // Focus is requested for STREAM_MUSIC as AUDIOFOCUS_GAIN_TRANSIENT. If the
            // AudioManager is null, no request is made and no callback follows.
            audioManager.requestAudioFocus(mAudioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    public final void start() {
        synchronized (lock) {
            // The thread runs at background priority and is named audio_service. The handler bound
            // to its looper is where focus notifications are posted.
            mAudioServiceThread = new HandlerThread("audio_service",
                    android.os.Process.THREAD_PRIORITY_BACKGROUND);
            mAudioServiceThread.start();
            mAudioServiceHandler = new Handler(mAudioServiceThread.getLooper());
            OpenpathLogging.d("audio service started");
        }
    }
}
