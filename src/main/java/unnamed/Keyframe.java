/*
 * Keyframes pair a fraction with an optional interpolator; KeyframeImpl stores a float value,
 * which getValue returns boxed as a Float.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class Keyframe {
    float fraction;
    Interpolator interpolator;

    public float getFraction() {
        return fraction;
    }

    public Interpolator getInterpolator() {
        return interpolator;
    }

    public abstract Object getValue();

    @Override
    public abstract Keyframe clone();

    public static class KeyframeImpl extends Keyframe {
        float floatValue;

        public KeyframeImpl(float fraction, float value, Interpolator interpolator) {
            this.fraction = fraction;
            this.floatValue = value;
            this.interpolator = interpolator;
        }

        public float getFloatValue() {
            return floatValue;
        }

        @Override
        public Object getValue() {
            return floatValue;
        }

        @Override
        public KeyframeImpl clone() {
            return new KeyframeImpl(fraction, floatValue, interpolator);
        }
    }
}
