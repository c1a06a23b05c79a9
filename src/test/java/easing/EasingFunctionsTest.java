/*
 * Checks easing.EasingFunctions.interpolate against expected values for the Ease curves. One test
 * recomputes the power families, powers 2 to 5, from closed forms at 0.25 and 0.75. Another sweeps
 * every Ease for the endpoints 0 and 1 and for agreement with EaseInterpolator. A third compares
 * the remaining families with fixed values at the midpoint.
 */
package easing;

import static org.junit.Assert.assertEquals;

import com.xuexiang.xui.widget.button.shinebutton.interpolator.Ease;

import org.junit.Test;

public class EasingFunctionsTest {

    @Test
    public void powerCurvesUseTheirOwnPower() {
        // Row pow - 2 holds the in, out and in-out curves of power pow, in that order, and the
        // loop below relies on it.
        Ease[][] byPower = {
                {Ease.QUAD_IN, Ease.QUAD_OUT, Ease.QUAD_IN_OUT}, {Ease.CUBIC_IN, Ease.CUBIC_OUT, Ease.CUBIC_IN_OUT},
                {Ease.QUART_IN, Ease.QUART_OUT, Ease.QUART_IN_OUT}, {Ease.QUINT_IN, Ease.QUINT_OUT, Ease.QUINT_IN_OUT},
        };
        for (int pow = 2; pow <= 5; pow++) {
            Ease in = byPower[pow - 2][0];
            Ease out = byPower[pow - 2][1];
            Ease inOut = byPower[pow - 2][2];
            assertEquals(in.name(), Math.pow(0.25, pow), EasingFunctions.interpolate(in, 0.25f), 1e-6);
            // For pow 2, out at 0.25 expects 1 - 0.75^2 = 0.4375.
            assertEquals(out.name(), 1 - Math.pow(0.75, pow), EasingFunctions.interpolate(out, 0.25f), 1e-6);
            // In-out at 0.25 expects 0.5 * (2 * 0.25)^pow, which is 0.125 for pow 2; the next line
            // mirrors this to 0.875 at 0.75.
            assertEquals(inOut.name(), 0.5 * Math.pow(0.5, pow), EasingFunctions.interpolate(inOut, 0.25f), 1e-6);
            assertEquals(inOut.name(), 1 - 0.5 * Math.pow(0.5, pow), EasingFunctions.interpolate(inOut, 0.75f), 1e-6);
        }
    }

    @Test
    public void everyCurveRunsFromZeroToOne() {
        for (Ease ease : Ease.values()) {
            assertEquals(ease.name(), 0f, EasingFunctions.interpolate(ease, 0f), 1e-3);
            assertEquals(ease.name(), 1f, EasingFunctions.interpolate(ease, 1f), 1e-3);
            // A delta of 0 demands that EaseInterpolator return exactly what interpolate does.
            assertEquals(ease.name(), EasingFunctions.interpolate(ease, 0.3f), new EaseInterpolator(ease).getInterpolation(0.3f), 0f);
        }
    }

    @Test
    public void otherFamiliesAtTheirMiddle() {
        Object[][] cases = {
                {Ease.LINEAR, 0.5}, {Ease.SINE_IN, 1 - Math.cos(Math.PI / 4)}, {Ease.SINE_OUT, Math.sin(Math.PI / 4)},
                {Ease.BACK_IN, -0.0875}, {Ease.BACK_OUT, 1.0875}, {Ease.CIRC_IN, 1 - Math.sqrt(0.75)},
                {Ease.CIRC_OUT, Math.sqrt(0.75)}, {Ease.BOUNCE_IN, 0.234375}, {Ease.BOUNCE_OUT, 0.765625},
                {Ease.EASE_IN_EXPO, 0.03125}, {Ease.EASE_OUT_EXPO, 0.96875}, {Ease.SINE_IN_OUT, 0.5},
                {Ease.BACK_IN_OUT, 0.5}, {Ease.CIRC_IN_OUT, 0.5}, {Ease.BOUNCE_IN_OUT, 0.5},
                {Ease.ELASTIC_IN_OUT, 0.5}, {Ease.EASE_IN_OUT_EXPO, 0.5},
        };
        for (Object[] c : cases) {
            assertEquals(c[0].toString(), (double) c[1], EasingFunctions.interpolate((Ease) c[0], 0.5f), 1e-5);
        }
    }
}
