/*
 * Declares saving, deleting and listing downloads, each addressed by a string slug; saveDownload
 * returns nothing and reports only through the callback and Settings it is given.
 */
package data.repository;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.callback.StringCallback;
import app.settings.Settings;

public interface DownloadStore {

    void saveDownload(@NotNull String slug, @NotNull String url, String checksum,
                      @NotNull StringCallback<?> downloadListener, int downloadIndex, @NotNull Settings diskSpaceListener);

    void deleteDownload(@NotNull String slug);

    List<String> listDownloads();
}
