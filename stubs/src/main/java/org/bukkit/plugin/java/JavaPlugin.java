// Stand-in for the Bukkit API (org.bukkit.plugin.java.JavaPlugin): the base class of a plug-in's
// main class, which the server creates and enables.
package org.bukkit.plugin.java;

public abstract class JavaPlugin {

    /** Called by the server once the plug-in is loaded. */
    public void onEnable() {
    }
}
