/*
 * Converts colors between packed ARGB ints and CAM16 appearance values, stored as six immutable
 * floats. fromArgb runs the forward model: it linearizes the channels, maps them to XYZ and cone
 * space with the CacheStatus matrices, then applies the AttributeNames viewing factors. fromJch
 * builds an instance straight from lightness, chroma and hue and fills in the UCS values without
 * touching RGB. toArgb reverses the forward steps under viewing conditions the caller picks. Both
 * factories always use AttributeNames.DEFAULT, so a round trip lines up only when toArgb is given
 * that same instance.
 */
package cam;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

/**
 * A color in the CAM16 color appearance model: hue, chroma and lightness (J), together with
 * its CAM16-UCS coordinates (J*, a*, b*).
 */
public final class Cam16Color {

    /**
     * Hue in degrees; fromArgb keeps it in [0, 360), and toArgb turns it back into radians.
     */
    public final float hue;
    public final float chroma;
    public final float lightness;
    /**
     * Holds J* = 1.7J / (1 + 0.007J), the UCS lightness, not a brightness; for example J = 50
     * gives 85 / 1.35 ≈ 62.96.
     */
    public final float brightness;
    /**
     * a* and b*: the log-compressed colorfulness M* projected onto the hue angle by cosine and
     * sine.
     */
    public final float aAxis;
    public final float bAxis;

    public Cam16Color(
            float hue,
            float chroma,
            float lightness,
            float brightness,
            float aAxis,
            float bAxis) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.aAxis = aAxis;
        this.bAxis = bAxis;
    }

    public static Cam16Color fromArgb(int color) {
        AttributeNames viewing =  AttributeNames.DEFAULT;
        // Linearize the RGB components.
        float redL = CacheStatus.linearize(Color.red(color));
        float greenL = CacheStatus.linearize(Color.green(color));
        float blueL = CacheStatus.linearize(Color.blue(color));

        // Transform the linear RGB components to XYZ.
        float x = CacheStatus.rgbToXyz[0][0] * redL + CacheStatus.rgbToXyz[0][1] * greenL + CacheStatus.rgbToXyz[0][2] * blueL;
        float y = CacheStatus.rgbToXyz[1][0] * redL + CacheStatus.rgbToXyz[1][1] * greenL + CacheStatus.rgbToXyz[1][2] * blueL;
        float z = CacheStatus.rgbToXyz[2][0] * redL + CacheStatus.rgbToXyz[2][1] * greenL + CacheStatus.rgbToXyz[2][2] * blueL;

        // Transform XYZ to cone responses.
        float redOutput = CacheStatus.xyzToCone[0][0] * x + CacheStatus.xyzToCone[0][1] * y + CacheStatus.xyzToCone[0][2] * z;
        float greenOutput = CacheStatus.xyzToCone[1][0] * x + CacheStatus.xyzToCone[1][1] * y + CacheStatus.xyzToCone[1][2] * z;
        float blueOutput = CacheStatus.xyzToCone[2][0] * x + CacheStatus.xyzToCone[2][1] * y + CacheStatus.xyzToCone[2][2] * z;
        // Discount the chromatic adaptation
        float rD = viewing.rgbFactors[0] * redOutput;
        float gD = viewing.rgbFactors[1] * greenOutput;
        float bD = viewing.rgbFactors[2] * blueOutput;

        // The absolute value keeps Math.pow defined for negative cone responses, since a
        // fractional power of a negative number is NaN; Math.signum puts the sign back on the next
        // lines.
        float rAF = (float) Math.pow(viewing.adaptationFactor * Math.abs(rD) / 100.0, 0.42);
        float gAF = (float) Math.pow(viewing.adaptationFactor * Math.abs(gD) / 100.0, 0.42);
        float bAF = (float) Math.pow(viewing.adaptationFactor * Math.abs(bD) / 100.0, 0.42);

        // Squeezes each adapted response toward ±400; a zero response stays zero because signum(0)
        // is 0.
        float rA = Math.signum(rD) * 400 * rAF / (rAF + 27.13f);
        float gA = Math.signum(gD) * 400 * gAF / (gAF + 27.13f);
        float bA = Math.signum(bD) * 400 * bAF / (bAF + 27.13f);

        float aValue = (float) (11.0 * rA + -12.0 * gA + bA) / 11.0f;
        float bValue = (float) (rA + gA - 2.0 * bA) / 9.0f;
        float uValue = gA * 20;
        float pValue = (20 * rA + uValue + 21 * bA) / 20;
        float pSecondValue = (40 * rA + uValue + bA) / 20;
        // atan2 returns (-π, π], so a negative angle wraps around: -π/2 gives -90°, and adding 360
        // gives 270°.
        float huValue = (float) Math.atan2(bValue, aValue);
        float hueDegrees = huValue * 180.0f / 3.1415927f;
        if (hueDegrees < 0) {
            hueDegrees += 360;
        } else if (hueDegrees >= 360) {
            hueDegrees -= 360;
        }
        float hueRadians = 3.1415927f * hueDegrees / 180.0f;
        // The achromatic signal is 2rA + gA + bA/20, scaled by backgroundFactor. J is its ratio to
        // whiteAchromatic raised to the viewing exponents, so a ratio of 1 gives J = 100.
        float achromatic = viewing.backgroundFactor * pSecondValue;
        float j =
                100.0f
                        * (float) Math.pow(achromatic / viewing.whiteAchromatic,
                         viewing.nonlinearity * viewing.surroundExponent);
        Math.sqrt(j / 100.0F);
        float huePrime = hueDegrees < 20.14 ? 360.0f + hueDegrees : hueDegrees;
        // Multiplies the hue eccentricity term, the induction factors and the opponent magnitude
        // sqrt(a² + b²), then divides by pValue + 0.305. When a = b = 0 the result is 0, so alpha,
        // chroma and M are 0 for neutral grays.
        float eValue = (float) (Math.cos(huePrime * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25f * 3846.1538f * viewing.inductionFactor * viewing.backgroundInduction
                * (float) Math.sqrt(aValue * aValue + bValue * bValue) / (pValue + 0.305f);
        float tValue =
                (float) Math.pow(
                        1.64 - Math.pow(0.29, viewing.backgroundRatio), 0.73);
        float alpha = tValue * (float) Math.pow(eValue, 0.9);
        float c = alpha * (float) Math.sqrt(j / 100.0);
        float m = c * viewing.flRoot;
        Math.sqrt(alpha * viewing.nonlinearity / (viewing.whiteAchromatic + 4.0f));
        float jPrime = (1.7f * j) / (1.0f + 0.007f * j);
        // M* = 43.86 · ln(1 + 0.0228M); M = 0 maps to 0, and growth slows logarithmically as M
        // gets large.
        float mPrime = (float) Math.log(m * 0.0228f + 1.0f) * 43.85965f;
        float aPrime = mPrime * (float) Math.cos(hueRadians);
        float bPrime = mPrime * (float) Math.sin(hueRadians);
        return new Cam16Color(hueDegrees, c, j, jPrime, aPrime, bPrime);
    }

    /**
     * Takes flRoot from DEFAULT to get M from chroma, then applies the same J* and M* formulas as
     * fromArgb. h is stored as given and is not wrapped into [0, 360).
     */
    public static Cam16Color fromJch(float j, float c, float h) {
        AttributeNames viewing =  AttributeNames.DEFAULT;
        float nonlinearity = viewing.nonlinearity;
        double jRatio = j / 100.0;
        Math.sqrt(jRatio);
        float whitePlusFour = viewing.whiteAchromatic + 4.0f;
        float m = viewing.flRoot * c;
        Math.sqrt(c / (float) Math.sqrt(jRatio) * viewing.nonlinearity / whitePlusFour);
        float mPrime = (float) Math.log(m * 0.0228 + 1.0) * 43.85965f;
        double hRad = 3.1415927f * h / 180.0f;
        float aPrime = mPrime * (float) Math.cos(hRad);
        float bPrime = mPrime * (float) Math.sin(hRad);
        return new Cam16Color(h, c, j, 1.7f * j / (0.007f * j + 1.0f), aPrime, bPrime);
    }

    public final int toArgb(AttributeNames viewingConditions) {
        float alpha;
        // Zero chroma or zero lightness forces alpha to 0, which also avoids dividing by sqrt(0)
        // when J is 0.
        if (this.chroma == 0.0 || this.lightness == 0.0) {
            alpha = 0.0F;
        } else {
            alpha = this.chroma / (float) Math.sqrt(this.lightness / 100.0);
        }

        // Reverses alpha = t · e^0.9 from fromArgb: it divides by the background-ratio factor and
        // raises the result to 1/0.9, so t here plays the part of eValue.
        float t = (float)
                Math.pow(
                        alpha / Math.pow(
                                1.64 - Math.pow(0.29, viewingConditions.backgroundRatio), 0.73),
                        1.0 / 0.9);
        float hRad = this.hue * 3.1415927f / 180.0f;

        float eHue = 0.25f * (float) (Math.cos(2.0 + hRad) + 3.8);
        // Reverses J = 100 · (A / Aw)^(c·z) to get the achromatic signal A back from lightness.
        float ac = viewingConditions.whiteAchromatic *
                (float) Math.pow(this.lightness / 100.0, 1.0 / viewingConditions.nonlinearity / viewingConditions.surroundExponent);
        float p1 = eHue * 3846.1538f * viewingConditions.inductionFactor * viewingConditions.backgroundInduction;

        float p2 = ac / viewingConditions.backgroundFactor;
        float hSin = (float) Math.sin(hRad);
        float hCos = (float) Math.cos(hRad);
        // Solves the forward eValue and achromatic equations together for the opponent magnitude
        // gamma; a and b are its cosine and sine parts along the stored hue.
        float gamma = (23 * (p2 + 0.305f) * t) / (23 * p1 + 11 * t * hCos + 108 * t * hSin);
        float a = gamma * hCos;
        float b = gamma * hSin;
        float rA = (460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f;
        float gA = (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f;
        float bA = (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f;

        // Reverses the 400·x/(x + 27.13) compression; Math.max clamps a negative base to 0 before
        // the 1/0.42 power is taken.
        float rCBase = (float) Math.max(0.0, (27.13 * Math.abs(rA)) / (400.0 - Math.abs(rA)));
        float rC = Math.signum(rA) * (100.0f / viewingConditions.adaptationFactor)
                * (float) Math.pow(rCBase, 1.0 / 0.42);
        float gCBase = (float) Math.max(0.0, (27.13 * Math.abs(gA)) / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * (100.0f / viewingConditions.adaptationFactor)
                * (float) Math.pow(gCBase, 1.0 / 0.42);
        float bCBase = (float) Math.max(0.0, (27.13 * Math.abs(bA)) / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * (100.0f / viewingConditions.adaptationFactor)
                * (float) Math.pow(bCBase, 1.0 / 0.42);

        // Dividing by rgbFactors undoes the chromatic-adaptation discount that fromArgb applied.
        float rF = rC / viewingConditions.rgbFactors[0];
        float gF = gC / viewingConditions.rgbFactors[1];
        float bF = bC / viewingConditions.rgbFactors[2];
        float x =
                rF * CacheStatus.coneToXyz[0][0] + gF * CacheStatus.coneToXyz[0][1] + bF * CacheStatus.coneToXyz[0][2];
        float y = rF * CacheStatus.coneToXyz[1][0] + gF * CacheStatus.coneToXyz[1][1] + bF * CacheStatus.coneToXyz[1][2];
        float z = rF * CacheStatus.coneToXyz[2][0] + gF * CacheStatus.coneToXyz[2][1] + bF * CacheStatus.coneToXyz[2][2];

        // ColorUtils.XYZToColor turns XYZ, with Y on a 0–100 scale, into an opaque ARGB int.
        return ColorUtils.XYZToColor(x, y, z);
    }

}
