// Stand-in for the Bukkit API (org.bukkit.potion.PotionEffectType): the effect types of 1.8 to
// 1.12, each with its numeric id and colour.
package org.bukkit.potion;

import org.bukkit.Color;

/**
 * Unlike Bukkit's abstract PotionEffectType, whose constants are wrappers resolved through the
 * server, this stub builds final instances with fixed names and colours and has no getByName,
 * values, isInstant or getDurationModifier.
 */
public final class PotionEffectType {
    private static final PotionEffectType[] byId = new PotionEffectType[28];

    public static final PotionEffectType SPEED = new PotionEffectType(1, "SPEED", 0x7CAFC6);
    public static final PotionEffectType SLOW = new PotionEffectType(2, "SLOW", 0x5A6C81);
    public static final PotionEffectType FAST_DIGGING = new PotionEffectType(3, "FAST_DIGGING", 0xD9C043);
    public static final PotionEffectType SLOW_DIGGING = new PotionEffectType(4, "SLOW_DIGGING", 0x4A4217);
    public static final PotionEffectType INCREASE_DAMAGE = new PotionEffectType(5, "INCREASE_DAMAGE", 0x932423);
    public static final PotionEffectType HEAL = new PotionEffectType(6, "HEAL", 0xF82423);
    public static final PotionEffectType HARM = new PotionEffectType(7, "HARM", 0x430A09);
    public static final PotionEffectType JUMP = new PotionEffectType(8, "JUMP", 0x22FF4C);
    public static final PotionEffectType CONFUSION = new PotionEffectType(9, "CONFUSION", 0x551D4A);
    public static final PotionEffectType REGENERATION = new PotionEffectType(10, "REGENERATION", 0xCD5CAB);
    public static final PotionEffectType DAMAGE_RESISTANCE = new PotionEffectType(11, "DAMAGE_RESISTANCE", 0x99453A);
    public static final PotionEffectType FIRE_RESISTANCE = new PotionEffectType(12, "FIRE_RESISTANCE", 0xE49A3A);
    public static final PotionEffectType WATER_BREATHING = new PotionEffectType(13, "WATER_BREATHING", 0x2E5299);
    public static final PotionEffectType INVISIBILITY = new PotionEffectType(14, "INVISIBILITY", 0x7F8392);
    public static final PotionEffectType BLINDNESS = new PotionEffectType(15, "BLINDNESS", 0x1F1F23);
    public static final PotionEffectType NIGHT_VISION = new PotionEffectType(16, "NIGHT_VISION", 0x1F1FA1);
    public static final PotionEffectType HUNGER = new PotionEffectType(17, "HUNGER", 0x587653);
    public static final PotionEffectType WEAKNESS = new PotionEffectType(18, "WEAKNESS", 0x484D48);
    public static final PotionEffectType POISON = new PotionEffectType(19, "POISON", 0x4E9331);
    public static final PotionEffectType WITHER = new PotionEffectType(20, "WITHER", 0x352A27);
    public static final PotionEffectType HEALTH_BOOST = new PotionEffectType(21, "HEALTH_BOOST", 0xF87D23);
    public static final PotionEffectType ABSORPTION = new PotionEffectType(22, "ABSORPTION", 0x2552A5);
    public static final PotionEffectType SATURATION = new PotionEffectType(23, "SATURATION", 0xF82423);
    public static final PotionEffectType GLOWING = new PotionEffectType(24, "GLOWING", 0x94A061);
    public static final PotionEffectType LEVITATION = new PotionEffectType(25, "LEVITATION", 0xCEFFFF);
    public static final PotionEffectType LUCK = new PotionEffectType(26, "LUCK", 0x339900);
    public static final PotionEffectType UNLUCK = new PotionEffectType(27, "UNLUCK", 0xC0A44D);

    private final int id;
    private final String name;
    private final Color color;

    private PotionEffectType(int id, String name, int rgb) {
        this.id = id;
        this.name = name;
        this.color = Color.fromRGB(rgb >> 16, (rgb >> 8) & 0xFF, rgb & 0xFF);
        // Fills the id table as each constant is built, where Bukkit fills it through
        // registerPotionEffectType, which this stub lacks.
        byId[id] = this;
    }

    /** The type with this numeric id, or null. */
    public static PotionEffectType getById(int id) {
        return id >= 0 && id < byId.length ? byId[id] : null;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Color getColor() {
        return color;
    }

    @Override
    public String toString() {
        // Gives the bare name, while Bukkit's toString wraps the id and name in brackets.
        return name;
    }
}
