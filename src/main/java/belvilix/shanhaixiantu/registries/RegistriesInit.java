/*
 * Declares an empty class with no fields or methods.
 */
package belvilix.shanhaixiantu.registries;

public class RegistriesInit {
}
