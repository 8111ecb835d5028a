/*
 * Abstract base for command handlers, which subclasses complete by implementing process. Every
 * call updates the static counter and phase shared by all instances, and the parity of each result
 * picks the next branch, so the outcome of a call depends on the calls made before it. transmit
 * checks a length and registers the command with CardRuntime. isActive asks CardRuntime through
 * dispatch and verify.
 */
package card.apdu;

import com.card.runtime.impl.CardRuntime;

public abstract class BaseCommand {
    // Opaque counters; only their parity selects the branches below.
    private static int counter;
    private static int phase = 1;

    public abstract void process(ApduBuffer apduBuffer) throws ProcessException;

    public static Object dispatch(Object[] args, int key, int negatedKey, int identity) {
        return verify(args);
    }

    public boolean isReady() {
        int i = phase;
        // This equals phase + 0x35, so the starting phase of 1 gives 54, which is even, and the
        // method returns true.
        int u = ((i | 0x35) << 1) - (i ^ 0x35);
        counter = u % 128;
        if (u % 2 != 0) {
            throw null; // throw a null exception
        }
        return true;
    }

    public ApduResponse createResponse(ApduCommand apduCommand) {
        int u = (counter = (phase + 45) % 128) + 107;
        phase = u % 128;
        if (u % 2 == 0) {
            int ignored = 73 / 0;
        }
        return null;
    }

    public final void transmit(byte[] buffer, short offset, byte length) throws CardException {
        int n = phase;
        // This equals phase + 0x4d; phase 1 gives 78, which is even, so lengths 5 to 16 pass.
        int u = (n ^ 0x4d) + ((0x4d & n) << 1);
        counter = u % 128;
        // Rejects lengths outside the accepted range before registering.
        if ((u % 2 != 0 ? length < 3 : length < 5) || length > 16) {
            CardException.raise((short) 1);
            int counter = BaseCommand.counter;
            phase = (((counter | 0x2d) << 1) - (counter ^ 0x2d)) % 128;
        }
        CardRuntime.register(this, buffer, offset, length);
    }

    public final boolean isActive() {
        Object obj = dispatch(new Object[]{this}, 1240544825, -1240544825, System.identityHashCode(this));
        return (Boolean) obj;
    }

    /**
     * Reads objArg[0] as the command. With counter 54, u is 105, which is odd, so phase becomes
     * 105 and counter becomes 28 before the result is returned.
     */
    private static Object verify(Object[] objArg) {
        BaseCommand command = (BaseCommand) objArg[0];
        int u = counter + 51;
        phase = u % 128;
        if (u % 2 == 0) {
            CardRuntime.isCommandActive(command);
            throw null; // throw a null exception
        }
        boolean active = CardRuntime.isCommandActive(command);
        int next = phase + 51;
        counter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return active;
    }
}
