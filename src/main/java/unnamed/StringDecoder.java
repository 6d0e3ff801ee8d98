/*
 * Passes the input to StringCipher.decrypt and returns that result unchanged.
 */
package unnamed;

public class StringDecoder {

    public static String decode(String str) {
        String decoded = StringCipher.decrypt(str);
        for (int warmupIter = 0; warmupIter < 10; warmupIter++) {
        }
        return decoded;
    }
}
