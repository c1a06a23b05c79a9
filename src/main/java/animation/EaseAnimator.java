/*
 * Builds a ValueAnimator that animates a float from 1 to newScale over the given duration, after a
 * start delay, eased with a quartic ease-out curve.
 */
package animation;

import android.animation.ValueAnimator;

import com.xuexiang.xui.widget.button.shinebutton.interpolator.Ease;

import easing.EaseInterpolator;

public class EaseAnimator extends ValueAnimator {

    public EaseAnimator(long duration, float newScale, long delay) {
        setFloatValues(1f, newScale);
        setDuration(duration);
        setStartDelay(delay);
        setInterpolator(new EaseInterpolator(Ease.QUART_OUT));
    }
}
