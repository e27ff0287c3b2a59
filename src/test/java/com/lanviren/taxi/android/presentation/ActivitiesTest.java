package com.lanviren.taxi.android.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import app.host.HostActivity;
import app.mvp.Dependencies;
import app.mvp.MvpPresenter;
import app.navigation2.AppNavigator;
import app.topics.TopicsController;
import com.lanviren.taxi.android.PassengerApplication;
import com.lanviren.taxi.android.presentation.view.FeedbackTopicsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Issue 3: the screens' activities, opened the way the program opens them, host their screens. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {
    @Test
    public void eachOpenedActivityHostsTheScreenRegisteredForIt() {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        AppNavigator navigator = ((PassengerApplication) RuntimeEnvironment.getApplication()).navigator;
        Dependencies dependencies = host.flow.getComponent().flowModule.dependencies.get();

        MvpPresenter topics = new TopicsController(dependencies);
        navigator.openFeedbackTopics(navigator.register(topics));
        Intent intent = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(FeedbackTopicsActivity.class.getName(), intent.getComponent().getClassName());
        FeedbackTopicsActivity activity = Robolectric.buildActivity(FeedbackTopicsActivity.class, intent).setup().get();
        assertSame(topics, activity.presenter);
        assertSame(activity, topics.getView());
        // Started, the presenter shows the topics' title in the activity's view.
        assertEquals(dependencies.repository.screenNavigator.getTopicsText(), activity.title.getText().toString());
    }
}
