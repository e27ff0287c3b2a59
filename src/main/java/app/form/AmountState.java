package app.form;

import focus.ViewHolderBase;

/**
 * The view of AmountViewModel: the document form's fields (its amount, installment and progress
 * bindings read them through SwitchFunction 24 to 26) plus the amount and fee fields that
 * PropertyGetter 3 and 4 read.
 */
public interface AmountState extends DocumentView {

    ViewHolderBase getAmount();

    ViewHolderBase getFee();
}
