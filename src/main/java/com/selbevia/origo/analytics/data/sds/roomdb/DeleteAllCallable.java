/*
 * Executes the owner's updateStatement, a prepared statement with nothing bound here, inside a
 * database transaction and returns Unit. call() enters dispatch with itself; one selector outcome
 * forwards to dispatch with the runDeleteAll key pair, and the other runs deleteAllAndRelease. The
 * statement is borrowed from the owner's shared holder and handed back after every run.
 */
package com.selbevia.origo.analytics.data.sds.roomdb;

import androidx.fragment.app.Fragment$$ExternalSyntheticOutline0;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

final class DeleteAllCallable implements Callable {
   private static int stateCounter;
   private static int lastState = 1;
   private MelSdsDaoImpl owner;

   public DeleteAllCallable(MelSdsDaoImpl owner) {
      this.owner = owner;
   }

   // Picks the handler from the selector computed out of the keys.
   public static Object dispatch(Object[] args, int key, int salt, int hash) {
      int notSalt = ~salt;
      int notHash = ~hash;
      Object result;
      if ((~(key | hash) | ~(~key | notHash) | ~(salt | hash)) * 831
            + (~(notSalt | key | hash) * -1662 + ((~(notSalt | notHash) | ~(key | salt | hash)) * -831 + (salt * 832 + key * -830))) != 1) {
         Object[] forwarded = new Object[1];
         DeleteAllCallable callable = (DeleteAllCallable)(forwarded[0] = (DeleteAllCallable)args[0]);
         int state = stateCounter;
         int shared = state & 0x21;
         lastState = Fragment$$ExternalSyntheticOutline0.m$1((state ^ 0x21 | shared) << 1, ~-((state | 0x21) & ~shared), 1, 128);
         result = (Unit)dispatch(forwarded, -864647292, 864647293, System.identityHashCode(callable));
         int current = stateCounter;
         lastState = ((current & 1) + (current | 1)) % 128;
      } else {
         result = deleteAllAndRelease(args);
      }
      return result;
   }

   private Unit runDeleteAll() throws Exception {
      return (Unit)dispatch(new Object[]{this}, -864647292, 864647293, System.identityHashCode(this));
   }

   @Override
   public final Object call() throws Exception {
      Object[] args = new Object[]{this};
      return dispatch(args, 1787382029, -1787382029, System.identityHashCode(this));
   }

   private static Object deleteAllAndRelease(Object[] args) {
      DeleteAllCallable callable = (DeleteAllCallable)args[0];
      int next = lastState + 118;
      // Since ~n + 2n equals n - 1, stateCounter becomes lastState + 117 modulo 128.
      stateCounter = (~next + (next << 1)) % 128;
      // Acquire, begin, execute and mark the transaction successful, in that order; if
      // executeUpdateDelete throws, the mark is skipped, so endTransaction rolls the work back,
      // while the finally block still returns the statement to the holder.
      SupportSQLiteStatement statement = callable.owner.updateStatement.acquire();
      callable.owner.database.beginTransaction();

      Unit unit;
      try {
         statement.executeUpdateDelete();
         callable.owner.database.setTransactionSuccessful();
         unit = Unit.INSTANCE;
      } finally {
         callable.owner.database.endTransaction();
         callable.owner.updateStatement.release(statement);
      }

      int state = lastState;
      int flipped = state ^ 0x5b;
      int carry = (state & 0x5b) << 1;
      // This reduces to state + 91.
      int check = (flipped ^ carry) + ((carry & flipped) << 1);
      stateCounter = check % 128;
      if (check % 2 != 0) {
         throw null;
      }
      return unit;
   }
}
