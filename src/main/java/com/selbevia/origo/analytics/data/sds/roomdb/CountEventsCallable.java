/*
 * Runs the Room count query held by this callable and returns the first column of the first row as
 * an Integer, or null when there is no row or the tested column is null. call() enters dispatch
 * with itself; one selector outcome forwards a fresh array to dispatch with the runCount key pair,
 * and the other runs countEvents. The cursor is closed and the query released in a finally block
 * after each run. Two static counters are rewritten around each step.
 */
package com.selbevia.origo.analytics.data.sds.roomdb;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

final class CountEventsCallable implements Callable {
   private static int stateCounter;
   private static int lastState = 1;
   private MelSdsDaoImpl owner;
   /**
    * Returned to Room's pool in countEvents' finally block once the count has been read.
    */
   private RoomSQLiteQuery query;

   public CountEventsCallable(MelSdsDaoImpl owner, RoomSQLiteQuery query) {
      this.owner = owner;
      this.query = query;
   }

   @Override
   public final Object call() throws Exception {
      Object[] args = new Object[]{this};
      return dispatch(args, 474277121, -474277121, System.identityHashCode(this));
   }

   // Picks the handler from the selector computed out of the keys.
   public static Object dispatch(Object[] args, int key, int salt, int hash) {
      Object result;
      // Any result other than 1 forwards to dispatch with the runCount keys; a result of 1 counts
      // directly.
      if ((~(key | ~hash) | ~salt) * 305 + ((~(key | salt) | ~(key | hash)) * 305 + (salt * 306 + (key * 306 + 610))) != 1) {
         Object[] forwarded = new Object[1];
         CountEventsCallable callable = (CountEventsCallable)(forwarded[0] = (CountEventsCallable)args[0]);
         int state = stateCounter;
         int flipped = state & ~0x19 | ~state & 0x19;
         int carry = (state & 0x19) << 1;
         lastState = ((flipped ^ carry) + ((carry & flipped) << 1)) % 128;
         // The cast to Integer lets a null count through unchanged.
         result = (Integer)dispatch(forwarded, -1790262636, 1790262637, System.identityHashCode(callable));
         int current = lastState;
         int shared = current & 0x77;
         int combined = -(-(current ^ 0x77 | shared));
         stateCounter = ((shared & combined) + (combined | shared)) % 128;
      } else {
         result = countEvents(args);
      }
      return result;
   }

   private Integer runCount() throws Exception {
      return (Integer)dispatch(new Object[]{this}, -1790262636, 1790262637, System.identityHashCode(this));
   }

   private static Object countEvents(Object[] args) {
      CountEventsCallable callable = (CountEventsCallable)args[0];
      lastState = (stateCounter + 29) % 128;
      RoomDatabase database = callable.owner.database;
      RoomSQLiteQuery query = callable.query;
      Integer count = null;
      // DBUtil.query runs the query without copying the cursor and without a cancellation signal.
      Cursor cursor = DBUtil.query(database, query, false, null);
      try {
         // With an empty result set, count stays null.
         if (cursor.moveToFirst()) {
            // Because -2 - ~x is x - 1, next is lastState + 63.
            int next = -2 - ~(lastState + 64);
            stateCounter = next % 128;
            // The column checked for null depends on the state parity.
            if (next % 2 != 0 ? cursor.isNull(1) : cursor.isNull(0)) {
               int current = lastState;
               int updated = (((current ^ 0x25 | current & 0x25) << 1) - (~current & 0x25 | current & ~0x25)) % 128;
               stateCounter = updated;
               lastState = ((updated & 0x4f) + (updated | 0x4f)) % 128;
            } else {
               // The value is read from column 0 whichever column the null test above looked at.
               count = cursor.getInt(0);
               int current = lastState;
               stateCounter = (((current | 0x39) << 1) - (current ^ 0x39)) % 128;
            }
            int state = stateCounter;
            lastState = ((state & 0x2f) + (state | 0x2f)) % 128;
         } else {
            int state = stateCounter;
            int either = state | 0x2b;
            int doubled = either << 1;
            int negated = -(~(state & 0x2b) & either);
            lastState = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
         }
      } finally {
         // This cleanup runs even when the query throws, so the exception reaches the caller only
         // after the cursor and query are freed.
         cursor.close();
         callable.query.release();
      }

      int state = stateCounter;
      int flipped = state ^ 0x39;
      int carry = (state & 0x39) << 1;
      // This reduces to state + 57, the xor part plus the doubled and-bits.
      int check = ((flipped | carry) << 1) - (carry ^ flipped);
      lastState = check % 128;
      if (check % 2 == 0) {
         int trap = 99 / 0;
      }
      return count;
   }
}
