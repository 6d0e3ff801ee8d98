/*
 * Computes a float for an animation fraction from an ordered list of keyframes. With exactly two
 * keyframes, it caches the end values on the first call and applies the set-wide interpolator
 * before blending. Otherwise, fractions at or below 0 extrapolate from the first pair and
 * fractions at or above 1 from the last pair. Fractions in between search for the first keyframe
 * whose fraction is larger. Each segment uses the later keyframe's interpolator, then either a
 * linear blend or the set's evaluator.
 */
package unnamed;

import android.view.animation.Interpolator;

import java.util.ArrayList;

class FloatKeyframeSet extends KeyframeSet {
    /**
     * Cached end values for the two-keyframe path, filled only once when firstTime is still true.
     */
    private float firstValue;
    private float lastValue;
    private float deltaValue;
    private boolean firstTime = true;

    public FloatKeyframeSet(Keyframe.KeyframeImpl... params) {
        super(params);
    }

    public float interpolate(float fraction) {
        // The two-keyframe path ignores the keyframes' own fractions and interpolators and blends
        // straight from first to last value.
        if (numKeyframes == 2) {
            if (firstTime) {
                firstTime = false;
                firstValue = ((Keyframe.KeyframeImpl)keyframes.get(0)).getFloatValue();
                lastValue = ((Keyframe.KeyframeImpl)keyframes.get(1)).getFloatValue();
                deltaValue = lastValue - firstValue;
            }
            Interpolator interpolator = this.interpolator;
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            Evaluator floatEvaluator = this.evaluator;
            if (floatEvaluator == null) {
                // Example: with first 10 and last 30, fraction 0.25 gives 10 + 0.25 * 20 = 15.
                return firstValue + fraction * deltaValue;
            } else {
                return ((Number) floatEvaluator.evaluate(fraction, firstValue, lastValue)).floatValue();
            }
        }
        // Fractions at or below 0 reuse the first segment, so values past the start continue that
        // segment's line. Example: keyframes (0, value 0) and (0.5, value 100) with fraction -0.1
        // give an interval fraction of -0.2 and a value of -20.
        if (fraction <= 0f) {
            Keyframe.KeyframeImpl prevFloatKeyframe = (Keyframe.KeyframeImpl) keyframes.get(0);
            Keyframe.KeyframeImpl nextFloatKeyframe = (Keyframe.KeyframeImpl) keyframes.get(1);
            float prevValue = prevFloatKeyframe.getFloatValue();
            float nextValue = nextFloatKeyframe.getFloatValue();
            float prevFraction = prevFloatKeyframe.getFraction();
            float nextFraction = nextFloatKeyframe.getFraction();
            Interpolator interpolator = nextFloatKeyframe.getInterpolator();
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            // This maps the fraction into 0..1 relative to the two keyframes' own positions, so
            // the blend works for segments of any length.
            float intervalFraction = (fraction - prevFraction) / (nextFraction - prevFraction);
            Evaluator floatEvaluator = this.evaluator;
            if (floatEvaluator == null) {
                return prevValue + intervalFraction * (nextValue - prevValue);
            } else {
                return ((Number) floatEvaluator.evaluate(intervalFraction, prevValue, nextValue)).floatValue();
            }
        } else if (fraction >= 1f) {
            // Fractions at or above 1 extrapolate from the last two keyframes in the same way,
            // using indexes numKeyframes-2 and numKeyframes-1.
            Keyframe.KeyframeImpl prevFloatKeyframe = (Keyframe.KeyframeImpl) keyframes.get(numKeyframes - 2);
            Keyframe.KeyframeImpl nextFloatKeyframe = (Keyframe.KeyframeImpl) keyframes.get(numKeyframes - 1);
            float prevValue = prevFloatKeyframe.getFloatValue();
            float nextValue = nextFloatKeyframe.getFloatValue();
            float prevFraction = prevFloatKeyframe.getFraction();
            float nextFraction = nextFloatKeyframe.getFraction();
            Interpolator interpolator = nextFloatKeyframe.getInterpolator();
            if (interpolator != null) {
                fraction = interpolator.getInterpolation(fraction);
            }
            float intervalFraction = (fraction - prevFraction) / (nextFraction - prevFraction);
            Evaluator floatEvaluator = this.evaluator;
            if (floatEvaluator == null) {
                return prevValue + intervalFraction * (nextValue - prevValue);
            } else {
                return ((Number) floatEvaluator.evaluate(intervalFraction, prevValue, nextValue)).floatValue();
            }
        }
        Keyframe.KeyframeImpl prevFloatKeyframe = (Keyframe.KeyframeImpl) keyframes.get(0);
        // The scan stops at the first keyframe whose fraction is strictly greater than the input.
        // A fraction equal to a keyframe's position therefore falls into the following segment.
        for (int i = 1; i < numKeyframes; ++i) {
            Keyframe.KeyframeImpl nextFloatKeyframe = (Keyframe.KeyframeImpl) keyframes.get(i);
            if (fraction < nextFloatKeyframe.getFraction()) {
                Interpolator interpolator = nextFloatKeyframe.getInterpolator();
                if (interpolator != null) {
                    fraction = interpolator.getInterpolation(fraction);
                }
                // The interpolator runs on the overall fraction before it is normalized. Example:
                // keyframes at 0, 0.5 and 1 with values 0, 100 and 50, and fraction 0.75, give
                // (0.75 - 0.5) / 0.5 = 0.5 and a value of 100 + 0.5 * (50 - 100) = 75.
                float intervalFraction = (fraction - prevFloatKeyframe.getFraction()) /
                        (nextFloatKeyframe.getFraction() - prevFloatKeyframe.getFraction());
                float prevValue = prevFloatKeyframe.getFloatValue();
                float nextValue = nextFloatKeyframe.getFloatValue();
                Evaluator floatEvaluator =  this.evaluator;
                if (floatEvaluator == null) {
                    return prevValue + intervalFraction * (nextValue - prevValue);
                } else {
                    return ((Number) floatEvaluator.evaluate(intervalFraction, prevValue, nextValue)).floatValue();
                }
            }
            prevFloatKeyframe = nextFloatKeyframe;
        }
        // shouldn't get here
        return ((Number) keyframes.get(numKeyframes - 1).getValue()).floatValue();
    }

    /**
     * Returns a copy built from cloned keyframes, through clone.
     */
    @Override
    public KeyframeSet createCopy() {
        return this.clone();
    }

    @Override
    public Object getValue (float fraction) {
        // The float result is boxed into a Float to fit the Object return type.
        return interpolate(fraction);
    }

    @Override
    public FloatKeyframeSet clone() {
        // Each keyframe is cloned, so the new set never shares keyframe objects with this one. The
        // new set starts with firstTime true, so it rebuilds its own two-keyframe cache.
        ArrayList<Keyframe> keyframes = this.keyframes;
        int numKeyframes = keyframes.size();
        Keyframe.KeyframeImpl[] keyframeCopies = new Keyframe.KeyframeImpl[numKeyframes];
        for (int i = 0; i < numKeyframes; ++i) {
            keyframeCopies[i] = (Keyframe.KeyframeImpl) keyframes.get(i).clone();
        }
        return new FloatKeyframeSet(keyframeCopies);
    }
}
