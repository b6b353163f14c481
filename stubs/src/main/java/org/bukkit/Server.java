// Stand-in for the Bukkit API (org.bukkit.Server): a server of a given Bukkit version, with its
// logger and item factory. The Minecraft server itself is not rebuilt.
package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.inventory.ItemFactory;

public class Server {
    private final String bukkitVersion;
    private final Logger logger = Logger.getLogger("Minecraft");
    private final ItemFactory itemFactory = new ItemFactory();

    /** @param bukkitVersion such as "1.12.2-R0.1-SNAPSHOT" */
    public Server(String bukkitVersion) {
        this.bukkitVersion = bukkitVersion;
    }

    public String getBukkitVersion() {
        return bukkitVersion;
    }

    public Logger getLogger() {
        return logger;
    }

    public ItemFactory getItemFactory() {
        return itemFactory;
    }
}
