// Stand-in for the Bukkit server API: only the members that the Tag plug-in calls.
package org.bukkit.inventory;

public interface Inventory {
    String getTitle();

    ItemStack[] getContents();

    void setItem(int index, ItemStack item);

    void clear();
}
