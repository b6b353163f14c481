// Stand-in for the Bukkit API (org.bukkit.inventory.meta.PotionMeta): base potion data, custom
// effects and colour of a potion item.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.Color;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionType;

public class PotionMeta extends ItemMeta {
    private PotionData basePotionData = new PotionData(PotionType.UNCRAFTABLE, false, false);
    private List<PotionEffect> customEffects = new ArrayList<PotionEffect>();
    private Color color;

    public PotionData getBasePotionData() {
        return basePotionData;
    }

    public void setBasePotionData(PotionData data) {
        basePotionData = data;
    }

    /** A read-only view, in the order the effects were added. */
    public List<PotionEffect> getCustomEffects() {
        return Collections.unmodifiableList(customEffects);
    }

    /**
     * Adds the effect, or replaces one of the same type when overwrite is true.
     *
     * @return whether the meta changed
     */
    public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
        for (int i = 0; i < customEffects.size(); i++) {
            if (customEffects.get(i).getType() == effect.getType()) {
                if (!overwrite) {
                    return false;
                }
                customEffects.set(i, effect);
                return true;
            }
        }
        return customEffects.add(effect);
    }

    public Color getColor() {
        return color;
    }

    public void setColor(Color color) {
        this.color = color;
    }

    @Override
    public PotionMeta clone() {
        PotionMeta copy = (PotionMeta) super.clone();
        copy.customEffects = new ArrayList<PotionEffect>(customEffects);
        return copy;
    }
}
