// Stand-in for the Bukkit API (org.bukkit.Material): the item materials this plug-in uses, with
// their numeric ids.
package org.bukkit;

public enum Material {
    AIR(0),
    POTION(373),
    SPLASH_POTION(438),
    LINGERING_POTION(441);

    private final int id;

    Material(int id) {
        this.id = id;
    }

    /** The material with this numeric id, or null. */
    public static Material getMaterial(int id) {
        for (Material material : values()) {
            if (material.id == id) {
                return material;
            }
        }
        return null;
    }
}
