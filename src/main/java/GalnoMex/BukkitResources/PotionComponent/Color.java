/*
 * Packs alpha, red, green and blue into one 32-bit int, alpha in the top byte and blue in the
 * lowest, and converts to and from org.bukkit.Color. Each channel input keeps only its low 8 bits
 * before being shifted into place, so out-of-range values wrap instead of spilling into
 * neighbouring channels. Conversion to Bukkit drops alpha, and conversion from Bukkit yields alpha
 * 0.
 */
package GalnoMex.BukkitResources.PotionComponent;

import org.bukkit.Bukkit;

public class Color
{
    public enum Property
    {
        Alpha,
        Red,
        Green,
        Blue
    }

    /**
     * Bits 24-31 hold alpha, 16-23 red, 8-15 green and 0-7 blue.
     */
    private int color;

    public Color()
    {
        color = 0;
    }
    public Color(int argb)
    {
        color = argb;
    }
    public Color(int Red, int Green, int Blue)
    {
        // Alpha is forced to 0, and Red 300 (0x12C) keeps only 0x2C.
        color = 0x00FFFFFF & ((0x00FF0000 & (Red << 16)) | (0x0000FF00 & (Green << 8)) | 0x000000FF & (Blue));
    }
    public Color(int Alpha, int Red, int Green, int Blue)
    {
        color = 0xFFFFFFFF & ((0xFF000000 & (Alpha << 24)) | (0x00FF0000 & (Red << 16)) | (0x0000FF00 & (Green << 8)) | 0x000000FF & (Blue));
    }

    public void Set(int Alpha, int Red, int Green, int Blue)
    {
        color = 0xFFFFFFFF & ((0xFF000000 & (Alpha << 24)) | (0x00FF0000 & (Red << 16)) | (0x0000FF00 & (Green << 8)) | 0x000000FF & (Blue));
    }
    public void Set(int Red, int Green, int Blue)
    {
        // Keeps the current alpha channel
        color = (0xFF000000 & color) | (0x00FFFFFF & ((0x00FF0000 & (Red << 16)) | (0x0000FF00 & (Green << 8)) | 0x000000FF & (Blue)));
    }
    public void Set(int Value, Property ColorProperty)
    {
        switch (ColorProperty)
        {
            case Alpha:
                color = (color & ~0xFF000000) | (0xFF000000 & (Value << 24));
                break;
            case Red:
                // Clears the target byte, then ORs in the new one: color 0x11223344 with Value
                // 0xAB becomes 0x11AB3344.
                color = (color & ~0x00FF0000) | (0x00FF0000 & (Value << 16));
                break;
            case Green:
                color = (color & ~0x0000FF00) | (0x0000FF00 & (Value << 8));
                break;
            case Blue:
                color = (color & ~0x000000FF) | (0x000000FF & (Value));
                break;
            default:
                break;
        }
    }
    public void SetColor(int argb)
    {
        color = argb;
    }

    public int Get(Property ColorProperty)
    {
        switch (ColorProperty)
        {
            case Alpha:
                // The mask undoes sign extension from >>, so color 0xFF000000 gives -1 after the
                // shift but 255 after masking.
                return 0x000000FF & (color >> 24);
            case Red:
                return 0x000000FF & (color >> 16);
            case Green:
                return 0x000000FF & (color >> 8);
            case Blue:
                return 0x000000FF & color;
            default:
                // Unreachable for the four constants, and a null property throws
                // NullPointerException at the switch.
                return -1;
        }
    }
    public int GetColor()
    {
        return color;
    }

    public org.bukkit.Color BukkitColor()
    {
        // Get always returns 0-255, which fromRGB accepts, and alpha is not passed.
        return org.bukkit.Color.fromRGB(Get(Property.Red), Get(Property.Green), Get(Property.Blue));
    }

    public static Color FromBukkitColor(org.bukkit.Color bukkitColor)
    {
        if (bukkitColor == null)
        {
            Bukkit.getServer().getLogger().info("\n--------------------------------\n\nPotion Component Error: Passed a null org.bukkit.Color reference!\n\n--------------------------------");
            return null;
        }

        // The three-argument constructor leaves alpha at 0.
        return new Color(bukkitColor.getRed(), bukkitColor.getGreen(), bukkitColor.getBlue());
    }
    public static org.bukkit.Color ToBukkitColor(Color value)
    {
        if (value == null)
        {
            Bukkit.getServer().getLogger().info("\n--------------------------------\n\nPotion Component Error: Passed a null Color reference!\n\n--------------------------------");
            return null;
        }

        return org.bukkit.Color.fromRGB(value.Get(Property.Red), value.Get(Property.Green), value.Get(Property.Blue));
    }

}
