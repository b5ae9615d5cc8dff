/*
 * Checks under Robolectric that loadInit reports whether the mgunion native library loads, that
 * loadShell fails before it and the module loaders succeed after it, how the flag given to
 * loadInit sets isAndroidX, and how initParams treats a null map or a plain context. resetFlag
 * returns the flag to UNKNOW after each test.
 */
package com.zendarel.unionsdk.api;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import com.zendarel.unionsdk.api.run.SdkLoader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class InitMonkeySdkTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void resetFlag() {
        InitMonkeySdk.loadInit(context, AndroidXFlag.UNKNOW);
    }

    @Test
    public void loadInitLoadsTheLibraryAndStartsTheModules() {
        SdkLoader.init(null);
        // loadShell must fail until loadInit has loaded the library, so loadInit has to come
        // first.
        assertFalse(InitMonkeySdk.loadShell(context));
        assertTrue(InitMonkeySdk.loadInit(context));
        assertTrue(InitMonkeySdk.loadShell(context));
        assertTrue(InitMonkeySdk.loadPush(context));
        assertTrue(InitMonkeySdk.loadFeedback(context));
        assertTrue(InitMonkeySdk.loadAmber(context));
    }

    @Test
    public void loadInitIsFalseWhenTheLibraryIsMissing() {
        // Assumes java.library.path names a single directory; mapLibraryName turns mgunion into
        // libmgunion.so on Linux or mgunion.dll on Windows.
        File library = new File(System.getProperty("java.library.path"), System.mapLibraryName("mgunion"));
        File away = new File(library.getPath() + ".away");
        // The test fails here if there is no library file to hide.
        assertTrue(library.renameTo(away));
        try {
            assertFalse(InitMonkeySdk.loadInit(context));
            assertFalse(InitMonkeySdk.loadInit(context, AndroidXFlag.UNKNOW));
        } finally {
            // Restores the file even when an assertion fails, so later tests still find the
            // library.
            away.renameTo(library);
        }
    }

    @Test
    public void isAndroidXFollowsTheFlagOrProbes() {
        assertTrue(InitMonkeySdk.loadInit(context, AndroidXFlag.NO));
        assertFalse(InitMonkeySdk.isAndroidX());
        InitMonkeySdk.loadInit(context, AndroidXFlag.YES);
        assertTrue(InitMonkeySdk.isAndroidX());
        InitMonkeySdk.loadInit(context, AndroidXFlag.UNKNOW);
        assertFalse(InitMonkeySdk.isAndroidX());
    }

    @Test
    public void initParamsIgnoresNullAndNeedsAnApplication() {
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        InitMonkeySdk.initParams(context, null);
        assertSame(before, Thread.getDefaultUncaughtExceptionHandler());
        // A ContextWrapper is not an Application, so a non-null map is expected to end in a
        // ClassCastException.
        assertThrows(ClassCastException.class,
                () -> InitMonkeySdk.initParams(new ContextWrapper(context), new HashMap<>()));
    }
}
