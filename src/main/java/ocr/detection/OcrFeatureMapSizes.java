/*
 * Holds no state: the four sizes exist only as constants in hashCode and toString.
 */
package ocr.detection;

import app.text2.SpecialEffectsHelper;

/**
 * Fixed feature map sizes of the two OCR layers: 38x24 and 19x12.
 */
public final class OcrFeatureMapSizes {

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof OcrFeatureMapSizes)) {
            return false;
        }
        // Any two instances are equal, and hashCode uses only constants, so it is the same for
        // every instance, as equals requires.
        return true;
    }

    @Override
    public int hashCode() {
        int result = SpecialEffectsHelper.hashCombine(19, SpecialEffectsHelper.hashCombine(24, Integer.hashCode(38) * 31, 31), 31);
        return Integer.hashCode(12) + result;
    }

    @Override
    public String toString() {
        return "OcrFeatureMapSizes(layerOneWidth=38, layerOneHeight=24, layerTwoWidth=19, layerTwoHeight=12)";
    }

}
