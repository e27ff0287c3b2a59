package imageviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.actions.AppAction;
import app.actions.DetailAction;
import app.core.Session;
import app.detail.DetailPresenter;
import app.host.HostActivity;
import app.intents.DetailIntent;
import app.intents.ViewIntent;
import app.mvp.Dependencies;
import app.navigation2.AppNavigator;
import app.results.TextCallback;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;
import com.lanviren.taxi.android.presentation.view.FeedbackDetailsActivity;
import com.lanviren.taxi.android.presentation.view.ViewImageActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Job 30: the image viewer, opened by the navigator, attaches to its activity and shows the image it is given. */
@RunWith(RobolectricTestRunner.class)
public class ImageViewerTest {
    @Test
    public void theOpenedImageViewerShowsItsCloseButtonAndTheImage() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        AppNavigator navigator = ((PassengerApplication) RuntimeEnvironment.getApplication()).navigator;
        Dependencies dependencies = host.flow.getComponent().flowModule.dependencies.get();

        ImageViewerPresenter viewer = new ImageViewerPresenter(dependencies);
        navigator.openImageViewer(navigator.register(viewer));
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(ViewImageActivity.class.getName(), intent.getComponent().getClassName());
        ViewImageActivity activity = Robolectric.buildActivity(ViewImageActivity.class, intent).setup().get();
        assertSame(activity, viewer.getView());
        // The close button shows the cross and the common strings' text.
        assertEquals(R.drawable.ic_cross, activity.close.icon);
        assertEquals(viewer.getCommonStrings().getCrossText(), activity.close.getText().toString());

        TextCallback image = TextCallback.of("https://example.com/photo.jpg");
        viewer.dispatch(new AppAction(AppAction.Type.SHOW_IMAGE, image));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertSame(image, activity.image.value);
        assertTrue(image.completed);

        // The close button sends the viewer's EXIT intent.
        java.util.List<Object> intents = new java.util.ArrayList<>();
        viewer.intents.subscribe(intents::add);
        activity.close.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(ViewIntent.Type.EXIT, ((ViewIntent) intents.get(0)).type);
    }

    @Test
    public void theOpenedDetailScreenShowsItsLabelsAndSuggestsTheComment() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        AppNavigator navigator = ((PassengerApplication) RuntimeEnvironment.getApplication()).navigator;
        Dependencies dependencies = host.flow.getComponent().flowModule.dependencies.get();

        DetailPresenter detail = new DetailPresenter(dependencies);
        navigator.openFeedbackDetails(navigator.register(detail));
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(FeedbackDetailsActivity.class.getName(), intent.getComponent().getClassName());
        FeedbackDetailsActivity activity = Robolectric.buildActivity(FeedbackDetailsActivity.class, intent).setup().get();
        assertSame(activity, detail.getView());
        Session session = detail.session();
        assertEquals(session.backLabel(), activity.back.getContentDescription().toString());
        assertEquals(R.drawable.ic_arrow_left, activity.back.value);
        assertEquals(session.stateLabel(), activity.info.getText().toString());
        assertEquals(session.detailsLabel(), activity.comment.getHint().toString());
        assertEquals(session.sendLabel(), activity.send.getText().toString());

        detail.dispatch(new DetailAction(DetailAction.Type.SUGGESTION, true));
        detail.dispatch(new DetailAction(DetailAction.Type.SEND_ENABLED, false));
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(session.defaultInput(), activity.comment.getText().toString());
        assertFalse(activity.send.isEnabled());

        // The comment the user types and the back button go out as the screen's intents.
        java.util.List<Object> intents = new java.util.ArrayList<>();
        detail.intents.subscribe(intents::add);
        activity.comment.setText("Great driver");
        activity.back.performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        assertEquals(DetailIntent.Type.DETAILS_CHANGED, ((DetailIntent) intents.get(0)).type);
        assertEquals(DetailIntent.Type.EXIT, ((DetailIntent) intents.get(intents.size() - 1)).type);
    }
}
