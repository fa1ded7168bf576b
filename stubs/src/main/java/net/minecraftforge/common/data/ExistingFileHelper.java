// Stand-in for Forge's ExistingFileHelper: handed to providers; no file is checked (no art ships with the stand-in).
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
