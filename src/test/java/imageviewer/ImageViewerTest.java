package imageviewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import app.actions.AppAction;
import app.host.HostActivity;
import app.intents.ViewIntent;
import app.mvp.Dependencies;
import app.navigation2.AppNavigator;
import app.results.TextCallback;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.passenger.letsgotaxicambodianew.R;
import com.lanviren.taxi.android.presentation.view.ViewImageActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** The image viewer, opened by the navigator, attaches to its activity and shows the image it is given. */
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
}
