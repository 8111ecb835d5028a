/*
 * Emulates a card that answers a small set of DESFire-style commands: application select, a
 * two-step AES mutual authentication, and reading a file's settings or data under a session key.
 * Applications with their single file are registered through addApplicationWithFile. Each incoming
 * command then goes through processCommand, which returns response bytes or null. Select sets
 * selected_app_id, the first authentication step sets rnd_b and last_command, the second derives
 * session_key and the CMAC subkeys, and the read commands need both. All AES work runs through
 * aesCbc, which reads and overwrites the shared iv, so call order decides every later ciphertext.
 */
package com.norvevik.mobileaccesscore;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.HashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class TitaniumDesfire {
    /**
     * Set to 0xAA by the first authentication step; the second step runs only while it holds that
     * value.
     */
    public byte last_command = (byte) 0x00;
    public byte[] rnd_b;
    public byte[] rnd_a;
    /**
     * 0xFFFFFFFF is -1 and means no application is selected; select builds the id from three
     * bytes, so it yields 0 to 0xFFFFFF and can never produce this value.
     */
    public int selected_app_id = 0xFFFFFFFF;
    /**
     * Chaining value shared by every aesCbc call and overwritten by each one; it carries over from
     * one command to the next, so authentication and the session commands must run in order. It
     * stays null until the first authentication step creates it.
     */
    public byte[] iv;
    /**
     * Set only by a successful second authentication step and cleared by select; both read
     * commands answer null while it is null.
     */
    public SecretKeySpec session_key = null;
    /**
     * CMAC subkeys derived from the session key; in updateAes, cmac1 masks a final full block and
     * cmac2 masks a final padded block.
     */
    public byte[] cmac1;
    public byte[] cmac2;

    /**
     * Perform a left bit-shift on the array (with padding)
     */
    public static byte[] bitShiftLeft(
        byte[] array
    ) {
        // Shifts the whole array as one big-endian number: each byte takes the top bit of the byte
        // after it, so {0x40, 0x80} becomes {0x81, 0x00}, and the top bit of the first byte is
        // dropped. The array must hold at least one byte.
        byte[] result = new byte[array.length];

        for (int i = 0; i < array.length - 1; i++) {
            // Take the byte to the right and shift its MSB to the LSB
            result[i] = (byte) ((((array[i] & 0xFF) << 1) | ((array[i + 1] & 0xFF) >> 7)) & 0xFF);
        }

        // The last byte doesn't have a byte to its right, so pad it with 0
        result[array.length - 1] = (byte) ((array[array.length - 1] << 1) & 0xFF);

        return result;
    }

    public TitaniumDesfire() {
    }

    /**
     * One registered application: the AES key used to authenticate against it, and its files keyed
     * by file number.
     */
    public final class DesfireApplication {
        public SecretKeySpec key;
        public HashMap<Integer, byte[]> files;
    }

    /**
     * Keyed by the three-byte application id that the select command produces.
     */
    public final HashMap<Integer, DesfireApplication> applications = new HashMap<>();

    /**
     * Registers an application holding exactly one file; calling again with the same app_id
     * replaces the earlier application together with all its files.
     */
    public final void addApplicationWithFile(
        int app_id,
        int file_id,
        byte[] key,
        byte[] file_data
    ) {
        OpenpathLogging.v("adding application " + app_id);

        DesfireApplication application = new DesfireApplication();
        application.key = new SecretKeySpec(key, "AES");
        application.files = new HashMap<>();
        application.files.put(file_id, file_data);

        applications.put(app_id, application);
    }

    /**
     * Run AES block by block over a list of bytes, chained through the shared IV
     *
     * @param secret_key key for each block
     * @param operation  1 chains as CBC encryption (XOR with IV before the block cipher),
     *                   2 chains as CBC decryption (XOR with IV after the block cipher)
     * @param mode       1 runs the block cipher in encrypt mode, 2 in decrypt mode
     * @param data       input bytes
     * @param data_size  number of bytes to process, a multiple of 16
     * @return the processed bytes
     */
    public final byte[] aesCbc(
        SecretKeySpec secret_key,
        int operation,
        int mode,
        byte[] data,
        int data_size
    ) {
        // Only the first data_size bytes are read, so data_size must be a multiple of 16 no larger
        // than data.length, and iv must already hold 16 bytes. A new Cipher is made for each
        // block; if mode is neither 1 nor 2, the block skips the cipher step unchanged.
        byte[] result = new byte[data_size];

        if (operation == 1) {
            for (int current_block = 0; current_block < data_size; current_block += 16) {
                byte[] block = new byte[16];
                System.arraycopy(data, current_block, block, 0, 16);

                for (int i = 0; i < 16; i++){
                    block[i] ^= iv[i];
                }

                try {
                    if (mode == 1) {
                        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
                        cipher.init(Cipher.ENCRYPT_MODE, secret_key);
                        block = cipher.doFinal(block);
                    } else if (mode == 2) {
                        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
                        cipher.init(Cipher.DECRYPT_MODE, secret_key);
                        block = cipher.doFinal(block);
                    }
                } catch (NoSuchPaddingException | NoSuchAlgorithmException e) {
                    OpenpathLogging.v("cbc failed", e);
                } catch (BadPaddingException | IllegalBlockSizeException | InvalidKeyException e) {
                    OpenpathLogging.v("cbc failed", e);
                }
                System.arraycopy(block, 0, result, current_block, 16);

                // The output block becomes the next IV, so after the call iv holds the last
                // ciphertext block and a later call continues this chain.
                System.arraycopy(block, 0, iv, 0, block.length);
            }
        } else if (operation == 2) {
            for (int current_block = 0; current_block < data_size; current_block += 16) {
                byte[] block = new byte[16];
                System.arraycopy(data, current_block, block, 0, 16);

                byte[] new_iv = new byte[16];
                // Save the input block before it is transformed, because in this chaining the
                // input, not the output, becomes the next IV.
                System.arraycopy(block, 0, new_iv, 0, block.length);

                try {
                    if (mode == 1) {
                        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
                        cipher.init(Cipher.ENCRYPT_MODE, secret_key);
                        block = cipher.doFinal(block);
                    } else if (mode == 2) {
                        Cipher cipher = Cipher.getInstance("AES/ECB/NoPadding");
                        cipher.init(Cipher.DECRYPT_MODE, secret_key);
                        block = cipher.doFinal(block);
                    }
                } catch (NoSuchPaddingException | NoSuchAlgorithmException e) {
                    OpenpathLogging.v("cbc failed", e);
                } catch (BadPaddingException | IllegalBlockSizeException | InvalidKeyException e) {
                    OpenpathLogging.v("cbc failed", e);
                }

                for (int i = 0; i < 16; i++){
                    block[i] ^= iv[i];
                }

                System.arraycopy(block, 0, result, current_block, block.length);
                // Example: with a zero IV and one all-zero input block, mode 1 gives AES(0) XOR 0,
                // and iv ends as the zero input block, still all zeros.
                System.arraycopy(new_iv, 0, iv, 0, block.length);
            }
        }

        return result;
    }

    public final byte[] processCommand(
        byte[] command
    ) {
        // Select application
        if (command[0] == (byte) 0x5A && command.length >= 4) {
            // No password-protection on apps so reset session key
            session_key = null;
            // Three little-endian bytes, so 01 02 03 gives 0x030201; any bytes after the fourth
            // are ignored.
            selected_app_id = (command[1] & 0xFF) | (command[2] & 0xFF) << 8 | (command[3] & 0xFF) << 16;

            OpenpathLogging.v("nfc received select application command " + selected_app_id);

            byte[] response = new byte[1];
            response[0] = (byte) 0x00;
            return response;
        } else if (command[0] == (byte) 0xAA && command.length >= 2) {
            // First step of authentication
            OpenpathLogging.v("nfc eceived authenticate a command " + command[1]);
            // The key number in command[1] is only logged; the selected application's one key is
            // always used. Without a registered application selected, control falls through to the
            // null return.
            if (selected_app_id != 0xFFFFFFFF && applications.containsKey(selected_app_id)) {
                DesfireApplication application = applications.get(selected_app_id);

                // generate RndB
                last_command = (byte) 0xAA;
                rnd_b = new byte[16];
                SecureRandom random = new SecureRandom();
                random.nextBytes(rnd_b);

                // Zero IV at the start of authentication; after aesCbc it holds the encrypted
                // RndB, from which the second step chains its decryption.
                iv = new byte[16];
                byte[] encoded = aesCbc(
                    application.key,
                    1,
                    1,
                    rnd_b,
                    16
                );
                // The response is 17 bytes: status 0xAF followed by the 16-byte encrypted RndB.
                byte[] response = new byte[1 + encoded.length];
                response[0] = (byte) 0xAF;
                System.arraycopy(encoded, 0, response, 1, encoded.length);
                return response;
            }
        }  else if (command[0] == (byte) 0xAF && command.length >= 33) {
            // Second step of authentication, only valid after the first one
            if (last_command == (byte) 0xAA) {
                OpenpathLogging.v("nfc received authenticate b command");

                if (selected_app_id != 0xFFFFFFFF && applications.containsKey(selected_app_id)) {
                    DesfireApplication application = applications.get(selected_app_id);

                    byte[] encoded = new byte[32];
                    // Bytes 1 to 32 hold two cipher blocks; anything after byte 32 is ignored.
                    System.arraycopy(command, 1, encoded, 0, 32);
                    // CBC decryption chained from the IV left by the first step yields RndA in the
                    // first block and the reader's rotated RndB in the second; iv then holds the
                    // second received block.
                    byte[] decoded = aesCbc(
                        application.key,
                        2,
                        2,
                        encoded,
                        32
                    );

                    rnd_a = new byte[16];
                    System.arraycopy(decoded, 0, rnd_a, 0, 16);
                    byte[] rnd_b_recovered = new byte[16];
                    System.arraycopy(decoded, 16, rnd_b_recovered, 0, 16);

                    // RndB is rotated left by one byte, so b0 b1 ... b15 becomes b1 ... b15 b0,
                    // and compared with what the reader sent back; on mismatch no session is set
                    // and the method returns null.
                    byte[] test_b = new byte[rnd_b.length];
                    System.arraycopy(rnd_b, 1, test_b, 0, rnd_b.length - 1);
                    test_b[rnd_b.length - 1] = rnd_b[0];

                    if (Arrays.equals(test_b, rnd_b_recovered)) {
                        byte[] test_a = new byte[rnd_a.length];
                        System.arraycopy(rnd_a, 1, test_a, 0, rnd_a.length - 1);
                        test_a[rnd_a.length - 1] = rnd_a[0];

                        // Rotated RndA is encrypted with the application key, chaining from the
                        // last received block, so the reader can check that this side knew the
                        // key.
                        byte[] encoded_test = aesCbc(
                            application.key,
                            1,
                            1,
                            test_a,
                            test_a.length
                        );

                        // Session key layout: RndA bytes 0-3, RndB bytes 0-3, RndA bytes 12-15,
                        // then RndB bytes 12-15.
                        byte[] session_key_data = new byte[16];
                        System.arraycopy(rnd_a, 0, session_key_data, 0, 4);
                        System.arraycopy(rnd_b, 0, session_key_data, 4, 4);
                        System.arraycopy(rnd_a, 12, session_key_data, 8, 4);
                        System.arraycopy(rnd_b, 12, session_key_data, 12, 4);
                        session_key = new SecretKeySpec(session_key_data, "AES");

                        // Zero IV for the session; the MAC of the first session command chains
                        // from here.
                        iv = new byte[16];
                        byte[] challenge = new byte[16];

                        // Derive the CMAC subkeys from the encrypted zero block
                        cmac1 = new byte[16];
                        cmac2 = new byte[16];
                        // Operation 2 with mode 1 encrypts the zero block and XORs it with the
                        // zero IV, giving AES(session_key, 0). It then sets iv to the zero input
                        // block, so the session IV stays all zeros.
                        byte[] encrypted = aesCbc(
                            session_key,
                            2,
                            1,
                            challenge,
                            16
                        );
                        System.arraycopy(encrypted, 0, cmac1, 0, 16);
                        // 0x87 is the CMAC reduction constant for 128-bit blocks, applied only
                        // when the bit shifted out of the top was set; cmac2 repeats the step on
                        // cmac1.
                        cmac1 = bitShiftLeft(cmac1);
                        if ((encrypted[0] & 0x80) != 0) {
                            cmac1[cmac1.length - 1] ^= 0x87;
                        }
                        System.arraycopy(cmac1, 0, cmac2, 0, 16);
                        cmac2 = bitShiftLeft(cmac2);
                        if ((cmac1[0] & 0x80) != 0) {
                            cmac2[cmac2.length - 1] ^= 0x87;
                        }

                        // Response: status 0x00 followed by the 16-byte encrypted rotated RndA.
                        byte[] response = new byte[1 + encoded_test.length];
                        response[0] = (byte) 0x00;
                        System.arraycopy(encoded_test, 0, response, 1, encoded_test.length);
                        return response;
                    }
                }
            }
        } else if (command[0] == (byte) 0xF5 && command.length >= 2) {
            // Read file settings
            byte file = command[1];
            OpenpathLogging.v("nfc received read file settings command " + file);
            // Needs a selected application id and an active session; otherwise control falls
            // through to null.
            if (selected_app_id != 0xFFFFFFFF && session_key != null) {
                DesfireApplication application = applications.get(selected_app_id);

                byte[] command_data = new byte[2];
                System.arraycopy(command, 0, command_data, 0, 2);
                // The command code and file number are MACed into the IV chain; the MAC itself is
                // discarded, but the updated iv keeps the chain in step for later commands.
                updateAes(session_key, command_data);

                byte[] data = application.files.get((int) file);
                if (data == null) {
                    return null;
                }
                // Fixed leading bytes followed by the file length as three little-endian bytes;
                // only the low 16 bits come from data.length, and the third byte is always 0.
                byte[] file_settings = { 0x00, 0x03, 0x00, 0x10,
                    (byte) (data.length & 0xFF),
                    (byte) ((data.length >> 8) & 0xFF),
                    0x00
                };
                // The seven settings bytes plus a trailing 0x00, the same value as the response
                // status byte, are folded into the MAC chain.
                byte[] padded_file_settings = new byte[8];
                System.arraycopy(file_settings, 0, padded_file_settings, 0, 7);
                padded_file_settings[7] = (byte) 0x00;

                updateAes(session_key, padded_file_settings);

                // This response is not encrypted: status 0x00, then the seven settings bytes.
                byte[] response = new byte[8];
                response[0] = (byte) 0x00;
                System.arraycopy(file_settings, 0, response, 1, 7);
                return response;
            }
        } else if (command[0] == (byte) 0xBD && command.length >= 8) {
            // Read file data
            byte file = command[1];
            // Offset and size are three-byte little-endian values, so bytes 0A 00 00 give 10.
            int offset = (command[4] & 0xFF) << 16 | (command[3] & 0xFF) << 8 | (command[2] & 0xFF);
            int size = (command[7] & 0xFF) << 16 | (command[6] & 0xFF) << 8 | (command[5] & 0xFF);

            OpenpathLogging.v("nfc received read file data command " + file + " " + offset + " " + size);

            if (selected_app_id != 0xFFFFFFFF && session_key != null) {
                DesfireApplication application = applications.get(selected_app_id);

                byte[] command_data = new byte[8];
                System.arraycopy(command, 0, command_data, 0, 8);
                // All eight command bytes are MACed into the IV chain first, because the reply's
                // encryption continues from the IV this leaves.
                updateAes(session_key, command_data);

                byte[] data = application.files.get((int) file);
                // Rejects a missing file or a range that ends past the file; a size of 0 passes
                // and yields one encrypted block holding only the CRC and padding.
                if (data == null || offset > data.length || size > data.length - offset) {
                    return null;
                }
                byte[] data_segment = new byte[size];
                System.arraycopy(data, offset, data_segment, 0, size);
                byte[] data_for_crc = new byte[data_segment.length + 1];
                System.arraycopy(data_segment, 0, data_for_crc, 0, data_segment.length);
                data_for_crc[data_for_crc.length - 1] = (byte) 0x00;

                // CRC32 without final inversion, over the data plus the trailing status byte
                int crc_state = -1;
                for (byte b : data_for_crc) {
                    crc_state = TitaniumCrc32.table[(crc_state ^ b) & 0xFF] ^ (crc_state >>> 8);
                }
                // Widening keeps the sign, but only the low 32 bits are written below, least
                // significant byte first.
                long crc = crc_state;

                byte[] encoded = new byte[data_segment.length + 4];
                System.arraycopy(data_segment, 0, encoded, 0, data_segment.length);
                encoded[encoded.length - 4] = (byte) (crc & 0xFF);
                encoded[encoded.length - 3] = (byte) ((crc >> 8) & 0xFF);
                encoded[encoded.length - 2] = (byte) ((crc >> 16) & 0xFF);
                encoded[encoded.length - 1] = (byte) ((crc >> 24) & 0xFF);
                byte[] padded_encoded;
                // Data plus CRC is padded to a multiple of 16 with 0x80 then zeros, unless it is
                // already aligned. For example, 10 data bytes give 14, padded to 16 with 0x80 at
                // index 14, while 12 data bytes give exactly 16 and are sent unpadded.
                if (((data_segment.length + 4) % 16) == 0) {
                    padded_encoded = encoded;
                } else {
                    // The extra 1 beyond the CRC's 4 reserves room for the 0x80 byte: 13 data
                    // bytes give 17, and (13 + 5 + 15) / 16 * 16 = 32.
                    padded_encoded = new byte[((data_segment.length + 5 + 15) / 16) * 16];
                    System.arraycopy(encoded, 0, padded_encoded, 0, encoded.length);
                    padded_encoded[encoded.length] = (byte) (0x80);
                    for (int i = encoded.length + 1; i < padded_encoded.length; i++) {
                        padded_encoded[i] = (byte) (0x00);
                    }
                }
                // Encrypts with the session key starting from the IV left by the command MAC, and
                // leaves iv at the last ciphertext block.
                encoded = aesCbc(
                    session_key,
                    1,
                    1,
                    padded_encoded,
                    padded_encoded.length
                );

                byte[] response = new byte[1 + encoded.length];
                response[0] = (byte) 0x00;
                System.arraycopy(encoded, 0, response, 1, encoded.length);
                return response;
            }
        }
        // Unknown commands, commands too short for their branch, and any branch whose checks fail
        // all end here.
        return null;
    }

    /**
     * Advance the IV by running the CMAC over the given bytes
     */
    public final void updateAes(
        SecretKeySpec sessionKey,
        byte[] command_data
    ) {
        // Computes a CMAC over command_data as a CBC chain from the current iv, leaving the MAC in
        // iv. A length that is not a multiple of 16 is padded with 0x80 then zeros, and its last
        // block is XORed with cmac2; for example, 2 bytes become 16 with 0x80 at index 2. Needs
        // cmac1 and cmac2 from a finished authentication and a non-empty array.
        if ((command_data.length % 16) != 0) {
            byte[] padded_command_data = new byte[((command_data.length + 15) / 16) * 16];
            System.arraycopy(command_data, 0, padded_command_data, 0, command_data.length);
            padded_command_data[command_data.length] = (byte)(0x80);
            for (int i = command_data.length + 1; i < padded_command_data.length; i++) {
                padded_command_data[i] = (byte)(0x00);
            }
            byte[] xor_bytes = new byte[16];
            System.arraycopy(padded_command_data, padded_command_data.length - 16, xor_bytes, 0, xor_bytes.length);
            for (int i = 0; i < xor_bytes.length; i++) {
                xor_bytes[i] = (byte) ((xor_bytes[i] & 0xFF) ^ (cmac2[i] & 0xFF));
            }
            System.arraycopy(xor_bytes, 0, padded_command_data, padded_command_data.length - 16, xor_bytes.length);
            aesCbc(sessionKey, 1, 1, padded_command_data, padded_command_data.length);
        } else {
            byte[] xor_bytes = new byte[16];
            System.arraycopy(command_data, command_data.length - 16, xor_bytes, 0, xor_bytes.length);
            for (int i = 0; i < xor_bytes.length; i++) {
                xor_bytes[i] = (byte) ((xor_bytes[i] & 0xFF) ^ (cmac1[i] & 0xFF));
            }
            // Unlike the padded branch, this one writes the masked last block back into the
            // caller's array.
            System.arraycopy(xor_bytes, 0, command_data, command_data.length - 16, xor_bytes.length);
            aesCbc(sessionKey, 1, 1, command_data, command_data.length);
        }
    }
}
