package operationpicker;

import java.util.LinkedHashMap;
import java.util.Map;

/** Lets the user choose one of the operations on offer; the chosen one is looked up by its id. */
public final class OperationChooser {
    public final Map<Object, Object> operationsById = new LinkedHashMap<>();
    public final Object model;

    public OperationChooser(OperationModel model) {
        this.model = model;
    }
}
