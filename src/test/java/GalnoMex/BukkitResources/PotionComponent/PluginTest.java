/*
 * Enables the plug-in on the 1.12 server and expects an empty log, then on 1.13 and expects
 * exactly one message naming 1.8-1.12; Servers.Start empties the log each time, so each count
 * covers one start.
 */
package GalnoMex.BukkitResources.PotionComponent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PluginTest {

    @Test
    void EnablingWarnsOnlyOnAnUnsupportedVersion() throws Exception {
        Servers.Start(Servers.V1_12);
        assertEquals(0, Servers.log.size());

        Servers.Start(Servers.V1_13);
        assertEquals(1, Servers.log.size());
        assertTrue(Servers.Logged("designed for Bukkit/Spigot versions 1.8-1.12"));
    }
}
