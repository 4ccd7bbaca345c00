// Stand-in for the Bukkit server's API, not Bukkit itself: marks a class whose @EventHandler methods take events.
package org.bukkit.event;

public interface Listener {
}
