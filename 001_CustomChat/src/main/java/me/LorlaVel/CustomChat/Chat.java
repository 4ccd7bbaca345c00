/*
 * Formats chat by permission rank: each chat event is checked against thirteen permission nodes
 * read from the plugin config, and the configured text of the last matching rank becomes the
 * message format. The constructor registers the listener, so creating a Chat is all that is needed
 * to activate it.
 */
package me.LorlaVel.CustomChat;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class Chat implements Listener {

	/**
	 * Source of the configuration; read again on every chat event, so config changes held in
	 * memory take effect without re-creating the listener.
	 */
	private CustomChat plugin;

	public Chat(CustomChat cc) {
		plugin = cc;

		// Registration happens inside the constructor, so creating two instances would run onChat
		// twice per message.
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}

	@EventHandler
	public void onChat(AsyncPlayerChatEvent event) {
		Player player = event.getPlayer();

		// Permissions
		String Stone = plugin.getConfig().getString("CustomChat.Stone.permission");
		// Every permission node is looked up on each message, whether or not an earlier rank
		// already matched.
		String Iron = plugin.getConfig().getString("CustomChat.Iron.permission");
		String Lapiz = plugin.getConfig().getString("CustomChat.Lapiz.permission");
		String Gold = plugin.getConfig().getString("CustomChat.Gold.permission");
		String Diamond = plugin.getConfig().getString("CustomChat.Diamond.permission");
		String Emerald = plugin.getConfig().getString("CustomChat.Emerald.permission");
		String Obsidian = plugin.getConfig().getString("CustomChat.Obsidian.permission");
		String Youtuber = plugin.getConfig().getString("CustomChat.Youtuber.permission");
		String Builder = plugin.getConfig().getString("CustomChat.Builder.permission");
		String Helper = plugin.getConfig().getString("CustomChat.Helper.permission");
		String Mod = plugin.getConfig().getString("CustomChat.Mod.permission");
		String Admin = plugin.getConfig().getString("CustomChat.Admin.permission");
		String Owner = plugin.getConfig().getString("CustomChat.Owner.permission");

		// The checks are independent ifs, not else-ifs, so a player holding Stone, Gold and Mod
		// permissions ends with the Mod format; order here is the priority.
		if (player.hasPermission(Stone)) {

			String prefix = plugin.getConfig().getString("CustomChat.Stone.prefix");

			// The configured text replaces the entire format, not just a prefix, after '&' codes
			// are turned into colour codes.
			event.setFormat(ChatColor.translateAlternateColorCodes('&', prefix));

		}
		if (player.hasPermission(Iron)) {

			String prefix = plugin.getConfig().getString("CustomChat.Iron.prefix");

			event.setFormat(ChatColor.translateAlternateColorCodes('&', prefix));

		}
		if (player.hasPermission(Lapiz)) {

			String prefix = plugin.getConfig().getString("CustomChat.Lapiz.prefix");

			event.setFormat(ChatColor.translateAlternateColorCodes('&', prefix));

		}
		if (player.hasPermission(Gold)) {

			String prefix = plugin.getConfig().getString("CustomChat.Gold.prefix");

			event.setFormat(ChatColor.translateAlternateColorCodes('&', prefix));

		}
		if (player.hasPermission(Diamond)) {

			String prefix = plugin.getConfig().getString("CustomChat.Diamond.prefix");

			event.setFormat(ChatColor.translateAlternateColorCodes('&', prefix));

		}
		if (player.hasPermission(Emerald)) {

			String prefix = plugin.getConfig().getString("CustomChat.Emerald.prefix");

			event.setFormat(ChatColor.translateAlternateColorCodes('&', prefix));

		}
		if (player.hasPermission(Obsidian)) {

			String prefix = plugin.getConfig().getString("CustomChat.Obsidian.prefix");

			event.setFormat(ChatColor.translateAlternateColorCodes('&', prefix));

		}
		if (player.hasPermission(Youtuber)) {

			String prefix = plugin.getConfig().getString("CustomChat.Youtuber.prefix");

			event.setFormat(ChatColor.translateAlternateColorCodes('&', prefix));

		}
		if (player.hasPermission(Builder)) {

			String prefix = plugin.getConfig().getString("CustomChat.Builder.prefix");

			event.setFormat(ChatColor.translateAlternateColorCodes('&', prefix));

		}
		if (player.hasPermission(Helper)) {

			String prefix = plugin.getConfig().getString("CustomChat.Helper.prefix");

			event.setFormat(ChatColor.translateAlternateColorCodes('&', prefix));

		}
		if (player.hasPermission(Mod)) {

			String prefix = plugin.getConfig().getString("CustomChat.Mod.prefix");

			event.setFormat(ChatColor.translateAlternateColorCodes('&', prefix));

		}
		if (player.hasPermission(Admin)) {

			String prefix = plugin.getConfig().getString("CustomChat.Admin.prefix");

			event.setFormat(ChatColor.translateAlternateColorCodes('&', prefix));

		}
		// Owner is checked last, so it overrides every other rank a player also holds.
		if (player.hasPermission(Owner)) {

			String prefix = plugin.getConfig().getString("CustomChat.Owner.prefix");

			// If no permission matched, the event keeps its default format.
			event.setFormat(ChatColor.translateAlternateColorCodes('&', prefix));

		}
	}
}
