/*
 * Deletes through the owner's deleteAllStatement, with customId bound to parameter 1, inside a
 * transaction and returns Unit. call() enters dispatch; a selector of 1 goes through
 * runViaDispatch, which calls dispatch again with the runDelete key pair, and any other selector
 * deletes at once. The statement is borrowed from and returned to the owner's shared holder on
 * every run.
 */
package com.selbevia.origo.analytics.data.sds.roomdb;

import androidx.fragment.app.Fragment$$ExternalSyntheticOutline0;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

final class DeleteByCustomIdCallable implements Callable {
   private static int stateCounter;
   private static int lastState = 1;
   private MelSdsDaoImpl owner;
   private String customId;

   public DeleteByCustomIdCallable(MelSdsDaoImpl owner, String customId) {
      this.owner = owner;
      this.customId = customId;
   }

   // Picks the handler from the selector computed out of the keys.
   public static Object dispatch(Object[] args, int key, int salt, int hash) {
      int notKey = ~key;
      int notHash = ~hash;
      int selector = (notKey | ~(salt | notHash)) * 783 + (~(notKey | notHash | salt) * -783 + (~salt * -783 + (salt * -782 + key * 784)));
      if (selector != 1) {
         // Every selector other than 1 runs the delete directly.
         return deleteAndRelease(args);
      } else {
         return runViaDispatch(args);
      }
   }

   private Unit runDelete() throws Exception {
      return (Unit)dispatch(new Object[]{this}, -1075002724, 1075002724, System.identityHashCode(this));
   }

   private static Object deleteAndRelease(Object[] args) {
      DeleteByCustomIdCallable callable = (DeleteByCustomIdCallable)args[0];
      int state = stateCounter;
      // Xor plus the doubled and-bits is addition, so lastState is state + 111.
      lastState = ((state ^ 0x6f) + ((state & 0x6f) << 1)) % 128;
      SupportSQLiteStatement statement = callable.owner.deleteAllStatement.acquire();
      String customId = callable.customId;
      // A null id is bound as SQL NULL through bindNull instead of being passed to bindString.
      if (customId == null) {
         int current = stateCounter;
         // Twice the or minus the xor equals the sum, so next is current + 55.
         int next = ((current | 0x37) << 1) - (current ^ 0x37);
         lastState = next % 128;
         int parity = next % 2;
         statement.bindNull(1);
      } else {
         statement.bindString(1, customId);
         int current = stateCounter;
         int shared = current & 0x57;
         lastState = Fragment$$ExternalSyntheticOutline0.m$1(shared, ~(current ^ 0x57 | shared), 1, 128);
      }

      // The transaction only commits if setTransactionSuccessful runs; when execution throws,
      // endTransaction rolls back and the statement is still released.
      callable.owner.database.beginTransaction();
      Unit unit;
      try {
         statement.executeUpdateDelete();
         callable.owner.database.setTransactionSuccessful();
         unit = Unit.INSTANCE;
      } finally {
         callable.owner.database.endTransaction();
         callable.owner.deleteAllStatement.release(statement);
      }

      int last = lastState;
      // Because -~y is y + 1, check reduces to last + 123.
      int check = (last & ~0x7b | ~last & 0x7b) - ~-(-((last & 0x7b) << 1)) - 1;
      stateCounter = check % 128;
      if (check % 2 != 0) {
         int trap = 76 / 0;
      }
      return unit;
   }

   private static Object runViaDispatch(Object[] args) {
      DeleteByCustomIdCallable callable = (DeleteByCustomIdCallable)args[0];
      int state = stateCounter;
      // This reduces to state + 55.
      int next = (state & ~0x37 | ~state & 0x37) - ~-(-((state & 0x37) << 1)) - 1;
      lastState = next % 128;
      Unit unit;
      if (next % 2 == 0) {
         // Both branches make the same dispatch call with the runDelete keys.
         unit = (Unit)dispatch(new Object[]{callable}, -1075002724, 1075002724, System.identityHashCode(callable));
         int trap = 82 / 0;
      } else {
         unit = (Unit)dispatch(new Object[]{callable}, -1075002724, 1075002724, System.identityHashCode(callable));
      }
      return unit;
   }

   @Override
   public final Object call() throws Exception {
      Object[] args = new Object[]{this};
      return dispatch(args, -880268258, 880268259, System.identityHashCode(this));
   }
}
