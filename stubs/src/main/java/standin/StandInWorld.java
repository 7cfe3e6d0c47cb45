// Stand-in for the Bukkit server: a world of blocks named by their coordinates.
package standin;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;

public class StandInWorld implements World {
    private final String name;
    /**
     * Every world's spawn is fixed here at x 0.5, y 64, z 0.5, instead of being read from the
     * world.
     */
    final Location spawn = new Location(this, 0.5, 64, 0.5, 0, 0);

    public StandInWorld(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Block getBlockAt(int x, int y, int z) {
        return new StandInBlock(this, x, y, z);
    }

    /**
     * Two blocks are equal when they have the same world and coordinates.
     */
    private static final class StandInBlock implements Block {
        private final World world;
        private final int x;
        private final int y;
        private final int z;

        StandInBlock(World world, int x, int y, int z) {
            this.world = world;
            this.x = x;
            this.y = y;
            this.z = z;
        }

        public Location getLocation() {
            return new Location(world, x, y, z, 0, 0);
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof StandInBlock)) {
                return false;
            }
            StandInBlock block = (StandInBlock) other;
            return block.world == world && block.x == x && block.y == y && block.z == z;
        }

        @Override
        public int hashCode() {
            return ((world.hashCode() * 31 + x) * 31 + y) * 31 + z;
        }
    }
}
