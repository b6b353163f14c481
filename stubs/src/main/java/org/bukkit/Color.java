// Stand-in for the Bukkit API (org.bukkit.Color): an RGB colour with value equality.
package org.bukkit;

/**
 * Holds only the three channels; unlike Bukkit's Color, this stub has no asRGB, fromBGR or
 * colour-mixing methods.
 */
public final class Color {
    private final int red;
    private final int green;
    private final int blue;

    private Color(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /** Rejects a channel outside 0 to 255, as the server does. */
    public static Color fromRGB(int red, int green, int blue) {
        if ((red | green | blue) >> 8 != 0) {
            throw new IllegalArgumentException("Colour channel out of range 0-255: " + red + ", " + green + ", " + blue);
        }
        return new Color(red, green, blue);
    }

    public int getRed() {
        return red;
    }

    public int getGreen() {
        return green;
    }

    public int getBlue() {
        return blue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && ((Color) other).red == red && ((Color) other).green == green && ((Color) other).blue == blue;
    }

    @Override
    public int hashCode() {
        return (red << 16) | (green << 8) | blue;
    }

    @Override
    public String toString() {
        return "Color[" + red + "," + green + "," + blue + "]";
    }
}
