/*
 * Pairs a value and code with an expiry time fixed 24 hours after creation.
 */
package unnamed;

class ValueData {

    /**
     * 24 * 3600 * 1000 = 86,400,000 ms, which fits in int before it is widened to long.
     */
    private static final long EFFICITIVE_TIME = 24 * 3600 * 1000;
    public String value;
    public int code;
    public long expiredTime;

    public ValueData(String value, int code) {
        this.value = value;
        this.code = code;
        this.expiredTime = System.currentTimeMillis() + EFFICITIVE_TIME;
    }

    @Override
    public String toString() {
        return "ValueData{" +
                "value='" + value + '\'' +
                ", code=" + code +
                ", expired=" + expiredTime +
                '}';
    }
}
