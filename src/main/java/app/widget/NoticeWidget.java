package app.widget;

import app.notice.Notice;

/**
 * A view's place for notices (app.presenter3.InputViewModel.NoticeField): shows one notice over
 * the content and runs onAction when its action button is pressed (null clears the notice).
 */
public interface NoticeWidget {
    void showNotice(Notice notice, Runnable onAction);
}
