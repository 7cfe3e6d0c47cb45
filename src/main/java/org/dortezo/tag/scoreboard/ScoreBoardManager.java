/*
 * Builds a sidebar scoreboard for each player from stored player data. setScoreboard reads four
 * integer counters kept under the player's name in PlayerData and shows each as a labelled sidebar
 * line. updateScoreboard rebuilds the whole board, and removeScoreboard swaps in an empty one.
 */
package org.dortezo.tag.scoreboard;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;
import org.dortezo.tag.util.PlayerData;

public class ScoreBoardManager {
/**
 * setScoreboard gives each player a new board with a "lives" objective of their own, so every
 * player sees their own stats.
 */
static ScoreboardManager manager = Bukkit.getScoreboardManager();
	
  public static void setScoreboard(Player player) {
    Scoreboard board = manager.getNewScoreboard();
    Objective objective = board.registerNewObjective("lives", "dummy");
  
    objective.setDisplaySlot(DisplaySlot.SIDEBAR);
    objective.setDisplayName(ChatColor.AQUA + "Tag");
 
    // Each line is a score keyed by an offline-player entry whose name is the coloured label, so
    // that label text is what the sidebar prints beside the number.
    Score money = objective.getScore(Bukkit.getOfflinePlayer(ChatColor.GOLD + "Coins"));
    money.setScore(PlayerData.getData().getInt(player.getName() + ".money"));
    
    Score Tags = objective.getScore(Bukkit.getOfflinePlayer(ChatColor.DARK_GREEN + "Players Tagged"));
    Tags.setScore(PlayerData.getData().getInt(player.getName() + ".tags"));
    
    Score taggeds = objective.getScore(Bukkit.getOfflinePlayer(ChatColor.RED + "Times Tagged"));
    taggeds.setScore(PlayerData.getData().getInt(player.getName() + ".taggeds"));
    
    Score Wins = objective.getScore(Bukkit.getOfflinePlayer(ChatColor.GREEN + "Times Won"));
    Wins.setScore(PlayerData.getData().getInt(player.getName() + ".wins"));

    player.setScoreboard(board);


}
  public static void removeScoreboard(Player player){
	  // Gives the player a fresh empty board, which shows no sidebar.
	  player.setScoreboard(manager.getNewScoreboard());
  }
  
  /**
   * A new board replaces the old one on each call, rather than existing scores being edited.
   */
  public static void updateScoreboard(Player player){
    setScoreboard(player);

  }
}
