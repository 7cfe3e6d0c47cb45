// Stand-in for the Bukkit server API: only the members that the Tag plug-in calls.
package org.bukkit.command;

public abstract class Command {
    private final String name;
    protected final String usageMessage;

    protected Command(String name, String usageMessage) {
        this.name = name;
        this.usageMessage = usageMessage;
    }

    public String getName() {
        return name;
    }

    public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);
}
