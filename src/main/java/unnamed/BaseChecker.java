/*
 * The base for a yes/no check of a source string in a context.
 */
package unnamed;

import android.content.Context;

public abstract class BaseChecker {

    public abstract boolean check(Context context, String source);
}
