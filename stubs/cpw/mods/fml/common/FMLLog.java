// Stand-in for FML's log (host, not to be had here): writes to the console.
package cpw.mods.fml.common;

public class FMLLog {
    public static void info(String format, Object... data) {
        System.out.println("[FML] [INFO] " + String.format(format, data));
    }

    public static void severe(String format, Object... data) {
        System.err.println("[FML] [SEVERE] " + String.format(format, data));
    }
}
