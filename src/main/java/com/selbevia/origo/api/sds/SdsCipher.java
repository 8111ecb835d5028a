/*
 * Encrypts a byte array by Base64-encoding it, encrypting that text with an RSA public key read
 * from the "public.key" asset, and Base64-encoding the result; it also hands out key bytes from a
 * KeyGenerator. Every algorithm and transformation name, and the logger name, comes from
 * decryptString. That method copies a slice of charTable, then optionally chains, rotates,
 * reverses and shifts its characters. Static counters stateA to stateD are stepped by most
 * methods, and their parity picks between two branches in generateAesKey, encryptBytes and
 * decryptString. The static initializer runs initStringKey and initCharTable before anything reads
 * those arrays.
 */
package com.selbevia.origo.api.sds;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.runtime.guard.CharState;
import com.runtime.guard.internal.ReflectionCache;
import com.selbevia.origo.logger.OrigoLogger;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;

import org.slf4j.ILoggerFactory;

public final class SdsCipher
{
	/**
	 * Source characters that decryptString maps one by one through a cached reflective method
	 * before slicing.
	 */
	private static char[] charTable;
	/**
	 * Bytes that decodeString subtracts one after another to build method names.
	 */
	private static byte[] stringKeyBytes;
	private static int stringKeyOffset;

	/**
	 * Each counter update takes % 128, so from these non-negative starting values the counters
	 * stay within 0 to 127.
	 */
	private static int stateA;
	private static int stateB;
	private static int stateC;
	private static int stateD;

	static
	{
		initStringKey();

		stateA = 0;
		stateB = 1;
		stateC = 0;
		stateD = 1;

		initCharTable();

		final ILoggerFactory loggerFactory = OrigoLogger.getLoggerFactory();
		final Object[] loggerName = new Object[1];
		decryptString("", false, new int[] {}, loggerName);
		// The decrypted name is interned and used only to request a logger.
		loggerFactory.getLogger(((String) loggerName[0]).intern());

		// With stateC still 0, stateD becomes 81, and later branch choices start from this value.
		stateD = (stateC + 81) % 128;
	}

	/**
	 * Reads the modulus and then the exponent as two serialized BigInteger objects, in that order.
	 * The finally block closes the stream even when reading or key creation throws, and the
	 * exception still propagates.
	 */
	private static Key loadPublicKey(final Context context) throws IOException, ClassNotFoundException, NoSuchAlgorithmException,
			InvalidKeySpecException
	{
		final InputStream inputStream = context.getAssets().open("public.key");
		final ObjectInputStream stream = new ObjectInputStream(new BufferedInputStream(inputStream));
		final PublicKey key;
		try
		{
			final BigInteger modulus = (BigInteger) stream.readObject();
			final BigInteger exponent = (BigInteger) stream.readObject();
			final Object[] algorithm = new Object[1];
			decryptString("", true, new int[] {}, algorithm);
			final KeyFactory keyFactory = KeyFactory.getInstance(((String) algorithm[0]).intern());

			final RSAPublicKeySpec keySpec = new RSAPublicKeySpec(modulus, exponent);
			key = keyFactory.generatePublic(keySpec);
		}
		finally
		{
			stream.close();
		}
		stateD = (stateC + 91) % 128;
		stateC = (stateD + 119) % 128;
		return key;
	}

	public static byte[] generateAesKey() throws NoSuchAlgorithmException
	{
		// On a first call after class setup, stateD is 81, so branch is 120. That is even, so the
		// generator is initialised with 256.
		final int branch = stateD + 39;
		stateC = branch % 128;
		final KeyGenerator keyGenerator;
		if (branch % 2 == 0)
		{
			final Object[] algorithm = new Object[1];
			decryptString("", true, new int[] {}, algorithm);
			keyGenerator = KeyGenerator.getInstance(((String) algorithm[0]).intern());
			keyGenerator.init(256);
		}
		else
		{
			final Object[] algorithm = new Object[1];
			decryptString("", true, new int[] {}, algorithm);
			keyGenerator = KeyGenerator.getInstance(((String) algorithm[0]).intern());

			keyGenerator.init(12115);
		}
		final byte[] data = keyGenerator.generateKey().getEncoded();

		// The counter is stepped after the key is produced, so this call's branch was chosen from
		// the value set by the previous call.
		stateC = (stateD + 77) % 128;
		return data;
	}

	public static void initStringKey()
	{
		stringKeyBytes = new byte[]
		{};
		stringKeyOffset = 65;
	}

	public static String encryptBytes(final byte[] data, final Context context) throws NoSuchPaddingException,
			NoSuchAlgorithmException, IOException, InvalidKeySpecException, ClassNotFoundException, InvalidKeyException,
			IllegalBlockSizeException, BadPaddingException
	{
		// loadPublicKey also changes stateC, so the branch picked depends on how many keys and
		// encryptions have come before.
		final int branch = stateC + 41;
		stateD = branch % 128;
		if (branch % 2 == 0)
		{
			final Key key = loadPublicKey(context);
			final Object[] transformation = new Object[1];
			decryptString("", true, new int[] {}, transformation);
			final Cipher cipher = Cipher.getInstance(((String) transformation[0]).intern());
			cipher.init(0, key);
			return Base64.encodeToString(cipher.doFinal(Base64.encodeToString(data, Base64.NO_PADDING | Base64.CRLF).getBytes()),
					Base64.NO_WRAP);
		}
		else
		{
			final Key key = loadPublicKey(context);
			final Object[] transformation = new Object[1];
			decryptString("", false, new int[] {}, transformation);
			final Cipher cipher = Cipher.getInstance(((String) transformation[0]).intern());

			cipher.init(Cipher.ENCRYPT_MODE, key);
			// The data is first turned into Base64 text, and its bytes are encrypted in one
			// doFinal call, so all of it must fit in a single operation for this key.
			return Base64.encodeToString(cipher.doFinal(Base64.encodeToString(data, Base64.NO_WRAP).getBytes()), Base64.NO_WRAP);
		}
	}

	public static void initCharTable()
	{
		charTable = new char[]
		{};
	}

	/**
	 * Builds length + 1 bytes. The first byte is base + 66, and each later byte subtracts the next
	 * stringKeyBytes entry, starting at index + 5. With halfLength 0 the loop stores one byte and
	 * exits without reading the array.
	 */
	private static String decodeString(final int index, final byte halfLength, final short base)
	{
		final int length = halfLength * 2;
		int charValue = base + 66;
		final byte[] encoded = stringKeyBytes;
		int decodeIndex = index + 4;
		final byte[] chars = new byte[length + 1];

		int arrayIndex;
		if (encoded == null)
		{
			arrayIndex = 0;
			charValue += -length;
		}
		else
		{
			arrayIndex = 0;
		}
		while (true)
		{
			chars[arrayIndex] = (byte) charValue;
			decodeIndex++;
			if (arrayIndex == length)
				break;
			arrayIndex++;
			charValue += -encoded[decodeIndex];
		}
		// The hibyte constructor makes each char (0 << 8) | (byte & 0xff), so every char is in 0
		// to 255.
		return new String(chars, 0);
	}

	/**
	 * indexed holds start index, length, shift and rotation, in that order. The result is written
	 * to decrypted[0] rather than returned.
	 */
	private static void decryptString(final String encryptedKey, final boolean shouldReverse, final int[] indexed,
			final Object[] decrypted)
	{
		try
		{
			// ISO-8859-1 yields one byte per char, so encryptedBytes[i] lines up with position i.
			// A byte equal to 1 selects the first combining method.
			final byte[] encryptedBytes = encryptedKey != null ? encryptedKey.getBytes("ISO-8859-1") : null;
			final CharState state = new CharState();

			final int startIndex = indexed[0];
			final int keyLength = indexed[1];
			final int shiftAmount = indexed[2];
			final int rotateAmount = indexed[3];

			char[] table = charTable;
			if (table != null)
			{
				stateB = (stateA + 87) % 128;
				final char[] decodedTable = new char[table.length];
				for (int i = 0; i < table.length; i++)
				{
					stateB = (stateA + 11) % 128;
					final char encodedChar = table[i];
					// The method is looked up once, stored in methodCache under this key, and
					// reused for later characters and calls.
					Object decodeChar = ReflectionCache.methodCache.get(-1588967562);
					if (decodeChar == null)
					{
						final long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
						decodeChar = ((Class<?>) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 18,
								(char) (1 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)),
								View.combineMeasuredStates(0, 0) + 67)).getMethod("", int.class);
						ReflectionCache.methodCache.put(-1588967562, decodeChar);
					}
					decodedTable[i] = (Character) ((Method) decodeChar).invoke(null, (int) encodedChar);
				}
				table = decodedTable;
			}

			char[] substring = new char[keyLength];
			// Throws when startIndex + keyLength exceeds the table length.
			System.arraycopy(table, startIndex, substring, 0, keyLength);

			if (encryptedBytes != null)
			{
				stateA = (stateB + 113) % 128;
				final char[] buffer = new char[keyLength];
				state.index = 0;
				char previous = 0;
				while (state.index < keyLength)
				{
					final int position = state.index;
					if (encryptedBytes[position] == 1)
					{
						stateB = (stateA + 67) % 128;
						final char current = substring[position];
						Object combine = ReflectionCache.methodCache.get(-557880600);
						if (combine == null)
						{
							final Class<?> owner = (Class<?>) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0) + 19,
									(char) Color.alpha(0), TextUtils.indexOf("", '0', 0, 0) + 610);
							combine = owner.getMethod(decodeString(-1, (byte) 0, (short) 0x38), int.class, int.class);
							ReflectionCache.methodCache.put(-557880600, combine);
						}
						// Each output char is computed from the source char and the previous
						// output char, so the results are chained in order.
						buffer[position] = (Character) ((Method) combine).invoke(null, (int) current, (int) previous);
					}
					else
					{
						final char current = substring[position];
						Object combine = ReflectionCache.methodCache.get(-912190710);
						if (combine == null)
						{
							final long cpuTime = android.os.Process.getElapsedCpuTime();
							final int classArgument = 20 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
							final char charArgument = (char) TextUtils.getTrimmedLength("");
							final float maxVolume = AudioTrack.getMaxVolume();
							final Class<?> owner = (Class<?>) ReflectionCache.loadClass(classArgument, charArgument,
									(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 740);
							combine = owner.getMethod(decodeString(-1, (byte) 0, (short) 0), int.class, int.class);
							ReflectionCache.methodCache.put(-912190710, combine);
						}
						buffer[position] = (Character) ((Method) combine).invoke(null, (int) current, (int) previous);
					}
					previous = buffer[state.index];

					// the reflective call moves state.index to the next position
					Object advance = ReflectionCache.methodCache.get(-1872756627);
					if (advance == null)
					{
						final float minVolume = AudioTrack.getMinVolume();
						final int classArgument = 19 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
						final char charArgument = (char) (TextUtils.getOffsetAfter("", 0) + 30758);
						final float complexValue = TypedValue.complexToFloat(0);
						final Class<?> owner = (Class<?>) ReflectionCache.loadClass(classArgument, charArgument,
								684 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1));
						advance = owner.getMethod(decodeString(-1, (byte) 0, (short) 1), Object.class, Object.class);
						ReflectionCache.methodCache.put(-1872756627, advance);
					}
					((Method) advance).invoke(null, state, state);
				}
				substring = buffer;
			}

			if (rotateAmount > 0)
			{
				final int branch = stateA + 35;
				stateB = branch % 128;
				if (branch % 2 == 0)
				{
					final char[] buffer = new char[keyLength];
					System.arraycopy(substring, 0, buffer, 1, keyLength);
					System.arraycopy(buffer, 1, substring, keyLength / rotateAmount,
							rotateAmount);
					System.arraycopy(buffer, rotateAmount, substring, 1,
							keyLength >>> rotateAmount);
				}
				else
				{
					// rotate left by rotateAmount characters
					final char[] buffer = new char[keyLength];
					System.arraycopy(substring, 0, buffer, 0, keyLength);
					// With keyLength 5 and rotateAmount 2, split is 3, and "abcde" becomes
					// "cdeab".
					final int split = keyLength - rotateAmount;
					System.arraycopy(buffer, 0, substring, split, rotateAmount);
					System.arraycopy(buffer, rotateAmount, substring, 0, split);
				}
			}

			if (shouldReverse)
			{
				final char[] buffer = new char[keyLength];
				// state.index serves as the loop counter so the same holder is reused.
				for (state.index = 0; state.index < keyLength; ++state.index)
				{
					stateB = (stateA + 31) % 128;
					buffer[state.index] = substring[((keyLength - state.index) - 1)];
				}
				substring = buffer;
			}

			if (shiftAmount > 0)
			{
				for (state.index = 0; state.index < keyLength; ++state.index)
				{
					// Subtracts the same amount from every char; a shift of 3 turns 'd' into 'a'.
					substring[state.index] = (char) (substring[state.index] - shiftAmount);
				}
			}

			decrypted[0] = new String(substring);
		}
		catch (Throwable e)
		{
			// Reflective calls wrap failures in InvocationTargetException, so the cause is
			// rethrown to surface the underlying error.
			final Throwable cause = e.getCause();
			throw sneakyThrow(cause != null ? cause : e);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
	{
		throw (T) thrown;
	}

}
