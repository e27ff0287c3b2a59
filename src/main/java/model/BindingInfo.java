package model;

/** What an item of a bound list is bound to (binding.BindingHandler's logic binds it). */
public interface BindingInfo {
}
