// Stand-in for the Bukkit server, not the server: enables one plug-in jar and takes chat lines from standard input.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.Map;
import java.util.Scanner;
import org.bukkit.entity.Player;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** Enables the plug-in whose plugin.yml the loader holds, its data folder under pluginsFolder. */
    public void enable(ClassLoader loader, File pluginsFolder) throws Exception {
        Map<?, ?> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main"))
                .getDeclaredConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, (String) description.get("name")));
        plugin.onEnable();
    }

    /** Takes "PLAYER PERMISSION,... MESSAGE" ("-" for none) as that player's chat; returns the line shown. */
    public String chat(String line) throws ReflectiveOperationException {
        String[] words = line.split(" ", 3);
        String[] permissions = words[1].equals("-") ? new String[0] : words[1].split(",");
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(new Player(words[0], Arrays.asList(permissions)),
                words.length > 2 ? words[2] : "");
        pluginManager.callEvent(event);
        return String.format(event.getFormat(), words[0], event.getMessage());
    }

    /** Usage: Server PLUGIN.jar, then chat lines on standard input. */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.enable(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}), new File("plugins"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            System.out.println(server.chat(in.nextLine()));
        }
    }
}
