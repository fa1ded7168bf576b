// Stand-in for Forge's BuildCreativeModeTabContentsEvent: names the event the mod's (unsubscribed) tab filler takes; nothing reads it.
package net.minecraftforge.event;

import net.minecraftforge.eventbus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
}
