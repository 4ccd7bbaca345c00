// Stand-in for the Bukkit server's API, not Bukkit itself: a player with a name and the permissions it holds.
package org.bukkit.entity;

import java.util.Collection;

public class Player {

    private final String name;
    private final Collection<String> permissions;

    public Player(String name, Collection<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }
}
