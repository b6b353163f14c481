package GalnoMex.BukkitResources.PotionComponent;

import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;

import GalnoMex.BukkitResources.PotionComponent.Potion.Type;

class PotionHandler
{
	//region Type Info Methods
	/**
	 * Gets the name prefix for a potion of the <b>water</b> type based on its custom effects.
	 * @param potion The potion to get the prefix of.
	 * @return The prefix, checked in this order:
	 * <ol>
	 * <li><b>Bubbly</b>: Any effect is levitation - "§rBubbly "</li>
	 * <li><b>Enchanting</b>: All positive effects - "§rEnchanting "</li>
	 * <li><b>Filthy</b>: All negative effects - "§rFilthy "</li>
	 * <li><b>Bubbly</b>: Mixed effects - "§rBubbly "</li>
	 * </ol>
	 */
	protected static String WaterPotionType(Potion potion) {
		// Levitation is checked before the good/bad split, so any potion holding it is "Bubbly"
		// even when every other effect would make it "Enchanting" or "Filthy".
		for (int i = 0; i < potion.CustomEffectCount(); i++) {
			if (potion.GetCustomEffect(i).getType() == PotionEffectType.LEVITATION) return "§rBubbly ";
		}
		// With no custom effects none of the loops below clear this flag, so an empty effect list
		// yields "Enchanting".
		boolean passed = true;
		for (int i = 0; i < potion.CustomEffectCount(); i++) {
			if (!PotionHandler.IsGoodEffect(potion.GetCustomEffect(i).getType())) passed = false;
		}
		if (passed) return "§rEnchanting ";
		// The flag is reset so this pass only asks whether every effect is bad; a mix of good and
		// bad effects falls through to the final "Bubbly".
		passed = true;
		for (int i = 0; i < potion.CustomEffectCount(); i++) {
			if (PotionHandler.IsGoodEffect(potion.GetCustomEffect(i).getType())) passed = false;
		}
		if (passed) return "§rFilthy ";
		return "§rBubbly ";
	}
	
	/**
	 * Gets the color for a potion of the <b>water</b> type, following the same rules as WaterPotionType().
	 * @param potion The potion to get the color of.
	 * @return The color matching the potion's water prefix.
	 */
	protected static Color WaterPotionColor(Potion potion) {
		// These steps must stay in the same order as WaterPotionType so that each prefix keeps its
		// color. The levitation and mixed cases share one color, and an empty list gets the
		// "Enchanting" color.
		for (int i = 0; i < potion.CustomEffectCount(); i++) {
			if (potion.GetCustomEffect(i).getType() == PotionEffectType.LEVITATION) return new Color(7541303);
		}
		boolean passed = true;
		for (int i = 0; i < potion.CustomEffectCount(); i++) {
			if (!PotionHandler.IsGoodEffect(potion.GetCustomEffect(i).getType())) passed = false;
		}
		if (passed) return new Color(6488063);
		passed = true;
		for (int i = 0; i < potion.CustomEffectCount(); i++) {
			if (PotionHandler.IsGoodEffect(potion.GetCustomEffect(i).getType())) passed = false;
		}
		if (passed) return new Color(4800256);
		return new Color(7541303);
	}
	/**
	 * Checks if a potion type uses the custom potion effect.
	 * @param type The type to check.
	 * @return If the type is part of the custom potion effect it returns true, otherwise, false.
	 */
	protected static boolean HasEffect(Type type) {
		// Only the five base types are treated as having no effect. Every other value of Type,
		// including any added later, counts as having one.
		switch (type) {
		case Awkward:
			return false;
		case Mundane:
			return false;
		case Thick:
			return false;
		case Uncraftable:
			return false;
		case Water:
			return false;
		default:
			break;
		}
		return true;
	}
	
	/**
	 * Checks if a PotionEffectType is considered an advantageous effect.
	 * @param pet The effect to check.
	 * @return True if the effect is one that is considered advantageous, and false
	 * otherwise.
	 */
	protected static boolean IsGoodEffect(PotionEffectType pet)
	{
		// Effects are compared by identity against the PotionEffectType constants, and anything
		// not listed, including null, counts as not good.
		return (pet == PotionEffectType.ABSORPTION ||
				pet == PotionEffectType.DAMAGE_RESISTANCE ||
				pet == PotionEffectType.FAST_DIGGING ||
				pet == PotionEffectType.FIRE_RESISTANCE ||
				pet == PotionEffectType.GLOWING ||
				pet == PotionEffectType.HEAL ||
				pet == PotionEffectType.HEALTH_BOOST ||
				pet == PotionEffectType.INCREASE_DAMAGE ||
				pet == PotionEffectType.INVISIBILITY ||
				pet == PotionEffectType.JUMP ||
				pet == PotionEffectType.LUCK ||
				pet == PotionEffectType.NIGHT_VISION ||
				pet == PotionEffectType.REGENERATION ||
				pet == PotionEffectType.SATURATION ||
				pet == PotionEffectType.SPEED ||
				pet == PotionEffectType.WATER_BREATHING);
	}
	
	/**
	 * Checks if a Type is considered an advantageous effect.
	 * @param type The Type to check.
	 * @return True if the Type is one that is considered advantageous, and false
	 * otherwise.
	 */
	protected static boolean IsGoodEffect(Type type)
	{
		// The result follows the case list below. Levitation is treated as good here.
		switch (type) {
		case Absorption:
			return true;
		case FireResistance:
			return true;
		case Glowing:
			return true;
		case Haste:
			return true;
		case HealthBoost:
			return true;
		case InstantHealth:
			return true;
		case Invisibility:
			return true;
		case JumpBoost:
			return true;
		case Levitation:
			return true;
		case Luck:
			return true;
		case NightVision:
			return true;
		case Regeneration:
			return true;
		case Resistance:
			return true;
		case Saturation:
			return true;
		case Speed:
			return true;
		case Strength:
			return true;
		case WaterBreathing:
			return true;
		default:
			return false;
		}
	}
	
	/**
	 * Checks if a potion type can be extendable.
	 * @param type The type of potion to check.
	 * @return If the potion type is extendable, it returns true, otherwise false.
	 */
	protected static boolean IsExtendable(Type type)
	{
		// Every type not listed, including the base and custom types, reports false.
		switch (type) {
		case FireResistance:
			return true;
		case Invisibility:
			return true;
		case JumpBoost:
			return true;
		case NightVision:
			return true;
		case Poison:
			return true;
		case Regeneration:
			return true;
		case Slowness:
			return true;
		case Speed:
			return true;
		case Strength:
			return true;
		case WaterBreathing:
			return true;
		case Weakness:
			return true;
		default:
			return false;
		}
	}
	
	/**
	 * Checks if a potion type can be upgradable.
	 * @param type The type of potion to check.
	 * @return If the potion type is upgradable, it returns true, otherwise false.
	 */
	protected static boolean IsUpgradable(Type type) {
		// Every type not listed reports false.
		switch (type) {
		case InstantDamage:
			return true;
		case InstantHealth:
			return true;
		case JumpBoost:
			return true;
		case Poison:
			return true;
		case Regeneration:
			return true;
		case Speed:
			return true;
		case Strength:
			return true;
		default:
			return false;
		}
	}
	
	/**
	 * Checks to see if the potion type is a standard potion type or not.
	 * @param type The potion type to check.
	 * @return If the potion type is a standard potion, it returns true, otherwise false.
	 */
	protected static boolean IsRegularPotion(Type type)
	{
		// The regular set is the five base types plus the effect types that have their own
		// PotionType constant in GetPotionType. GetPotionColor uses this set to decide between
		// returning null and looking up a color.
		switch (type) {
		case Awkward:
			return true;
		case FireResistance:
			return true;
		case InstantDamage:
			return true;
		case InstantHealth:
			return true;
		case Invisibility:
			return true;
		case JumpBoost:
			return true;
		case Luck:
			return true;
		case Mundane:
			return true;
		case NightVision:
			return true;
		case Poison:
			return true;
		case Regeneration:
			return true;
		case Speed:
			return true;
		case Slowness:
			return true;
		case Strength:
			return true;
		case Thick:
			return true;
		case Uncraftable:
			return true;
		case WaterBreathing:
			return true;
		case Water:
			return true;
		case Weakness:
			return true;
		default:
			return false;
		}
	}
	
	/**
	 * Returns the custom types color
	 * @param type The type to get the color of
	 * @return The color of the type, or null if no color is associated with this type
	 */
	protected static Color GetExtendedTypeColor(Type type) {
		// Every non-regular type is listed here, because the default branch goes through
		// GetPotionColor, which returns null for non-regular types. A new custom type needs its
		// own case or it will get null.
		switch (type) {
		case Absorption:
			return new Color(0xffff00);
		case BadLuck:
			return new Color(0x8a5100);
		case Blindness:
			// Blindness is the only case that uses the no-argument constructor instead of a fixed
			// value.
			return new Color();
		case Glowing:
			return new Color(0x7bff00);
		case Haste:
			return new Color(0x6e1700);
		case HealthBoost:
			return new Color(0xff000c);
		case Hunger:
			return new Color(0x440f00);
		case Levitation:
			return new Color(0x581c8f);
		case MiningFatigue:
			return new Color(0x210f03);
		case Nausea:
			return new Color(0x332b00);
		case Resistance:
			return new Color(0xb8b8b8);
		case Saturation:
			return new Color(0xff8c00);
		case Wither:
			return new Color(0x050505);
		default:
			// Regular types fall through to their base or effect color.
			return GetPotionColor(type);
		}
	}
	/**
	 * Returns the powers type based on its corresponding PotionEffectType
	 * @param pet The type of the PotionEffectType
	 * @return The corresponding type, or null if none can be found
	 */
	protected static Type PotionEffectTypeToType(PotionEffectType pet) {
		// Each effect is matched by identity in order, and the first match wins. Any effect not
		// listed, and null, gives null, so callers must handle that result.
		if (pet == PotionEffectType.ABSORPTION) return Type.Absorption;
		if (pet == PotionEffectType.BLINDNESS) return Type.Blindness;
		if (pet == PotionEffectType.CONFUSION) return Type.Nausea;
		if (pet == PotionEffectType.DAMAGE_RESISTANCE) return Type.Resistance;
		if (pet == PotionEffectType.FAST_DIGGING) return Type.Haste;
		if (pet == PotionEffectType.FIRE_RESISTANCE) return Type.FireResistance;
		if (pet == PotionEffectType.GLOWING) return Type.Glowing;
		if (pet == PotionEffectType.HARM) return Type.InstantDamage;
		if (pet == PotionEffectType.HEAL) return Type.InstantHealth;
		if (pet == PotionEffectType.HEALTH_BOOST) return Type.HealthBoost;
		if (pet == PotionEffectType.HUNGER) return Type.Hunger;
		if (pet == PotionEffectType.INCREASE_DAMAGE) return Type.Strength;
		if (pet == PotionEffectType.INVISIBILITY) return Type.Invisibility;
		if (pet == PotionEffectType.JUMP) return Type.JumpBoost;
		if (pet == PotionEffectType.LEVITATION) return Type.Levitation;
		if (pet == PotionEffectType.LUCK) return Type.Luck;
		if (pet == PotionEffectType.NIGHT_VISION) return Type.NightVision;
		if (pet == PotionEffectType.POISON) return Type.Poison;
		if (pet == PotionEffectType.REGENERATION) return Type.Regeneration;
		if (pet == PotionEffectType.SATURATION) return Type.Saturation;
		if (pet == PotionEffectType.SLOW) return Type.Slowness;
		if (pet == PotionEffectType.SLOW_DIGGING) return Type.MiningFatigue;
		if (pet == PotionEffectType.SPEED) return Type.Speed;
		if (pet == PotionEffectType.UNLUCK) return Type.BadLuck;
		if (pet == PotionEffectType.WATER_BREATHING) return Type.WaterBreathing;
		if (pet == PotionEffectType.WEAKNESS) return Type.Weakness;
		if (pet == PotionEffectType.WITHER) return Type.Wither;
		return null;
	}
	
	/**
	 * Gives the potion type the name that's readable.
	 * @param type The type of potion to get the name of.
	 * @return The string name of the potion type.
	 */
	protected static String GetTypeName(Type type)
	{
		// Types that are not listed get null instead of a name.
		switch (type) {
		case Awkward:
			return "Awkward";
		case Mundane:
			return "Mundane";
		case Thick:
			return "Thick";
		case Uncraftable:
			return "Uncraftable";
		case Water:
			return "Water";
		case Absorption:
			return "Absorption";
		case BadLuck:
			return "Bad Luck";
		case Blindness:
			return "Blindness";
		case FireResistance:
			return "Fire Resistance";
		case Glowing:
			return "Glowing";
		case Haste:
			return "Haste";
		case HealthBoost:
			return "Health Boost";
		case Hunger:
			return "Hunger";
		case InstantDamage:
			return "Instant Damage";
		case InstantHealth:
			return "Instant Health";
		case Invisibility:
			return "Invisibility";
		case JumpBoost:
			return "Jump Boost";
		case Levitation:
			return "Levitation";
		case Luck:
			return "Luck";
		case MiningFatigue:
			return "Mining Fatigue";
		case Nausea:
			return "Nausea";
		case NightVision:
			return "Night Vision";
		case Poison:
			return "Poison";
		case Regeneration:
			return "Regeneration";
		case Resistance:
			return "Resistance";
		case Saturation:
			return "Saturation";
		case Slowness:
			return "Slowness";
		case Speed:
			return "Speed";
		case Strength:
			return "Strength";
		case WaterBreathing:
			return "Water Breathing";
		case Weakness:
			return "Weakness";
		case Wither:
			return "Wither";
		default:
			return null;
		}
	}
	
	/**
	 * Gives you the PotionType that corresponds to the potions type.
	 * @param type The type to check
	 * @return The status effects PotionType, or null if it's an unknown type 
	 */
	protected static PotionType GetPotionType(Type type) {
		// Passing a null type throws NullPointerException, as with every switch on an enum in this
		// class.
		switch(type) {
		//Base PotionTypes
		case Uncraftable:
			return PotionType.UNCRAFTABLE;
		case Water:
			return PotionType.WATER;
		case Mundane:
			return PotionType.MUNDANE;
		case Thick:
			return PotionType.THICK;
		case Awkward:
			return PotionType.AWKWARD;
			
		//Custom PotionTypes
		case Absorption:
			// Custom types have no PotionType constant, so the result comes from Bukkit's lookup
			// by effect and depends on which PotionType carries that effect.
			return PotionType.getByEffect(PotionEffectType.ABSORPTION);
		case BadLuck:
			return PotionType.getByEffect(PotionEffectType.UNLUCK);
		case Blindness:
			return PotionType.getByEffect(PotionEffectType.BLINDNESS);
		case FireResistance:
			return PotionType.FIRE_RESISTANCE;
		case Glowing:
			return PotionType.getByEffect(PotionEffectType.GLOWING);
		case Haste:
			return PotionType.getByEffect(PotionEffectType.FAST_DIGGING);
		case HealthBoost:
			return PotionType.getByEffect(PotionEffectType.HEALTH_BOOST);
		case Hunger:
			return PotionType.getByEffect(PotionEffectType.HUNGER);
		case InstantDamage:
			return PotionType.INSTANT_DAMAGE;
		case InstantHealth:
			return PotionType.INSTANT_HEAL;
		case Invisibility:
			return PotionType.INVISIBILITY;
		case JumpBoost:
			return PotionType.JUMP;
		case Levitation:
			return PotionType.getByEffect(PotionEffectType.LEVITATION);
		case Luck:
			return PotionType.LUCK;
		case MiningFatigue:
			return PotionType.getByEffect(PotionEffectType.SLOW_DIGGING);
		case Nausea:
			return PotionType.getByEffect(PotionEffectType.CONFUSION);
		case NightVision:
			return PotionType.NIGHT_VISION;
		case Poison:
			return PotionType.POISON;
		case Regeneration:
			return PotionType.REGEN;
		case Resistance:
			return PotionType.getByEffect(PotionEffectType.DAMAGE_RESISTANCE);
		case Saturation:
			return PotionType.getByEffect(PotionEffectType.SATURATION);
		case Slowness:
			return PotionType.SLOWNESS;
		case Speed:
			return PotionType.SPEED;
		case Strength:
			return PotionType.STRENGTH;
		case WaterBreathing:
			return PotionType.WATER_BREATHING;
		case Weakness:
			return PotionType.WEAKNESS;
		case Wither:
			return PotionType.getByEffect(PotionEffectType.WITHER);
		default:
			return null;
		}
	}
	
	/**
	 * Gives you the PotionEffectType that corresponds to the potions type.
	 * @param type The type to check
	 * @return The status effects PotionEffectType, or null if it's an unknown type 
	 */
	protected static PotionEffectType GetPotionEffectType(Type type)
	{
		// The five base types are not listed and return null, so callers must check HasEffect or
		// IsRegularPotion before using the result.
		switch (type) {
		case Absorption:
			return PotionEffectType.ABSORPTION;
		case BadLuck:
			return PotionEffectType.UNLUCK;
		case Blindness:
			return PotionEffectType.BLINDNESS;
		case FireResistance:
			return PotionEffectType.FIRE_RESISTANCE;
		case Glowing:
			return PotionEffectType.GLOWING;
		case Haste:
			return PotionEffectType.FAST_DIGGING;
		case HealthBoost:
			return PotionEffectType.HEALTH_BOOST;
		case Hunger:
			return PotionEffectType.HUNGER;
		case InstantDamage:
			return PotionEffectType.HARM;
		case InstantHealth:
			return PotionEffectType.HEAL;
		case Invisibility:
			return PotionEffectType.INVISIBILITY;
		case JumpBoost:
			return PotionEffectType.JUMP;
		case Levitation:
			return PotionEffectType.LEVITATION;
		case Luck:
			return PotionEffectType.LUCK;
		case MiningFatigue:
			return PotionEffectType.SLOW_DIGGING;
		case Nausea:
			return PotionEffectType.CONFUSION;
		case NightVision:
			return PotionEffectType.NIGHT_VISION;
		case Poison:
			return PotionEffectType.POISON;
		case Regeneration:
			return PotionEffectType.REGENERATION;
		case Resistance:
			return PotionEffectType.DAMAGE_RESISTANCE;
		case Saturation:
			return PotionEffectType.SATURATION;
		case Slowness:
			return PotionEffectType.SLOW;
		case Speed:
			return PotionEffectType.SPEED;
		case Strength:
			return PotionEffectType.INCREASE_DAMAGE;
		case WaterBreathing:
			return PotionEffectType.WATER_BREATHING;
		case Weakness:
			return PotionEffectType.WEAKNESS;
		case Wither:
			return PotionEffectType.WITHER;
		default:
			return null;
		}
	}

	/**
	 * Get the potion's default color based on the potion's type
	 * @param type The potion type to get the color of
	 * @return The color of the potion type, or null if it isn't a regular potion
	 */
	private static Color GetPotionColor(Type type)
	{
		// Custom types are rejected first, so they never reach GetPotionEffectType below and this
		// returns null for them.
		if (!IsRegularPotion(type)) return null;
		// Only the five base types have no effect to take a color from, so each gets a fixed
		// color.
		if (!HasEffect(type))
		{
			if (type == Type.Uncraftable) {
				return new Color(0xff00ff);
			} else if (type == Type.Water) {
				return new Color(0x62ffff);
			} else {
				return new Color(0xb717ff);
			} 
		}
		// Every regular type that has an effect is mapped in GetPotionEffectType, so this lookup
		// never yields null here.
		return Color.FromBukkitColor(PotionHandler.GetPotionEffectType(type).getColor());
	}
}
//endregion
