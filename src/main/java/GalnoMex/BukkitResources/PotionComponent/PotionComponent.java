/*
 * Builds Bukkit potion ItemStacks on servers whose version string starts with 1.8 through 1.12,
 * and branches on that prefix wherever the APIs differ. Every public GetPotion overload follows
 * one path. ServerInvalid yields an AIR stack. HandleNullErrors, plus HandleInvalidStackSizeError
 * for Amount overloads, yields InvalidPotion. Otherwise a stack from GetMaterial and
 * GetCorrectDurability gets a fresh PotionMeta, filled by SetMainEffect, GetPotionTypeName,
 * optional AppendCustomEffects and a color step. Color comes after the effects because a Water
 * potion's color is read from the meta's custom effects, and the meta is attached last. Type
 * lookups, names, colors and 1.8 durability values come from Potion.Handler.
 */
package GalnoMex.BukkitResources.PotionComponent;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionType;

/**
 * A JavaPlugin whose only instance work is the version warning in onEnable. Every builder is
 * static and reads the server version through Bukkit on each call. No state is kept between calls
 * beyond the message strings below.
 */
public class PotionComponent extends JavaPlugin 
{
	
	//Constants
	//Messages used for error handling
	private static String nullPotionType = "\n--------------------------------\n\nPotion Component Null Pointer Error: Passed a null Potion.Type reference!"
							+ "\n\n--------------------------------";

	/**
	 * Logged by the HandleNullErrors overloads when a Potion.State argument is null. Like the
	 * other messages, it is framed by dashed and blank lines so it stands apart in the server log.
	 */
	private static String nullPotionState = "\n--------------------------------\n\nPotion Component Null Pointer Error: Passed a null Potion.State reference!"
							+ "\n\n--------------------------------";

	/**
	 * Logged only on versions starting with 1.12 or 1.11, the only versions where the
	 * HandleNullErrors overloads reject a null Potion.Color.
	 */
	private static String nullColor = "\n--------------------------------\n\nPotion Component Null Pointer Error: Passed a null Potion.Color reference!"
			+ "\n\n--------------------------------";

	/**
	 * Logged whenever the AdditionalEffects list is null, on every version. An empty list is not
	 * an error.
	 */
	private static String nullEffectsList = "\n--------------------------------\n\nPotion Component Null Pointer Error: Passed a null List<PotionEffect> reference!"
			+ "\n\n--------------------------------";

	/**
	 * Returned rather than logged by HandleInvalidStackSizeError. Each Amount overload logs it
	 * itself before returning InvalidPotion.
	 */
	private static String stackSizeInvalidError = "\n--------------------------------\n\nPotion Component Invalid Stack Size Error: Stack amount must be set to a value from 1-64!"
			+ "\n\n--------------------------------";

	
	/**
	 * Only warns. On a version outside the five listed prefixes the plugin stays enabled, and
	 * every builder then returns AIR through ServerInvalid. ServerInvalid tests the same prefix
	 * list, so the two lists must be changed together.
	 */
	public void onEnable()
	{

		//Check for a valid server/API version
		if(!Bukkit.getBukkitVersion().startsWith("1.12") && !Bukkit.getBukkitVersion().startsWith("1.11") && !Bukkit.getBukkitVersion().startsWith("1.10")
				&& !Bukkit.getBukkitVersion().startsWith("1.9") && !Bukkit.getBukkitVersion().startsWith("1.8"))
		{
			Bukkit.getServer().getLogger().info("\n--------------------------------\n\nPotion Component was designed for "
					+ "Bukkit/Spigot versions 1.8-1.12.\nAll functionality is unavailable for this version of Bukkit/Spigot.\n\n--------------------------------");
		}
		
	}
	
	

	//================================================================================================================
	//==================================================INPUT=========================================================
	//================================================================================================================
	
	
	//Single potion - Base potion
	public static ItemStack GetPotion(Potion.Type type)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			// Unsupported server: an AIR stack of one, distinct from the InvalidPotion result that
			// bad arguments get.
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type))
		{
			// HandleNullErrors has already logged the reason: a null type, or on 1.8 a type that
			// Potion.Handler.NullFilter18 flags.
			return InvalidPotion();
		}
		
		// Off 1.8 the durability is always 0. On 1.8 it comes from PotionDurabilityType18 for a
		// regular bottle with neither flag set.
		ItemStack itemStack = new ItemStack(Material.POTION, 1, GetCorrectDurability(type, Potion.State.Regular, false, false));
		// The meta is created from the item factory rather than read from the stack, and is cast
		// to PotionMeta for the potion material. It only reaches the stack at setItemMeta.
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);

		//Set effects
		SetMainEffect(pMeta, type, null, false, false);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type));

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		// Every step above writes only pMeta; this call is what puts the effects, name and color
		// on the stack.
		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Single potion - Base potion
	public static ItemStack GetPotion(Potion.Type type, boolean Extended, boolean Upgraded)
	{
		
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type))
		{
			return InvalidPotion();
		}
		
		// Extended and Upgraded reach GetCorrectDurability exactly as passed, while SetMainEffect
		// may drop them for regular types. On 1.8 the durability is therefore chosen from the
		// flags as given.
		ItemStack itemStack = new ItemStack(Material.POTION, 1, GetCorrectDurability(type, Potion.State.Regular, Extended, Upgraded));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);

		//Set effects
		SetMainEffect(pMeta, type, null, Extended, Upgraded);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type));

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Single potion - Base potion
	public static ItemStack GetPotion(Potion.Type type, int Duration, int Amplifier)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type))
		{
			return InvalidPotion();
		}
		
		// Duration is multiplied by 20 before reaching SetMainEffect, turning seconds into ticks:
		// 30 becomes 600. This is int arithmetic, so a Duration above 107374182 wraps. Durability
		// ignores Duration and Amplifier and is always the regular, no-flag value.
		ItemStack itemStack = new ItemStack(Material.POTION, 1, GetCorrectDurability(type, Potion.State.Regular, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type));

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
	}

	//Single potion - Base potion
	public static ItemStack GetPotion(Potion.Type type, int Duration, int Amplifier, boolean Ambient)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type))
		{
			return InvalidPotion();
		}
		
		// Same as the Duration overload, with Ambient passed through to the PotionEffect.
		ItemStack itemStack = new ItemStack(Material.POTION, 1, GetCorrectDurability(type, Potion.State.Regular, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier, Ambient);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type));

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Single potion - Base potion
	public static ItemStack GetPotion(Potion.Type type, int Duration, int Amplifier, boolean Ambient, boolean Particles)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type))
		{
			return InvalidPotion();
		}
		
		// Ambient and Particles go into the PotionEffect. The stack is built exactly as in the
		// other Duration overloads.
		ItemStack itemStack = new ItemStack(Material.POTION, 1, GetCorrectDurability(type, Potion.State.Regular, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier, Ambient, Particles);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type));

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Single potion - Base potion
	public static ItemStack GetPotion(Potion.Type type, int Duration, int Amplifier, boolean Ambient, boolean Particles, Potion.Color color)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, color))
		{
			return InvalidPotion();
		}
		
		// color feeds both the effect and the meta color, replacing the type color the other
		// overloads use. A null color, let through off 1.11 and 1.12, leaves both without one.
		ItemStack itemStack = new ItemStack(Material.POTION, 1, GetCorrectDurability(type, Potion.State.Regular, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier, Ambient, Particles, color);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type));

		//Set color of base Potion item
		SetPotionColor(pMeta, color == null ? null : color.BukkitColor());

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Single potion
	public static ItemStack GetPotion(Potion.Type type, Potion.State state)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, state))
		{
			return InvalidPotion();
		}
		
		// GetMaterial is called twice, once for the stack and once for the meta, with the same
		// state, so the two match. On 1.8 it is always POTION, and a splash potion differs only by
		// durability and name.
		ItemStack itemStack = new ItemStack(GetMaterial(state), 1, GetCorrectDurability(type, state, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(GetMaterial(state));

		//Set effects
		SetMainEffect(pMeta, type, state, false, false);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, state));
		
		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Single potion
	public static ItemStack GetPotion(Potion.Type type, Potion.State state, boolean Extended, boolean Upgraded)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, state))
		{
			return InvalidPotion();
		}
		
		// The state reaches SetMainEffect as well as material, durability and name. The flags go
		// both to GetCorrectDurability and to SetMainEffect.
		ItemStack itemStack = new ItemStack(GetMaterial(state), 1, GetCorrectDurability(type, state, Extended, Upgraded));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(GetMaterial(state));

		//Set effects
		SetMainEffect(pMeta, type, state, Extended, Upgraded);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, state));

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Single potion
	public static ItemStack GetPotion(Potion.Type type, Potion.State state, int Duration, int Amplifier)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, state))
		{
			return InvalidPotion();
		}
		
		// In the Duration overloads the state selects only material, durability and name. The
		// effect is built from Duration * 20 and Amplifier unchanged, so a Lingering state does
		// not lengthen it.
		ItemStack itemStack = new ItemStack(GetMaterial(state), 1, GetCorrectDurability(type, state, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(GetMaterial(state));

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, state));

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Single potion
	public static ItemStack GetPotion(Potion.Type type, Potion.State state, int Duration, int Amplifier, boolean Ambient)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, state))
		{
			return InvalidPotion();
		}
		
		ItemStack itemStack = new ItemStack(GetMaterial(state), 1, GetCorrectDurability(type, state, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(GetMaterial(state));

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier, Ambient);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, state));

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Single potion
	public static ItemStack GetPotion(Potion.Type type, Potion.State state, int Duration, int Amplifier, boolean Ambient, boolean Particles)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, state))
		{
			return InvalidPotion();
		}
		
		ItemStack itemStack = new ItemStack(GetMaterial(state), 1, GetCorrectDurability(type, state, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(GetMaterial(state));

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier, Ambient, Particles);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, state));

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Single potion
	public static ItemStack GetPotion(Potion.Type type, Potion.State state, int Duration, int Amplifier, boolean Ambient, boolean Particles, Potion.Color color)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, state, color))
		{
			return InvalidPotion();
		}
		
		// HandleNullErrors(type, state, color) rejects a null color only on 1.11 and 1.12. On
		// other versions a null color passes and becomes a null Bukkit color below.
		ItemStack itemStack = new ItemStack(GetMaterial(state), 1, GetCorrectDurability(type, state, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(GetMaterial(state));

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier, Ambient, Particles, color);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, state));

		//Set color of base Potion item
		SetPotionColor(pMeta, color == null ? null : color.BukkitColor());

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Multiple potions
	public static ItemStack GetPotion(Potion.Type type, int Amount)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type))
		{
			return InvalidPotion();
		}
		
		// HandleInvalidStackSizeError returns a message for an Amount outside 1 to 64 and null
		// otherwise. It runs after the null checks, so a null type with Amount 0 logs only the
		// null-type message.
		String stackString = HandleInvalidStackSizeError(Amount);
		if(stackString != null)
		{
			Bukkit.getServer().getLogger().info(stackString);
			return InvalidPotion();
		}
		
		// Amount becomes the stack size and is known to be between 1 and 64 here.
		ItemStack itemStack = new ItemStack(Material.POTION, Amount, GetCorrectDurability(type, Potion.State.Regular, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);

		//Set effects
		SetMainEffect(pMeta, type, null, false, false);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type));

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Multiple potions
	public static ItemStack GetPotion(Potion.Type type, int Amount, boolean Extended, boolean Upgraded)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type))
		{
			return InvalidPotion();
		}
		
		String stackString = HandleInvalidStackSizeError(Amount);
		if(stackString != null)
		{
			Bukkit.getServer().getLogger().info(stackString);
			return InvalidPotion();
		}
		
		// The flags feed durability and SetMainEffect as in the single-potion form; only the stack
		// size differs.
		ItemStack itemStack = new ItemStack(Material.POTION, Amount, GetCorrectDurability(type, Potion.State.Regular, Extended, Upgraded));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);

		//Set effects
		SetMainEffect(pMeta, type, null, Extended, Upgraded);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type));

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Multiple potions
	public static ItemStack GetPotion(Potion.Type type, int Amount, int Duration, int Amplifier)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type))
		{
			return InvalidPotion();
		}
		
		String stackString = HandleInvalidStackSizeError(Amount);
		if(stackString != null)
		{
			Bukkit.getServer().getLogger().info(stackString);
			return InvalidPotion();
		}
		
		// Mind the argument order. GetPotion(type, int, int) reads Duration and Amplifier, while
		// this overload reads Amount first, and GetPotion(type, int) reads Amount alone. The
		// number of int arguments decides what each one means.
		ItemStack itemStack = new ItemStack(Material.POTION, Amount, GetCorrectDurability(type, Potion.State.Regular, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type));

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Multiple potions
	public static ItemStack GetPotion(Potion.Type type, int Amount, int Duration, int Amplifier, boolean Ambient)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type))
		{
			return InvalidPotion();
		}
		
		String stackString = HandleInvalidStackSizeError(Amount);
		if(stackString != null)
		{
			Bukkit.getServer().getLogger().info(stackString);
			return InvalidPotion();
		}
		
		ItemStack itemStack = new ItemStack(Material.POTION, Amount, GetCorrectDurability(type, Potion.State.Regular, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier, Ambient);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type));

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Multiple potions
	public static ItemStack GetPotion(Potion.Type type, int Amount, int Duration, int Amplifier, boolean Ambient, boolean Particles)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type))
		{
			return InvalidPotion();
		}
		
		String stackString = HandleInvalidStackSizeError(Amount);
		if(stackString != null)
		{
			Bukkit.getServer().getLogger().info(stackString);
			return InvalidPotion();
		}
		
		ItemStack itemStack = new ItemStack(Material.POTION, Amount, GetCorrectDurability(type, Potion.State.Regular, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier, Ambient, Particles);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type));

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Multiple potions
	public static ItemStack GetPotion(Potion.Type type, int Amount, int Duration, int Amplifier, boolean Ambient, boolean Particles, Potion.Color color)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, color))
		{
			return InvalidPotion();
		}
		
		String stackString = HandleInvalidStackSizeError(Amount);
		if(stackString != null)
		{
			Bukkit.getServer().getLogger().info(stackString);
			return InvalidPotion();
		}
		
		// Color is checked after type and before Amount. Off 1.11 and 1.12 a null color passes,
		// and the meta color step then does nothing.
		ItemStack itemStack = new ItemStack(Material.POTION, Amount, GetCorrectDurability(type, Potion.State.Regular, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier, Ambient, Particles, color);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type));

		//Set color of base Potion item
		SetPotionColor(pMeta, color == null ? null : color.BukkitColor());

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Multiple potions
	public static ItemStack GetPotion(Potion.Type type, Potion.State state, int Amount)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, state))
		{
			return InvalidPotion();
		}
		
		String stackString = HandleInvalidStackSizeError(Amount);
		if(stackString != null)
		{
			Bukkit.getServer().getLogger().info(stackString);
			return InvalidPotion();
		}
		
		// Same as the single state overload but with Amount as the stack size. SetMainEffect gets
		// the state, so its flag and duration rules apply unchanged.
		ItemStack itemStack = new ItemStack(GetMaterial(state), Amount, GetCorrectDurability(type, state, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(GetMaterial(state));

		//Set effects
		SetMainEffect(pMeta, type, state, false, false);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, state));

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Multiple potions
	public static ItemStack GetPotion(Potion.Type type, Potion.State state, int Amount, boolean Extended, boolean Upgraded)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, state))
		{
			return InvalidPotion();
		}
		
		String stackString = HandleInvalidStackSizeError(Amount);
		if(stackString != null)
		{
			Bukkit.getServer().getLogger().info(stackString);
			return InvalidPotion();
		}
		
		ItemStack itemStack = new ItemStack(GetMaterial(state), Amount, GetCorrectDurability(type, state, Extended, Upgraded));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(GetMaterial(state));

		//Set effects
		SetMainEffect(pMeta, type, state, Extended, Upgraded);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, state));

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Multiple potions
	public static ItemStack GetPotion(Potion.Type type, Potion.State state, int Amount, int Duration, int Amplifier)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, state))
		{
			return InvalidPotion();
		}
		
		String stackString = HandleInvalidStackSizeError(Amount);
		if(stackString != null)
		{
			Bukkit.getServer().getLogger().info(stackString);
			return InvalidPotion();
		}
		
		ItemStack itemStack = new ItemStack(GetMaterial(state), Amount, GetCorrectDurability(type, state, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(GetMaterial(state));

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, state));

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Multiple potions
	public static ItemStack GetPotion(Potion.Type type, Potion.State state, int Amount, int Duration, int Amplifier, boolean Ambient)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, state))
		{
			return InvalidPotion();
		}
		
		String stackString = HandleInvalidStackSizeError(Amount);
		if(stackString != null)
		{
			Bukkit.getServer().getLogger().info(stackString);
			return InvalidPotion();
		}
		
		ItemStack itemStack = new ItemStack(GetMaterial(state), Amount, GetCorrectDurability(type, state, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(GetMaterial(state));

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier, Ambient);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, state));

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Multiple potions
	public static ItemStack GetPotion(Potion.Type type, Potion.State state, int Amount, int Duration, int Amplifier, boolean Ambient, boolean Particles)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, state))
		{
			return InvalidPotion();
		}
		
		String stackString = HandleInvalidStackSizeError(Amount);
		if(stackString != null)
		{
			Bukkit.getServer().getLogger().info(stackString);
			return InvalidPotion();
		}
		
		ItemStack itemStack = new ItemStack(GetMaterial(state), Amount, GetCorrectDurability(type, state, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(GetMaterial(state));

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier, Ambient, Particles);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, state));

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Multiple potions
	public static ItemStack GetPotion(Potion.Type type, Potion.State state, int Amount, int Duration, int Amplifier, boolean Ambient, boolean Particles, Potion.Color color)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, state, color))
		{
			return InvalidPotion();
		}
		
		String stackString = HandleInvalidStackSizeError(Amount);
		if(stackString != null)
		{
			Bukkit.getServer().getLogger().info(stackString);
			return InvalidPotion();
		}
		
		ItemStack itemStack = new ItemStack(GetMaterial(state), Amount, GetCorrectDurability(type, state, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(GetMaterial(state));

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier, Ambient, Particles, color);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, state));

		//Set color of base Potion item
		SetPotionColor(pMeta, color == null ? null : color.BukkitColor());

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Single potion - Custom potion
	public static ItemStack GetPotion(Potion.Type type, List<PotionEffect> AdditionalEffects)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, AdditionalEffects))
		{
			return InvalidPotion();
		}
		
		// SetMainEffect runs before AppendCustomEffects so that HasCustomEffect sees the main
		// effect when it was added as a custom effect. On 1.9+ a regular type is written as base
		// data instead, so an extra effect of that type is still added. Both run before
		// SetBasePotionColor, so a Water potion's color reflects the appended effects.
		ItemStack itemStack = new ItemStack(Material.POTION, 1, GetCorrectDurability(type, Potion.State.Regular, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);

		//Set effects
		SetMainEffect(pMeta, type, null, false, false);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, AdditionalEffects));

		//Append custom effects
		AppendCustomEffects(pMeta, null, AdditionalEffects);

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Single potion - Custom potion
	public static ItemStack GetPotion(Potion.Type type, List<PotionEffect> AdditionalEffects, boolean Extended, boolean Upgraded)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, AdditionalEffects))
		{
			return InvalidPotion();
		}
		
		// The flags shape only the main effect and the durability. The additional effects are
		// added through ClonePotionEffect whatever Extended and Upgraded are.
		ItemStack itemStack = new ItemStack(Material.POTION, 1, GetCorrectDurability(type, Potion.State.Regular, Extended, Upgraded));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);

		//Set effects
		SetMainEffect(pMeta, type, null, Extended, Upgraded);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, AdditionalEffects));

		//Append custom effects
		AppendCustomEffects(pMeta, null, AdditionalEffects);

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Single potion - Custom potion
	public static ItemStack GetPotion(Potion.Type type, List<PotionEffect> AdditionalEffects, int Duration, int Amplifier)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, AdditionalEffects))
		{
			return InvalidPotion();
		}

		// With a Duration, the main effect is a custom effect for every type that has one.
		// AppendCustomEffects therefore skips any additional effect of that same type, whatever
		// its duration or amplifier.
		ItemStack itemStack = new ItemStack(Material.POTION, 1, GetCorrectDurability(type, Potion.State.Regular, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, AdditionalEffects));

		//Append custom effects
		AppendCustomEffects(pMeta, null, AdditionalEffects);

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Single potion - Custom potion
	public static ItemStack GetPotion(Potion.Type type, List<PotionEffect> AdditionalEffects, int Duration, int Amplifier, boolean Ambient)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
				
		//Handle null errors
		if(HandleNullErrors(type, AdditionalEffects))
		{
			return InvalidPotion();
		}

		ItemStack itemStack = new ItemStack(Material.POTION, 1, GetCorrectDurability(type, Potion.State.Regular, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier, Ambient);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, AdditionalEffects));

		//Append custom effects
		AppendCustomEffects(pMeta, null, AdditionalEffects);

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Single potion - Custom potion
	public static ItemStack GetPotion(Potion.Type type, List<PotionEffect> AdditionalEffects, int Duration, int Amplifier, boolean Ambient, boolean Particles)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, AdditionalEffects))
		{
			return InvalidPotion();
		}

		ItemStack itemStack = new ItemStack(Material.POTION, 1, GetCorrectDurability(type, Potion.State.Regular, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier, Ambient, Particles);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, AdditionalEffects));

		//Append custom effects
		AppendCustomEffects(pMeta, null, AdditionalEffects);

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Single potion - Custom potion
	public static ItemStack GetPotion(Potion.Type type, List<PotionEffect> AdditionalEffects, int Duration, int Amplifier, boolean Ambient, boolean Particles, Potion.Color color)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, color, AdditionalEffects))
		{
			return InvalidPotion();
		}
		
		// The color is validated together with the list, but only on 1.12 and 1.11. On 1.9 and
		// 1.10 a null color reaches both the PotionEffect and SetPotionColor, and SetPotionColor
		// ignores it there.
		ItemStack itemStack = new ItemStack(Material.POTION, 1, GetCorrectDurability(type, Potion.State.Regular, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier, Ambient, Particles, color);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, AdditionalEffects));

		//Append custom effects
		AppendCustomEffects(pMeta, null, AdditionalEffects);

		//Set color of base Potion item
		SetPotionColor(pMeta, color == null ? null : color.BukkitColor());

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Single potion - Custom potion
	public static ItemStack GetPotion(Potion.Type type, Potion.State state, List<PotionEffect> AdditionalEffects)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, state, AdditionalEffects))
		{
			return InvalidPotion();
		}
		
		// The state is also passed to AppendCustomEffects. Each branch there adds the same
		// ClonePotionEffect(effect, false) result, so the state does not change which extra
		// effects are added.
		ItemStack itemStack = new ItemStack(GetMaterial(state), 1, GetCorrectDurability(type, state, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(GetMaterial(state));

		//Set effects
		SetMainEffect(pMeta, type, state, false, false);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, state, AdditionalEffects));

		//Append custom effects
		AppendCustomEffects(pMeta, state, AdditionalEffects);

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Single potion - Custom potion
	public static ItemStack GetPotion(Potion.Type type, Potion.State state, List<PotionEffect> AdditionalEffects, boolean Extended, boolean Upgraded)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, state, AdditionalEffects))
		{
			return InvalidPotion();
		}
		
		ItemStack itemStack = new ItemStack(GetMaterial(state), 1, GetCorrectDurability(type, state, Extended, Upgraded));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(GetMaterial(state));

		//Set effects
		SetMainEffect(pMeta, type, state, Extended, Upgraded);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, state, AdditionalEffects));

		//Append custom effects
		AppendCustomEffects(pMeta, state, AdditionalEffects);

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Single potion - Custom potion
	public static ItemStack GetPotion(Potion.Type type, Potion.State state, List<PotionEffect> AdditionalEffects, int Duration, int Amplifier)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, state, AdditionalEffects))
		{
			return InvalidPotion();
		}
		
		ItemStack itemStack = new ItemStack(GetMaterial(state), 1, GetCorrectDurability(type, state, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(GetMaterial(state));

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, state, AdditionalEffects));

		//Append custom effects
		AppendCustomEffects(pMeta, state, AdditionalEffects);

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Single potion - Custom potion
	public static ItemStack GetPotion(Potion.Type type, Potion.State state, List<PotionEffect> AdditionalEffects, int Duration, int Amplifier, boolean Ambient)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, state, AdditionalEffects))
		{
			return InvalidPotion();
		}
		
		ItemStack itemStack = new ItemStack(GetMaterial(state), 1, GetCorrectDurability(type, state, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(GetMaterial(state));

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier, Ambient);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, state, AdditionalEffects));

		//Append custom effects
		AppendCustomEffects(pMeta, state, AdditionalEffects);

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Single potion - Custom potion
	public static ItemStack GetPotion(Potion.Type type, Potion.State state, List<PotionEffect> AdditionalEffects, int Duration, int Amplifier, boolean Ambient, boolean Particles)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, state, AdditionalEffects))
		{
			return InvalidPotion();
		}
		
		ItemStack itemStack = new ItemStack(GetMaterial(state), 1, GetCorrectDurability(type, state, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(GetMaterial(state));

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier, Ambient, Particles);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, state, AdditionalEffects));

		//Append custom effects
		AppendCustomEffects(pMeta, state, AdditionalEffects);

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Single potion - Custom potion
	public static ItemStack GetPotion(Potion.Type type, Potion.State state, List<PotionEffect> AdditionalEffects, int Duration, int Amplifier, boolean Ambient, boolean Particles, Potion.Color color)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, state, color, AdditionalEffects))
		{
			return InvalidPotion();
		}
		
		// All four arguments, including color, must pass HandleNullErrors before they are used
		// below.
		ItemStack itemStack = new ItemStack(GetMaterial(state), 1, GetCorrectDurability(type, state, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(GetMaterial(state));

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier, Ambient, Particles, color);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, state, AdditionalEffects));

		//Append custom effects
		AppendCustomEffects(pMeta, state, AdditionalEffects);

		//Set color of base Potion item
		SetPotionColor(pMeta, color == null ? null : color.BukkitColor());

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Multiple potions - Custom potion
	public static ItemStack GetPotion(Potion.Type type, List<PotionEffect> AdditionalEffects, int Amount)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, AdditionalEffects))
		{
			return InvalidPotion();
		}
		
		String stackString = HandleInvalidStackSizeError(Amount);
		if(stackString != null)
		{
			Bukkit.getServer().getLogger().info(stackString);
			return InvalidPotion();
		}
		
		// An empty list passes HandleNullErrors and the stack check and simply adds no extra
		// effects. For Water it also keeps the plain Bottle name.
		ItemStack itemStack = new ItemStack(Material.POTION, Amount, GetCorrectDurability(type, Potion.State.Regular, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);

		//Set effects
		SetMainEffect(pMeta, type, null, false, false);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, AdditionalEffects));

		//Append custom effects
		AppendCustomEffects(pMeta, null, AdditionalEffects);

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Multiple potions - Custom potion
	public static ItemStack GetPotion(Potion.Type type, List<PotionEffect> AdditionalEffects, int Amount, boolean Extended, boolean Upgraded)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, AdditionalEffects))
		{
			return InvalidPotion();
		}
		// The stack-size check follows the null check directly, as in every Amount overload.
		String stackString = HandleInvalidStackSizeError(Amount);
		if(stackString != null)
		{
			Bukkit.getServer().getLogger().info(stackString);
			return InvalidPotion();
		}
		
		ItemStack itemStack = new ItemStack(Material.POTION, Amount, GetCorrectDurability(type, Potion.State.Regular, Extended, Upgraded));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);

		//Set effects
		SetMainEffect(pMeta, type, null, Extended, Upgraded);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, AdditionalEffects));

		//Append custom effects
		AppendCustomEffects(pMeta, null, AdditionalEffects);

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Multiple potions - Custom potion
	public static ItemStack GetPotion(Potion.Type type, List<PotionEffect> AdditionalEffects, int Amount, int Duration, int Amplifier)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, AdditionalEffects))
		{
			return InvalidPotion();
		}
		
		String stackString = HandleInvalidStackSizeError(Amount);
		if(stackString != null)
		{
			Bukkit.getServer().getLogger().info(stackString);
			return InvalidPotion();
		}
		
		ItemStack itemStack = new ItemStack(Material.POTION, Amount, GetCorrectDurability(type, Potion.State.Regular, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, AdditionalEffects));

		//Append custom effects
		AppendCustomEffects(pMeta, null, AdditionalEffects);

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Multiple potions - Custom potion
	public static ItemStack GetPotion(Potion.Type type, List<PotionEffect> AdditionalEffects, int Amount, int Duration, int Amplifier, boolean Ambient)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, AdditionalEffects))
		{
			return InvalidPotion();
		}
		
		String stackString = HandleInvalidStackSizeError(Amount);
		if(stackString != null)
		{
			Bukkit.getServer().getLogger().info(stackString);
			return InvalidPotion();
		}
		
		ItemStack itemStack = new ItemStack(Material.POTION, Amount, GetCorrectDurability(type, Potion.State.Regular, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier, Ambient);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, AdditionalEffects));

		//Append custom effects
		AppendCustomEffects(pMeta, null, AdditionalEffects);

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Multiple potions - Custom potion
	public static ItemStack GetPotion(Potion.Type type, List<PotionEffect> AdditionalEffects, int Amount, int Duration, int Amplifier, boolean Ambient, boolean Particles)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, AdditionalEffects))
		{
			return InvalidPotion();
		}
		
		String stackString = HandleInvalidStackSizeError(Amount);
		if(stackString != null)
		{
			Bukkit.getServer().getLogger().info(stackString);
			return InvalidPotion();
		}
		
		ItemStack itemStack = new ItemStack(Material.POTION, Amount, GetCorrectDurability(type, Potion.State.Regular, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier, Ambient, Particles);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, AdditionalEffects));

		//Append custom effects
		AppendCustomEffects(pMeta, null, AdditionalEffects);

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Multiple potions - Custom potion
	public static ItemStack GetPotion(Potion.Type type, List<PotionEffect> AdditionalEffects, int Amount, int Duration, int Amplifier, boolean Ambient, boolean Particles, Potion.Color color)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, color, AdditionalEffects))
		{
			return InvalidPotion();
		}
		
		String stackString = HandleInvalidStackSizeError(Amount);
		if(stackString != null)
		{
			Bukkit.getServer().getLogger().info(stackString);
			return InvalidPotion();
		}
		
		ItemStack itemStack = new ItemStack(Material.POTION, Amount, GetCorrectDurability(type, Potion.State.Regular, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier, Ambient, Particles, color);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, AdditionalEffects));

		//Append custom effects
		AppendCustomEffects(pMeta, null, AdditionalEffects);

		//Set color of base Potion item
		SetPotionColor(pMeta, color == null ? null : color.BukkitColor());

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Multiple potions - Custom potion
	public static ItemStack GetPotion(Potion.Type type, Potion.State state, List<PotionEffect> AdditionalEffects, int Amount)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, state, AdditionalEffects))
		{
			return InvalidPotion();
		}
		
		String stackString = HandleInvalidStackSizeError(Amount);
		if(stackString != null)
		{
			Bukkit.getServer().getLogger().info(stackString);
			return InvalidPotion();
		}
		
		// Counted, stateful and custom at once. Amount sets the stack size, while the state drives
		// material, durability, the stateful name and AppendCustomEffects.
		ItemStack itemStack = new ItemStack(GetMaterial(state), Amount, GetCorrectDurability(type, state, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(GetMaterial(state));

		//Set effects
		SetMainEffect(pMeta, type, state, false, false);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, state, AdditionalEffects));

		//Append custom effects
		AppendCustomEffects(pMeta, state, AdditionalEffects);

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Multiple potions - Custom potion
	public static ItemStack GetPotion(Potion.Type type, Potion.State state, List<PotionEffect> AdditionalEffects, int Amount, boolean Extended, boolean Upgraded)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, state, AdditionalEffects))
		{
			return InvalidPotion();
		}
		
		String stackString = HandleInvalidStackSizeError(Amount);
		if(stackString != null)
		{
			Bukkit.getServer().getLogger().info(stackString);
			return InvalidPotion();
		}
		
		ItemStack itemStack = new ItemStack(GetMaterial(state), Amount, GetCorrectDurability(type, state, Extended, Upgraded));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(GetMaterial(state));

		//Set effects
		SetMainEffect(pMeta, type, state, Extended, Upgraded);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, state, AdditionalEffects));

		//Append custom effects
		AppendCustomEffects(pMeta, state, AdditionalEffects);

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Multiple potions - Custom potion
	public static ItemStack GetPotion(Potion.Type type, Potion.State state, List<PotionEffect> AdditionalEffects, int Amount, int Duration, int Amplifier)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, state, AdditionalEffects))
		{
			return InvalidPotion();
		}
		
		String stackString = HandleInvalidStackSizeError(Amount);
		if(stackString != null)
		{
			Bukkit.getServer().getLogger().info(stackString);
			return InvalidPotion();
		}
		
		ItemStack itemStack = new ItemStack(GetMaterial(state), Amount, GetCorrectDurability(type, state, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(GetMaterial(state));

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, state, AdditionalEffects));

		//Append custom effects
		AppendCustomEffects(pMeta, state, AdditionalEffects);

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Multiple potions - Custom potion
	public static ItemStack GetPotion(Potion.Type type, Potion.State state, List<PotionEffect> AdditionalEffects, int Amount, int Duration, int Amplifier, boolean Ambient)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, state, AdditionalEffects))
		{
			return InvalidPotion();
		}
		
		String stackString = HandleInvalidStackSizeError(Amount);
		if(stackString != null)
		{
			Bukkit.getServer().getLogger().info(stackString);
			return InvalidPotion();
		}
		
		ItemStack itemStack = new ItemStack(GetMaterial(state), Amount, GetCorrectDurability(type, state, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(GetMaterial(state));

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier, Ambient);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, state, AdditionalEffects));

		//Append custom effects
		AppendCustomEffects(pMeta, state, AdditionalEffects);

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Multiple potions - Custom potion
	public static ItemStack GetPotion(Potion.Type type, Potion.State state, List<PotionEffect> AdditionalEffects, int Amount, int Duration, int Amplifier, boolean Ambient, boolean Particles)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, state, AdditionalEffects))
		{
			return InvalidPotion();
		}
		
		String stackString = HandleInvalidStackSizeError(Amount);
		if(stackString != null)
		{
			Bukkit.getServer().getLogger().info(stackString);
			return InvalidPotion();
		}
		
		ItemStack itemStack = new ItemStack(GetMaterial(state), Amount, GetCorrectDurability(type, state, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(GetMaterial(state));

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier, Ambient, Particles);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, state, AdditionalEffects));

		//Append custom effects
		AppendCustomEffects(pMeta, state, AdditionalEffects);

		//Set color of base Potion item
		SetBasePotionColor(pMeta, type);

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}

	//Multiple potions - Custom potion
	public static ItemStack GetPotion(Potion.Type type, Potion.State state, List<PotionEffect> AdditionalEffects, int Amount, int Duration, int Amplifier, boolean Ambient, boolean Particles, Potion.Color color)
	{
		//Check for an invalid server
		if(ServerInvalid())
		{
			return new ItemStack(Material.AIR, 1);
		}
		
		//Handle null errors
		if(HandleNullErrors(type, state, color, AdditionalEffects))
		{
			return InvalidPotion();
		}
		
		String stackString = HandleInvalidStackSizeError(Amount);
		if(stackString != null)
		{
			Bukkit.getServer().getLogger().info(stackString);
			return InvalidPotion();
		}
		
		// The fullest overload; each argument is used exactly as in the smaller overloads that
		// take it, with color validated only on 1.12 and 1.11.
		ItemStack itemStack = new ItemStack(GetMaterial(state), Amount, GetCorrectDurability(type, state, false, false));
		PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(GetMaterial(state));

		//Set effects
		SetMainEffect(pMeta, type, Duration * 20, Amplifier, Ambient, Particles, color);

		//Set name
		pMeta.setDisplayName(GetPotionTypeName(type, state, AdditionalEffects));

		//Append custom effects
		AppendCustomEffects(pMeta, state, AdditionalEffects);

		//Set color of base Potion item
		SetPotionColor(pMeta, color == null ? null : color.BukkitColor());

		itemStack.setItemMeta(pMeta);

		return itemStack;
		
	}
	
	
	
	//================================================================================================================
	//=============================================ERROR HANDLERS=====================================================
	//================================================================================================================
	
	
	
	protected static boolean HandleNullErrors(Potion.Type type)
	{
		// Off 1.8 only null is rejected. On 1.8 a non-null type for which
		// Potion.Handler.NullFilter18 returns true is also rejected and logged with the same
		// null-type message, so the log does not tell the two cases apart.
		if(!Bukkit.getBukkitVersion().startsWith("1.8"))
		{
			if(type == null)
			{
				Bukkit.getServer().getLogger().info(nullPotionType);
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			// The null test comes first in the condition, so NullFilter18 is never called with
			// null, and the inner else-if keeps that order.
			if(type == null || Potion.Handler.NullFilter18(type))
			{
				if(type == null)
				{
					Bukkit.getServer().getLogger().info(nullPotionType);
				}
				else if(Potion.Handler.NullFilter18(type))
				{
					Bukkit.getServer().getLogger().info(nullPotionType);
				}
				return true;
			}
			else
			{
				return false;
			}
		}	
	}
	
	/**
	 * No version branch: a null state is rejected on every version.
	 */
	protected static boolean HandleNullErrors(Potion.State state)
	{
		if(state == null)
		{
			Bukkit.getServer().getLogger().info(nullPotionState);
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * Only versions starting with 1.12 or 1.11 reject a null color. On every other version this
	 * returns false even for null, leaving the null to the color-aware builders.
	 */
	protected static boolean HandleNullErrors(Potion.Color color)
	{
		if(Bukkit.getBukkitVersion().startsWith("1.12"))
		{
			if(color == null)
			{
				Bukkit.getServer().getLogger().info(nullColor);
				return true;
			}
			else
			{
				return false;
			}
		}
		else if(Bukkit.getBukkitVersion().startsWith("1.11"))
		{
			if(color == null)
			{
				Bukkit.getServer().getLogger().info(nullColor);
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			return false;
		}	
	}
	
	/**
	 * Each null argument is logged separately before true is returned, so a call with both type
	 * and state null writes two messages.
	 */
	protected static boolean HandleNullErrors(Potion.Type type, Potion.State state)
	{
		if(!Bukkit.getBukkitVersion().startsWith("1.8"))
		{
			if(type == null || state == null)
			{
				if(type == null)
				{
					Bukkit.getServer().getLogger().info(nullPotionType);
				}
				if(state == null)
				{
					Bukkit.getServer().getLogger().info(nullPotionState);
				}
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			if(type == null || state == null || Potion.Handler.NullFilter18(type))
			{
				if(type == null)
				{
					Bukkit.getServer().getLogger().info(nullPotionType);
				}
				else if(Potion.Handler.NullFilter18(type))
				{
					Bukkit.getServer().getLogger().info(nullPotionType);
				}
				if(state == null)
				{
					Bukkit.getServer().getLogger().info(nullPotionState);
				}
				return true;
			}
			else
			{
				return false;
			}
		}
	}
	
	protected static boolean HandleNullErrors(Potion.Type type, Potion.Color color)
	{
		// Color is checked only in the 1.12 and 1.11 branches. Other non-1.8 versions check the
		// type alone.
		if(!Bukkit.getBukkitVersion().startsWith("1.8"))
		{
			if(Bukkit.getBukkitVersion().startsWith("1.12"))
			{
				if(type == null || color == null)
				{
					if(type == null)
					{
						Bukkit.getServer().getLogger().info(nullPotionType);
					}
					if(color == null)
					{
						Bukkit.getServer().getLogger().info(nullColor);
					}
					return true;
				}
				else
				{
					return false;
				}
			}
			else if(Bukkit.getBukkitVersion().startsWith("1.11"))
			{
				if(type == null || color == null)
				{
					if(type == null)
					{
						Bukkit.getServer().getLogger().info(nullPotionType);
					}
					if(color == null)
					{
						Bukkit.getServer().getLogger().info(nullColor);
					}
					return true;
				}
				else
				{
					return false;
				}
			}
			else
			{
				if(type == null)
				{
					Bukkit.getServer().getLogger().info(nullPotionType);
					return true;
				}
				else
				{
					return false;
				}
			}
		}
		else
		{
			// On 1.8 the color is never examined; only a null or NullFilter18-flagged type fails.
			if(type == null || Potion.Handler.NullFilter18(type))
			{
				if(type == null)
				{
					Bukkit.getServer().getLogger().info(nullPotionType);
				}
				else if(Potion.Handler.NullFilter18(type))
				{
					Bukkit.getServer().getLogger().info(nullPotionType);
				}
				return true;
			}
			else
			{
				return false;
			}
		}
	}
	
	/**
	 * Type and state are checked on every version, color only on 1.11 and 1.12. On 1.8,
	 * NullFilter18 can also reject a non-null type.
	 */
	protected static boolean HandleNullErrors(Potion.Type type, Potion.State state, Potion.Color color)
	{
		if(!Bukkit.getBukkitVersion().startsWith("1.8"))
		{
			if(Bukkit.getBukkitVersion().startsWith("1.12"))
			{
				if(type == null || state == null || color == null)
				{
					if(type == null)
					{
						Bukkit.getServer().getLogger().info(nullPotionType);
					}
					if(state == null)
					{
						Bukkit.getServer().getLogger().info(nullPotionState);
					}
					if(color == null)
					{
						Bukkit.getServer().getLogger().info(nullColor);
					}
					return true;
				}
				else
				{
					return false;
				}
			}
			else if(Bukkit.getBukkitVersion().startsWith("1.11"))
			{
				if(type == null || state == null || color == null)
				{
					if(type == null)
					{
						Bukkit.getServer().getLogger().info(nullPotionType);
					}
					if(state == null)
					{
						Bukkit.getServer().getLogger().info(nullPotionState);
					}
					if(color == null)
					{
						Bukkit.getServer().getLogger().info(nullColor);
					}
					return true;
				}
				else
				{
					return false;
				}
			}
			else
			{
				if(type == null || state == null)
				{
					if(type == null)
					{
						Bukkit.getServer().getLogger().info(nullPotionType);
					}
					if(state == null)
					{
						Bukkit.getServer().getLogger().info(nullPotionState);
					}
					return true;
				}
				else
				{
					return false;
				}
			}
		}
		else
		{
			if(type == null || state == null || Potion.Handler.NullFilter18(type))
			{
				if(type == null)
				{
					Bukkit.getServer().getLogger().info(nullPotionType);
				}
				else if(Potion.Handler.NullFilter18(type))
				{
					Bukkit.getServer().getLogger().info(nullPotionType);
				}
				if(state == null)
				{
					Bukkit.getServer().getLogger().info(nullPotionState);
				}
				return true;
			}
			else
			{
				return false;
			}
		}
	}
	
	/**
	 * The list is rejected when null on every version; an empty list passes.
	 */
	protected static boolean HandleNullErrors(Potion.Type type, List<PotionEffect> AdditionalEffects)
	{
		if(!Bukkit.getBukkitVersion().startsWith("1.8"))
		{
			if(type == null || AdditionalEffects == null)
			{
				if(type == null)
				{
					Bukkit.getServer().getLogger().info(nullPotionType);
				}
				if(AdditionalEffects == null)
				{
					Bukkit.getServer().getLogger().info(nullEffectsList);
				}
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			if(type == null || AdditionalEffects == null || Potion.Handler.NullFilter18(type))
			{
				if(type == null)
				{
					Bukkit.getServer().getLogger().info(nullPotionType);
				}
				else if(Potion.Handler.NullFilter18(type))
				{
					Bukkit.getServer().getLogger().info(nullPotionType);
				}
				if(AdditionalEffects == null)
				{
					Bukkit.getServer().getLogger().info(nullEffectsList);
				}
				return true;
			}
			else
			{
				return false;
			}
		}
	}
	
	/**
	 * No version branch and no type check: both arguments are rejected when null, each with its
	 * own message.
	 */
	protected static boolean HandleNullErrors(Potion.State state, List<PotionEffect> AdditionalEffects)
	{
		if(state == null || AdditionalEffects == null)
		{
			if(state == null)
			{
				Bukkit.getServer().getLogger().info(nullPotionState);
			}
			if(AdditionalEffects == null)
			{
				Bukkit.getServer().getLogger().info(nullEffectsList);
			}
			return true;
		}
		else
		{
			return false;
		}
	}
	
	/**
	 * The list is checked on every version and the color only on 1.12 and 1.11, so elsewhere a
	 * null color with a valid list returns false.
	 */
	protected static boolean HandleNullErrors(Potion.Color color, List<PotionEffect> AdditionalEffects)
	{
		if(Bukkit.getBukkitVersion().startsWith("1.12"))
		{
			if(color == null || AdditionalEffects == null)
			{
				if(color == null)
				{
					Bukkit.getServer().getLogger().info(nullColor);
				}
				if(AdditionalEffects == null)
				{
					Bukkit.getServer().getLogger().info(nullEffectsList);
				}
				return true;
			}
			else
			{
				return false;
			}
		}
		else if(Bukkit.getBukkitVersion().startsWith("1.11"))
		{
			if(color == null || AdditionalEffects == null)
			{
				if(color == null)
				{
					Bukkit.getServer().getLogger().info(nullColor);
				}
				if(AdditionalEffects == null)
				{
					Bukkit.getServer().getLogger().info(nullEffectsList);
				}
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			if(AdditionalEffects == null)
			{
				Bukkit.getServer().getLogger().info(nullEffectsList);
				return true;
			}
			else
			{
				return false;
			}
		}
	}
	
	/**
	 * Each null among type, state and list is logged on its own. On 1.8 a type flagged by
	 * NullFilter18 adds the null-type message as well.
	 */
	protected static boolean HandleNullErrors(Potion.Type type, Potion.State state, List<PotionEffect> AdditionalEffects)
	{
		if(!Bukkit.getBukkitVersion().startsWith("1.8"))
		{
			if(type == null || state == null || AdditionalEffects == null)
			{
				if(type == null)
				{
					Bukkit.getServer().getLogger().info(nullPotionType);
				}
				if(state == null)
				{
					Bukkit.getServer().getLogger().info(nullPotionState);
				}
				if(AdditionalEffects == null)
				{
					Bukkit.getServer().getLogger().info(nullEffectsList);
				}
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			if(type == null || state == null || AdditionalEffects == null || Potion.Handler.NullFilter18(type))
			{
				if(type == null)
				{
					Bukkit.getServer().getLogger().info(nullPotionType);
				}
				else if(Potion.Handler.NullFilter18(type))
				{
					Bukkit.getServer().getLogger().info(nullPotionType);
				}
				if(state == null)
				{
					Bukkit.getServer().getLogger().info(nullPotionState);
				}
				if(AdditionalEffects == null)
				{
					Bukkit.getServer().getLogger().info(nullEffectsList);
				}
				return true;
			}
			else
			{
				return false;
			}
		}
	}
	
	/**
	 * Type and list are checked on every version and color only in the 1.12 and 1.11 branches. On
	 * 1.8 NullFilter18 also applies to the type.
	 */
	protected static boolean HandleNullErrors(Potion.Type type, Potion.Color color, List<PotionEffect> AdditionalEffects)
	{
		if(!Bukkit.getBukkitVersion().startsWith("1.8"))
		{
			if(Bukkit.getBukkitVersion().startsWith("1.12"))
			{
				if(type == null || color == null || AdditionalEffects == null)
				{
					if(type == null)
					{
						Bukkit.getServer().getLogger().info(nullPotionType);
					}
					if(color == null)
					{
						Bukkit.getServer().getLogger().info(nullColor);
					}
					if(AdditionalEffects == null)
					{
						Bukkit.getServer().getLogger().info(nullEffectsList);
					}
					return true;
				}
				else
				{
					return false;
				}
			}
			else if(Bukkit.getBukkitVersion().startsWith("1.11"))
			{
				if(type == null || color == null || AdditionalEffects == null)
				{
					if(type == null)
					{
						Bukkit.getServer().getLogger().info(nullPotionType);
					}
					if(color == null)
					{
						Bukkit.getServer().getLogger().info(nullColor);
					}
					if(AdditionalEffects == null)
					{
						Bukkit.getServer().getLogger().info(nullEffectsList);
					}
					return true;
				}
				else
				{
					return false;
				}
			}
			else
			{
				if(type == null || AdditionalEffects == null)
				{
					if(type == null)
					{
						Bukkit.getServer().getLogger().info(nullPotionType);
					}
					if(AdditionalEffects == null)
					{
						Bukkit.getServer().getLogger().info(nullEffectsList);
					}
					return true;
				}
				else
				{
					return false;
				}
			}
		}
		else
		{
			if(type == null || AdditionalEffects == null || Potion.Handler.NullFilter18(type))
			{
				if(type == null)
				{
					Bukkit.getServer().getLogger().info(nullPotionType);
				}
				else if(Potion.Handler.NullFilter18(type))
				{
					Bukkit.getServer().getLogger().info(nullPotionType);
				}
				if(AdditionalEffects == null)
				{
					Bukkit.getServer().getLogger().info(nullEffectsList);
				}
				return true;
			}
			else
			{
				return false;
			}
		}
	}
	
	protected static boolean HandleNullErrors(Potion.Type type, Potion.State state, Potion.Color color, List<PotionEffect> AdditionalEffects)
	{
		
		// The widest check: type, state and list on every version, color only on 1.11 and 1.12,
		// and NullFilter18 on 1.8. Every failing argument is logged before the single true result.
		if(!Bukkit.getBukkitVersion().startsWith("1.8"))
		{
			if(Bukkit.getBukkitVersion().startsWith("1.12"))
			{
				if(type == null || state == null || color == null || AdditionalEffects == null)
				{
					if(type == null)
					{
						Bukkit.getServer().getLogger().info(nullPotionType);
					}
					if(state == null)
					{
						Bukkit.getServer().getLogger().info(nullPotionState);
					}
					if(color == null)
					{
						Bukkit.getServer().getLogger().info(nullColor);
					}
					if(AdditionalEffects == null)
					{
						Bukkit.getServer().getLogger().info(nullEffectsList);
					}
					return true;
				}
				else
				{
					return false;
				}
			}
			else if(Bukkit.getBukkitVersion().startsWith("1.11"))
			{
				if(type == null || state == null || color == null || AdditionalEffects == null)
				{
					if(type == null)
					{
						Bukkit.getServer().getLogger().info(nullPotionType);
					}
					if(state == null)
					{
						Bukkit.getServer().getLogger().info(nullPotionState);
					}
					if(color == null)
					{
						Bukkit.getServer().getLogger().info(nullColor);
					}
					if(AdditionalEffects == null)
					{
						Bukkit.getServer().getLogger().info(nullEffectsList);
					}
					return true;
				}
				else
				{
					return false;
				}
			}
			else
			{
				if(type == null || state == null || AdditionalEffects == null)
				{
					if(type == null)
					{
						Bukkit.getServer().getLogger().info(nullPotionType);
					}
					if(state == null)
					{
						Bukkit.getServer().getLogger().info(nullPotionState);
					}
					if(AdditionalEffects == null)
					{
						Bukkit.getServer().getLogger().info(nullEffectsList);
					}
					return true;
				}
				else
				{
					return false;
				}
			}
		}
		else
		{
			if(type == null || state == null || AdditionalEffects == null || Potion.Handler.NullFilter18(type))
			{
				if(type == null)
				{
					Bukkit.getServer().getLogger().info(nullPotionType);
				}
				else if(Potion.Handler.NullFilter18(type))
				{
					Bukkit.getServer().getLogger().info(nullPotionType);
				}
				if(state == null)
				{
					Bukkit.getServer().getLogger().info(nullPotionState);
				}
				if(AdditionalEffects == null)
				{
					Bukkit.getServer().getLogger().info(nullEffectsList);
				}
				return true;
			}
			else
			{
				return false;
			}
		}
		
	}
	
	/**
	 * Accepts exactly 1 to 64: 0 and 65 return the message, while 1 and 64 return null. Callers
	 * treat null as success.
	 */
	protected static String HandleInvalidStackSizeError(int Amount)
	{
		if(Amount <= 0 || Amount >= 65)
		{
			return stackSizeInvalidError;
		}
		else
		{
			return null;
		}
	}
	
	
	//================================================================================================================
	//=============================================UTILITIES==========================================================
	//================================================================================================================
	
	
	
	//Sets up base PotionMeta data beyond what a typical ItemStack protects
	protected static void SetBasePotionData(PotionMeta potionMeta, PotionType type, boolean Extended, boolean Upgraded)
	{
		// Does nothing on 1.8, where the potion is encoded through GetCorrectDurability instead.
		// From 1.9 the base PotionData carries type and flags.
		if(!Bukkit.getBukkitVersion().startsWith("1.8"))
		{
			potionMeta.setBasePotionData(new PotionData(type, Extended, Upgraded));
		}
	}
	
	//Sets up base PotionMeta data beyond what a typical ItemStack protects
	protected static void SetBasePotionData(Potion potion, PotionMeta potionMeta, Potion.Type type, boolean Extended, boolean Upgraded)
	{
		// The Potion object gets both flags on every version. Only off 1.8 is the PotionMeta also
		// given base data, with the type converted through Potion.Handler.GetPotionType.
		if(!Bukkit.getBukkitVersion().startsWith("1.8"))
		{
			potion.SetExtended(Extended);
			potion.SetUpgraded(Upgraded);
			potionMeta.setBasePotionData(new PotionData(Potion.Handler.GetPotionType(type), Extended, Upgraded));
		}
		else
		{
			potion.SetExtended(Extended);
			potion.SetUpgraded(Upgraded);
		}
	}
	
	//Sets up base PotionMeta color beyond what a typical ItemStack protects
	protected static void SetPotionColor(PotionMeta potionMeta, Color color)
	{
		// Only versions starting with 1.12 or 1.11 write a meta color; on every other version this
		// call has no effect.
		if(Bukkit.getBukkitVersion().startsWith("1.12"))
		{
			potionMeta.setColor(color);
		}
		else if(Bukkit.getBukkitVersion().startsWith("1.11"))
		{
			potionMeta.setColor(color);
		}
	}
	
	//Handles the creation of a potion effect
	protected static PotionEffect GetPotionEffect(Potion.Type type, int Duration, int Amplifier, boolean Ambient, boolean Particles, Potion.Color color)
	{
		// The PotionEffect constructor that takes a color is only used off 1.8, since the 1.8
		// constructor has no color argument. A null color gives an effect without a color.
		if(!Bukkit.getBukkitVersion().startsWith("1.8"))
		{
			return new PotionEffect(Potion.Handler.GetPotionEffectType(type), Duration, Amplifier, Ambient, Particles, color == null ? null : color.BukkitColor());
		}
		else
		{
			return new PotionEffect(Potion.Handler.GetPotionEffectType(type), Duration, Amplifier, Ambient, Particles);
		}
	}
	
	//Handles the types of splash potion materials
	protected static Material GetSplashPotion()
	{
		// On 1.8 one material covers every potion, so POTION is returned. Off 1.8 the material is
		// looked up by numeric id.
		if(!Bukkit.getBukkitVersion().startsWith("1.8"))
		{
			return Material.getMaterial(438);
		}
		
		return Material.POTION;
	}
	
	//Handles the types of lingering potion materials
	protected static Material GetLingeringPotion()
	{
		// Same pattern as GetSplashPotion: a numeric-id lookup off 1.8, and plain POTION on 1.8.
		if(!Bukkit.getBukkitVersion().startsWith("1.8"))
		{
			return Material.getMaterial(441);
		}
		
		return Material.POTION;
	}
	
	//================================================================================================================
	//===============================================BUILDERS=========================================================
	//================================================================================================================
	
	
	
	//Builds the main effect of the Potion.Type
	protected static PotionEffect GetMainEffect(Potion.Type type, int Duration, int Amplifier)
	{
		// Non-instant types take Duration in seconds and multiply by 20 for ticks, so 45 gives
		// 900. Instant types get duration 0 whatever Duration is.
		if(!Potion.Handler.IsInstant(type))
		{
			return new PotionEffect(Potion.Handler.GetPotionEffectType(type), (Duration * 20), Amplifier);
		}
		else
		{
			return new PotionEffect(Potion.Handler.GetPotionEffectType(type), 0, Amplifier);
		}
	}
	
	//Builds the main effect of the Potion.Type
	protected static PotionEffect GetMainEffect(Potion.Type type, int Duration, int Amplifier, boolean Ambient)
	{
		// Same seconds-to-ticks and instant rules, with Ambient passed through.
		if(!Potion.Handler.IsInstant(type))
		{
			return new PotionEffect(Potion.Handler.GetPotionEffectType(type), (Duration * 20), Amplifier, Ambient);
		}
		else
		{
			return new PotionEffect(Potion.Handler.GetPotionEffectType(type), 0, Amplifier, Ambient);
		}
	}
	
	//Builds the main effect of the Potion.Type
	protected static PotionEffect GetMainEffect(Potion.Type type, int Duration, int Amplifier, boolean Ambient, boolean Particles)
	{
		if(!Potion.Handler.IsInstant(type))
		{
			return new PotionEffect(Potion.Handler.GetPotionEffectType(type), (Duration * 20), Amplifier, Ambient, Particles);
		}
		else
		{
			return new PotionEffect(Potion.Handler.GetPotionEffectType(type), 0, Amplifier, Ambient, Particles);
		}
	}
	
	//Builds the main effect of the Potion.Type
	protected static PotionEffect GetMainEffect(Potion.Type type, int Duration, int Amplifier, boolean Ambient, boolean Particles, Potion.Color color)
	{
		// Delegates to GetPotionEffect, which drops the color on 1.8. The tick conversion and the
		// instant rule are unchanged.
		if(!Potion.Handler.IsInstant(type))
		{
			return GetPotionEffect(type, (Duration * 20), Amplifier, Ambient, Particles, color);
		}
		else
		{
			return GetPotionEffect(type, 0, Amplifier, Ambient, Particles, color);
		}
	}
	
	//Builds the main effect of the Potion.Type
	protected static PotionEffect GetMainEffect(Potion.Type type, Potion.State state, boolean Extended, boolean Upgraded)
	{
		// Tick table: no flags gives 3600, Extended 9600, Upgraded 1800, and both 4800. Here the
		// flags are used as passed, with no clamping by type.
		int dur = (Upgraded ? (Extended ? 4800 : 1800) : (Extended ? 9600 : 3600));
		if(!Bukkit.getBukkitVersion().startsWith("1.8"))
		{
			// Off 1.8 a Lingering state quadruples the duration for regular types, so 3600 becomes
			// 14400. A null state or any other state leaves it unchanged.
			dur = (state != null ? (state == Potion.State.Lingering && Potion.Handler.IsRegularPotion(type) ? (dur * 4) : dur) : dur);
		}

		if(Potion.Handler.HasEffect(type))
		{
			if(!Potion.Handler.IsInstant(type))
			{
				// The amplifier is 1 when Upgraded and 0 otherwise.
				return new PotionEffect(Potion.Handler.GetPotionEffectType(type), dur, (Upgraded ? 1 : 0));
			}
			else
			{
				// Instant types get duration 0 but keep the amplifier.
				return new PotionEffect(Potion.Handler.GetPotionEffectType(type), 0, (Upgraded ? 1 : 0));
			}
			
		}
		else
		{
			// Types without an effect give null, so callers must handle a missing effect.
			return null;
		}
	}
	
	//Checks to see if the server is valid for this plugin
	protected static boolean ServerInvalid()
	{
		//Check for a valid server/API version
		if(Bukkit.getBukkitVersion().startsWith("1.12") || Bukkit.getBukkitVersion().startsWith("1.11") || Bukkit.getBukkitVersion().startsWith("1.10")
				|| Bukkit.getBukkitVersion().startsWith("1.9") || Bukkit.getBukkitVersion().startsWith("1.8"))
		{
			
			// These are the same five prefixes as in onEnable. Because startsWith is used, each
			// prefix matches any longer version string that begins with it.
			return false;
			
		}
		else
		{
			// When this is true, every GetPotion overload returns an AIR stack before looking at
			// its arguments.
			return true;
		}
	}
	
	protected static int GetCorrectLingeringDuration(Potion.Type type, int baseDuration)
	{

		// Regular types with an effect quadruple the base duration, so 3600 becomes 14400. Other
		// types with an effect keep it unchanged. Types without an effect get 0, whatever the base
		// was.
		if(Potion.Handler.HasEffect(type))
		{
			if(Potion.Handler.IsRegularPotion(type))
			{
				return (baseDuration * 4);
			}
			else
			{
				return baseDuration;
			}
		}
		else
		{
			return 0;
		}
	
	}
	
	
	//================================================================================================================
	//===============================================SETTERS==========================================================
	//================================================================================================================

	
	
	//Sets up the potion with the typical potion effect of the Potion.Type
	private static void SetMainEffect(PotionMeta potionMeta, Potion.Type type, Potion.State state, boolean Extended, boolean Upgraded)
	{
		
		// Regular types keep only the flags they can take, never both at once (Upgraded wins), as
		// Potion's setters do, so the base potion data below is one the server accepts.
		if(Potion.Handler.IsRegularPotion(type))
		{
			// Example: asking for both flags on a type that is upgradable and extendable leaves
			// Upgraded true and Extended false, so dur is 1800. For a type that is only
			// extendable, Upgraded becomes false and Extended stays true, giving 9600.
			Upgraded = Upgraded && Potion.Handler.IsUpgradable(type);
			Extended = Extended && !Upgraded && Potion.Handler.IsExtendable(type);
		}
		
		// Non-regular types skip the clamping above, so both flags set gives 4800 ticks and
		// amplifier 1 for them.
		int dur = (Upgraded ? (Extended ? 4800 : 1800) : (Extended ? 9600 : 3600));
		if(!Bukkit.getBukkitVersion().startsWith("1.8"))
		{
			dur = (state != null ? (state == Potion.State.Lingering && Potion.Handler.IsRegularPotion(type) ? (dur * 4) : dur) : dur);
		}

		if(Potion.Handler.HasEffect(type))
		{
			
			// Regular types on 1.9+ are written as base potion data. Every other type, and every
			// type on 1.8, goes through a custom effect using dur.
			if(Potion.Handler.IsRegularPotion(type))
			{
				
				//Any effects for the current Minecraft version (1.8 vs. 1.9+)
				if(!Bukkit.getBukkitVersion().startsWith("1.8"))
				{
					//1.9+: use the base potion data
					potionMeta.setBasePotionData(new PotionData(Potion.Handler.GetPotionType(type), Extended, Upgraded));
				}
				else
				{
					//Skip types filtered out for 1.8
					if(!Potion.Handler.NullFilter18(type))
					{
						//Add custom potion effect without creating the potion
						potionMeta.addCustomEffect(new PotionEffect(Potion.Handler.GetPotionEffectType(type),
								dur, (Upgraded ? 1 : 0)), true);
					}
				}

			}
			else
			{
				//Any effects for the current Minecraft version (1.8 vs. 1.9+)
				if(!Bukkit.getBukkitVersion().startsWith("1.8"))
				{
					//Add custom potion effect without creating the potion
					potionMeta.addCustomEffect(new PotionEffect(Potion.Handler.GetPotionEffectType(type),
							dur, (Upgraded ? 1 : 0)), true);
				}
				else
				{
					//Skip types filtered out for 1.8
					if(!Potion.Handler.NullFilter18(type))
					{
						//Add custom potion effect without creating the potion
						potionMeta.addCustomEffect(new PotionEffect(Potion.Handler.GetPotionEffectType(type),
								dur, (Upgraded ? 1 : 0)), true);
					}
				}
			}
		}
		else
		{
			// Types without an effect still get their own base potion on 1.9+, as Potion's
			// constructors give them.
			SetBasePotionData(potionMeta, Potion.Handler.GetPotionType(type), false, false);
		}

	}
	
	//Sets up the potion with the typical potion effect of the Potion.Type
	private static void SetMainEffect(PotionMeta potionMeta, Potion.Type type, int Duration, int Amplifier)
	{
		// Duration arrives already in ticks from the caller. No instant check is made, so the
		// value is used for every type with an effect. The true flag lets addCustomEffect replace
		// an existing effect of the same type.
		if(Potion.Handler.HasEffect(type))
		{
			//Add custom potion effect without creating the potion
			potionMeta.addCustomEffect(new PotionEffect(Potion.Handler.GetPotionEffectType(type),
					Duration, Amplifier), true);
		}
		else
		{
			// Types without an effect get their own base potion off 1.8, and nothing on 1.8.
			SetBasePotionData(potionMeta, Potion.Handler.GetPotionType(type), false, false);
		}
	}
	
	//Sets up the potion with the typical potion effect of the Potion.Type
	private static void SetMainEffect(PotionMeta potionMeta, Potion.Type type, int Duration, int Amplifier, boolean Ambient)
	{
		if(Potion.Handler.HasEffect(type))
		{
			//Add custom potion effect without creating the potion
			potionMeta.addCustomEffect(new PotionEffect(Potion.Handler.GetPotionEffectType(type),
					Duration, Amplifier, Ambient), true);
		}
		else
		{
			SetBasePotionData(potionMeta, Potion.Handler.GetPotionType(type), false, false);
		}
	}
	
	//Sets up the potion with the typical potion effect of the Potion.Type
	private static void SetMainEffect(PotionMeta potionMeta, Potion.Type type, int Duration, int Amplifier, boolean Ambient, boolean Particles)
	{
		// Same as the other Duration setters, with Ambient and Particles passed into the effect.
		if(Potion.Handler.HasEffect(type))
		{

			//Add custom potion effect without creating the potion
			potionMeta.addCustomEffect(new PotionEffect(Potion.Handler.GetPotionEffectType(type),
					Duration, Amplifier, Ambient, Particles), true);
		}
		else
		{
			SetBasePotionData(potionMeta, Potion.Handler.GetPotionType(type), false, false);
		}
	}
	
	//Sets up the potion with the typical potion effect of the Potion.Type
	private static void SetMainEffect(PotionMeta potionMeta, Potion.Type type, int Duration, int Amplifier, boolean Ambient, boolean Particles, Potion.Color color)
	{
		// On 1.8 the color is dropped because that PotionEffect has no color argument. From 1.9
		// a null color gives an effect without a color.
		if(Potion.Handler.HasEffect(type))
		{
			//Any effects for the current Minecraft version (1.8 vs. 1.9+)
			if(!Bukkit.getBukkitVersion().startsWith("1.8"))
			{
				//Add custom potion effect without creating the potion
				potionMeta.addCustomEffect(new PotionEffect(Potion.Handler.GetPotionEffectType(type),
						Duration, Amplifier, Ambient, Particles, color == null ? null : color.BukkitColor()), true);
			}
			else
			{
				//Add custom potion effect without creating the potion
				potionMeta.addCustomEffect(new PotionEffect(Potion.Handler.GetPotionEffectType(type),
						Duration, Amplifier, Ambient, Particles), true);
			}
		}
		else
		{
			SetBasePotionData(potionMeta, Potion.Handler.GetPotionType(type), false, false);
		}
	}
	
	//Sets up the potion color for vanilla potion types
	private static void SetBasePotionColor(PotionMeta potionMeta, Potion.Type type)
	{
		// Only 1.12 and 1.11 get a meta color. Non-Water types use their fixed type color. Water's
		// color is computed from the custom effects already on the meta, which is why every caller
		// runs this after SetMainEffect and AppendCustomEffects.
		if(Bukkit.getBukkitVersion().startsWith("1.12"))
		{

			if(type != Potion.Type.Water)
			{
				potionMeta.setColor(Potion.Handler.GetTypeColor(type).BukkitColor());
			}
			else
			{
				// For plain Water with no appended effects, WaterPotionColor receives an empty
				// list.
				potionMeta.setColor(Potion.Handler.WaterPotionColor(potionMeta.getCustomEffects()).BukkitColor());
			}

		}
		else if(Bukkit.getBukkitVersion().startsWith("1.11"))
		{

			if(type != Potion.Type.Water)
			{
				potionMeta.setColor(Potion.Handler.GetTypeColor(type).BukkitColor());
			}
			else
			{
				potionMeta.setColor(Potion.Handler.WaterPotionColor(potionMeta.getCustomEffects()).BukkitColor());
			}

		}
	}
	
	private static Material GetMaterial(Potion.State state)
	{
		// On 1.8 every state maps to POTION, so splash and lingering differ only through
		// GetCorrectDurability and the name.
		if(Bukkit.getBukkitVersion().startsWith("1.8"))
		{
			return Material.POTION;
		}
		else
		{

			// The switch needs a non-null state. Every caller is private to this class and has
			// already rejected null through HandleNullErrors.
			switch (state)
			{
				case Splash:
					return Material.SPLASH_POTION;
				case Lingering:
					return Material.LINGERING_POTION;
				case Regular:
					return Material.POTION;
				default:
				{
					// A State outside the three cases yields null.
					return null;
				}
			}
			
		}
	}
	
	private static short GetCorrectDurability(Potion.Type type, Potion.State state, boolean Extended, boolean Upgraded)
	{
		// On 1.8 only, Splash uses the splash durability table, while Regular and Lingering both
		// use the regular one. A Lingering request on 1.8 therefore gets a regular potion's
		// durability.
		if(Bukkit.getBukkitVersion().startsWith("1.8"))
		{
			if(state == Potion.State.Splash)
			{
				return Potion.Handler.PotionSplashDurabilityType18(type, Extended, Upgraded);
			}
			else
			{
				return Potion.Handler.PotionDurabilityType18(type, Extended, Upgraded);
			}
		}
		else
		{
			// From 1.9 the durability is always 0, because type and flags live in the meta
			// instead.
			return 0;
		}
	}
	
	private static ItemStack InvalidPotion()
	{
		// Off 1.8 the result is a POTION whose base data is the Uncraftable type and whose meta
		// carries HIDE_UNBREAKABLE. On 1.8 it is a POTION with durability 0. The stack size is one
		// in both cases.
		if(!Bukkit.getBukkitVersion().startsWith("1.8"))
		{
			ItemStack itemStack = new ItemStack(Material.POTION);
			PotionMeta pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);
			SetBasePotionData(pMeta, Potion.Handler.GetPotionType(Potion.Type.Uncraftable), false, false);
			pMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
			itemStack.setItemMeta(pMeta);
			return itemStack;
		}
		else
		{
			return new ItemStack(Material.POTION, 1, (short)0);
		}
	}
	
	//================================================================================================================
	//================================================GETTERS=========================================================
	//================================================================================================================

	
	
	//Appends provided custom effects to an ItemStack's PotionMeta
	private static void AppendCustomEffects(PotionMeta potionMeta, Potion.State state, List<PotionEffect> CustomEffects)
	{
		// An empty list adds nothing. The caller's list is only read, never changed.
		for(int i = 0; i < CustomEffects.size(); i++)
		{
			// Effects whose type id is already on the meta are skipped. This covers the main
			// effect when it was added as a custom effect, and any earlier entry of the same type
			// in this list, so for duplicates the first one wins.
			if(!HasCustomEffect(potionMeta, CustomEffects.get(i)))
			{
				// Each branch below adds the same ClonePotionEffect(effect, false) result; version
				// and state only decide which branch runs.
				if(!Bukkit.getBukkitVersion().startsWith("1.8"))
				{
					if(state != null)
					{
						if(state == Potion.State.Lingering)
						{
							if(Potion.Handler.IsRegularPotion(Potion.Handler.PotionEffectTypeToType(CustomEffects.get(i).getType())))
							{
								
								potionMeta.addCustomEffect(Potion.Handler.ClonePotionEffect(CustomEffects.get(i), false), true);
							}
							else
							{
								potionMeta.addCustomEffect(Potion.Handler.ClonePotionEffect(CustomEffects.get(i), false), true);
							}
						}
						else
						{
							potionMeta.addCustomEffect(Potion.Handler.ClonePotionEffect(CustomEffects.get(i), false), true);
						}
					}
					else
					{
						potionMeta.addCustomEffect(Potion.Handler.ClonePotionEffect(CustomEffects.get(i), false), true);
					}
				}
				else
				{
					potionMeta.addCustomEffect(Potion.Handler.ClonePotionEffect(CustomEffects.get(i), false), true);
				}
			}
		}
	}
	
	//Checks if a PotionMeta of an ItemStack has a PotionEffect by ID
	private static boolean HasCustomEffect(PotionMeta potionMeta, PotionEffect CustomEffect)
	{
		// Matches on the numeric id of the effect type only, so two effects of the same type with
		// different amplifiers or durations count as the same.
		for(int i = 0; i < potionMeta.getCustomEffects().size(); i++)
		{
			if(potionMeta.getCustomEffects().get(i).getType().getId() == CustomEffect.getType().getId())
			{
				return true;
			}
		}
		
		return false;
	}
	
	//Returns a properly formatted base potion name
	private static String GetPotionTypeName(Potion.Type type)
	{
		// Names start with the §r reset formatting code and take one of three forms. With an
		// effect it is Potion of plus the type name; Water gives the type name plus Bottle;
		// anything else gives the type name plus Potion.
		String name = "§r";
		if(Potion.Handler.HasEffect(type))
		{
			name += "Potion of " + Potion.Handler.GetTypeName(type);
		}
		else if(type == Potion.Type.Water)
		{
			name += Potion.Handler.GetTypeName(type) + " Bottle";
		}
		else
		{
			name += Potion.Handler.GetTypeName(type) + " Potion";
		}
		
		return name;
	}
	
	//Returns a properly formatted base potion name
	private static String GetPotionTypeName(Potion.Type type, List<PotionEffect> AdditionalEffects)
	{
		String name = "§r";
		if(Potion.Handler.HasEffect(type))
		{
			name += "Potion of " + Potion.Handler.GetTypeName(type);
		}
		else if(type == Potion.Type.Water)
		{
			
			// Water with no extra effects is named as a plain bottle. With extra effects, the
			// WaterPotionType text is put directly before the type name, with no space added here.
			if(AdditionalEffects.size() < 1)
			{
				name += Potion.Handler.GetTypeName(type) + " Bottle";
			}
			else
			{
				name += Potion.Handler.WaterPotionType(AdditionalEffects) + Potion.Handler.GetTypeName(type);
			}
			
		}
		else
		{
			name += Potion.Handler.GetTypeName(type) + " Potion";
		}
		
		return name;
	}
	
	//Returns a properly formatted base potion name
	private static String GetPotionTypeName(Potion.Type type, Potion.State state)
	{
		String name = "§r";
		if(Potion.Handler.HasEffect(type))
		{
			
			// Off 1.8 each state has its own prefix; for example, Splash gives §rSplash Potion of
			// followed by the type name. On 1.8, Lingering is named like Regular, matching the
			// POTION material and regular durability it gets there.
			if(!Bukkit.getBukkitVersion().startsWith("1.8"))
			{
				switch (state)
				{
					case Regular:
						name += "Potion of " + Potion.Handler.GetTypeName(type);
						break;
					case Splash:
						name += "Splash Potion of " + Potion.Handler.GetTypeName(type);
						break;
					case Lingering:
						name += "Lingering Potion of " + Potion.Handler.GetTypeName(type);
						break;
				}
			}
			else
			{
				switch (state)
				{
					case Regular:
						name += "Potion of " + Potion.Handler.GetTypeName(type);
						break;
					case Splash:
						name += "Splash Potion of " + Potion.Handler.GetTypeName(type);
						break;
					case Lingering:
						name += "Potion of " + Potion.Handler.GetTypeName(type);
						break;
				}
			}
			
		}
		else
		{
			if(!Bukkit.getBukkitVersion().startsWith("1.8"))
			{
				
				// Types without an effect put the state after the base name. Water becomes Bottle
				// of Splash or Bottle of Lingering; other types become Potion of Splash or Potion
				// of Lingering.
				if(type == Potion.Type.Water)
				{
					switch (state)
					{
						case Regular:
							name += Potion.Handler.GetTypeName(type) + " Bottle";
							break;
						case Splash:
							name += Potion.Handler.GetTypeName(type) + " Bottle of Splash";
							break;
						case Lingering:
							name += Potion.Handler.GetTypeName(type) + " Bottle of Lingering";
							break;
					}
				}
				else
				{
					switch (state)
					{
						case Regular:
							name += Potion.Handler.GetTypeName(type) + " Potion";
							break;
						case Splash:
							name += Potion.Handler.GetTypeName(type) + " Potion of Splash";
							break;
						case Lingering:
							name += Potion.Handler.GetTypeName(type) + " Potion of Lingering";
							break;
					}
				}
				
			}
			else
			{
				
				// On 1.8, Lingering again falls back to the Regular wording for both Water and
				// other types.
				if(type == Potion.Type.Water)
				{
					switch (state)
					{
						case Regular:
							name += Potion.Handler.GetTypeName(type) + " Bottle";
							break;
						case Splash:
							name += Potion.Handler.GetTypeName(type) + " Bottle of Splash";
							break;
						case Lingering:
							name += Potion.Handler.GetTypeName(type) + " Bottle";
							break;
					}
				}
				else
				{
					switch (state)
					{
						case Regular:
							name += Potion.Handler.GetTypeName(type) + " Potion";
							break;
						case Splash:
							name += Potion.Handler.GetTypeName(type) + " Potion of Splash";
							break;
						case Lingering:
							name += Potion.Handler.GetTypeName(type) + " Potion";
							break;
					}
				}
				
			}
			
		}
		
		return name;
	}
	
	//Returns a properly formatted base potion name
	private static String GetPotionTypeName(Potion.Type type, Potion.State state, List<PotionEffect> AdditionalEffects)
	{
		// Names types with an effect exactly as GetPotionTypeName(type, state) does. For types
		// without an effect, a non-empty list switches Water to the WaterPotionType prefix.
		String name = "§r";
		if(Potion.Handler.HasEffect(type))
		{
			
			if(!Bukkit.getBukkitVersion().startsWith("1.8"))
			{
				switch (state)
				{
					case Regular:
						name += "Potion of " + Potion.Handler.GetTypeName(type);
						break;
					case Splash:
						name += "Splash Potion of " + Potion.Handler.GetTypeName(type);
						break;
					case Lingering:
						name += "Lingering Potion of " + Potion.Handler.GetTypeName(type);
						break;
				}
			}
			else
			{
				switch (state)
				{
					case Regular:
						name += "Potion of " + Potion.Handler.GetTypeName(type);
						break;
					case Splash:
						name += "Splash Potion of " + Potion.Handler.GetTypeName(type);
						break;
					case Lingering:
						name += "Potion of " + Potion.Handler.GetTypeName(type);
						break;
				}
			}
			
		}
		else
		{

			// An empty list gives exactly the names of the stateful overload without a list.
			if(AdditionalEffects.size() < 1)
			{

				if(!Bukkit.getBukkitVersion().startsWith("1.8"))
				{
					
					if(type == Potion.Type.Water)
					{
						switch (state)
						{
							case Regular:
								name += Potion.Handler.GetTypeName(type) + " Bottle";
								break;
							case Splash:
								name += Potion.Handler.GetTypeName(type) + " Bottle of Splash";
								break;
							case Lingering:
								name += Potion.Handler.GetTypeName(type) + " Bottle of Lingering";
								break;
						}
					}
					else
					{
						switch (state)
						{
							case Regular:
								name += Potion.Handler.GetTypeName(type) + " Potion";
								break;
							case Splash:
								name += Potion.Handler.GetTypeName(type) + " Potion of Splash";
								break;
							case Lingering:
								name += Potion.Handler.GetTypeName(type) + " Potion of Lingering";
								break;
						}
					}
					
				}
				else
				{
					
					if(type == Potion.Type.Water)
					{
						switch (state)
						{
							case Regular:
								name += Potion.Handler.GetTypeName(type) + " Bottle";
								break;
							case Splash:
								name += Potion.Handler.GetTypeName(type) + " Bottle of Splash";
								break;
							case Lingering:
								name += Potion.Handler.GetTypeName(type) + " Bottle";
								break;
						}
					}
					else
					{
						switch (state)
						{
							case Regular:
								name += Potion.Handler.GetTypeName(type) + " Potion";
								break;
							case Splash:
								name += Potion.Handler.GetTypeName(type) + " Potion of Splash";
								break;
							case Lingering:
								name += Potion.Handler.GetTypeName(type) + " Potion";
								break;
						}
					}
					
				}
				
			}
			else
			{
		
				// With extra effects only Water changes: the WaterPotionType text, then the type
				// name, then of Splash or of Lingering. Other types keep their plain names.
				if(!Bukkit.getBukkitVersion().startsWith("1.8"))
				{
					
					if(type == Potion.Type.Water)
					{
						switch (state)
						{
							case Regular:
								name += Potion.Handler.WaterPotionType(AdditionalEffects) + Potion.Handler.GetTypeName(type);
								break;
							case Splash:
								name += Potion.Handler.WaterPotionType(AdditionalEffects) + Potion.Handler.GetTypeName(type)
								+ " of Splash";
								break;
							case Lingering:
								name += Potion.Handler.WaterPotionType(AdditionalEffects) + Potion.Handler.GetTypeName(type)
								+ " of Lingering";
								break;
						}
					}
					else
					{
						switch (state)
						{
							case Regular:
								name += Potion.Handler.GetTypeName(type) + " Potion";
								break;
							case Splash:
								name += Potion.Handler.GetTypeName(type) + " Potion of Splash";
								break;
							case Lingering:
								name += Potion.Handler.GetTypeName(type) + " Potion of Lingering";
								break;
						}
					}
					
				}
				else
				{
					
					// On 1.8 a Lingering Water potion drops the state suffix, as it does elsewhere
					// on 1.8.
					if(type == Potion.Type.Water)
					{
						switch (state)
						{
							case Regular:
								name += Potion.Handler.WaterPotionType(AdditionalEffects) + Potion.Handler.GetTypeName(type);
								break;
							case Splash:
								name += Potion.Handler.WaterPotionType(AdditionalEffects) + Potion.Handler.GetTypeName(type)
								+ " of Splash";
								break;
							case Lingering:
								name += Potion.Handler.WaterPotionType(AdditionalEffects) + Potion.Handler.GetTypeName(type);
								break;
						}
					}
					else
					{
						switch (state)
						{
							case Regular:
								name += Potion.Handler.GetTypeName(type) + " Potion";
								break;
							case Splash:
								name += Potion.Handler.GetTypeName(type) + " Potion of Splash";
								break;
							case Lingering:
								name += Potion.Handler.GetTypeName(type) + " Potion";
								break;
						}
					}
					
				}
				
			}
			
		}
		
		return name;
		
	}

}
