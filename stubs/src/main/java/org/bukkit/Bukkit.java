// Stand-in for the Bukkit API (org.bukkit.Bukkit): the static door to the one installed server.
package org.bukkit;

import org.bukkit.inventory.ItemFactory;

public final class Bukkit {
    private static Server server;

    private Bukkit() {
    }

    public static Server getServer() {
        return server;
    }

    /** Installs the server, as the host does once at start-up. */
    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    public static String getBukkitVersion() {
        return server.getBukkitVersion();
    }

    public static ItemFactory getItemFactory() {
        return server.getItemFactory();
    }
}
