package model;

/** How a request on an offer ended: OK when the server took it, FAILED otherwise. */
public enum ResultCode {
    OK,
    FAILED
}
