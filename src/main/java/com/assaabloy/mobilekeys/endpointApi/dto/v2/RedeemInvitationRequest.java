package com.assaabloy.mobilekeys.endpointApi.dto.v2;

import com.assaabloy.mobilekeys.endpointApi.dto.EndpointApiProperty;
import java.util.Map;

public class RedeemInvitationRequest
{
    private static final byte[] encodedData = null;
    private static final int encodedDataKey = 0;
    private static final byte[] stringTable = null;
    private static final int stringTableKey = 0;
    private static int decoderCounter;
    private static int decoderIncrement;
    private static int flowCounter;
    private static int flowIncrement;
    private static char[] cipherChars;
    private static long cipherKey;
    private static char[] cipherAlphabet;
    private static int cipherOffset;
    private static boolean cipherFlagPrimary;
    private static boolean cipherFlagSecondary;
    private String invitationCode;
    private Map<EndpointApiProperty, String> properties;

    static
    {
        initPrimaryTables();
        decoderCounter = 0;
        decoderIncrement = 1;
        initSecondaryTables();
        flowCounter = 0;
        flowIncrement = 1;
        cipherChars = new char[] {};
        cipherKey = 1621445372714956478L;
        cipherAlphabet = new char[] {};
        cipherOffset = 1585976005;
        cipherFlagPrimary = true;
        cipherFlagSecondary = true;
    }

    // Builds a string by accumulating successive bytes of the string table.
    private static String decodeString(byte offset, int seed, short lengthCode)
    {
        int value = seed + 109;
        int position = offset + 4;
        int length = 1 - lengthCode * 3;
        byte[] table = stringTable;
        byte[] result = new byte[length];
        int index;
        if (table == null)
        {
            index = 0;
            value = position + length;
        }
        else
        {
            index = 0;
        }
        while (true)
        {
            result[index] = (byte) value;
            if (++index == length)
            {
                return new String(result, 0);
            }
            position++;
            value = table[position] + value;
        }
    }
}
