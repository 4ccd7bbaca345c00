/*
 * Formats chat messages by player rank. Constructing it registers it with the plugin's manager.
 * Each chat event reads one permission node per rank from the plugin config, then checks the
 * player against them in a fixed order. Every rank the player holds replaces the event's format
 * with that rank's prefix after colour-code translation, so only the last match reaches the chat
 * output.
 */
package me.LorlaVel.CustomChat;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Chat implements Listener {

    /**
     * Owning plugin, used both for event registration and for every config lookup.
     */
    private CustomChat plugin;

    /**
     * Registration happens here, so creating a second instance would register a second listener
     * and run the handler twice per message.
     */
    public Chat(CustomChat cc) {
        this.plugin = cc;
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    /**
     * AsyncPlayerChatEvent may fire off the main server thread, so this handler only reads config
     * and calls permission checks.
     */
    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        Player player = e.getPlayer();
        // Values are read from the loaded config on every message, so a reloaded config applies to
        // the next message without recreating the listener.
        String memberPermission = plugin.getConfig().getString("CustomChat.Member.permission");
        String vipPermission = plugin.getConfig().getString("CustomChat.Vip.permission");
        String vipPlusPermission = plugin.getConfig().getString("CustomChat.Vip+.permission");
        String vipPlusPlusPermission = plugin.getConfig().getString("CustomChat.Vip++.permission");
        String youtuberPermission = plugin.getConfig().getString("CustomChat.Youtuber.permission");
        String builderPermission = plugin.getConfig().getString("CustomChat.Builder.permission");
        String helperPermission = plugin.getConfig().getString("CustomChat.Helper.permission");
        String modPermission = plugin.getConfig().getString("CustomChat.Mod.permission");
        String adminPermission = plugin.getConfig().getString("CustomChat.Admin.permission");
        String coOwnerPermission = plugin.getConfig().getString("CustomChat.Co-Owner.permission");
        String ownerPermission = plugin.getConfig().getString("CustomChat.Owner.permission");

        // Ranks are checked from lowest to highest, so the highest matching rank's format wins.
        if (player.hasPermission(memberPermission)) {
            // The prefix string becomes the whole event format, which Bukkit fills with the sender
            // name and message, so it must carry those placeholders.
            String prefix = plugin.getConfig().getString("CustomChat.Member.prefix");
            // The '&' character marks colour codes, so "&c" becomes a red colour code before the
            // format is set.
            e.setFormat(ChatColor.translateAlternateColorCodes('&', prefix));
        }

        if (player.hasPermission(vipPermission)) {
            String prefix = plugin.getConfig().getString("CustomChat.Vip.prefix");
            e.setFormat(ChatColor.translateAlternateColorCodes('&', prefix));
        }

        if (player.hasPermission(vipPlusPermission)) {
            String prefix = plugin.getConfig().getString("CustomChat.Vip+.prefix");
            e.setFormat(ChatColor.translateAlternateColorCodes('&', prefix));
        }

        if (player.hasPermission(vipPlusPlusPermission)) {
            String prefix = plugin.getConfig().getString("CustomChat.Vip++.prefix");
            e.setFormat(ChatColor.translateAlternateColorCodes('&', prefix));
        }

        if (player.hasPermission(youtuberPermission)) {
            String prefix = plugin.getConfig().getString("CustomChat.Youtuber.prefix");
            e.setFormat(ChatColor.translateAlternateColorCodes('&', prefix));
        }

        if (player.hasPermission(builderPermission)) {
            String prefix = plugin.getConfig().getString("CustomChat.Builder.prefix");
            e.setFormat(ChatColor.translateAlternateColorCodes('&', prefix));
        }

        if (player.hasPermission(helperPermission)) {
            String prefix = plugin.getConfig().getString("CustomChat.Helper.prefix");
            e.setFormat(ChatColor.translateAlternateColorCodes('&', prefix));
        }

        if (player.hasPermission(modPermission)) {
            String prefix = plugin.getConfig().getString("CustomChat.Mod.prefix");
            e.setFormat(ChatColor.translateAlternateColorCodes('&', prefix));
        }

        if (player.hasPermission(adminPermission)) {
            String prefix = plugin.getConfig().getString("CustomChat.Admin.prefix");
            e.setFormat(ChatColor.translateAlternateColorCodes('&', prefix));
        }

        if (player.hasPermission(coOwnerPermission)) {
            String prefix = plugin.getConfig().getString("CustomChat.Co-Owner.prefix");
            e.setFormat(ChatColor.translateAlternateColorCodes('&', prefix));
        }

        // A player holding both the Vip and Owner permissions gets the Vip format first, then has
        // it overwritten here with the Owner format.
        if (player.hasPermission(ownerPermission)) {
            String prefix = plugin.getConfig().getString("CustomChat.Owner.prefix");
            e.setFormat(ChatColor.translateAlternateColorCodes('&', prefix));
        }

    }
}
