/*
 * Checks with Robolectric that an EaseAnimator built with 300, 1.5f and 200 keeps the view at
 * scale 1 for a while after start and then settles at 1.5.
 */
package animation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EaseAnimatorTest {

    @Test
    public void holdsDuringDelayThenReachesNewScale() {
        // Pausing the choreographer ties frame delivery to the looper clock that idleFor advances.
        ShadowChoreographer.setPaused(true);
        View view = new View(RuntimeEnvironment.getApplication());
        EaseAnimator animator = new EaseAnimator(300, 1.5f, 200);
        animator.addUpdateListener(a -> view.setScaleX((float) a.getAnimatedValue()));
        animator.start();
        // At 150 ms of virtual time the scale is still 1; another 500 ms is enough for the
        // animation to reach 1.5 and stop running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertEquals(1f, view.getScaleX(), 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1.5f, view.getScaleX(), 1e-4);
        assertFalse(animator.isRunning());
    }
}
