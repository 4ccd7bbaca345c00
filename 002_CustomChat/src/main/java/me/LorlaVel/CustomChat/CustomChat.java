/*
 * On enable, copies config.yml into the data folder unless it is already there, then constructs
 * Chat with this plug-in.
 */
package me.LorlaVel.CustomChat;

import org.bukkit.plugin.java.JavaPlugin;

public class CustomChat extends JavaPlugin {

    @Override
    public void onEnable() {
        saveDefaultConfig();
        new Chat(this);
    }
}
