// Stand-in for Jade's IWailaCommonRegistration: the server-side registration (the mod registers nothing there).
package snownee.jade.api;

/**
 * Empty here; Jade's version has methods to register server data providers.
 */
public interface IWailaCommonRegistration {
}
