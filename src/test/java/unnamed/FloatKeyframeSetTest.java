/*
 * Checks FloatKeyframeSet's linear interpolation over two and three keyframes, and that clone and
 * createCopy give the same values. Also checks that the last keyframe's interpolator reshapes the
 * fraction.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FloatKeyframeSetTest {

    private static Keyframe.KeyframeImpl kf(float fraction, float value) {
        // A null interpolator leaves the segment linear.
        return new Keyframe.KeyframeImpl(fraction, value, null);
    }

    @Test
    public void interpolatesOverTwoKeyframes() {
        FloatKeyframeSet set = new FloatKeyframeSet(kf(0f, 10f), kf(1f, 20f));
        assertEquals(10f, set.interpolate(0f), 1e-4);
        // Halfway from 10 to 20 gives 10 + 0.5 * 10 = 15.
        assertEquals(15f, set.interpolate(0.5f), 1e-4);
        assertEquals(20f, set.interpolate(1f), 1e-4);
        // The clone answers through getValue, which returns a boxed Float with the same 15.
        assertEquals(15f, (Float) set.clone().getValue(0.5f), 1e-4);
    }

    @Test
    public void interpolatesOverThreeKeyframes() {
        FloatKeyframeSet set = new FloatKeyframeSet(kf(0f, 0f), kf(0.5f, 100f), kf(1f, 0f));
        // The copy must agree with the original at every fraction sampled below.
        KeyframeSet copy = set.createCopy();
        for (float f : new float[] {0f, 0.25f, 0.75f, 1f}) {
            assertEquals(set.interpolate(f), (Float) copy.getValue(f), 1e-4);
        }
        assertEquals(0f, set.interpolate(0f), 1e-4);
        // 0.25 is halfway through the first segment: 0 + 0.5 * 100 = 50.
        assertEquals(50f, set.interpolate(0.25f), 1e-4);
        // 0.75 is halfway through the second segment: 100 + 0.5 * (0 - 100) = 50.
        assertEquals(50f, set.interpolate(0.75f), 1e-4);
        assertEquals(0f, set.interpolate(1f), 1e-4);
    }

    @Test
    public void lastKeyframeInterpolatorShapesTwoKeyframePath() {
        FloatKeyframeSet set = new FloatKeyframeSet(kf(0f, 0f), new Keyframe.KeyframeImpl(1f, 100f, t -> t * t));
        // The last keyframe squares the fraction, 0.5 * 0.5 = 0.25, so the value is 0 + 0.25 * 100
        // = 25.
        assertEquals(25f, set.interpolate(0.5f), 1e-4);
    }
}
