// Stand-in for the Bukkit server: a scoreboard whose sidebar can be read back.
package standin;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.OfflinePlayer;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class StandInScoreboard implements Scoreboard {
    private final Map<String, StandInObjective> objectives = new LinkedHashMap<String, StandInObjective>();

    public Objective registerNewObjective(String name, String criteria) {
        if (objectives.containsKey(name)) {
            throw new IllegalArgumentException("An objective of name '" + name + "' already exists");
        }
        StandInObjective objective = new StandInObjective();
        objectives.put(name, objective);
        return objective;
    }

    /**
     * The title and lines of the objective shown in the sidebar, or "none".
     */
    String sidebar() {
        for (StandInObjective objective : objectives.values()) {
            if (objective.slot == DisplaySlot.SIDEBAR) {
                StringBuilder text = new StringBuilder(String.valueOf(objective.displayName));
                for (Map.Entry<String, Integer> line : objective.scores.entrySet()) {
                    text.append(" | ").append(line.getKey()).append(": ").append(line.getValue());
                }
                return text.toString();
            }
        }
        return "none";
    }

    private static final class StandInObjective implements Objective {
        private final Map<String, Integer> scores = new LinkedHashMap<String, Integer>();
        private DisplaySlot slot;
        private String displayName;

        public void setDisplayName(String displayName) {
            this.displayName = displayName;
        }

        public void setDisplaySlot(DisplaySlot slot) {
            // Unlike Bukkit, where giving an objective a slot takes that slot from the objective
            // that held it, several objectives can hold SIDEBAR here, and sidebar() reports the
            // first one registered.
            this.slot = slot;
        }

        public Score getScore(final OfflinePlayer player) {
            return new Score() {
                public void setScore(int score) {
                    scores.put(player.getName(), score);
                }
            };
        }
    }
}
