// Does the server's part for a stand-in server of the Bukkit version given as the argument (the
// plug-in's main class from plugin.yml, created and enabled), then builds potions as another
// plug-in would and prints them. Run it as the README says.
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

import GalnoMex.BukkitResources.PotionComponent.Potion;
import GalnoMex.BukkitResources.PotionComponent.PotionComponent;

public class PotionExample {

    /**
     * Installs a server for the version in args[0], or 1.12.2 when no argument is given, and
     * enables the plug-in before any potion is built, in the same order Servers.Start keeps for
     * the tests.
     */
    public static void main(String[] args) throws Exception {
        Bukkit.setServer(new Server(args.length > 0 ? args[0] : "1.12.2-R0.1-SNAPSHOT"));
        String main = null;
        try (BufferedReader yml = new BufferedReader(new InputStreamReader(
                PotionExample.class.getClassLoader().getResourceAsStream("plugin.yml"), StandardCharsets.UTF_8))) {
            // Only lines that begin with main: at column 0 count, and a later match overwrites an
            // earlier one. If none matches, main stays null and Class.forName below fails.
            for (String line; (line = yml.readLine()) != null; ) {
                if (line.startsWith("main:")) {
                    main = line.substring("main:".length()).trim();
                }
            }
        }
        // The class must have a no-argument constructor and extend JavaPlugin; otherwise
        // reflection or the cast throws before anything is printed.
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        plugin.onEnable();
        System.out.println("Enabled " + main + " on Bukkit " + Bukkit.getBukkitVersion());

        Print("GetPotion(Speed, false, true)", PotionComponent.GetPotion(Potion.Type.Speed, false, true));
        Print("GetPotion(Water, Splash, [Regeneration 20 s])", PotionComponent.GetPotion(Potion.Type.Water, Potion.State.Splash,
                Arrays.asList(new PotionEffect(PotionEffectType.REGENERATION, 400, 0))));
        Print("GetPotion(Absorption, Lingering, 3)", PotionComponent.GetPotion(Potion.Type.Absorption, Potion.State.Lingering, 3));
        Print("new Potion(FireResistance, true, false)", new Potion(Potion.Type.FireResistance, true, false).ItemStack());
        Potion potion = new Potion(Potion.Type.Poison, Potion.State.Splash, 2, false, true);
        // The 60 is in seconds, unlike the 400 ticks passed straight to PotionEffect above. The
        // tests expect AddCustomEffect(Speed, 10, 1) to give 200 ticks, so this Night Vision comes
        // out at 1200.
        potion.AddCustomEffect(Potion.Type.NightVision, 60, 0);
        Print("new Potion(Poison, Splash, 2, false, true) + Night Vision 60 s", potion.ItemStack());
    }

    private static void Print(String call, ItemStack item) {
        System.out.println(call + ": " + item.getType() + " x" + item.getAmount() + ", durability " + item.getDurability());
        // getItemMeta can be null, as on the 1.13 server where the tests get AIR back; in that
        // case only the first line is printed.
        PotionMeta meta = (PotionMeta) item.getItemMeta();
        if (meta != null) {
            // 1.8 has no base potion data: the damage value carries the potion.
            String base = Bukkit.getBukkitVersion().startsWith("1.8") ? "" : ", base " + meta.getBasePotionData();
            System.out.println("    name " + meta.getDisplayName() + base + ", colour " + meta.getColor() + ", custom effects " + meta.getCustomEffects());
        }
    }
}
