/*
 * Checks that xorBytes with the same key undoes itself, and that one pass changes the text.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

public class XorCipherTest {

    @Test
    public void xorTwiceGivesInput() {
        byte[] input = "hello, wallpaper".getBytes(StandardCharsets.UTF_8);
        // Passing a clone keeps input intact for the comparisons, whether or not xorBytes changes
        // its argument.
        byte[] once = XorCipher.xorBytes(input.clone(), "key");
        assertNotEquals(new String(input, StandardCharsets.UTF_8), new String(once, StandardCharsets.UTF_8));
        // Applying the same key a second time must give back the original bytes.
        assertArrayEquals(input, XorCipher.xorBytes(once, "key"));
    }
}
