/*
 * Inserts the held entity array through the owner's insertionAdapter inside a database transaction
 * and returns Unit. call() enters dispatch; a selector of 1 inserts directly, and any other
 * selector goes through insertViaDispatch, which calls dispatch again with the runInsert key pair.
 * Two static counters are rewritten before and after each step.
 */
package com.selbevia.origo.analytics.data.sds.roomdb;

import java.util.concurrent.Callable;

import kotlin.Unit;

final class InsertEventsCallable implements Callable {
   private static int stateCounter;
   private static int lastState = 1;
   private MelSdsDaoImpl owner;
   private MelSdsEntity[] entities;

   public InsertEventsCallable(MelSdsDaoImpl owner, MelSdsEntity[] entities) {
      this.owner = owner;
      this.entities = entities;
   }

   @Override
   public final Object call() throws Exception {
      Object[] args = new Object[]{this};
      return dispatch(args, 1667506049, -1667506049, System.identityHashCode(this));
   }

   // Picks the handler from the selector computed out of the keys.
   public static Object dispatch(Object[] args, int key, int salt, int hash) {
      int notSalt = ~salt;
      int notHash = ~hash;
      int selector = (~(key | notHash) | ~(notSalt | hash)) * 959
            + (notSalt * -959 + ((~(notSalt | notHash) | ~(key | hash)) * 959 + (salt * -1917 + key * 960)));
      if (selector != 1) {
         return insertViaDispatch(args);
      } else {
         return insertEntities(args);
      }
   }

   private Unit runInsert() throws Exception {
      return (Unit)dispatch(new Object[]{this}, 2102437201, -2102437200, System.identityHashCode(this));
   }

   private static Object insertViaDispatch(Object[] args) {
      Object[] forwarded = new Object[1];
      InsertEventsCallable callable = (InsertEventsCallable)(forwarded[0] = (InsertEventsCallable)args[0]);
      int state = stateCounter;
      // Since -2 - ~x is x - 1 and the inner term is state + 56, lastState becomes state + 55.
      lastState = (-2 - ~(((state | 0x38) << 1) - (state ^ 0x38))) % 128;
      Unit unit = (Unit)dispatch(forwarded, 2102437201, -2102437200, System.identityHashCode(callable));
      int current = lastState;
      // Xor plus the doubled and-bits is addition, so check is current + 83.
      int check = (current ^ 0x53) + ((current & 0x53) << 1);
      stateCounter = check % 128;
      if (check % 2 != 0) {
         throw null;
      }
      return unit;
   }

   private static Object insertEntities(Object[] args) {
      InsertEventsCallable callable = (InsertEventsCallable)args[0];
      int state = lastState;
      int shared = state & 0x59;
      int combined = state ^ 0x59 | shared;
      // The and-part plus the or-part equal state + 89, and its parity picks which of the two
      // insert sequences runs.
      int next = (shared ^ combined) + ((combined & shared) << 1);
      stateCounter = next % 128;
      if (next % 2 == 0) {
         // All entities go in one transaction; if the adapter throws, setTransactionSuccessful is
         // skipped and endTransaction rolls the whole batch back.
         callable.owner.database.beginTransaction();
         Unit unit;
         try {
            callable.owner.insertionAdapter.insert(callable.entities);
            callable.owner.database.setTransactionSuccessful();
            unit = Unit.INSTANCE;
         } finally {
            callable.owner.database.endTransaction();
         }

         int current = lastState;
         int sum = (current ^ 0x40) + ((current & 0x40) << 1);
         // Because ~s + 2s is s - 1 and sum is current + 64, check is current + 63.
         int check = ~sum + (sum << 1);
         stateCounter = check % 128;
         if (check % 2 != 0) {
            int trap = 80 / 0;
         }
         return unit;
      }

      callable.owner.database.beginTransaction();
      try {
         callable.owner.insertionAdapter.insert(callable.entities);
         callable.owner.database.setTransactionSuccessful();
         Unit unit = Unit.INSTANCE;
      } finally {
         callable.owner.database.endTransaction();
      }
      throw null;
   }
}
