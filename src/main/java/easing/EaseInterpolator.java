/*
 * Adapts an Ease value to Android's Interpolator so it can drive animators, passing every input
 * fraction to EasingFunctions.interpolate with the fixed ease.
 */
package easing;

import android.view.animation.Interpolator;

import androidx.annotation.NonNull;

import com.xuexiang.xui.widget.button.shinebutton.interpolator.Ease;

public class EaseInterpolator implements Interpolator {
    public final Ease ease;

    public EaseInterpolator(@NonNull Ease ease) {
        this.ease = ease;
    }

    @Override
    public float getInterpolation(float input) {
        return EasingFunctions.interpolate(ease, input);
    }
}
