// Stand-in for Minecraft's NoteBlockInstrument: the sound a note block makes on this block (plain).
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument { HARP, BASEDRUM, SNARE, HAT, BASS }
