/*
 * Deletes through the owner's deleteAllStatement2, with the stored timestamp bound as a long to
 * parameter 1, inside a transaction and returns Unit. call() enters dispatch; any selector other
 * than 1 runs deleteByTimestamp directly, while 1 forwards a fresh array with the runDelete key
 * pair. The statement is borrowed from the owner's shared holder and released in a finally block.
 */
package com.selbevia.origo.analytics.data.sds.roomdb;

import androidx.fragment.app.Fragment$$ExternalSyntheticOutline0;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

final class DeleteOlderThanCallable implements Callable {
   private static int stateCounter;
   private static int lastState = 1;
   private MelSdsDaoImpl owner;
   private long timestamp;

   public DeleteOlderThanCallable(MelSdsDaoImpl owner, long timestamp) {
      this.owner = owner;
      this.timestamp = timestamp;
   }

   @Override
   public final Object call() throws Exception {
      Object[] args = new Object[]{this};
      return dispatch(args, -208457880, 208457881, System.identityHashCode(this));
   }

   private Unit runDelete() throws Exception {
      return (Unit)dispatch(new Object[]{this}, -1715459603, 1715459603, System.identityHashCode(this));
   }

   // Picks the handler from the selector computed out of the keys.
   public static Object dispatch(Object[] args, int key, int salt, int hash) {
      int notKey = ~key;
      int saltOnly = ~(key | ~salt);
      Object result;
      if ((saltOnly | ~(salt | (~hash | notKey))) * 521 + (saltOnly * -1042 + (~(notKey | salt | hash) * 521 + (salt * 522 + key * -520))) != 1) {
         result = deleteByTimestamp(args);
      } else {
         Object[] forwarded = new Object[1];
         DeleteOlderThanCallable callable = (DeleteOlderThanCallable)(forwarded[0] = (DeleteOlderThanCallable)args[0]);
         int state = stateCounter;
         // Twice the or minus the xor is the sum, so lastState is state + 45.
         lastState = (((state ^ 0x2d | state & 0x2d) << 1) - (~state & 0x2d | state & ~0x2d)) % 128;
         result = (Unit)dispatch(forwarded, -1715459603, 1715459603, System.identityHashCode(callable));
         int current = stateCounter;
         lastState = Fragment$$ExternalSyntheticOutline0.m$1(current & ~0x4b | ~current & 0x4b, ~((current & 0x4b) << 1), 1, 128);
      }
      return result;
   }

   private static Object deleteByTimestamp(Object[] args) {
      DeleteOlderThanCallable callable = (DeleteOlderThanCallable)args[0];
      int state = stateCounter;
      int shared = state & 0x59;
      lastState = Fragment$$ExternalSyntheticOutline0.m$1(shared, ~(state ^ 0x59 | shared), 1, 128);
      SupportSQLiteStatement statement = callable.owner.deleteAllStatement2.acquire();
      // The timestamp is bound as given; zero or negative values are not checked.
      statement.bindLong(1, callable.timestamp);
      callable.owner.database.beginTransaction();

      // Failure in executeUpdateDelete skips setTransactionSuccessful, so endTransaction rolls
      // back, and the statement still goes back to the holder.
      Unit unit;
      try {
         statement.executeUpdateDelete();
         callable.owner.database.setTransactionSuccessful();
         unit = Unit.INSTANCE;
      } finally {
         callable.owner.database.endTransaction();
         callable.owner.deleteAllStatement2.release(statement);
      }

      int current = stateCounter;
      int currentShared = current & 0x5d;
      // Twice (current | 93) minus (current ^ 93) is current + 93.
      lastState = (((current ^ 0x5d | currentShared) << 1) - ((current | 0x5d) & ~currentShared)) % 128;
      return unit;
   }
}
