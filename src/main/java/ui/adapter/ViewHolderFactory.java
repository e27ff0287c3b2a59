/*
 * Creates a RecyclerView view holder inside the given parent ViewGroup for the requested view
 * type.
 */
package ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public interface ViewHolderFactory {
    @NotNull
    public abstract RecyclerView.ViewHolder createViewHolder(@NotNull
                                                             ViewGroup parent, int viewType);
}
