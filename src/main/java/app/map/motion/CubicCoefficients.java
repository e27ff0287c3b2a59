/*
 * Sets unit cubic Hermite tangents and a speed scale span: for positive v1, velocity is v0/v1
 * capped at 3 with factor 1 (v0=12, v1=2 gives 3 and span 4); otherwise span is duration and
 * factor 0.
 */
package app.map.motion;

public final class CubicCoefficients {
    public float span;
    public float velocity;
    public float factor;

    public final void setup(float v0, float v1, float duration) {
        if (v1 > 0.0f) {
            this.velocity = v0 / v1;
            this.factor = 1.0f;
            if (this.velocity > 3.0f) {
                this.velocity = 3.0f;
                v1 = v0 / 3.0f;
            }
        } else {
            v1 = duration;
            this.velocity = v0 == 0.0f ? 0.0f : v0 / duration;
            this.factor = 0.0f;
        }
        this.span = v1;
    }
}
