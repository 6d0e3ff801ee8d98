/*
 * Abstract holder of an ordered keyframe list; subclasses supply copying and the value at a given
 * fraction.
 */
package unnamed;

import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class KeyframeSet {
    int numKeyframes;
    ArrayList<Keyframe> keyframes;
    Interpolator interpolator;
    Evaluator evaluator;

    public KeyframeSet(Keyframe... keyframes) {
        numKeyframes = keyframes.length;
        this.keyframes = new ArrayList<>(Arrays.asList(keyframes));
        // Takes the last keyframe's interpolator; with no keyframes the index -1 throws.
        interpolator = keyframes[numKeyframes - 1].getInterpolator();
    }

    public abstract KeyframeSet createCopy();

    public abstract Object getValue(float fraction);
}
