package operationpicker;

/** The operation picker's state: the id of the operation the user chose. */
public final class OperationModel {
    public Object chosenOperation;
}
