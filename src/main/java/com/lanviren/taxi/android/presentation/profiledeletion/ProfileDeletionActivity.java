package com.lanviren.taxi.android.presentation.profiledeletion;

import android.os.Bundle;
import android.widget.LinearLayout;

import app.cards.DeleteProfileResult;
import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;
import payment.DeleteProfileEvent;
import view.PlainPresenter;

/**
 * Hosts the profile deletion screen (app.profile.DeleteProfilePresenter, whose view presenter is a
 * view.PlainPresenter); ActivityNavigator starts it with the screen's controller id. Its delete
 * button asks to delete the profile and is disabled while the deletion runs; back leaves; a failed
 * deletion shows its reason (or "failed" when the server gave none).
 */
public final class ProfileDeletionActivity extends ScreenActivity implements PlainPresenter.Display {
    public ButtonWidget back;
    public ButtonWidget delete;
    public TextWidget failure;

    /** The view is made before the screen's presenter attaches to it (in ScreenActivity.onCreate). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        back = new ButtonWidget(this);
        back.setText("Back");
        delete = new ButtonWidget(this);
        delete.setText("Delete profile");
        failure = new TextWidget(this);
        content.addView(back);
        content.addView(delete);
        content.addView(failure);
        setContentView(content);
        super.onCreate(savedInstanceState);
        back.setOnClickListener(v -> enter(DeleteProfileResult.DeleteProfileEvent.EXIT));
        delete.setOnClickListener(v -> enter(DeleteProfileResult.DeleteProfileEvent.DELETE_PROFILE));
    }

    private void enter(DeleteProfileResult.DeleteProfileEvent event) {
        if (presenter instanceof PlainPresenter) {
            ((PlainPresenter) presenter).enter(new DeleteProfileResult(event, null));
        }
    }

    @Override
    public void show(Enum type, Object payload) {
        if (type == DeleteProfileEvent.DeleteProfileEventType.SHOW_PROGRESS) {
            delete.setEnabled(!Boolean.TRUE.equals(payload));
        } else if (type == DeleteProfileEvent.DeleteProfileEventType.SHOW_DELETE_PROFILE_FAILURE) {
            failure.setText(payload == null ? "failed" : payload.toString());
        }
    }
}
