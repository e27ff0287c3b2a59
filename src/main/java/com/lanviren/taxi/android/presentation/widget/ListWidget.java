package com.lanviren.taxi.android.presentation.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

import models.ListModel;

/**
 * The list of a screen's view: one row (a TextWidget) per item it is given. The row binder fills a
 * row from its item (without one the row shows the item's text), and a tap on a row tells the
 * click listener which item it shows.
 */
public class ListWidget extends ListView implements ListModel {
    public final List<Object> items = new ArrayList<>();
    public Consumer<Object> clickListener;
    public BiConsumer<Object, Object> rowBinder;
    /** Makes a row for a screen whose rows are more than a text (the settings' rows); null: a TextWidget. */
    public java.util.function.Function<Context, View> rowFactory;

    public final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null && (rowFactory != null || convertView instanceof TextWidget) ? convertView
                    : rowFactory != null ? rowFactory.apply(parent.getContext()) : new TextWidget(parent.getContext());
            Object item = items.get(position);
            if (rowBinder != null) {
                rowBinder.accept(item, row);
            } else {
                ((TextWidget) row).setValue(item);
            }
            return row;
        }
    };

    public ListWidget(Context context) {
        super(context);
        setAdapter(adapter);
        setOnItemClickListener((parent, view, position, id) -> {
            if (clickListener != null) {
                clickListener.accept(items.get(position));
            }
        });
    }

    @Override
    public void setItems(List<?> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setOnItemClickListener(Consumer<Object> listener) {
        this.clickListener = listener;
    }

    @Override
    public void setRowBinder(BiConsumer<Object, Object> binder) {
        this.rowBinder = binder;
        adapter.notifyDataSetChanged();
    }
}
