// Stand-in for Forge's Capability: a named kind of optional behaviour that objects may provide.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
    private final String name;

    public Capability(String name) {
        this.name = name;
    }

    public String getName() { return name; }

    @Override
    public String toString() { return "Capability[" + name + "]"; }
}
