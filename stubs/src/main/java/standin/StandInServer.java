// Stand-in for the Bukkit server: worlds, players, plug-in loading, events, commands and ticks.
package standin;

import java.io.File;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.OfflinePlayer;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.PluginClassLoader;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * The server, its plugin manager, scheduler and scoreboard manager in one. Plug-in files land
 * under plugins/ in the working directory.
 */
public class StandInServer implements Server, PluginManager, BukkitScheduler, ScoreboardManager {
    private static final Logger LOG = Logger.getLogger("Server");

    private final PrintStream out;
    private final Map<String, World> worlds = new HashMap<String, World>();
    private final Map<String, StandInPlayer> players = new HashMap<String, StandInPlayer>();
    private final List<StandInPlayer> online = new ArrayList<StandInPlayer>();
    private final List<Plugin> plugins = new ArrayList<Plugin>();
    private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
    private final List<Object[]> handlers = new ArrayList<Object[]>();
    private final Set<String> permissions = new HashSet<String>();
    private final Map<Integer, Task> tasks = new TreeMap<Integer, Task>();
    private long currentTick;
    private int lastTaskId;

    /** The console, which has every permission. */
    public final CommandSender console = new CommandSender() {
        public void sendMessage(String message) {
            print("console", message);
        }

        public boolean hasPermission(Permission perm) {
            return true;
        }
    };

    public StandInServer(PrintStream out) {
        this.out = out;
        worlds.put("world", new StandInWorld("world"));
        worlds.put("world_nether", new StandInWorld("world_nether"));
        Bukkit.setServer(this);
    }

    void print(String who, String text) {
        for (String line : ChatColor.stripColor(text).split("\n")) {
            out.println("[" + who + "] " + line);
        }
    }

    // Plug-ins

    /**
     * Reads plugin.yml from a plug-in jar or folder, registers its commands, creates its main
     * class through a class loader of its own and enables it.
     */
    public Plugin loadPlugin(File file) throws Exception {
        new File("plugins").mkdirs();
        PluginClassLoader loader = new PluginClassLoader(file, getClass().getClassLoader());
        Object commandList = loader.yaml.get("commands");
        if (commandList instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) commandList).entrySet()) {
                Map<?, ?> spec = entry.getValue() instanceof Map ? (Map<?, ?>) entry.getValue() : new HashMap<Object, Object>();
                PluginCommand command = new PluginCommand(entry.getKey().toString(),
                        spec.get("usage") == null ? "" : spec.get("usage").toString());
                commands.put(command.getName().toLowerCase(), command);
                Object aliases = spec.get("aliases");
                for (Object alias : aliases instanceof List ? (List<?>) aliases : Arrays.asList(aliases)) {
                    if (alias != null) {
                        commands.put(alias.toString().toLowerCase(), command);
                    }
                }
            }
        }
        Plugin plugin = (Plugin) Class.forName(loader.description.getMain(), true, loader).getDeclaredConstructor().newInstance();
        plugins.add(plugin);
        LOG.info("Enabling " + loader.description.getName() + " v" + loader.description.getVersion());
        // Unlike Bukkit's loadPlugin, which returns the plug-in still disabled until enablePlugin
        // is called, this stub also enables it.
        plugin.onEnable();
        return plugin;
    }

    /** Disables every plug-in, as the server does when it stops. */
    public void stop() {
        // Bukkit disables plug-ins in reverse load order; this stub disables them in the order
        // they were loaded.
        for (Plugin plugin : plugins) {
            plugin.onDisable();
        }
        // Bukkit cancels a plug-in's scheduled tasks when it is disabled; here the plugin argument
        // of the scheduler is ignored, so tasks keep running after stop().
        plugins.clear();
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name.toLowerCase());
    }

    // Players

    /** A player known to the server, online or not. */
    public StandInPlayer player(String name) {
        if (!players.containsKey(name)) {
            players.put(name, new StandInPlayer(this, name));
        }
        return players.get(name);
    }

    /** The online player of that name, or null. */
    public StandInPlayer online(String name) {
        StandInPlayer player = players.get(name);
        return online.contains(player) ? player : null;
    }

    /** The player comes online at the spawn of "world". */
    public StandInPlayer login(String name) {
        StandInPlayer player = player(name);
        player.location = ((StandInWorld) worlds.get("world")).spawn;
        online.add(player);
        callEvent(new PlayerLoginEvent(player));
        return player;
    }

    public void quit(String name) {
        StandInPlayer player = online(name);
        if (player != null) {
            callEvent(new PlayerQuitEvent(player));
            player.openView = null;
            online.remove(player);
        }
    }

    public Collection<? extends Player> getOnlinePlayers() {
        return new ArrayList<StandInPlayer>(online);
    }

    public World getWorld(String name) {
        return worlds.get(name);
    }

    public OfflinePlayer getOfflinePlayer(final String name) {
        return new OfflinePlayer() {
            public String getName() {
                return name;
            }
        };
    }

    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        // The owner argument is ignored in this stub, whereas Bukkit keeps it as the inventory's
        // holder.
        return new StandInInventory(size, title);
    }

    // Commands

    /** A player's chat line "/label args": preprocessed, then run unless cancelled. */
    public void chat(StandInPlayer player, String message) {
        PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(player, message);
        callEvent(event);
        if (event.isCancelled()) {
            print(player.getName(), "(command cancelled: " + message + ")");
        } else {
            // Bukkit runs the message as listeners may have changed it through setMessage; this
            // stub always runs the original text.
            dispatch(player, message.substring(1));
        }
    }

    /** Runs "label args" as the sender, with the label as typed. */
    public void dispatch(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        PluginCommand command = getPluginCommand(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        } catch (RuntimeException e) {
            LOG.log(Level.SEVERE, "Unhandled exception executing command '" + commandLine + "'", e);
            sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
        }
    }

    // Plugin manager

    public PluginManager getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
                method.setAccessible(true);
                // Unlike Bukkit, handlers are kept in registration order, so the EventHandler
                // priority and ignoreCancelled settings have no effect, and only public methods
                // are found.
                handlers.add(new Object[] {listener, method});
            }
        }
    }

    /** Calls each handler that takes the event; one that throws is logged and the rest still run. */
    public void callEvent(Event event) {
        for (Object[] handler : new ArrayList<Object[]>(handlers)) {
            Method method = (Method) handler[1];
            if (method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.invoke(handler[0], event);
                } catch (InvocationTargetException e) {
                    LOG.log(Level.SEVERE, "Could not pass event " + event.getClass().getSimpleName() + " to "
                            + handler[0].getClass().getName(), e.getCause());
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }

    public void addPermission(Permission perm) {
        if (!permissions.add(perm.getName().toLowerCase())) {
            throw new IllegalArgumentException("The permission " + perm.getName() + " is already defined!");
        }
    }

    public void removePermission(Permission perm) {
        permissions.remove(perm.getName().toLowerCase());
    }

    // Scheduler

    public BukkitScheduler getScheduler() {
        return this;
    }

    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
        return schedule(task, delay, 0);
    }

    public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
        return schedule(task, delay, period);
    }

    public void cancelTask(int taskId) {
        tasks.remove(taskId);
    }

    private int schedule(Runnable runnable, long delay, long period) {
        tasks.put(++lastTaskId, new Task(runnable, currentTick + Math.max(1, delay), period));
        return lastTaskId;
    }

    /** Runs the given number of ticks, 20 a second; each runs its due tasks in the order they were made. */
    public void tick(int count) {
        for (int i = 0; i < count; i++) {
            currentTick++;
            for (Integer taskId : new ArrayList<Integer>(tasks.keySet())) {
                Task task = tasks.get(taskId);
                if (task == null || task.nextRun > currentTick) {
                    continue;
                }
                if (task.period > 0) {
                    task.nextRun += task.period;
                } else {
                    tasks.remove(taskId);
                }
                try {
                    task.runnable.run();
                } catch (RuntimeException e) {
                    LOG.log(Level.WARNING, "Task #" + taskId + " generated an exception", e);
                }
            }
        }
    }

    private static final class Task {
        private final Runnable runnable;
        private final long period;
        private long nextRun;

        Task(Runnable runnable, long nextRun, long period) {
            this.runnable = runnable;
            this.nextRun = nextRun;
            this.period = period;
        }
    }

    // Scoreboards

    public ScoreboardManager getScoreboardManager() {
        return this;
    }

    public Scoreboard getNewScoreboard() {
        return new StandInScoreboard();
    }
}
