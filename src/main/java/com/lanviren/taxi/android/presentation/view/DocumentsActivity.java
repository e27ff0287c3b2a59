package com.lanviren.taxi.android.presentation.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.form.FormView;
import app.itembinding.ItemBinder;
import app.photos.PhotoState;
import app.presenter3.ViewStateBase;

import binding.BinderTarget;

import com.lanviren.taxi.android.presentation.ScreenActivity;
import com.lanviren.taxi.android.presentation.widget.ButtonWidget;
import com.lanviren.taxi.android.presentation.widget.InputWidget;
import com.lanviren.taxi.android.presentation.widget.ListWidget;
import com.lanviren.taxi.android.presentation.widget.TextWidget;

import focus.Choice;
import focus.Selectable;
import focus.ViewHolderBase;

/**
 * Hosts the documents form ("My documents": identityedit.IdentityEditPresenter, whose view presenter
 * is app.form.PersonalDataPresenter, over the FormView its model's bindings read): the close button
 * (its header), the phone's country (a tap asks for another) and dialling code, the national
 * number, the document type's label and its list (CPF, CNPJ: a tap picks one), the document's
 * number, the full name, the email, and Continue. ActivityNavigator.openDocuments starts it with
 * the screen's controller id (the session opens the form under "documents").
 */
public final class DocumentsActivity extends ScreenActivity implements FormView, ViewStateBase.Host {
    public ButtonWidget close;
    public Label region;
    public Label dialCode;
    public Field phone;
    public TextView documentTypeLabel;
    public Types documentTypes;
    public Field document;
    public Field fullName;
    public Field email;
    public Label note;
    public ButtonWidget next;
    private LinearLayout content;

    /** The view is made before the screen's presenter attaches to it (in ScreenActivity.onCreate). */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        close = new ButtonWidget(this);
        region = new Label(this);
        dialCode = new Label(this);
        phone = new Field(this);
        documentTypeLabel = new TextView(this);
        documentTypes = new Types(this);
        document = new Field(this);
        fullName = new Field(this);
        email = new Field(this);
        note = new Label(this);
        next = new ButtonWidget(this);
        for (View part : new View[]{close, region, dialCode, phone, documentTypeLabel, documentTypes, document, fullName, email, note, next}) {
            part.setId(View.generateViewId());
            content.addView(part);
        }
        setContentView(content);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Object getHeader() {
        return close;
    }

    /** The document type's label. */
    @Override
    public ViewHolderBase getTotal() {
        return new Holder(content, documentTypeLabel.getId());
    }

    /** The text under the fields (the exit field's). */
    @Override
    public focus.Editable getExpirationDate() {
        return note;
    }

    @Override
    public Selectable getIssueDate() {
        return fullName;
    }

    @Override
    public focus.Editable getBirthDate() {
        return phone;
    }

    @Override
    public PhotoState getPhotoState() {
        return email;
    }

    @Override
    public Selectable getRegion() {
        return region;
    }

    @Override
    public Choice getCountry() {
        return dialCode;
    }

    /** Continue. */
    @Override
    public ViewHolderBase getDocument() {
        return new Holder(content, next.getId());
    }

    @Override
    public Selectable getSubmitState() {
        return documentTypes;
    }

    @Override
    public Selectable getSummary() {
        return document;
    }

    /** A text field of the form: its label is its hint, its value its text, with its error. */
    public static final class Field extends InputWidget implements focus.Editable, Selectable, PhotoState {
        public Field(Context context) {
            super(context);
        }
    }

    /** A text of the form (the country, its dialling code, the note under the fields). */
    public static final class Label extends TextWidget implements Choice, Selectable, focus.Editable {
        public Label(Context context) {
            super(context);
        }

        @Override
        public void setError(String error) {
            super.setError(error);
        }
    }

    /** A text or button of the form found by its id. */
    static final class Holder extends ViewHolderBase<TextView> {
        Holder(View parent, int id) {
            super(parent, id);
        }

        @Override
        public void setValue(String value) {
            view.setText(value);
        }
    }

    /** The document types, one row each; the chosen one is activated. */
    public static final class Types extends ListWidget implements Selectable, BinderTarget {
        public Types(Context context) {
            super(context);
            rowFactory = Row::new;
        }

        @Override
        public void setBinder(Object binder) {
            setRowBinder((item, row) -> ((ItemBinder<Object>) binder).bind(item, (Row) row));
        }

        @Override
        public void setLabel(String label) {
            setContentDescription(label);
        }

        @Override
        public void setVisible(boolean visible) {
            setVisibility(visible ? VISIBLE : GONE);
        }
    }

    /** One document type: its name. */
    public static final class Row extends LinearLayout implements FormView.FormViewCallback {
        public final Label name;

        public Row(Context context) {
            super(context);
            name = new Label(context);
            addView(name);
        }

        @Override
        public focus.Editable getPendingValue() {
            return name;
        }

        @Override
        public void setPendingValue(boolean chosen) {
            setActivated(chosen);
        }
    }
}
