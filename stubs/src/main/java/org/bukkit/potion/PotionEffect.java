// Stand-in for the Bukkit API (org.bukkit.potion.PotionEffect): an immutable effect with its
// duration in ticks, amplifier, flags and optional colour.
package org.bukkit.potion;

import org.bukkit.Color;

public final class PotionEffect {
    private final PotionEffectType type;
    private final int duration;
    private final int amplifier;
    private final boolean ambient;
    private final boolean particles;
    private final Color color;

    /**
     * Defaults ambient to true here, while Bukkit's three-argument constructor passes false for
     * ambient.
     */
    public PotionEffect(PotionEffectType type, int duration, int amplifier) {
        this(type, duration, amplifier, true);
    }

    public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient) {
        this(type, duration, amplifier, ambient, true);
    }

    public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles) {
        this(type, duration, amplifier, ambient, particles, null);
    }

    /**
     * Stores a null type as given, without the null check that Bukkit's constructor makes.
     */
    public PotionEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles, Color color) {
        this.type = type;
        this.duration = duration;
        this.amplifier = amplifier;
        this.ambient = ambient;
        this.particles = particles;
        this.color = color;
    }

    public PotionEffectType getType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }

    public boolean isAmbient() {
        return ambient;
    }

    public boolean hasParticles() {
        return particles;
    }

    public Color getColor() {
        return color;
    }

    @Override
    public String toString() {
        return type.getName() + ":" + duration + "t*" + amplifier + (ambient ? " ambient" : "") + (particles ? "" : " no-particles")
                + (color == null ? "" : " " + color);
    }
}
