/*
 * Runs CrashReportHandler with CrashStorage under Robolectric. The first test checks which crashes
 * are written to the crash directory and that every crash still reaches the wrapped handler. The
 * second writes one report and sends it twice: first with no uploader, then with a recording
 * uploader. The uploader is static in CrashStorage and is cleared after each test.
 */
package app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import crashlog.CrashFileFilter;
import crashlog.CrashStorage;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import util.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class CrashReportHandlerTest {

    @After
    public void tearDown() {
        // Clearing the static uploader keeps the recording lambda from the second test out of
        // later tests.
        CrashStorage.setUploader(null);
    }

    /**
     * Builds an exception whose only stack frame names className, so whether it is written depends
     * on that one class.
     */
    private static RuntimeException crashIn(String className) {
        RuntimeException error = new RuntimeException("boom");
        error.setStackTrace(new StackTraceElement[] {new StackTraceElement(className, "run", "X.java", 1)});
        return error;
    }

    @Test
    public void onlyCrashesInTheAppsCodeAreWrittenAndAllReachTheDefaultHandler() {
        AppUtils.init(RuntimeEnvironment.getApplication());
        List<Throwable> passedOn = new ArrayList<>();
        CrashReportHandler handler = new CrashReportHandler((thread, ex) -> passedOn.add(ex));

        RuntimeException platformOnly = crashIn("java.lang.Thread");
        handler.uncaughtException(Thread.currentThread(), platformOnly);
        // A crash whose frames name only java.lang.Thread leaves the directory with no report
        // file.
        assertEquals(0, CrashStorage.getCrashDir().listFiles(new CrashFileFilter()).length);

        RuntimeException inApp = new RuntimeException("wrapped", crashIn("app.order.OrderPresenter"));
        // The outer exception has no frames, so the report is written only because its cause's
        // frame names an app class.
        inApp.setStackTrace(new StackTraceElement[0]);
        handler.uncaughtException(Thread.currentThread(), inApp);
        assertEquals(1, CrashStorage.getCrashDir().listFiles(new CrashFileFilter()).length);
        // Both crashes reach the wrapped handler, the written one as the same object.
        assertEquals(2, passedOn.size());
        assertSame(inApp, passedOn.get(1));
    }

    @Test
    public void sentReportsAreDeletedAndUnsentOnesKept() throws Exception {
        AppUtils.init(RuntimeEnvironment.getApplication());
        // Built with no handler to pass on to; only the written file is used here.
        new CrashReportHandler(null).uncaughtException(Thread.currentThread(), crashIn("app.map.MapPresenter"));
        File dir = CrashStorage.getCrashDir();

        CrashReportHandler.CrashReportSender.sendCrashReports();
        // With no uploader set, sending leaves the report in place.
        assertEquals(1, dir.listFiles(new CrashFileFilter()).length);

        List<JSONArray> uploads = new ArrayList<>();
        CrashStorage.setUploader((key, payload) -> uploads.add(payload));
        CrashReportHandler.CrashReportSender.sendCrashReports();
        // The test polls until the file is gone rather than checking at once.
        app.host.SignedInStart.idleUntil(() -> dir.listFiles(new CrashFileFilter()).length == 0);
        assertEquals(1, uploads.size());
        // The uploaded payload's first entry carries the crashing class from the written report.
        assertTrue(uploads.get(0).get(0).toString().contains("app.map.MapPresenter"));
    }
}
