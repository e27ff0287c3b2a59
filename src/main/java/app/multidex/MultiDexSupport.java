package app.multidex;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Loading of an APK's secondary dex files on VMs that can't load them by themselves. A VM whose
 * version is 2.1 or later (ART, and any JVM) loads every dex of the APK natively.
 */
public final class MultiDexSupport {
    private static final Pattern VERSION = Pattern.compile("(\\d+)\\.(\\d+)(\\.\\d+)?");
    private static final Pattern SECONDARY_DEX = Pattern.compile("classes[2-9][0-9]*\\.dex");

    public static final boolean vmHasMultidexSupport =
            isVmMultidexCapable(System.getProperty("java.vm.version"));

    private MultiDexSupport() {
    }

    static boolean isVmMultidexCapable(String versionString) {
        if (versionString == null) {
            return false;
        }
        Matcher matcher = VERSION.matcher(versionString);
        if (!matcher.find()) {
            return false;
        }
        try {
            int major = Integer.parseInt(matcher.group(1));
            int minor = Integer.parseInt(matcher.group(2));
            return major > 2 || (major == 2 && minor >= 1);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * An APK with a single dex needs nothing. Secondary dex files can't be patched into the class
     * loader of a VM without native multidex, so their presence fails the installation.
     */
    public static void install(Context context, File sourceApk, File dataDir) throws IOException {
        try (ZipFile apk = new ZipFile(sourceApk)) {
            Enumeration<? extends ZipEntry> entries = apk.entries();
            while (entries.hasMoreElements()) {
                String name = entries.nextElement().getName();
                if (SECONDARY_DEX.matcher(name).matches()) {
                    throw new IOException("Secondary dex " + name + " can't be loaded on this VM");
                }
            }
        }
    }
}
