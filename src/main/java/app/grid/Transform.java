package app.grid;

/**
 * A projective transform of the plane: (x, y) maps to
 * ((a11 x + a21 y + a31) / d, (a12 x + a22 y + a32) / d) with d = a13 x + a23 y + a33.
 */
public final class Transform {
    public final float a11, a12, a13, a21, a22, a23, a31, a32, a33;

    public Transform(float a11, float a21, float a31, float a12, float a22, float a32, float a13, float a23, float a33) {
        this.a11 = a11;
        this.a12 = a12;
        this.a13 = a13;
        this.a21 = a21;
        this.a22 = a22;
        this.a23 = a23;
        this.a31 = a31;
        this.a32 = a32;
        this.a33 = a33;
    }
}
