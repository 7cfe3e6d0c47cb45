// Stand-in for the Bukkit server API: only the members that the Tag plug-in calls.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Unlike Bukkit's, the amount is fixed, equals is not overridden, and meta holds only name and
 * lore.
 */
public class ItemStack {
    private final Material type;
    private final int amount;
    private Meta meta = new Meta();

    public ItemStack(Material type) {
        this(type, 1);
    }

    public ItemStack(Material type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public Material getType() {
        return type;
    }

    /**
     * A copy: changes reach the stack only through setItemMeta.
     */
    public ItemMeta getItemMeta() {
        return meta.copy();
    }

    /**
     * Null throws here; Bukkit's clears the meta.
     */
    public boolean setItemMeta(ItemMeta itemMeta) {
        meta = ((Meta) itemMeta).copy();
        return true;
    }

    @Override
    public String toString() {
        return type + " x" + amount + (meta.name == null ? "" : " \"" + meta.name + "\"") + (meta.lore == null ? "" : " " + meta.lore);
    }

    private static final class Meta implements ItemMeta {
        private String name;
        private List<String> lore;

        public void setDisplayName(String name) {
            this.name = name;
        }

        public void setLore(List<String> lore) {
            this.lore = lore == null ? null : new ArrayList<String>(lore);
        }

        Meta copy() {
            Meta copy = new Meta();
            copy.name = name;
            copy.setLore(lore);
            return copy;
        }
    }
}
