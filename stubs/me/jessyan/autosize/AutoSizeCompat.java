// Stand-in for AndroidAutoSize's AutoSizeCompat: scales density so the screen width equals the manifest's design_width_in_dp.
package me.jessyan.autosize;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSizeCompat {
    private static int designWidthInDp = -1;

    private AutoSizeCompat() {
    }

    public static void autoConvertDensityOfGlobal(Resources resources) {
        int designWidth = designWidthInDp();
        // Without design_width_in_dp meta-data nothing changes, and a lookup that threw is tried
        // again on the next call.
        if (designWidth <= 0) return;
        DisplayMetrics dm = resources.getDisplayMetrics();
        float fontRatio = dm.scaledDensity / dm.density;
        float density = (float) dm.widthPixels / designWidth;
        dm.density = density;
        dm.scaledDensity = density * fontRatio;
        dm.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
    }

    private static synchronized int designWidthInDp() {
        if (designWidthInDp < 0) {
            designWidthInDp = 0;
            try {
                Application app = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                ApplicationInfo info = app.getPackageManager()
                        .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
                if (info.metaData != null) designWidthInDp = info.metaData.getInt("design_width_in_dp", 0);
            } catch (ReflectiveOperationException | PackageManager.NameNotFoundException | RuntimeException e) {
                designWidthInDp = -1;
            }
        }
        return designWidthInDp;
    }
}
