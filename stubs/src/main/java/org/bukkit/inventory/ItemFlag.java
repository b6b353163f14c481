// Stand-in for the Bukkit API (org.bukkit.inventory.ItemFlag): the tooltip flags this plug-in sets.
package org.bukkit.inventory;

public enum ItemFlag {
    HIDE_UNBREAKABLE,
    HIDE_POTION_EFFECTS
}
