package com.obraren.step_obraren;

/** Hidden-string hook: hands its argument back unchanged (nothing is decoded here). */
public class StringDecryptor {
    public static String decrypt(String str) {
        return str;
    }
}
