/*
 * Checks how CubicCoefficients.setup turns its arguments into velocity, span and factor, including
 * the cap of 3 on the speed ratio.
 */
package app.map.motion;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The driver marker's smooth motion: how the end speed scales the spline's span. */
public class CubicCoefficientsTest {

    @Test
    public void speedRatioIsCappedAtThreeAndShortensTheSpan() {
        CubicCoefficients c = new CubicCoefficients();
        // Here 90 / 50 = 1.8, and the span 50 equals 90 / 1.8.
        c.setup(90f, 50f, 1000f);
        assertEquals(1.8f, c.velocity, 1e-6f);
        assertEquals(50f, c.span, 1e-6f);
        assertEquals(1f, c.factor, 0f);

        // 300 / 50 = 6 is capped at 3, so the span becomes 300 / 3 = 100.
        c.setup(300f, 50f, 1000f);
        assertEquals(3f, c.velocity, 0f);
        assertEquals(100f, c.span, 1e-4f);
    }

    @Test
    public void withoutAnEndSpeedTheSpanIsTheDuration() {
        CubicCoefficients c = new CubicCoefficients();
        // With a zero second argument, velocity is 40 / 800 = 0.05, span is all of 800, and factor
        // is 0.
        c.setup(40f, 0f, 800f);
        assertEquals(0.05f, c.velocity, 1e-6f);
        assertEquals(800f, c.span, 0f);
        assertEquals(0f, c.factor, 0f);

        c.setup(0f, -1f, 800f);
        assertEquals(0f, c.velocity, 0f);
    }
}
