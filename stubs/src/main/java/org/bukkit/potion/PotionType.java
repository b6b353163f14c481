// Stand-in for the Bukkit API (org.bukkit.potion.PotionType): the base potions of 1.9 to 1.12,
// with their effect, what flags they take and their 1.8 damage value.
package org.bukkit.potion;

public enum PotionType {
    UNCRAFTABLE(null, false, false, -1),
    WATER(null, false, false, 0),
    MUNDANE(null, false, false, -1),
    THICK(null, false, false, -1),
    AWKWARD(null, false, false, -1),
    NIGHT_VISION(PotionEffectType.NIGHT_VISION, true, false, 6),
    INVISIBILITY(PotionEffectType.INVISIBILITY, true, false, 14),
    JUMP(PotionEffectType.JUMP, true, true, 11),
    FIRE_RESISTANCE(PotionEffectType.FIRE_RESISTANCE, true, false, 3),
    SPEED(PotionEffectType.SPEED, true, true, 2),
    SLOWNESS(PotionEffectType.SLOW, true, false, 10),
    WATER_BREATHING(PotionEffectType.WATER_BREATHING, true, false, 13),
    INSTANT_HEAL(PotionEffectType.HEAL, false, true, 5),
    INSTANT_DAMAGE(PotionEffectType.HARM, false, true, 12),
    POISON(PotionEffectType.POISON, true, true, 4),
    REGEN(PotionEffectType.REGENERATION, true, true, 1),
    STRENGTH(PotionEffectType.INCREASE_DAMAGE, true, true, 9),
    WEAKNESS(PotionEffectType.WEAKNESS, true, false, 8),
    LUCK(PotionEffectType.LUCK, false, false, -1);

    private final PotionEffectType effect;
    private final boolean extendable;
    private final boolean upgradeable;
    private final int damageValue;

    PotionType(PotionEffectType effect, boolean extendable, boolean upgradeable, int damageValue) {
        this.effect = effect;
        this.extendable = extendable;
        this.upgradeable = upgradeable;
        this.damageValue = damageValue;
    }

    public PotionEffectType getEffectType() {
        return effect;
    }

    public boolean isExtendable() {
        return extendable;
    }

    public boolean isUpgradeable() {
        return upgradeable;
    }

    /** The type that carries this effect: WATER for null, null for an effect no type carries. */
    public static PotionType getByEffect(PotionEffectType effectType) {
        if (effectType == null) {
            return WATER;
        }
        for (PotionType type : values()) {
            if (type.effect == effectType) {
                return type;
            }
        }
        return null;
    }

    /** The type of this 1.8 damage value, or null; -1 marks a type 1.8 lacks. */
    public static PotionType getByDamageValue(int damage) {
        for (PotionType type : values()) {
            if (damage >= 0 && type.damageValue == damage) {
                return type;
            }
        }
        return null;
    }
}
