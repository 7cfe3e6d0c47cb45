/*
 * Bukkit entry point for the tag minigame. On enable it registers seven event listeners, binds the
 * /tag command to a CommandTag executor, loads config, player data and the reset-inventory list,
 * registers permissions and builds the shop menu. Game membership is kept in static name lists
 * that other classes read directly; PlayerTagEvent, for example, counts gameplayers. On disable it
 * first takes online players out of the ready and game lists and removes their scoreboards, then
 * saves files and removes the permissions. The command and listener objects are built by field
 * initializers when the plugin object is constructed, before onEnable runs.
 */
package org.dortezo.tag;

import java.io.File;
import java.util.ArrayList;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.dortezo.tag.commands.CommandTag;
import org.dortezo.tag.commands.admin.ForceStart;
import org.dortezo.tag.listeners.CommandPreProcessEventListener;
import org.dortezo.tag.listeners.PlayerEntitiyInteractEventListener;
import org.dortezo.tag.listeners.PlayerInteractEventListener;
import org.dortezo.tag.listeners.PlayerLogInListener;
import org.dortezo.tag.listeners.PlayerLogoutEventListener;
import org.dortezo.tag.listeners.TagEventListener;
import org.dortezo.tag.listeners.VoteEventListener;
import org.dortezo.tag.scoreboard.ScoreBoardManager;
import org.dortezo.tag.util.Config;
import org.dortezo.tag.util.IconMenu;
import org.dortezo.tag.util.InGame;
import org.dortezo.tag.util.ListStore;
import org.dortezo.tag.util.Methods;
import org.dortezo.tag.util.Permissions;
import org.dortezo.tag.util.PlayerData;

public class Tag extends JavaPlugin {

	/**
	 * Server logger named "Minecraft", used for the enable and disable lines; log below holds the
	 * plugin's own logger and stays null until onEnable assigns it.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	protected Logger log;

	public final Methods m = new Methods();

	public final CommandTag commandtag = new CommandTag(this);
	public final ForceStart forcestart = new ForceStart(this);
	public final PlayerLogoutEventListener pll = new PlayerLogoutEventListener(this);
	public final CommandPreProcessEventListener cmdl = new CommandPreProcessEventListener();
	public final PlayerEntitiyInteractEventListener penl = new PlayerEntitiyInteractEventListener();
	public final PlayerInteractEventListener pil = new PlayerInteractEventListener(this);
	public final TagEventListener tel = new TagEventListener();
	public final PlayerLogInListener plog = new PlayerLogInListener(this);
	public final VoteEventListener vel = new VoteEventListener(this);
	
	public static ArrayList<String> admins = new ArrayList<String>();

	/**
	 * Static name lists shared by every class that refers to Tag; entries are player names,
	 * matched with equals through contains and remove.
	 */
	public static ArrayList<String> players = new ArrayList<String>();
	public static ArrayList<String> readyplayers = new ArrayList<String>();
	public static ArrayList<String> gameplayers = new ArrayList<String>();
	public static ArrayList<String> deadplayers = new ArrayList<String>();
	
	public IconMenu menu;
	
	/**
	 * A fresh ListStore replaces this each time fileManagment runs, including on /tag admin
	 * reload.
	 */
	public ListStore resetinv;


	/**
	 * Method that will execute when the plugin is enabled.
	 */
	public void onEnable() {
		PluginDescriptionFile pdf = this.getDescription();
		PluginManager pm = getServer().getPluginManager();

		pm.registerEvents(this.pll, this);
		pm.registerEvents(this.cmdl, this);
		pm.registerEvents(this.penl, this);
		pm.registerEvents(this.pil, this);
		pm.registerEvents(this.tel, this);
		pm.registerEvents(this.plog, this);
		pm.registerEvents(this.vel, this);

		this.log = this.getLogger();

		getCommand("tag").setExecutor(this.commandtag);

		// Loads config and player data; the shop handler below reads and writes PlayerData through
		// its static accessor.
		fileManagment();

		setupPermissions();

		this.logger.info("[" + pdf.getName() + "] Has Been Enabled!");
		// Nine-slot shop. The handler strips color codes from the clicked option's name, so it can
		// compare against the plain "Speed Potion" label set on slot 0.
		menu = new IconMenu("Tag Shop", 9, new IconMenu.OptionClickEventHandler() {
            @Override
            public void onOptionClick(IconMenu.OptionClickEvent event) {
                if (ChatColor.stripColor(event.getName()).equals("Speed Potion")) {
                	// The balance is stored under the player's name followed by ".money".
                	int money = PlayerData.getData().getInt(event.getPlayer().getName() + ".money");
                	// The price is 50. A balance of 70 buys the potion and leaves 20; a balance of
                	// 49 or less goes to the refusal branch and is not charged.
                	if (money >= 50){
                		// 1200 ticks is 60 seconds at the standard 20 ticks per second, and
                		// amplifier 0 is the first level, which matches the one-minute lore text.
                		event.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 1200, 0));
                        event.setWillClose(true);
                        PlayerData.getData().set(event.getPlayer().getName() + ".money", money - 50);
                        // Saved immediately after the deduction rather than only in onDisable.
                        PlayerData.save();
                        Methods.sendMessage(event.getPlayer(), "You successfully Purchased A Speed Potion!");
                        Methods.sendMessage(event.getPlayer(), "Your New Balance Is: " + PlayerData.getData().getInt(event.getPlayer().getName() + ".money"));
                        // The inventory is cleared and then refilled by InGame.giveItems, and the
                        // scoreboard is refreshed between the two steps after the balance change.
                        event.getPlayer().getInventory().clear();
                        ScoreBoardManager.updateScoreboard(event.getPlayer());
                        InGame.giveItems(event.getPlayer());
                	}
                	else{
                    Methods.sendMessage(event.getPlayer(), "You Do Not Have Enough Money!");
                    ScoreBoardManager.updateScoreboard(event.getPlayer());
                	}
                }
            }
        }, this)
                .setOption(0, new ItemStack(Material.POTION, 1), ChatColor.GREEN + "Speed Potion", ChatColor.GRAY + "Speed For 1 Minute", ChatColor.GRAY + "Price:" + ChatColor.GOLD + "50")
                .setOption(8, new ItemStack(Material.GOLD_INGOT, 1), ChatColor.GOLD + "More Shop Options Coming Soon...", ChatColor.YELLOW + "Keep Joining Tag For More Shop Options!");
	}

	/**
	 * Method that will execute when the plugin is disabled.
	 */
	public void onDisable() {
		// Runs first, so inventories and scoreboards are cleared while the lists still hold their
		// entries; files are saved and permissions removed afterwards.
		disablingPlugin();
		PluginDescriptionFile pdfFile = this.getDescription();
		fileSave();
		removePermissions();
		this.logger.info("[" + pdfFile.getName() + "] Has Been Disabled!");
	}

	/**
	 * Method that will load all of the necessary folders and files.
	 */
	public void fileManagment(){
		// mkdir creates only the last folder level.
		if (!getDataFolder().exists()) {
			getDataFolder().mkdir();
		} 

		String pluginFolder = getDataFolder().getAbsolutePath();

		Config.reload();
		Config.load();
		Config.reload();

		PlayerData.reload();
		PlayerData.load();
		PlayerData.save();
		PlayerData.reload();

		// The list file sits in the plugin data folder, and load reads it into the new store.
		this.resetinv = new ListStore(new File(pluginFolder + File.separator + "resetinventories.txt"));
		this.resetinv.load();



	}

	/**
	 * This method registers the permissions.
	 */
	public void setupPermissions(){

		// Each node is taken from a fresh Permissions instance; removePermissions uses the same
		// four fields in the same order.
		PluginManager pm = getServer().getPluginManager();

		pm.addPermission(new Permissions().admin);

		pm.addPermission(new Permissions().use);

		pm.addPermission(new Permissions().create);
		
		pm.addPermission(new Permissions().all);


	}

	public void removePermissions(){

		PluginManager pm = getServer().getPluginManager();

		pm.removePermission(new Permissions().admin);

		pm.removePermission(new Permissions().use);

		pm.removePermission(new Permissions().create);
		
		pm.removePermission(new Permissions().all);


	}

	/**
	 * This method will save all of the config files.
	 */
	protected void fileSave(){
		Config.save();
		PlayerData.save();
	}

	/**
	 * This method removes online players from the ready and game lists and clears their scoreboards.
	 */
	protected void disablingPlugin(){
		for (Player playersonline: Bukkit.getServer().getOnlinePlayers()){
			// Because this is an else if, a name found in both lists is removed only from
			// readyplayers. In either case the inventory is cleared. Every online player's
			// scoreboard is removed, whether or not they are in a list.
			if (readyplayers.contains(playersonline.getName())){
				readyplayers.remove(playersonline.getName());
				playersonline.getInventory().clear();
			}
			else if (gameplayers.contains(playersonline.getName())){
				gameplayers.remove(playersonline.getName());
				playersonline.getInventory().clear();
			}
			ScoreBoardManager.removeScoreboard(playersonline);
		}
	}


}
