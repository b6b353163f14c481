package GalnoMex.BukkitResources.PotionComponent;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionData;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.potion.PotionType;

/**
 *  A class built to allow the user to create unique versions of vanilla potions with  <br>
 *  new and custom properties that don't already exist on vanilla potions.
 */
public class Potion {
    
    // Error message logged when a null Potion.Type is passed, or a Potion.Type
    // that isn't available on the running Bukkit version.
    private static String nullPotionType = "\n--------------------------------\n\nPotion Component Null Pointer Error: Passed a null Potion.Type reference!\n\n--------------------------------";
    
    // Error message logged when a null Potion.State is passed.
    private static String nullPotionState = "\n--------------------------------\n\nPotion Component Null Pointer Error: Passed a null Potion.State reference!\n\n--------------------------------";
    
    // Error message logged when a null Color is passed on a version that supports potion colors.
    private static String nullColor = "\n--------------------------------\n\nPotion Component Null Pointer Error: Passed a null Color reference!\n\n--------------------------------";
    
    // Error message logged when a null List<PotionEffect> is passed.
    private static String nullEffectsList = "\n--------------------------------\n\nPotion Component Null Pointer Error: Passed a null List<PotionEffect> reference!\n\n--------------------------------";
    
    // Error message logged when a stack size outside 1-64 is passed.
    private static String stackSizeInvalidError = "\n--------------------------------\n\nPotion Component Invalid Stack Size Error: Stack amount must be set to a value from 1-64!\n\n--------------------------------";
    
    // Error message logged when a constructor falls back to an invalid potion due to null arguments.
    private static String potionInitializationError = "\n--------------------------------\n\nPotion Component Error: Potion failed to initialize properly due to null pointer errors!\n\n--------------------------------";
    
    // Error message logged when a constructor falls back to an invalid potion due to an invalid stack size.
    private static String potionInitializationStackSizeError = "\n--------------------------------\n\nPotion Component Error: Potion failed to initialize properly due to an invalid stack size error!\n\n--------------------------------";
    
    // Error message logged when a null PotionEffect is passed.
    private static String nullPotionEffectError = "\n--------------------------------\n\nPotion Component Null Pointer Error: Passed a null PotionEffect reference!\n\n--------------------------------";
    
    // Error message logged when a null List<PotionEffect> is passed as custom effects.
    private static String nullPotionEffectsError = "\n--------------------------------\n\nPotion Component Null Pointer Error: Passed a null List<PotionEffect> reference!\n\n--------------------------------";
    
    // ItemStack amount for this Potion object.
    private int amount;
    
    // Durability value applied to the ItemStack when durabilityValueSet is true.
    private short durabilityValue;
    
    // PotionMeta which represents the ItemMeta of this Potion object.
    private PotionMeta pMeta;
    
    // Main effect for potions whose effect isn't carried by the base potion data;
    // it is added as a custom effect when the meta is built.
    private PotionEffect mainExtendedEffect;
    
    // All the custom and/or additional effects of this Potion object.
    private List<PotionEffect> customEffects;
    
    // Potion type of this Potion object.
    private Type _type;
    
    // State (regular, splash, lingering) of this Potion object.
    private State state;
    
    // Whether the HIDE_UNBREAKABLE flag was added for an uncraftable potion
    // and should be removed again when the type changes.
    private boolean resetUnbreakable = false;
    
    // Whether a custom display name has been set.
    private boolean displayNameSet = false;
    
    // Whether a custom durability value has been set.
    private boolean durabilityValueSet = false;
    
    // Whether this potion is extended. Set through SetExtended() and SetBasePotionData().
    private boolean extended = false;
    
    // Whether this potion is upgraded. Set through SetUpgraded() and SetBasePotionData().
    private boolean upgraded = false;
    
    // Color set through SetColor(). PotionMeta() keeps it over the default color until SetType()
    // or RemoveName() writes the default color again.
    private Color customColor = null;
    
    /** Default constructor for the Potion Class. <br>
     * Creates an invalid placeholder potion (uncraftable, or water on 1.8).
     */
    public Potion() {
        
        // On an unsupported server every field stays at its default, including a null meta, list,
        // type and state.
        if (ServerInvalid()) {
            return;
        }
        // The placeholder is uncraftable on 1.9+ and water on 1.8, with an amount of 1.
        GenerateInvalidPotion();
    }
    
    /** Constructor for the Potion Class. <br><br>
     * 
     * Creates a regular potion of the given type with an amount of 1. Types
     * without a vanilla base potion get a display name, a color and a main
     * effect of 180 seconds. <br>
     * <br>
     * e.g:
     * 
     * <pre>
     * {@code Potion potion = new Potion(Potion.Type.Speed); }
     * </pre>
     * 
     * @param type 
     */
    @SuppressWarnings("deprecation")
    public Potion(Potion.Type type) {
        
        if (ServerInvalid()) {
            return;
        }
        // A null type, or on 1.8 a type from NullFilter18, gives the placeholder potion and logs
        // the reason.
        if (HandleNullErrors(type)) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(potionInitializationError);
            return;
        }
        
        amount = 1;
        durabilityValue = 0;
        mainExtendedEffect = null;
        customEffects = new ArrayList<PotionEffect>();
        _type = type;
        state = Potion.State.Regular;
        if (Handler.IsRegularPotion(type)) {
            // The meta is assigned before SetBasePotionData, which writes its base data.
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);
            // Uncraftable also gets HIDE_UNBREAKABLE. resetUnbreakable marks that this class added
            // the flag, so SetType() removes it when the type changes.
            if (type == Potion.Type.Uncraftable) {
                resetUnbreakable = true;
                SetBasePotionData(this, pMeta, type, false, false);
                pMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
            } else {
                SetBasePotionData(this, pMeta, type, false, false);
            }
        } else {
            // Types without a vanilla base potion sit on an uncraftable base. Their effect travels
            // as the custom main effect that PotionMeta() adds.
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);
            SetBasePotionData(this, pMeta, Potion.Type.Uncraftable, false, false);
            pMeta.setDisplayName("§rPotion of " + Handler.GetTypeName(type));
            SetPotionColor(pMeta, Handler.GetTypeColor(type).BukkitColor());
            // 180 s becomes 3600 ticks at amplifier 0.
            mainExtendedEffect = GetMainEffect(type, 180, 0);
        }
    }
    
    /** Constructor for the Potion Class. <br><br>
     * 
     * Creates a regular potion of the given type with an amount of 1, extended
     * and/or upgraded where the type allows it. An upgraded potion is never extended. <br>
     * <br>
     * e.g:
     * 
     * <pre>
     * {@code Potion potion = new Potion(Potion.Type.Speed, false, true);}
     * </pre>
     * 
     * @param type 
     * @param Extended
     * @param Upgraded 
     */
    @SuppressWarnings("deprecation")
    public Potion(Potion.Type type, boolean Extended, boolean Upgraded) {
        
        if (ServerInvalid()) {
            return;
        }
        if (HandleNullErrors(type)) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(potionInitializationError);
            return;
        }
        
        amount = 1;
        durabilityValue = 0;
        mainExtendedEffect = null;
        customEffects = new ArrayList<PotionEffect>();
        _type = type;
        state = Potion.State.Regular;
        if (Handler.IsRegularPotion(type)) {
            if (Handler.HasEffect(type)) {
                pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);
                // Extended is passed on only when the type is extendable and the potion is not
                // upgraded. Upgraded is passed on only when the type is upgradable.
                SetBasePotionData(
                        this, 
                        pMeta, 
                        type, 
                        Handler.IsExtendable(type) && Extended && !(Handler.IsUpgradable(type) && Upgraded), 
                        Handler.IsUpgradable(type) ? Upgraded : false
                );
            } else {
                pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);
                if (type == Potion.Type.Uncraftable) {
                    resetUnbreakable = true;
                    SetBasePotionData(this, pMeta, type, false, false);
                    pMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
                } else {
                    SetBasePotionData(this, pMeta, type, false, false);
                }
            }
        } else {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);
            SetBasePotionData(this, pMeta, Potion.Type.Uncraftable, false, false);
            pMeta.setDisplayName("§rPotion of " + Handler.GetTypeName(type));
            SetPotionColor(pMeta, Handler.GetTypeColor(type).BukkitColor());
            // A null state means no lingering scaling. The duration comes from the flags: 3600
            // ticks plain, 9600 extended, 1800 upgraded, 4800 with both.
            mainExtendedEffect = GetMainEffect(type, null, Extended, Upgraded);
        }
    }
    
    /** Constructor for the Potion Class. <br><br>
     * 
     * Creates a regular potion of the given type with an amount of 1 and a main
     * effect with the given duration (in seconds) and amplifier. <br>
     * <br>
     * e.g:
     * 
     * <pre>
     * {@code Potion potion = new Potion(Potion.Type.Speed, 100, 0); }
     * </pre>
     * 
     * @param type
     * @param Duration
     * @param Amplifier 
     */
    @SuppressWarnings("deprecation")
    public Potion(Potion.Type type, int Duration, int Amplifier) {
        
        if (ServerInvalid()) {
            return;
        }
        if (HandleNullErrors(type)) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(potionInitializationError);
            return;
        }
        
        amount = 1;
        durabilityValue = 0;
        mainExtendedEffect = null;
        customEffects = new ArrayList<PotionEffect>();
        _type = type;
        state = Potion.State.Regular;
        // Any type with an effect, vanilla or not, is built on an uncraftable base with a custom
        // main effect. That way the item carries the given duration and amplifier.
        if (Handler.HasEffect(type)) {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);
            SetBasePotionData(this, pMeta, Potion.Type.Uncraftable, false, false);
            pMeta.setDisplayName("§rPotion of " + Handler.GetTypeName(type));
            SetPotionColor(pMeta, Handler.GetTypeColor(type).BukkitColor());
            // Duration is in seconds, so 100 becomes 2000 ticks. Instant types get 0.
            mainExtendedEffect = GetMainEffect(type, Duration, Amplifier);
        } else {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);
            if (type == Potion.Type.Uncraftable) {
                resetUnbreakable = true;
                SetBasePotionData(this, pMeta, type, false, false);
                pMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
            } else {
                SetBasePotionData(this, pMeta, type, false, false);
            }
        }
    }
    
    /** Constructor for the Potion Class. <br><br>
     * 
     * Creates a regular potion of the given type with an amount of 1 and a main
     * effect with the given duration (in seconds), amplifier and ambient flag. <br>
     * <br>
     * e.g:
     * 
     * <pre>
     * {@code Potion potion = new Potion(Potion.Type.Speed, 100, 0, false); }
     * </pre>
     * 
     * @param type 
     * @param Duration
     * @param Amplifier 
     * @param Ambient
     */
    @SuppressWarnings("deprecation")
    public Potion(Potion.Type type, int Duration, int Amplifier, boolean Ambient) {
        
        if (ServerInvalid()) {
            return;
        }
        if (HandleNullErrors(type)) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(potionInitializationError);
            return;
        }
        
        amount = 1;
        durabilityValue = 0;
        mainExtendedEffect = null;
        customEffects = new ArrayList<PotionEffect>();
        _type = type;
        state = Potion.State.Regular;
        // Same split as the (type, Duration, Amplifier) constructor; Ambient goes into the main
        // effect.
        if (Handler.HasEffect(type)) {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);
            SetBasePotionData(this, pMeta, Potion.Type.Uncraftable, false, false);
            pMeta.setDisplayName("§rPotion of " + Handler.GetTypeName(type));
            SetPotionColor(pMeta, Handler.GetTypeColor(type).BukkitColor());
            mainExtendedEffect = GetMainEffect(type, Duration, Amplifier, Ambient);
        } else {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);
            if (type == Potion.Type.Uncraftable) {
                resetUnbreakable = true;
                SetBasePotionData(this, pMeta, type, false, false);
                pMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
            } else {
                SetBasePotionData(this, pMeta, type, false, false);
            }
        }
    }
    
    /** Constructor for the Potion Class. <br><br>
     * 
     * Creates a regular potion of the given type with an amount of 1 and a main
     * effect with the given duration (in seconds), amplifier, ambient and particles flags. <br>
     * <br>
     * e.g:
     * 
     * <pre>
     * {@code Potion potion = new Potion(Potion.Type.Speed, 100, 0, false, true); }
     * </pre>
     * 
     * @param type 
     * @param Duration
     * @param Amplifier 
     * @param Ambient
     * @param Particles
     */
    @SuppressWarnings("deprecation")
    public Potion(Potion.Type type, int Duration, int Amplifier, boolean Ambient, boolean Particles) {
        
        if (ServerInvalid()) {
            return;
        }
        if (HandleNullErrors(type)) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(potionInitializationError);
            return;
        }
        
        amount = 1;
        durabilityValue = 0;
        mainExtendedEffect = null;
        customEffects = new ArrayList<PotionEffect>();
        _type = type;
        state = Potion.State.Regular;
        // Same split as above; Ambient and Particles go into the main effect.
        if (Handler.HasEffect(type)) {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);
            SetBasePotionData(this, pMeta, Potion.Type.Uncraftable, false, false);
            pMeta.setDisplayName("§rPotion of " + Handler.GetTypeName(type));
            SetPotionColor(pMeta, Handler.GetTypeColor(type).BukkitColor());
            mainExtendedEffect = GetMainEffect(type, Duration, Amplifier, Ambient, Particles);
        } else {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);
            if (type == Potion.Type.Uncraftable) {
                resetUnbreakable = true;
                SetBasePotionData(this, pMeta, type, false, false);
                pMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
            } else {
                SetBasePotionData(this, pMeta, type, false, false);
            }
        }
    }
    
    /** Constructor for the Potion Class. <br><br>
     * 
     * Creates a regular potion of the given type with an amount of 1, a main
     * effect with the given duration (in seconds), amplifier, ambient and particles
     * flags, and the given Potion.Color. <br>
     * <br>
     * e.g:
     * 
     * <pre>
     * {@code Potion potion = new Potion(Potion.Type.Speed, 100, 0, false, true, color); }
     * </pre>
     * 
     * @param type 
     * @param Duration
     * @param Amplifier 
     * @param Ambient
     * @param Particles
     * @param color
     */
    @SuppressWarnings("deprecation")
    public Potion(Potion.Type type, int Duration, int Amplifier, boolean Ambient, boolean Particles, Color color) {
        
        if (ServerInvalid()) {
            return;
        }
        // The color is required only on 1.11 and 1.12. Elsewhere a null color passes this check.
        if (HandleNullErrors(type, color)) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(potionInitializationError);
            return;
        }
        
        amount = 1;
        durabilityValue = 0;
        mainExtendedEffect = null;
        customEffects = new ArrayList<PotionEffect>();
        _type = type;
        state = Potion.State.Regular;
        if (Handler.HasEffect(type)) {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);
            SetBasePotionData(this, pMeta, Potion.Type.Uncraftable, false, false);
            pMeta.setDisplayName("§rPotion of " + Handler.GetTypeName(type));
            // The given color replaces the type's default color on the meta and is also passed
            // into the main effect.
            SetPotionColor(pMeta, color == null ? null : color.BukkitColor());
            mainExtendedEffect = GetMainEffect(type, Duration, Amplifier, Ambient, Particles, color);
        } else {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);
            if (type == Potion.Type.Uncraftable) {
                resetUnbreakable = true;
                SetBasePotionData(this, pMeta, type, false, false);
                pMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
            } else {
                SetBasePotionData(this, pMeta, type, false, false);
            }
        }
    }
    
    /** Constructor for the Potion Class. <br><br>
     * 
     * Creates an uncraftable potion with the given state and an amount of 1. <br>
     * <br>
     * e.g:
     * 
     * <pre>
     * {@code Potion potion = new Potion(Potion.State.Regular); }
     * </pre>
     * 
     * @param S 
     */
    @SuppressWarnings("deprecation")
    public Potion(Potion.State S) {
        
        if (ServerInvalid()) {
            return;
        }
        if (HandleNullErrors(S)) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(potionInitializationError);
            return;
        }
        
        Material material;
        amount = 1;
        durabilityValue = 0;
        mainExtendedEffect = null;
        customEffects = new ArrayList<PotionEffect>();
        _type = Potion.Type.Uncraftable;
        state = S;
        // Lingering is the remaining case. On 1.8, splash and lingering both resolve to the
        // regular potion material.
        if (S == Potion.State.Regular) {
            material = Material.POTION;
        } else if (S == Potion.State.Splash) {
            material = GetSplashPotion();
        } else {
            material = GetLingeringPotion();
        }
        // Always uncraftable, so the flag is added and marked for removal on a later type change.
        resetUnbreakable = true;
        pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(material);
        SetBasePotionData(this, pMeta, Potion.Type.Uncraftable, false, false);
        pMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
    }
    
    /** Constructor for the Potion Class. <br><br>
     * 
     * Creates a potion of the given type and state with an amount of 1. Types
     * without a vanilla base potion get a display name, a color and a main
     * effect of 180 seconds (adjusted for lingering potions). <br>
     * <br>
     * e.g:
     * 
     * <pre>
     * {@code Potion potion = new Potion(Potion.Type.Speed, Potion.State.Splash); }
     * </pre>
     * 
     * @param type 
     * @param S
     */
    @SuppressWarnings({"deprecation", "null"})
    public Potion(Potion.Type type, Potion.State S) {
        
        if (ServerInvalid()) {
            return;
        }
        if (HandleNullErrors(type, S)) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(potionInitializationError);
            return;
        }
        
        Material material;
        String header;
        amount = 1;
        durabilityValue = 0;
        mainExtendedEffect = null;
        customEffects = new ArrayList<PotionEffect>();
        _type = type;
        state = S;
        // The header names the state in generated display names. Only types without a vanilla base
        // potion use it here.
        if (S == Potion.State.Regular) {
            material = Material.POTION;
            header = "§rPotion of ";
        } else if (S == Potion.State.Splash) {
            material = GetSplashPotion();
            header = "§rSplash Potion of ";
        } else {
            material = GetLingeringPotion();
            header = Bukkit.getBukkitVersion().startsWith("1.8") ? "§rPotion of " : "§rLingering Potion of ";
        }
        if (Handler.IsRegularPotion(type)) {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(material);
            if (type == Potion.Type.Uncraftable) {
                resetUnbreakable = true;
                SetBasePotionData(this, pMeta, type, false, false);
                pMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
            } else {
                SetBasePotionData(this, pMeta, type, false, false);
            }
        } else {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(material);
            SetBasePotionData(this, pMeta, Potion.Type.Uncraftable, false, false);
            pMeta.setDisplayName(header + Handler.GetTypeName(type));
            SetPotionColor(pMeta, Handler.GetTypeColor(type).BukkitColor());
            // In this branch the type is never a regular potion, so GetCorrectLingeringDuration
            // returns 180 unchanged even for lingering.
            mainExtendedEffect = GetMainEffect(type, S == Potion.State.Lingering ? GetCorrectLingeringDuration(type, 180) : 180, 0);
        }
    }
    
    /** Constructor for the Potion Class. <br><br>
     * 
     * Creates a potion of the given type and state with an amount of 1, extended
     * and/or upgraded where the type allows it. An upgraded potion is never extended. <br>
     * <br>
     * e.g:
     * 
     * <pre>
     * {@code Potion potion = new Potion(Potion.Type.Speed, Potion.State.Splash, false, true); }
     * </pre>
     * 
     * @param type 
     * @param S
     * @param Extended
     * @param Upgraded
     */
    @SuppressWarnings({"deprecation", "null"})
    public Potion(Potion.Type type, Potion.State S, boolean Extended, boolean Upgraded) {
        
        if (ServerInvalid()) {
            return;
        }
        if (HandleNullErrors(type, S)) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(potionInitializationError);
            return;
        }
        
        Material material;
        String header;
        amount = 1;
        durabilityValue = 0;
        mainExtendedEffect = null;
        customEffects = new ArrayList<PotionEffect>();
        _type = type;
        state = S;
        if (S == Potion.State.Regular) {
            material = Material.POTION;
            header = "§rPotion of ";
        } else if (S == Potion.State.Splash) {
            material = GetSplashPotion();
            header = "§rSplash Potion of ";
        } else {
            material = GetLingeringPotion();
            header = Bukkit.getBukkitVersion().startsWith("1.8") ? "§rPotion of " : "§rLingering Potion of ";
        }
        if (Handler.IsRegularPotion(type)) {
            if (Handler.HasEffect(type)) {
                pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(material);
                SetBasePotionData(
                        this, 
                        pMeta, 
                        type, 
                        Handler.IsExtendable(type) && Extended && !(Handler.IsUpgradable(type) && Upgraded), 
                        Handler.IsUpgradable(type) ? Upgraded : false
                );
            } else {
                pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(material);
                if (type == Potion.Type.Uncraftable) {
                    resetUnbreakable = true;
                    SetBasePotionData(this, pMeta, type, false, false);
                    pMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
                } else {
                    SetBasePotionData(this, pMeta, type, false, false);
                }
            }
        } else {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(material);
            SetBasePotionData(this, pMeta, Potion.Type.Uncraftable, false, false);
            pMeta.setDisplayName(header + Handler.GetTypeName(type));
            SetPotionColor(pMeta, Handler.GetTypeColor(type).BukkitColor());
            // The state scales only regular-potion types, so this type keeps the flag-based
            // durations.
            mainExtendedEffect = GetMainEffect(type, S, Extended, Upgraded);
        }
    }
    
    /** Constructor for the Potion Class. <br><br>
     * 
     * Creates a potion of the given type and state with an amount of 1 and a main
     * effect with the given duration (in seconds) and amplifier. <br>
     * <br>
     * e.g:
     * 
     * <pre>
     * {@code Potion potion = new Potion(Potion.Type.Speed, Potion.State.Splash, 100, 0); }
     * </pre>
     * 
     * @param type 
     * @param S
     * @param Duration
     * @param Amplifier
     */
    @SuppressWarnings({"deprecation", "null"})
    public Potion(Potion.Type type, Potion.State S, int Duration, int Amplifier) {
        
        if (ServerInvalid()) {
            return;
        }
        if (HandleNullErrors(type, S)) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(potionInitializationError);
            return;
        }
        
        Material material;
        String header;
        amount = 1;
        durabilityValue = 0;
        mainExtendedEffect = null;
        customEffects = new ArrayList<PotionEffect>();
        _type = type;
        state = S;
        if (S == Potion.State.Regular) {
            material = Material.POTION;
            header = "§rPotion of ";
        } else if (S == Potion.State.Splash) {
            material = GetSplashPotion();
            header = "§rSplash Potion of ";
        } else {
            material = GetLingeringPotion();
            header = Bukkit.getBukkitVersion().startsWith("1.8") ? "§rPotion of " : "§rLingering Potion of ";
        }
        // For lingering on 1.9+, regular-potion types have their duration quadrupled before it
        // becomes ticks. Speed at 100 s becomes 400 s, or 8000 ticks, while Absorption stays at
        // 100 s.
        int dur = S == Potion.State.Lingering ? GetCorrectLingeringDuration(type, Duration) : Duration;
        if (Handler.HasEffect(type)) {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(material);
            SetBasePotionData(this, pMeta, Potion.Type.Uncraftable, false, false);
            pMeta.setDisplayName(header + Handler.GetTypeName(type));
            SetPotionColor(pMeta, Handler.GetTypeColor(type).BukkitColor());
            mainExtendedEffect = GetMainEffect(type, dur, Amplifier);
        } else {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(material);
            if (type == Potion.Type.Uncraftable) {
                resetUnbreakable = true;
                SetBasePotionData(this, pMeta, type, false, false);
                pMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
            } else {
                SetBasePotionData(this, pMeta, type, false, false);
            }
        }
    }
    
    /** Constructor for the Potion Class. <br><br>
     * 
     * Creates a potion of the given type and state with an amount of 1 and a main
     * effect with the given duration (in seconds), amplifier and ambient flag. <br>
     * <br>
     * e.g:
     * 
     * <pre>
     * {@code Potion potion = new Potion(Potion.Type.Speed, Potion.State.Splash, 100, 0, false); }
     * </pre>
     * 
     * @param type 
     * @param S
     * @param Duration
     * @param Amplifier
     * @param Ambient
     */
    @SuppressWarnings({"deprecation", "null"})
    public Potion(Potion.Type type, Potion.State S, int Duration, int Amplifier, boolean Ambient) {
        
        if (ServerInvalid()) {
            return;
        }
        if (HandleNullErrors(type, S)) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(potionInitializationError);
            return;
        }
        
        Material material;
        String header;
        amount = 1;
        durabilityValue = 0;
        mainExtendedEffect = null;
        customEffects = new ArrayList<PotionEffect>();
        _type = type;
        state = S;
        if (S == Potion.State.Regular) {
            material = Material.POTION;
            header = "§rPotion of ";
        } else if (S == Potion.State.Splash) {
            material = GetSplashPotion();
            header = "§rSplash Potion of ";
        } else {
            material = GetLingeringPotion();
            header = Bukkit.getBukkitVersion().startsWith("1.8") ? "§rPotion of " : "§rLingering Potion of ";
        }
        int dur = S == Potion.State.Lingering ? GetCorrectLingeringDuration(type, Duration) : Duration;
        if (Handler.HasEffect(type)) {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(material);
            SetBasePotionData(this, pMeta, Potion.Type.Uncraftable, false, false);
            pMeta.setDisplayName(header + Handler.GetTypeName(type));
            SetPotionColor(pMeta, Handler.GetTypeColor(type).BukkitColor());
            mainExtendedEffect = GetMainEffect(type, dur, Amplifier, Ambient);
        } else {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(material);
            if (type == Potion.Type.Uncraftable) {
                resetUnbreakable = true;
                SetBasePotionData(this, pMeta, type, false, false);
                pMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
            } else {
                SetBasePotionData(this, pMeta, type, false, false);
            }
        }
    }
    
    /** Constructor for the Potion Class. <br><br>
     * 
     * Creates a potion of the given type and state with an amount of 1 and a main
     * effect with the given duration (in seconds), amplifier, ambient and particles flags. <br>
     * <br>
     * e.g:
     * 
     * <pre>
     * {@code Potion potion = new Potion(Potion.Type.Speed, Potion.State.Splash, 100, 0, false, true); }
     * </pre>
     * 
     * @param type 
     * @param S
     * @param Duration
     * @param Amplifier
     * @param Ambient
     * @param Particles
     */
    @SuppressWarnings({"deprecation", "null"})
    public Potion(Potion.Type type, Potion.State S, int Duration, int Amplifier, boolean Ambient, boolean Particles) {
        
        if (ServerInvalid()) {
            return;
        }
        if (HandleNullErrors(type, S)) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(potionInitializationError);
            return;
        }
        
        Material material;
        String header;
        amount = 1;
        durabilityValue = 0;
        mainExtendedEffect = null;
        customEffects = new ArrayList<PotionEffect>();
        _type = type;
        state = S;
        if (S == Potion.State.Regular) {
            material = Material.POTION;
            header = "§rPotion of ";
        } else if (S == Potion.State.Splash) {
            material = GetSplashPotion();
            header = "§rSplash Potion of ";
        } else {
            material = GetLingeringPotion();
            header = Bukkit.getBukkitVersion().startsWith("1.8") ? "§rPotion of " : "§rLingering Potion of ";
        }
        int dur = S == Potion.State.Lingering ? GetCorrectLingeringDuration(type, Duration) : Duration;
        if (Handler.HasEffect(type)) {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(material);
            SetBasePotionData(this, pMeta, Potion.Type.Uncraftable, false, false);
            pMeta.setDisplayName(header + Handler.GetTypeName(type));
            SetPotionColor(pMeta, Handler.GetTypeColor(type).BukkitColor());
            mainExtendedEffect = GetMainEffect(type, dur, Amplifier, Ambient, Particles);
        } else {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(material);
            if (type == Potion.Type.Uncraftable) {
                resetUnbreakable = true;
                SetBasePotionData(this, pMeta, type, false, false);
                pMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
            } else {
                SetBasePotionData(this, pMeta, type, false, false);
            }
        }
    }
    
    /** Constructor for the Potion Class. <br><br>
     * 
     * Creates a potion of the given type and state with an amount of 1, a main
     * effect with the given duration (in seconds), amplifier, ambient and particles
     * flags, and the given Potion.Color. <br>
     * <br>
     * e.g:
     * 
     * <pre>
     * {@code Potion potion = new Potion(Potion.Type.Speed, Potion.State.Splash, 100, 0, false, false, color); }
     * </pre>
     * 
     * @param type 
     * @param S
     * @param Duration
     * @param Amplifier
     * @param Ambient
     * @param Particles
     * @param color
     */
    @SuppressWarnings({"deprecation", "null"})
    public Potion(Potion.Type type, Potion.State S, int Duration, int Amplifier, boolean Ambient, boolean Particles, Color color) {
        
        if (ServerInvalid()) {
            return;
        }
        if (HandleNullErrors(type, S, color)) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(potionInitializationError);
            return;
        }
        
        Material material;
        String header;
        amount = 1;
        durabilityValue = 0;
        mainExtendedEffect = null;
        customEffects = new ArrayList<PotionEffect>();
        _type = type;
        state = S;
        int dur = S == Potion.State.Lingering ? GetCorrectLingeringDuration(type, Duration) : Duration;
        if (S == Potion.State.Regular) {
            material = Material.POTION;
            header = "§rPotion of ";
        } else if (S == Potion.State.Splash) {
            material = GetSplashPotion();
            header = "§rSplash Potion of ";
        } else {
            material = GetLingeringPotion();
            header = Bukkit.getBukkitVersion().startsWith("1.8") ? "§rPotion of " : "§rLingering Potion of ";
        }
        if (Handler.HasEffect(type)) {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(material);
            SetBasePotionData(this, pMeta, Potion.Type.Uncraftable, false, false);
            pMeta.setDisplayName(header + Handler.GetTypeName(type));
            SetPotionColor(pMeta, color == null ? null : color.BukkitColor());
            mainExtendedEffect = GetMainEffect(type, dur, Amplifier, Ambient, Particles, color);
        } else {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(material);
            if (type == Potion.Type.Uncraftable) {
                resetUnbreakable = true;
                SetBasePotionData(this, pMeta, type, false, false);
                pMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
            } else {
                SetBasePotionData(this, pMeta, type, false, false);
            }
        }
    }
    
    /** Constructor for the Potion Class. <br><br>
     * 
     * Creates a regular uncraftable potion with the given amount (1-64). <br>
     * <br>
     * e.g:
     * 
     * <pre>
     * {@code Potion potion = new Potion(16); }
     * </pre>
     * 
     * @param Amount 
     */
    @SuppressWarnings("deprecation")
    public Potion(int Amount) {
        
        if (ServerInvalid()) {
            return;
        }
        String stackString;
        // An amount outside 1-64 logs the stack error and the init error, then falls back to the
        // placeholder potion with amount 1.
        if ((stackString = HandleInvalidStackSizeError(Amount)) != null) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(stackString);
            Bukkit.getServer().getLogger().info(potionInitializationStackSizeError);
            return;
        }
        
        amount = Amount;
        durabilityValue = 0;
        mainExtendedEffect = null;
        customEffects = new ArrayList<PotionEffect>();
        _type = Potion.Type.Uncraftable;
        state = Potion.State.Regular;
        resetUnbreakable = true;
        pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);
        SetBasePotionData(this, pMeta, Potion.Type.Uncraftable, false, false);
        pMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
    }
    
    /** Constructor for the Potion Class. <br><br>
     * 
     * Creates a regular potion of the given type with the given amount (1-64). <br>
     * <br>
     * e.g:
     * 
     * <pre>
     * {@code Potion potion = new Potion(Potion.Type.Speed, 16); }
     * </pre>
     * 
     * @param type
     * @param Amount
     */
    @SuppressWarnings("deprecation")
    public Potion(Potion.Type type, int Amount) {
        
        if (ServerInvalid()) {
            return;
        }
        // The stack size is checked up front but reported after the null check. A null type with a
        // bad amount therefore logs only the null error.
        String stackString = HandleInvalidStackSizeError(Amount);
        if (HandleNullErrors(type)) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(potionInitializationError);
            return;
        }
        
        if (stackString != null) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(stackString);
            Bukkit.getServer().getLogger().info(potionInitializationStackSizeError);
            return;
        }
        amount = Amount;
        durabilityValue = 0;
        mainExtendedEffect = null;
        customEffects = new ArrayList<PotionEffect>();
        _type = type;
        state = Potion.State.Regular;
        if (Handler.IsRegularPotion(type)) {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);
            if (type == Potion.Type.Uncraftable) {
                resetUnbreakable = true;
                SetBasePotionData(this, pMeta, type, false, false);
                pMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
            } else {
                SetBasePotionData(this, pMeta, type, false, false);
            }
        } else {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);
            SetBasePotionData(this, pMeta, Potion.Type.Uncraftable, false, false);
            pMeta.setDisplayName("§rPotion of " + Handler.GetTypeName(type));
            SetPotionColor(pMeta, Handler.GetTypeColor(type).BukkitColor());
            mainExtendedEffect = GetMainEffect(type, 180, 0);
        }
    }
    
    /** Constructor for the Potion Class. <br><br>
     * 
     * Creates a regular potion of the given type with the given amount (1-64),
     * extended and/or upgraded where the type allows it. An upgraded potion is never extended. <br>
     * <br>
     * e.g:
     * 
     * <pre>
     * {@code Potion potion = new Potion(Potion.Type.Speed, 16, false, true); }
     * </pre>
     * 
     * @param type
     * @param Amount 
     * @param Extended
     * @param Upgraded
     */
    @SuppressWarnings("deprecation")
    public Potion(Potion.Type type, int Amount, boolean Extended, boolean Upgraded) {
        
        if (ServerInvalid()) {
            return;
        }
        String stackString = HandleInvalidStackSizeError(Amount);
        if (HandleNullErrors(type)) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(potionInitializationError);
            return;
        }
        
        if (stackString != null) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(stackString);
            Bukkit.getServer().getLogger().info(potionInitializationStackSizeError);
            return;
        }
        amount = Amount;
        durabilityValue = 0;
        mainExtendedEffect = null;
        customEffects = new ArrayList<PotionEffect>();
        _type = type;
        state = Potion.State.Regular;
        if (Handler.IsRegularPotion(type)) {
            if (Handler.HasEffect(type)) {
                pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);
                SetBasePotionData(
                        this, 
                        pMeta, 
                        type, 
                        Handler.IsExtendable(type) && Extended && !(Handler.IsUpgradable(type) && Upgraded), 
                        Handler.IsUpgradable(type) ? Upgraded : false
                );
            } else {
                pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);
                if (type == Potion.Type.Uncraftable) {
                    resetUnbreakable = true;
                    SetBasePotionData(this, pMeta, type, false, false);
                    pMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
                } else {
                    SetBasePotionData(this, pMeta, type, false, false);
                }
            }
        } else {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);
            SetBasePotionData(this, pMeta, Potion.Type.Uncraftable, false, false);
            pMeta.setDisplayName("§rPotion of " + Handler.GetTypeName(type));
            SetPotionColor(pMeta, Handler.GetTypeColor(type).BukkitColor());
            mainExtendedEffect = GetMainEffect(type, null, Extended, Upgraded);
        }
    }
    
    /** Constructor for the Potion Class. <br><br>
     * 
     * Creates a regular potion of the given type with the given amount (1-64)
     * and a main effect with the given duration (in seconds) and amplifier. <br>
     * <br>
     * e.g:
     * 
     * <pre>
     * {@code Potion potion = new Potion(Potion.Type.Speed, 16, 100, 0); }
     * </pre>
     * 
     * @param type
     * @param Amount
     * @param Duration
     * @param Amplifier 
     */
    @SuppressWarnings("deprecation")
    public Potion(Potion.Type type, int Amount, int Duration, int Amplifier) {
        
        if (ServerInvalid()) {
            return;
        }
        String stackString = HandleInvalidStackSizeError(Amount);
        if (HandleNullErrors(type)) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(potionInitializationError);
            return;
        }
        
        if (stackString != null) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(stackString);
            Bukkit.getServer().getLogger().info(potionInitializationStackSizeError);
            return;
        }
        amount = Amount;
        durabilityValue = 0;
        mainExtendedEffect = null;
        customEffects = new ArrayList<PotionEffect>();
        _type = type;
        state = Potion.State.Regular;
        if (Handler.HasEffect(type)) {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);
            SetBasePotionData(this, pMeta, Potion.Type.Uncraftable, false, false);
            pMeta.setDisplayName("§rPotion of " + Handler.GetTypeName(type));
            SetPotionColor(pMeta, Handler.GetTypeColor(type).BukkitColor());
            mainExtendedEffect = GetMainEffect(type, Duration, Amplifier);
        } else {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);
            if (type == Potion.Type.Uncraftable) {
                resetUnbreakable = true;
                SetBasePotionData(this, pMeta, type, false, false);
                pMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
            } else {
                SetBasePotionData(this, pMeta, type, false, false);
            }
        }
    }
    
    /** Constructor for the Potion Class. <br><br>
     * 
     * Creates a regular potion of the given type with the given amount (1-64)
     * and a main effect with the given duration (in seconds), amplifier and ambient flag. <br>
     * <br>
     * e.g:
     * 
     * <pre>
     * {@code Potion potion = new Potion(Potion.Type.Speed, 16, 100, 0, false); }
     * </pre>
     * 
     * @param type
     * @param Amount
     * @param Duration
     * @param Amplifier
     * @param Ambient
     */
    @SuppressWarnings("deprecation")
    public Potion(Potion.Type type, int Amount, int Duration, int Amplifier, boolean Ambient) {
        
        if (ServerInvalid()) {
            return;
        }
        String stackString = HandleInvalidStackSizeError(Amount);
        if (HandleNullErrors(type)) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(potionInitializationError);
            return;
        }
        
        if (stackString != null) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(stackString);
            Bukkit.getServer().getLogger().info(potionInitializationStackSizeError);
            return;
        }
        amount = Amount;
        durabilityValue = 0;
        mainExtendedEffect = null;
        customEffects = new ArrayList<PotionEffect>();
        _type = type;
        state = Potion.State.Regular;
        if (Handler.HasEffect(type)) {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);
            SetBasePotionData(this, pMeta, Potion.Type.Uncraftable, false, false);
            pMeta.setDisplayName("§rPotion of " + Handler.GetTypeName(type));
            SetPotionColor(pMeta, Handler.GetTypeColor(type).BukkitColor());
            mainExtendedEffect = GetMainEffect(type, Duration, Amplifier, Ambient);
        } else {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);
            if (type == Potion.Type.Uncraftable) {
                resetUnbreakable = true;
                SetBasePotionData(this, pMeta, type, false, false);
                pMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
            } else {
                SetBasePotionData(this, pMeta, type, false, false);
            }
        }
    }
    
    /** Constructor for the Potion Class. <br><br>
     * 
     * Creates a regular potion of the given type with the given amount (1-64)
     * and a main effect with the given duration (in seconds), amplifier, ambient
     * and particles flags. <br>
     * <br>
     * e.g:
     * 
     * <pre>
     * {@code Potion potion = new Potion(Potion.Type.Speed, 16, 100, 0, false, true); }
     * </pre>
     * 
     * @param type
     * @param Amount
     * @param Duration
     * @param Amplifier
     * @param Ambient
     * @param Particles
     */
    @SuppressWarnings("deprecation")
    public Potion(Potion.Type type, int Amount, int Duration, int Amplifier, boolean Ambient, boolean Particles) {
        
        if (ServerInvalid()) {
            return;
        }
        String stackString = HandleInvalidStackSizeError(Amount);
        if (HandleNullErrors(type)) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(potionInitializationError);
            return;
        }
        
        if (stackString != null) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(stackString);
            Bukkit.getServer().getLogger().info(potionInitializationStackSizeError);
            return;
        }
        amount = Amount;
        durabilityValue = 0;
        mainExtendedEffect = null;
        customEffects = new ArrayList<PotionEffect>();
        _type = type;
        state = Potion.State.Regular;
        if (Handler.HasEffect(type)) {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);
            SetBasePotionData(this, pMeta, Potion.Type.Uncraftable, false, false);
            pMeta.setDisplayName("§rPotion of " + Handler.GetTypeName(type));
            SetPotionColor(pMeta, Handler.GetTypeColor(type).BukkitColor());
            mainExtendedEffect = GetMainEffect(type, Duration, Amplifier, Ambient, Particles);
        } else {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);
            if (type == Potion.Type.Uncraftable) {
                resetUnbreakable = true;
                SetBasePotionData(this, pMeta, type, false, false);
                pMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
            } else {
                SetBasePotionData(this, pMeta, type, false, false);
            }
        }
    }
    
    /** Constructor for the Potion Class. <br><br>
     * 
     * Creates a regular potion of the given type with the given amount (1-64),
     * a main effect with the given duration (in seconds), amplifier, ambient and
     * particles flags, and the given Potion.Color. <br>
     * <br>
     * e.g:
     * 
     * <pre>
     * {@code Potion potion = new Potion(Potion.Type.Speed, 16, 100, 0, false, false, color); }
     * </pre>
     * 
     * @param type
     * @param Amount
     * @param Duration
     * @param Amplifier
     * @param Ambient
     * @param Particles
     * @param color
     */
    @SuppressWarnings("deprecation")
    public Potion(Potion.Type type, int Amount, int Duration, int Amplifier, boolean Ambient, boolean Particles, Color color) {
        
        if (ServerInvalid()) {
            return;
        }
        String stackString = HandleInvalidStackSizeError(Amount);
        if (HandleNullErrors(type, color)) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(potionInitializationError);
            return;
        }
        
        if (stackString != null) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(stackString);
            Bukkit.getServer().getLogger().info(potionInitializationStackSizeError);
            return;
        }
        amount = Amount;
        durabilityValue = 0;
        mainExtendedEffect = null;
        customEffects = new ArrayList<PotionEffect>();
        _type = type;
        state = Potion.State.Regular;
        if (Handler.HasEffect(type)) {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);
            SetBasePotionData(this, pMeta, Potion.Type.Uncraftable, false, false);
            pMeta.setDisplayName("§rPotion of " + Handler.GetTypeName(type));
            SetPotionColor(pMeta, color == null ? null : color.BukkitColor());
            mainExtendedEffect = GetMainEffect(type, Duration, Amplifier, Ambient, Particles, color);
        } else {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);
            if (type == Potion.Type.Uncraftable) {
                resetUnbreakable = true;
                SetBasePotionData(this, pMeta, type, false, false);
                pMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
            } else {
                SetBasePotionData(this, pMeta, type, false, false);
            }
        }
    }
    
    /** Constructor for the Potion Class. <br><br>
     * 
     * Creates an uncraftable potion with the given state and amount (1-64). <br>
     * <br>
     * e.g:
     * 
     * <pre>
     * {@code Potion potion = new Potion(Potion.State.Splash, 16); }
     * </pre>
     * 
     * @param S
     * @param Amount 
     */
    @SuppressWarnings("deprecation")
    public Potion(Potion.State S, int Amount) {
        
        if (ServerInvalid()) {
            return;
        }
        // Same order as above: a null state is reported before a bad amount, and only the first
        // failure is logged.
        String stackString = HandleInvalidStackSizeError(Amount);
        if (HandleNullErrors(S)) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(potionInitializationError);
            return;
        }
        
        Material material;
        if (stackString != null) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(stackString);
            Bukkit.getServer().getLogger().info(potionInitializationStackSizeError);
            return;
        }
        amount = Amount;
        durabilityValue = 0;
        mainExtendedEffect = null;
        customEffects = new ArrayList<PotionEffect>();
        _type = Potion.Type.Uncraftable;
        state = S;
        if (S == Potion.State.Regular) {
            material = Material.POTION;
        } else if (S == Potion.State.Splash) {
            material = GetSplashPotion();
        } else {
            material = GetLingeringPotion();
        }
        resetUnbreakable = true;
        pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(material);
        SetBasePotionData(this, pMeta, Potion.Type.Uncraftable, false, false);
        pMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
    }
    
    /** Constructor for the Potion Class. <br><br>
     * 
     * Creates a potion of the given type and state with the given amount (1-64). <br>
     * <br>
     * e.g:
     * 
     * <pre>
     * {@code Potion potion = new Potion(Potion.Type.Speed, Potion.State.Splash, 16); }
     * </pre>
     * 
     * @param type
     * @param S
     * @param Amount
     */
    @SuppressWarnings({"deprecation", "null"})
    public Potion(Potion.Type type, Potion.State S, int Amount) {
        
        if (ServerInvalid()) {
            return;
        }
        String stackString = HandleInvalidStackSizeError(Amount);
        if (HandleNullErrors(type, S)) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(potionInitializationError);
            return;
        }
        
        Material material;
        String header;
        if (stackString != null) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(stackString);
            Bukkit.getServer().getLogger().info(potionInitializationStackSizeError);
            return;
        }
        amount = Amount;
        durabilityValue = 0;
        mainExtendedEffect = null;
        customEffects = new ArrayList<PotionEffect>();
        _type = type;
        state = S;
        if (S == Potion.State.Regular) {
            material = Material.POTION;
            header = "§rPotion of ";
        } else if (S == Potion.State.Splash) {
            material = GetSplashPotion();
            header = "§rSplash Potion of ";
        } else {
            material = GetLingeringPotion();
            header = Bukkit.getBukkitVersion().startsWith("1.8") ? "§rPotion of " : "§rLingering Potion of ";
        }
        if (Handler.IsRegularPotion(type)) {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(material);
            if (type == Potion.Type.Uncraftable) {
                resetUnbreakable = true;
                SetBasePotionData(this, pMeta, type, false, false);
                pMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
            } else {
                SetBasePotionData(this, pMeta, type, false, false);
            }
        } else {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(material);
            SetBasePotionData(this, pMeta, Potion.Type.Uncraftable, false, false);
            pMeta.setDisplayName(header + Handler.GetTypeName(type));
            SetPotionColor(pMeta, Handler.GetTypeColor(type).BukkitColor());
            mainExtendedEffect = GetMainEffect(type, S == Potion.State.Lingering ? GetCorrectLingeringDuration(type, 180) : 180, 0);
        }
    }
    
    /** Constructor for the Potion Class. <br><br>
     * 
     * Creates a potion of the given type and state with the given amount (1-64),
     * extended and/or upgraded where the type allows it. An upgraded potion is never extended. <br>
     * <br>
     * e.g:
     * 
     * <pre>
     * {@code Potion potion = new Potion(Potion.Type.Speed, Potion.State.Splash, 16, false, true); }
     * </pre>
     * 
     * @param type
     * @param S
     * @param Amount
     * @param Extended
     * @param Upgraded
     */
    @SuppressWarnings({"deprecation", "null"})
    public Potion(Potion.Type type, Potion.State S, int Amount, boolean Extended, boolean Upgraded) {
        
        if (ServerInvalid()) {
            return;
        }
        String stackString = HandleInvalidStackSizeError(Amount);
        if (HandleNullErrors(type, S)) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(potionInitializationError);
            return;
        }
        
        Material material;
        String header;
        if (stackString != null) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(stackString);
            Bukkit.getServer().getLogger().info(potionInitializationStackSizeError);
            return;
        }
        amount = Amount;
        durabilityValue = 0;
        mainExtendedEffect = null;
        customEffects = new ArrayList<PotionEffect>();
        _type = type;
        state = S;
        if (S == Potion.State.Regular) {
            material = Material.POTION;
            header = "§rPotion of ";
        } else if (S == Potion.State.Splash) {
            material = GetSplashPotion();
            header = "§rSplash Potion of ";
        } else {
            material = GetLingeringPotion();
            header = Bukkit.getBukkitVersion().startsWith("1.8") ? "§rPotion of " : "§rLingering Potion of ";
        }
        if (Handler.IsRegularPotion(type)) {
            if (Handler.HasEffect(type)) {
                pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(material);
                SetBasePotionData(
                        this, 
                        pMeta, 
                        type, 
                        Handler.IsExtendable(type) && Extended && !(Handler.IsUpgradable(type) && Upgraded), 
                        Handler.IsUpgradable(type) ? Upgraded : false
                );
            } else {
                pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(material);
                if (type == Potion.Type.Uncraftable) {
                    resetUnbreakable = true;
                    SetBasePotionData(this, pMeta, type, false, false);
                    pMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
                } else {
                    SetBasePotionData(this, pMeta, type, false, false);
                }
            }
        } else {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(material);
            SetBasePotionData(this, pMeta, Potion.Type.Uncraftable, false, false);
            pMeta.setDisplayName(header + Handler.GetTypeName(type));
            SetPotionColor(pMeta, Handler.GetTypeColor(type).BukkitColor());
            mainExtendedEffect = GetMainEffect(type, S, Extended, Upgraded);
        }
    }
    
    /** Constructor for the Potion Class. <br><br>
     * 
     * Creates a potion of the given type and state with the given amount (1-64)
     * and a main effect with the given duration (in seconds) and amplifier. <br>
     * <br>
     * e.g:
     * 
     * <pre>
     * {@code Potion potion = new Potion(Potion.Type.Speed, Potion.State.Splash, 16, 100, 0); }
     * </pre>
     * 
     * @param type
     * @param S
     * @param Amount
     * @param Duration
     * @param Amplifier
     */
    @SuppressWarnings({"deprecation", "null"})
    public Potion(Potion.Type type, Potion.State S, int Amount, int Duration, int Amplifier) {
        
        if (ServerInvalid()) {
            return;
        }
        String stackString = HandleInvalidStackSizeError(Amount);
        if (HandleNullErrors(type, S)) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(potionInitializationError);
            return;
        }
        
        Material material;
        String header;
        if (stackString != null) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(stackString);
            Bukkit.getServer().getLogger().info(potionInitializationStackSizeError);
            return;
        }
        amount = Amount;
        durabilityValue = 0;
        mainExtendedEffect = null;
        customEffects = new ArrayList<PotionEffect>();
        _type = type;
        state = S;
        if (S == Potion.State.Regular) {
            material = Material.POTION;
            header = "§rPotion of ";
        } else if (S == Potion.State.Splash) {
            material = GetSplashPotion();
            header = "§rSplash Potion of ";
        } else {
            material = GetLingeringPotion();
            header = Bukkit.getBukkitVersion().startsWith("1.8") ? "§rPotion of " : "§rLingering Potion of ";
        }
        int dur = S == Potion.State.Lingering ? GetCorrectLingeringDuration(type, Duration) : Duration;
        if (Handler.HasEffect(type)) {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(material);
            SetBasePotionData(this, pMeta, Potion.Type.Uncraftable, false, false);
            pMeta.setDisplayName(header + Handler.GetTypeName(type));
            SetPotionColor(pMeta, Handler.GetTypeColor(type).BukkitColor());
            mainExtendedEffect = GetMainEffect(type, dur, Amplifier);
        } else {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(material);
            if (type == Potion.Type.Uncraftable) {
                resetUnbreakable = true;
                SetBasePotionData(this, pMeta, type, false, false);
                pMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
            } else {
                SetBasePotionData(this, pMeta, type, false, false);
            }
        }
    }
    
    /** Constructor for the Potion Class. <br><br>
     * 
     * Creates a potion of the given type and state with the given amount (1-64)
     * and a main effect with the given duration (in seconds), amplifier and ambient flag. <br>
     * <br>
     * e.g:
     * 
     * <pre>
     * {@code Potion potion = new Potion(Potion.Type.Speed, Potion.State.Splash, 16, 100, 0, true); }
     * </pre>
     * 
     * @param type
     * @param S
     * @param Amount
     * @param Duration
     * @param Amplifier
     * @param Ambient
     */
    @SuppressWarnings({"deprecation", "null"})
    public Potion(Potion.Type type, Potion.State S, int Amount, int Duration, int Amplifier, boolean Ambient) {
        
        if (ServerInvalid()) {
            return;
        }
        String stackString = HandleInvalidStackSizeError(Amount);
        if (HandleNullErrors(type, S)) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(potionInitializationError);
            return;
        }
        
        Material material;
        String header;
        if (stackString != null) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(stackString);
            Bukkit.getServer().getLogger().info(potionInitializationStackSizeError);
            return;
        }
        amount = Amount;
        durabilityValue = 0;
        mainExtendedEffect = null;
        customEffects = new ArrayList<PotionEffect>();
        _type = type;
        state = S;
        if (S == Potion.State.Regular) {
            material = Material.POTION;
            header = "§rPotion of ";
        } else if (S == Potion.State.Splash) {
            material = GetSplashPotion();
            header = "§rSplash Potion of ";
        } else {
            material = GetLingeringPotion();
            header = Bukkit.getBukkitVersion().startsWith("1.8") ? "§rPotion of " : "§rLingering Potion of ";
        }
        int dur = S == Potion.State.Lingering ? GetCorrectLingeringDuration(type, Duration) : Duration;
        if (Handler.HasEffect(type)) {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(material);
            SetBasePotionData(this, pMeta, Potion.Type.Uncraftable, false, false);
            pMeta.setDisplayName(header + Handler.GetTypeName(type));
            SetPotionColor(pMeta, Handler.GetTypeColor(type).BukkitColor());
            mainExtendedEffect = GetMainEffect(type, dur, Amplifier, Ambient);
        } else {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(material);
            if (type == Potion.Type.Uncraftable) {
                resetUnbreakable = true;
                SetBasePotionData(this, pMeta, type, false, false);
                pMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
            } else {
                SetBasePotionData(this, pMeta, type, false, false);
            }
        }
    }
    
    /** Constructor for the Potion Class. <br><br>
     * 
     * Creates a potion of the given type and state with the given amount (1-64)
     * and a main effect with the given duration (in seconds), amplifier, ambient
     * and particles flags. <br>
     * <br>
     * e.g:
     * 
     * <pre>
     * {@code Potion potion = new Potion(Potion.Type.Speed, Potion.State.Splash, 16, 100, 0, true, true); }
     * </pre>
     * 
     * @param type
     * @param S
     * @param Amount
     * @param Duration
     * @param Amplifier
     * @param Ambient
     * @param Particles
     */
    @SuppressWarnings({"deprecation", "null"})
    public Potion(Potion.Type type, Potion.State S, int Amount, int Duration, int Amplifier, boolean Ambient, boolean Particles) {
        
        if (ServerInvalid()) {
            return;
        }
        String stackString = HandleInvalidStackSizeError(Amount);
        if (HandleNullErrors(type, S)) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(potionInitializationError);
            return;
        }
        
        Material material;
        String header;
        if (stackString != null) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(stackString);
            Bukkit.getServer().getLogger().info(potionInitializationStackSizeError);
            return;
        }
        amount = Amount;
        durabilityValue = 0;
        mainExtendedEffect = null;
        customEffects = new ArrayList<PotionEffect>();
        _type = type;
        state = S;
        if (S == Potion.State.Regular) {
            material = Material.POTION;
            header = "§rPotion of ";
        } else if (S == Potion.State.Splash) {
            material = GetSplashPotion();
            header = "§rSplash Potion of ";
        } else {
            material = GetLingeringPotion();
            header = Bukkit.getBukkitVersion().startsWith("1.8") ? "§rPotion of " : "§rLingering Potion of ";
        }
        int dur = S == Potion.State.Lingering ? GetCorrectLingeringDuration(type, Duration) : Duration;
        if (Handler.HasEffect(type)) {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(material);
            SetBasePotionData(this, pMeta, Potion.Type.Uncraftable, false, false);
            pMeta.setDisplayName(header + Handler.GetTypeName(type));
            SetPotionColor(pMeta, Handler.GetTypeColor(type).BukkitColor());
            mainExtendedEffect = GetMainEffect(type, dur, Amplifier, Ambient, Particles);
        } else {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(material);
            if (type == Potion.Type.Uncraftable) {
                resetUnbreakable = true;
                SetBasePotionData(this, pMeta, type, false, false);
                pMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
            } else {
                SetBasePotionData(this, pMeta, type, false, false);
            }
        }
    }
    
    /** Constructor for the Potion Class. <br><br>
     * 
     * Creates a potion of the given type and state with the given amount (1-64),
     * a main effect with the given duration (in seconds), amplifier, ambient and
     * particles flags, and the given Potion.Color. <br>
     * <br>
     * e.g:
     * 
     * <pre>
     * {@code Potion potion = new Potion(Potion.Type.Speed, Potion.State.Splash, 16, 100, 0, false, true, color); }
     * </pre>
     * 
     * @param type
     * @param S
     * @param Amount
     * @param Duration
     * @param Amplifier
     * @param Ambient
     * @param Particles
     * @param color
     */
    @SuppressWarnings({"deprecation", "null"})
    public Potion(Potion.Type type, Potion.State S, int Amount, int Duration, int Amplifier, boolean Ambient, boolean Particles, Color color) {
        
        if (ServerInvalid()) {
            return;
        }
        String stackString = HandleInvalidStackSizeError(Amount);
        if (HandleNullErrors(type, S, color)) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(potionInitializationError);
            return;
        }
        
        Material material;
        String header;
        if (stackString != null) {
            GenerateInvalidPotion();
            Bukkit.getServer().getLogger().info(stackString);
            Bukkit.getServer().getLogger().info(potionInitializationStackSizeError);
            return;
        }
        amount = Amount;
        durabilityValue = 0;
        mainExtendedEffect = null;
        customEffects = new ArrayList<PotionEffect>();
        _type = type;
        state = S;
        if (S == Potion.State.Regular) {
            material = Material.POTION;
            header = "§rPotion of ";
        } else if (S == Potion.State.Splash) {
            material = GetSplashPotion();
            header = "§rSplash Potion of ";
        } else {
            material = GetLingeringPotion();
            header = Bukkit.getBukkitVersion().startsWith("1.8") ? "§rPotion of " : "§rLingering Potion of ";
        }
        int dur = S == Potion.State.Lingering ? GetCorrectLingeringDuration(type, Duration) : Duration;
        if (Handler.HasEffect(type)) {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(material);
            SetBasePotionData(this, pMeta, Potion.Type.Uncraftable, false, false);
            pMeta.setDisplayName(header + Handler.GetTypeName(type));
            SetPotionColor(pMeta, color == null ? null : color.BukkitColor());
            mainExtendedEffect = GetMainEffect(type, dur, Amplifier, Ambient, Particles, color);
        } else {
            pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(material);
            if (type == Potion.Type.Uncraftable) {
                resetUnbreakable = true;
                SetBasePotionData(this, pMeta, type, false, false);
                pMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
            } else {
                SetBasePotionData(this, pMeta, type, false, false);
            }
        }
    }
    
    /** Mutator (Setter) for the ItemStack amount. Values outside 1-64 are ignored. <br><br>
     * 
     * @param Amount 
     */
    public void SetAmount(int Amount) {
        
        if (ServerInvalid()) {
            return;
        }
        // Out-of-range amounts are ignored silently, unlike the constructors, which log and fall
        // back to the placeholder.
        if (Amount < 1) {
            return;
        }
        if (Amount > 64) {
            return;
        }
        amount = Amount;
    }
    
    /** Mutator (Setter) for the durability value applied to the ItemStack.
     * Negative values are ignored.
     * 
     * @param DurabilityValue 
     */
    public void SetDurabilityValue(short DurabilityValue) {
        
        if (ServerInvalid()) {
            return;
        }
        // Negative values are ignored. A value set here is applied by ItemStack(), and on 1.8 it
        // replaces the durability that encodes the potion type.
        if (DurabilityValue < 0) {
            return;
        }
        durabilityValue = DurabilityValue;
        durabilityValueSet = true;
    }
    
    /** Mutator (Setter) for State variable. This variable represents <br>
     * the state of a Potion object (See Potion.State). Updates the default
     * display name unless a custom name is set. <br><br>
     * 
     * @param S 
     */
    @SuppressWarnings("deprecation")
    public void SetState(Potion.State S) {
        
        if (ServerInvalid()) {
            return;
        }
        if (HandleNullErrors(S)) {
            return;
        }
        // Only the name changes here. The material follows state when ItemStack() builds the item.
        state = S;
        if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
            // A custom name set through SetName() is never replaced.
            if (!displayNameSet) {
                // Effect types use "Potion of X". Water is "Water Bottle" while it has no custom
                // effects and takes its effects' prefix once it has some. Other bases become "X
                // Potion".
                if (Handler.HasEffect(_type)) {
                    switch (S) {
                        case Regular:
                            pMeta.setDisplayName("§rPotion of " + Handler.GetTypeName(GetType()));
                            break;
                        case Splash:
                            pMeta.setDisplayName("§rSplash Potion of " + Handler.GetTypeName(GetType()));
                            break;
                        case Lingering:
                            pMeta.setDisplayName("§rLingering Potion of " + Handler.GetTypeName(GetType()));
                            break;
                    }
                } else {
                    if (_type == Potion.Type.Water) {
                        if (customEffects.size() < 1) {
                            switch (S) {
                                case Regular:
                                    pMeta.setDisplayName("§r" + Handler.GetTypeName(GetType()) + " Bottle");
                                    break;
                                case Splash:
                                    pMeta.setDisplayName("§r" + Handler.GetTypeName(GetType()) + " Bottle of Splash");
                                    break;
                                case Lingering:
                                    pMeta.setDisplayName("§r" + Handler.GetTypeName(GetType()) + " Bottle of Lingering");
                                    break;
                            }
                        } else {
                            switch (S) {
                                case Regular:
                                    pMeta.setDisplayName("§r" + Handler.WaterPotionType(customEffects));
                                    break;
                                case Splash:
                                    pMeta.setDisplayName("§r" + Handler.WaterPotionType(customEffects) + " of Splash");
                                    break;
                                case Lingering:
                                    pMeta.setDisplayName("§r" + Handler.WaterPotionType(customEffects) + " of Lingering");
                                    break;
                            }
                        }
                    } else {
                        switch (S) {
                            case Regular:
                                pMeta.setDisplayName("§r" + Handler.GetTypeName(GetType()) + " Potion");
                                break;
                            case Splash:
                                pMeta.setDisplayName("§r" + Handler.GetTypeName(GetType()) + " Potion of Splash");
                                break;
                            case Lingering:
                                pMeta.setDisplayName("§r" + Handler.GetTypeName(GetType()) + " Potion of Lingering");
                                break;
                        }
                    }
                }
            }
        } else {
            // Same naming as above. Lingering is built as a regular potion on 1.8, so it uses the
            // regular names.
            if (!displayNameSet) {
                if (Handler.HasEffect(_type)) {
                    switch (S) {
                        case Regular:
                            pMeta.setDisplayName("§rPotion of " + Handler.GetTypeName(GetType()));
                            break;
                        case Splash:
                            pMeta.setDisplayName("§rSplash Potion of " + Handler.GetTypeName(GetType()));
                            break;
                        case Lingering:
                            pMeta.setDisplayName("§rPotion of " + Handler.GetTypeName(GetType()));
                            break;
                    }
                } else {
                    if (_type == Potion.Type.Water) {
                        if (customEffects.size() < 1) {
                            switch (S) {
                                case Regular:
                                    pMeta.setDisplayName("§r" + Handler.GetTypeName(GetType()) + " Bottle");
                                    break;
                                case Splash:
                                    pMeta.setDisplayName("§r" + Handler.GetTypeName(GetType()) + " Bottle of Splash");
                                    break;
                                case Lingering:
                                    pMeta.setDisplayName("§r" + Handler.GetTypeName(GetType()) + " Bottle");
                                    break;
                            }
                        } else {
                            switch (S) {
                                case Regular:
                                    pMeta.setDisplayName("§r" + Handler.WaterPotionType(customEffects));
                                    break;
                                case Splash:
                                    pMeta.setDisplayName("§r" + Handler.WaterPotionType(customEffects) + " of Splash");
                                    break;
                                case Lingering:
                                    pMeta.setDisplayName("§r" + Handler.WaterPotionType(customEffects));
                                    break;
                            }
                        }
                    } else {
                        switch (S) {
                            case Regular:
                                pMeta.setDisplayName("§r" + Handler.GetTypeName(GetType()) + " Potion");
                                break;
                            case Splash:
                                pMeta.setDisplayName("§r" + Handler.GetTypeName(GetType()) + " Potion of Splash");
                                break;
                            case Lingering:
                                pMeta.setDisplayName("§r" + Handler.GetTypeName(GetType()) + " Potion");
                                break;
                        }
                    }
                }
            }
        }
    }
    
    /** Mutator (Setter) for Type variable. This variable represents the <br>
     * PotionEffect of a Potion object related to the field type that this variable is assigned to. <br><br>
     * 
     * @param type 
     */
    @SuppressWarnings("deprecation")
    public void SetType(Potion.Type type) {
        
        if (ServerInvalid()) {
            return;
        }
        if (HandleNullErrors(type)) {
            return;
        }
        // Types with a vanilla base potion have it written into the meta and lose any main effect.
        // Other types go on the uncraftable base, as in the constructors, and get a new main
        // effect, built from the current state and flags.
        if (Handler.IsRegularPotion(type)) {
            mainExtendedEffect = null;
            if (Handler.HasEffect(type)) {
                // Moving to a type with an effect drops the HIDE_UNBREAKABLE flag that was added
                // for an uncraftable potion.
                if (resetUnbreakable == true) {
                    if (pMeta.hasItemFlag(ItemFlag.HIDE_UNBREAKABLE)) {
                        pMeta.removeItemFlags(ItemFlag.HIDE_UNBREAKABLE);
                        resetUnbreakable = false;
                    }
                }
                // The current flags carry over to the new type. Extended is passed on only when
                // the new type is extendable and the potion is not upgraded. Upgraded is passed on
                // only when the new type is upgradable.
                SetBasePotionData(this, pMeta, type, Handler.IsExtendable(type) && Extended() && !(Handler.IsUpgradable(type) && Upgraded()), Handler.IsUpgradable(type) ? Upgraded() : false);
            } else {
                if (type == Potion.Type.Uncraftable) {
                    // resetUnbreakable records whether this call is the one adding the flag, which
                    // decides whether a later type change removes it.
                    if (pMeta.hasItemFlag(ItemFlag.HIDE_UNBREAKABLE)) {
                        resetUnbreakable = false;
                    } else {
                        resetUnbreakable = true;
                    }
                    SetBasePotionData(this, pMeta, Potion.Type.Uncraftable, false, false);
                    if (!pMeta.hasItemFlag(ItemFlag.HIDE_UNBREAKABLE)) {
                        pMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
                    }
                } else {
                    if (resetUnbreakable == true) {
                        if (pMeta.hasItemFlag(ItemFlag.HIDE_UNBREAKABLE)) {
                            pMeta.removeItemFlags(ItemFlag.HIDE_UNBREAKABLE);
                            resetUnbreakable = false;
                        }
                    }
                    SetBasePotionData(this, pMeta, type, false, false);
                }
            }
        } else {
            mainExtendedEffect = GetMainEffect(type, state, Extended(), Upgraded());
            SetBasePotionData(pMeta, PotionType.UNCRAFTABLE, false, false);
        }
        // SetBasePotionData leaves the meta alone on 1.8, so there every effect type also needs a
        // main effect to carry its effect onto the item.
        if (Bukkit.getBukkitVersion().startsWith("1.8")) {
            if (Handler.HasEffect(type)) {
                mainExtendedEffect = GetMainEffect(type, state, Extended(), Upgraded());
            }
        }
        // The default name and color follow the new type only when no custom name is set. Base
        // potions without an effect keep their current name here.
        if (!displayNameSet) {
            if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
                if (Handler.HasEffect(type)) {
                    String header;
                    if (state == Potion.State.Regular) {
                        header = "§rPotion of ";
                    } else if (state == Potion.State.Splash) {
                        header = "§rSplash Potion of ";
                    } else {
                        header = "§rLingering Potion of ";
                    }
                    pMeta.setDisplayName(header + Handler.GetTypeName(type));
                    SetPotionColor(pMeta, Handler.GetTypeColor(type).BukkitColor());
                    customColor = null;
                }
            } else {
                if (Handler.HasEffect(type)) {
                    String header;
                    if (state == Potion.State.Regular) {
                        header = "§rPotion of ";
                    } else if (state == Potion.State.Splash) {
                        header = "§rSplash Potion of ";
                    } else {
                        // 1.8 builds lingering potions as regular ones, so lingering uses the
                        // regular header.
                        header = "§rPotion of ";
                    }
                    pMeta.setDisplayName(header + Handler.GetTypeName(type));
                }
            }
        }
        // Assigned last; the code above works from the parameter.
        _type = type;
    }
    
    /** Mutator (Setter) for the potion color. Only applied on versions
     * that support potion colors (1.11 and 1.12). <br><br>
     * @param color
     */
    @SuppressWarnings("deprecation")
    public void SetColor(Color color) {
        
        if (ServerInvalid()) {
            return;
        }
        if (HandleNullErrors(color)) {
            return;
        }
        // It stays until SetType() or RemoveName() writes the default color again.
        customColor = color;
        SetPotionColor(pMeta, Color.ToBukkitColor(color));
    }
    
    /** Mutator (Setter) for Extended variable. <i> Note: This
     * field reflects how vanilla potion extension works. If this potion is not
     * extendable it stays false. Setting it also clears the upgraded state. </i>
     * On 1.9+ the base potion data is updated as well.
     * <br><br>
     * @param Extended
     */
    @SuppressWarnings("deprecation")
    public void SetExtended(boolean Extended) {
        
        if (ServerInvalid()) {
            return;
        }
        // Both flags are stored even on 1.8 and for types without an effect. The meta is only
        // updated further down.
        extended = Handler.IsExtendable(_type) ? Extended : false;
        // Extending clears the upgrade, so the two flags are never both set by these setters.
        upgraded = false;
        if (Bukkit.getBukkitVersion().startsWith("1.8")) {
            return;
        }
        if (!Handler.HasEffect(_type)) {
            return;
        }
        // Base data without an effect type has nothing to extend, so the meta is left as is. This
        // covers uncraftable, water and the other bases. Types built on an uncraftable base return
        // here too.
        if (pMeta.getBasePotionData().getType().getEffectType() == null) {
            return;
        }
        PotionType pType = pMeta.getBasePotionData().getType();
        // Extendability is checked against the type in the meta's base data, not _type. Example: a
        // Speed base with Extended true becomes PotionData(SPEED, true, false).
        pMeta.setBasePotionData(new PotionData(pType, Handler.IsExtendable(Handler.PotionEffectTypeToType(pType.getEffectType())) ? Extended : false, false));
    }
    
    /** Mutator (Setter) for Upgraded variable. <i> Note: This
     * field reflects how vanilla potion upgrading works. If this potion is not
     * upgradable it stays false. Setting it also clears the extended state. </i>
     * On 1.9+ the base potion data is updated as well.
     * <br><br>
     * @param Upgraded
     */
    @SuppressWarnings("deprecation")
    public void SetUpgraded(boolean Upgraded) {
        
        if (ServerInvalid()) {
            return;
        }
        // Upgrading clears extension, the mirror of SetExtended().
        extended = false;
        upgraded = Handler.IsUpgradable(_type) ? Upgraded : false;
        if (Bukkit.getBukkitVersion().startsWith("1.8")) {
            return;
        }
        if (!Handler.HasEffect(_type)) {
            return;
        }
        if (pMeta.getBasePotionData().getType().getEffectType() == null) {
            return;
        }
        PotionType pType = pMeta.getBasePotionData().getType();
        // Upgradability is checked against the meta's base type. Example: a Speed base with
        // Upgraded true becomes PotionData(SPEED, false, true).
        pMeta.setBasePotionData(new PotionData(pType, false, Handler.IsUpgradable(Handler.PotionEffectTypeToType(pType.getEffectType())) ? Upgraded : false));
    }
    
    /** Replaces the custom effect at the given index. The replacement is rejected
     * if another entry already holds an effect of the same type. <br><br>
     * 
     * @param Index
     * @param potionEffect 
     */
    public void SetCustomEffect(int Index, PotionEffect potionEffect) {
        
        if (ServerInvalid()) {
            return;
        }
        if (HandleNullError(potionEffect)) {
            return;
        }
        // An empty list or an out-of-range index changes nothing and logs nothing.
        if (customEffects.size() < 1) {
            return;
        }
        if (Index < 0) {
            return;
        }
        if (Index >= customEffects.size()) {
            return;
        }
        // Each type may appear only once. Replacing an entry with an effect of its own type is
        // allowed, but a type already held at another index is rejected. Example: with [Speed,
        // Poison], setting index 0 to Poison is ignored, while setting index 0 to a stronger Speed
        // replaces it.
        if (HasCustomEffect(Handler.PotionEffectTypeToType(potionEffect.getType()))) {
            if (Handler.PotionEffectTypeToType(customEffects.get(Index).getType()) != Handler.PotionEffectTypeToType(potionEffect.getType())) {
                return;
            }
        }
        customEffects.set(Index, potionEffect);
    }
    
    /** Mutator (Setter) for custom effects variable. Replaces all
     * custom effects of this Potion object with the given list. <br><br>
     * 
     * @param CustomEffects 
     */
    public void SetCustomEffects(List<PotionEffect> CustomEffects) {
        
        if (ServerInvalid()) {
            return;
        }
        if (HandleNullError(CustomEffects)) {
            return;
        }
        // The entries are copied into the existing list, so a reference taken from
        // GetCustomEffects() stays live. No duplicate check is made here, unlike
        // AddCustomEffect().
        customEffects.clear();
        customEffects.addAll(CustomEffects);
    }
    
    /** Mutator (Setter) for the custom name of this Potion object.<br>
     * Passing null marks the name as not custom without changing the meta.<br>
     * <br>
     * @param Name
     */
    public void SetName(String Name) {
        
        if (ServerInvalid()) {
            return;
        }
        // null only clears the custom-name marker and leaves the meta's current name in place.
        // SetState() or PotionMeta() may later write a default name; RemoveName() does nothing
        // once the marker is off.
        if (Name == null) {
            displayNameSet = false;
            return;
        }
        displayNameSet = true;
        // §r is the formatting reset code, and every name this class writes starts with it.
        pMeta.setDisplayName("§r" + Name);
    }
    
    /** Shows or hides the potion effects in the item tooltip by toggling <br>
     * the HIDE_POTION_EFFECTS item flag. <br><br>
     * 
     * @param Visible 
     */
    public void SetPotionEffectVisibility(boolean Visible) {
        
        if (ServerInvalid()) {
            return;
        }
        if (Visible) {
            if (pMeta.hasItemFlag(ItemFlag.HIDE_POTION_EFFECTS)) {
                pMeta.removeItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
            }
        } else if (!pMeta.hasItemFlag(ItemFlag.HIDE_POTION_EFFECTS)) {
            pMeta.addItemFlags(ItemFlag.HIDE_POTION_EFFECTS);
        }
    }
    
    /** Accessor for the amount. This method returns <br>
     * the ItemStack amount of a given Potion object. <br><br>
     * 
     * @return ItemStack amount
     */
    public int GetAmount() {
        
        if (ServerInvalid()) {
            return 0;
        }
        return amount;
    }
    
    /** Accessor for the durability value of this Potion object.<br>
     * <i> Note: This value is only applied to the ItemStack when set with SetDurabilityValue(). </i>
     */
    public short GetDurabilityValue() {
        
        if (ServerInvalid()) {
            return 0;
        }
        return durabilityValue;
    }
    
    /** Accessor for the state of the object. This method returns <br>
     * the state of a given Potion object (See Potion.State). <br><br>
     * 
     * @return State
     */
    public Potion.State GetState() {
        
        if (ServerInvalid()) {
            return null;
        }
        return state;
    }
    
    /** Accessor for the Type of the object. This method returns <br>
     * the Type representative of a given Potion object. <br><br>
     * 
     * @return Type
     */
    public Potion.Type GetType() {
        
        if (ServerInvalid()) {
            return null;
        }
        return _type;
    }
    
    public PotionType GetPotionType() {
        
        if (ServerInvalid()) {
            return null;
        }
        
        // A main effect takes precedence. Types built on an uncraftable base would not show their
        // effect in the base data.
        if (mainExtendedEffect != null) {
            return PotionType.getByEffect(mainExtendedEffect.getType());
        } else if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
            return pMeta.getBasePotionData().getType();
        } else {
            // 1.8 has no base potion data, so the type is mapped from _type.
            return Handler.GetPotionType(_type);
        }
    }
    
    /** Accessor for the color of the object. Returns null on versions
     * without potion colors (anything but 1.11 and 1.12). <br><br>
     * 
     * @return Color
     */
    public Color GetColor() {
        
        if (ServerInvalid()) {
            return null;
        }
        // Only 1.11 and 1.12 store a color in the meta. It is read from the built meta, so the
        // default color is there before the first build. If it is null, FromBukkitColor logs an
        // error and this returns null.
        if (Bukkit.getBukkitVersion().startsWith("1.12") || Bukkit.getBukkitVersion().startsWith("1.11")) {
            return Color.FromBukkitColor(PotionMeta().getColor());
        }
        return null;
    }
    
    /** Accessor for a custom effect. Returns the custom PotionEffect <br>
     * at the given index, or null if the index is out of range. <br><br>
     * 
     * @return PotionEffect
     */
    public PotionEffect GetCustomEffect(int Index) {
        
        if (ServerInvalid()) {
            return null;
        }
        // An empty list or an out-of-range index gives null without logging.
        if (customEffects.size() < 1) {
            return null;
        }
        if (Index < 0) {
            return null;
        }
        if (Index >= customEffects.size()) {
            return null;
        }
        return customEffects.get(Index);
    }
    
    /** Accessor for all of the custom effects related to a given <br>
     * instance of the Potion object. <br><br>
     * 
     * @return List<PotionEffect>
     */
    public List<PotionEffect> GetCustomEffects() {
        
        if (ServerInvalid()) {
            return null;
        }
        // Returns the internal list itself. Changes made through it change this potion, and
        // PotionMeta() reads it directly.
        return customEffects;
    }
    
    /** Clears a custom name and restores the default name (and, where supported,
     * the default color) based on the type, state and custom effects of this potion. <br><br>
     */
    public void RemoveName() {
        
        if (ServerInvalid()) {
            return;
        }
        // Acts only when a custom name is set; otherwise the current name stays.
        if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
            if (displayNameSet) {
                displayNameSet = false;
                customColor = null;
                // Effect types get "Potion of X" with their color. Base potions without effects
                // are named by type and state. Water with custom effects takes its prefix and
                // color from those effects.
                if (Handler.HasEffect(_type)) {
                    String header;
                    if (state == Potion.State.Regular) {
                        header = "§rPotion of ";
                    } else if (state == Potion.State.Splash) {
                        header = "§rSplash Potion of ";
                    } else {
                        header = "§rLingering Potion of ";
                    }
                    pMeta.setDisplayName(header + Handler.GetTypeName(_type));
                    SetPotionColor(pMeta, Handler.GetTypeColor(_type).BukkitColor());
                } else {
                    if (customEffects.size() < 1) {
                        if (_type == Potion.Type.Water) {
                            String footer;
                            if (state == Potion.State.Regular) {
                                footer = " Bottle";
                            } else if (state == Potion.State.Splash) {
                                footer = " Bottle of Splash";
                            } else {
                                footer = " Bottle of Lingering";
                            }
                            pMeta.setDisplayName("§r" + Handler.GetTypeName(_type) + footer);
                            // A base potion without custom effects has its color set back to null.
                            SetPotionColor(pMeta, null);
                        } else {
                            String footer;
                            if (state == Potion.State.Regular) {
                                footer = " Potion";
                            } else if (state == Potion.State.Splash) {
                                footer = " Potion of Splash";
                            } else {
                                footer = " Potion of Lingering";
                            }
                            pMeta.setDisplayName("§r" + Handler.GetTypeName(_type) + footer);
                            SetPotionColor(pMeta, null);
                        }
                    } else {
                        if (_type == Potion.Type.Water) {
                            String footer;
                            if (state == Potion.State.Regular) {
                                footer = "";
                            } else if (state == Potion.State.Splash) {
                                footer = " of Splash";
                            } else {
                                footer = " of Lingering";
                            }
                            // Example: splash water whose custom effects are all good gets the
                            // "Enchanting " prefix, then "Water", then " of Splash".
                            pMeta.setDisplayName(Handler.WaterPotionType(customEffects) + Handler.GetTypeName(_type) + footer);
                            SetPotionColor(pMeta, Handler.WaterPotionColor(customEffects).BukkitColor());
                        } else {
                            String footer;
                            if (state == Potion.State.Regular) {
                                footer = " Potion";
                            } else if (state == Potion.State.Splash) {
                                footer = " Potion of Splash";
                            } else {
                                footer = " Potion of Lingering";
                            }
                            pMeta.setDisplayName("§r" + Handler.GetTypeName(_type) + footer);
                            SetPotionColor(pMeta, Handler.GetTypeColor(_type).BukkitColor());
                        }
                    }
                }
            }
        } else {
            // On 1.8 there is no color to restore, and lingering uses the regular names.
            if (displayNameSet) {
                displayNameSet = false;
                if (Handler.HasEffect(_type)) {
                    String header;
                    if (state == Potion.State.Regular) {
                        header = "§rPotion of ";
                    } else if (state == Potion.State.Splash) {
                        header = "§rSplash Potion of ";
                    } else {
                        header = "§rPotion of ";
                    }
                    pMeta.setDisplayName(header + Handler.GetTypeName(_type));
                } else {
                    if (customEffects.size() < 1) {
                        if (_type == Potion.Type.Water) {
                            String footer;
                            if (state == Potion.State.Regular) {
                                footer = " Bottle";
                            } else if (state == Potion.State.Splash) {
                                footer = " Bottle of Splash";
                            } else {
                                footer = " Bottle";
                            }
                            pMeta.setDisplayName("§r" + Handler.GetTypeName(_type) + footer);
                        } else {
                            String footer;
                            if (state == Potion.State.Regular) {
                                footer = " Potion";
                            } else if (state == Potion.State.Splash) {
                                footer = " Potion of Splash";
                            } else {
                                footer = " Potion";
                            }
                            pMeta.setDisplayName("§r" + Handler.GetTypeName(_type) + footer);
                        }
                    } else {
                        if (_type == Potion.Type.Water) {
                            String footer;
                            if (state == Potion.State.Regular) {
                                footer = "";
                            } else if (state == Potion.State.Splash) {
                                footer = " of Splash";
                            } else {
                                footer = "";
                            }
                            pMeta.setDisplayName(Handler.WaterPotionType(customEffects) + Handler.GetTypeName(_type) + footer);
                        } else {
                            String footer;
                            if (state == Potion.State.Regular) {
                                footer = " Potion";
                            } else if (state == Potion.State.Splash) {
                                footer = " Potion of Splash";
                            } else {
                                footer = " Potion";
                            }
                            pMeta.setDisplayName("§r" + Handler.GetTypeName(_type) + footer);
                        }
                    }
                }
            }
        }
    }
    
    /** Convenience accessor method. See SetPotionEffectVisibility(). This method returns true
     * when the item flags do not contain ItemFlag.HIDE_POTION_EFFECTS. <br><br>
     * 
     * @return Boolean
     */
    public boolean GetPotionEffectVisibility() {
        
        if (ServerInvalid()) {
            return false;
        }
        return !pMeta.hasItemFlag(ItemFlag.HIDE_POTION_EFFECTS);
    }
    
    /** Returns the number of custom effects of this Potion object.
     * <br><br>
     * @return custom effect count
     */
    public int CustomEffectCount() {
        
        if (ServerInvalid()) {
            return 0;
        }
        return customEffects.size();
    }
    
    /** Convenience accessor method. See SetExtended(). This method returns
     * the extended boolean that represents whether the object is extended.
     * <br><br>
     * @return Boolean
     */
    public boolean Extended() {
        
        if (ServerInvalid()) {
            return false;
        }
        return extended;
    }
    
    /** Convenience accessor method. See SetUpgraded(). This method returns
     * the upgraded boolean that represents whether the object is upgraded.
     * <br><br>
     * @return Boolean
     */
    public boolean Upgraded() {
        
        if (ServerInvalid()) {
            return false;
        }
        return upgraded;
    }
    
    /** Convenience mutator (setter). See GetDurabilityValue() or SetDurabilityValue(). Marks the
     * durability value as unset so it is no longer applied to the ItemStack. The stored
     * durabilityValue itself is left unchanged.
     */
    public void UnsetDurabilityValue() {
        
        if (ServerInvalid()) {
            return;
        }
        // The stored value is kept, so GetDurabilityValue() still reports it.
        if (durabilityValueSet) {
            durabilityValueSet = false;
        }
    }
    
    /** Returns a copy of this potion's meta with the main effect and all custom
     * effects added. If there's no main effect and no custom name, the default
     * name (and color where supported) is refreshed first; a color set through SetColor() stays. <br><br>
     * @return PotionMeta
     */
    public PotionMeta PotionMeta() {
        
        // On an unsupported server a fresh regular potion meta is returned, because pMeta was
        // never built.
        if (ServerInvalid()) {
            return (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);
        }
        // Names are refreshed here only when there is no main effect and no custom name. Potions
        // with a main effect got their name in the constructor or in SetType().
        if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
            if (mainExtendedEffect == null) {
                if (!displayNameSet) {
                    if (Handler.HasEffect(_type)) {
                        String header;
                        if (state == Potion.State.Regular) {
                            header = "§rPotion of ";
                        } else if (state == Potion.State.Splash) {
                            header = "§rSplash Potion of ";
                        } else {
                            header = "§rLingering Potion of ";
                        }
                        pMeta.setDisplayName(header + Handler.GetTypeName(_type));
                        SetPotionColor(pMeta, Handler.GetTypeColor(_type).BukkitColor());
                    } else {
                        if (customEffects.size() < 1) {
                            if (_type == Potion.Type.Water) {
                                String footer;
                                if (state == Potion.State.Regular) {
                                    footer = " Bottle";
                                } else if (state == Potion.State.Splash) {
                                    footer = " Bottle of Splash";
                                } else {
                                    footer = " Bottle of Lingering";
                                }
                                pMeta.setDisplayName("§r" + Handler.GetTypeName(_type) + footer);
                                SetPotionColor(pMeta, null);
                            } else {
                                String footer;
                                if (state == Potion.State.Regular) {
                                    footer = " Potion";
                                } else if (state == Potion.State.Splash) {
                                    footer = " Potion of Splash";
                                } else {
                                    footer = " Potion of Lingering";
                                }
                                pMeta.setDisplayName("§r" + Handler.GetTypeName(_type) + footer);
                                SetPotionColor(pMeta, null);
                            }
                        } else {
                            if (_type == Potion.Type.Water) {
                                String footer;
                                if (state == Potion.State.Regular) {
                                    footer = "";
                                } else if (state == Potion.State.Splash) {
                                    footer = " of Splash";
                                } else {
                                    footer = " of Lingering";
                                }
                                pMeta.setDisplayName(Handler.WaterPotionType(customEffects) + Handler.GetTypeName(_type) + footer);
                                SetPotionColor(pMeta, Handler.WaterPotionColor(customEffects).BukkitColor());
                            } else {
                                String footer;
                                if (state == Potion.State.Regular) {
                                    footer = " Potion";
                                } else if (state == Potion.State.Splash) {
                                    footer = " Potion of Splash";
                                } else {
                                    footer = " Potion of Lingering";
                                }
                                pMeta.setDisplayName("§r" + Handler.GetTypeName(_type) + footer);
                                SetPotionColor(pMeta, Handler.GetTypeColor(_type).BukkitColor());
                            }
                        }
                    }
                }
            }
        } else {
            if (mainExtendedEffect == null) {
                if (!displayNameSet) {
                    if (Handler.HasEffect(_type)) {
                        String header;
                        if (state == Potion.State.Regular) {
                            header = "§rPotion of ";
                        } else if (state == Potion.State.Splash) {
                            header = "§rSplash Potion of ";
                        } else {
                            header = "§rPotion of ";
                        }
                        pMeta.setDisplayName(header + Handler.GetTypeName(_type));
                    } else {
                        if (customEffects.size() < 1) {
                            if (_type == Potion.Type.Water) {
                                String footer;
                                if (state == Potion.State.Regular) {
                                    footer = " Bottle";
                                } else if (state == Potion.State.Splash) {
                                    footer = " Bottle of Splash";
                                } else {
                                    footer = " Bottle";
                                }
                                pMeta.setDisplayName("§r" + Handler.GetTypeName(_type) + footer);
                            } else {
                                String footer;
                                if (state == Potion.State.Regular) {
                                    footer = " Potion";
                                } else if (state == Potion.State.Splash) {
                                    footer = " Potion of Splash";
                                } else {
                                    footer = " Potion";
                                }
                                pMeta.setDisplayName("§r" + Handler.GetTypeName(_type) + footer);
                            }
                        } else {
                            if (_type == Potion.Type.Water) {
                                String footer;
                                if (state == Potion.State.Regular) {
                                    footer = "";
                                } else if (state == Potion.State.Splash) {
                                    footer = " of Splash";
                                } else {
                                    footer = "";
                                }
                                pMeta.setDisplayName(Handler.WaterPotionType(customEffects) + Handler.GetTypeName(_type) + footer);
                            } else {
                                String footer;
                                if (state == Potion.State.Regular) {
                                    footer = " Potion";
                                } else if (state == Potion.State.Splash) {
                                    footer = " Potion of Splash";
                                } else {
                                    footer = " Potion";
                                }
                                pMeta.setDisplayName("§r" + Handler.GetTypeName(_type) + footer);
                            }
                        }
                    }
                }
            }
        }
        if (customColor != null) {
            SetPotionColor(pMeta, customColor.BukkitColor());
        }
        // Works on a clone, so the effects added below never build up in pMeta across repeated
        // calls.
        PotionMeta pm = pMeta.clone();
        // The main effect goes on first. Because the overwrite argument is true, a custom effect
        // of the same type added after it replaces it.
        if (mainExtendedEffect != null) {
            if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
                // Every branch adds the same unscaled copy. Lingering durations are already scaled
                // when the main effect is built, so nothing is multiplied here.
                if (state != null) {
                    if (state == Potion.State.Lingering) {
                        if (Handler.IsRegularPotion(_type)) {
                            pm.addCustomEffect(Handler.ClonePotionEffect(mainExtendedEffect, false), true);
                        } else {
                            pm.addCustomEffect(Handler.ClonePotionEffect(mainExtendedEffect, false), true);
                        }
                    } else {
                        pm.addCustomEffect(Handler.ClonePotionEffect(mainExtendedEffect, false), true);
                    }
                } else {
                    pm.addCustomEffect(Handler.ClonePotionEffect(mainExtendedEffect, false), true);
                }
            } else {
                pm.addCustomEffect(Handler.ClonePotionEffect(mainExtendedEffect, false), true);
            }
        }
        // Custom effects are added in list order, with overwrite on. A type already on the meta,
        // from the base or the main effect, is replaced by the list entry.
        for(int i = 0; i < customEffects.size(); i++) {
            if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
                if (state != null) {
                    if (state == Potion.State.Lingering) {
                        if (Handler.IsRegularPotion(_type)) {
                            pm.addCustomEffect(Handler.ClonePotionEffect(customEffects.get(i), false), true);
                        } else {
                            pm.addCustomEffect(Handler.ClonePotionEffect(customEffects.get(i), false), true);
                        }
                    } else {
                        pm.addCustomEffect(Handler.ClonePotionEffect(customEffects.get(i), false), true);
                    }
                } else {
                    pm.addCustomEffect(Handler.ClonePotionEffect(customEffects.get(i), false), true);
                }
            } else {
                pm.addCustomEffect(Handler.ClonePotionEffect(customEffects.get(i), false), true);
            }
            
        }
        return pm;
    }
    
    /** Builds an ItemStack for this Potion object using its state, amount,
     * durability value (if set) and meta. On 1.8 the durability encodes the potion type. <br><br>
     * @return ItemStack
     */
    public ItemStack ItemStack() {
        
        // On an unsupported server an AIR stack of 1 is returned instead of a potion.
        if (ServerInvalid()) {
            return new ItemStack(Material.AIR, 1);
        }
        // Every constructor that gets past ServerInvalid() sets state, so one of the three cases
        // is taken. The default only returns null.
        switch (state) {
            case Regular:
                // On 1.9+ the material carries the state and the meta carries the type. The
                // durability is touched only when a custom value was set.
                if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
                    ItemStack itemStack = new ItemStack(Material.POTION, amount);
                    if (durabilityValueSet) {
                        itemStack.setDurability(durabilityValue);
                    }
                    itemStack.setItemMeta(PotionMeta());
                    return itemStack;
                }
                // On 1.8 the potion type, extension and upgrade are encoded in the durability
                // argument. A value set with SetDurabilityValue() then replaces that encoding.
                ItemStack itemStack = new ItemStack(Material.POTION, amount, Handler.PotionDurabilityType18(_type, Extended(), Upgraded()));
                if (durabilityValueSet) {
                    itemStack.setDurability(durabilityValue);
                }
                itemStack.setItemMeta(PotionMeta());
                return itemStack;
            case Splash:
                if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
                    ItemStack splashStack = new ItemStack(Material.getMaterial(438), amount);
                    if (durabilityValueSet) {
                        splashStack.setDurability(durabilityValue);
                    }
                    splashStack.setItemMeta(PotionMeta());
                    return splashStack;
                }
                // 1.8 has a single potion material, so a splash potion is told apart only by the
                // durability from the splash table.
                ItemStack splashStack = new ItemStack(Material.POTION, amount, Handler.PotionSplashDurabilityType18(_type, Extended(), Upgraded()));
                if (durabilityValueSet) {
                    splashStack.setDurability(durabilityValue);
                }
                splashStack.setItemMeta(PotionMeta());
                return splashStack;
            case Lingering:
                if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
                    ItemStack lingeringStack = new ItemStack(Material.getMaterial(441), amount);
                    if (durabilityValueSet) {
                        lingeringStack.setDurability(durabilityValue);
                    }
                    lingeringStack.setItemMeta(PotionMeta());
                    return lingeringStack;
                }
                // On 1.8 a lingering potion is built as a regular potion, using the regular
                // durability table. GetLingeringPotion() likewise returns the regular material
                // there.
                ItemStack lingeringStack = new ItemStack(Material.POTION, amount, Handler.PotionDurabilityType18(_type, Extended(), Upgraded()));
                if (durabilityValueSet) {
                    lingeringStack.setDurability(durabilityValue);
                }
                lingeringStack.setItemMeta(PotionMeta());
                return lingeringStack;
            default:
                return null;
        }
    }
    
    /** Adds a custom effect of the given type lasting 3600 ticks with amplifier 0.
     * Types without an effect, or already present, are ignored.
     * 
     * @param type 
     */
    public void AddCustomEffect(Potion.Type type) {
        
        if (ServerInvalid()) {
            return;
        }
        if (HandleNullErrors(type)) {
            return;
        }
        if (!Handler.HasEffect(type)) {
            return;
        }
        // One effect per type: a type already in the list is ignored, whatever its duration or
        // amplifier.
        if (HasCustomEffect(type)) {
            return;
        }
        // 60 * 60 = 3600 ticks, the same 180 s used for generated main effects, at amplifier 0.
        customEffects.add(new PotionEffect(Handler.GetPotionEffectType(type), 60 * 60, 0));
    }
    
    /** Adds a custom effect of the given type with the given duration (in seconds)
     * and amplifier. Types without an effect, or already present, are ignored.
     * 
     * @param type 
     * @param Duration
     * @param Amplifier
     */
    public void AddCustomEffect(Potion.Type type, int Duration, int Amplifier) {
        
        if (ServerInvalid()) {
            return;
        }
        if (HandleNullErrors(type)) {
            return;
        }
        if (!Handler.HasEffect(type)) {
            return;
        }
        if (HasCustomEffect(type)) {
            return;
        }
        // Duration is in seconds, so 30 becomes 600 ticks.
        customEffects.add(new PotionEffect(Handler.GetPotionEffectType(type), 20 * Duration, Amplifier));
    }
    
    /** Adds a custom effect of the given type with the given duration (in seconds),
     * amplifier and ambient flag. Types without an effect, or already present, are ignored.
     * 
     * @param type 
     * @param Duration
     * @param Amplifier
     * @param Ambient
     */
    public void AddCustomEffect(Potion.Type type, int Duration, int Amplifier, boolean Ambient) {
        
        if (ServerInvalid()) {
            return;
        }
        if (HandleNullErrors(type)) {
            return;
        }
        if (!Handler.HasEffect(type)) {
            return;
        }
        if (HasCustomEffect(type)) {
            return;
        }
        customEffects.add(new PotionEffect(Handler.GetPotionEffectType(type), 20 * Duration, Amplifier, Ambient));
    }
    
    /** Adds a custom effect of the given type with the given duration (in seconds),
     * amplifier, ambient and particles flags. Types without an effect, or already present, are ignored.
     * 
     * @param type 
     * @param Duration
     * @param Amplifier
     * @param Ambient
     * @param Particles
     */
    public void AddCustomEffect(Potion.Type type, int Duration, int Amplifier, boolean Ambient, boolean Particles) {
        
        if (ServerInvalid()) {
            return;
        }
        if (HandleNullErrors(type)) {
            return;
        }
        if (!Handler.HasEffect(type)) {
            return;
        }
        if (HasCustomEffect(type)) {
            return;
        }
        customEffects.add(new PotionEffect(Handler.GetPotionEffectType(type), 20 * Duration, Amplifier, Ambient, Particles));
    }
    
    /** Adds a custom effect of the given type with the given duration (in seconds),
     * amplifier, ambient and particles flags, and Potion.Color. Types without an
     * effect, or already present, are ignored.
     * 
     * @param type 
     * @param Duration
     * @param Amplifier
     * @param Ambient
     * @param Particles
     * @param color
     */
    public void AddCustomEffect(Potion.Type type, int Duration, int Amplifier, boolean Ambient, boolean Particles, Color color) {
        
        if (ServerInvalid()) {
            return;
        }
        if (HandleNullErrors(type, color)) {
            return;
        }
        if (!Handler.HasEffect(type)) {
            return;
        }
        if (HasCustomEffect(type)) {
            return;
        }
        // GetPotionEffect takes ticks, so the conversion from seconds happens here.
        customEffects.add(GetPotionEffect(type, Duration * 20, Amplifier, Ambient, Particles, color));
    }
    
    /** Convenience mutator method. This method simply adds the referenced potion
     * effect to the list of custom effects. The referenced PotionEffect should not
     * be null or already exist. If the reference is invalid, then the method
     * returns without completing its primary function.
     * 
     * @param potionEffect 
     */
    public void AddCustomEffect(PotionEffect potionEffect) {
        
        if (ServerInvalid()) {
            return;
        }
        if (HandleNullError(potionEffect)) {
            return;
        }
        if (potionEffect == null) {
            return;
        }
        // Duplicates are judged by mapped Potion.Type, not by duration or amplifier.
        if (HasCustomEffect(Handler.PotionEffectTypeToType(potionEffect.getType()))) {
            return;
        }
        customEffects.add(potionEffect);
    }
    
    /** Removes custom effects of the given type from the list of custom effects.
     * Types without an effect are ignored.
     * 
     * @param type 
     */
    public void RemoveCustomEffect(Potion.Type type) {
        
        if (ServerInvalid()) {
            return;
        }
        if (HandleNullErrors(type)) {
            return;
        }
        if (!Handler.HasEffect(type)) {
            return;
        }
        // Walks the list backwards so that removing an entry skips none.
        for(int i = customEffects.size() - 1; i >= 0; i--) {
            if (Handler.PotionEffectTypeToType(customEffects.get(i).getType()) == type) {
                customEffects.remove(i);
            }
        }
    }
    
    /** Convenience mutator method. This method simply clears all custom
     * effects from a given object.
     * 
     */
    public void ClearCustomEffects() {
        
        if (ServerInvalid()) {
            return;
        }
        customEffects.clear();
    }
    
    /** Returns whether the custom effects list contains an effect of the given type.
     * 
     * @return Boolean
     */
    private boolean HasCustomEffect(Potion.Type type) {
        
        // Compares mapped Potion.Types, so two effects of the same type count as the same
        // regardless of strength.
        for(int i = 0; i < customEffects.size(); i++) {
            if (Handler.PotionEffectTypeToType(customEffects.get(i).getType()) == type) {
                return true;
            }
        }
        return false;
    }
    
    /** Handles a null PotionEffect argument. If the reference is null, an error
     * message is logged through the Bukkit server logger and true is returned.
     * 
     * <br><br>
     * 
     * @param potionEffect
     * @return Boolean
     */
    private static boolean HandleNullError(PotionEffect potionEffect) {
        
        if (potionEffect == null) {
            Bukkit.getServer().getLogger().info(nullPotionEffectError);
            return true;
        }
        return false;
    }
    
    /** Handles a null List<PotionEffect> argument. If the reference is null, an error
     * message is logged through the Bukkit server logger and true is returned.
     * 
     * <br><br>
     * 
     * @param potionEffects
     * @return Boolean
     */
    private static boolean HandleNullError(List<PotionEffect> potionEffects) {
        
        if (potionEffects == null) {
            Bukkit.getServer().getLogger().info(nullPotionEffectsError);
            return true;
        }
        return false;
    }
    
    // Resets this object to a placeholder potion: uncraftable on 1.9+, water on 1.8.
    private void GenerateInvalidPotion() {
        
        // The meta is created before SetBasePotionData, which writes its base data.
        pMeta = (PotionMeta) Bukkit.getItemFactory().getItemMeta(Material.POTION);
        // On 1.9+ the placeholder is an uncraftable potion with HIDE_UNBREAKABLE. On 1.8 it is
        // water, and the meta is left as created.
        if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
            amount = 1;
            durabilityValue = 0;
            mainExtendedEffect = null;
            customEffects = new ArrayList<PotionEffect>();
            _type = Potion.Type.Uncraftable;
            state = Potion.State.Regular;
            resetUnbreakable = true;
            SetBasePotionData(this, pMeta, Potion.Type.Uncraftable, false, false);
            pMeta.addItemFlags(ItemFlag.HIDE_UNBREAKABLE);
        } else {
            amount = 1;
            durabilityValue = 0;
            mainExtendedEffect = null;
            customEffects = new ArrayList<PotionEffect>();
            _type = Potion.Type.Water;
            state = Potion.State.Regular;
            resetUnbreakable = true;
            SetBasePotionData(this, pMeta, Potion.Type.Water, false, false);
        }
    }
    
    // True when the running Bukkit version is not one of 1.8 - 1.12.
    private boolean ServerInvalid() {
        
        // Only 1.8 through 1.12 count as supported, each matched by its own version prefix. On any
        // other version the constructors return before setting any field, so the meta, list and
        // state stay null.
        if (Bukkit.getBukkitVersion().startsWith("1.12") || Bukkit.getBukkitVersion().startsWith("1.11") || Bukkit.getBukkitVersion().startsWith("1.10") || Bukkit.getBukkitVersion().startsWith("1.9") || Bukkit.getBukkitVersion().startsWith("1.8")) {
            return false;
        }
        return true;
    }
    
    /** A convenience method similar to HandleNullError(), except this method handles
     * null errors associated with an object passed as a parameter to a method
     * or constructor in this class. On 1.8, types unavailable there are rejected too. <br>
     * <br>
     * Expects a reference to a Potion.Type enum object.
     * 
     * @param type
     * @return Boolean
     */
    static protected boolean HandleNullErrors(Potion.Type type) {
        
        if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
            if (type == null) {
                Bukkit.getServer().getLogger().info(nullPotionType);
                return true;
            }
            return false;
        }
        // type == null is tested first because NullFilter18 switches on the enum and would throw
        // on null. On 1.8 a type from NullFilter18 counts as null and logs the null-type message.
        if (type == null || Handler.NullFilter18(type)) {
            Bukkit.getServer().getLogger().info(nullPotionType);
            return true;
        }
        return false;
    }
    
    /** A convenience method similar to HandleNullError(), except this method handles
     * null errors associated with an object passed as a parameter to a method
     * or constructor in this class. <br>
     * <br>
     * Expects a reference to a Potion.State enum object.
     * 
     * @param S
     * @return Boolean
     */
    static protected boolean HandleNullErrors(Potion.State S) {
        
        if (S == null) {
            Bukkit.getServer().getLogger().info(nullPotionState);
            return true;
        }
        return false;
    }
    
    /** A convenience method similar to HandleNullError(), except this method handles
     * null errors associated with an object passed as a parameter to a method
     * or constructor in this class. The color is only checked on 1.11 and 1.12. <br>
     * <br>
     * Expects a reference to a Potion.Color.
     * 
     * @param color
     * @return Boolean
     */
    static protected boolean HandleNullErrors(Color color) {
        
        // A null color counts as an error only on 1.11 and 1.12, where SetPotionColor() applies
        // colors. On other versions it passes.
        if (Bukkit.getBukkitVersion().startsWith("1.12")) {
            if (color == null) {
                Bukkit.getServer().getLogger().info(nullColor);
                return true;
            }
            return false;
        } else if (!Bukkit.getBukkitVersion().startsWith("1.11")) {
            return false;
        }
        if (color == null) {
            Bukkit.getServer().getLogger().info(nullColor);
            return true;
        }
        return false;
    }
    
    /** A convenience method similar to HandleNullError(), except this method handles
     * null errors associated with objects passed as paramaters to a method
     * or constructor in this class. <br>
     * <br>
     * Expects a reference to a Potion.Type enum object and a Potion.State enum object.
     * 
     * @param type
     * @param S
     * @return Boolean
     */
    static protected boolean HandleNullErrors(Potion.Type type, Potion.State S) {
        
        // Each null argument is logged separately, so one call can log both messages before
        // returning true.
        if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
            if (type == null || S == null) {
                if (type == null) {
                    Bukkit.getServer().getLogger().info(nullPotionType);
                }
                if (S == null) {
                    Bukkit.getServer().getLogger().info(nullPotionState);
                }
                return true;
            }
            return false;
        }
        if (type == null || S == null || Handler.NullFilter18(type)) {
            if (type == null) {
                Bukkit.getServer().getLogger().info(nullPotionType);
            } else if (Handler.NullFilter18(type)) {
                Bukkit.getServer().getLogger().info(nullPotionType);
            }
            if (S == null) {
                Bukkit.getServer().getLogger().info(nullPotionState);
            }
            return true;
        }
        return false;
    }

    
    /** A convenience method similar to HandleNullError(), except this method handles
     * null errors associated with objects passed as paramaters to a method
     * or constructor in this class. <br>
     * <br>
     * Expects a reference to a Potion.Type enum object and a Potion.Color.
     * 
     * @param type
     * @param color
     * @return Boolean
     */
    static protected boolean HandleNullErrors(Potion.Type type, Color color) {
        
        // The color is checked only on 1.11 and 1.12. Other 1.9+ versions check the type alone,
        // and 1.8 also rejects types from NullFilter18.
        if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
            if (Bukkit.getBukkitVersion().startsWith("1.12")) {
                if (type == null || color == null) {
                    if (type == null) {
                        Bukkit.getServer().getLogger().info(nullPotionType);
                    }
                    if (color == null) {
                        Bukkit.getServer().getLogger().info(nullColor);
                    }
                    return true;
                }
                return false;
            } else if (Bukkit.getBukkitVersion().startsWith("1.11")) {
                if (type == null || color == null) {
                    if (type == null) {
                        Bukkit.getServer().getLogger().info(nullPotionType);
                    }
                    if (color == null) {
                        Bukkit.getServer().getLogger().info(nullColor);
                    }
                    return true;
                }
                return false;
            }
            if (type == null) {
                Bukkit.getServer().getLogger().info(nullPotionType);
                return true;
            }
            return false;
        }
        if (type == null || Handler.NullFilter18(type)) {
            Bukkit.getServer().getLogger().info(nullPotionType);
            return true;
        }
        return false;
    }
    
    /** A convenience method similar to HandleNullError(), except this method handles
     * null errors associated with objects passed as paramaters to a method
     * or constructor in this class. <br>
     * <br>
     * Expects a reference to a Potion.Type enum object, a Potion.State enum object, and
     * a Potion.Color.
     * 
     * @param type
     * @param S
     * @param color
     * @return Boolean
     */
    static protected boolean HandleNullErrors(Potion.Type type, Potion.State S, Color color) {
        
        if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
            if (Bukkit.getBukkitVersion().startsWith("1.12")) {
                if (type == null || S == null || color == null) {
                    if (type == null) {
                        Bukkit.getServer().getLogger().info(nullPotionType);
                    }
                    if (S == null) {
                        Bukkit.getServer().getLogger().info(nullPotionState);
                    }
                    if (color == null) {
                        Bukkit.getServer().getLogger().info(nullColor);
                    }
                    return true;
                }
                return false;
            } else if (Bukkit.getBukkitVersion().startsWith("1.11")) {
                if (type == null || S == null || color == null) {
                    if (type == null) {
                        Bukkit.getServer().getLogger().info(nullPotionType);
                    }
                    if (S == null) {
                        Bukkit.getServer().getLogger().info(nullPotionState);
                    }
                    if (color == null) {
                        Bukkit.getServer().getLogger().info(nullColor);
                    }
                    return true;
                }
                return false;
            }
            if (type == null || S == null) {
                if (type == null) {
                    Bukkit.getServer().getLogger().info(nullPotionType);
                }
                if (S == null) {
                    Bukkit.getServer().getLogger().info(nullPotionState);
                }
                return true;
            }
            return false;
        }
        if (type == null || S == null || Handler.NullFilter18(type)) {
            if (type == null) {
                Bukkit.getServer().getLogger().info(nullPotionType);
            } else if (Handler.NullFilter18(type)) {
                Bukkit.getServer().getLogger().info(nullPotionType);
            }
            if (S == null) {
                Bukkit.getServer().getLogger().info(nullPotionState);
            }
            return true;
        }
        return false;
    }
    
    /** A convenience method similar to HandleNullError(), except this method handles
     * null errors associated with objects passed as paramaters to a method
     * or constructor in this class. <br>
     * <br>
     * Expects a reference to a Potion.Type enum object and a List<PotionEffect> reference.
     * 
     * @param type
     * @param AdditionalEffects
     * @return Boolean
     */
    static protected boolean HandleNullErrors(Potion.Type type, List<PotionEffect> AdditionalEffects) {
        
        if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
            if (type == null || AdditionalEffects == null) {
                if (type == null) {
                    Bukkit.getServer().getLogger().info(nullPotionType);
                }
                if (AdditionalEffects == null) {
                    Bukkit.getServer().getLogger().info(nullEffectsList);
                }
                return true;
            }
            return false;
        }
        if (type == null || AdditionalEffects == null || Handler.NullFilter18(type)) {
            if (type == null) {
                Bukkit.getServer().getLogger().info(nullPotionType);
            } else if (Handler.NullFilter18(type)) {
                Bukkit.getServer().getLogger().info(nullPotionType);
            }
            if (AdditionalEffects == null) {
                Bukkit.getServer().getLogger().info(nullEffectsList);
            }
            return true;
        }
        return false;
    }
    
    /** A convenience method similar to HandleNullError(), except this method handles
     * null errors associated with objects passed as paramaters to a method
     * or constructor in this class. <br>
     * <br>
     * Expects a reference to a Potion.State enum object and a List<PotionEffect> reference.
     * 
     * @param S
     * @param AdditionalEffects
     * @return Boolean
     */
    static protected boolean HandleNullErrors(Potion.State S, List<PotionEffect> AdditionalEffects) {
        
        if (S == null || AdditionalEffects == null) {
            if (S == null) {
                Bukkit.getServer().getLogger().info(nullPotionState);
            }
            if (AdditionalEffects == null) {
                Bukkit.getServer().getLogger().info(nullEffectsList);
            }
            return true;
        }
        return false;
    }
    
    /** A convenience method similar to HandleNullError(), except this method handles
     * null errors associated with objects passed as paramaters to a method
     * or constructor in this class. <br>
     * <br>
     * Expects a reference to a Potion.Color and a List<PotionEffect> reference.
     * 
     * @param color
     * @param AdditionalEffects
     * @return Boolean
     */
    static protected boolean HandleNullErrors(Color color, List<PotionEffect> AdditionalEffects) {
        
        // The color is checked only on 1.11 and 1.12; the list is checked on every version.
        if (Bukkit.getBukkitVersion().startsWith("1.12")) {
            if (color == null || AdditionalEffects == null) {
                if (color == null) {
                    Bukkit.getServer().getLogger().info(nullColor);
                }
                if (AdditionalEffects == null) {
                    Bukkit.getServer().getLogger().info(nullEffectsList);
                }
                return true;
            }
            return false;
        } else if (Bukkit.getBukkitVersion().startsWith("1.11")) {
            if (color == null || AdditionalEffects == null) {
                if (color == null) {
                    Bukkit.getServer().getLogger().info(nullColor);
                }
                if (AdditionalEffects == null) {
                    Bukkit.getServer().getLogger().info(nullEffectsList);
                }
                return true;
            }
            return false;
        }
        if (AdditionalEffects == null) {
            Bukkit.getServer().getLogger().info(nullEffectsList);
            return true;
        }
        return false;
    }
    
    /** A convenience method similar to HandleNullError(), except this method handles
     * null errors associated with objects passed as paramaters to a method
     * or constructor in this class. <br>
     * <br>
     * Expects a reference to a Potion.Type enum object, a Potion.State enum object,
     * and a List<PotionEffect> reference.
     * 
     * @param type
     * @param S
     * @param AdditionalEffects
     * @return Boolean
     */
    static protected boolean HandleNullErrors(Potion.Type type, Potion.State S, List<PotionEffect> AdditionalEffects) {
        
        if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
            if (type == null || S == null || AdditionalEffects == null) {
                if (type == null) {
                    Bukkit.getServer().getLogger().info(nullPotionType);
                }
                if (S == null) {
                    Bukkit.getServer().getLogger().info(nullPotionState);
                }
                if (AdditionalEffects == null) {
                    Bukkit.getServer().getLogger().info(nullEffectsList);
                }
                return true;
            }
            return false;
        }
        if (type == null || S == null || AdditionalEffects == null || Handler.NullFilter18(type)) {
            if (type == null) {
                Bukkit.getServer().getLogger().info(nullPotionType);
            } else if (Handler.NullFilter18(type)) {
                Bukkit.getServer().getLogger().info(nullPotionType);
            }
            if (S == null) {
                Bukkit.getServer().getLogger().info(nullPotionState);
            }
            if (AdditionalEffects == null) {
                Bukkit.getServer().getLogger().info(nullEffectsList);
            }
            return true;
        }
        return false;
    }
    
    /** A convenience method similar to HandleNullError(), except this method handles
     * null errors associated with objects passed as paramaters to a method
     * or constructor in this class. <br>
     * <br>
     * Expects a reference to a Potion.Type enum object, a Potion.Color
     * reference, and a List<PotionEffect> reference.
     * 
     * @param type
     * @param color
     * @param AdditionalEffects
     * @return Boolean
     */
    static protected boolean HandleNullErrors(Potion.Type type, Color color, List<PotionEffect> AdditionalEffects) {
        
        if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
            if (Bukkit.getBukkitVersion().startsWith("1.12")) {
                if (type == null || color == null || AdditionalEffects == null) {
                    if (type == null) {
                        Bukkit.getServer().getLogger().info(nullPotionType);
                    }
                    if (color == null) {
                        Bukkit.getServer().getLogger().info(nullColor);
                    }
                    if (AdditionalEffects == null) {
                        Bukkit.getServer().getLogger().info(nullEffectsList);
                    }
                    return true;
                }
                return false;
            } else if (Bukkit.getBukkitVersion().startsWith("1.11")) {
                if (type == null || color == null || AdditionalEffects == null) {
                    if (type == null) {
                        Bukkit.getServer().getLogger().info(nullPotionType);
                    }
                    if (color == null) {
                        Bukkit.getServer().getLogger().info(nullColor);
                    }
                    if (AdditionalEffects == null) {
                        Bukkit.getServer().getLogger().info(nullEffectsList);
                    }
                    return true;
                }
                return false;
            }
            if (type == null || AdditionalEffects == null) {
                if (type == null) {
                    Bukkit.getServer().getLogger().info(nullPotionType);
                }
                if (AdditionalEffects == null) {
                    Bukkit.getServer().getLogger().info(nullEffectsList);
                }
                return true;
            }
            return false;
        }
        if (type == null || AdditionalEffects == null || Handler.NullFilter18(type)) {
            if (type == null) {
                Bukkit.getServer().getLogger().info(nullPotionType);
            } else if (Handler.NullFilter18(type)) {
                Bukkit.getServer().getLogger().info(nullPotionType);
            }
            if (AdditionalEffects == null) {
                Bukkit.getServer().getLogger().info(nullEffectsList);
            }
            return true;
        }
        return false;
    }
    
    /** A convenience method similar to HandleNullError(), except this method handles
     * null errors associated with objects passed as paramaters to a method
     * or constructor in this class. <br>
     * <br>
     * Expects a reference to a Potion.Type enum object, a Potion.State enum object,
     * a Potion.Color reference, and a List<PotionEffect> reference.
     * 
     * @param type
     * @param S
     * @param color
     * @param AdditionalEffects
     * @return Boolean
     */
    static protected boolean HandleNullErrors(Potion.Type type, Potion.State S, Color color, List<PotionEffect> AdditionalEffects) {
        
        if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
            if (Bukkit.getBukkitVersion().startsWith("1.12")) {
                if (type == null || S == null || color == null || AdditionalEffects == null) {
                    if (type == null) {
                        Bukkit.getServer().getLogger().info(nullPotionType);
                    }
                    if (S == null) {
                        Bukkit.getServer().getLogger().info(nullPotionState);
                    }
                    if (color == null) {
                        Bukkit.getServer().getLogger().info(nullColor);
                    }
                    if (AdditionalEffects == null) {
                        Bukkit.getServer().getLogger().info(nullEffectsList);
                    }
                    return true;
                }
                return false;
            } else if (Bukkit.getBukkitVersion().startsWith("1.11")) {
                if (type == null || S == null || color == null || AdditionalEffects == null) {
                    if (type == null) {
                        Bukkit.getServer().getLogger().info(nullPotionType);
                    }
                    if (S == null) {
                        Bukkit.getServer().getLogger().info(nullPotionState);
                    }
                    if (color == null) {
                        Bukkit.getServer().getLogger().info(nullColor);
                    }
                    if (AdditionalEffects == null) {
                        Bukkit.getServer().getLogger().info(nullEffectsList);
                    }
                    return true;
                }
                return false;
            }
            if (type == null || S == null || AdditionalEffects == null) {
                if (type == null) {
                    Bukkit.getServer().getLogger().info(nullPotionType);
                }
                if (S == null) {
                    Bukkit.getServer().getLogger().info(nullPotionState);
                }
                if (AdditionalEffects == null) {
                    Bukkit.getServer().getLogger().info(nullEffectsList);
                }
                return true;
            }
            return false;
        }
        if (type == null || S == null || AdditionalEffects == null || Handler.NullFilter18(type)) {
            if (type == null) {
                Bukkit.getServer().getLogger().info(nullPotionType);
            } else if (Handler.NullFilter18(type)) {
                Bukkit.getServer().getLogger().info(nullPotionType);
            }
            if (S == null) {
                Bukkit.getServer().getLogger().info(nullPotionState);
            }
            if (AdditionalEffects == null) {
                Bukkit.getServer().getLogger().info(nullEffectsList);
            }
            return true;
        }
        return false;
    }
    
    /** A convenience method which receives an integer and returns either null
     * (the stack size fits a valid ItemStack amount) or an error message (the stack size
     * is invalid). <br><br>
     * 
     * @param Amount 
     */
    static protected String HandleInvalidStackSizeError(int Amount) {
        
        // The valid range is 1-64 inclusive, so both 0 and 65 return the error message.
        if (Amount > 0 && Amount < 65) {
            return null;
        }
        return stackSizeInvalidError;
    }
    
    /** Sets the base potion data of the given meta on 1.9+; does nothing on 1.8.
     * 
     * <br><br>
     * 
     * @param potionMeta
     * @param type
     * @param Extended
     * @param Upgraded
     */
    static protected void SetBasePotionData(PotionMeta potionMeta, PotionType type, boolean Extended, boolean Upgraded) {
        
        if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
            potionMeta.setBasePotionData(new PotionData(type, Extended, Upgraded));
        }
    }
    
    /** Updates the extended/upgraded flags of the potion and, on 1.9+, sets the
     * base potion data of the given meta from the Potion.Type.
     * 
     * @param potion
     * @param potionMeta
     * @param type
     * @param Extended
     * @param Upgraded
     */
    static protected void SetBasePotionData(Potion potion, PotionMeta potionMeta, Potion.Type type, boolean Extended, boolean Upgraded) {
        
        // The potion keeps the flag pair handed in; callers pass only flags the type can take,
        // never both at once.
        potion.extended = Extended;
        potion.upgraded = Upgraded;
        // On 1.8 the meta has no base potion data and only the flags change. The type reaches
        // the item through the durability that ItemStack() sets and through custom effects.
        if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
            potionMeta.setBasePotionData(new PotionData(Handler.GetPotionType(type), Extended, Upgraded));
        }
    }
    
    /** Returns the splash potion material (id 438) on 1.9+, and the regular
     * potion material on 1.8.
     * 
     * @return Material
     */
    static protected Material GetSplashPotion() {
        
        if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
            return Material.getMaterial(438);
        }
        return Material.POTION;
    }
    
    /** Returns the lingering potion material (id 441) on 1.9+, and the regular
     * potion material on 1.8.
     * 
     * @return Material
     */
    static protected Material GetLingeringPotion() {
        
        if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
            return Material.getMaterial(441);
        }
        return Material.POTION;
    }
    
    /** Builds the main effect of a potion; the duration is in seconds and is
     * ignored for instant effects.
     * 
     * @param type
     * @param Duration
     * @param Amplifier
     * @return PotionEffect
     */
    static protected PotionEffect GetMainEffect(Potion.Type type, int Duration, int Amplifier) {
        
        // Duration is in seconds and is converted to ticks at 20 per second, so 180 s becomes 3600
        // ticks. Instant types always get duration 0. Duration * 20 overflows int above 107374182
        // seconds.
        if (!Handler.IsInstant(type)) {
            return new PotionEffect(Handler.GetPotionEffectType(type), Duration * 20, Amplifier);
        }
        return new PotionEffect(Handler.GetPotionEffectType(type), 0, Amplifier);
    }
    
    /** Builds the main effect of a potion; the duration is in seconds and is
     * ignored for instant effects.
     * 
     * @param type
     * @param Duration
     * @param Amplifier
     * @param Ambient
     * @return PotionEffect
     */
    static protected PotionEffect GetMainEffect(Potion.Type type, int Duration, int Amplifier, boolean Ambient) {
        
        if (!Handler.IsInstant(type)) {
            return new PotionEffect(Handler.GetPotionEffectType(type), Duration * 20, Amplifier, Ambient);
        }
        return new PotionEffect(Handler.GetPotionEffectType(type), 0, Amplifier, Ambient);
    }
    
    /** Builds the main effect of a potion; the duration is in seconds and is
     * ignored for instant effects.
     * 
     * @param type
     * @param Duration
     * @param Amplifier
     * @param Ambient
     * @param Particles
     * @return PotionEffect
     */
    static protected PotionEffect GetMainEffect(Potion.Type type, int Duration, int Amplifier, boolean Ambient, boolean Particles) {
        
        if (!Handler.IsInstant(type)) {
            return new PotionEffect(Handler.GetPotionEffectType(type), Duration * 20, Amplifier, Ambient, Particles);
        }
        return new PotionEffect(Handler.GetPotionEffectType(type), 0, Amplifier, Ambient, Particles);
    }
    
    /** Builds the main effect of a potion; the duration is in seconds and is
     * ignored for instant effects.
     * 
     * @param type
     * @param Duration
     * @param Amplifier
     * @param Ambient
     * @param Particles
     * @param color
     * @return PotionEffect
     */
    static protected PotionEffect GetMainEffect(Potion.Type type, int Duration, int Amplifier, boolean Ambient, boolean Particles, Color color) {
        
        // Unlike the other overloads, this one passes ticks on to GetPotionEffect, which uses its
        // duration as given.
        if (!Handler.IsInstant(type)) {
            return GetPotionEffect(type, 20 * Duration, Amplifier, Ambient, Particles, color);
        }
        return GetPotionEffect(type, 0, Amplifier, Ambient, Particles, color);
    }
    
    /** Builds the main effect of a potion with vanilla durations for the
     * extended/upgraded variants; regular-potion types get four times the
     * duration as lingering potions on 1.9+. Returns null for types without an effect.
     * 
     * @param type
     * @param S
     * @param Extended
     * @param Upgraded
     * @return PotionEffect
     */
    static protected PotionEffect GetMainEffect(Potion.Type type, Potion.State S, boolean Extended, boolean Upgraded) {
        
        // Durations are in ticks: 3600 (180 s) plain, 9600 (480 s) extended, 1800 (90 s) upgraded,
        // and 4800 (240 s) when both flags are true.
        int dur = Upgraded ? Extended ? 4800 : 1800 : Extended ? 9600 : 3600;
        // A lingering state quadruples only regular-potion types, and only on 1.9+; for example
        // 3600 becomes 14400. A null state, as the (type, Extended, Upgraded) constructors pass,
        // means no scaling.
        if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
            if (S != null) {
                if (S == Potion.State.Lingering) {
                    if (Handler.IsRegularPotion(type)) {
                        dur *= 4;
                    }
                }
            }
        }
        if (Handler.HasEffect(type)) {
            if (!Handler.IsInstant(type)) {
                // Upgraded gives amplifier 1, otherwise 0.
                return new PotionEffect(Handler.GetPotionEffectType(type), dur, Upgraded ? 1 : 0);
            }
            return new PotionEffect(Handler.GetPotionEffectType(type), 0, Upgraded ? 1 : 0);
        }
        // Types without an effect return null, which leaves the potion without a main effect.
        return null;
    }
    
    /** Sets the color of the given meta. Only applied on 1.11 and 1.12. <br><br>
     * 
     * @param potionMeta
     * @param color
     */
    static protected void SetPotionColor(PotionMeta potionMeta, org.bukkit.Color color) {
        
        // Colors are written only on 1.11 and 1.12. Elsewhere the call does nothing, so a null
        // color there has no effect.
        if (Bukkit.getBukkitVersion().startsWith("1.12") || Bukkit.getBukkitVersion().startsWith("1.11")) {
            potionMeta.setColor(color);
        }
    }
    
    /** Returns the duration for a lingering potion: four times the base duration
     * for regular-potion types on 1.9+, the base duration for other effect types, and 0 for
     * types without an effect.
     * 
     * @param type
     * @param baseDuration
     * @return duration
     */
    static protected int GetCorrectLingeringDuration(Potion.Type type, int baseDuration) {
        
        // Works in whatever unit it is given; the constructors pass seconds. Example: Speed at 100
        // s becomes 400 s, Absorption stays at 100 s, and Water gives 0. 1.8 builds lingering as
        // regular, so nothing is scaled there.
        if (Handler.HasEffect(type)) {
            if (Handler.IsRegularPotion(type) && !Bukkit.getBukkitVersion().startsWith("1.8")) {
                return baseDuration * 4;
            }
            return baseDuration;
        }
        return 0;
    }
    
    /** Builds a PotionEffect of the given type; the duration is in ticks.
     * The color is only used on 1.9+.
     * 
     * @param type
     * @param Duration
     * @param Amplifier
     * @param Ambient
     * @param Particles
     * @param color
     * @return PotionEffect
     */
    static protected PotionEffect GetPotionEffect(Potion.Type type, int Duration, int Amplifier, boolean Ambient, boolean Particles, Color color) {
        
        // Duration is used as ticks. On 1.9+ a null color gives an effect without a color. 1.8
        // builds the effect without a color.
        if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
            return new PotionEffect(Handler.GetPotionEffectType(type), Duration, Amplifier, Ambient, Particles, color == null ? null : color.BukkitColor());
        }
        return new PotionEffect(Handler.GetPotionEffectType(type), Duration, Amplifier, Ambient, Particles);
    }
    
    /** Helper lookups and conversions between Potion.Type and Bukkit types.
     *
     */
    static protected class Handler {
        
        /** Returns a copy of the given PotionEffect, optionally with four times the duration.
     * 
     * @param potionEffect
     * @param IsLingeringDurationUpgrade
     * @return PotionEffect
     */
    static protected PotionEffect ClonePotionEffect(PotionEffect potionEffect, boolean IsLingeringDurationUpgrade) {
        
        // Always returns a new effect. With the flag set the duration is quadrupled, so 3600 ticks
        // becomes 14400. The 1.8 branch copies everything but the color.
        if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
            return new PotionEffect(potionEffect.getType(), IsLingeringDurationUpgrade ? potionEffect.getDuration() * 4 : potionEffect.getDuration(), potionEffect.getAmplifier(), potionEffect.isAmbient(), potionEffect.hasParticles(), potionEffect.getColor());
        } else {
            return new PotionEffect(potionEffect.getType(), IsLingeringDurationUpgrade ? potionEffect.getDuration() * 4 : potionEffect.getDuration(), potionEffect.getAmplifier(), potionEffect.isAmbient(), potionEffect.hasParticles());
        }
    }
        
        /** Returns the name prefix of a water bottle with the given effects:
     * "Bubbly" with levitation (1.9+), "Enchanting" when all effects are good,
     * "Filthy" when none are, and "Bubbly" otherwise.
     * 
     * @param effects
     * @return name prefix
     */
    static protected String WaterPotionType(List<PotionEffect> effects) {
        
        boolean passed;
        // Levitation is checked first, and only on 1.9+. After that, all effects good gives
        // "Enchanting ", none good gives "Filthy ", and a mix gives "Bubbly ". An empty list
        // passes the first test and gives "Enchanting ". Example: [Speed, Poison] is mixed, so the
        // result is "Bubbly ".
        if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
            for(int i = 0; i < effects.size(); i++) {
                if (effects.get(i).getType() == PotionEffectType.LEVITATION) {
                    return "§rBubbly ";
                }
            }
        }
        // All effects good
        passed = true;
        for(int i = 0; i < effects.size(); i++) {
            if (!IsGoodEffect(effects.get(i).getType())) {
                passed = false;
            }
        }
        if (passed) {
            return "§rEnchanting ";
        }
        // No effect good
        passed = true;
        for(int i = 0; i < effects.size(); i++) {
            if (IsGoodEffect(effects.get(i).getType())) {
                passed = false;
            }
        }
        if (passed) {
            return "§rFilthy ";
        }
        return "§rBubbly ";
    }
        
        /** Returns the color of a water bottle with the given effects, following
     * the same rules as WaterPotionType().
     * 
     * @param effects
     * @return Color
     */
    static protected Color WaterPotionColor(List<PotionEffect> effects) {
        
        boolean passed;
        // Mirrors WaterPotionType(). The levitation case and the mixed case return the same value.
        if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
            for(int i = 0; i < effects.size(); i++) {
                if (effects.get(i).getType() == PotionEffectType.LEVITATION) {
                    return new Color(7541303);
                }
            }
        }
        // All effects good
        passed = true;
        for(int i = 0; i < effects.size(); i++) {
            if (!IsGoodEffect(effects.get(i).getType())) {
                passed = false;
            }
        }
        if (passed) {
            return new Color(6488063);
        }
        // No effect good
        passed = true;
        for(int i = 0; i < effects.size(); i++) {
            if (IsGoodEffect(effects.get(i).getType())) {
                passed = false;
            }
        }
        if (passed) {
            return new Color(4800256);
        }
        return new Color(7541303);
    }
        
        /** A convenience method used to return whether a specific Potion.Type
     * has a PotionEffectType or not.
     * 
     * @param type
     * @return 
     */
    static protected boolean HasEffect(Potion.Type type) {
        
        // Only the five base potions lack an effect; every other type has one. A null type throws
        // here, as it does in every switch on the enum in this class.
        switch (type) {
            case Uncraftable:
                return false;
            case Water:
                return false;
            case Mundane:
                return false;
            case Thick:
                return false;
            case Awkward:
                return false;
            default:
                return true;
        }
    }
        
        /** A convenience method used to return whether a specific Potion.Type
     * has an instant effect or not.
     * 
     * @param type
     * @return 
     */
    static protected boolean IsInstant(Potion.Type type) {
        
        switch (type) {
            case InstantDamage:
                return true;
            case InstantHealth:
                return true;
            default:
                return false;
        }
    }
        
        /** A convenience method used to return whether a specific PotionEffectType
     * is a beneficial effect or not.
     * 
     * @param pet
     * @return 
     */
    static protected boolean IsGoodEffect(PotionEffectType pet) {
        
        // On 1.8 the same check goes by numeric effect id instead of the constants.
        if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
            if (pet == PotionEffectType.ABSORPTION) {
                return true;
            }
            if (pet == PotionEffectType.DAMAGE_RESISTANCE) {
                return true;
            }
            if (pet == PotionEffectType.FAST_DIGGING) {
                return true;
            }
            if (pet == PotionEffectType.FIRE_RESISTANCE) {
                return true;
            }
            if (pet == PotionEffectType.GLOWING) {
                return true;
            }
            if (pet == PotionEffectType.HEAL) {
                return true;
            }
            if (pet == PotionEffectType.HEALTH_BOOST) {
                return true;
            }
            if (pet == PotionEffectType.INCREASE_DAMAGE) {
                return true;
            }
            if (pet == PotionEffectType.INVISIBILITY) {
                return true;
            }
            if (pet == PotionEffectType.JUMP) {
                return true;
            }
            if (pet == PotionEffectType.LUCK) {
                return true;
            }
            if (pet == PotionEffectType.NIGHT_VISION) {
                return true;
            }
            if (pet == PotionEffectType.REGENERATION) {
                return true;
            }
            if (pet == PotionEffectType.SATURATION) {
                return true;
            }
            if (pet == PotionEffectType.SPEED) {
                return true;
            }
            if (pet == PotionEffectType.WATER_BREATHING) {
                return true;
            }
            return false;
        }
        switch (pet.getId()) {
            case 1:
                return true;
            case 3:
                return true;
            case 5:
                return true;
            case 6:
                return true;
            case 8:
                return true;
            case 10:
                return true;
            case 11:
                return true;
            case 12:
                return true;
            case 13:
                return true;
            case 14:
                return true;
            case 16:
                return true;
            case 21:
                return true;
            case 22:
                return true;
            case 23:
                return true;
            default:
                return false;
        }
    }
        
        /** A convenience method used to return whether a specific Potion.Type
     * is extendable or not.
     * 
     * @param type
     * @return 
     */
    static protected boolean IsExtendable(Potion.Type type) {
        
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
        
        /** A convenience method used to return whether a specific Potion.Type
     * is upgradable or not.
     * 
     * @param type
     * @return 
     */
    static protected boolean IsUpgradable(Potion.Type type) {
        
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
        
        /** A convenience method used to return whether a specific Potion.Type
     * is a regular potion or not.
     * 
     * @param type
     * @return 
     */
    static protected boolean IsRegularPotion(Potion.Type type) {
        
        // Types listed here have a vanilla base potion and use base potion data. The rest are
        // built on an uncraftable base, with a custom main effect and a generated name and color.
        switch (type) {
            case Uncraftable:
                return true;
            case Water:
                return true;
            case Mundane:
                return true;
            case Thick:
                return true;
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
        
        /** A convenience method used to retrieve the color of a specific Potion.Type.
     * Types without an effect fall back to GetPotionColor().
     * 
     * @param type
     * @return 
     */
    static protected Color GetTypeColor(Potion.Type type) {
        
        // Types not listed here, the five base potions, fall back to GetPotionColor().
        switch (type) {
            case Absorption:
                return new Color(16776960);
            case BadLuck:
                return new Color(9064704);
            case Blindness:
                return new Color();
            case FireResistance:
                return new Color(16750592);
            case Glowing:
                return new Color(8126208);
            case Haste:
                return new Color(7214848);
            case HealthBoost:
                return new Color(16711692);
            case Hunger:
                return new Color(4460288);
            case InstantDamage:
                return new Color(6356992);
            case InstantHealth:
                return new Color(16711790);
            case Invisibility:
                return new Color(8882055);
            case JumpBoost:
                return new Color(65353);
            case Levitation:
                return new Color(5774479);
            case Luck:
                return new Color(3576832);
            case MiningFatigue:
                return new Color(2166531);
            case Nausea:
                return new Color(3353344);
            case NightVision:
                return new Color(9630);
            case Poison:
                return new Color(4951040);
            case Regeneration:
                return new Color(16734463);
            case Resistance:
                return new Color(12105912);
            case Saturation:
                return new Color(16747520);
            case Slowness:
                return new Color(5463891);
            case Speed:
                return new Color(61640);
            case Strength:
                return new Color(14625536);
            case WaterBreathing:
                return new Color(20223);
            case Weakness:
                return new Color(4605510);
            case Wither:
                return new Color(328965);
            default:
                return GetPotionColor(type);
        }
    }
        
        /** Returns the Potion.Type equivalent of a PotionEffectType reference,
     * or null if there is none.
     * 
     * @param pet
     * @return 
     */
    static protected Potion.Type PotionEffectTypeToType(PotionEffectType pet) {
        
        // Compares against the PotionEffectType constants. An effect with no matching Potion.Type
        // gives null.
        if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
            if (pet == PotionEffectType.ABSORPTION) {
                return Potion.Type.Absorption;
            }
            if (pet == PotionEffectType.BLINDNESS) {
                return Potion.Type.Blindness;
            }
            if (pet == PotionEffectType.CONFUSION) {
                return Potion.Type.Nausea;
            }
            if (pet == PotionEffectType.DAMAGE_RESISTANCE) {
                return Potion.Type.Resistance;
            }
            if (pet == PotionEffectType.FAST_DIGGING) {
                return Potion.Type.Haste;
            }
            if (pet == PotionEffectType.FIRE_RESISTANCE) {
                return Potion.Type.FireResistance;
            }
            if (pet == PotionEffectType.GLOWING) {
                return Potion.Type.Glowing;
            }
            if (pet == PotionEffectType.HARM) {
                return Potion.Type.InstantDamage;
            }
            if (pet == PotionEffectType.HEAL) {
                return Potion.Type.InstantHealth;
            }
            if (pet == PotionEffectType.HEALTH_BOOST) {
                return Potion.Type.HealthBoost;
            }
            if (pet == PotionEffectType.HUNGER) {
                return Potion.Type.Hunger;
            }
            if (pet == PotionEffectType.INCREASE_DAMAGE) {
                return Potion.Type.Strength;
            }
            if (pet == PotionEffectType.INVISIBILITY) {
                return Potion.Type.Invisibility;
            }
            if (pet == PotionEffectType.JUMP) {
                return Potion.Type.JumpBoost;
            }
            if (pet == PotionEffectType.LEVITATION) {
                return Potion.Type.Levitation;
            }
            if (pet == PotionEffectType.LUCK) {
                return Potion.Type.Luck;
            }
            if (pet == PotionEffectType.NIGHT_VISION) {
                return Potion.Type.NightVision;
            }
            if (pet == PotionEffectType.POISON) {
                return Potion.Type.Poison;
            }
            if (pet == PotionEffectType.REGENERATION) {
                return Potion.Type.Regeneration;
            }
            if (pet == PotionEffectType.SATURATION) {
                return Potion.Type.Saturation;
            }
            if (pet == PotionEffectType.SLOW) {
                return Potion.Type.Slowness;
            }
            if (pet == PotionEffectType.SLOW_DIGGING) {
                return Potion.Type.MiningFatigue;
            }
            if (pet == PotionEffectType.SPEED) {
                return Potion.Type.Speed;
            }
            if (pet == PotionEffectType.UNLUCK) {
                return Potion.Type.BadLuck;
            }
            if (pet == PotionEffectType.WATER_BREATHING) {
                return Potion.Type.WaterBreathing;
            }
            if (pet == PotionEffectType.WEAKNESS) {
                return Potion.Type.Weakness;
            }
            if (pet == PotionEffectType.WITHER) {
                return Potion.Type.Wither;
            }
            return null;
        }
        // On 1.8 the lookup goes by numeric id, and unknown ids give null.
        switch (pet.getId()) {
            case 1:
                return Potion.Type.Speed;
            case 2:
                return Potion.Type.Slowness;
            case 3:
                return Potion.Type.Haste;
            case 4:
                return Potion.Type.MiningFatigue;
            case 5:
                return Potion.Type.Strength;
            case 6:
                return Potion.Type.InstantHealth;
            case 7:
                return Potion.Type.InstantDamage;
            case 8:
                return Potion.Type.JumpBoost;
            case 9:
                return Potion.Type.Nausea;
            case 10:
                return Potion.Type.Regeneration;
            case 11:
                return Potion.Type.Resistance;
            case 12:
                return Potion.Type.FireResistance;
            case 13:
                return Potion.Type.WaterBreathing;
            case 14:
                return Potion.Type.Invisibility;
            case 15:
                return Potion.Type.Blindness;
            case 16:
                return Potion.Type.NightVision;
            case 17:
                return Potion.Type.Hunger;
            case 18:
                return Potion.Type.Weakness;
            case 19:
                return Potion.Type.Poison;
            case 20:
                return Potion.Type.Wither;
            case 21:
                return Potion.Type.HealthBoost;
            case 22:
                return Potion.Type.Absorption;
            case 23:
                return Potion.Type.Saturation;
            default:
                return null;
        }
    }
        
        /** A convenience method used to retrieve the name of a potion equivalent to the
     * Potion.Type parameter.
     * 
     * @param type
     * @return 
     */
    static protected String GetTypeName(Potion.Type type) {
        
        // These names go into generated display names. Example: Speed gives "Potion of Swiftness".
        switch (type) {
            case Uncraftable:
                return "Uncraftable";
            case Water:
                return "Water";
            case Mundane:
                return "Mundane";
            case Thick:
                return "Thick";
            case Awkward:
                return "Awkward";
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
                return "Harming";
            case InstantHealth:
                return "Healing";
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
                return "Swiftness";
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
        
        /** Returns true for types that don't exist on 1.8 (bad luck, glowing,
     * levitation and luck), false otherwise.
     * 
     * @param type
     * @return 
     */
    protected static boolean NullFilter18(Potion.Type type) {
        
        // Types listed here are rejected on 1.8 by every HandleNullErrors overload that takes a
        // type.
        switch (type) {
            case BadLuck:
                return true;
            case Glowing:
                return true;
            case Levitation:
                return true;
            case Luck:
                return true;
            default:
                return false;
        }
    }
        
        /** Returns the 1.8 durability value of a regular potion ItemStack for
     * the given type and extended/upgraded state.
     * 
     * @param type
     * @param Extended
     * @param Upgraded
     * @return 
     */
    protected static short PotionDurabilityType18(Potion.Type type, boolean Extended, boolean Upgraded) {
        
        // Types in NullFilter18 map to 0. Extended and Upgraded only matter for the cases that
        // test them, and upgrade is tested before extension.
        switch (type) {
            case Water:
                return 0;
            case Mundane:
                return 64;
            case Thick:
                return 32;
            case Awkward:
                return 16;
            case Absorption:
                return 8267;
            case BadLuck:
                return 0;
            case Blindness:
                return 8200;
            case FireResistance:
                return (short) (Extended ? 8259 : 8195);
            case Glowing:
                return 0;
            case Haste:
                return 8195;
            case HealthBoost:
                return 8197;
            case Hunger:
                return 8204;
            case InstantDamage:
                return (short) (Upgraded ? 8236 : 8204);
            case InstantHealth:
                return (short) (Upgraded ? 8229 : 8197);
            case Invisibility:
                return (short) (Extended ? 8270 : 8238);
            case JumpBoost:
                return (short) (Upgraded ? 8235 : Extended ? 8267 : 8203);
            case Levitation:
                return 0;
            case Luck:
                return 0;
            case MiningFatigue:
                return 8200;
            case Nausea:
                return 8196;
            case NightVision:
                return (short) (Extended ? 8262 : 8230);
            case Poison:
                return (short) (Upgraded ? 8228 : Extended ? 8260 : 8196);
            case Regeneration:
                return (short) (Upgraded ? 8225 : Extended ? 8257 : 8193);
            case Resistance:
                return 8194;
            case Saturation:
                return 8195;
            case Slowness:
                return (short) (Extended ? 8266 : 8202);
            case Speed:
                return (short) (Upgraded ? 8226 : Extended ? 8258 : 8194);
            case Strength:
                return (short) (Upgraded ? 8233 : Extended ? 8265 : 8201);
            case WaterBreathing:
                return (short) (Extended ? 8269 : 8237);
            case Weakness:
                return (short) (Extended ? 8264 : 8200);
            case Wither:
                return 8204;
            default:
                return 0;
        }
    }
        
        /** Returns the 1.8 durability value of a splash potion ItemStack for
     * the given type and extended/upgraded state.
     * 
     * @param type
     * @param Extended
     * @param Upgraded
     * @return 
     */
    protected static short PotionSplashDurabilityType18(Potion.Type type, boolean Extended, boolean Upgraded) {
        
        // Same layout as the regular table, with splash values. Types in NullFilter18 again map to
        // 0.
        switch (type) {
            case Water:
                return 16384;
            case Mundane:
                return 16384;
            case Thick:
                return 16384;
            case Awkward:
                return 16384;
            case Absorption:
                return 16459;
            case BadLuck:
                return 0;
            case Blindness:
                return 16424;
            case FireResistance:
                return (short) (Extended ? 16451 : 16419);
            case Glowing:
                return 0;
            case Haste:
                return 16419;
            case HealthBoost:
                return 16453;
            case Hunger:
                return 16460;
            case InstantDamage:
                return (short) (Upgraded ? 16428 : 16460);
            case InstantHealth:
                return (short) (Upgraded ? 16421 : 16453);
            case Invisibility:
                return (short) (Extended ? 16462 : 16430);
            case JumpBoost:
                return (short) (Upgraded ? 16427 : Extended ? 16459 : 16395);
            case Levitation:
                return 0;
            case Luck:
                return 0;
            case MiningFatigue:
                return 16424;
            case Nausea:
                return 16388;
            case NightVision:
                return (short) (Extended ? 16454 : 16422);
            case Poison:
                return (short) (Upgraded ? 16420 : Extended ? 16452 : 16388);
            case Regeneration:
                return (short) (Upgraded ? 16417 : Extended ? 16449 : 16385);
            case Resistance:
                return 16386;
            case Saturation:
                return 16419;
            case Slowness:
                return (short) (Extended ? 16458 : 16426);
            case Speed:
                return (short) (Upgraded ? 16418 : Extended ? 16450 : 16386);
            case Strength:
                return (short) (Upgraded ? 16425 : Extended ? 16457 : 16393);
            case WaterBreathing:
                return (short) (Extended ? 16461 : 16429);
            case Weakness:
                return (short) (Extended ? 16456 : 16424);
            case Wither:
                return 16460;
            default:
                return 0;
        }
    }
        
        /** Returns the PotionType equal to the Potion.Type parameter. On 1.8, types
     * without a matching PotionType are looked up by damage value.
     * 
     * @param type
     * @return 
     */
    protected static PotionType GetPotionType(Potion.Type type) {
        
        // On 1.8, types without their own constant there are looked up by damage value instead.
        switch (type) {
            case Uncraftable:
                if (Bukkit.getBukkitVersion().startsWith("1.8")) {
                    return PotionType.getByDamageValue(-1);
                }
                return PotionType.UNCRAFTABLE;
            case Water:
                return PotionType.WATER;
            case Mundane:
                if (Bukkit.getBukkitVersion().startsWith("1.8")) {
                    return PotionType.getByDamageValue(64);
                }
                return PotionType.MUNDANE;
            case Thick:
                if (Bukkit.getBukkitVersion().startsWith("1.8")) {
                    return PotionType.getByDamageValue(32);
                }
                return PotionType.THICK;
            case Awkward:
                if (Bukkit.getBukkitVersion().startsWith("1.8")) {
                    return PotionType.getByDamageValue(16);
                }
                return PotionType.AWKWARD;
            case Absorption:
                return PotionType.getByEffect(PotionEffectType.ABSORPTION);
            case BadLuck:
                if (Bukkit.getBukkitVersion().startsWith("1.8")) {
                    return PotionType.getByDamageValue(-1);
                }
                return PotionType.getByEffect(PotionEffectType.UNLUCK);
            case Blindness:
                return PotionType.getByEffect(PotionEffectType.BLINDNESS);
            case FireResistance:
                return PotionType.FIRE_RESISTANCE;
            case Glowing:
                if (Bukkit.getBukkitVersion().startsWith("1.8")) {
                    return PotionType.getByDamageValue(-1);
                }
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
                if (Bukkit.getBukkitVersion().startsWith("1.8")) {
                    return PotionType.getByDamageValue(-1);
                }
                return PotionType.getByEffect(PotionEffectType.LEVITATION);
            case Luck:
                if (Bukkit.getBukkitVersion().startsWith("1.8")) {
                    return PotionType.getByDamageValue(-1);
                }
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
        
        /** Returns the PotionEffectType equal to the Potion.Type parameter. On 1.8
     * it is looked up by effect id, and types unavailable there return null.
     * 
     * @param type
     * @return 
     */
    protected static PotionEffectType GetPotionEffectType(Potion.Type type) {
        
        if (!Bukkit.getBukkitVersion().startsWith("1.8")) {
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
        // On 1.8 effects are looked up by numeric id, and types from NullFilter18 give null.
        switch (type) {
            case Absorption:
                return PotionEffectType.getById(22);
            case BadLuck:
                return null;
            case Blindness:
                return PotionEffectType.getById(15);
            case FireResistance:
                return PotionEffectType.getById(12);
            case Glowing:
                return null;
            case Haste:
                return PotionEffectType.getById(3);
            case HealthBoost:
                return PotionEffectType.getById(21);
            case Hunger:
                return PotionEffectType.getById(17);
            case InstantDamage:
                return PotionEffectType.getById(7);
            case InstantHealth:
                return PotionEffectType.getById(6);
            case Invisibility:
                return PotionEffectType.getById(14);
            case JumpBoost:
                return PotionEffectType.getById(8);
            case Levitation:
                return null;
            case Luck:
                return null;
            case MiningFatigue:
                return PotionEffectType.getById(4);
            case Nausea:
                return PotionEffectType.getById(9);
            case NightVision:
                return PotionEffectType.getById(16);
            case Poison:
                return PotionEffectType.getById(19);
            case Regeneration:
                return PotionEffectType.getById(10);
            case Resistance:
                return PotionEffectType.getById(11);
            case Saturation:
                return PotionEffectType.getById(23);
            case Slowness:
                return PotionEffectType.getById(2);
            case Speed:
                return PotionEffectType.getById(1);
            case Strength:
                return PotionEffectType.getById(5);
            case WaterBreathing:
                return PotionEffectType.getById(13);
            case Weakness:
                return PotionEffectType.getById(18);
            case Wither:
                return PotionEffectType.getById(20);
            default:
                return null;
        }
    }
        
        /** Returns the color of a regular potion type. Returns null for non-regular
     * types. SetPotionColor() applies it only on 1.11 and 1.12.
     * 
     * @param type
     * @return 
     */
        private static Color GetPotionColor(Potion.Type type) {
            
            // Returns null for non-regular types. Base potions get fixed colors, and regular effect
            // types take their effect type's color.
            if (!IsRegularPotion(type)) {
                return null;
            }
            if (!HasEffect(type)) {
                if (type == Potion.Type.Uncraftable) {
                    return new Color(16711935);
                }
                if (type == Potion.Type.Water) {
                    return new Color(6488063);
                }
                return new Color(11999231);
            }
            return Color.FromBukkitColor(GetPotionEffectType(type).getColor());
        }
    }
    
    /** Enums
     * 
     */
    public static enum State {
        
        /**
         * On 1.8 Lingering is built as a regular potion, with regular names and the regular
         * durability table.
         */
        Regular(),
        Splash(),
        Lingering();
    }
    
    /**
     * Vanilla base potions and effect types share this enum. Handler.IsRegularPotion() tells which
     * have a vanilla base potion, and Handler.NullFilter18() which are unavailable on 1.8.
     */
    public static enum Type {
        
        Uncraftable(),
        Water(),
        Mundane(),
        Thick(),
        Awkward(),
        Absorption(),
        BadLuck(),
        Blindness(),
        FireResistance(),
        Glowing(),
        Haste(),
        HealthBoost(),
        Hunger(),
        InstantDamage(),
        InstantHealth(),
        Invisibility(),
        JumpBoost(),
        Levitation(),
        Luck(),
        MiningFatigue(),
        Nausea(),
        NightVision(),
        Poison(),
        Regeneration(),
        Resistance(),
        Saturation(),
        Slowness(),
        Speed(),
        Strength(),
        WaterBreathing(),
        Weakness(),
        Wither();
    }
    
    /** ARGB color stored in a single int, convertible to and from org.bukkit.Color
     * (the alpha channel is dropped in the conversion).
     * 
     */
    public static class Color {
        
        private int color;
        
        public static enum Property {
            
            Alpha(),
            Red(),
            Green(),
            Blue();
        }
        
        public Color() {
            
            color = 0;
        }
        
        public Color(int argb) {
            
            color = argb;
        }
        
        public Color(int Red, int Green, int Blue) {
            
            // Each channel is masked to 8 bits and alpha is left at 0. Example: (255, 128, 0)
            // gives 0xFF8000 = 16744448. A channel over 255 keeps only its low byte, so Red 300
            // stores 44.
            color = 0xFFFFFF & ((0xFF0000 & (Red << 16)) | (0xFF00 & (Green << 8)) | (0xFF & Blue));
        }
        
        public Color(int Alpha, int Red, int Green, int Blue) {
            
            // Alpha goes into the top byte, so an alpha of 128 or more makes the stored int
            // negative. Get() still reads it back correctly.
            color = 0xFFFFFFFF & ((0xFF000000 & (Alpha << 24)) | (0xFF0000 & (Red << 16)) | (0xFF00 & (Green << 8)) | (0xFF & Blue));
        }
        
        public void Set(int Alpha, int Red, int Green, int Blue) {
            
            color = 0xFFFFFFFF & ((0xFF000000 & (Alpha << 24)) | (0xFF0000 & (Red << 16)) | (0xFF00 & (Green << 8)) | (0xFF & Blue));
        }
        
        public void Set(int Red, int Green, int Blue) {
            
            // Keeps the current alpha channel.
            color = (0xFF000000 & color) | (0xFFFFFF & ((0xFF0000 & (Red << 16)) | (0xFF00 & (Green << 8)) | (0xFF & Blue)));
        }
        
        public void Set(int Value, Property ColorProperty) {
            
            switch (ColorProperty) {
                case Alpha:
                    color = (color & ~0xFF000000) | (0xFF000000 & (Value << 24));
                    break;
                case Red:
                    color = (color & ~0xFF0000) | (0xFF0000 & (Value << 16));
                    break;
                case Green:
                    color = (color & ~0xFF00) | (0xFF00 & (Value << 8));
                    break;
                case Blue:
                    color = (color & ~0xFF) | (0xFF & Value);
                    break;
            }
        }
        
        public void SetColor(int argb) {
            
            color = argb;
        }
        
        public int Get(Property ColorProperty) {
            
            switch (ColorProperty) {
                case Alpha:
                    // Masking after the shift drops the sign bits that >> copies in for a negative
                    // int, so alpha reads back as 0-255.
                    return 0xFF & (color >> 24);
                case Red:
                    return 0xFF & (color >> 16);
                case Green:
                    return 0xFF & (color >> 8);
                case Blue:
                    return 0xFF & color;
                default:
                    return -1;
            }
        }
        
        public int GetColor() {
            
            return color;
        }
        
        public org.bukkit.Color BukkitColor() {
            
            // Alpha is dropped. Each channel is already within 0-255, the range fromRGB accepts.
            return org.bukkit.Color.fromRGB(Get(Property.Red), Get(Property.Green), Get(Property.Blue));
        }
        
        /** Returns a Potion.Color with the RGB values of the given org.bukkit.Color,
     * or null (after logging an error) if the parameter is null.
     * 
     * @param bukkitColor
     * @return 
     */
        public static Color FromBukkitColor(org.bukkit.Color bukkitColor) {
            
            if (bukkitColor == null) {
                Bukkit.getServer().getLogger().info("\n--------------------------------\n\nPotion Component Error: Passed a null org.bukkit.Color reference!\n\n--------------------------------");
                return null;
            }
            // The result has alpha 0.
            return new Color(bukkitColor.getRed(), bukkitColor.getGreen(), bukkitColor.getBlue());
        }
        
        /** Returns an org.bukkit.Color with the RGB values of the given Potion.Color,
     * or null (after logging an error) if the parameter is null.
     * 
     * @param value
     * @return 
     */
        public static org.bukkit.Color ToBukkitColor(Color value) {
            
            if (value == null) {
                Bukkit.getServer().getLogger().info("\n--------------------------------\n\nPotion Component Error: Passed a null Color reference!\n\n--------------------------------");
                return null;
            }
            return org.bukkit.Color.fromRGB(value.Get(Color.Property.Red), value.Get(Color.Property.Green), value.Get(Color.Property.Blue));
        }
    }
}
