package com.lanviren.taxi.android.presentation.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;

import view.PlainPresenter;

/**
 * Hosts the get-in-touch page (app.screens.InfoPageScreen, whose view presenter is a
 * view.PlainPresenter; the settings' "get in touch" row opens it as "support"); ActivityNavigator
 * starts it with the screen's controller id. It offers the service's channels that are set: a call
 * to its phone (the dialer) and a mail to its address (the mail app).
 */
public final class GetInTouchActivity extends ScreenActivity implements PlainPresenter.Display {
    public TextWidget title;
    public ButtonWidget call;
    public ButtonWidget mail;
    public zk.AppState.Contacts contacts;

    /** The view is made before the screen's presenter attaches to it (in ScreenActivity.onCreate). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        title = new TextWidget(this);
        call = new ButtonWidget(this);
        mail = new ButtonWidget(this);
        call.setVisibility(View.GONE);
        mail.setVisibility(View.GONE);
        content.addView(title);
        content.addView(call);
        content.addView(mail);
        setContentView(content);
        super.onCreate(savedInstanceState);
        call.setOnClickListener(v -> new contacts.Dialer(this).call(contacts.phone));
        mail.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + contacts.email))));
    }

    /** The service's channels (OrderState.contacts), each under its text in the session's language. */
    @Override
    public void show(Enum type, Object payload) {
        contacts = (zk.AppState.Contacts) payload;
        app.localization.LocalizedStatusStrings texts = ((app.presenter3.AbstractPresenter<?, ?, ?, ?, ?>) presenter).getCommonStrings().table;
        title.setText(texts.contactLabel());
        call.setText(texts.callLabel() + " " + contacts.phone);
        call.setVisibility(app.geo.util.Strings.hasText(contacts.phone) ? View.VISIBLE : View.GONE);
        mail.setText(texts.sendEmailLabel() + " " + contacts.email);
        mail.setVisibility(app.geo.util.Strings.hasText(contacts.email) ? View.VISIBLE : View.GONE);
    }
}
