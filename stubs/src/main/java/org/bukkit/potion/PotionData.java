// Stand-in for the Bukkit API (org.bukkit.potion.PotionData): the base potion of a 1.9+ potion item.
package org.bukkit.potion;

public final class PotionData {
    private final PotionType type;
    private final boolean extended;
    private final boolean upgraded;

    /** Rejects what the server rejects: no type, both flags, or a flag the type cannot take. */
    public PotionData(PotionType type, boolean extended, boolean upgraded) {
        if (type == null) {
            throw new IllegalArgumentException("Potion type must not be null");
        }
        if (extended && upgraded) {
            throw new IllegalArgumentException("Potion cannot be both extended and upgraded");
        }
        if (extended && !type.isExtendable()) {
            throw new IllegalArgumentException("Potion type is not extendable: " + type);
        }
        if (upgraded && !type.isUpgradeable()) {
            throw new IllegalArgumentException("Potion type is not upgradeable: " + type);
        }
        this.type = type;
        this.extended = extended;
        this.upgraded = upgraded;
    }

    public PotionType getType() {
        return type;
    }

    public boolean isExtended() {
        return extended;
    }

    public boolean isUpgraded() {
        return upgraded;
    }

    @Override
    public String toString() {
        return type + (extended ? " extended" : "") + (upgraded ? " upgraded" : "");
    }
}
