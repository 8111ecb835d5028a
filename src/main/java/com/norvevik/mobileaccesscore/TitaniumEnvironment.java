/*
 * Maps each deployment environment to a single advertisement character and a name, and resolves a
 * character back to its name.
 */
package com.norvevik.mobileaccesscore;

import java.util.HashMap;

public enum TitaniumEnvironment {

    PROD('p', "prod"),
    PRODEU1('e', "prodeu1"),
    DEV('d', "dev"),
    SANDBOX('s', "sandbox"),
    QA('q', "qa"),
    TEST('t', "test"),
    STAGE('g', "stage");

    private char advertisementChar;
    private String environment;

    TitaniumEnvironment(
        char advertisementChar, 
        String environment
    ) {
        this.advertisementChar = advertisementChar;
        this.environment = environment;
    }

    /**
     * Builds a new character-to-constant map on every call; envFromAdvChar builds it twice per
     * lookup.
     */
    private static HashMap<Character, TitaniumEnvironment> enumToMap() {
        HashMap<Character, TitaniumEnvironment> map = new HashMap<>();

        for(TitaniumEnvironment env : TitaniumEnvironment.values()) {
            map.put(env.advChar(), env);
        }

        return map;
    }

    /**
     * Returns the name for a known character, so 'g' gives "stage", and an empty string for any
     * other character; env(char) gives the same results through a switch.
     */
    public static String envFromAdvChar(char advChar) {
        return enumToMap().containsKey(advChar) ? enumToMap().get(advChar).env() : "";
    }

    public char advChar() { return advertisementChar; }
    public String env() { return environment; }

    public static String env(char advChar) {
        switch (advChar) {
            case 'p': return PROD.env();
            case 'e': return PRODEU1.env();
            case 'd': return DEV.env();
            case 's': return SANDBOX.env();
            case 'q': return QA.env();
            case 't': return TEST.env();
            case 'g': return STAGE.env();
            default: return "";
        }
    }
}
