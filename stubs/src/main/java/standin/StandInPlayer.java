// Stand-in for the Bukkit server: a player, whose messages and what befalls them are printed.
package standin;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.permissions.Permission;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.Scoreboard;

/**
 * Holds the player's state in plain fields and prints each change through the server instead of
 * sending it to a client.
 */
public class StandInPlayer implements Player {
    private final StandInServer server;
    private final String name;
    final StandInInventory inventory = new StandInInventory(36, "container.inventory");
    final Set<String> permissions = new HashSet<String>();
    boolean op;
    Location location;
    InventoryView openView;
    private final List<PotionEffect> effects = new ArrayList<PotionEffect>();
    private Scoreboard scoreboard;
    /** Every message this player was sent, colour codes stripped. */
    public final List<String> messages = new ArrayList<String>();

    StandInPlayer(StandInServer server, String name) {
        this.server = server;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        messages.add(ChatColor.stripColor(message));
        server.print(name, message);
    }

    /**
     * Ignores the permission's default, so nodes Bukkit grants everyone are denied here unless
     * listed or op.
     */
    public boolean hasPermission(Permission perm) {
        return op || permissions.contains(perm.getName().toLowerCase());
    }

    public Location getLocation() {
        return location;
    }

    public boolean teleport(Location to) {
        if (to.getWorld() == null) {
            throw new IllegalArgumentException("the location has no world");
        }
        location = to;
        server.print(name, "(teleported to " + to + ")");
        return true;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public ItemStack getItemInHand() {
        return inventory.held() != null ? inventory.held() : new ItemStack(Material.AIR);
    }

    /**
     * Appends every effect, even of a type already active; Bukkit's refuses that and returns
     * false.
     */
    public boolean addPotionEffect(PotionEffect effect) {
        effects.add(effect);
        server.print(name, "(potion effect " + effect + ")");
        return true;
    }

    public void setScoreboard(Scoreboard scoreboard) {
        this.scoreboard = scoreboard;
    }

    public InventoryView openInventory(final Inventory top) {
        openView = new InventoryView() {
            public Inventory getTopInventory() {
                return top;
            }

            public HumanEntity getPlayer() {
                return StandInPlayer.this;
            }
        };
        server.print(name, "(opened inventory \"" + top.getTitle() + "\": " + top + ")");
        return openView;
    }

    public void closeInventory() {
        if (openView != null) {
            openView = null;
            server.print(name, "(inventory closed)");
        }
    }

    /**
     * Where the player stands, what they hold, their potion effects and the sidebar they see, colour
     * codes stripped.
     */
    public String info() {
        return ChatColor.stripColor("location: " + location + "\ninventory: " + inventory + "\nheld slot: " + inventory.heldSlot
                + "\npotion effects: " + (effects.isEmpty() ? "none" : effects)
                + "\nsidebar: " + (scoreboard instanceof StandInScoreboard ? ((StandInScoreboard) scoreboard).sidebar() : "none"));
    }
}
