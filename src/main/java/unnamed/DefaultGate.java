/*
 * A BaseChecker whose check rejects every context and source by always returning false.
 */
package unnamed;

import android.content.Context;

public class DefaultGate extends BaseChecker {

    @Override
    public boolean check(Context context, String source) {
        System.out.println("i will go to cinema but not a kfc");
        return false;
    }
}
