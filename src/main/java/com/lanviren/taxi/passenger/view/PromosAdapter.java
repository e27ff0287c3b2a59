package com.lanviren.taxi.passenger.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;

import models.ListModel;

/**
 * The promos screen's list widget (PassengerPromosView.getPromosAdapter): one promo row per item
 * it is given. Each row's view comes from rowViews and is held by a PromoViewHolder; the row binder
 * fills it from its item, and a tap on a row tells the click listener which item it shows.
 */
public final class PromosAdapter extends RecyclerView.Adapter<PassengerPromosActivity.PromoViewHolder> implements ListModel {
    private final Function<ViewGroup, View> rowViews;
    private final List<Object> items = new ArrayList<>();
    private Consumer<Object> clickListener;
    private BiConsumer<Object, Object> rowBinder;

    public PromosAdapter(Function<ViewGroup, View> rowViews) {
        this.rowViews = rowViews;
    }

    @Override
    public void setItems(List<?> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public void setOnItemClickListener(Consumer<Object> listener) {
        this.clickListener = listener;
    }

    @Override
    public void setRowBinder(BiConsumer<Object, Object> binder) {
        this.rowBinder = binder;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public PassengerPromosActivity.PromoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return PassengerPromosViewHolderFactory.INSTANCE.invoke(rowViews.apply(parent));
    }

    @Override
    public void onBindViewHolder(PassengerPromosActivity.PromoViewHolder holder, int position) {
        Object item = items.get(position);
        if (rowBinder != null) {
            rowBinder.accept(item, holder.itemView);
        }
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.accept(item);
            }
        });
    }
}
