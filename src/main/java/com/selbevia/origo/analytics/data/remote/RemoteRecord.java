/*
 * Holds a response code and an optional text payload, and answers questions about them through one
 * static dispatch method. Each public getter packs the record into a one-element array and passes
 * it, with two integer keys and its identity hash, to dispatch, which computes a selector and
 * routes to one private handler. The handlers read the two final fields and rewrite two static
 * counters that all instances share. Code checks pass through dispatch a second time, with the
 * bare code as both the argument and the hash.
 */
package com.selbevia.origo.analytics.data.remote;

import org.jetbrains.annotations.Nullable;

public final class RemoteRecord {
   /**
    * Static scratch state written by the handlers; every write is a remainder modulo 128, and
    * because Java's % keeps the sign, a negative sum stays negative.
    */
   private static int stateCounter;
   private static int lastState = 1;
   private final int code;
   @Nullable
   private final String payload;

   public RemoteRecord(int code, @Nullable String payload) {
      this.code = code;
      this.payload = payload;
   }

   /**
    * The handler's result comes back as an Object and is cast to Integer before unboxing, so a
    * handler returning anything else would throw ClassCastException here.
    */
   public final int getCode() {
      return ((Integer)dispatch(new Object[]{this}, 1899133271, -1899133267, System.identityHashCode(this))).intValue();
   }

   public final boolean isActive() {
      return (Boolean)dispatch(new Object[]{this}, -1438058563, 1438058565, System.identityHashCode(this));
   }

   // Picks the handler from the selector computed out of the keys.
   public static Object dispatch(Object[] args, int key, int salt, int hash) {
      // The selector mixes key, salt and hash bitwise and then linearly, so the identity hash
      // takes part in choosing the handler.
      int notKey = ~key;
      int notHash = ~hash;
      int selector = (~(notKey | hash) | ~(salt | notHash)) * 333
            + ((~(notKey | notHash) | ~(salt | hash)) * 333 + (notKey * -333 + (salt * 334 + key * -665)));
      if (selector != 1) {
         if (selector != 2) {
            if (selector != 3) {
               // Selector 4 reads the code; any value not matched by 1 to 4 falls through to
               // checkCode rather than failing.
               return selector != 4 ? checkCode(args) : readCode(args);
            } else {
               return evaluateFlag(args);
            }
         } else {
            return hasPayload(args);
         }
      } else {
         return readPayload(args);
      }
   }

   private static Object readCode(Object[] args) {
      RemoteRecord record = (RemoteRecord)args[0];
      int state = lastState;
      // Xor plus the doubled and-bits is plain addition, so next is state + 31; for example, state
      // 1 gives 30 + 2 = 32.
      int next = ((state ^ 0x1f) + ((state & 0x1f) << 1)) % 128;
      stateCounter = next;
      int code = record.code;
      // By the same identity, check is next + 10 - 1, that is next + 9.
      int check = (next ^ 0xa) + ((next & 0xa) << 1) - 1;
      lastState = check % 128;
      if (check % 2 == 0) {
         int trap = 86 / 0;
         return code;
      }
      return code;
   }

   @Nullable
   public final String getPayload() {
      return (String)dispatch(new Object[]{this}, -1505291876, 1505291877, System.identityHashCode(this));
   }

   public final boolean isValid() {
      return (Boolean)dispatch(new Object[]{this}, -1653703866, 1653703866, System.identityHashCode(this));
   }

   /**
    * Returns TRUE only for a non-null, non-empty payload; both null and "" reach the shared FALSE
    * path below.
    */
   private static Object hasPayload(Object[] args) {
      RemoteRecord record = (RemoteRecord)args[0];
      int state = stateCounter;
      // Since -2 - ~x equals x - 1 and the inner sum is state + 78, next is state + 77; for
      // example, state 0 gives 77.
      int next = -2 - ~((state ^ 0x4e) + ((state & 0x4e) << 1));
      lastState = next % 128;
      int parity = next % 2;
      CharSequence payload = record.payload;
      if (parity == 0) {
         throw null;
      }
      if (payload != null) {
         int shared = state & 0x15;
         int combined = state ^ 0x15 | shared;
         lastState = ((shared & combined) + (combined | shared)) % 128;
         if (payload.length() != 0) {
            int filled = (lastState + 113) % 128;
            stateCounter = filled;
            lastState = (((filled ^ 0x23 | filled & 0x23) << 1) - (~filled & 0x23 | filled & ~0x23)) % 128;
            return Boolean.TRUE;
         }
      }
      int empty = (lastState + 21) % 128;
      stateCounter = empty;
      int emptyShared = empty & 0x2d;
      // Because -~y is y + 1, this reduces to (empty & 45) + (empty | 45), which is empty + 45.
      int check = emptyShared - ~-(-(empty ^ 0x2d | emptyShared)) - 1;
      lastState = check % 128;
      if (check % 2 == 0) {
         throw null;
      }
      return Boolean.FALSE;
   }

   /**
    * Forwards the bare code into dispatch as both the argument and the hash, so there the selector
    * depends on the code value.
    */
   private static Object checkCode(Object[] args) {
      RemoteRecord record = (RemoteRecord)args[0];
      int state = lastState;
      // Twice the or minus the xor equals the sum, so next is state + 89.
      int next = ((state | 0x59) << 1) - (state ^ 0x59);
      stateCounter = next % 128;
      int parity = next % 2;
      int code = record.code;
      boolean result;
      if (parity != 0) {
         result = (Boolean)dispatch(new Object[]{Integer.valueOf(code)}, -1854593553, 1854593556, code);
         int trap = 75 / 0;
      } else {
         result = (Boolean)dispatch(new Object[]{Integer.valueOf(code)}, -1854593553, 1854593556, code);
      }
      return result;
   }

   /**
    * Makes the same forwarded call as checkCode, but starts from a raw status instead of a record.
    */
   private static boolean checkValue(int status) {
      return (Boolean)dispatch(new Object[]{Integer.valueOf(status)}, -1854593553, 1854593556, status);
   }

   /**
    * Accepts 201 and 204 at any parity, and accepts 200 and 202 only when the counter sum is odd;
    * an even sum compares against the other two literals instead.
    */
   private static Object evaluateFlag(Object[] args) {
      int status = ((Number)args[0]).intValue();
      int state = stateCounter;
      int next = state + 21;
      lastState = next % 128;
      if ((next % 2 == 0 ? status != 30244 : status != 200) && status != 201) {
         int shared = state & 0x15;
         int combined = state | 0x15;
         // The and-part plus the or-part sum to state + 21, the same value as next, so both tests
         // see the same parity; for example, stateCounter 0 gives 21, which is odd, so 200, 201,
         // 202 and 204 all pass.
         int second = (shared ^ combined) + ((shared & combined) << 1);
         lastState = second % 128;
         if ((second % 2 == 0 ? status != 9312 : status != 202) && status != 204) {
            int low = state & 1;
            // Whether the low bit is set or not, this works out to state + 1.
            int third = ((state | 1) & ~low) - ~-(-(low << 1)) - 1;
            lastState = third % 128;
            if (third % 2 == 0) {
               throw null;
            }
            return Boolean.FALSE;
         }
      }
      int current = lastState;
      int currentShared = current & 0x6d;
      int doubled = (current ^ 0x6d | currentShared) << 1;
      int negated = -((current | 0x6d) & ~currentShared);
      stateCounter = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
      return Boolean.TRUE;
   }

   private static Object readPayload(Object[] args) {
      RemoteRecord record = (RemoteRecord)args[0];
      int state = stateCounter;
      // Because ~-x is x - 1, next reduces to twice (state | 123) minus (state ^ 123), which is
      // state + 123.
      int next = ((state ^ 0x7b | state & 0x7b) << 1) - ~-(~state & 0x7b | state & ~0x7b) - 1;
      lastState = next % 128;
      int parity = next % 2;
      String payload = record.payload;
      if (parity == 0) {
         throw null;
      }
      // The payload is returned unchanged, null included.
      return payload;
   }
}
