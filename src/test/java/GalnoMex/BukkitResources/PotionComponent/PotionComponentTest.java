/*
 * Calls the static PotionComponent.GetPotion overloads as a plug-in would and checks the returned
 * ItemStack's material, amount, durability and PotionMeta. Every test first calls Servers.Start,
 * which installs a server of one Bukkit version, enables the plug-in and empties Servers.log, so a
 * test can switch branches part-way and its log checks see only messages since the last start. The
 * 1.12 server is checked for base PotionData, colours and display names, 1.10 for the missing
 * colour, 1.8 for damage values and tick durations, and 1.13 for the AIR result. PotionTest
 * imports the static helpers defined here.
 */
package GalnoMex.BukkitResources.PotionComponent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;
import org.junit.jupiter.api.Test;

/** PotionComponent.GetPotion as a calling plug-in uses it, on stand-in servers of each version branch. */
class PotionComponentTest {

    /**
     * The cast is for potion items only. On the 1.13 server getItemMeta is null, and the cast just
     * passes that null on.
     */
    static PotionMeta Meta(ItemStack item) {
        return (PotionMeta) item.getItemMeta();
    }

    /**
     * Reads base PotionData, which the 1.8 server does not have, so callers use this only after
     * starting 1.9 or later.
     */
    static void AssertBase(PotionType type, boolean extended, boolean upgraded, ItemStack item) {
        PotionData data = Meta(item).getBasePotionData();
        assertEquals(type, data.getType());
        assertEquals(extended, data.isExtended());
        assertEquals(upgraded, data.isUpgraded());
    }

    /**
     * The colour is compared too, so an effect built without a colour must expect null here.
     */
    static void AssertEffect(PotionEffectType type, int duration, int amplifier, boolean ambient, boolean particles, Color color, PotionEffect effect) {
        assertEquals(type, effect.getType());
        assertEquals(duration, effect.getDuration());
        assertEquals(amplifier, effect.getAmplifier());
        assertEquals(ambient, effect.isAmbient());
        assertEquals(particles, effect.hasParticles());
        assertEquals(color, effect.getColor());
    }

    /**
     * Describes the fallback item that bad arguments produce: one plain POTION with an UNCRAFTABLE
     * base and the HIDE_UNBREAKABLE flag. Because it goes through AssertBase, it is only called on
     * the 1.12 server.
     */
    static void AssertInvalid(ItemStack item) {
        assertEquals(Material.POTION, item.getType());
        assertEquals(1, item.getAmount());
        AssertBase(PotionType.UNCRAFTABLE, false, false, item);
        assertTrue(Meta(item).hasItemFlag(ItemFlag.HIDE_UNBREAKABLE));
    }

    @Test
    void BasePotionByType() throws Exception {
        Servers.Start(Servers.V1_12);
        ItemStack speed = PotionComponent.GetPotion(Potion.Type.Speed);
        assertEquals(Material.POTION, speed.getType());
        // Every expected display name starts with §r, which resets formatting before the text.
        assertEquals("§rPotion of Swiftness", Meta(speed).getDisplayName());
        AssertBase(PotionType.SPEED, false, false, speed);
        assertEquals(Color.fromRGB(0, 240, 200), Meta(speed).getColor());

        ItemStack water = PotionComponent.GetPotion(Potion.Type.Water);
        assertEquals("§rWater Bottle", Meta(water).getDisplayName());
        AssertBase(PotionType.WATER, false, false, water);

        Servers.Start(Servers.V1_10);
        speed = PotionComponent.GetPotion(Potion.Type.Speed);
        AssertBase(PotionType.SPEED, false, false, speed);
        assertNull(Meta(speed).getColor());
        // Passing a duration and amplifier still leaves Awkward with its AWKWARD base. The
        // custom-effect test further down shows Absorption falling to UNCRAFTABLE in the same
        // situation.
        AssertBase(PotionType.AWKWARD, false, false, PotionComponent.GetPotion(Potion.Type.Awkward, 10, 0));

        Servers.Start(Servers.V1_8);
        speed = PotionComponent.GetPotion(Potion.Type.Speed);
        assertEquals(8194, speed.getDurability());
        assertEquals(Arrays.asList(PotionEffectType.SPEED), Types(Meta(speed).getCustomEffects()));
        assertEquals(3600, Meta(speed).getCustomEffects().get(0).getDuration());
    }

    @Test
    void ByState() throws Exception {
        Servers.Start(Servers.V1_12);
        ItemStack splash = PotionComponent.GetPotion(Potion.Type.Speed, Potion.State.Splash);
        assertEquals(Material.SPLASH_POTION, splash.getType());
        assertEquals("§rSplash Potion of Swiftness", Meta(splash).getDisplayName());
        ItemStack lingering = PotionComponent.GetPotion(Potion.Type.Water, Potion.State.Lingering);
        assertEquals(Material.LINGERING_POTION, lingering.getType());
        assertEquals("§rWater Bottle of Lingering", Meta(lingering).getDisplayName());
        AssertBase(PotionType.WATER, false, false, lingering);

        Servers.Start(Servers.V1_8);
        splash = PotionComponent.GetPotion(Potion.Type.Speed, Potion.State.Splash);
        assertEquals(Material.POTION, splash.getType());
        assertEquals(16386, splash.getDurability());
        assertEquals("§rSplash Potion of Swiftness", Meta(splash).getDisplayName());
        lingering = PotionComponent.GetPotion(Potion.Type.Speed, Potion.State.Lingering);
        assertEquals(Material.POTION, lingering.getType());
        assertEquals(8194, lingering.getDurability());
        assertEquals("§rPotion of Swiftness", Meta(lingering).getDisplayName());
        assertEquals(3600, Meta(lingering).getCustomEffects().get(0).getDuration());
    }

    @Test
    void ExtendedAndUpgraded() throws Exception {
        Servers.Start(Servers.V1_12);
        AssertBase(PotionType.SPEED, false, true, PotionComponent.GetPotion(Potion.Type.Speed, false, true));
        AssertBase(PotionType.SPEED, true, false, PotionComponent.GetPotion(Potion.Type.Speed, Potion.State.Splash, true, false));
        // Upgraded wins over Extended, and a flag the type cannot take is dropped.
        AssertBase(PotionType.SPEED, false, true, PotionComponent.GetPotion(Potion.Type.Speed, 2, true, true));
        // Fire Resistance keeps only Extended when both flags are passed, and Instant Health below
        // drops Extended, leaving neither flag.
        AssertBase(PotionType.FIRE_RESISTANCE, true, false, PotionComponent.GetPotion(Potion.Type.FireResistance, true, true));
        AssertBase(PotionType.INSTANT_HEAL, false, false, PotionComponent.GetPotion(Potion.Type.InstantHealth, Collections.<PotionEffect>emptyList(), true, false));
        AssertBase(PotionType.SPEED, true, false, PotionComponent.GetPotion(Potion.Type.Speed, Collections.<PotionEffect>emptyList(), true, false));
        AssertBase(PotionType.SPEED, false, true, PotionComponent.GetPotion(Potion.Type.Speed, Collections.<PotionEffect>emptyList(), 2, false, true));

        Servers.Start(Servers.V1_8);
        // On 1.8 upgrading adds 32 to the damage value (8194 to 8226), halves the duration from
        // 3600 to 1800 ticks and raises the amplifier to 1.
        ItemStack speed = PotionComponent.GetPotion(Potion.Type.Speed, false, true);
        assertEquals(8226, speed.getDurability());
        assertEquals(1800, Meta(speed).getCustomEffects().get(0).getDuration());
        assertEquals(1, Meta(speed).getCustomEffects().get(0).getAmplifier());
        // Splash plus Extended gives 16386 + 64 = 16450.
        assertEquals(16450, PotionComponent.GetPotion(Potion.Type.Speed, Potion.State.Splash, 1, true, false).getDurability());
        // Upgraded is dropped for Fire Resistance on 1.8 too: the value stays 8195 and the
        // amplifier 0.
        ItemStack fire = PotionComponent.GetPotion(Potion.Type.FireResistance, Potion.State.Regular, Collections.<PotionEffect>emptyList(), 1, false, true);
        assertEquals(8195, fire.getDurability());
        assertEquals(0, Meta(fire).getCustomEffects().get(0).getAmplifier());
    }

    @Test
    void CustomMainEffect() throws Exception {
        Servers.Start(Servers.V1_12);
        ItemStack item = PotionComponent.GetPotion(Potion.Type.Absorption, Potion.State.Splash, 30, 2, false, false, new Potion.Color(255, 0, 0));
        assertEquals("§rSplash Potion of Absorption", Meta(item).getDisplayName());
        AssertBase(PotionType.UNCRAFTABLE, false, false, item);
        assertEquals(Color.fromRGB(255, 0, 0), Meta(item).getColor());
        AssertEffect(PotionEffectType.ABSORPTION, 600, 2, false, false, Color.fromRGB(255, 0, 0), Meta(item).getCustomEffects().get(0));

        Servers.Start(Servers.V1_8);
        // On 1.8, 45 s becomes 900 ticks and the colour is dropped from the effect rather than
        // rejected.
        PotionEffect effect = Meta(PotionComponent.GetPotion(Potion.Type.Speed, 45, 1, true, false, new Potion.Color(255, 0, 0))).getCustomEffects().get(0);
        assertEquals(900, effect.getDuration());
        assertNull(effect.getColor());
    }

    @Test
    void Amount() throws Exception {
        Servers.Start(Servers.V1_12);
        ItemStack stack = PotionComponent.GetPotion(Potion.Type.Speed, Potion.State.Splash, 64);
        assertEquals(64, stack.getAmount());
        assertEquals(Material.SPLASH_POTION, stack.getType());
        assertTrue(Servers.log.isEmpty());

        for (int amount : new int[] {0, 65}) {
            AssertInvalid(PotionComponent.GetPotion(Potion.Type.Speed, amount));
            assertTrue(Servers.Logged("Stack amount must be set to a value from 1-64!"));
        }
    }

    @Test
    void AdditionalEffects() throws Exception {
        Servers.Start(Servers.V1_12);
        List<PotionEffect> extra = Arrays.asList(new PotionEffect(PotionEffectType.ABSORPTION, 100, 3),
                new PotionEffect(PotionEffectType.POISON, 200, 0), new PotionEffect(PotionEffectType.POISON, 400, 1));
        List<PotionEffect> effects = Meta(PotionComponent.GetPotion(Potion.Type.Absorption, extra)).getCustomEffects();
        assertEquals(Arrays.asList(PotionEffectType.ABSORPTION, PotionEffectType.POISON), Types(effects));
        assertEquals(3600, effects.get(0).getDuration());
        assertEquals(200, effects.get(1).getDuration());

        // A Water base with extra effects is renamed and recoloured by what it holds in these
        // cases: Speed alone gives Enchanting Water, Poison alone gives Filthy Water, and both
        // give Bubbly Water. These names carry two §r prefixes, and the splash one ends in "of
        // Splash".
        ItemStack enchanting = PotionComponent.GetPotion(Potion.Type.Water, Arrays.asList(new PotionEffect(PotionEffectType.SPEED, 100, 0)));
        assertEquals("§r§rEnchanting Water", Meta(enchanting).getDisplayName());
        assertEquals(Color.fromRGB(98, 255, 255), Meta(enchanting).getColor());
        ItemStack filthy = PotionComponent.GetPotion(Potion.Type.Water, Potion.State.Splash, Arrays.asList(new PotionEffect(PotionEffectType.POISON, 100, 0)));
        assertEquals("§r§rFilthy Water of Splash", Meta(filthy).getDisplayName());
        assertEquals(Color.fromRGB(73, 63, 0), Meta(filthy).getColor());
        ItemStack bubbly = PotionComponent.GetPotion(Potion.Type.Water, Arrays.asList(new PotionEffect(PotionEffectType.SPEED, 100, 0),
                new PotionEffect(PotionEffectType.POISON, 100, 0)));
        assertEquals("§r§rBubbly Water", Meta(bubbly).getDisplayName());
        assertEquals(Color.fromRGB(115, 18, 55), Meta(bubbly).getColor());
    }

    @Test
    void BadArgumentsGiveTheInvalidPotion() throws Exception {
        Servers.Start(Servers.V1_12);
        AssertInvalid(PotionComponent.GetPotion((Potion.Type) null));
        assertTrue(Servers.Logged("null Potion.Type reference"));
        AssertInvalid(PotionComponent.GetPotion(Potion.Type.Speed, (Potion.State) null, 1));
        assertTrue(Servers.Logged("null Potion.State reference"));
        AssertInvalid(PotionComponent.GetPotion(Potion.Type.Speed, (List<PotionEffect>) null));
        assertTrue(Servers.Logged("null List<PotionEffect> reference"));
        // Both null-colour calls log the same text, so the log is cleared first; otherwise the
        // second check could pass on the first call's message.
        Servers.log.clear();
        AssertInvalid(PotionComponent.GetPotion(Potion.Type.Speed, 10, 0, false, true, null));
        assertTrue(Servers.Logged("null Potion.Color reference"));
        Servers.log.clear();
        // This overload takes an amount before the duration, so 1 is the stack size and 10 the
        // seconds.
        AssertInvalid(PotionComponent.GetPotion(Potion.Type.Speed, 1, 10, 0, false, true, null));
        assertTrue(Servers.Logged("null Potion.Color reference"));

        // On 1.10 and 1.8 a null colour is not an error: the potion is built normally with its
        // Speed effect and no colour.
        for (String version : new String[] {Servers.V1_10, Servers.V1_8}) {
            Servers.Start(version);
            ItemStack noColor = PotionComponent.GetPotion(Potion.Type.Speed, 10, 0, false, true, null);
            assertEquals(Arrays.asList(PotionEffectType.SPEED), Types(Meta(noColor).getCustomEffects()));
            assertNull(Meta(noColor).getColor());
        }
        // This runs on the 1.8 server that the loop started last. Glowing there logs a null
        // Potion.Type and gives a plain POTION with damage 0 and no effects, even though Splash
        // was asked for.
        ItemStack glowing = PotionComponent.GetPotion(Potion.Type.Glowing, Potion.State.Splash);
        assertEquals(Material.POTION, glowing.getType());
        assertEquals(0, glowing.getDurability());
        assertTrue(Meta(glowing).getCustomEffects().isEmpty());
        assertTrue(Servers.Logged("null Potion.Type reference"));

        // On 1.13 the item is AIR with no meta, not the fallback potion.
        Servers.Start(Servers.V1_13);
        ItemStack air = PotionComponent.GetPotion(Potion.Type.Speed, Potion.State.Splash);
        assertEquals(Material.AIR, air.getType());
        assertNull(air.getItemMeta());
    }

    @Test
    void DamageValuesOn18() throws Exception {
        Servers.Start(Servers.V1_8);
        assertEquals(0, PotionComponent.GetPotion(Potion.Type.Water).getDurability());
        assertEquals(16384, PotionComponent.GetPotion(Potion.Type.Water, Potion.State.Splash).getDurability());
        assertEquals(8203, PotionComponent.GetPotion(Potion.Type.JumpBoost).getDurability());
        assertEquals(8267, PotionComponent.GetPotion(Potion.Type.JumpBoost, true, false).getDurability());
        assertEquals(8235, PotionComponent.GetPotion(Potion.Type.JumpBoost, false, true).getDurability());
        assertEquals(16395, PotionComponent.GetPotion(Potion.Type.JumpBoost, Potion.State.Splash).getDurability());
        assertEquals(16459, PotionComponent.GetPotion(Potion.Type.JumpBoost, Potion.State.Splash, true, false).getDurability());
        assertEquals(8197, PotionComponent.GetPotion(Potion.Type.HealthBoost).getDurability());
        assertEquals(16453, PotionComponent.GetPotion(Potion.Type.HealthBoost, Potion.State.Splash).getDurability());
    }

    /**
     * Keeps the list order, so comparing the result with a list also checks the order of the
     * effects.
     */
    static List<PotionEffectType> Types(List<PotionEffect> effects) {
        PotionEffectType[] types = new PotionEffectType[effects.size()];
        for (int i = 0; i < types.length; i++) {
            types[i] = effects.get(i).getType();
        }
        return Arrays.asList(types);
    }
}
