package logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import android.util.Log;
import app.logging.LogcatLogger;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LoggerTest {

    @After
    public void tearDown() {
        Logger.clearOutputs();
        Logger.setLevel(LogLevel.TRACE);
    }

    @Test
    public void linesReachLogcatWithTheirLevelTagAndFilledPlaceholders() {
        ShadowLog.clear();
        Logger.clearOutputs(); // the application adds its own logcat output at start
        Logger.addOutput(new LogcatLogger());
        Logger logger = Logger.forClass(LoggerTest.class);
        IllegalStateException error = new IllegalStateException("boom");

        logger.error("Failed {} of {}", error);
        logger.debug("Processor({}) is stopping...", 7);
        logger.warn("plain");

        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("LoggerTest");
        assertEquals(3, items.size());
        assertEquals(Log.ERROR, items.get(0).type);
        assertEquals(error, items.get(0).throwable);
        assertEquals(Log.DEBUG, items.get(1).type);
        assertEquals("Processor(7) is stopping...", items.get(1).msg);
        assertEquals(Log.WARN, items.get(2).type);
    }

    @Test
    public void linesBelowTheLevelAreDroppedAndUnfilledPlaceholdersStay() {
        ShadowLog.clear();
        Logger.clearOutputs(); // the application adds its own logcat output at start
        Logger.addOutput(new LogcatLogger());
        Logger.setLevel(LogLevel.INFO);
        Logger logger = Logger.forClass(LoggerTest.class);

        logger.debug("dropped");
        logger.log(LogLevel.INFO, null, "kept {} and {}", "one");

        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("LoggerTest");
        assertEquals(1, items.size());
        assertEquals("kept one and {}", items.get(0).msg);
        assertTrue(!logger.isDebugEnabled());
    }
}
