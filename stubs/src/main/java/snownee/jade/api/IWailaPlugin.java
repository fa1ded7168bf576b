// Stand-in for Jade's IWailaPlugin: a plugin's common and client registration steps (each does nothing unless overridden).
package snownee.jade.api;

public interface IWailaPlugin {
    default void register(IWailaCommonRegistration registration) {
    }

    default void registerClient(IWailaClientRegistration registration) {
    }
}
