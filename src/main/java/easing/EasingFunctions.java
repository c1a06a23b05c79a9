/*
 * Maps an animation fraction p, normally 0 to 1, through the curve chosen by an Ease value.
 * interpolate is the entry point: its switch computes simple curves inline and hands power,
 * elastic, back and bounce shapes to the public static helpers below. Each power family shares one
 * code path by falling through its case labels while choosing an exponent.
 */
package easing;

import androidx.annotation.NonNull;

import com.xuexiang.xui.widget.button.shinebutton.interpolator.Ease;

public class EasingFunctions {

    public static float interpolate(@NonNull Ease ease, float p) {
        float pow = 4;
        switch (ease) {
            // Identity curve: p reaches the final return unchanged.
            case LINEAR:
                break;


            // There are no breaks between these labels: entering at QUAD_IN sets 2, and each later
            // label replaces pow only when ease is its own constant, so powIn runs once with the
            // right exponent; QUAD_IN at p=0.5 gives 0.25.
            case QUAD_IN:
                pow = 2;
            case CUBIC_IN:
                pow = (ease == Ease.CUBIC_IN) ? 3 : pow;
            case QUART_IN:
                pow = (ease == Ease.QUART_IN) ? 4 : pow;
            case QUINT_IN:
                pow = (ease == Ease.QUINT_IN) ? 5 : pow;
                p = powIn(p, pow);
                break;

            // Same fall-through scheme; powOut mirrors powIn, so QUAD_OUT at p=0.5 yields
            // 1-0.5^2=0.75.
            case QUAD_OUT:
                pow = 2;
            case CUBIC_OUT:
                pow = (ease == Ease.CUBIC_OUT) ? 3 : pow;
            case QUART_OUT:
                pow = (ease == Ease.QUART_OUT) ? 4 : pow;
            case QUINT_OUT:
                pow = (ease == Ease.QUINT_OUT) ? 5 : pow;
                p = powOut(p, pow);
                break;


            case QUAD_IN_OUT:
                pow = 2;
            case CUBIC_IN_OUT:
                pow = (ease == Ease.CUBIC_IN_OUT) ? 3 : pow;
            case QUART_IN_OUT:
                pow = (ease == Ease.QUART_IN_OUT) ? 4 : pow;
            case QUINT_IN_OUT:
                pow = (ease == Ease.QUINT_IN_OUT) ? 5 : pow;
                p = powInOut(p, pow);
                break;


            case SINE_IN: //-cos(p * (PI/2)) + 1
                p = (float) -(Math.cos(p * (Math.PI / 2.0)) - 1.0f);
                break;
            case SINE_OUT: // sin(p * (PI/2))
                p = (float) Math.sin(p * (Math.PI / 2.0));
                break;
            case SINE_IN_OUT: // ((cos(p*PI) - 1) / -2)
                p = (float) ((Math.cos(p * Math.PI) - 1.0f) / (-2.0f));
                break;


            case BACK_IN: //p*p*(2.7*p - 1.7)
                // Dips below 0 early: at p=0.5 it gives 0.25*(1.35-1.7) = -0.0875, then rises to
                // exactly 1 at p=1.
                p = (float) (p * p * (p * 2.7 - 1.7));
                break;
            case BACK_OUT: //((p-1) * (p-1) * (2.7*(p-1) + 1.7) + 1)
                // Shifting p to p-1 mirrors the back-in shape; p=1 becomes 0 and yields exactly 1.
                p = p - 1;
                p = (float) (p * p * (p * 2.7 + 1.7) + 1);
                break;
            case BACK_IN_OUT:
                p = backInOut(p, 1.7f);
                break;


            case CIRC_IN: //1 - sqrt(1 - (p*p))
                p = (float) -(Math.sqrt(1.0f - (p * p)) - 1.0f);
                break;
            case CIRC_OUT: //sqrt(1 - ((p-1)*(p-1)))
                p -= 1;
                p = (float) Math.sqrt(1.0f - (p * p));
                break;
            case CIRC_IN_OUT: //t /= 1/2
                // t is declared here, but its scope is the whole switch block, which lets
                // EASE_IN_OUT_EXPO assign and reuse it. t = 2p splits the range into halves:
                // p=0.25 gives t=0.5 and -0.5*(sqrt(0.75)-1), about 0.067.
                float t = p * 2.0f;
                if (t < 1) {
                    p = (float) (-0.5f * (Math.sqrt(1.0f - (t * t)) - 1.0f));
                } else {
                    t -= 2;
                    p = (float) (0.5f * (Math.sqrt(1.0f - (t * t)) + 1));
                }
                break;


            case BOUNCE_IN:
                p = bounceIn(p);
                break;
            case BOUNCE_OUT:
                p = bounceOut(p);
                break;
            case BOUNCE_IN_OUT:
                // Each half fits a full bounce into half the range: the first half scales bounceIn
                // into 0..0.5, the second shifts bounceOut into 0.5..1.
                if (p < 0.5f) p = bounceIn(p * 2.0f) * 0.5f;
                else p = bounceOut(p * 2.0f - 1.0f) * 0.5f + 0.5f;
                break;


            case ELASTIC_IN:
                // Amplitude 1 with period 0.3; the in-out case uses the longer period 0.45.
                p = elasticIn(p, 1.0, 0.3);
                break;
            case ELASTIC_OUT:
                p = elasticOut(p, 1.0, 0.3);
                break;
            case ELASTIC_IN_OUT:
                p = elasticInOut(p, 1.0, 0.45);
                break;


            case EASE_IN_EXPO:
                // Expo cases return directly instead of breaking; at p=0 this gives 2^-10, about
                // 0.001, and at p=1 exactly 1.
                return (float) Math.pow(2.0f, 10 * (p - 1));
            case EASE_OUT_EXPO:
                return (float) -Math.pow(2.0f, (-10.0f * p)) + 1.0f;
            case EASE_IN_OUT_EXPO:
                t = p * 2.0f;
                return (float) ((t < 1.0f)
                        ? 0.5f * Math.pow(2.0f, 10 * (t - 1.0f))
                        : 0.5f * (-Math.pow(2, -10 * (t - 1.0f)) + 2));
        }

        return p;
    }

    public static float elasticIn(float p, double a, double w) {
        // Endpoints are returned as they are, so the curve starts at 0 and ends at 1. s is the
        // phase shift from asin(1/a): with a=1 it is w/4, e.g. 0.075 for w=0.3, while an a of
        // magnitude below 1 makes asin return NaN.
        if (p != 0.0f && p != 1.0f) {
            double s = (w / (2.0f * Math.PI)) * Math.asin(1 / a);
            p -= 1;
            return (float) -(a * Math.pow(2.0f, 10 * p) * Math.sin((p - s) * (2.0f * Math.PI) / w));
        } else {
            return p;
        }
    }

    public static float elasticInOut(float p, double a, double w) {
        // Both halves come from t = 2p: below t=1 it is the elastic-in shape scaled by -0.5,
        // otherwise the decaying shape scaled by 0.5 and lifted by 1. With a=1 and w=0.45, p=0.5
        // gives sin(-pi/2)*0.5+1 = 0.5.
        double s = (w / (2.0f * Math.PI)) * Math.asin(1 / a);
        float t = p * 2.0f;
        double v = (float) ((t < 1.0f)
                ? -0.5f * (a * Math.pow(2.0f, 10 * (t - 1.0f)) * Math.sin((t - 1.0f - s) * (2.0f * Math.PI) / w))
                : a * Math.pow(2.0f, -10 * (t - 1.0f)) * Math.sin((t - 1.0f - s) * (2.0f * Math.PI) / w) * 0.5f + 1.0f);
        return (float) v;
    }

    public static float elasticOut(float p, double a, double w) {
        if (p != 0.0f && p != 1.0f) {
            double s = (w / (2.0f * Math.PI)) * Math.asin(1 / a);
            // Decays the sine by 2^(-10p) around 1; with a=1, w=0.3 and p=0.5 the sine term is
            // 0.5, so the result is 0.03125*0.5+1 = 1.015625.
            double v = (float) ((a) * Math.pow(2.0f, -10.0f * p) * Math.sin((p - s) * (2.0f * Math.PI) / w) + 1.0f);
            return (float) v;
        } else {
            return p;
        }
    }

    public static float powIn(float p, double power) {
        return (float) Math.pow(p, power);
    }

    public static float powInOut(float p, double power) {
        // p=0.25 with power 2 gives 0.5*0.5^2 = 0.125 and p=0.75 gives 1-0.5*0.5^2 = 0.875,
        // symmetric about (0.5, 0.5).
        return (float) ((p < 0.5f)
                ? 0.5f * Math.pow(2.0f * p, power)
                : 1.0f - Math.abs(0.5f * Math.pow(2.0f - 2.0f * p, power)));
    }

    public static float powOut(float p, double power) {
        return (float) (1.0f - Math.pow(1.0f - p, power));
    }

    public static float backInOut(float p, float amt) {
        // The overshoot amount is scaled by 1.525 first. p is doubled inside the condition, and in
        // the second branch (p -= 2) runs before the remaining factors are read, because Java
        // evaluates left to right, so every later p sees the shifted value.
        amt *= 1.525;
        return (float) ((p *= 2) < 1
                ? 0.5f * (p * p * (((amt) + 1) * p - amt))
                : 0.5f * ((p -= 2) * p * (((amt) + 1) * p + amt) + 2));
    }

    public static float bounceOut(float p) {

        // Four parabolas with curvature 7.5625, split at 1/2.75, 2/2.75 and 2.5/2.75; each later
        // segment subtracts its centre, so it bottoms out at 0.75, 0.9375 or 0.984375. For
        // example, p=0.2 gives 7.5625*0.04 = 0.3025, and p=1 falls in the last segment and gives
        // exactly 1.
        if (p < (1 / 2.75)) {
            return (float) (7.5625 * p * p);
        } else if (p < (2 / 2.75)) {
            return (float) (7.5625 * (p -= (1.5 / 2.75)) * p + 0.75);
        } else if (p < (2.5 / 2.75)) {
            return (float) (7.5625 * (p -= (2.25 / 2.75)) * p + 0.9375);
        } else {
            return (float) (7.5625 * (p -= (2.625 / 2.75)) * p + 0.984375);
        }
    }

    public static float bounceIn(float p) {
        // Mirrors bounceOut on both axes, so the bounces happen near the start.
        return 1.0f - bounceOut(1.0f - p);
    }

}
