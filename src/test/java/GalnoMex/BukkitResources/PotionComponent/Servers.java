package GalnoMex.BukkitResources.PotionComponent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;

/** Does the server's part for the tests: a stand-in server of one version, with the plug-in enabled. */
final class Servers {
    static final String V1_12 = "1.12.2-R0.1-SNAPSHOT";
    static final String V1_11 = "1.11.2-R0.1-SNAPSHOT";
    static final String V1_10 = "1.10.2-R0.1-SNAPSHOT";
    static final String V1_9 = "1.9.4-R0.1-SNAPSHOT";
    static final String V1_8 = "1.8.8-R0.1-SNAPSHOT";
    static final String V1_13 = "1.13.2-R0.1-SNAPSHOT";

    /** What the server logged since the last Start. */
    static final List<String> log = new ArrayList<String>();

    private Servers() {
    }

    /** Installs a server of this Bukkit version, then loads the main class plugin.yml names and enables it. */
    static void Start(String version) throws Exception {
        Bukkit.setServer(new Server(version));
        Logger logger = Bukkit.getServer().getLogger();
        if (logger.getHandlers().length == 0) {
            logger.setUseParentHandlers(false);
            logger.addHandler(new Handler() {
                @Override
                public void publish(LogRecord record) {
                    log.add(record.getMessage());
                }

                @Override
                public void flush() {
                }

                @Override
                public void close() {
                }
            });
        }
        log.clear();
        String main = null;
        try (BufferedReader yml = new BufferedReader(new InputStreamReader(
                Servers.class.getClassLoader().getResourceAsStream("plugin.yml"), StandardCharsets.UTF_8))) {
            for (String line; (line = yml.readLine()) != null; ) {
                if (line.startsWith("main:")) {
                    main = line.substring("main:".length()).trim();
                }
            }
        }
        ((JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance()).onEnable();
    }

    /** Whether any logged message contains this text. */
    static boolean Logged(String text) {
        for (String message : log) {
            if (message.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
