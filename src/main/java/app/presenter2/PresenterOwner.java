package app.presenter2;

import widgets.LabelWidget;

/**
 * A view that holds the label widget of its screen's action line: BaseModel's text presenter
 * reaches it through app.session.MappingFunction kind 5.
 */
public interface PresenterOwner {
    LabelWidget presenter();
}
