// Stand-in for Minecraft's ServerStatsCounter: a player's statistic values on the server.
package net.minecraft.stats;

public class ServerStatsCounter extends StatsCounter {
}
