// Stand-in for the Bukkit API (org.bukkit.inventory.ItemFactory): makes new item meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;

public class ItemFactory {

    /** A new potion meta for the three potion materials; null for air, as on the server. */
    public ItemMeta getItemMeta(Material material) {
        return material == Material.AIR ? null : new PotionMeta();
    }
}
