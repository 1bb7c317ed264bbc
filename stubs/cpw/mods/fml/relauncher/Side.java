// Stand-in for FML's Side (host, not to be had here).
package cpw.mods.fml.relauncher;

public enum Side {
    CLIENT,
    SERVER
}
