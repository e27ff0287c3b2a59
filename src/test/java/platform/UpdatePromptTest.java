package platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import app.dispatch5.TaskDispatcher;
import app.host.HostActivity;
import appinfo.UpdateInfo;
import backend.BackendState;
import backend.TaxiBackend;
import config.ServerUrls;
import io.reactivex.rxjava3.core.Single;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import update.UpdateType;

/**
 * Job 33: with an update in the store the update flow (TaskDispatcher 17) prompts, required or not,
 * and the prompt opens the store page in the market app; without one it prompts for nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {
    @Test
    public void anAvailableUpdatePromptsAndOpensTheStorePage() throws Exception {
        try (TaxiBackend server = new TaxiBackend(TaxiBackend.registry(), new BackendState())) {
            ServerUrls.getCurrent().setUrls(new String[]{"http://127.0.0.1:" + server.start(0)});
            HostActivity activity = Robolectric.buildActivity(HostActivity.class).setup().get();
            PlayStoreLauncher launcher = new PlayStoreLauncher();
            Optional<UpdateFlow.Prompt> prompt = ((Single<Optional<UpdateFlow.Prompt>>) new TaskDispatcher(17, launcher, UpdateType.REQUIRED)
                    .apply(new UpdateInfo(true, "https://play.google.com/store/apps/details?id=taxi"))).blockingGet();
            assertTrue(prompt.get().required);
            Optional<UpdateFlow.Prompt> none = ((Single<Optional<UpdateFlow.Prompt>>) new TaskDispatcher(17, launcher, UpdateType.OPTIONAL)
                    .apply(new UpdateInfo(false, null))).blockingGet();
            assertFalse(none.isPresent());

            Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=taxi"));
            ResolveInfo store = new ResolveInfo();
            store.activityInfo = new ActivityInfo();
            store.activityInfo.packageName = "com.android.vending";
            store.activityInfo.name = "Store";
            Shadows.shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, store);
            prompt.get().open(activity);
            assertEquals(Uri.parse("market://details?id=taxi"), Shadows.shadowOf(activity).getNextStartedActivity().getData());
        }
    }
}
