/*
 * Builds a RecyclerView view holder from the parent ViewGroup alone, without the view type that
 * ViewHolderFactory takes.
 */
package ui.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public interface SimpleViewHolderFactory {
    @NotNull
    public abstract RecyclerView.ViewHolder createViewHolder(@NotNull
                                                             ViewGroup parent);
}
