// Stand-in for the Bukkit server: its console, which loads a plug-in jar and plays the lines it reads.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Usage: java -jar bukkit-standin-1.8.jar PLUGIN.jar < session.txt
 * <p>
 * Reads lines until "stop" or the end of input, then disables the plug-in. A line is one of
 * "login NAME", "quit NAME", "op NAME", "perm NAME NODE", "tick N", a player's chat command
 * "NAME /label args", a player's action "NAME tp WORLD X Y Z [YAW PITCH]", "NAME give MATERIAL
 * [AMOUNT]", "NAME hold SLOT", "NAME click X Y Z", "NAME leftclick X Y Z", "NAME clickair",
 * "NAME hit OTHER", "NAME menu SLOT", "NAME info", or else a command that the console runs.
 * "#" starts a comment.
 */
public class Console {
    private final StandInServer server;

    public Console(StandInServer server) {
        this.server = server;
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 1) {
            System.err.println("Usage: java -jar bukkit-standin-1.8.jar PLUGIN.jar < session.txt");
            System.exit(2);
        }
        StandInServer server = new StandInServer(System.out);
        server.loadPlugin(new File(args[0]));
        Console console = new Console(server);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
            if (!line.trim().isEmpty() && !line.trim().startsWith("#")) {
                System.out.println("> " + line.trim());
            }
            try {
                console.run(line);
            } catch (RuntimeException e) {
                System.out.println("[console] Cannot do \"" + line.trim() + "\": " + e);
            }
        }
        server.stop();
    }

    public void run(String line) {
        String text = (line.contains("#") ? line.substring(0, line.indexOf('#')) : line).trim();
        String[] words = text.split("\\s+");
        if (text.isEmpty()) {
            return;
        }
        if (words[0].equals("login")) {
            server.login(words[1]);
        } else if (words[0].equals("quit")) {
            server.quit(words[1]);
        } else if (words[0].equals("op")) {
            server.player(words[1]).op = true;
        } else if (words[0].equals("perm")) {
            server.player(words[1]).permissions.add(words[2].toLowerCase());
        } else if (words[0].equals("tick")) {
            server.tick(Integer.parseInt(words[1]));
        } else {
            StandInPlayer player = words.length > 1 ? server.online(words[0]) : null;
            if (player != null && words[1].startsWith("/")) {
                server.chat(player, text.substring(words[0].length()).trim());
            } else if (player == null || !act(player, words)) {
                server.dispatch(server.console, text);
            }
        }
    }

    /** Does a player's action; false when the words name none. */
    private boolean act(StandInPlayer player, String[] words) {
        String action = words[1];
        if (action.equals("tp")) {
            boolean turned = words.length > 7;
            player.teleport(new Location(server.getWorld(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]),
                    Double.parseDouble(words[5]), turned ? Float.parseFloat(words[6]) : 0, turned ? Float.parseFloat(words[7]) : 0));
        } else if (action.equals("give")) {
            player.inventory.give(new ItemStack(Material.valueOf(words[2].toUpperCase()), words.length > 3 ? Integer.parseInt(words[3]) : 1));
        } else if (action.equals("hold")) {
            player.inventory.heldSlot = Integer.parseInt(words[2]);
        } else if (action.equals("click") || action.equals("leftclick")) {
            server.callEvent(new PlayerInteractEvent(player, action.equals("click") ? Action.RIGHT_CLICK_BLOCK : Action.LEFT_CLICK_BLOCK,
                    player.getLocation().getWorld().getBlockAt(Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]))));
        } else if (action.equals("clickair")) {
            server.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, null));
        } else if (action.equals("hit")) {
            server.callEvent(new PlayerInteractEntityEvent(player, server.online(words[2])));
        } else if (action.equals("menu")) {
            if (player.openView == null) {
                server.print(player.getName(), "(no inventory open)");
            } else {
                server.callEvent(new InventoryClickEvent(player.openView, Integer.parseInt(words[2])));
            }
        } else if (action.equals("info")) {
            server.print(player.getName(), player.info());
        } else {
            return false;
        }
        return true;
    }
}
