package app.util;

/**
 * Utility for color calculations.
 */
public class ColorUtils {

    /**
     * Blends two colors by linearly interpolating each ARGB channel.
     * @param f fraction
     * @param start start color
     * @param end end color
     * @return blended color
     */
    public static int blendColor(float f, int start, int end) {
        int a1 = (start >> 24) & 0xFF;
        int r1 = (start >> 16) & 0xFF;
        int g1 = (start >> 8) & 0xFF;
        int b1 = (start) & 0xFF;

        // Addition binds tighter than the shift, and the shift tighter than OR. Casts truncate, so
        // f=0.5 from alpha 0x00 to 0xFF gives 0x7F.
        return a1 + (int) ((((end >> 24) & 0xFF) - a1) * f) << 24
                | r1 + (int) ((((end >> 16) & 0xFF) - r1) * f) << 16
                | g1 + (int) ((((end >> 8) & 0xFF) - g1) * f) << 8
                | b1 + (int) (f * ((end & 0xFF) - b1));
    }
}
