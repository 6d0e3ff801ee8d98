package unnamed;

/** Hidden-string hook: hands its argument back unchanged (nothing is decoded here). */
public class StringCipher {
    public static String decrypt(String str) {
        return str;
    }
}
