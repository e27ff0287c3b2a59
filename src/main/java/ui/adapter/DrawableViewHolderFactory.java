/*
 * Adds to the view holder factory a placeholder Drawable obtained for a given Android Context.
 */
package ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;

import org.jetbrains.annotations.NotNull;

public interface DrawableViewHolderFactory extends ViewHolderFactory {
    @NotNull
    public abstract Drawable getPlaceholder(@NotNull
                                            Context context);
}
