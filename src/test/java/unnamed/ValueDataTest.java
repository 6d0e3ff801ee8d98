package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValueDataTest {

    @Test
    public void expiresADayAhead() {
        long day = 24L * 3600 * 1000;
        long before = System.currentTimeMillis();
        ValueData data = new ValueData("v", 0);
        long after = System.currentTimeMillis();
        assertTrue(data.expiredTime >= before + day && data.expiredTime <= after + day);
    }
}
