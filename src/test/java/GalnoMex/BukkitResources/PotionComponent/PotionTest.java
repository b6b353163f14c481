/*
 * Builds Potion objects, changes them through their setters and custom-effect methods, and checks
 * both the ItemStack that ItemStack() produces and the values the getters read back. As in
 * PotionComponentTest, whose static helpers it imports, each test starts a server of one Bukkit
 * version through Servers.Start, which also empties Servers.log. A Potion built under one server
 * can still be read after switching, as ReadBack does with GetColor. Durations given in seconds
 * are expected back as ticks at 20 per second, and on 1.8 potions are told apart by damage value.
 */
package GalnoMex.BukkitResources.PotionComponent;

import static GalnoMex.BukkitResources.PotionComponent.PotionComponentTest.AssertBase;
import static GalnoMex.BukkitResources.PotionComponent.PotionComponentTest.AssertEffect;
import static GalnoMex.BukkitResources.PotionComponent.PotionComponentTest.Meta;
import static GalnoMex.BukkitResources.PotionComponent.PotionComponentTest.Types;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;
import org.junit.jupiter.api.Test;

/** Potion as a calling plug-in uses it, on stand-in servers of each version branch. */
class PotionTest {

    @Test
    void CreateAndBuild() throws Exception {
        Servers.Start(Servers.V1_12);
        // The arguments are type, state, amount, extended and upgraded.
        Potion speed = new Potion(Potion.Type.Speed, Potion.State.Splash, 3, true, false);
        ItemStack item = speed.ItemStack();
        assertEquals(Material.SPLASH_POTION, item.getType());
        assertEquals(3, item.getAmount());
        assertEquals("§rSplash Potion of Swiftness", Meta(item).getDisplayName());
        AssertBase(PotionType.SPEED, true, false, item);
        assertEquals(Color.fromRGB(0, 240, 200), Meta(item).getColor());
        assertTrue(speed.Extended());
        AssertBase(PotionType.FIRE_RESISTANCE, true, false, new Potion(Potion.Type.FireResistance, true, false).ItemStack());

        // With a custom duration the base becomes UNCRAFTABLE, and the colour goes onto both the
        // meta and the effect; 30 s is expected as 600 ticks.
        item = new Potion(Potion.Type.Absorption, 30, 1, false, true, new Potion.Color(0, 0, 255)).ItemStack();
        assertEquals("§rPotion of Absorption", Meta(item).getDisplayName());
        AssertBase(PotionType.UNCRAFTABLE, false, false, item);
        assertEquals(Color.fromRGB(0, 0, 255), Meta(item).getColor());
        AssertEffect(PotionEffectType.ABSORPTION, 600, 1, false, true, Color.fromRGB(0, 0, 255), Meta(item).getCustomEffects().get(0));

        Servers.Start(Servers.V1_8);
        // On 1.8 Extended adds 64 to Speed's 8194.
        assertEquals(8258, new Potion(Potion.Type.Speed, true, false).ItemStack().getDurability());
    }

    @Test
    void ChangeThroughTheSetters() throws Exception {
        Servers.Start(Servers.V1_12);
        Potion potion = new Potion(Potion.Type.Speed, true, false);
        // SetType keeps the Extended flag that was already set, so Strength comes out extended.
        potion.SetType(Potion.Type.Strength);
        ItemStack item = potion.ItemStack();
        AssertBase(PotionType.STRENGTH, true, false, item);
        assertEquals("§rPotion of Strength", Meta(item).getDisplayName());

        potion.SetType(Potion.Type.Absorption);
        potion.SetState(Potion.State.Lingering);
        potion.SetColor(new Potion.Color(1, 2, 3));
        // The out-of-range 70 is followed by 5, and the item shows 5.
        potion.SetAmount(70);
        potion.SetAmount(5);
        potion.SetDurabilityValue((short) 7);
        potion.SetPotionEffectVisibility(false);
        item = potion.ItemStack();
        assertEquals(Material.LINGERING_POTION, item.getType());
        assertEquals(5, item.getAmount());
        assertEquals(7, item.getDurability());
        assertEquals("§rLingering Potion of Absorption", Meta(item).getDisplayName());
        AssertBase(PotionType.UNCRAFTABLE, false, false, item);
        assertEquals(Arrays.asList(PotionEffectType.ABSORPTION), Types(Meta(item).getCustomEffects()));
        // As a lingering Absorption with no duration given, the effect is expected at 9600 ticks.
        assertEquals(9600, Meta(item).getCustomEffects().get(0).getDuration());
        assertEquals(Color.fromRGB(1, 2, 3), Meta(item).getColor());
        assertTrue(Meta(item).hasItemFlag(ItemFlag.HIDE_POTION_EFFECTS));

        // After these calls the durability goes back to 0, the effects show again, the generated
        // name returns, and the earlier (1, 2, 3) colour gives way to (255, 255, 0).
        potion.UnsetDurabilityValue();
        potion.SetPotionEffectVisibility(true);
        // The custom name also gets the §r prefix.
        potion.SetName("Brew");
        assertEquals("§rBrew", Meta(potion.ItemStack()).getDisplayName());
        potion.RemoveName();
        item = potion.ItemStack();
        assertEquals(0, item.getDurability());
        assertFalse(Meta(item).hasItemFlag(ItemFlag.HIDE_POTION_EFFECTS));
        assertEquals("§rLingering Potion of Absorption", Meta(item).getDisplayName());
        assertEquals(Color.fromRGB(255, 255, 0), Meta(item).getColor());

        Potion flags = new Potion(Potion.Type.Regeneration);
        // When the flags are set one after another, the later one clears the other. Upgraded then
        // Extended ends as extended only, unlike passing both to GetPotion, where Upgraded wins.
        flags.SetUpgraded(true);
        AssertBase(PotionType.REGEN, false, true, flags.ItemStack());
        flags.SetExtended(true);
        AssertBase(PotionType.REGEN, true, false, flags.ItemStack());
        assertFalse(flags.Upgraded());

        // A custom colour shows on both a Speed and a Water potion. After SetType, the colour
        // matches a fresh Strength potion, so the custom colour does not carry over.
        for (Potion.Type type : new Potion.Type[] {Potion.Type.Speed, Potion.Type.Water}) {
            Potion red = new Potion(type);
            red.SetColor(new Potion.Color(255, 0, 0));
            assertEquals(Color.fromRGB(255, 0, 0), Meta(red.ItemStack()).getColor());
            red.SetType(Potion.Type.Strength);
            assertEquals(Meta(new Potion(Potion.Type.Strength).ItemStack()).getColor(), Meta(red.ItemStack()).getColor());
        }
    }

    @Test
    void ManageCustomEffects() throws Exception {
        Servers.Start(Servers.V1_12);
        Potion water = new Potion(Potion.Type.Water);
        // Seven adds leave five effects. The second Speed is dropped as a duplicate and Mundane
        // adds nothing. Haste is stored as FAST_DIGGING at 10 s, which is 200 ticks, and the first
        // Speed keeps its 3600.
        water.AddCustomEffect(Potion.Type.Speed);
        water.AddCustomEffect(Potion.Type.Speed, 10, 1);
        water.AddCustomEffect(Potion.Type.Mundane, 10, 0);
        water.AddCustomEffect(Potion.Type.Haste, 10, 1, true);
        water.AddCustomEffect(Potion.Type.Luck, 10, 0, false, false);
        water.AddCustomEffect(Potion.Type.Saturation, 5, 0, false, true, new Potion.Color(9, 9, 9));
        water.AddCustomEffect(new PotionEffect(PotionEffectType.POISON, 100, 0));
        assertEquals(5, water.CustomEffectCount());
        ItemStack item = water.ItemStack();
        assertEquals(Arrays.asList(PotionEffectType.SPEED, PotionEffectType.FAST_DIGGING, PotionEffectType.LUCK, PotionEffectType.SATURATION,
                PotionEffectType.POISON), Types(Meta(item).getCustomEffects()));
        assertEquals(3600, Meta(item).getCustomEffects().get(0).getDuration());
        assertEquals(200, Meta(item).getCustomEffects().get(1).getDuration());
        // Built through Potion, the water names carry one §r prefix, where GetPotion's carry two.
        assertEquals("§rBubbly Water", Meta(item).getDisplayName());
        assertEquals(Color.fromRGB(115, 18, 55), Meta(item).getColor());

        water.RemoveCustomEffect(Potion.Type.Poison);
        // The first call replaces index 0 with a raw 40-tick Speed. The second would put
        // FAST_DIGGING there while Haste is still at index 1, and index 0 is expected to stay
        // Speed.
        water.SetCustomEffect(0, new PotionEffect(PotionEffectType.SPEED, 40, 2));
        water.SetCustomEffect(0, new PotionEffect(PotionEffectType.FAST_DIGGING, 40, 2));
        assertEquals(40, water.GetCustomEffect(0).getDuration());
        assertEquals(PotionEffectType.SPEED, water.GetCustomEffect(0).getType());
        item = water.ItemStack();
        assertEquals("§rEnchanting Water", Meta(item).getDisplayName());
        assertEquals(Color.fromRGB(98, 255, 255), Meta(item).getColor());

        // After RemoveCustomEffect(Speed), only POISON is left, even though the list was given two
        // Speed entries.
        water.SetCustomEffects(Arrays.asList(new PotionEffect(PotionEffectType.SPEED, 100, 0), new PotionEffect(PotionEffectType.SPEED, 100, 1),
                new PotionEffect(PotionEffectType.POISON, 100, 0)));
        water.RemoveCustomEffect(Potion.Type.Speed);
        assertEquals(Arrays.asList(PotionEffectType.POISON), Types(water.GetCustomEffects()));
        item = water.ItemStack();
        assertEquals("§rFilthy Water", Meta(item).getDisplayName());
        assertEquals(Color.fromRGB(73, 63, 0), Meta(item).getColor());

        // With no effects left, the water goes back to a plain Water Bottle with no colour.
        water.ClearCustomEffects();
        item = water.ItemStack();
        assertEquals("§rWater Bottle", Meta(item).getDisplayName());
        assertNull(Meta(item).getColor());
    }

    @Test
    void ReadBack() throws Exception {
        Servers.Start(Servers.V1_12);
        Potion potion = new Potion(Potion.Type.Poison, Potion.State.Splash, 4, false, true);
        assertEquals(Potion.Type.Poison, potion.GetType());
        assertEquals(Potion.State.Splash, potion.GetState());
        assertEquals(4, potion.GetAmount());
        assertEquals(PotionType.POISON, potion.GetPotionType());
        // GetColor returns a Color whose GetColor gives the packed RGB as an int.
        assertEquals(4951040, potion.GetColor().GetColor());
        assertFalse(potion.Extended());
        assertTrue(potion.Upgraded());
        // A custom duration on Speed still reads back the SPEED base type, while Absorption has no
        // base type and gives null.
        assertEquals(PotionType.SPEED, new Potion(Potion.Type.Speed, 30, 1).GetPotionType());
        assertNull(new Potion(Potion.Type.Absorption).GetPotionType());

        Servers.Start(Servers.V1_10);
        // The potion built under 1.12 reads back a null colour once 1.10 is running, so the getter
        // depends on the current server.
        assertNull(potion.GetColor());

        Servers.Start(Servers.V1_8);
        assertEquals(PotionType.WEAKNESS, new Potion(Potion.Type.Weakness).GetPotionType());
    }

    @Test
    void ColorChannels() throws Exception {
        Servers.Start(Servers.V1_12);
        // The four-argument form puts alpha first: after Set(0, 0, 255) changes only RGB, Alpha
        // still reads 10.
        Potion.Color color = new Potion.Color(10, 20, 30, 40);
        color.Set(7, Potion.Color.Property.Red);
        assertEquals(7, color.Get(Potion.Color.Property.Red));
        color.Set(0, 0, 255);
        assertEquals(10, color.Get(Potion.Color.Property.Alpha));
        assertEquals(0, color.Get(Potion.Color.Property.Red));
        color.Set(200, Potion.Color.Property.Alpha);
        assertEquals(200, color.Get(Potion.Color.Property.Alpha));
        // The Bukkit colour carries RGB only, so alpha 200 is dropped.
        assertEquals(Color.fromRGB(0, 0, 255), color.BukkitColor());
        assertEquals(Color.fromRGB(0, 0, 255), Potion.Color.ToBukkitColor(color));
        assertEquals(0x010203, Potion.Color.FromBukkitColor(Color.fromRGB(1, 2, 3)).GetColor());

        // Each converter returns null for null input, and the two log different messages.
        assertNull(Potion.Color.FromBukkitColor(null));
        assertTrue(Servers.Logged("null org.bukkit.Color reference"));
        assertNull(Potion.Color.ToBukkitColor(null));
        assertTrue(Servers.Logged("null Color reference"));
    }

    @Test
    void BadArguments() throws Exception {
        Servers.Start(Servers.V1_12);
        // A null type logs two messages and leaves a potion whose type is Uncraftable and whose
        // item is the fallback one.
        Potion invalid = new Potion((Potion.Type) null);
        assertTrue(Servers.Logged("null Potion.Type reference"));
        assertTrue(Servers.Logged("failed to initialize properly due to null pointer errors"));
        ItemStack item = invalid.ItemStack();
        AssertBase(PotionType.UNCRAFTABLE, false, false, item);
        assertTrue(Meta(item).hasItemFlag(ItemFlag.HIDE_UNBREAKABLE));
        assertEquals(Potion.Type.Uncraftable, invalid.GetType());

        Servers.log.clear();
        // Amount 0 is replaced by 1 and logs both the range message and the stack-size message.
        assertEquals(1, new Potion(Potion.Type.Speed, 0).GetAmount());
        assertTrue(Servers.Logged("Stack amount must be set to a value from 1-64!"));
        assertTrue(Servers.Logged("due to an invalid stack size error"));
        assertEquals(Potion.Type.Uncraftable, new Potion(Potion.Type.Speed, 10, 0, false, true, null).GetType());
        assertTrue(Servers.Logged("null Color reference"));

        Potion potion = new Potion(Potion.Type.Speed);
        Servers.log.clear();
        // Each of these six calls logs one message and changes nothing, so the potion still builds
        // as a plain Speed potion with no custom effects.
        potion.SetType(null);
        potion.SetState(null);
        potion.SetColor(null);
        potion.AddCustomEffect((PotionEffect) null);
        potion.SetCustomEffects(null);
        potion.AddCustomEffect(Potion.Type.Haste, 10, 0, false, true, null);
        assertEquals(6, Servers.log.size());
        assertEquals(Potion.Type.Speed, potion.GetType());
        assertEquals(Potion.State.Regular, potion.GetState());
        assertEquals(0, potion.CustomEffectCount());
        AssertBase(PotionType.SPEED, false, false, potion.ItemStack());

        // On 1.10 and 1.8 a null colour is accepted both in the constructor and in
        // AddCustomEffect, and both effects come out with no colour.
        for (String version : new String[] {Servers.V1_10, Servers.V1_8}) {
            Servers.Start(version);
            Potion noColor = new Potion(Potion.Type.Speed, 10, 0, false, true, null);
            noColor.AddCustomEffect(Potion.Type.Haste, 10, 0, false, true, null);
            item = noColor.ItemStack();
            assertEquals(Arrays.asList(PotionEffectType.SPEED, PotionEffectType.FAST_DIGGING), Types(Meta(item).getCustomEffects()));
            assertNull(Meta(item).getColor());
        }
        // Levitation on 1.8 logs a null Potion.Type and gives a plain POTION with damage 0.
        item = new Potion(Potion.Type.Levitation).ItemStack();
        assertTrue(Servers.Logged("null Potion.Type reference"));
        assertEquals(Material.POTION, item.getType());
        assertEquals(0, item.getDurability());

        Servers.Start(Servers.V1_13);
        Potion unsupported = new Potion(Potion.Type.Speed);
        assertEquals(Material.AIR, unsupported.ItemStack().getType());
        // On 1.13 the item is AIR, but the visibility setting is still stored and read back.
        unsupported.SetPotionEffectVisibility(false);
        assertFalse(unsupported.GetPotionEffectVisibility());
    }

    @Test
    void On18() throws Exception {
        Servers.Start(Servers.V1_8);
        assertEquals(8203, new Potion(Potion.Type.JumpBoost).ItemStack().getDurability());
        assertEquals(16453, new Potion(Potion.Type.HealthBoost, Potion.State.Splash).ItemStack().getDurability());
        // Lingering falls back to the regular 8194 item on 1.8, and 30 s becomes 600 ticks.
        ItemStack lingering = new Potion(Potion.Type.Speed, Potion.State.Lingering, 30, 0).ItemStack();
        assertEquals(Material.POTION, lingering.getType());
        assertEquals(8194, lingering.getDurability());
        assertEquals("§rPotion of Swiftness", Meta(lingering).getDisplayName());
        assertEquals(600, Meta(lingering).getCustomEffects().get(0).getDuration());
    }

    @Test
    void BasePotionWithEffectsOn110() throws Exception {
        Servers.Start(Servers.V1_10);
        Potion awkward = new Potion(Potion.Type.Awkward);
        // On 1.10 an Awkward potion keeps its name after a custom effect is added. Setting and
        // then removing a name brings that same name back.
        awkward.AddCustomEffect(Potion.Type.Speed);
        assertEquals("§rAwkward Potion", Meta(awkward.ItemStack()).getDisplayName());
        awkward.SetName("Brew");
        awkward.RemoveName();
        assertEquals("§rAwkward Potion", Meta(awkward.ItemStack()).getDisplayName());
    }
}
