// Stand-in for the Bukkit server: a player's 36 slots, or a chest-like inventory with a title.
package standin;

import java.util.Arrays;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * A fixed slot array and a held index; unlike Bukkit's player inventory, it has no armour slots
 * and any slot can be held.
 */
public class StandInInventory implements PlayerInventory {
    private final ItemStack[] contents;
    private final String title;
    int heldSlot;

    public StandInInventory(int size, String title) {
        contents = new ItemStack[size];
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public ItemStack[] getContents() {
        return contents.clone();
    }

    public void setItem(int index, ItemStack item) {
        contents[index] = item;
    }

    public void clear() {
        Arrays.fill(contents, null);
    }

    ItemStack held() {
        return contents[heldSlot];
    }

    /**
     * Puts the item in the first empty slot.
     */
    void give(ItemStack item) {
        for (int slot = 0; slot < contents.length; slot++) {
            if (contents[slot] == null) {
                contents[slot] = item;
                return;
            }
        }
        throw new IllegalStateException("the inventory is full");
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder();
        for (int slot = 0; slot < contents.length; slot++) {
            if (contents[slot] != null) {
                text.append(text.length() == 0 ? "" : ", ").append(slot).append(": ").append(contents[slot]);
            }
        }
        return text.length() == 0 ? "empty" : text.toString();
    }
}
