// Stand-in backend (see Backend.java): draws a captcha code as a PNG image (digits from a built-in
// 5x7 dot font, so no system fonts are needed), with noise lines and dots.
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.SecureRandom;

import javax.imageio.ImageIO;

public class Captcha {
    private static final String[][] DIGITS = {
            {"01110", "10001", "10011", "10101", "11001", "10001", "01110"},
            {"00100", "01100", "00100", "00100", "00100", "00100", "01110"},
            {"01110", "10001", "00001", "00010", "00100", "01000", "11111"},
            {"11111", "00010", "00100", "00010", "00001", "10001", "01110"},
            {"00010", "00110", "01010", "10010", "11111", "00010", "00010"},
            {"11111", "10000", "11110", "00001", "00001", "10001", "01110"},
            {"00110", "01000", "10000", "11110", "10001", "10001", "01110"},
            {"11111", "00001", "00010", "00100", "01000", "01000", "01000"},
            {"01110", "10001", "10001", "01110", "10001", "10001", "01110"},
            {"01110", "10001", "10001", "01111", "00001", "00010", "01100"},
    };
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String newCode(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    /** The code drawn as a PNG image. */
    public static byte[] png(String code) {
        int scale = 4, width = 24 + code.length() * 6 * scale, height = 44;
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) img.setRGB(x, y, 0xF4F6FA);
        }
        for (int n = 0; n < 6; n++) {
            line(img, RANDOM.nextInt(width), RANDOM.nextInt(height), RANDOM.nextInt(width), RANDOM.nextInt(height),
                    0x808080 + RANDOM.nextInt(0x7F7F7F));
        }
        for (int i = 0; i < code.length(); i++) {
            String[] glyph = DIGITS[code.charAt(i) - '0'];
            int color = RANDOM.nextInt(0x60) << 16 | RANDOM.nextInt(0x60) << 8 | (0x60 + RANDOM.nextInt(0x60));
            int left = 12 + i * 6 * scale + RANDOM.nextInt(3), top = 6 + RANDOM.nextInt(6);
            for (int row = 0; row < 7; row++) {
                for (int col = 0; col < 5; col++) {
                    if (glyph[row].charAt(col) != '1') continue;
                    for (int dx = 0; dx < scale; dx++) {
                        for (int dy = 0; dy < scale; dy++) {
                            int x = left + col * scale + dx, y = top + row * scale + dy - (col * scale + dx) / 10;
                            if (x < width && y >= 0 && y < height) img.setRGB(x, y, color);
                        }
                    }
                }
            }
        }
        for (int n = 0; n < 60; n++) img.setRGB(RANDOM.nextInt(width), RANDOM.nextInt(height), RANDOM.nextInt(0xFFFFFF));
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void line(BufferedImage img, int x0, int y0, int x1, int y1, int color) {
        int steps = Math.max(Math.abs(x1 - x0), Math.abs(y1 - y0)) + 1;
        for (int i = 0; i <= steps; i++) {
            int x = x0 + (x1 - x0) * i / steps, y = y0 + (y1 - y0) * i / steps;
            if (x >= 0 && y >= 0 && x < img.getWidth() && y < img.getHeight()) img.setRGB(x, y, color);
        }
    }
}
