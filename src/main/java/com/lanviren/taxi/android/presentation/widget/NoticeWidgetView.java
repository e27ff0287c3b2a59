package com.lanviren.taxi.android.presentation.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.notice.Notice;
import app.widget.NoticeWidget;

/**
 * A screen's notice line: it shows the notice's title and text, with its icon beside them, and a
 * tap runs the notice's action; no notice hides it.
 */
public final class NoticeWidgetView extends TextView implements NoticeWidget {
    public Notice notice;

    public NoticeWidgetView(Context context) {
        super(context);
        setVisibility(View.GONE);
    }

    @Override
    public void showNotice(Notice notice, Runnable onAction) {
        this.notice = notice;
        if (notice == null) {
            setOnClickListener(null);
            setVisibility(View.GONE);
            return;
        }
        setText(notice.title == null ? notice.text : notice.title + "\n" + notice.text);
        setCompoundDrawablesWithIntrinsicBounds(notice.icon instanceof Integer ? (Integer) notice.icon : 0, 0, 0, 0);
        setOnClickListener(onAction == null ? null : v -> onAction.run());
        setVisibility(View.VISIBLE);
    }
}
