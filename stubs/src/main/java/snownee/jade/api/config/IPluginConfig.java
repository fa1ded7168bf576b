// Stand-in for Jade's IPluginConfig: the user's plugin settings (none read here).
package snownee.jade.api.config;

/**
 * Empty here; Jade's version reports whether a given option is enabled.
 */
public interface IPluginConfig {
}
