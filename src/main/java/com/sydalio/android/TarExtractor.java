/*
 * Unpacks a tar archive, read from an asset stream, into a destination directory, and gunzips any
 * extracted entry whose name ends in .gz. extractEntries walks the archive one 512-byte header at
 * a time. For each header it reads fields by skipping to an absolute offset and then calling
 * reset, so the stream must return to the archive start on reset. Directories and regular files
 * are created only when their canonical path stays inside the destination, and append mode keeps
 * existing language files. Failures are recorded in the static lastError, which the shown code
 * only ever sets on failure.
 */
package com.sydalio.android;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;

public class TarExtractor {
    /**
     * Shared across all calls and threads. It keeps the last failure kind until it is overwritten.
     */
    public static ExtractError lastError = ExtractError.NO_ERROR;
    public static final int BLOCK_SIZE = 512;

    public static final int TYPE_OFFSET = 156;
    public static final int NAME_OFFSET = 0;
    public static final int NAME_LENGTH = 100;
    public static final int SIZE_OFFSET = 124;
    public static final int SIZE_LENGTH = 12;
    public static final int MODE_LENGTH = 100;
    public static final int BUFFER_SIZE = 50 * 1024;
    private static final byte TYPE_ZERO = '0';

    private static final byte TYPE_L_FILE = '1'; // Unimplemented
    private static final byte TYPE_L_LINK = '2'; // Unimplemented
    private static final byte TYPE_S_LINK = '3'; // Unimplemented
    private static final byte TYPE_DIR = '5';
    private static final byte TYPE_G_HEADER = 'g'; // Unimplemented
    private static final byte TYPE_EXTENDED_HEADER = 'x'; // Unimplemented

    public enum ExtractError {
        NO_MEMORY_LEFT, PARSING_ERROR, NO_ERROR;
    }

    public static String readString(InputStream inputStream, int offset) throws IOException {
        byte[] bytes = readBlock(inputStream, offset, NAME_LENGTH);
        Charset charset = Charset.forName("UTF-8");
        int trimEnd;
        // readBlock returns one byte more than the field, always zero, so this scan stops by index
        // 100 even when the name fills its whole field.
        for (trimEnd = 0; trimEnd < bytes.length && bytes[trimEnd] != 0; trimEnd++);
        return new String(bytes, 0, trimEnd, charset);
    }

    public static int readOctal(InputStream inputStream, int offset) throws IOException, NumberFormatException {
        // Reads the size field at header offset 124. For example, field text "1750" parsed in base
        // 8 gives 1000 bytes; padding spaces are trimmed and anything after the first NUL byte is
        // dropped.
        byte[] bytes = readBlock(inputStream, offset + SIZE_OFFSET, SIZE_LENGTH);
        Charset charset = Charset.forName("UTF-8");
        int trimEnd;
        for (trimEnd = 0; trimEnd < bytes.length && bytes[trimEnd] != 0; trimEnd++);
        return Integer.parseInt(new String(bytes, 0, trimEnd, charset).trim(), 8);
    }

    public static byte readType(InputStream inputStream, int offset) throws IOException {
        // read() gives -1 at end of stream, which casts to byte -1 and then hits the invalid-type
        // branch in extractEntries.
        inputStream.skip(offset + TYPE_OFFSET);
        byte type = (byte) inputStream.read();
        inputStream.reset();
        return type;
    }

    /**
     * Unpacks a .gz file next to itself, dropping the last extension.
     * @param gzip compressed file
     * @throws IOException
     */
    public static void gunzip(File gzip) throws IOException {
        FileInputStream is = new FileInputStream(gzip);
        GZIPInputStream gz = null;
        FileOutputStream out = null;
        try {
            gz = new GZIPInputStream(is);
            String outputFilePath = gzip.getAbsolutePath();
            // Drops everything from the last dot, so "/d/de.json.gz" becomes "/d/de.json".
            outputFilePath = outputFilePath.substring(0, outputFilePath.lastIndexOf("."));

            byte[] buffer = new byte[50*1024];
            int len;
            out = new FileOutputStream(outputFilePath);
            while ((len = gz.read(buffer, 0, BUFFER_SIZE)) != -1) {
                out.write(buffer, 0, len);
            }
        } finally {
            // The output is closed first. Closing gz also closes is, and is is closed directly
            // only if the GZIPInputStream was never created.
            try {
                if (out != null) {
                    out.close();
                }
            } finally {
                if (gz != null) {
                    gz.close();
                } else {
                    is.close();
                }
            }
        }
    }

    public static void writeEntry(InputStream inputStream, int offset, int length, String path) throws IOException {
        File newFile = new File(path);
        // Any existing file is deleted first, so the entry always overwrites it; if createNewFile
        // still fails, the entry is silently skipped.
        if (newFile.exists()) {
            newFile.delete();
        }
        if (newFile.createNewFile()) {
            FileOutputStream outputStream = new FileOutputStream(newFile);
            try {
                // Each chunk skips from the stream's reset point to the absolute offset, so the
                // offset advances by BUFFER_SIZE per pass. A 120 KiB entry is written as two 50
                // KiB chunks and then a 20 KiB tail.
                while (length > BUFFER_SIZE) { // write large files in chunks.
                    byte[] bytes = new byte[BUFFER_SIZE];
                    inputStream.skip(offset);
                    readFully(inputStream, bytes, BUFFER_SIZE);
                    inputStream.reset();
                    outputStream.write(bytes);
                    offset += BUFFER_SIZE;
                    length -= BUFFER_SIZE;
                }
                byte[] bytes = new byte[length];
                inputStream.skip(offset);
                readFully(inputStream, bytes, length);
                inputStream.reset(); // reset position
                outputStream.write(bytes);
            } finally {
                outputStream.close();
            }

            // The compressed file is deleted only after a successful gunzip. A gunzip IOException
            // marks NO_MEMORY_LEFT and is rethrown, and extractArchive keeps that value instead of
            // replacing it with PARSING_ERROR.
            if (path.endsWith(".gz")) {
                try {
                    gunzip(newFile);
                } catch (IOException e) {
                    lastError = ExtractError.NO_MEMORY_LEFT;
                    throw e;
                }
                newFile.delete();
            }
        }
    }

    private static void readFully(InputStream inputStream, byte[] bytes, int length) throws IOException {
        int total = 0;
        while (total < length) {
            int n = inputStream.read(bytes, total, length - total);
            // Stops early at end of stream, leaving the rest of the array at zero rather than
            // throwing.
            if (n < 0) {
                break;
            }
            total += n;
        }
    }

    private static boolean isInsideDestination(String dstPath, String pathWithHome) throws IOException {
        // Both paths are canonicalised, so ".." and symbolic links are resolved before comparing.
        // With destination "/data/x", an entry "../y" resolves to "/data/y", which does not start
        // with "/data/x/" and is rejected.
        String base = new File(StringBuilderFactory.create(dstPath).append(File.separator).toString()).getCanonicalPath();
        String target = new File(pathWithHome).getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.equals(base) || target.startsWith(prefix);
    }

    public static byte[] readBlock(InputStream inputStream, int offset, int size) throws IOException {
        // The extra trailing zero byte ensures that string parsing always finds a terminator.
        byte[] bytes = new byte[size + 1];
        Arrays.fill(bytes, (byte) 0);
        inputStream.skip(offset);
        readFully(inputStream, bytes, size);
        inputStream.reset();
        return bytes;
    }

    public static boolean extractEntries(String dstPath, InputStream inputStream, int length, Context context, boolean appendNewLanguages) throws IOException, NumberFormatException {
        int current = 0;
        int blockIncrement;
        // length comes from available() and is treated as the whole archive size; current always
        // advances by whole 512-byte blocks.
        while (current < length) {
            byte type = readType(inputStream, current);
            blockIncrement = 1;

            switch (type) {
                // A type byte of 0 marks a padding or end block, so it moves on by one block.
                case 0:
                    // empty block
                    break;
                case TYPE_L_FILE:
                    //fall through
                case TYPE_L_LINK:
                    //fall through
                case TYPE_S_LINK:
                    //fall through
                case '4':
                    //fall through
                case '6':
                    //fall through
                case '7':
                    //fall through
                case TYPE_G_HEADER: {
                    ALLog.error("Error 105 - Archive unsupported block");
                    final int size = readOctal(inputStream, current);
                    // Skips the header plus the data blocks, rounded up: a size of 1000 gives
                    // ceil(1000/512)+1 = 3 blocks, and a size of 0 gives 1.
                    blockIncrement = (int) (Math.ceil(size / (double) BLOCK_SIZE) + 1);
                }
                break;
                case TYPE_EXTENDED_HEADER:
                    // Skips this header and its data blocks.
                    blockIncrement = (int) (Math.ceil(readOctal(inputStream, current) / (double) BLOCK_SIZE) + 1);
                    break;
                case TYPE_DIR: {
                    String path = readString(inputStream, current);
                    // "." and "./" name the destination itself, so nothing is created for them.
                    if (!path.contentEquals("./") && !path.contentEquals(".")) {
                        if (path.startsWith("./")) {
                            path = path.substring(2);
                        }
                        String pathWithHome = StringBuilderFactory.create(dstPath).append(File.separator).append(path).toString();
                        File newDir = new File(pathWithHome);
                        if (!isInsideDestination(dstPath, pathWithHome)) {
                            ALLog.error("Archive entry outside of destination - %s", path);
                            break;
                        }
                        // Do not create the directory if 'append' is active and it already exists as a subdirectory.
                        if ((!appendNewLanguages || !path.contains("/") || !newDir.isDirectory() || !newDir.exists())) {
                            newDir.mkdirs();
                        }
                    }
                }
                break;
                case TYPE_ZERO: {
                    String path = readString(inputStream, current);
                    if (path.startsWith("./")) {
                        path = path.substring(2);
                    }
                    String pathWithHome = StringBuilderFactory.create(dstPath).append(File.separator).append(path).toString();
                    File newFile;
                    int size = readOctal(inputStream, current);
                    // A rejected entry still skips its data blocks so the walk stays aligned on
                    // the next header.
                    if (!isInsideDestination(dstPath, pathWithHome)) {
                        ALLog.error("Archive entry outside of destination - %s", path);
                        if (size > 0) {
                            blockIncrement = (size - 1) / BLOCK_SIZE + 2;
                        }
                    } else if (size == 0) {
                        ALLog.error("Error 104 - Archive empty_file - %s", pathWithHome);
                        newFile = new File(pathWithHome);
                        newFile.createNewFile();
                    } else {
                        // Header plus data blocks, rounded up: a size of 1000 gives 999/512+2 = 3,
                        // and a size of 512 gives 2.
                        blockIncrement = (size - 1) / BLOCK_SIZE + 2;
                        boolean fileExists;

                        // In append mode, nested entries are kept if they already exist, either
                        // compressed or in unpacked form. They are also kept if the language was
                        // marked deleted in preferences: for "lang/de.json.gz" the unpacked name
                        // is "de.json" and the key is "deletedLanguages_de".
                        if (appendNewLanguages && path.contains("/")) {
                            fileExists = new File(pathWithHome).exists();
                            if (pathWithHome.endsWith(".gz")) {
                                final File existingFile = new File(pathWithHome.substring(0, pathWithHome.lastIndexOf("."))); //the new unzipped file
                                if (existingFile.exists()) {
                                    fileExists = true;
                                }
                                String lang = existingFile.getName().substring(0, existingFile.getName().indexOf('.'));
                                if (new PreferenceStore(context).preferences.getInt("deletedLanguages_" + lang, 0) == 1) {
                                    fileExists = true;
                                }
                            }
                        } else {
                            // Outside that case, only entries whose path begins with "." count as
                            // existing, so they are never written.
                            fileExists = path.startsWith(".");
                        }
                        if (!fileExists) { //do not create the file if it exists and we are in append mode!
                            // Data starts one block after the header.
                            writeEntry(inputStream, current + BLOCK_SIZE, size, pathWithHome);
                        }
                    }
                }
                break;
                default:
                    ALLog.error("Error 106 - Archive invalid block type %c", type);
                    // An unknown type stops the walk and reports failure; files already written
                    // stay on disk.
                    return false;
            }
            current += (blockIncrement * BLOCK_SIZE);
        }
        return true;
    }

    /**
     * Method to extract the langauges file from assets.
     * @param dstPath directory where languages should be extracted
     * @param fileName file to be extracted
     * @param context context
     * @param appendNewLanguages whether to update the existing languages or not
     */
    public static boolean extractAsset(Context context, String dstPath, String fileName, boolean appendNewLanguages) {
        AssetManager assetManager = context.getAssets();
        InputStream inputStream;
        try {
            inputStream = assetManager.open(fileName);
        } catch (IOException e) {
            ALLog.error("Error 108 - Could not find %s file in assets folder!", fileName);
            return false;
        }

        // The stream is closed in finally whatever extraction returns, and a failure to close is
        // ignored.
        if (inputStream != null) {
            try {
                return  extractArchive(dstPath, inputStream, context, appendNewLanguages);
            } finally {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // nothing more to do once extraction has finished
                }
            }
        } else {
            return false;
        }
    }

    public static boolean extractArchive(String dstPath, InputStream inputStream, Context context, boolean appendNewLanguages) {
        boolean success = false;
        int length;

        try {
            length = inputStream.available();
        } catch (IOException e) {
            lastError = ExtractError.PARSING_ERROR;
            ALLog.error("Error 101 - File does not exist: %s", e.getLocalizedMessage(), e);
            return false;
        }
        if (length > Integer.MAX_VALUE) {
            ALLog.error("Error 102 - File Too Big. Max Allowed: %f", (double)Integer.MAX_VALUE / 1024);
            return false;
        }
        try {
            // Any exception during the walk gives false, and lastError becomes PARSING_ERROR
            // unless a gunzip failure already set NO_MEMORY_LEFT.
            success = extractEntries(dstPath, inputStream, length, context, appendNewLanguages);
        } catch (Exception e) {
            if (lastError != ExtractError.NO_MEMORY_LEFT) {
                lastError = ExtractError.PARSING_ERROR;
            }
            ALLog.error("Error 103 - Archive Error: %s", e.getLocalizedMessage(), e);
        }
        return success;
    }

    public static void deleteTree(String path, boolean deleteRoot)
    {
        File file = new File(path);
        // Recurses into children first, passing false, so nested entries are deleted before their
        // parent directory.
        if (file.isDirectory()) {
            File[] entries = file.listFiles();
            for (File entry : entries) {
                deleteTree(entry.getAbsolutePath(), false);
            }
        }
        if (!deleteRoot) file.delete();
    }
}
